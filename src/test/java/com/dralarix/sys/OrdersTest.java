/*
 * Drives the user's order list, order detail, logistics map and bill screens under Robolectric,
 * after seeding data through the same HTTP API the app calls. Each test logs in through the base
 * class and places orders with api() and order(). It may then change their state through the
 * backend object, open a screen, tap views, and wait for the rows, toasts or requests it expects.
 * The list helpers find pager pages by their tag, lay the list out so a row's view exists, and
 * follow the activity each tap starts. wechatAnswers() replays a WeChat pay result into the app's
 * entry activity, and got() searches the backend's recorded requests by prefix.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.chat.ChatActivity;
import com.dralarix.sys.ui.main.me.bill.BillDetailActivity;
import com.dralarix.sys.ui.main.me.bill.MyBillActivity;
import com.dralarix.sys.ui.main.me.order.LogisticsInfoActivity;
import com.dralarix.sys.ui.main.me.order.MyOrderActivity;
import com.dralarix.sys.ui.main.me.order.OrderInfoActivity;
import com.dralarix.sys.wxapi.WXPayEntryActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** My orders, order detail, logistics and bills. */
public class OrdersTest extends AppTest {

    /** Calls the app API as the logged-in user, as another screen of the app would (form fields as key, value pairs). */
    static JsonObject api(String route, String... kv) {
        try {
            // Builds an x-www-form-urlencoded body from alternating names and values, each
            // URL-encoded in UTF-8 and joined by & with none before the first pair.
            StringBuilder body = new StringBuilder();
            // Steps two at a time; an odd number of kv makes kv[i + 1] run past the array, and the
            // catch below rethrows that as a RuntimeException.
            for (int i = 0; i < kv.length; i += 2)
                body.append(i > 0 ? "&" : "").append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            // The route is appended to backend.url() plus the app's API host and path, so the call
            // is seen by the same backend whose received list got() searches.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "app.shop-service.example/api/app/" + route).openConnection();
            // With output enabled HttpURLConnection sends the form body and uses POST by default.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Sends whatever token is stored under "token" at call time, so once
            // refusedPaymentsAndLookups overwrites that key, later calls carry the new value.
            c.setRequestProperty("Authorization", "bearer" + KlodUtils.getMMKVString("token", ""));
            // The body must be written before the input stream is read, because getInputStream
            // sends the request and the output can no longer be written after it.
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // For an HTTP error status getInputStream throws an IOException, which reaches the
            // caller wrapped in a RuntimeException; transferTo copies the whole reply otherwise.
            try (InputStream in = c.getInputStream()) { in.transferTo(b); }
            // The reply must be a JSON object, otherwise getAsJsonObject throws.
            return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /** Places an order to machine M0001 (it also makes a bill) with WeChat Pay left unpaid; returns the order id. */
    static String order(String productId, int num) {
        // This call does not return the new order, so its id is read back from the order list
        // below.
        api("product/order", "product_id", productId, "unit", "瓶", "num", String.valueOf(num), "machine", "1", "machine_id[]", "1", "pay_type", "1");
        // Takes the id of entry 0 on page 1 of the order list, so the newest order is expected
        // first, as the tests that open rows 0, 1 and 2 also expect.
        return api("order/list", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Finds a pager page by the tag FragmentPagerAdapter gives its fragments,
     * "android:switcher:<pager id>:<position>"; it gives null until the pager has created that
     * page.
     */
    static Fragment page(MyOrderActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.me_order_vp + ":" + i);
    }

    /**
     * requireView throws if the fragment has no view yet, so pass only a page the pager has
     * created.
     */
    static RecyclerView list(Fragment f) { return f.requireView().findViewById(R.id.fra_common_smartlist_recyc); }

    /**
     * Counts the adapter's data items, not its head or foot views; -1 means no adapter yet, so a
     * wait for a row count cannot pass before the list exists.
     */
    static int rows(RecyclerView rv) { return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size(); }

    /** Row i of a list, scrolled into view. */
    static View row(RecyclerView rv, int i) {
        // Each check scrolls, then measures and lays the list out at its current size, because a
        // view holder for a position exists only once layout has bound it; the scroll request
        // alone leaves no holder to find.
        waitUntil(() -> {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }



    /** A finger drawn upwards over the view (scrolls a list; at its end, SmartRefreshLayout loads more). */
    static void swipeUp(View v) {
        // All events share the down time t and are 10 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        // The finger starts at the horizontal centre, 80% of the way down the view.
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        // Five events move the finger up by 15% of the height each: for a height of 1000, DOWN at
        // y 800, MOVE at 650, 500 and 350, UP at 200, at times t to t+40.
        for (int i = 0; i <= 4; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y - i * v.getHeight() * 0.15f, 0));
        // Runs the main looper's pending work so the scroll or load-more the gesture started goes
        // ahead before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requests are recorded as the route followed by its fields, e.g. "order/list {status[]=[0],
     * page=[1]}", so a prefix can pin both the route and leading fields.
     */
    static boolean got(String prefix) { return backend.received.stream().anyMatch(r -> r.startsWith(prefix)); }

    /** Plays WeChat's part: it calls the app's pay entry with its answer to the pay request marked extData. */
    static WXPayEntryActivity wechatAnswers(String extData, int errCode) {
        answered();   // the app has the pay request's answer and has handed it to WeChat
        // extData tells which flow the answer belongs to; the tests pass "payOrderInfo" for an
        // order and "payBill" for a bill, and errCode carries WeChat's result code.
        PayResp r = new PayResp();
        r.extData = extData;
        r.errCode = errCode;
        Bundle b = new Bundle();
        // toBundle writes the response fields into the bundle, which becomes the intent's extras
        // below.
        r.toBundle(b);
        String content = "weixin://sendresp";
        int version = 0x27000D00;
        // The checksum extra is computed from the same content, version and package that go into
        // the other extras, so all four must change together.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup() runs create, start and resume, so the entry activity handles the intent at once;
        // idling afterwards lets the work it posted run before the caller checks the screens.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    /** The order list at tab "全部", as the Me screen opens it. */
    static RecyclerView allOrders() {
        // The index extra picks the pager's starting page; 0 is the page this helper reads.
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView rv = list(page(a, 0));
        // Waits for the first load; rows() stays -1 until the adapter is set.
        waitUntil(() -> rows(rv) > 0);
        return rv;
    }

    /** Taps order row i and returns the detail screen it opens. */
    static OrderInfoActivity open(RecyclerView rv, int i) {
        row(rv, i).performClick();
        // The list's context may wrap the activity, so base contexts are unwrapped until the
        // activity that started the detail screen is found.
        Context c = rv.getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return follow((Activity) c, OrderInfoActivity.class);
    }

    @Test
    public void myOrdersOpenAtTheShortcutTabAndPage() {
        MainActivity main = login("13800008001");
        // Eleven unpaid orders plus one cancelled: the unpaid tab must hold 11, a first page of
        // ten and one more on page 2, and must not show the cancelled one.
        for (int i = 0; i < 11; i++) order("1001", 1);
        String cancelled = order("1002", 2);
        api("order/cancel", "order_id", cancelled);
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_dfk).performClick();
        MyOrderActivity a = follow(main, MyOrderActivity.class);
        // The shortcut must open the pager on page 1, not page 0.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.me_order_vp)).getCurrentItem());
        RecyclerView rv = list(page(a, 1));
        waitUntil(() -> rows(rv) == 10);
        // The unpaid page asks the backend for status 0 only, starting at page 1.
        assertTrue(got("order/list {status[]=[0], page=[1]}"));
        assertEquals("待付款", text(row(rv, 0), R.id.order_item_status));
        // One swipe may only scroll the list, so it is repeated until the eleventh order has
        // arrived; swiping the list's parent lets the refresh layout see the pull.
        waitUntil(() -> { swipeUp((View) rv.getParent()); return rows(rv) == 11; });
        assertTrue(got("order/list {status[]=[0], page=[2]}"));
    }

    @Test
    public void orderDetailPaysCancelsRemindsAndShowsLogistics() {
        login("13800008002");
        // Created in this order, they are listed newest first: row 0 the delivering order, row 1
        // the one to ship, row 2 the unpaid one.
        String unpaid = order("1001", 2), toShip = order("1002", 1), delivering = order("2001", 1);
        // Status "2" is the state in which the detail offers 提醒发货, and "3" the one in which its
        // button opens logistics, as asserted below.
        backend.setOrderStatus(toShip, "2");
        backend.setOrderStatus(delivering, "3");
        RecyclerView rv = allOrders();

        OrderInfoActivity d = open(rv, 2);
        assertEquals("待付款", text(d, R.id.order_status));
        // The amount to pay for two of product 1001.
        assertEquals("6.00", text(d, R.id.order_payMoney));
        d.findViewById(R.id.tvRightBtn).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        d.findViewById(R.id.order_btn).performClick();
        // Picks the WeChat option of the pay dialog, which must send order/pay for this order
        // before WeChat is made to answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.orderPay_dialog_wx).performClick();
        waitUntil(() -> got("order/pay {order_id=[" + unpaid + "], pay_type=[1]}"));
        // A cancel from WeChat must leave the detail screen open and the order unpaid.
        wechatAnswers("payOrderInfo", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(d.isFinishing());
        // Cancelling finishes the detail screen, and the still open list refreshes so row 2 turns
        // 已关闭 without reopening the order screen.
        d.findViewById(R.id.order_cancel).performClick();
        waitUntil(d::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "已关闭".equals(text(row(rv, 2), R.id.order_item_status)));

        d = open(rv, 1);
        assertEquals("提醒发货", text(d, R.id.order_btn));
        d.findViewById(R.id.order_btn).performClick();
        // The reminder toast comes after the backend answers, so it is waited for, not asserted at
        // once.
        waitUntil(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));

        d = open(rv, 0);
        d.findViewById(R.id.order_btn).performClick();
        // The logistics screen gets the order id in its "id" extra, the same extra logistics()
        // sets.
        Intent logistics = shadowOf(d).getNextStartedActivity();
        assertEquals(LogisticsInfoActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals(delivering, logistics.getStringExtra("id"));
    }

    @Test
    public void logisticsShowsTheMachinesAndTheVehicleAtItsLatestPoint() {
        login("13800008003");
        String id = order("1001", 1);
        backend.setOrderStatus(id, "3");
        // The vehicle is put at the very point the helper expects the camera to centre on.
        backend.setVehiclePoint(id, 31.2310, 121.4750);
        ActivityController<LogisticsInfoActivity> c = logistics(id, 31.2310, 121.4750);
        // A marker titled M0001, the machine code of the machine order() sends the order to, must
        // be on the map.
        assertTrue(((MapView) c.get().findViewById(R.id.aMapView)).getMap().getMapScreenMarkers().stream().anyMatch(m -> "M0001".equals(m.getTitle())));
        // Destroying the controller ends the activity and its map view before the next test.
        c.destroy();
    }

    /** Opens the logistics of an order and waits until the map centres on the vehicle at the given point, asked for once. */
    static ActivityController<LogisticsInfoActivity> logistics(String id, double lat, double lng) {
        ActivityController<LogisticsInfoActivity> c = Robolectric.buildActivity(LogisticsInfoActivity.class, new Intent().putExtra("id", id)).setup();
        AMap map = ((MapView) c.get().findViewById(R.id.aMapView)).getMap();
        // Zoom 17 marks that the screen has moved the camera to the vehicle, so the position is
        // checked only after it.
        waitUntil(() -> map.getCameraPosition().zoom == 17f);
        // A tolerance of 1e-5 degrees, about a metre, absorbs float rounding.
        assertEquals(lat, map.getCameraPosition().target.latitude, 1e-5);
        assertEquals(lng, map.getCameraPosition().target.longitude, 1e-5);
        // The recorded request must match exactly, so a second logistics request for this order
        // makes the count 2 and fails.
        assertEquals(1, backend.received.stream().filter(r -> r.equals("order/logistics {order_id=[" + id + "]}")).count());
        return c;
    }

    @Test
    public void logisticsOfAnAddressOrderMarksTheGeocodedAddressAndTheVehicleLeavingTheWarehouse() {
        login("13900012001");
        // The three city levels go as repeated city[] fields, with default set to "1".
        api("user/address/add", "address_id", "0", "name", "张三", "mobile", "13900012001", "address", "幸福路1号",
                "city[]", "浙江省", "city[]", "金华市", "city[]", "义乌市", "default", "1");
        // The new address is read from position 1 of the returned address list.
        String address = api("user/address").getAsJsonObject("data").getAsJsonArray("list").get(1).getAsJsonObject().get("id").getAsString();
        // Orders with address_id instead of machine fields, so the order goes to that address.
        api("product/order", "product_id", "1001", "unit", "瓶", "num", "1", "address_id", address, "pay_type", "1");
        String id = api("order/list", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        backend.setOrderStatus(id, "3");
        JsonArray warehouse = backend.seed.getAsJsonObject("warehouse").getAsJsonArray("location");
        // Seeded location arrays hold longitude first: element 1 is passed as latitude and element
        // 0 as longitude, here the warehouse the vehicle leaves from.
        ActivityController<LogisticsInfoActivity> c = logistics(id, warehouse.get(1).getAsDouble(), warehouse.get(0).getAsDouble());
        AMap map = ((MapView) c.get().findViewById(R.id.aMapView)).getMap();
        JsonArray yiwu = backend.seed.getAsJsonObject("places").getAsJsonArray("义乌市");
        // The address marker is looked for only once the camera is at the geocoded point, since
        // the check reads only the markers on screen.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(yiwu.get(1).getAsDouble(), yiwu.get(0).getAsDouble()), 17f));   // the user pans to the address
        // The marker's title is the recipient's name and mobile joined by a space.
        waitUntil(() -> map.getMapScreenMarkers().stream().anyMatch(m -> "张三 13900012001".equals(m.getTitle())));
        Marker home = map.getMapScreenMarkers().stream().filter(m -> "张三 13900012001".equals(m.getTitle())).findFirst().get();
        // The marker must sit at the seeded coordinates of the address's city, to within 1e-5
        // degrees.
        assertEquals(yiwu.get(1).getAsDouble(), home.getPosition().latitude, 1e-5);
        assertEquals(yiwu.get(0).getAsDouble(), home.getPosition().longitude, 1e-5);
        c.destroy();
    }

    @Test
    public void billsListPayAndDetail() {
        MainActivity main = login("13800008004");
        // Eleven orders give eleven bills; the newest, from one of product 1002, comes first and
        // the one from two of 1001 second.
        for (int i = 0; i < 9; i++) order("2001", 1);
        order("1001", 2);
        order("1002", 1);
        // The newest bill's id, which the pay request must carry.
        String newest = api("dealer/bill").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_bill).performClick();
        MyBillActivity bills = follow(main, MyBillActivity.class);
        RecyclerView rv = bills.findViewById(R.id.bill_rv);
        // All eleven bills appear at once, so this list is not cut at ten.
        waitUntil(() -> rows(rv) == 11);
        assertEquals("待支付", text(row(rv, 0), R.id.status));
        // Tapping a row selects its bill, and the total shows that bill's amount, 3.00.
        row(rv, 0).performClick();
        assertEquals("3.00", text(bills, R.id.bill_totalPrice));
        int sent = backend.received.size();
        bills.findViewById(R.id.bill_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPayWayDialog_wxSelect).performClick();
        // The pay request names the selected bill in the bill_id[] array.
        waitUntil(() -> got("dealer/bill/pay {bill_id[]=[" + newest + "], pay_type=[1]}"));
        wechatAnswers("payBill", BaseResp.ErrCode.ERR_USER_CANCEL);
        // WeChat's cancel leaves the bill unpaid.
        assertEquals("待支付", text(row(rv, 0), R.id.status));

        // Opens the detail of the second bill, the two of 1001: ¥ 6.00 in total and one machine
        // line with 2 items.
        row(rv, 1).findViewById(R.id.detailBtn).performClick();
        BillDetailActivity detail = follow(bills, BillDetailActivity.class);
        assertEquals("待支付", text(detail, R.id.billDetail_payStatus));
        assertEquals("¥ 6.00", text(detail.findViewById(R.id.billDetail_payTime), R.id.value));
        RecyclerView machines = detail.findViewById(R.id.billDetail_machineRv);
        assertEquals("M0001", text(row(machines, 0), R.id.machineName));
        assertEquals("共2件商品 小计：", text(row(machines, 0), R.id.machineCount));

        // The option picked next pays from the balance: the 5.00 credited less the still selected
        // 3.00 bill leaves the 2.00 checked at the end.
        backend.credit("13800008004", "5.00");
        bills.findViewById(R.id.bill_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPayWayDialog_ylSelect).performClick();
        // Only the selected bill, row 0, turns 已支付; row 1 stays 待支付.
        waitUntil(() -> "已支付".equals(text(row(rv, 0), R.id.status)));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待支付", text(row(rv, 1), R.id.status));
        assertEquals("2.00", api("user/info").getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void refusedPaymentsAndLookups() {
        login("13800008005");
        String id = order("1001", 1);
        OrderInfoActivity d = open(allOrders(), 0);
        d.findViewById(R.id.order_btn).performClick();
        // With no balance credited, paying from the balance is refused and the detail screen stays
        // open.
        ShadowDialog.getLatestDialog().findViewById(R.id.orderPay_dialog_yue).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isFinishing());

        // The order was never set to status "3", so the logistics screen answers with a toast
        // instead of centring a map.
        Robolectric.buildActivity(LogisticsInfoActivity.class, new Intent().putExtra("id", id)).setup();
        waitUntil(() -> "订单未在配送中 订单状态可能已改变,请刷新订单列表".equals(ShadowToast.getTextOfLatestToast()));

        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        // The single order made one bill, and none is selected yet.
        waitUntil(() -> rows(bills.findViewById(R.id.bill_rv)) == 1);
        int sent = backend.received.size();
        bills.findViewById(R.id.bill_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPayWayDialog_wxSelect).performClick();
        // Paying with no bill selected stops in the app: the toast shows at once and no
        // dealer/bill/pay request appears after the count taken before the tap.
        assertEquals("未选择订单", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received.subList(sent, backend.received.size()).stream().noneMatch(r -> r.startsWith("dealer/bill/pay")));

        // Replacing the stored token makes the next request fail authentication, and the order
        // screen shows the re-login toast.
        KlodUtils.saveMMKVString("token", "expired");
        Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("index", 0)).setup();
        waitUntil(() -> "验证失败,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
