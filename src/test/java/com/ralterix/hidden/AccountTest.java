/*
 * Robolectric tests that drive the started program through its home and 设置 tabs against the local
 * server on port 8341: weather per city, phone and third-party sign-in, logging out, closing the
 * account and buying VIP. The static helpers build on one another: settingsTab starts the program
 * and opens the fourth tab, signedIn goes through the login screen from there, and back hands
 * control to the screen beneath once the top one has finished. StartTest.lastStarted must always
 * name the top controller, because open and back rely on it. The @Before hook wipes the stored
 * user, VIP, lock and cities, since these outlive a test in one JVM. Other test classes reuse
 * these helpers.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cskskj.khide.R;
import com.ralterix.hidden.ui.SwitchActivity;
import com.ralterix.hidden.ui.VipActivity;
import com.ralterix.hidden.ui.dralalix.DralalixMainFragment;
import com.ralterix.hidden.utils.weather.City;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog3.AppLockUtils;
import app.dialog3.MmkvStore;
import app.dialog3.UserInfoHolder;
import app.dialog3.VipDialogManager;
import app.preferences.UserStore;
import city.CityRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Weather, sign-in, profile and VIP from the home tab and the 设置 tab of the started program. */
public class AccountTest extends AppTest {
    /**
     * The default number; tests that need an account no other test touches pass their own number
     * to signedIn.
     */
    static final String PHONE = "13800138000";

    /** A device that never signed in, bought VIP or set a lock (the user store and MMKV outlive a test). */
    @Before
    public void newDevice() throws Exception {
        UserStore store = new UserStore(RuntimeEnvironment.getApplication());
        // UserStore.clear is a suspend function; runBlocking holds the test thread until it
        // finishes, so the next test starts with nothing stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.clear(done));
        // The in-memory copy is cleared too, since the helpers' waits read this holder and not the
        // store.
        UserInfoHolder.userInfo = null;
        // Both the in-memory VIP flags and the stored due time are reset, so hasVip starts false.
        VipDialogManager.INSTANCE.setVipState(false, false);
        MmkvStore.put(0L, "KEY_VIP_DUE_TIME");
        AppLockUtils.savePassword("");
        // An empty JSON list of saved cities, matched by clearing the in-memory list, so the
        // weather test starts from the start city.
        MmkvStore.put("[]", "ListLocalAddCity");
        CityRepository.savedCities.clear();
    }

    /**
     * Assumes the view is a TextView; an id missing from the screen gives a NullPointerException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean toasted(String text) {
        // Only the latest toast counts, so a later toast hides an earlier one; callers poll this
        // through waitFor.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The shown screen has closed; the one under it comes back, as Android does. */
    static void back(ActivityController<? extends Activity> under) throws Exception {
        ActivityController<? extends Activity> top = StartTest.lastStarted;
        // The order mirrors Android: the top screen pauses, the one beneath restarts and resumes,
        // then the top stops and is destroyed.
        top.pause();
        under.restart().resume();
        top.stop().destroy();
        // Without this update the next open or back would treat the finished screen as the top
        // one.
        StartTest.lastStarted = under;
        idle(1);
    }

    /** The started program on its 设置 tab, the header showing the tourist's "点击登录". */
    static Activity settingsTab() throws Exception {
        Activity main = startAgreed();
        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(3).performClick();
        // Waits for both the header text and a tourist user, so later steps that read
        // UserInfoHolder find an account.
        waitFor(() -> "点击登录".equals(text(main, R.id.must_name_tv)) && UserInfoHolder.userInfo != null);
        return main;
    }

    /** Phone sign-in from the 设置 tab's header with the code the server texted. */
    static Activity signedIn() throws Exception {
        return signedIn(PHONE);
    }

    /** The same with another number: an account of its own, which no other test makes VIP on the server. */
    static Activity signedIn(String phone) throws Exception {
        Activity main = settingsTab();
        // Taken before open, which replaces StartTest.lastStarted with the login screen's
        // controller.
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity login = open(main, R.id.must_login_any);
        login.findViewById(R.id.ll_phone).performClick();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> toasted("验证码发送成功"));
        // The code the local server recorded for this number, read back as a phone would receive
        // it.
        String code = LocalServer.lastSmsCode(phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.must_login_any).performClick();
        waitFor(() -> toasted("验证码错误"));
        assertFalse(login.isFinishing());
        ((TextView) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.must_login_any).performClick();
        waitFor(login::isFinishing);
        // The screen closes on the answer; keeping it in the user store runs on after (NetworkCaller's side effect).
        waitFor(() -> UserInfoHolder.userInfo != null && phone.equals(UserInfoHolder.userInfo.getMobile()));
        back(home);
        // The number keeps digits 0 to 2 and from index 7 onward with four asterisks between, so
        // 13800138000 becomes 138****8000.
        waitFor(() -> text(main, R.id.must_name_tv).equals(phone.substring(0, 3) + "****" + phone.substring(7))); // the resumed tab has reloaded the user
        return main;
    }

    @Test
    public void theHomeHeaderShowsTheServersWeatherForTheStartCityAndAChosenOne() throws Exception {
        Activity main = startAgreed();
        // 12° and 23° are the local server's answers for the start city and for the chosen one.
        waitFor(() -> text(main, R.id.tv_weather_temperature).equals("12°"));
        assertEquals("北京市", text(main, R.id.tv_city));

        // Selects through CityRepository and not the city screen; the header is expected to follow
        // with the new city's weather.
        for (City city : CityRepository.allCities) {
            if (city.getName().equals("珠海市")) CityRepository.select(city);
        }
        waitFor(() -> text(main, R.id.tv_weather_temperature).equals("23°"));
        assertEquals("珠海市", text(main, R.id.tv_city));
    }

    @Test
    public void phoneSignInWithTheServersCodeShowsTheMaskedNumber() throws Exception {
        assertEquals("138****8000", text(signedIn(), R.id.must_name_tv));
    }

    @Test
    public void wechatSignInSaysWechatIsMissing() throws Exception {
        Activity login = open(settingsTab(), R.id.must_login_any);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        login.findViewById(R.id.must_wx_login_any).performClick();
        waitFor(() -> toasted("您尚未安装微信"));
    }

    /** WeChat sign-in from the 设置 tab's header (a tourist's 点击登录), WeChat being installed. */
    static void wechatSignIn(Activity main) throws Exception {
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity login = open(main, R.id.must_login_any);
        ActivityController<? extends Activity> loginScreen = StartTest.lastStarted;
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // Makes the SDK's next installed check answer true; without it the login screen reports
        // the app as missing, as wechatSignInSaysWechatIsMissing checks.
        WXAPIFactory.setNextInstalledAnswer(true);
        assertTrue(open(login, R.id.must_wx_login_any).isFinishing()); // WeChat answers through the app's WXEntryActivity
        waitFor(() -> toasted("登录成功") && login.isFinishing());
        if (!login.isDestroyed()) loginScreen.destroy(); // finished, so gone as on a phone; else it takes the next sign-in's answer
        waitFor(() -> UserInfoHolder.userInfo != null && UserInfoHolder.userInfo.isWechatLogin());
        back(home);
        waitFor(() -> text(main, R.id.must_name_tv).equals(UserInfoHolder.userInfo.getNickname()));
        assertTrue(text(main, R.id.must_name_tv).startsWith("微信用户"));
    }

    @Test
    public void wechatSignInWhenInstalledShowsTheWechatAccountAndAfterLoggingOutGetsItBack() throws Exception {
        Activity main = settingsTab();
        wechatSignIn(main);
        // Kept so it can be compared after signing in again: the same third-party account must
        // come back with the same server id.
        Integer account = UserInfoHolder.userInfo.getId();
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        logOut(main, home, open(main, R.id.iv_setting));
        wechatSignIn(main);
        assertEquals(account, UserInfoHolder.userInfo.getId());
    }

    @Test
    public void loggingOutFromPersonalInfoReturnsTheHeaderToClickToLogin() throws Exception {
        Activity main = signedIn();
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity info = open(main, R.id.iv_setting);
        waitFor(() -> text(info, R.id.tv_name).equals("138****8000"));
        logOut(main, home, info);
    }

    /** 退出登录 on the shown 个人信息 screen, agreed: back on the 设置 tab, the new tourist's header reads 点击登录. */
    static void logOut(Activity main, ActivityController<? extends Activity> home, Activity info) throws Exception {
        info.findViewById(R.id.must_logout_any).performClick();
        // The confirm dialog that the logout button has just shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.must_agree_any).performClick();
        waitFor(() -> toasted("退出登录成功") && info.isFinishing());
        waitFor(() -> UserInfoHolder.userInfo != null && UserInfoHolder.userInfo.isTouristLogin()); // the new tourist is kept
        back(home);
        waitFor(() -> text(main, R.id.must_name_tv).equals("点击登录"));
    }

    @Test
    public void closingTheAccountRefusesItsTokenAndReturnsTheHeaderToClickToLogin() throws Exception {
        Activity main = signedIn();
        // Saved before closing, to check afterwards that the server refuses it.
        String token = UserInfoHolder.userInfo.getToken();
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity info = open(main, R.id.iv_setting);
        info.findViewById(R.id.tv_cancel_account).performClick();
        View agree = ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any);
        waitFor(agree::isEnabled); // after the dialog's countdown
        agree.performClick();
        waitFor(() -> toasted("注销成功") && info.isFinishing());
        waitFor(() -> UserInfoHolder.userInfo != null && UserInfoHolder.userInfo.isTouristLogin());
        // Asking for the user's info with the old token must now get code 401 in the body.
        assertTrue(post("/customer/info", token, "").contains("\"code\":401"));
        back(home);
        waitFor(() -> text(main, R.id.must_name_tv).equals("点击登录"));
    }

    /** The local server's answer to a form posted with this token (none: null). */
    static String post(String path, String token, String form) throws Exception {
        // The same port that AppTest starts the local server on.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8341" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // A null token sends no token header, as the payment notice below does.
        if (token != null) c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an HTTP error status, so only successful answers
        // return text.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aVipPurchaseEndsUnpaidAndAPaymentTheTestSetsPaidTurnsVipOn() throws Exception {
        Activity main = signedIn();
        ActivityController<? extends Activity> home = StartTest.lastStarted;
        Activity vip = open(main, R.id.must_vip_any);
        // Three rows means the server's product list has loaded.
        waitFor(() -> ((ViewGroup) vip.findViewById(R.id.must_recycler_view)).getChildCount() == 3);
        vip.findViewById(R.id.must_ok_any).performClick();
        // With no preset result the PayTask stub ends in the user-cancelled toast, and VIP stays
        // off.
        waitFor(() -> toasted("用户中途取消"));
        assertFalse(VipDialogManager.INSTANCE.hasVip());

        // A preset result that the app takes as paid, so the purchase finishes the screen and
        // turns VIP on.
        PayTask.setNextResult(Map.of("resultStatus", "9000", "memo", ""));
        vip.findViewById(R.id.must_ok_any).performClick();
        waitFor(vip::isFinishing);
        assertTrue(VipDialogManager.INSTANCE.hasVip());
        back(home);
        waitFor(() -> text(main, R.id.must_vip_des_tv).equals("尊贵的会员用户享所有特权"));
    }

    @Test
    public void refreshingTheAccountPaidOnTheServerOpensTheVipGates() throws Exception {
        Activity main = signedIn("13800138001");
        String token = UserInfoHolder.userInfo.getToken();
        // Creates a monthly order straight on the server with pay_type 2, then takes order_no from
        // the JSON answer with a regex.
        Matcher order = Pattern.compile("\"order_no\":\"(\\w+)\"").matcher(post("/order/create", token, "ware_key=vip_month&pay_type=2"));
        assertTrue(order.find());
        post("/order/notify", null, "out_trade_no=" + order.group(1) + "&trade_status=TRADE_SUCCESS"); // paid elsewhere
        // The server has the payment, but the app has not been told yet.
        assertFalse(VipDialogManager.INSTANCE.hasVip());
        // This control on the tab reloads the account from the server; the VIP text and hasVip
        // then follow.
        main.findViewById(R.id.must_exit_any).performClick();
        waitFor(() -> text(main, R.id.must_vip_des_tv).equals("尊贵的会员用户享所有特权"));
        waitFor(VipDialogManager.INSTANCE::hasVip);
    }

    @Test
    public void theDisguisedHomeOffersVipToASignedInUserWithoutIt() throws Exception {
        // Shows DralalixMainFragment in a StubActivity over a signed-in account that has no VIP.
        Activity home = ToolsTest.stub(signedIn("13800138002"), DralalixMainFragment.class);
        home.findViewById(R.id.must_vip_any).performClick(); // 开通会员
        idle(1);
        // 开通会员 must start VipActivity, seen as the next intent and not built.
        assertEquals(VipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.must_set_any).performClick(); // 设置密码
        Dialog offer = ShadowDialog.getLatestDialog();
        // 设置密码 shows an offer dialog with a confirm button and does not start a screen.
        assertTrue(offer.isShowing() && offer.findViewById(R.id.must_confirm_any) != null);
    }

    @Test
    public void theSettingsSwitchScreenOpens() throws Exception {
        // open builds whatever the row starts; its class must be SwitchActivity.
        assertEquals(SwitchActivity.class, open(startAgreed(), R.id.ll_fwbh).getClass());
    }
}
