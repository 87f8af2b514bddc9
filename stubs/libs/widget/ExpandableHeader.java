package widget;

import android.view.View;

/**
 * Stand-in for an expandable layout's header (a library internal): a tap on the header shows the
 * content below it, or hides it when shown.
 */
public final class ExpandableHeader {
    public final View content;

    public ExpandableHeader(View content) {
        this.content = content;
    }

    public void toggle() {
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
