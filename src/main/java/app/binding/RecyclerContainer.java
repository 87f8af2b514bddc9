/*
 * Pairs a LinearLayout with a RecyclerView and an int kind supplied by the caller.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainer {
    public final int kind;

    public final LinearLayout layout;

    public final RecyclerView recycler;

    /**
     * Every branch returns the same layout field, with kind 0 reaching it after the switch, so the
     * result never depends on kind.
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

    public RecyclerContainer(LinearLayout layout, RecyclerView recycler, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.recycler = recycler;
    }
}
