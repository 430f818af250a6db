package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.me.order.MyOrderActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** My orders, order detail, logistics and bills (area A06). */
public class OrdersTest extends AppTest {

    /** Calls the app API as the logged-in user, as another screen of the app would (form fields as key, value pairs). */
    static JsonObject api(String route, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                body.append(i > 0 ? "&" : "").append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "app.shop-service.example/api/app/" + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("Authorization", "bearer" + KlodUtils.getMMKVString("token", ""));
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) { in.transferTo(b); }
            return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /** Places an order to machine M0001 (it also makes a bill) with WeChat Pay left unpaid; returns the order id. */
    static String order(String productId, int num) {
        api("product/order", "product_id", productId, "unit", "瓶", "num", String.valueOf(num), "machine", "1", "machine_id[]", "1", "pay_type", "1");
        return api("order/list", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    static Fragment page(MyOrderActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.me_order_vp + ":" + i);
    }

    static RecyclerView list(Fragment f) { return f.requireView().findViewById(R.id.fra_common_smartlist_recyc); }

    static int rows(RecyclerView rv) { return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount(); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    /** A finger drawn upwards over the view (scrolls a list; at its end, SmartRefreshLayout loads more). */
    static void swipeUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        for (int i = 0; i <= 4; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y - i * v.getHeight() * 0.15f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean got(String prefix) { return backend.received.stream().anyMatch(r -> r.startsWith(prefix)); }

    @Test
    public void myOrdersOpenAtTheShortcutTabAndPage() {
        MainActivity main = login("13800008001");
        for (int i = 0; i < 11; i++) order("1001", 1);
        String cancelled = order("1002", 2);
        api("order/cancel", "order_id", cancelled);
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_dfk).performClick();
        MyOrderActivity a = follow(main, MyOrderActivity.class);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.me_order_vp)).getCurrentItem());
        RecyclerView rv = list(page(a, 1));
        waitUntil(() -> rows(rv) == 10);
        assertTrue(got("order/list {status[]=[0], page=[1]}"));
        assertEquals("待付款", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.order_item_status));
        waitUntil(() -> { swipeUp((View) rv.getParent()); return rows(rv) == 11; });
        assertTrue(got("order/list {status[]=[0], page=[2]}"));
    }
}
