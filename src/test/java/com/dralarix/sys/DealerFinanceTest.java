/*
 * Walks the dealer's money screens as a user would: the finance screen with its balances and paged
 * change list, bank card management, withdrawals, the auto-withdraw setting, withdrawal records
 * and account binding. finance and hub reach their screens by real taps from the dashboard. open
 * turns the intent a screen just started into a live activity, and back later pauses and resumes
 * that activity's controller so onResume reloads it. store and get call the backend directly with
 * the dealer's saved token, to create state the screen under test does not create itself, such as
 * a bank card or an Alipay binding. Loads are asynchronous, so steps wait through waitUntil.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.dailog.BusinessBankSelectDialog;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.finance.BusinessFinanceActivity;
import com.dralarix.sys.ui.main.business2.finance.bank.BankAddActivity;
import com.dralarix.sys.ui.main.business2.finance.bank.BankManageActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessAutoWithdrawActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessWithdrawRecordActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessWithdrawSetActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessWxWithdrawActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.BusinessWxZfbWithdrawActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindWxActivity;
import com.dralarix.sys.ui.main.business2.finance.withdraw.bind.BusinessBindZfbActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Dealer finance, bank cards, withdrawals, auto-withdraw and WeChat/Alipay binding. */
public class DealerFinanceTest extends AppTest {

    /** The finance screen as the app reaches it: Me -> business -> the dashboard's 财务管理 plate. */
    static BusinessFinanceActivity finance(String mobile) {
        BusinessHomeActivity2 home = DealerHomeTest.dealerHome(mobile);
        RecyclerView plates = home.findViewById(R.id.business_home_platesRv);
        // Row 1 of the plates list is the finance entry. Its click starts the finance screen,
        // which open then builds.
        row(plates, 1).performClick();
        BusinessFinanceActivity f = open(home, BusinessFinanceActivity.class).get();
        // The WeChat balance text stays empty until the finance request returns.
        waitUntil(() -> !text(f, R.id.wxBalance).isEmpty());
        return f;
    }

    /** The withdraw hub (提现设置), opened from the finance screen, with its balances loaded. */
    static ActivityController<BusinessWithdrawSetActivity> hub(String mobile) {
        BusinessFinanceActivity f = finance(mobile);
        f.findViewById(R.id.sl2).performClick();
        ActivityController<BusinessWithdrawSetActivity> c = open(f, BusinessWithdrawSetActivity.class);
        // Both the balance and the auto-withdraw status must be filled before this returns, so
        // callers start from a fully loaded hub.
        waitUntil(() -> !text(c.get(), R.id.wxBalance).isEmpty() && !text(c.get(), R.id.autoWithdrawStatus).isEmpty());
        return c;
    }

    /** The activity the given one started, launched as Android would; its controller, to bring it back later. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // Idling the main looper first runs any posted work. An activity started from a posted
        // callback is then already recorded when the next started intent is read; otherwise that
        // intent could be null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // This fails here, naming both classes, when the click started a different screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup drives the new activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The screen comes back to the front (onResume reloads). */
    static void back(ActivityController<?> c) {
        // Pausing and then resuming replays the return to this screen, and idling runs what the
        // resume posted.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Calls the dealer API as the logged-in dealer (for state the tested screen does not make itself). */
    static JsonObject store(String route, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Keys and values alternate in kv, and only the values are URL-encoded as UTF-8. For
        // example, "type", "1", "bank_id", "7" gives type=1&bank_id=7. An odd count of kv throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) body.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        // The host name goes after backend.url() as a path, so the call reaches the backend. With
        // no kv, the URL ends in a bare ?.
        return get(backend.url() + "app.shop-service.example/api/store/" + route + "?" + body);
    }

    static JsonObject get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Sends the token saved under dealerToken, or an empty Authorization value when none is
        // stored.
        c.setRequestProperty("Authorization", KlodUtils.getMMKVString("dealerToken", ""));
        // HttpURLConnection throws from getInputStream on an error status, so a failed call fails
        // the test. The body must parse as a JSON object.
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    /** WeChat's part of binding: the dealer scans the QR code the bind screen shows and WeChat opens its link. */
    static void scanBindQr(BusinessBindWxActivity bind, String nickname) throws Exception {
        ImageView qr = bind.findViewById(R.id.wxQrCode);
        // The wait ends once the bind screen shows a bitmap in its QR view.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The decoded URL already carries a query, which is why the extra parameters below start
        // with &.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The openid is o followed by the nickname's hashCode, so one nickname always maps to one
        // openid. A negative hash puts a minus sign after the o. The call must return data.error
        // "0".
        assertEquals("0", get(url + "&openid=o" + nickname.hashCode() + "&nickname=" + URLEncoder.encode(nickname, "UTF-8")).getAsJsonObject("data").get("error").getAsString());
    }

    static void pickBankCard(Activity a, int index) {
        a.findViewById(R.id.bankSelectCl).performClick();
        // The wait checks the dialog's type, because another dialog may still be the latest one
        // until the bank picker is shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BusinessBankSelectDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        row(d.findViewById(R.id.selectBankRv), index).performClick();
        // Picking a card must also close the dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void financeShowsBalancesPagesChangesAndOpensItsEntries() {
        BusinessFinanceActivity f = finance("13900014001");
        assertEquals("1280.00", text(f, R.id.wxBalance));
        assertEquals("560.00", text(f, R.id.zfbBalance));
        assertEquals("(待入账: 6.00)", text(f, R.id.wxWithdraw));   // today's paid WeChat sales (dealer-c1.json)
        RecyclerView rv = f.findViewById(R.id.financeRv);
        // The first page holds ten balance changes.
        waitUntil(() -> rows(rv) == 10);
        assertEquals("支付宝售货收入", text(row(rv, 0), R.id.type));
        assertEquals("+140.00", text(row(rv, 0), R.id.price));
        // The lambda swipes on every poll, so loading more is retried until page two brings the
        // total to 14.
        waitUntil(() -> { swipeUp(f.findViewById(R.id.financeRefresh)); return rows(rv) == 14; });
        assertTrue(got("finance/balance/change {page=[2]}"));
        f.findViewById(R.id.sl1).performClick();
        // Only the started intent is checked here, because the bank screen is exercised in its own
        // test.
        assertEquals(BankManageActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        f.findViewById(R.id.sl2).performClick();
        BusinessWithdrawSetActivity hub = open(f, BusinessWithdrawSetActivity.class).get();
        hub.findViewById(R.id.tvRightBtn).performClick();
        // open asserts that the records screen was the one started.
        open(hub, BusinessWithdrawRecordActivity.class);
    }

    @Test
    public void bankCardsAreAddedEditedAndDeleted() {
        BusinessFinanceActivity f = finance("13900014002");
        f.findViewById(R.id.sl1).performClick();
        ActivityController<BankManageActivity> mc = open(f, BankManageActivity.class);
        RecyclerView rv = mc.get().findViewById(R.id.mRecyclerView);
        // Saving checks in order: the bank, then an empty card number, then the number's form.
        // Each check has its own toast, so the steps below satisfy them one at a time.
        answered();
        row(rv, 0).performClick();   // the 添加银行卡 header
        BankAddActivity add = open(mc.get(), BankAddActivity.class).get();
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.bankAdd_bankSelect).performClick();
        // Item 2 of the bank picker is 农业银行.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("农业银行", text(add, R.id.bankAdd_bank));
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请选择输入银行卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.bankAdd_no)).setText("1234");
        // A four-digit number passes the empty check but fails the card check.
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请输入正确的银行卡", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.bankAdd_no)).setText("6228480012345678");
        add.findViewById(R.id.tvRightBtn).performClick();
        // A valid save closes the add screen once the backend answers.
        waitUntil(add::isFinishing);
        // Returning to the list makes onResume reload it with the new card.
        back(mc);
        // rows reports 1 while the card sits at position 1, after the header at 0.
        waitUntil(() -> rows(rv) == 1);
        // tv4 shows the card's last four digits, so 6228480012345678 gives 5678.
        assertEquals("5678", text(row(rv, 1), R.id.tv4));
        row(rv, 1).findViewById(R.id.myBankCard_item_fix).performClick();
        BankAddActivity edit = open(mc.get(), BankAddActivity.class).get();
        // The edit screen opens prefilled with the full stored number.
        assertEquals("6228480012345678", text(edit, R.id.bankAdd_no));
        ((EditText) edit.findViewById(R.id.bankAdd_no)).setText("6228480087654321");
        edit.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(edit::isFinishing);
        back(mc);
        // The same position now shows 4321, so the card was updated rather than added.
        waitUntil(() -> rows(rv) == 1 && "4321".equals(text(row(rv, 1), R.id.tv4)));
        row(rv, 1).findViewById(R.id.myBankCard_item_delete).performClick();
        toast("删除成功");
        // Deleting the only card leaves no card rows.
        waitUntil(() -> rows(rv) == 0);
    }

    @Test
    public void withdrawalsNeedACardOrABoundAccountAndEmptyTheBalance() throws Exception {
        ActivityController<BusinessWithdrawSetActivity> hc = hub("13900014003");
        BusinessWithdrawSetActivity hub = hc.get();
        assertEquals("1280.00", text(hub, R.id.wxBalance));
        hub.findViewById(R.id.wxWithdrawCl).performClick();
        BusinessWxWithdrawActivity wx = open(hub, BusinessWxWithdrawActivity.class).get();
        // The withdraw amount is the whole WeChat balance, 1280.00.
        assertEquals("1280.00", text(wx, R.id.withdrawMoney));
        waitUntil(() -> "未绑定".equals(text(wx, R.id.wxIsBind)));
        // Paying out to WeChat needs a bound WeChat account, and paying out to a card needs a
        // chosen card.
        wx.findViewById(R.id.withdrawWxBtn).performClick();
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        wx.findViewById(R.id.withdrawBtn).performClick();
        assertEquals("请选择一张银行卡", ShadowToast.getTextOfLatestToast());
        // The card is created through the API. pickBankCard then chooses it at position 0 of the
        // dialog's list.
        store("finance/bank/card/post", "id", "0", "bank_name", "工商银行", "bank_card", "6222020200112233");
        pickBankCard(wx, 0);
        assertEquals("工商银行", text(wx, R.id.bankName));
        // The card is shown as 尾号 plus its last four digits, so 6222020200112233 gives 2233.
        assertEquals("尾号2233", text(wx, R.id.bankCard));
        wx.findViewById(R.id.withdrawBtn).performClick();
        // A successful request shows a toast and closes the screen.
        toast("微信提现申请成功");
        assertTrue(wx.isFinishing());

        hub.findViewById(R.id.zfbWithdrawCl).performClick();
        BusinessWxZfbWithdrawActivity zfb = open(hub, BusinessWxZfbWithdrawActivity.class).get();
        waitUntil(() -> "未绑定".equals(text(zfb, R.id.zfbIsBind)));
        zfb.findViewById(R.id.withdrawBtn).performClick();
        // The Alipay screen refuses to withdraw while no Alipay account is bound.
        assertEquals("请绑定支付宝帐号", ShadowToast.getTextOfLatestToast());
        back(hc);
        // After the withdrawal, the reloaded hub shows the WeChat balance as 0.00, while the
        // Alipay 560.00 is untouched.
        waitUntil(() -> "0.00".equals(text(hub, R.id.wxBalance)));
        assertEquals("560.00", text(hub, R.id.zfbBalance));
        // The id of the first listed card is read back from the API.
        String card = store("finance/bank/card").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // A withdrawal sent straight to the API, now that nothing is left, is answered with 余额不足
        // in data.message.
        assertEquals("余额不足", store("finance/withdraw", "type", "1", "bank_id", card).getAsJsonObject("data").get("message").getAsString());
    }

    @Test
    public void autoWithdrawIsSavedOnceBothAccountsAreBoundAndTheHubShowsIt() throws Exception {
        ActivityController<BusinessWithdrawSetActivity> hc = hub("13900014004");
        assertEquals("关闭", text(hc.get(), R.id.autoWithdrawStatus));
        hc.get().findViewById(R.id.autoWithdrawCl).performClick();
        ActivityController<BusinessAutoWithdrawActivity> ac = open(hc.get(), BusinessAutoWithdrawActivity.class);
        BusinessAutoWithdrawActivity a = ac.get();
        // The stored time, 12:00:00, arrives with the settings load.
        waitUntil(() -> "12:00:00".equals(text(a, R.id.selectTime)));
        a.findViewById(R.id.set_isAuto).performClick();
        // The switch updates its label at once, so no wait is needed.
        assertEquals("开启", text(a, R.id.tv1));
        a.findViewById(R.id.selectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(21, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked hour and minute are shown with the seconds set to 00.
        assertEquals("21:30:00", text(a, R.id.selectTime));
        a.findViewById(R.id.selectWithdrawType).performClick();
        // Item 1 of the type picker is 支付宝, which shows the Alipay binding row and hides the
        // WeChat one.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("支付宝", text(a, R.id.selectWithdrawTypeTv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.zfbBindCl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.wxBindCl).getVisibility());
        a.findViewById(R.id.withdrawBtn).performClick();
        // Saving is refused while WeChat is unbound.
        assertEquals("请绑定微信", ShadowToast.getTextOfLatestToast());
        store("finance/alipay/bind", "account", "dealer4@example.com");
        // Both accounts are bound outside this screen: Alipay through the API, and WeChat through
        // a separately launched bind screen whose QR is scanned.
        scanBindQr(Robolectric.buildActivity(BusinessBindWxActivity.class).setup().get(), "经销商四");
        // Resuming the auto-withdraw screen reloads the bindings before the save is tried again.
        back(ac);
        answered();   // the bindings, which the save needs
        a.findViewById(R.id.withdrawBtn).performClick();
        waitUntil(a::isFinishing);
        assertEquals("保存设置成功", ShadowToast.getTextOfLatestToast());
        // The saved settings carry auto 1, the picked time and bank_id 0.
        assertTrue(got("finance/auto/withdraw/post {auto=[1], time=[21:30:00], bank_id=[0]}"));
        back(hc);
        // The hub's status reads 开启 only after it reloads on resume.
        waitUntil(() -> "开启".equals(text(hc.get(), R.id.autoWithdrawStatus)));
    }

    @Test
    public void withdrawRecordsListTheWithdrawals() throws Exception {
        ActivityController<BusinessWithdrawSetActivity> hc = hub("13900014005");
        // Alipay is bound through the API, and the hub reload then shows it as bound.
        store("finance/alipay/bind", "account", "dealer5@example.com");
        back(hc);
        waitUntil(() -> "已绑定".equals(text(hc.get(), R.id.zfbIsBind)));
        hc.get().findViewById(R.id.zfbWithdrawCl).performClick();
        BusinessWxZfbWithdrawActivity zfb = open(hc.get(), BusinessWxZfbWithdrawActivity.class).get();
        waitUntil(() -> "已绑定".equals(text(zfb, R.id.zfbIsBind)));
        // The Alipay withdrawal takes the whole 560.00 balance, which the record list then shows
        // as in progress.
        zfb.findViewById(R.id.withdrawBtn).performClick();
        toast("支付宝提现申请成功");
        hc.get().findViewById(R.id.tvRightBtn).performClick();
        BusinessWithdrawRecordActivity r = open(hc.get(), BusinessWithdrawRecordActivity.class).get();
        RecyclerView rv = r.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows(rv) == 1);
        assertEquals("560.00", text(row(rv, 0), R.id.money));
        assertEquals("正在提现", text(row(rv, 0), R.id.desc));
        // The records screen asks for page 1.
        assertTrue(got("finance/withdraw/record {page=[1]}"));
    }

    @Test
    public void bindingWeChatByQrAndAlipayByAccountShowsOnTheHub() throws Exception {
        ActivityController<BusinessWithdrawSetActivity> hc = hub("13900014006");
        BusinessWithdrawSetActivity hub = hc.get();
        assertEquals("未绑定", text(hub, R.id.wxIsBind));
        assertEquals("未绑定", text(hub, R.id.zfbIsBind));
        hub.findViewById(R.id.wxBindCl).performClick();
        // Tapping the WeChat row opens the bind screen, whose QR is scanned as WeChat would scan
        // it.
        scanBindQr(open(hub, BusinessBindWxActivity.class).get(), "小王");
        hub.findViewById(R.id.zfbBindCl).performClick();
        BusinessBindZfbActivity zfb = open(hub, BusinessBindZfbActivity.class).get();
        EditText account = zfb.findViewById(R.id.zfbAccount);
        // The Alipay account field starts out holding the dealer's login mobile.
        assertEquals("13900014006", account.getText().toString());
        account.setText("");
        // An empty account is refused with a toast.
        zfb.findViewById(R.id.bindZfbBtn).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        account.setText("wang@example.com");
        zfb.findViewById(R.id.bindZfbBtn).performClick();
        toast("绑定成功");
        assertTrue(zfb.isFinishing());
        back(hc);
        // Both rows change to 已绑定 after the hub reloads on resume.
        waitUntil(() -> "已绑定".equals(text(hub, R.id.wxIsBind)) && "已绑定".equals(text(hub, R.id.zfbIsBind)));
        // The WeChat nickname sent with the scan is shown on the hub.
        assertEquals("当前绑定的微信: 小王", text(hub, R.id.wxName));
        assertEquals("绑定的支付宝: wang@example.com", text(hub, R.id.zfbName));
    }
}
