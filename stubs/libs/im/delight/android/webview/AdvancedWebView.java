package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for delight-im's AdvancedWebView (not served by a registry): a WebView whose c(html),
 * the library's loadHtml under the name the app calls, shows the given HTML.
 */
public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
