package app.listener;

import android.view.View;

import java.util.Objects;

/**
 * A click on an adapter's row; kind picks the branch, which casts the adapter and the item. 2: a
 * ticked player setting requires the adapter's option listener, which declares nothing to report
 * the choice to, as MultiActionClickListener 26 does for the other rows.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int kind;

    public AdapterItemClickListener(Object adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                Objects.requireNonNull(((PlayerSettingsAdapter) adapter).optionListener);
                break;
        }
    }
}
