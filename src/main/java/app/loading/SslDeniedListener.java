/*
 * Handles a click on an SSL-error dialog. It cancels the load through the SslErrorHandler kept in
 * holder.extra2, reports the denial under the net category and finishes the activity held in
 * holder.extra1.
 */
package app.loading;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import ad.mediation.DispatchRunnable2;
import util.ErrorReporter;

public final class SslDeniedListener implements DialogInterface.OnClickListener {

    public final DispatchRunnable2 holder;

    public SslDeniedListener(DispatchRunnable2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((SslErrorHandler) holder.extra2).cancel();
        ErrorReporter.report(((WebContainer) holder.target).context, "net", "SSLDenied", "2");
        com.bumptech.glide.d.b_3 = com.bumptech.glide.d.d();
        ((Activity) holder.extra1).finish();
    }
}
