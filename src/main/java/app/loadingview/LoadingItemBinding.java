package app.loadingview;

import android.view.View;

/** The loading row of a list (item_loading): its root only. */
public final class LoadingItemBinding {
    public final View root;

    private LoadingItemBinding(View root) {
        this.root = root;
    }

    public static LoadingItemBinding bind(View view) {
        return new LoadingItemBinding(view);
    }
}
