/*
 * Runs one operation on a holder's unified ad data, chosen by an integer code, so it can be queued
 * as a Runnable. Codes 0 to 4 resume, pause the video, destroy, pause an app download and resume
 * it. Code 5 sends a win notification with the CPM, and any other code sends negative feedback.
 */
package nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class UnifiedActionRunnable implements Runnable {

    public final int action;

    public final UnifiedAdHolder holder;

    public UnifiedActionRunnable(UnifiedAdHolder unifiedAdHolder, int i) {
        this.action = i;
        this.holder = unifiedAdHolder;
    }

    @Override
    public final void run() {
        // Every branch except 5 does nothing when no ad data is attached.
        switch (this.action) {
            case 0:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.resume();
                    }
                    return;
                }
            case 1:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.pauseVideo();
                    }
                    return;
                }
            case 2:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.destroy();
                    }
                    return;
                }
            case 3:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.pauseAppDownload();
                    }
                    return;
                }
            case 4:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.resumeAppDownload();
                    }
                    return;
                }
            case 5:
                // The CPM is truncated to an int, so 8.99 is reported as 8.
                this.holder.adData.sendWinNotification((int) this.holder.getCpm());
                return;
            default:
                {
                    NativeUnifiedADData adData = this.holder.adData;
                    if (adData != null) {
                        adData.negativeFeedback();
                    }
                    return;
                }
        }
    }
}
