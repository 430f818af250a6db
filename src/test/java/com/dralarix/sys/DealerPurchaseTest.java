/*
 * Walks the dealer's purchase flow from the business home: wholesale goods reached through stock
 * management, a cart kept by the backend, order confirmation with Alipay or WeChat, order
 * management with status tabs, a date filter and paging, refunds on an order's detail, and the
 * edit screen of an erroneous order. Most steps go through sends, which counts the requests
 * already made to a route, runs the action and waits for one more, so a check passes only once the
 * app has really asked. Money figures follow the seeded prices; in the cart test a case of cola is
 * 60.00 and a case of biscuits 120.00.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static com.dralarix.sys.OrdersTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity;
import com.dralarix.sys.ui.main.business2.goods.BusinessConfirmPayActivity;
import com.dralarix.sys.ui.main.business2.goods.BusinessGoodsClassifyListActivity;
import com.dralarix.sys.ui.main.business2.goods.BusinessOrderPaySuccessActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderDetailActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderDetailErrorActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderGoodsAddActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderGoodsSearchActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderManageActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderRefundActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Dealer wholesale goods, cart, confirm and pay, order management, detail, refunds, fines and order edits. */
public class DealerPurchaseTest extends AppTest {

    /**
     * Matches the route followed by a space, so counting product/car leaves out product/car/add
     * and product/car/oper; the scan holds the list's monitor while it runs.
     */
    private static long count(String route) { synchronized (backend.received) { return backend.received.stream().filter(s -> s.startsWith(route + " ")).count(); } }
    private static String last(String route) {
        // Each later match overwrites r, so the latest request for the route wins; null when the
        // route was never sent.
        synchronized (backend.received) { String r = null; for (String s : backend.received) if (s.startsWith(route + " ")) r = s; return r; }
    }
    /** Runs the action and waits for the request it sends, then for the screen to take the answer. */
    private static void sends(String route, Runnable action) {
        // Counting first means a request sent before the action cannot satisfy the wait.
        long n = count(route);
        action.run();
        waitUntil(() -> count(route) > n);
        // A request being recorded does not mean the screen has shown the answer, hence the second
        // wait.
        answered();
    }
    /**
     * Reads the R.id.value text inside the view with the given id, a key and value row.
     */
    private static String value(View root, int id) { return text(root.findViewById(id), R.id.value); }

    /** Signs in, opens the business side from the Me tab (the dealer token is stored) and returns the business home. */
    private static BusinessHomeActivity2 dealer(String mobile) {
        return DealerHomeTest.dealerHome(mobile);
    }

    /** Order management, opened by the business home's orders plate. */
    private static BusinessOrderManageActivity orders(BusinessHomeActivity2 home) {
        // Plate 2 opens order management; at least one row must be in before the screen is handed
        // back.
        row(home.findViewById(R.id.business_home_platesRv), 2).performClick();
        BusinessOrderManageActivity a = follow(home, BusinessOrderManageActivity.class);
        waitUntil(() -> rows(a.findViewById(R.id.recyclerView)) > 0);
        return a;
    }

    /** The wholesale goods, opened by the leading entry of stock management's low-stock strip (the stock plate). */
    private static BusinessGoodsClassifyListActivity goods(BusinessHomeActivity2 home) {
        // Plate 0 opens stock management, and row 0 of its low-stock strip opens the goods, which
        // are ready once there are three categories and two goods groups.
        row(home.findViewById(R.id.business_home_platesRv), 0).performClick();
        BusinessStockManageActivity stock = follow(home, BusinessStockManageActivity.class);
        RecyclerView low = stock.findViewById(R.id.stockErrorRv);
        waitUntil(() -> rows(low) > 0);
        row(low, 0).performClick();
        BusinessGoodsClassifyListActivity a = follow(stock, BusinessGoodsClassifyListActivity.class);
        waitUntil(() -> rows(a.findViewById(R.id.classifyRv)) == 3 && rows(a.findViewById(R.id.goodsRv)) == 2);
        return a;
    }

    /** Taps add on product p of category row c of the goods list; the cart is fetched again. */
    private static void add(BusinessGoodsClassifyListActivity a, int c, int p) {
        // Each goodsRv row is a group with its own inner list of products.
        RecyclerView inner = row(a.findViewById(R.id.goodsRv), c).findViewById(R.id.recyclerView);
        String total = text(a, R.id.totalPrice);
        sends("product/car/add", () -> row(inner, p).findViewById(R.id.add).performClick());
        // The wait needs the total to change, so the product tapped must change the cart total,
        // e.g. 60.00 to 120.00 after a second cola.
        waitUntil(() -> !total.equals(text(a, R.id.totalPrice)));   // the app's own sign: the reloaded cart's total
    }

    /** Fills the amount and remark of the refund / fine dialog and confirms. */
    private static void fill(String amount, String remark) {
        // Always the most recent dialog, so a second call reuses the dialog still open after a
        // refused amount.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input1)).setText(amount);
        ((EditText) d.findViewById(R.id.et_input2)).setText(remark);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the screen's refund / fine dialog: an empty amount is refused there and nothing is sent; then the amount is sent. */
    private static void amount(Activity a, String route, String amount, String remark) {
        // The right title button opens the dialog; the empty amount must be refused with a toast
        // and no request before the real amount goes through the same dialog.
        a.findViewById(R.id.tvRightBtn).performClick();
        long n = count(route);
        fill("", remark);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(n, count(route));
        sends(route, () -> fill(amount, remark));
    }

    /**
     * Presses the positive button of the latest AlertDialog, so one must be showing.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /**
     * Cart sums trace through the seed: cola 60.00, then one biscuit case raises 120.00 to 240.00,
     * so biscuits cost 120.00.
     */
    @Test
    public void wholesaleGoodsFillTheCartWithItsPopUpListAndTotals() {
        BusinessHomeActivity2 home = dealer("13900015001");
        BusinessGoodsClassifyListActivity a = goods(home);
        assertEquals("饮料", text(row(a.findViewById(R.id.classifyRv), 0), R.id.title));
        RecyclerView cola = row(a.findViewById(R.id.goodsRv), 0).findViewById(R.id.recyclerView);
        assertEquals("可乐 330ml", text(row(cola, 0), R.id.title));
        assertEquals("60.00", text(row(cola, 0), R.id.price));

        add(a, 0, 0);
        add(a, 0, 0);
        // Goods added from the wholesale list are sent with is_dealer=1.
        assertTrue(last("product/car/add").contains("is_dealer=[1]"));
        // Two adds of the same cola count one kind: 2 × 60.00 = ¥120.00.
        assertEquals("共计 1 样商品", text(a, R.id.count));
        assertEquals("¥120.00", text(a, R.id.totalPrice));

        // Choosing category 1 fetches its products, and the first group then shows biscuits.
        sends("home/product", () -> row(a.findViewById(R.id.classifyRv), 1).performClick());
        waitUntil(() -> "饼干".equals(text(row(a.findViewById(R.id.goodsRv), 0), R.id.title)));
        add(a, 0, 0);
        // Biscuits make two kinds in the cart, and 120.00 + 120.00 = ¥240.00.
        assertEquals("2", text(a, R.id.selectCount));
        assertEquals("¥240.00", text(a, R.id.totalPrice));

        // The pop-up is hidden first, so its becoming visible after img1 is tapped, together with
        // the cart reload, is what the test checks.
        a.findViewById(R.id.dismissPop).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.popouCl).getVisibility());
        sends("product/car", () -> a.findViewById(R.id.img1).performClick());
        assertEquals(View.VISIBLE, a.findViewById(R.id.popouCl).getVisibility());
        RecyclerView pop = a.findViewById(R.id.popGoodsRv);
        assertEquals("可乐 330ml", text(row(pop, 0), R.id.name));
        assertEquals("单位：箱  24瓶/箱", text(row(pop, 0), R.id.specs));
        // Lowering cola from 2 to 1 takes one case off: 240.00 − 60.00 = ¥180.00.
        sends("product/car/oper", () -> row(pop, 0).findViewById(R.id.sub).performClick());
        assertEquals("1", text(row(pop, 0), R.id.count));
        assertEquals("¥180.00", text(a, R.id.totalPrice));
        // Each add is awaited until the row shows the new count, so the next tap lands on the
        // reloaded row.
        for (String count : new String[] {"2", "3"}) {   // the second add goes through the list the first one reloaded
            sends("product/car/add", () -> row(pop, 0).findViewById(R.id.add).performClick());
            waitUntil(() -> count.equals(text(row(pop, 0), R.id.count)));
        }
        // Two more cola cases: 180.00 + 2 × 60.00 = ¥300.00.
        assertEquals("¥300.00", text(a, R.id.totalPrice));

        // Clear deletes the whole cart, leaving no kinds and a ¥0.00 total.
        sends("product/car/delete", () -> a.findViewById(R.id.clear).performClick());
        toast("删除成功");
        waitUntil(() -> "0".equals(text(a, R.id.selectCount)));
        assertEquals("¥0.00", text(a, R.id.totalPrice));
    }

    /**
     * One cola at 60.00 plus the first product of the second group make 135.00, so that product
     * costs 75.00.
     */
    @Test
    public void confirmCreatesTheOrderAlipayLeavesItUnpaidAndAPaidWechatAnswerOpensSuccess() {
        BusinessHomeActivity2 home = dealer("13900015002");
        BusinessGoodsClassifyListActivity a = goods(home);
        add(a, 0, 0);
        add(a, 1, 0);
        a.findViewById(R.id.btn).performClick();
        BusinessConfirmPayActivity pay = follow(a, BusinessConfirmPayActivity.class);
        assertEquals("共 2件商品", text(pay, R.id.count));
        assertEquals("¥ 135.00", value(pay.getWindow().getDecorView(), R.id.goodsRealPrice));

        sends("home/order/create", () -> pay.findViewById(R.id.confirm).performClick());   // Alipay by default
        // pay_type 2 is Alipay; the failure toast follows and no screen is started.
        assertTrue(last("home/order/create").contains("pay_type=[2]"));
        toast("支付失败");
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Choosing WeChat switches the next order to pay_type 1.
        pay.findViewById(R.id.wxCl).performClick();
        sends("home/order/create", () -> pay.findViewById(R.id.confirm).performClick());
        String sent = last("home/order/create");
        // The product list is sent as JSON text inside the form, carrying product 1001 with num 1
        // and product 1003.
        assertTrue(sent, sent.contains("pay_type=[1]") && sent.contains("\"product_id\":\"1001\",\"num\":\"1\"") && sent.contains("\"product_id\":\"1003\""));
        wechatAnswers("payBusinessOrder", BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled WeChat answer leaves the confirm screen open with nothing started.
        assertNull(shadowOf(pay).getNextStartedActivity());
        wechatAnswers("payBusinessOrder", BaseResp.ErrCode.ERR_OK);   // a paid answer, given by the test alone
        assertTrue(pay.isFinishing());
        BusinessOrderPaySuccessActivity ok = follow(pay, BusinessOrderPaySuccessActivity.class);
        // The success screen repeats the item count and the 135.00 total.
        assertEquals("恭喜 您已下单2件商品", text(ok, R.id.count1));
        assertEquals("¥ 135.00", value(ok.getWindow().getDecorView(), R.id.goodsTotalPrice));
    }

    /**
     * Starts by creating an unpaid Alipay order of one cola case, 60.00, which the unpaid tab
     * lists later.
     */
    @Test
    public void orderManagementListsByStatusWithCalendarFilterPagingAndPaymentReminder() {
        BusinessHomeActivity2 home = dealer("13900015003");
        BusinessGoodsClassifyListActivity a = goods(home);
        add(a, 0, 0);
        a.findViewById(R.id.btn).performClick();
        BusinessConfirmPayActivity pay = follow(a, BusinessConfirmPayActivity.class);
        sends("home/order/create", () -> pay.findViewById(R.id.confirm).performClick());

        BusinessOrderManageActivity m = orders(home);
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        // The first page holds ten orders; one pull-up brings page 2 and an eleventh row, and a
        // further pull-up only shows the no-more-data toast.
        waitUntil(() -> rows(rv) >= 10);
        assertEquals("已完成", text(row(rv, 0), R.id.status));
        waitUntil(() -> { swipeUp((View) rv.getParent()); return rows(rv) == 11; });
        assertTrue(last("home/order/list").contains("page=[2]"));
        waitUntil(() -> { swipeUp((View) rv.getParent()); return "无更多数据".equals(ShadowToast.getTextOfLatestToast()); });
        assertEquals(11, rows(rv));

        // The ll2 tab asks again by status, and two rows come back, this dealer's new order first.
        sends("home/order/list", () -> m.findViewById(R.id.ll2).performClick());
        waitUntil(() -> rows(rv) == 2);
        View mine = row(rv, 0);
        assertEquals("未支付", text(mine, R.id.status));
        assertEquals("¥60.00", text(mine, R.id.price));
        assertEquals("13900015003", text(mine, R.id.phone));
        // An unpaid order shows the reminder button, and tapping it sends home/order/reminders.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.notify).getVisibility());
        sends("home/order/reminders", () -> mine.findViewById(R.id.notify).performClick());
        toast("操作成功");

        // The filter panel opens, and tapping the start field shows the calendar in a popup
        // window.
        m.findViewById(R.id.filter).performClick();
        m.findViewById(R.id.startTime).performClick();
        waitUntil(() -> true);
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        ViewGroup days = calendar.findViewById(R.id.calendarView);
        // Two passes over the whole grid tap each cell whose text is today's day number, then the
        // calendar's confirm writes the start time.
        for (int tap = 0; tap < 2; tap++)
            for (int r = 0; r < days.getChildCount(); r++)
                for (int c = 0; c < ((ViewGroup) days.getChildAt(r)).getChildCount(); c++) {
                    TextView day = (TextView) ((ViewGroup) days.getChildAt(r)).getChildAt(c);
                    if (today.equals(day.getText().toString())) day.performClick();
                }
        calendar.findViewById(R.id.confirm).performClick();
        assertFalse(text(m, R.id.startTime).isEmpty());
        sends("home/order/list", () -> m.findViewById(R.id.confirm).performClick());
        // The request carries start_time exactly as the field shows it, and one order remains.
        assertTrue(last("home/order/list").contains("start_time=[" + text(m, R.id.startTime) + "]"));
        waitUntil(() -> rows(rv) == 1);
        assertEquals("13900015003", text(row(rv, 0), R.id.phone));
    }

    /**
     * Order 0 is 12.80, so a 5.00 refund passes and a further 8.00 would make 13.00, above the
     * order amount.
     */
    @Test
    public void orderDetailRefundsWithinTheAmountAndListsTheRecords() {
        BusinessHomeActivity2 home = dealer("13900015004");
        BusinessOrderManageActivity m = orders(home);
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        row(rv, 1).performClick();
        BusinessOrderDetailActivity locked = follow(m, BusinessOrderDetailActivity.class);
        // Row 1 is a locked order: its refund button gives only a toast.
        locked.findViewById(R.id.tvRightBtn).performClick();
        toast("该订单已锁定,无法退款");

        row(rv, 0).performClick();
        BusinessOrderDetailActivity d = follow(m, BusinessOrderDetailActivity.class);
        View root = d.getWindow().getDecorView();
        assertEquals("¥12.80", value(root, R.id.orderDetail_realPrice));
        assertEquals("13700000001", value(root, R.id.item2));
        RecyclerView goods = d.findViewById(R.id.orderDetail_rv), records = d.findViewById(R.id.refundRecordRv);
        assertEquals("×2", text(row(goods, 0), R.id.goodsCount));
        // The seeded order starts with no refund records.
        waitUntil(() -> rows(records) == 0);

        amount(d, "home/order/refund", "5", "少货");
        toast("请求成功");
        waitUntil(() -> rows(records) == 1);
        // The record shows the amount with two decimals, 5 as 5.00, and the remark as its reason.
        assertEquals("5.00", value(row(records, 0), R.id.refundPrice));
        assertEquals("少货", value(row(records, 0), R.id.refundReason));

        amount(d, "home/order/refund", "8", "再退");
        toast("退款金额超出订单金额");
        // The refused refund adds no record.
        assertEquals(1, rows(records));
    }

    /**
     * The ll3 tab lists one erroneous order; its handle button opens the edit screen with one
     * goods row.
     */
    @Test
    public void erroneousOrderTakesAFineAndGoodsFromTheTemplateOrSearchAndIsSaved() {
        BusinessHomeActivity2 home = dealer("13900015005");
        BusinessOrderManageActivity m = orders(home);
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        sends("home/order/list", () -> m.findViewById(R.id.ll3).performClick());
        waitUntil(() -> rows(rv) == 1 && "未识别".equals(text(row(rv, 0), R.id.status)));
        row(rv, 0).findViewById(R.id.handle).performClick();
        BusinessOrderDetailErrorActivity e = follow(m, BusinessOrderDetailErrorActivity.class);
        RecyclerView goods = e.findViewById(R.id.orderDetail_rv);
        assertEquals(1, rows(goods));

        // The fine shows up as a goods row named by its remark, which makes two rows.
        amount(e, "home/order/punish", "2", "未关门");
        toast("添加成功");
        assertEquals("未关门", text(row(goods, 0), R.id.name));

        // The first seeded machine's template is swapped for two slots, cola 1001 and nuts 2002;
        // the finally puts the kept one back, or leaves the key out if there was none.
        JsonObject machine = backend.seed.getAsJsonArray("machines").get(0).getAsJsonObject();
        JsonElement kept = machine.remove("template");
        machine.add("template", JsonParser.parseString("[{\"id\":\"1\",\"product_id\":\"1001\",\"name\":\"可乐 330ml\",\"price\":\"3.00\",\"standard\":\"10\",\"is_use\":\"1\"},"
                + "{\"id\":\"2\",\"product_id\":\"2002\",\"name\":\"每日坚果\",\"price\":\"4.50\",\"standard\":\"10\",\"is_use\":\"1\"}]"));
        try {
            e.findViewById(R.id.addGoods).performClick();
            BusinessOrderGoodsAddActivity add = follow(e, BusinessOrderGoodsAddActivity.class);
            RecyclerView template = add.findViewById(R.id.templateGoodsRv);
            waitUntil(() -> rows(template) == 2);
            // The add screen asks for the template of machine 1.
            assertTrue(last("machine/template").contains("machine_id=[1]"));
            for (String term : new String[] {"可乐", "坚果"}) {
                ((EditText) add.findViewById(R.id.searchContent)).setText(term);
                add.findViewById(R.id.searchBtn).performClick();
            }
            // After 可乐 and then 坚果, one result is left, because each search starts from all goods.
            assertEquals(1, ((BaseQuickAdapter<?, ?>) template.getAdapter()).getData().size());   // each term searches all goods
            ((EditText) add.findViewById(R.id.searchContent)).setText("");
            // An empty search brings back both slots; cola is already in the order and is refused
            // with a toast, while the nuts are added, making three rows.
            add.findViewById(R.id.searchBtn).performClick();
            row(template, 0).performClick();
            confirmDialog();
            assertEquals("当前商品已添加", ShadowToast.getTextOfLatestToast());
            row(template, 1).performClick();
            confirmDialog();
            assertEquals(3, rows(goods));
        } finally {
            machine.remove("template");
            if (kept != null) machine.add("template", kept);
        }

        // The goods search screen is built directly with a search term; the one result it finds is
        // confirmed into the same order, making four rows.
        BusinessOrderGoodsSearchActivity search = Robolectric.buildActivity(BusinessOrderGoodsSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessOrderGoodsSearchActivity.class).putExtra("content", "饼干")).setup().get();
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows(found) == 1);
        row(found, 0).performClick();
        confirmDialog();
        assertEquals(4, rows(goods));

        // Saving sends the edit, finishes the screen, and the list, asked again, shows the new
        // total of ¥16.30.
        sends("home/order/edit", () -> e.findViewById(R.id.save).performClick());
        toast("修改成功");
        assertTrue(e.isFinishing());
        sends("home/order/list", () -> m.findViewById(R.id.ll3).performClick());
        waitUntil(() -> rows(rv) == 1 && "¥16.30".equals(text(row(rv, 0), R.id.price)));
    }

    /**
     * Built directly with order 1, the refund screen must stay open and hold its list.
     */
    @Test
    public void refundScreenOpensWithItsLayout() {
        Activity a = Robolectric.buildActivity(BusinessOrderRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessOrderRefundActivity.class).putExtra("orderId", "1")).setup().get();
        assertFalse(a.isFinishing());
        assertNotNull(a.findViewById(R.id.mRecyclerView));
    }
}
