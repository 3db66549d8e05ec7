/*
 * Handles results from a unified native ad request. Each ad data item is wrapped in a per-ad
 * object that keeps the data, the loader's context, the logo layout and the video option. Its
 * values are copied into a SparseArray and sent to the mediation side. Logo parameters and the
 * video option come from the loader's stored slot values when they have the right types, and
 * defaults are used otherwise. After all items are processed, one success call reports the
 * collected list, while a null or empty result is reported as a failure.
 */
package nativead;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class UnifiedNativeListener implements NativeADUnifiedListener {
    public final NativeAdLoader loader;

    public UnifiedNativeListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        if (list == null || list.size() <= 0) {
            // This case returns early with code 80001 and never reaches notifyAdSuccess.
            this.loader.nativeLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (NativeUnifiedADData mediationAdData : list) {
            // Null items are skipped. If every item is null, notifyAdSuccess is still called with
            // an empty list.
            if (mediationAdData != null) {
                Function<SparseArray<Object>, Object> createGMBridge = this.loader.nativeLoader.getGMBridge();
                // The default option stays unless the slot supplies a VideoOption. Likewise, the
                // logo parameters stay null unless the slot holds FrameLayout.LayoutParams.
                VideoOption build = new VideoOption.Builder().build();
                FrameLayout.LayoutParams layoutParams = null;
                if (this.loader.slotValues != null) {
                    Object gdtNativeLogoParams = this.loader.slotValues.getGdtNativeLogoParams();
                    if (gdtNativeLogoParams instanceof FrameLayout.LayoutParams) {
                        layoutParams = (FrameLayout.LayoutParams) gdtNativeLogoParams;
                    }
                    if (this.loader.slotValues.getGdtVideoOption() instanceof VideoOption) {
                        build = (VideoOption) this.loader.slotValues.getGdtVideoOption();
                    }
                }
                NativeAdLoader nativeAdLoader = this.loader;
                Context context = null;
                // The context is null when no reference was set or when the referent has been
                // collected.
                if (nativeAdLoader.contextRef != null) {
                    context = (Context) nativeAdLoader.contextRef.get();
                }
                ExpressAdListener nativeAd = new ExpressAdListener(nativeAdLoader.nativeLoader, createGMBridge);
                nativeAd.destroyed = false;
                nativeAd.adListener = new UnifiedAdListener(nativeAd);
                nativeAd.context = context;
                nativeAd.adData = mediationAdData;
                nativeAd.logoParams = layoutParams;
                nativeAd.videoOption = build;
                // The loader's bidding flag is copied now, so later changes on the loader do not
                // reach this ad.
                nativeAd.bidding = nativeAdLoader.bidding;
                // Ad values keyed by the mediation SDK's value ids
                SparseArray<Object> values = new SparseArray<>();
                NativeUnifiedADAppMiitInfo appMiitInfo = mediationAdData.getAppMiitInfo();
                // App details are added only for items that have app info. The package size goes
                // in twice: as returned under 8078, and cast to int under 8047.
                if (appMiitInfo != null) {
                    values.put(8056, appMiitInfo.getAppName());
                    values.put(8057, appMiitInfo.getAuthorName());
                    values.put(8078, appMiitInfo.getPackageSizeBytes());
                    values.put(8047, (int) appMiitInfo.getPackageSizeBytes());
                    values.put(8079, appMiitInfo.getPermissionsUrl());
                    values.put(8080, appMiitInfo.getPrivacyAgreement());
                    values.put(8081, appMiitInfo.getVersionName());
                    // A failure while reading the description URL is swallowed, so the values
                    // already put are still sent.
                    try {
                        values.put(8551, appMiitInfo.getDescriptionUrl());
                    } catch (Throwable e) {
                        // failures here are ignored
                    }
                }
                values.put(8045, mediationAdData.getTitle());
                values.put(8046, mediationAdData.getDesc());
                values.put(8061, mediationAdData.getCTAText());
                values.put(8048, mediationAdData.getIconUrl());
                values.put(8050, mediationAdData.getImgUrl());
                values.put(8052, mediationAdData.getPictureWidth());
                values.put(8051, mediationAdData.getPictureHeight());
                values.put(8053, mediationAdData.getImgList());
                values.put(8082, (double) mediationAdData.getAppScore());
                values.put(8049, mediationAdData.getTitle());
                values.put(8055, mediationAdData.isAppAd());
                // The price rule matches the express listener: the ECPM clamped at zero for client
                // bidding, the ECPM level for multi bidding, and no price otherwise.
                if (nativeAd.isClientBidding()) {
                    values.put(8016, Math.max(mediationAdData.getECPM(), 0.0));
                } else if (nativeAd.isMultiBidding()) {
                    values.put(8058, mediationAdData.getECPMLevel());
                }
                // Type 2 maps to 5, types 1 and 4 map to 3, and type 3 maps to 4. Any other type
                // leaves 8060 unset, whereas the express listener sets 3 for it.
                if (mediationAdData.getAdPatternType() == 2) {
                    values.put(8060, 5);
                } else if (mediationAdData.getAdPatternType() != 4 && mediationAdData.getAdPatternType() != 1) {
                    if (mediationAdData.getAdPatternType() == 3) {
                        values.put(8060, 4);
                    }
                } else {
                    values.put(8060, 3);
                }
                // App ads get 4 under 8059 and other ads get 3, while the express listener always
                // uses 3.
                values.put(8059, mediationAdData.isAppAd() ? Integer.valueOf(4) : Integer.valueOf(3));
                // Set to false here, while the express listener sets 8033 to true.
                values.put(8033, Boolean.FALSE);
                nativeAd.notifyNativeValue(values);
                arrayList.add(createGMBridge);
            }
        }
        this.loader.nativeLoader.notifyAdSuccess(arrayList);
    }

    @Override
    public final void onNoAD(AdError error) {
        // A null error still produces a failure callback, with code 80001, so the request always
        // gets an outcome.
        if (error != null) {
            this.loader.nativeLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.loader.nativeLoader.notifyAdFailed(80001, "请求失败");
        }
    }
}
