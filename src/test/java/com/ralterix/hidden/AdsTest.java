package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cskskj.khide.R;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.pelsavel.android.me.activity.LocalRewardActivity;
import com.pelsavel.android.me.repository.localcache.AdConfigCache;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads2.AdLoader;
import app.ads2.InterstitialAdLoader;
import localserver.AdData;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** A device with no VIP and no listing, before and after each test (both outlive a test in one JVM). */
    @Before
    @After
    public void newDevice() throws Exception {
        new AccountTest().newDevice();
        InterstitialAdLoader.isVip = false;
        LocalServer.stop();
        LocalServer.start(8341);
    }

    /**
     * A phone that is online: the system tells the app's network callback of its network (Robolectric's
     * does not, and its network lacks the internet capability the app's first look asks for), then
     * 应用隐藏 opens once the blacklist has answered.
     */
    private static Activity appsAfterBlacklistCheck(Activity main) throws Exception {
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        await(() -> !"-1".equals(AdConfigCache.INSTANCE.isBlack()));
        return open(main, R.id.tv_app);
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

    @Test
    public void aLocalRewardAdCountsDownAndTheGatedActionRuns() throws Exception {
        AdData.listDevice(AdvertisingIdClient.deviceAdId(RuntimeEnvironment.getApplication()));
        Activity apps = appsAfterBlacklistCheck(startAgreed());
        apps.findViewById(R.id.must_add_any).performClick();
        await(() -> shadowOf(apps).peekNextStartedActivity() != null);
        Intent next = shadowOf(apps).getNextStartedActivity();
        assertEquals(LocalRewardActivity.class.getName(), next.getComponent().getClassName());
        Activity reward = Robolectric.buildActivity(LocalRewardActivity.class, next).setup().get();
        idle(4);
        assertEquals("奖励将于7s后发放", ((TextView) reward.findViewById(R.id.tv_reward_time)).getText().toString());

        reward.findViewById(R.id.iv_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("观看视频7s后即可获得奖励", ((TextView) confirm.findViewById(R.id.tv_tip)).getText().toString());
        confirm.findViewById(R.id.tv_continue).performClick();
        idle(10);
        assertFalse(reward.isFinishing());
        assertNull(shadowOf(apps).getNextStartedActivity());

        reward.findViewById(R.id.iv_close).performClick();
        idle(1);
        assertTrue(reward.isFinishing());
        assertEquals(AddApplicationActivity.class.getName(), shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(apps).getNextStartedActivity());
    }

    /** Unlisted and online, the add button's reward ad ends in "no ad" and nothing opens; with VIP no ad loads and it opens. */
    @Test
    public void withVipFromATestSetPaymentNoAdLoads() throws Exception {
        Activity main = AccountTest.signedIn();
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity vip = open(main, R.id.must_vip_any);
        waitFor(() -> ((ViewGroup) vip.findViewById(R.id.must_recycler_view)).getChildCount() == 3);
        PayTask.setNextResult(Map.of("resultStatus", "9000", "memo", ""));
        vip.findViewById(R.id.must_ok_any).performClick();
        waitFor(vip::isFinishing);
        AccountTest.back(home);

        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(0).performClick();
        Activity apps = appsAfterBlacklistCheck(main);
        apps.findViewById(R.id.must_add_any).performClick();
        idle(1);
        assertEquals(AddApplicationActivity.class.getName(), shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
    }
}
