/*
 * Builds a WebView in code instead of inflating a layout and loads the url argument at once;
 * newInstance is the way to set that argument.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A page of the web (a PDF's link) in a web view. */
public class WebViewFragment extends Fragment {
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, so the page loads again when the
        // view is recreated.
        WebView page = new WebView(requireContext());
        page.loadUrl(requireArguments().getString("url"));
        return page;
    }
}
