/*
 * Groups a LinearLayout, a ToolbarBinding and a WebView with a caller-chosen kind; the constructor
 * only stores them.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebContainer {
    public final int kind;

    public final LinearLayout layout;

    public final ToolbarBinding toolbar;

    public final WebView webView;

    /**
     * All branches, kind 0 included after its break, return layout, so kind does not change the
     * result.
     */
    public final LinearLayout getLayout() {
        switch (this.kind) {
            default:
                return this.layout;
            case 1:
                return this.layout;
            case 0:
                break;
        }
        return this.layout;
    }

    public WebContainer(LinearLayout layout, ToolbarBinding toolbar, WebView webView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
