/*
 * A data-binding holder for a list layout with a progress bar and an empty-state panel. The
 * constructor maps the tagged views into slots, registers itself on the root view, marks one
 * pending binding and requests a rebind. executeBindings clears the dirty flags, and
 * hasPendingBindings reports whether any remain.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

public final class NoDataListBinding extends ViewBindingBase {
  /**
   * Maps view IDs to slots 1 to 5. It is declared before the static block, so it exists when that
   * block fills it.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  /**
   * The value -1 has every bit set, until the constructor narrows it to a single pending flag.
   */
  public long dirtyFlags = -1L;

  public NoDataListBinding(View view) {
    super(view);
    // The result has six slots; slot 0 has no entry in VIEW_INDEXES and is cast to FrameLayout
    // below.
    Object[] bindings = ViewDataBinding.mapBindings(view, 6, VIEW_INDEXES);
    // The casts check the types of the mapped views.
    ImageView noDataImage = (ImageView) bindings[4];
    RelativeLayout noDataLayout = (RelativeLayout) bindings[3];
    TextView noDataText = (TextView) bindings[5];
    ProgressBar progressBar = (ProgressBar) bindings[2];
    RecyclerView rvPrevious = (RecyclerView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Written under the same monitor that executeBindings and hasPendingBindings use, so the
      // flag reads stay consistent.
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0x0L;
    }
  }

  static {
    NoDataListBinding.VIEW_INDEXES.put(R.id.rv_previous, 1);
    NoDataListBinding.VIEW_INDEXES.put(R.id.progress_bar, 2);
    NoDataListBinding.VIEW_INDEXES.put(R.id.no_data_layout, 3);
    NoDataListBinding.VIEW_INDEXES.put(R.id.no_data_image, 4);
    NoDataListBinding.VIEW_INDEXES.put(R.id.no_data_text, 5);
  }
}
