/*
 * Receives video events for an express ad and writes some of them to the mediation log under the
 * holder's tag. Only init, loading and cached events are logged. The init log also reports the
 * player's state, duration and position, and the other callbacks are left empty.
 */
package nativead;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

public final class ExpressMediaListener implements NativeExpressMediaListener {

    public final ExpressAdHolder holder;

    public ExpressMediaListener(ExpressAdHolder expressAdHolder) {
        this.holder = expressAdHolder;
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
        String str = this.holder.tag;
        StringBuilder sb = new StringBuilder("onVideoInit: ");
        // Looks up the video player from the view's bound ad data. getBoundData is called without
        // a null check, so the view must carry bound data here.
        AdData.VideoPlayer videoPlayer = (AdData.VideoPlayer) nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class);
        // With no player, appending the null String gives "onVideoInit: null". Otherwise a summary
        // such as {state:1,duration:15000,position:0} is appended.
        MediationApiLog.i(str, sb.append(videoPlayer != null ? "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}" : null).toString());
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.holder.tag, "onVideoLoading");
    }

    /**
     * Ready, complete, pause, start, error, page-open and page-close events are accepted but
     * ignored.
     */
    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.holder.tag, "onVideoCached");
    }
}
