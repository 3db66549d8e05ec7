/*
 * Turns load results and lifecycle events from the express ad SDK into calls on the mediation
 * loader and on per-view ExpressNativeAd wrappers. onADLoaded wraps each usable view, fills a
 * SparseArray of ad values, registers the wrapper in NativeAdLoader's static expressAdMap keyed by
 * the view, and reports the batch. Later exposure, click, render and close events look the view up
 * in that map to find its wrapper. The map is static, so every loader in the process shares it,
 * and closing an ad removes its entry and destroys the view.
 */
package nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class ExpressNativeListener implements NativeExpressAD.NativeExpressADListener {
    public final NativeAdLoader loader;

    public ExpressNativeListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error still produces a failure callback, with code 80001, so the mediation side
        // always gets an outcome.
        if (error != null) {
            this.loader.nativeLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.loader.nativeLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A null or empty list is reported as a failure, not as an empty success. A non-empty list
        // whose entries all lack bound data still reaches notifyAdSuccess, with an empty list.
        if (list != null && list.size() != 0) {
            ArrayList arrayList = new ArrayList();
            for (NativeExpressADView nativeExpressADView : list) {
                // Views without bound data are skipped, because the value mapping below reads the
                // title, description, pattern type and ECPM from it.
                if (nativeExpressADView != null && nativeExpressADView.getBoundData() != null) {
                    Function<SparseArray<Object>, Object> createGMBridge = this.loader.nativeLoader.getGMBridge();
                    HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
                    NativeAdLoader nativeAdLoader = this.loader;
                    ExpressNativeAd expressNativeAd = new ExpressNativeAd(nativeAdLoader.nativeLoader, createGMBridge);
                    // A new wrapper starts as not destroyed. Its bidding flag is copied from the
                    // loader at load time, so later changes to the loader's flag do not reach
                    // wrappers that already exist.
                    expressNativeAd.destroyed = false;
                    ExpressNativeAdMediaListener mediaListener = new ExpressNativeAdMediaListener(expressNativeAd);
                    expressNativeAd.expressView = nativeExpressADView;
                    expressNativeAd.loader = nativeAdLoader;
                    expressNativeAd.bidding = nativeAdLoader.bidding;
                    // Ad values keyed by the mediation SDK's value ids
                    SparseArray<Object> values = new SparseArray<>();
                    AdData boundData = nativeExpressADView.getBoundData();
                    int adPatternType = boundData.getAdPatternType();
                    // Only pattern type 2 gets a media listener, so video events are observed only
                    // for that type. Value 8060 is 5 for type 2, 4 for type 3 and 3 for every
                    // other type, because the last condition already holds for any type other than
                    // 3.
                    if (adPatternType == 2) {
                        nativeExpressADView.setMediaListener(mediaListener);
                        values.put(8060, 5);
                    } else if (boundData.getAdPatternType() == 4 || boundData.getAdPatternType() == 1
                            || boundData.getAdPatternType() != 3) {
                        values.put(8060, 3);
                    } else {
                        values.put(8060, 4);
                    }
                    values.put(8033, Boolean.TRUE);
                    values.put(8045, boundData.getTitle());
                    values.put(8046, boundData.getDesc());
                    values.put(8059, 3);
                    // Client bidding sends the raw ECPM clamped at zero, so -1 becomes 0.0. Multi
                    // bidding sends the ECPM level instead, and with neither mode no price value
                    // is set.
                    if (expressNativeAd.isClientBidding()) {
                        values.put(8016, Math.max(boundData.getECPM(), 0.0));
                    } else if (expressNativeAd.isMultiBidding()) {
                        values.put(8058, boundData.getECPMLevel());
                    }
                    values.put(8033, Boolean.TRUE);
                    expressNativeAd.notifyNativeValue(values);
                    // Keying by view lets the event callbacks below find this wrapper. This
                    // listener removes the entry in onADClosed.
                    adMap.put(nativeExpressADView, expressNativeAd);
                    arrayList.add(expressNativeAd);
                }
            }
            this.loader.nativeLoader.notifyAdSuccess(arrayList);
            return;
        }
        this.loader.nativeLoader.notifyAdFailed(80001, "list is empty");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
        // Events for views that are not in the map, such as ones skipped at load or already
        // closed, are ignored.
        if (adMap != null) {
            ExpressNativeAd expressNativeAd = adMap.get(nativeExpressADView);
            if (expressNativeAd != null) {
                expressNativeAd.notifyOnShowAd();
            }
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
        if (adMap != null) {
            ExpressNativeAd expressNativeAd = adMap.get(nativeExpressADView);
            if (expressNativeAd != null) {
                expressNativeAd.notifyOnClickAd();
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
        if (adMap != null) {
            ExpressNativeAd expressNativeAd = adMap.get(nativeExpressADView);
            if (expressNativeAd != null) {
                // The wrapper is told first, then the entry is dropped, so later events for this
                // view find no wrapper.
                expressNativeAd.onAdClosed();
            }
            adMap.remove(nativeExpressADView);
        }
        // The view is destroyed even when it had no wrapper in the map.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
        if (adMap != null) {
            ExpressNativeAd expressNativeAd = adMap.get(nativeExpressADView);
            if (expressNativeAd != null) {
                // Render failure is reported with code 80003 and the failing view.
                expressNativeAd.notifyRenderFail(nativeExpressADView, 80003, "渲染失败");
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        HashMap<Object, ExpressNativeAd> adMap = NativeAdLoader.expressAdMap;
        if (adMap != null) {
            ExpressNativeAd expressNativeAd = adMap.get(nativeExpressADView);
            if (expressNativeAd != null) {
                // Success is reported with the fixed values -1.0 and -2.0, not a measured size.
                expressNativeAd.notifyRenderSuccess(-1.0F, -2.0F);
            }
        }
    }
}
