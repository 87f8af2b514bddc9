/*
 * Lists live classes through DispatchClickRowAdapter with getTitle and the number 18, and gives
 * every row a PdfHolder that carries a reference back to this adapter.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** The PDFs of live classes; a tap opens the class's PDF (DispatchClickListener 18). */
public class PdfAdapter extends DispatchClickRowAdapter<LiveVideoModel> {
    public final Activity activity;

    public PdfAdapter(Activity activity, List<LiveVideoModel> classes) {
        super(activity, classes, LiveVideoModel::getTitle, 18, null);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder holder(View row, int viewType) {
        // viewType is ignored, so every row gets this one holder type.
        return new PdfHolder(row);
    }

    public final class PdfHolder extends RecyclerView.ViewHolder {
        public static final int KEY = 0;
        /**
         * The enclosing adapter, reachable by whatever code receives the holder.
         */
        public final PdfAdapter adapter = PdfAdapter.this;

        PdfHolder(View row) {
            super(row);
        }
    }
}
