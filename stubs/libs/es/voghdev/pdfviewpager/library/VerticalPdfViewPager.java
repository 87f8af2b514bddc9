package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the vertical PDF pager of voghdev's pdfviewpager (not served by a registry): the
 * app only places it in layouts and keeps it in its view bindings.
 */
public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
