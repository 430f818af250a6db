/*
 * Drives the wallet screens of a logged-in user. Recharges are placed through api calls or the
 * ChargeActivity form, and the list, balance, request log (checked with got) and toasts show the
 * outcome. wallet and type are shared steps: wallet opens WalletActivity from the me tab, and type
 * enters text one key at a time. Screens that need no login are built directly, some from an
 * Intent.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.api;
import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static com.dralarix.sys.OrdersTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.me.account.ChargeWithDrawStatusActivity;
import com.dralarix.sys.ui.main.me.account.charge.CWSuccessActivity;
import com.dralarix.sys.ui.main.me.account.charge.ChargeActivity;
import com.dralarix.sys.ui.main.me.account.wallet.WalletActivity;
import com.dralarix.sys.ui.main.me.order.CommentActivity;
import com.dralarix.sys.ui.main.me.account.withdraw.WithdrawActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, recharge, and the comment / withdraw / status screens. */
public class WalletTest extends AppTest {

    /**
     * Selects the fourth bottom tab, then idles the main looper so that tab's views exist before
     * me_balance is clicked.
     */
    static WalletActivity wallet(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_balance).performClick();
        return follow(main, WalletActivity.class);
    }

    /**
     * Appends one character at a time, as typing does, so the amount field handles each key;
     * 12.345 typed this way ends as 12.34.
     */
    static void type(EditText e, String keys) {
        for (char c : keys.toCharArray()) e.getText().append(c);
    }

    @Test
    public void walletShowsBalanceAndPagesRecords() {
        MainActivity main = login("13800008101");
        // An unknown pay_type of 3 is refused with a message.
        assertEquals("请选择支付方式", api("user/recharge", "money", "5.00", "pay_type", "3").getAsJsonObject("data").get("message").getAsString());
        // These are eleven WeChat recharges of 1.00 up to 11.00 that are never paid. The balance
        // below stays 0.00 while the records list them.
        for (int i = 1; i <= 11; i++) api("user/recharge", "money", i + ".00", "pay_type", "1");
        WalletActivity w = wallet(main);
        RecyclerView rv = w.findViewById(R.id.wallet_rv);
        waitUntil(() -> rows(rv) == 10);
        answered();   // the screen asks for the first page twice (on create and on resume)
        assertEquals("0.00", text(w, R.id.wallet_balance));
        // Records come newest first, so the 11.00 recharge leads the first page of 10.
        assertEquals("+11.00", text(row(rv, 0), R.id.wallet_item_money));
        // The test swipes again on each poll until the second page brings the eleventh record.
        waitUntil(() -> { swipeUp(w.findViewById(R.id.wallet_refresh)); return rows(rv) == 11; });
        assertTrue(got("user/balance/record {page=[2]}"));
    }

    @Test
    public void rechargeByWeChatStaysUnpaid() {
        WalletActivity w = wallet(login("13800008102"));
        w.findViewById(R.id.wallet_cz).performClick();
        ChargeActivity c = follow(w, ChargeActivity.class);
        type(c.findViewById(R.id.charge_input), "20");
        c.findViewById(R.id.charge_mode_cl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.charge_dialog_wx).performClick();
        assertEquals("微信", text(c, R.id.charge_tv));
        c.findViewById(R.id.charge_btn).performClick();
        // Picking 微信 sends pay_type 1 with the typed 20.
        waitUntil(() -> got("user/recharge {money=[20], pay_type=[1]}"));
        // A WeChat answer of user-cancelled leaves the form open and starts no success page.
        wechatAnswers("payCharge", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(c.isFinishing());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void successPageShowsWhatTheRechargePassed() {
        CWSuccessActivity s = Robolectric.buildActivity(CWSuccessActivity.class,
                new Intent().putExtra("price", "20.00").putExtra("mode", "1").putExtra("type", "1")).setup().get();
        assertEquals("充值成功", text(s, R.id.cw_status_title));
        assertEquals("您已成功充值20.00元", text(s, R.id.cw_status_desc));
        assertEquals("微信", text(s, R.id.cw_status_val1));
        assertEquals("¥20.00", text(s, R.id.cw_status_val2));
    }

    @Test
    public void commentAndStatusScreensOpen() {
        assertTrue(Robolectric.buildActivity(CommentActivity.class).setup().get().findViewById(android.R.id.content).isShown());
        assertEquals("完成", text(Robolectric.buildActivity(ChargeWithDrawStatusActivity.class).setup().get(), R.id.cw_status_btn));
        assertTrue(Robolectric.buildActivity(WithdrawActivity.class).setup().get().findViewById(android.R.id.content).isShown());
    }

    @Test
    public void amountKeepsTwoDecimalsAndBelowOneIsRefused() {
        login("13800008103");
        ChargeActivity c = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        EditText input = c.findViewById(R.id.charge_input);
        // A click with empty input and then one with 0.5 both send nothing, and 0.5 is refused
        // with a toast.
        c.findViewById(R.id.charge_btn).performClick();
        type(input, "0.5");
        c.findViewById(R.id.charge_btn).performClick();
        assertEquals("最少充值一块钱", ShadowToast.getTextOfLatestToast());
        input.setText("");
        type(input, "12.345");
        assertEquals("12.34", input.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // No request with an amount starting with 0 went out.
        assertFalse(got("user/recharge {money=[0"));
        c.findViewById(R.id.charge_btn).performClick();
        // With no mode picked the request goes out as pay_type 2, and its failure shows 支付失败.
        waitUntil(() -> got("user/recharge {money=[12.34], pay_type=[2]}"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
