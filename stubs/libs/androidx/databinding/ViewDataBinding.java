package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx databinding-runtime is not served):
 * only the members the app's generated bindings call, under the runtime's names.
 */
public abstract class ViewDataBinding {
    protected ViewDataBinding(View root) {
    }

    /**
     * Maps the views below {@code root} into an array of {@code count} slots: slot 0 is the root,
     * every other view whose id {@code slots} names lands in its slot.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray slots) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        collect(root, bindings, slots);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray slots) {
        int slot = slots.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, slots);
            }
        }
    }

    /** Executes the pending bindings. */
    public abstract void executeBindings();

    /** True while bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Requests a rebind: runs the pending bindings at once. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
