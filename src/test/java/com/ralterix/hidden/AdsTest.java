package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.pelsavel.android.me.repository.localcache.AdConfigCache;
import com.ralterix.hidden.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads2.AdLoader;
import localserver.AdData;
import localserver.LocalServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The ads: the SDK path ending in "no ad", and the app's own ads from the local server for a listed device. */
public class AdsTest extends AppTest {

    /** Background work (HTTP, downloads) takes real time: idles the main looper until done or 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(1);
        }
    }

    /** Starts as a new user, waits for the blacklist answer, then opens the 主题 tab, whose slot loads a feed ad. */
    private static Activity themeTabAfterBlacklistCheck() throws Exception {
        Activity main = startAgreed();
        await(() -> !"-1".equals(AdConfigCache.INSTANCE.isBlack()));
        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(1).performClick();
        idle(1);
        return main;
    }

    /** The texts in the feed slots, shown or still being laid out. */
    private static List<String> slotTexts(View view, boolean inSlot, List<String> out) {
        inSlot |= view.getId() == R.id.fl_ad;
        if (inSlot && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) slotTexts(((ViewGroup) view).getChildAt(i), inSlot, out);
        }
        return out;
    }

    @Test
    public void aListedDeviceGetsTheServersCreativeInAFeedSlot() throws Exception {
        AdData.listDevice(AdvertisingIdClient.deviceAdId(RuntimeEnvironment.getApplication()));
        Activity main = themeTabAfterBlacklistCheck();
        assertEquals("1", AdConfigCache.INSTANCE.isBlack());
        View decor = main.getWindow().getDecorView();
        await(() -> !AdLoader.getActivityHelper(main).ads.isEmpty());
        assertTrue(slotTexts(decor, false, new ArrayList<>()).toString(), slotTexts(decor, false, new ArrayList<>()).contains("隐私空间会员"));
        assertFalse(AdLoader.getActivityHelper(main).ads.isEmpty());
    }

    @Test
    public void anUnlistedDeviceTakesTheSdkPathToNoAdAndGoesOn() throws Exception {
        Activity main = themeTabAfterBlacklistCheck();
        assertEquals("0", AdConfigCache.INSTANCE.isBlack());
        BooleanSupplier noAdReported = () -> LocalServer.reports().stream()
                .anyMatch(r -> "reportLoadData".equals(r.get("report")) && "20001".equals(r.get("errorCode")));
        await(noAdReported);
        assertTrue(LocalServer.reports().toString(), noAdReported.getAsBoolean());
        assertFalse(slotTexts(main.getWindow().getDecorView(), false, new ArrayList<>()).contains("隐私空间会员"));
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(main.isFinishing());
    }
}
