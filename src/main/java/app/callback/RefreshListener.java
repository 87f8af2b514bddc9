package app.callback;

/** A screen that can load its data again. */
public interface RefreshListener {
    void onRefreshData();
}
