package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.classify.search.SearchActivity;
import com.dralarix.sys.ui.main.home.GoodsDetailActivity;
import com.dralarix.sys.ui.main.home.HomeQRActivity;
import com.dralarix.sys.ui.main.home.QueryDeviceActivity;
import com.dralarix.sys.ui.main.me.message.MessageActivity;
import com.dralarix.sys.ui.main.shoppinglist.PayOrderActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Home tab, its shortcuts, QR scan, nearby devices and goods detail (area A03). */
public class HomeTest extends AppTest {

    static View row(RecyclerView rv, int position) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static void waitToast(String text) { waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))); }

    static int count(String prefix) {
        synchronized (backend.received) { return (int) backend.received.stream().filter(r -> r.startsWith(prefix)).count(); }
    }

    @Test
    public void homeTabShowsBannerAndHotGoodsAddsToCartAndOpensDetail() {
        MainActivity main = login("13800000501");
        RecyclerView rv = main.findViewById(R.id.home_rv);
        View first = row(rv, 0);
        assertEquals("可乐 330ml", text(first, R.id.home_hot_item_name));
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        first.findViewById(R.id.home_hot_item_add).performClick();
        waitToast("添加购物车成功");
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
        MainActivity main = login("13800000502");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] ids = {R.id.home_search, R.id.home_message_icon, R.id.home_zxing_icon, R.id.home_queryDevice};
        Class<?>[] screens = {SearchActivity.class, MessageActivity.class, HomeQRActivity.class, QueryDeviceActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.home_navi2).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        wait.findViewById(R.id.home_wait_ok).performClick();
        assertTrue(!wait.isShowing());
    }

    @Test
    public void scannedTextReachesTheHomeTab() {
        login("13800000503");
        HomeQRActivity qr = Robolectric.buildActivity(HomeQRActivity.class).setup().get();
        qr.getCaptureHelper().onResult("M0001");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(qr.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("扫码返回的:").stream().anyMatch(l -> l.msg.equals("M0001")));
    }

    @Test
    public void nearbyDevicesComeFromTheLocationFix() {
        login("13800000504");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        QueryDeviceActivity a = Robolectric.buildActivity(QueryDeviceActivity.class).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        waitUntil(() -> count("daily-fresh/appapi/mall/device/nearby-device") > 0);
        assertTrue(backend.received.stream().anyMatch(r -> r.contains("latitude=[31.2304]")));
    }

    @Test
    public void goodsDetailFavouriteSpecsCartAndBuyNow() {
        login("13800000505");
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", "1001")).setup().get();
        waitUntil(() -> "可乐 330ml".equals(text(d.getWindow().getDecorView(), R.id.detail_title)));
        assertEquals("3.00", text(d.getWindow().getDecorView(), R.id.detail_price));
        assertEquals(2, ((Banner<?, ?>) d.findViewById(R.id.banner)).getRealCount());
        d.findViewById(R.id.detail_collect).performClick();
        waitToast("收藏成功");
        d.findViewById(R.id.detail_collect).performClick();
        waitToast("取消收藏成功");
        assertTrue(backend.received.contains("user/favorite/del {product_id=[1001]}"));
        d.findViewById(R.id.detail_specs_select_cl).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rv = specs.findViewById(R.id.detail_specs_dialog_rv);
        row(rv, 1).performClick();
        specs.findViewById(R.id.specs_add).performClick();
        assertEquals("箱 *24瓶 x2", text(d.getWindow().getDecorView(), R.id.detail_specs_select));
        specs.findViewById(R.id.detail_addCar).performClick();
        waitToast("添加购物车成功");
        assertTrue(backend.received.contains("product/car/add {product_id=[1001], unit=[箱 *24瓶], num=[2]}"));
        d.findViewById(R.id.detail_buy).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("detail", pay.getStringExtra("from"));
        assertEquals(1, ((List<?>) pay.getSerializableExtra("data")).size());
    }
}
