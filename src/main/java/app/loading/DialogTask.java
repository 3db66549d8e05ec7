/*
 * Runs on the UI thread to show or dismiss the DialogHelper's loading dialog, and keeps a
 * ten-second timeout armed while the dialog is shown.
 */
package app.loading;

import util.DeviceUtils;

public final class DialogTask implements Runnable {
    public final int action;
    public final DialogHelper owner;

    public DialogTask(DialogHelper owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Action 0 shows the dialog; every other action dismisses it, including the 1 that
        // TargetHandler sends.
        switch(action){
            case 0 -> {
                if (owner.dialog == null) {
                    owner.dialog = new LoadingDialog(owner, owner.activity);
                    owner.dialog.setCancelable(false);
                }
                try {
                    if (!owner.dialog.isShowing()) {
                        owner.dialog.show();
                        // After 10000 ms this message reaches the helper's kind-0 handler, which
                        // dismisses the dialog even if nothing else hides it.
                        owner.handler.sendEmptyMessageDelayed(1, 10000);
                    }
                } catch (Exception e) {
                    DeviceUtils.logException(e);
                }
            }
            default -> {
                if (owner.dialog != null && owner.dialog.isShowing()) {
                    try {
                        // Drops the pending timeout so that it cannot fire against a later showing
                        // of the dialog.
                        owner.handler.removeMessages(1);
                        owner.dialog.dismiss();
                    } catch (Exception e) {
                        DeviceUtils.logException(e);
                    }
                }
            }
        }
    }
}
