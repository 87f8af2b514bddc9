/*
 * Holds a section's LinearLayout, its empty-state binding and its RecyclerView, with classId
 * supplied by the caller to mark which layout built it.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.EmptyStateBinding;

public final class SectionBinding {
  // Tells which layout this shared binding class was built for.
  public final int classId;
  public final LinearLayout layout;
  public final EmptyStateBinding emptyState;
  public final RecyclerView list;

  public SectionBinding(LinearLayout linearLayout, EmptyStateBinding emptyStateBinding, RecyclerView recyclerView, int classId) {
    this.classId = classId;
    this.layout = linearLayout;
    this.emptyState = emptyStateBinding;
    this.list = recyclerView;
  }
}
