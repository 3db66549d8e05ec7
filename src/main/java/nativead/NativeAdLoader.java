/*
 * Starts a native ad request through the ad SDK, choosing an express or a unified request based on
 * the slot values. Both paths apply the slot's video duration limits and pass the ad markup when
 * the mediation loader uses server bidding. Each path hands its results to the matching listener
 * created with this loader. The slot values are kept so the unified listener can read the logo
 * layout and video option later.
 */
package nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class NativeAdLoader {
    /**
     * Static, so one map is shared by every NativeAdLoader instance, and entries from one loader's
     * ads are visible to the express listeners of all the others.
     */
    public static final HashMap<Object, ExpressNativeAd> expressAdMap = new HashMap();
    public boolean bidding;
    /**
     * A weak reference does not keep the Context from being collected, so readers may get null.
     */
    public WeakReference<Context> contextRef;

    public final UnifiedNativeListener unifiedListener = new UnifiedNativeListener(this);
    public final GdtNativeLoader nativeLoader;
    public MediationAdSlotValueSet slotValues;

    public final ExpressNativeListener expressListener = new ExpressNativeListener(this);

    public NativeAdLoader(GdtNativeLoader gdtNativeLoader) {
        this.nativeLoader = gdtNativeLoader;
    }

    /**
     * The default size is width -1 and height -2. A positive express width replaces the width,
     * truncated to an int, so 320.7 gives ADSize(320, -2), and the height stays -2.
     */
    public static ADSize getAdSize(MediationAdSlotValueSet mediationAdSlotValueSet) {
        ADSize aDSize = new ADSize(-1, -2);
        if (mediationAdSlotValueSet.getExpressWidth() > 0.0f) {
            return new ADSize((int) mediationAdSlotValueSet.getExpressWidth(), -2);
        }
        return aDSize;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        // Stored before the request so UnifiedNativeListener can read the logo parameters and
        // video option when results arrive.
        this.slotValues = mediationAdSlotValueSet;
        if (mediationAdSlotValueSet.isExpress()) {
            // The application context is passed rather than the caller's. With server bidding, the
            // loader's ad markup is added as an extra argument. This path takes the ad unit id
            // from the slot values.
            NativeExpressAD nativeExpressAD = this.nativeLoader.isServerBidding() ? new NativeExpressAD(context.getApplicationContext(), getAdSize(mediationAdSlotValueSet), mediationAdSlotValueSet.getADNId(), this.expressListener, this.nativeLoader.getAdm()) : new NativeExpressAD(context.getApplicationContext(), getAdSize(mediationAdSlotValueSet), mediationAdSlotValueSet.getADNId(), this.expressListener);
            int gdtMaxVideoDuration = mediationAdSlotValueSet.getGdtMaxVideoDuration();
            int gdtMinVideoDuration = mediationAdSlotValueSet.getGdtMinVideoDuration();
            // Zero or negative durations count as unset and leave the SDK's own limits in place.
            if (gdtMinVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(gdtMinVideoDuration);
            }
            if (gdtMaxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(gdtMaxVideoDuration);
            }
            // A slot option that is not a VideoOption, including null, is replaced by a
            // default-built one.
            nativeExpressAD.setVideoOption(!(mediationAdSlotValueSet.getGdtVideoOption() instanceof VideoOption) ? new VideoOption.Builder().build() : (VideoOption) mediationAdSlotValueSet.getGdtVideoOption());
            nativeExpressAD.loadAD(mediationAdSlotValueSet.getAdCount());
            return;
        }
        // The unified path takes its ad unit id from the mediation loader rather than the slot. It
        // sets no video option on the request, because the listener applies the slot's option to
        // each ad.
        NativeUnifiedAD nativeUnifiedAD = this.nativeLoader.isServerBidding() ? new NativeUnifiedAD(context.getApplicationContext(), this.nativeLoader.getAdnId(), this.unifiedListener, this.nativeLoader.getAdm()) : new NativeUnifiedAD(context.getApplicationContext(), this.nativeLoader.getAdnId(), this.unifiedListener);
        int gdtMaxVideoDuration2 = mediationAdSlotValueSet.getGdtMaxVideoDuration();
        int gdtMinVideoDuration2 = mediationAdSlotValueSet.getGdtMinVideoDuration();
        if (gdtMinVideoDuration2 > 0) {
            nativeUnifiedAD.setMinVideoDuration(gdtMinVideoDuration2);
        }
        if (gdtMaxVideoDuration2 > 0) {
            nativeUnifiedAD.setMaxVideoDuration(gdtMaxVideoDuration2);
        }
        nativeUnifiedAD.loadData(mediationAdSlotValueSet.getAdCount());
    }
}
