/*
 * Drives the shopping flow through the app's real screens and checks both the UI and the request
 * lines the backend records in backend.received. Each test logs in a fresh mobile number, so
 * carts, addresses and wallets never carry over between tests. The helpers wrap the usual waits:
 * row scrolls until a holder is bound, tap clicks a row or one of its children, and after waits
 * for a new request on a route and then for the HTTP client to go idle. cart builds a three-row
 * cart from the home tab, and checkout selects all and opens the pay screen; later tests start
 * from those states.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.data.bean.GoodsInfoBean;
import com.dralarix.sys.data.bean.ShoppingListBean;
import com.dralarix.sys.ui.DealerCartActivity;
import com.dralarix.sys.ui.dailog.MachineSelectDialog;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.me.account.address.AddAddressActivity;
import com.dralarix.sys.ui.main.me.order.MyOrderActivity;
import com.dralarix.sys.ui.main.shoppinglist.PayOrderActivity;
import com.dralarix.sys.ui.main.shoppinglist.PayOrderAddressSelectActivity;
import com.dralarix.sys.ui.main.shoppinglist.PayOrderSuccessActivity;
import com.dralarix.sys.ui.main.shoppinglist.StatusActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Shopping list, checkout, pay, order success, dealer cart. */
public class CartTest extends AppTest {

    /**
     * Matches the route followed by a space, so counting "product/order" does not also count
     * "product/order/car ..." lines. The lock on backend.received is held so the stream never
     * walks the list while the backend adds to it.
     */
    private static long count(String route) { synchronized (backend.received) { return backend.received.stream().filter(s -> s.startsWith(route + " ")).count(); } }
    /**
     * Scans the whole list and keeps the last hit, so the result is the newest matching request
     * line, or null if the route was never called.
     */
    private static String last(String route) {
        synchronized (backend.received) { String r = null; for (String s : backend.received) if (s.startsWith(route + " ")) r = s; return r; }
    }
    /**
     * Scrolls first because a RecyclerView only binds holders for laid-out positions; the wait
     * idles the looper until the layout has bound pos.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
    /**
     * An id of 0 clicks the row itself. waitUntil(() -> true) skips its loop but still idles the
     * main looper once, so work the click posted runs before the caller reads the screen.
     */
    private static void tap(RecyclerView rv, int pos, int id) { View r = row(rv, pos); (id == 0 ? r : r.findViewById(id)).performClick(); waitUntil(() -> true); }
    /** Picks the one address from the pay screen's address list, which then shows its machine dialog; returns the list. */
    private static PayOrderAddressSelectActivity pickAddress(PayOrderActivity pay) {
        // The address area opens the address list as a started activity, which follow launches.
        // The list is filled by a request, so its row count is awaited before row 0 is tapped.
        // Picking an address brings up the machine dialog.
        pay.findViewById(R.id.payOrder_addressCl).performClick();
        PayOrderAddressSelectActivity select = follow(pay, PayOrderAddressSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.mRecyclerView);
        waitUntil(() -> items(list) == 1);
        tap(list, 0, 0);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MachineSelectDialog);
        return select;
    }
    /**
     * The caller takes count(route) before acting, so the wait ends only on the request that
     * action caused. answered() then lets the app take that reply and any request the reply itself
     * triggers.
     */
    private static void after(String route, long before) { waitUntil(() -> count(route) > before); answered(); }
    /**
     * Returns -1 while no adapter is set, so a wait for a count such as 0 cannot pass on a list
     * that has not loaded yet.
     */
    private static int items(RecyclerView rv) { return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount(); }

    /** Logs in, puts the first three hot goods of the home tab into the cart and opens the shopping list tab. */
    private static MainActivity cart(String mobile) {
        // The home tab's hot list loads after login, so at least three rows are awaited before
        // adding the first three.
        MainActivity main = login(mobile);
        RecyclerView hot = main.findViewById(R.id.home_rv);
        waitUntil(() -> items(hot) >= 3);
        for (int i = 0; i < 3; i++) {   // each add is answered (its toast) before the next, so no late answer reloads the list
            // Counting toasts rather than reading the latest text is needed because the same
            // success text repeats on each add and would match at once.
            int toasts = ShadowToast.shownToastCount();
            tap(hot, i, R.id.home_hot_item_add);
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        }
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_3);
        // The cart list view exists only once the tab's fragment is shown, hence the null check
        // before reading its count.
        waitUntil(() -> main.findViewById(R.id.shoppinglist_rv) != null && items(main.findViewById(R.id.shoppinglist_rv)) == 3);
        return main;
    }

    @Test
    public void shoppingListSelectsChangesQuantityTotalsDeletesAndChecksOut() {
        MainActivity main = cart("13800000601");
        RecyclerView rv = main.findViewById(R.id.shoppinglist_rv);
        assertEquals("可乐 330ml", text(row(rv, 0), R.id.shoppinglist_item_name));
        // With nothing selected, checkout only shows a toast and starts no screen.
        main.findViewById(R.id.shoppinglist_btn).performClick();
        assertEquals("未选择商品", ShadowToast.getTextOfLatestToast());

        // Selecting row 0 alone gives 3.00 (quantity 1). The add button then sends
        // product/car/oper with num 2, and the total becomes 6.00 only after the reply arrives,
        // hence the wait.
        tap(rv, 0, R.id.shoppinglist_item_select);
        assertEquals("3.00", text(main, R.id.shoppinglist_totalPrice));
        tap(rv, 0, R.id.shoppinglist_item_add);
        waitUntil(() -> "6.00".equals(text(main, R.id.shoppinglist_totalPrice)));
        assertTrue(last("product/car/oper").contains("num=[2]"));
        assertEquals("2", text(row(rv, 0), R.id.shoppinglist_item_count));

        // Select-all adds the second row: 6.00 + 3.00 = 9.00. Tapping the third row's selector
        // afterwards only shows the sold-out toast.
        main.findViewById(R.id.shoppinglist_allSelect).performClick();   // the sold-out third row stays out
        assertEquals("9.00", text(main, R.id.shoppinglist_totalPrice));
        tap(rv, 2, R.id.shoppinglist_item_select);
        assertEquals("该商品已下架或售罄", ShadowToast.getTextOfLatestToast());

        // Checkout passes from "car" and only the two selected rows in the "data" extra.
        main.findViewById(R.id.shoppinglist_btn).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("car", pay.getStringExtra("from"));
        assertEquals(2, ((List<?>) pay.getSerializableExtra("data")).size());

        // A sold-out row picked in manage mode stays out of the checkout once manage mode ends.
        main.findViewById(R.id.shoppinglist_manage).performClick();
        tap(rv, 2, R.id.shoppinglist_item_select);
        main.findViewById(R.id.shoppinglist_manage).performClick();
        main.findViewById(R.id.shoppinglist_btn).performClick();
        assertEquals(2, ((List<?>) shadowOf(main).getNextStartedActivity().getSerializableExtra("data")).size());

        // Entering manage mode relabels the button. Delete then sends one request whose ids are
        // comma separated (two here), leaving one row in the list.
        main.findViewById(R.id.shoppinglist_manage).performClick();
        assertEquals("完成", text(main, R.id.shoppinglist_manage));
        main.findViewById(R.id.shoppinglist_delete_btn).performClick();
        waitUntil(() -> items(main.findViewById(R.id.shoppinglist_rv)) == 1);
        assertEquals(2, last("product/car/delete").split(",").length);
        assertEquals("苹果汁 1L", text(row(main.findViewById(R.id.shoppinglist_rv), 0), R.id.shoppinglist_item_name));
    }

    /** From the cart tab to the checkout page with everything that can be selected. */
    private static PayOrderActivity checkout(String mobile) {
        // Select-all skips the sold-out row, so the pay screen receives two rows.
        MainActivity main = cart(mobile);
        main.findViewById(R.id.shoppinglist_allSelect).performClick();
        main.findViewById(R.id.shoppinglist_btn).performClick();
        return follow(main, PayOrderActivity.class);
    }

    @Test
    public void checkoutSyncsQuantitiesPicksMachinesAndCreatesTheOrder() {
        // The two rows total 6.00. Raising the second row's quantity makes it 9.00 once the
        // quantity request is answered.
        PayOrderActivity pay = checkout("13800000602");
        RecyclerView rv = pay.findViewById(R.id.payOrder_rv);
        assertEquals(2, items(rv));
        assertEquals("6.00", text(pay, R.id.payOrder_totalMoney));
        tap(rv, 1, R.id.payOrder_item_add);
        waitUntil(() -> "9.00".equals(text(pay, R.id.payOrder_totalMoney)));

        // The dialog lists two machines and the second is chosen. Confirming sets the delivery
        // line to "配送到机器" and finishes the address list.
        PayOrderAddressSelectActivity select = pickAddress(pay);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView machines = d.findViewById(R.id.machine_select_dialog_rv);
        waitUntil(() -> items(machines) == 2);
        tap(machines, 1, 0);
        d.findViewById(R.id.machine_select_dialog_btn).performClick();
        waitUntil(() -> "配送到机器".equals(text(pay, R.id.pryOrder_namePhone)));
        assertTrue(select.isFinishing());

        // The order request carries the chosen machine (machine_id 2), machine=1 and pay_type 3.
        // The balance refusal leaves the pay screen open.
        pay.findViewById(R.id.payOrder_btn).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));   // a new user's wallet is empty: the order stays unpaid
        String order = last("product/order/car");
        assertTrue(order, order.contains("machine_id[]=[2]") && order.contains("machine=[1]") && order.contains("pay_type=[3]"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payWithWechatOrAlipayIsLeftUnpaid() {
        login("13800000603");
        // A single line of 2 × 5.50 shows as a total of 11.00.
        GoodsInfoBean goods = new GoodsInfoBean();
        goods.setId("1003");
        goods.setName("橙汁 450ml");
        ShoppingListBean.DataBean item = new ShoppingListBean.DataBean();   // as GoodsDetailActivity's buy-now builds it
        item.setId("1003"); item.setUnit("瓶"); item.setNum(2); item.setPrice("5.50"); item.setProduct(goods);
        List<ShoppingListBean.DataBean> data = new ArrayList<>();
        data.add(item);
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("data", (Serializable) data).putExtra("from", "detail")).setup().get();
        assertEquals("11.00", text(pay, R.id.payOrder_totalMoney));

        // This user has no address yet, so one is added through the list's right button and the
        // add screen.
        pay.findViewById(R.id.payOrder_addressCl).performClick();
        PayOrderAddressSelectActivity select = follow(pay, PayOrderAddressSelectActivity.class);
        select.findViewById(R.id.tvRightBtn).performClick();
        AddAddressActivity add = follow(select, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.address_add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.address_add_phone)).setText("13800000603");
        ((EditText) add.findViewById(R.id.address_add_address)).setText("幸福路1号");
        // The region picker is an AlertDialog; confirming it fills the region text, which is
        // awaited before saving.
        add.findViewById(R.id.address_add_selectCl).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !text(add, R.id.address_add_selectTv).isEmpty());
        add.findViewById(R.id.address_add_btn).performClick();
        waitUntil(add::isFinishing);
        RecyclerView list = select.findViewById(R.id.mRecyclerView);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) select.findViewById(R.id.mRefreshLayout)).autoRefresh();
        waitUntil(() -> items(list) == 2);
        tap(list, 1, 0);
        waitUntil(() -> text(pay, R.id.pryOrder_namePhone).startsWith("张三"));

        // Choosing WeChat makes the order request carry pay_type 1. The count is taken before the
        // click so after() waits for this click's own request.
        pay.findViewById(R.id.payOrder_wx_cl).performClick();
        long n = count("product/order");
        pay.findViewById(R.id.payOrder_btn).performClick();
        after("product/order", n);
        assertTrue(last("product/order").contains("pay_type=[1]"));
        // No WeChat here, so the request goes nowhere; WeChat's answer (the user cancelled) comes back through the entry activity.
        assertTrue(OrdersTest.wechatAnswers("payOrder", BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // With Alipay the request carries pay_type 2 and payment fails with a toast. In both cases
        // the pay screen stays open and starts nothing.
        pay.findViewById(R.id.payOrder_zfb_cl).performClick();
        n = count("product/order");
        pay.findViewById(R.id.payOrder_btn).performClick();
        after("product/order", n);
        assertTrue(last("product/order").contains("pay_type=[2]"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void successPageOpensMyOrders() {
        // The success page is opened directly with sn "1". Its button finishes the page and opens
        // the orders list, and after() waits for the order/list request that list sends.
        login("13800000604");
        PayOrderSuccessActivity ok = Robolectric.buildActivity(PayOrderSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOrderSuccessActivity.class).putExtra("sn", "1")).setup().get();
        assertEquals("下单成功", text(ok, R.id.mTvTitle));
        long n = count("order/list");
        ok.findViewById(R.id.payOrderSuccess_btn).performClick();
        assertTrue(ok.isFinishing());
        MyOrderActivity orders = follow(ok, MyOrderActivity.class);
        assertEquals("我的订单", text(orders, R.id.mTvTitle));
        after("order/list", n);
    }

    @Test
    public void dealerCartListsCategoriesAndTheirGoods() {
        // The me tab's business entry stores a dealerToken, which the dealer cart screen needs
        // before it can load.
        MainActivity main = login("13800000605");
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        waitUntil(() -> main.findViewById(R.id.me_business) != null);
        main.findViewById(R.id.me_business).performClick();
        waitUntil(() -> !KlodUtils.getMMKVString("dealerToken", "").isEmpty());

        // The dealer cart shows three categories. Picking the second requests home/product with
        // class_id 2, and each goods row nests its own RecyclerView of products.
        DealerCartActivity dealer = Robolectric.buildActivity(DealerCartActivity.class).setup().get();
        RecyclerView classes = dealer.findViewById(R.id.classifyRv);
        waitUntil(() -> items(classes) == 3);
        assertEquals("饮料", text(row(classes, 0), R.id.title));
        tap(classes, 1, 0);
        RecyclerView goods = dealer.findViewById(R.id.goodsRv);
        waitUntil(() -> items(goods) == 2);
        assertTrue(last("home/product").contains("class_id=[2]"));
        View biscuits = row(goods, 0);
        assertEquals("饼干", text(biscuits, R.id.title));
        RecyclerView inner = biscuits.findViewById(R.id.goodsListRv);
        assertEquals("苏打饼干", text(row(inner, 0), R.id.title));
        assertEquals("120.00", text(row(inner, 0), R.id.price));
    }

    @Test
    public void statusPageOpensWithItsLayout() {
        // Only checks that the layout inflates; no login is needed.
        StatusActivity s = Robolectric.buildActivity(StatusActivity.class).setup().get();
        assertNotNull(s.findViewById(R.id.cw_status_title));
        assertNotNull(s.findViewById(R.id.cw_status_btn));
    }

    @Test
    public void refusedActions() {
        // Paying without an address is refused with a toast. Lowering a quantity of 1 is refused
        // locally, so no product/car/oper request is added.
        PayOrderActivity pay = checkout("13800000606");
        pay.findViewById(R.id.payOrder_btn).performClick();
        assertEquals("未选择收货地址", ShadowToast.getTextOfLatestToast());
        long n = count("product/car/oper");
        tap(pay.findViewById(R.id.payOrder_rv), 0, R.id.payOrder_item_sub);
        assertEquals("数量最低为1", ShadowToast.getTextOfLatestToast());
        assertEquals(n, count("product/car/oper"));

        // Confirming the machine dialog with no machine chosen is refused, and the address list
        // stays open.
        PayOrderAddressSelectActivity select = pickAddress(pay);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.machine_select_dialog_btn).performClick();
        assertEquals("未选择", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
    }

    @Test
    public void loweringACartRowBelowOneAsksToDeleteIt() {
        // Lowering row 1 below one sends no request and shows a confirm dialog instead. Confirming
        // deletes the row, leaving two rows, and the former third row moves up to position 1.
        MainActivity main = cart("13800000607");
        RecyclerView rv = main.findViewById(R.id.shoppinglist_rv);
        long n = count("product/car/oper");
        tap(rv, 1, R.id.shoppinglist_item_sub);
        assertEquals(n, count("product/car/oper"));
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> items(main.findViewById(R.id.shoppinglist_rv)) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("苹果汁 1L", text(row(main.findViewById(R.id.shoppinglist_rv), 1), R.id.shoppinglist_item_name));
    }
}
