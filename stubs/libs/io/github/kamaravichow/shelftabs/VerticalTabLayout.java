package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the vertical tab strip of kamaravichow's ShelfTabs library (not served by a
 * registry): the app only places it in layouts and keeps it in its view bindings.
 */
public class VerticalTabLayout extends LinearLayout {
    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
