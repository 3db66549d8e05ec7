package tasks;

import dora.widget.DoraLoadingView;

/**
 * Kind 2 spins a {@link DoraLoadingView}: one 30-degree step each rotationPeriod while the view is
 * attached.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            DoraLoadingView view = (DoraLoadingView) target;
            view.rotation = (view.rotation + 30f) % 360f;
            view.invalidate();
            if (view.attached) {
                view.postDelayed(this, view.rotationPeriod);
            }
        }
    }
}
