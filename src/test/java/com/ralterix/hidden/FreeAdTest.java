/*
 * Shows the remove-ads dialog on the main screen and walks its pay button through three steps:
 * refused before the member agreement is ticked, unpaid after the default Ali payment answer with
 * the dialog left open, and paid after a result set on PayTask, which closes the dialog. The VIP
 * state is checked in two places, the interstitial loader's static flag and the key-value store.
 */
package com.ralterix.hidden;

import static com.ralterix.hidden.AccountTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.ralterix.hidden.ad_dialog.FreeAdDialog;
import com.ralterix.hidden.databinding.DialogFreeAdBinding;
import com.ralterix.hidden.dialog.BaseDialogFragment;

import java.util.Map;

import app.ads2.InterstitialAdLoader;
import app.dialog3.MmkvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The remove-ads offer on the main screen: the server's product, Ali pay unpaid, then a test-set paid answer. */
public class FreeAdTest extends AppTest {

    @Before
    public void newDevice() throws Exception {
        // AccountTest's setup gives a new device; the VIP state is then cleared.
        new AccountTest().newDevice();
        adsBackOn();
    }

    @After
    public void adsBackOn() {
        InterstitialAdLoader.isVip = false;
        MmkvStore.put(Boolean.FALSE, "isVip");
    }

    @Test
    public void aliPayEndsUnpaidAndATestSetPaidAnswerTurnsAdsOff() throws Exception {
        FragmentActivity main = (FragmentActivity) startAgreed();
        FreeAdDialog dialog = new FreeAdDialog();
        BaseDialogFragment.show(dialog, main.getSupportFragmentManager());
        idle(1);
        DialogFreeAdBinding binding = (DialogFreeAdBinding) dialog.viewBinding;
        // The price and title come from the local server's product.
        waitFor(() -> binding.tvPrice.getText().toString().equals("98"));
        assertEquals("年度会员", binding.tvTitle.getText().toString());

        binding.btnPay.performClick();
        assertTrue(toasted("请先阅读并同意会员协议"));
        // Tapping the protocol row ticks the agreement the first tap asked for.
        binding.layoutProtocol.performClick();
        binding.btnPay.performClick();
        waitFor(() -> toasted("用户中途取消"));
        assertFalse(InterstitialAdLoader.isVip);
        assertTrue(dialog.isAdded());

        // The result set here answers the next PayTask call only.
        PayTask.setNextResult(Map.of("resultStatus", "9000", "memo", ""));
        binding.btnPay.performClick();
        waitFor(() -> !dialog.isAdded());
        assertTrue(InterstitialAdLoader.isVip);
        assertEquals(Boolean.TRUE, MmkvStore.get(Boolean.FALSE, "isVip"));
    }
}
