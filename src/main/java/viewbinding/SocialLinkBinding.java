/*
 * Inflates the social_link_item row without attaching it to the given parent, then looks up the
 * name text view once, so callers read the row's root and name through final fields instead of
 * repeated lookups.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.assam.edu.R;

/** A social link's row (layout social_link_item): its root and the channel's name. */
public final class SocialLinkBinding {
    public final View rootLayout;
    public final TextView name;

    private SocialLinkBinding(View rootLayout) {
        this.rootLayout = rootLayout;
        this.name = rootLayout.findViewById(R.id.social_link_name);
    }

    public static SocialLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SocialLinkBinding(inflater.inflate(R.layout.social_link_item, parent, false));
    }
}
