package app.tasks;

import app.clicklisteners.StudyMaterialClickListener;

/** A step run later; kind 10 lets a current affairs row be tapped again. */
public final class DelayedAction implements Runnable {
    private final Object target;
    private final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((StudyMaterialClickListener.StudyMaterialViewHolder) target).viewButton.setEnabled(true);
        }
    }
}
