package app.callback;

/** A screen with tabs, told which tab its page shows. */
public interface ResultListener {
    void onTabSelected(int index);
}
