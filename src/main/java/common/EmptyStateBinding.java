package common;

import android.view.View;
import android.widget.TextView;

import com.assam.edu.R;

/**
 * Binding of the "no data" include that list screens hold (layout empty_state). The holders in
 * app.binding only keep it; the members its users read are added with those users.
 */
public final class EmptyStateBinding {
    public View emptyLayout;
    public TextView emptyText;

    /** Binds the included layout, whose root is the view given. */
    public static EmptyStateBinding bind(View root) {
        EmptyStateBinding binding = new EmptyStateBinding();
        binding.emptyLayout = root;
        binding.emptyText = root.findViewById(R.id.empty_text);
        return binding;
    }
}
