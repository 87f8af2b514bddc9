/*
 * Holds the root, the fragment container and the toolbar binding of the live-class navigation
 * layout. inflate checks the container and then the toolbar, wraps the toolbar with
 * ToolbarBinding.bind and records variant 3. If either lookup returns null, it throws a
 * NullPointerException that names that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.assam.edu.R;

public final class NavigationLiveClassBinding {
  // Identifies which layout this holder was built for.
  public final int variant;

  public final LinearLayout root;

  public final FrameLayout fragmentContainer;

  public final ToolbarBinding toolbarLayout;

  public NavigationLiveClassBinding(
      LinearLayout root,
      FrameLayout fragmentContainer,
      ToolbarBinding toolbarLayout,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static NavigationLiveClassBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add it.
    View view = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
    // id is set before each lookup so the throw below names the one whose result was null.
    int id = R.id.fragmentContainer;

    FrameLayout fragmentContainer = (FrameLayout) com.paytm.pgsdk.e.K(view, R.id.fragmentContainer);
    if (fragmentContainer != null) {
      id = R.id.toolbar;

      View toolbarLayout = com.paytm.pgsdk.e.K(view, R.id.toolbar);
      if (toolbarLayout != null) {
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);
        return new NavigationLiveClassBinding((LinearLayout) view, fragmentContainer, toolbarBinding, 3);
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
