/*
 * These tests cover behaviour shared by several areas: a launcher start after the privacy
 * agreement, the return from the background through the warm splash, reward ads that do or do not
 * fill, the need-VIP dialog, and a gallery import. They drive the app through StartTest's
 * startFromLauncher, lastStarted and texts. TTAdSdk.fillNextVideoAd chooses whether the next
 * reward ad answers filled. Each test first runs startAgreed so that the privacy dialog is out of
 * the way.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cskskj.khide.R;
import com.pelsavel.android.me.core.splash.HotSplashAdLauncherActivity;
import com.ralterix.hidden.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.ads2.AdSdkManager;
import app.dialog3.AppLockUtils;
import app.dialog3.VipDialogManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.password.IconActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The faults every area met: the device's Android id, the process lifecycle, dialog roots, reward-ad answers. */
public class SharedFaultsTest extends AppTest {

    @Test
    public void aStartWithPrivacyAgreedReachesMainWithTheAdSdkStarted() throws Exception {
        // The first start stores the agreement. The second launcher start then follows the chain
        // of activities straight to MainActivity and must find the ad SDK's init finished.
        startAgreed();
        Activity again = StartTest.startFromLauncher();
        assertEquals(MainActivity.class, again.getClass());
        assertTrue(AdSdkManager.isInitDone());
    }

    @Test
    public void comingBackFromTheBackgroundShowsTheWarmSplashAndReturns() throws Exception {
        startAgreed();
        // This is the controller that StartTest.follow recorded for the activity on top, so
        // pausing and stopping it puts the whole app into the background.
        ActivityController<? extends Activity> main = StartTest.lastStarted;
        main.pause().stop();
        // Idling lets the process lifecycle register the stop, so the resume below counts as a
        // return from the background.
        idle(2);
        main.restart().resume();
        idle(1);
        // The return starts HotSplashAdLauncherActivity from the resumed activity rather than
        // showing the screen directly.
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(HotSplashAdLauncherActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is built with the very intent that was started and given ten looper seconds.
        // It must finish by itself to hand back to the app.
        Activity hot = Robolectric.buildActivity(HotSplashAdLauncherActivity.class, splash).setup().get();
        idle(10);
        assertTrue(hot.isFinishing());
    }

    @Test
    public void aFilledRewardAdRunsTheGatedActionAndANoAdAnswerDoesNot() throws Exception {
        Activity apps = open(startAgreed(), R.id.tv_app);
        apps.findViewById(R.id.must_add_any).performClick();
        idle(2);
        // With no filled ad the gated action starts no activity.
        assertNull(shadowOf(apps).getNextStartedActivity());

        TTAdSdk.fillNextVideoAd();
        // The same button after a filled ad starts AddApplicationActivity.
        apps.findViewById(R.id.must_add_any).performClick();
        idle(2);
        Intent next = shadowOf(apps).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddApplicationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theNeedVipDialogKeepsItsGateOnNoAdAndGivesADayOfVipForAReward() throws Exception {
        startAgreed();
        AppLockUtils.savePassword("1234");
        // The activity is built directly, not through follow, because only its dialog is under
        // test.
        Activity icons = Robolectric.buildActivity(IconActivity.class).setup().get();
        icons.findViewById(R.id.must_save_any).performClick();
        Dialog needVip = ShadowDialog.getLatestDialog();
        assertTrue(needVip.isShowing());

        needVip.findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        // A confirm with no ad answer leaves the dialog up and grants no VIP.
        assertTrue(needVip.isShowing());
        assertFalse(VipDialogManager.INSTANCE.hasVip());

        TTAdSdk.fillNextVideoAd();
        needVip.findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        assertFalse(needVip.isShowing());
        // A confirm after a filled ad dismisses the dialog, grants VIP and shows the 领取成功 toast.
        assertTrue(VipDialogManager.INSTANCE.hasVip());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGalleryImportReachesItsConfirmDialog() throws Exception {
        Activity photos = open(startAgreed(), R.id.tv_img);
        // The storage permission is granted before the add click, so the picker can open without
        // asking for it.
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        TTAdSdk.fillNextVideoAd();
        photos.findViewById(R.id.must_add_any).performClick();
        idle(2);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            // Each pick is a real three-byte file in the app's external files directory, so the
            // import can find it at its real path.
            File file = new File(photos.getExternalFilesDir(null), name);
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            LocalMedia media = LocalMedia.generateLocalMedia(photos, file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // Calls the picture selector's result listener directly with the two picks, as the gallery
        // would on return. The confirm dialog must then report 2 files.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle(1);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(StartTest.texts(confirm.getWindow().getDecorView(), new ArrayList<>()).toString().contains("有2个文件即将导入"));
    }
}
