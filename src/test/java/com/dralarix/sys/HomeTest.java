/*
 * Robolectric tests for the home tab, driven through the real screens against the recording test
 * backend inherited from AppTest. Each test first calls signIn, which logs in and waits for the
 * first hot-goods row. That way the home tab's first requests are recorded inside that test.
 * Assertions check what reached the backend, through exact request strings or the count helper,
 * and which activity was started next. ShadowLocationClient replaces the location client in one
 * test: it hands the started listener back so the test can deliver a position fix itself.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.classify.search.SearchActivity;
import com.dralarix.sys.ui.main.home.GoodsDetailActivity;
import com.dralarix.sys.ui.main.home.HomeQRActivity;
import com.dralarix.sys.ui.main.home.QueryDeviceActivity;
import com.dralarix.sys.ui.main.me.message.MessageActivity;
import com.dralarix.sys.ui.main.shoppinglist.PayOrderActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.youth.banner.Banner;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Home tab, its shortcuts, QR scan, nearby devices and goods detail. */
public class HomeTest extends AppTest {

    /**
     * Returns the item view at position, waiting until the adapter is a BaseQuickAdapter whose
     * data has more than position entries and a view holder is bound there; for position 1 the
     * data must hold at least 2 items. When no holder is bound yet, scrollTo is called inside the
     * condition, so that pass still counts as not ready and the lookup is repeated after the
     * scroll.
     */
    static View row(RecyclerView rv, int position) {
        waitUntil(() -> rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position
                && (rv.findViewHolderForAdapterPosition(position) != null || scrollTo(rv, position)));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Always returns false so it can sit at the end of an && chain: it requests the scroll without
     * ever making the condition true.
     */
    private static boolean scrollTo(RecyclerView rv, int position) { rv.scrollToPosition(position); return false; }

    /** Logs in and lets the home tab's first answers land, so none arrives in a later test. */
    static MainActivity signIn(String mobile) {
        // Waiting for row 0 ties the sign-in to the home list's data having arrived, not just to
        // MainActivity being created.
        MainActivity main = login(mobile);
        row(main.findViewById(R.id.home_rv), 0);
        return main;
    }



    /**
     * Counts recorded requests whose text starts with prefix, for example each "home/product/hot"
     * fetch. The stream runs while holding the list's monitor, the same lock LoginTest.got takes.
     */
    static int count(String prefix) {
        synchronized (backend.received) { return (int) backend.received.stream().filter(r -> r.startsWith(prefix)).count(); }
    }

    /**
     * Checks the first hot item's name, 4 list items and 3 real banner pages. Clicking the row's
     * add button must produce the exact cart request for product 1001, with unit and quantity 1.
     * Clicking the row itself opens GoodsDetailActivity with id "1001". The hot-goods count is
     * taken before autoRefresh, so a pull-to-refresh must add exactly one more fetch.
     */
    @Test
    public void homeTabShowsBannerAndHotGoodsAddsToCartAndOpensDetail() {
        MainActivity main = signIn("13800000501");
        RecyclerView rv = main.findViewById(R.id.home_rv);
        View first = row(rv, 0);
        assertEquals("可乐 330ml", text(first, R.id.home_hot_item_name));
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        first.findViewById(R.id.home_hot_item_add).performClick();
        toast("添加购物车成功");
        assertTrue(backend.received.contains("product/car/add {product_id=[1001], unit=[瓶], num=[1]}"));
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("id"));
        int before = count("home/product/hot");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.home_refresh)).autoRefresh();
        waitUntil(() -> count("home/product/hot") == before + 1);
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        MainActivity main = signIn("13800000502");
        // The camera permission is granted before the loop, so it is already held when the QR
        // shortcut is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] ids = {R.id.home_search, R.id.home_message_icon, R.id.home_zxing_icon, R.id.home_queryDevice};
        Class<?>[] screens = {SearchActivity.class, MessageActivity.class, HomeQRActivity.class, QueryDeviceActivity.class};
        // ids[i] and screens[i] are paired by index. getNextStartedActivity consumes the start it
        // returns, so the next round's peek only sees the start made by the next click.
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // This shortcut starts no screen; it shows a dialog whose OK button must close it again.
        main.findViewById(R.id.home_navi2).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        wait.findViewById(R.id.home_wait_ok).performClick();
        assertTrue(!wait.isShowing());
    }

    @Test
    public void scannedTextReachesTheHomeTab() {
        signIn("13800000503");
        // onResult is fed the scanned text directly. Idling the main looper runs any work it
        // posted before finishing and logging are checked.
        HomeQRActivity qr = Robolectric.buildActivity(HomeQRActivity.class).setup().get();
        qr.getCaptureHelper().onResult("M0001");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(qr.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("扫码返回的:").stream().anyMatch(l -> l.msg.equals("M0001")));
        // A second scan screen given empty text must answer with the retry toast instead.
        Robolectric.buildActivity(HomeQRActivity.class).setup().get().getCaptureHelper().onResult("");
        toast("扫码无数据,请重试");
    }

    /**
     * The shadow replaces AMapLocationClient. The package must be instrumented for Robolectric to
     * apply a shadow to a class from that library.
     */
    @Test
    @Config(shadows = HomeTest.ShadowLocationClient.class, instrumentedPackages = "com.amap.api.location")
    public void nearbyDevicesComeFromTheLocationFix() {
        signIn("13800000504");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        QueryDeviceActivity a = Robolectric.buildActivity(QueryDeviceActivity.class).setup().get();
        // started is only set once the screen has called startLocation on the shadow, so the
        // listener exists before a fix is pushed.
        waitUntil(() -> ShadowLocationClient.started != null);
        AMapLocation here = new AMapLocation("gps");   // the fix the location client would give
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        ShadowLocationClient.started.onLocationChanged(here);
        // The nearby-device request is sent only after the fix arrives. Its latitude and longitude
        // parameters must start with 31.22 or 31.23 and 121.47 or 121.48; 31.2304 and 121.4737
        // pass, so the sent values may drift slightly from the fix.
        waitUntil(() -> count("daily-fresh/appapi/mall/device/nearby-device") > 0);
        String asked = backend.received.stream().filter(r -> r.startsWith("daily-fresh")).findFirst().get();
        assertTrue(asked, asked.matches(".*latitude=\\[31\\.2[23]\\d*], longitude=\\[121\\.4[78]\\d*].*"));
        com.amap.api.maps2d.AMap map = ((com.amap.api.maps2d.MapView) a.findViewById(R.id.aMapView)).getMap();
        // After zooming, three screen markers are expected: the user's own position and two
        // devices, matched by title regardless of order.
        map.moveCamera(com.amap.api.maps2d.CameraUpdateFactory.zoomTo(13));
        waitUntil(() -> map.getMapScreenMarkers().size() == 3);
        List<String> titles = new java.util.ArrayList<>();
        map.getMapScreenMarkers().forEach(m -> titles.add(m.getTitle()));
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("我的位置", "市中心广场1号", "科技园路8号")));
    }

    @Test
    public void goodsDetailFavouriteSpecsCartAndBuyNow() {
        signIn("13800000505");
        // The detail screen is built straight from an Intent carrying id "1001", the same extra
        // the home row click puts there.
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", "1001")).setup().get();
        waitUntil(() -> "可乐 330ml".equals(text(d.getWindow().getDecorView(), R.id.detail_title)));
        assertEquals("3.00", text(d.getWindow().getDecorView(), R.id.detail_price));
        assertEquals(2, ((Banner<?, ?>) d.findViewById(R.id.banner)).getRealCount());
        // Two clicks on the favourite button toggle it: the first adds, the second removes, which
        // must send the delete request for 1001.
        d.findViewById(R.id.detail_collect).performClick();
        toast("收藏成功");
        d.findViewById(R.id.detail_collect).performClick();
        toast("取消收藏成功");
        assertTrue(backend.received.contains("user/favorite/del {product_id=[1001]}"));
        d.findViewById(R.id.detail_specs_select_cl).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rv = specs.findViewById(R.id.detail_specs_dialog_rv);
        // In the specs dialog, row 1 selects the second spec and one tap on add raises the
        // quantity to 2. The label "箱 *24瓶 x2" then joins the spec name and that quantity.
        row(rv, 1).performClick();
        specs.findViewById(R.id.specs_add).performClick();
        assertEquals("箱 *24瓶 x2", text(d.getWindow().getDecorView(), R.id.detail_specs_select));
        // The add-to-cart button is looked up in the dialog; the request must carry the chosen
        // unit and num=[2].
        specs.findViewById(R.id.detail_addCar).performClick();
        toast("添加购物车成功");
        assertTrue(backend.received.contains("product/car/add {product_id=[1001], unit=[箱 *24瓶], num=[2]}"));
        // Buy now goes to PayOrderActivity with from "detail" and a serializable list holding one
        // entry.
        d.findViewById(R.id.detail_buy).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("detail", pay.getStringExtra("from"));
        assertEquals(1, ((List<?>) pay.getSerializableExtra("data")).size());
    }

    @Test
    public void goodsDetailRefusesWhatItCannotDo() {
        signIn("13800000506");
        // Id "9999" is answered with the product-missing toast. After that, favourite, cart and
        // buy must send no request, so the received size is unchanged, and must start no screen.
        GoodsDetailActivity gone = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", "9999")).setup().get();
        toast("商品不存在");
        int before = backend.received.size();
        gone.findViewById(R.id.detail_collect).performClick();
        gone.findViewById(R.id.detail_addCar).performClick();
        gone.findViewById(R.id.detail_buy).performClick();
        assertEquals(before, backend.received.size());
        assertNull(shadowOf(gone).getNextStartedActivity());

        // An unusable token is stored before opening product 1002, so its first action needing
        // login is refused.
        KlodUtils.saveMMKVString("token", "expired");
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", "1002")).setup().get();
        waitUntil(() -> "雪碧 330ml".equals(text(d.getWindow().getDecorView(), R.id.detail_title)));
        d.findViewById(R.id.detail_specs_select_cl).performClick();
        // Subtracting at quantity 1 is refused with the minimum-of-one toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.specs_sub).performClick();
        toast("数量最低为1");
        // With the bad token, favouriting shows the verification-failed toast and sends the user
        // to LoginPhoneActivity.
        d.findViewById(R.id.detail_collect).performClick();
        toast("验证失败,请重新登录");
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    /** The location client, a device: it hands the listener of a started request to the test. */
    @Implements(AMapLocationClient.class)
    public static class ShadowLocationClient {
        /**
         * Static so the test can reach the listener without the client instance. It stays null
         * until startLocation runs, and each new client resets it, so a value left over from an
         * earlier client is not reused.
         */
        static AMapLocationListener started;
        private AMapLocationListener listener;

        /**
         * Replaces the real constructor; only the static handle is reset, nothing else is set up.
         */
        @Implementation protected void __constructor__(Context context) { started = null; }
        @Implementation protected void setLocationListener(AMapLocationListener l) { listener = l; }
        @Implementation protected void setLocationOption(AMapLocationClientOption option) { }
        /**
         * Publishes whichever listener was set before the start; setting the option, stopping and
         * destroying do nothing.
         */
        @Implementation protected void startLocation() { started = listener; }
        @Implementation protected void stopLocation() { }
        @Implementation protected void onDestroy() { }
    }
}
