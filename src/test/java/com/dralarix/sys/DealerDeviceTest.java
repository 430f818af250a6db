/*
 * Drives the dealer's machine detail screen, reached from the dealer dashboard, and each screen it
 * launches. It checks the shown figures, the two-series chart, the remark and volume edits, and
 * the goods-rank, stock and share screens. detail is the shared entry point: it opens the
 * dashboard for a dealer mobile, taps the first machine row and waits until machine 1 is loaded.
 * markerAtEnd reads the chart marker after a tap at the chart's right edge. Expected values come
 * from the backend's seed data, which is read directly where a test compares against it, and sent
 * requests are checked with got.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceDetailActivity;
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceGoodsRankActivity;
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceShareActivity;
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceStockActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderManageActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessMachineShListActivity;
import com.dralarix.sys.ui.main.business2.template.BusinessDeviceTemplateActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The dealer's device detail and the device screens it opens. */
public class DealerDeviceTest extends AppTest {

    /** The detail of machine 1, opened from the dashboard's machine list. */
    static BusinessDeviceDetailActivity detail(String mobile) {
        BusinessHomeActivity2 home = DealerHomeTest.dealerHome(mobile);
        // Row 0 of the dashboard's machine list is expected to open machine 1, which the wait
        // below confirms.
        row(home.findViewById(R.id.machineRv), 0).performClick();
        BusinessDeviceDetailActivity d = follow(home, BusinessDeviceDetailActivity.class);
        // The title is filled only after the detail request returns, so waiting for "1" means the
        // machine's data has arrived before any assertion runs.
        waitUntil(() -> "1".equals(text(d, R.id.layout1_title)));
        return d;
    }

    /** Taps the chart at its right end (today) and returns what the marker then shows. */
    static String markerAtEnd(LineChart chart) {
        // Drawing once into an offscreen bitmap before the tap lets the chart lay out its content
        // for its current size before the touch is mapped to an entry.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        long t = SystemClock.uptimeMillis();
        // A DOWN followed by an UP at the same time and place makes a tap. An x of width - 1 hits
        // the rightmost entry, and the y is the vertical middle.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, action, chart.getWidth() - 1, chart.getHeight() / 2f, 0));
        // The second draw is when the chart refreshes the marker for the highlighted entry, so
        // reading tvContent before it would give old text.
        chart.draw(canvas);
        // The marker is cast to a View holding a tvContent TextView, and the cast fails if it is
        // anything else.
        return ((TextView) ((View) chart.getMarker()).findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void detailShowsFiguresAndChartSavesRemarkAndVolumeAndOpensItsScreens() {
        BusinessDeviceDetailActivity d = detail("13900013101");
        assertEquals("上海市黄浦区市中心广场1号", text(d, R.id.layout1_address));
        assertEquals("74.40", text(d, R.id.layout1_wxProfit));
        assertEquals("52.30", text(d, R.id.layout1_zfbProfit));
        assertEquals("8", text(d, R.id.layout1_userCount));
        assertEquals("其中 1单未支付", text(d, R.id.layout2_xsDesc1));
        assertEquals("总数 10", text(d, R.id.layout2_xsDesc2));
        assertEquals("销量最好：可乐 330ml", text(d, R.id.layout2_xlDesc1));
        assertEquals("销量 22", text(d, R.id.layout2_xlDesc2));
        // This uses integer arithmetic. A stock of 30 gives 30 * 100 / 40 = 75, shown as "75%". A
        // stock of 13 gives 1300 / 40 = 32, with the remainder dropped.
        assertEquals(DealerHomeTest.stock("1") * 100 / 40 + "%", ((DonutProgress) d.findViewById(R.id.progress_bar)).getText());
        assertEquals("设置音量(当前:60)", text(d, R.id.layout1_tv4));
        LineChart chart = d.findViewById(R.id.layout2_lineChart);
        // Two series share the chart. The marker first reports the series shown at load, and
        // tapping layout2_order switches it to the order series.
        assertEquals(2, chart.getData().getDataSets().size());
        assertEquals("6.8", markerAtEnd(chart));
        d.findViewById(R.id.layout2_order).performClick();
        assertEquals("1", markerAtEnd(chart));
        // The order series' value is also checked straight from the chart data, not only through
        // the marker.
        assertEquals(1f, chart.getData().getDataSetByIndex(1).getEntries().get(3).getY(), 0f);

        d.findViewById(R.id.layout2_bz_cl).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("门口左侧");
        // Confirming sends the remark, and the wait covers both the save and the reload that puts
        // the remark into layout2_remark.
        input.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "门口左侧".equals(text(d, R.id.layout2_remark)));
        assertEquals("1", markerAtEnd(chart));   // the reload keeps the chosen order chart
        d.findViewById(R.id.layout1_volumeTab).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout1_volumeInfo).getVisibility());
        SeekBar bar = d.findViewById(R.id.layout1_seekBar);
        bar.setProgress(80);
        // setProgress only moves the bar. The release callback, which sends the new volume, is
        // therefore called by hand through the shadow's listener.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Both checks are needed: the recorded request with voice 80, and the success toast
        // showing that the screen handled the reply.
        waitUntil(() -> got("machine/voice/set {machine_id=[1], voice=[80]}") && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh detail built from the same intent loads from the backend again. The new volume
        // and remark must therefore have been stored there, not just shown.
        BusinessDeviceDetailActivity again = Robolectric.buildActivity(BusinessDeviceDetailActivity.class, d.getIntent()).setup().get();
        waitUntil(() -> "设置音量(当前:80)".equals(text(again, R.id.layout1_tv4)) && "门口左侧".equals(text(again, R.id.layout2_remark)));

        // Each pair holds a button id and the screen that button must start.
        Object[][] buttons = {{R.id.layout2_xl_cl, BusinessDeviceGoodsRankActivity.class}, {R.id.layout2_kc_cl, BusinessDeviceStockActivity.class},
                {R.id.layout2_share_cl, BusinessDeviceShareActivity.class}, {R.id.layout2_mb_cl, BusinessDeviceTemplateActivity.class},
                {R.id.layout2_sh_cl, BusinessMachineShListActivity.class}, {R.id.layout2_xs_cl, BusinessOrderManageActivity.class}};
        for (Object[] b : buttons) {
            d.findViewById((Integer) b[0]).performClick();
            // getNextStartedActivity removes the intent from Robolectric's list, so each pass sees
            // the intent its own click started.
            Intent in = shadowOf(d).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), in.getComponent().getClassName());
            // Each launched screen must receive the machine id as the string extra machineId.
            assertEquals("1", in.getStringExtra("machineId"));
        }
    }

    @Test
    public void goodsRankStockAndShareOfADevice() throws Exception {
        // This is a different dealer mobile, but the first row still opens machine 1, as detail
        // waits for.
        BusinessDeviceDetailActivity d = detail("13900013102");
        d.findViewById(R.id.layout2_xl_cl).performClick();
        BusinessDeviceGoodsRankActivity rank = follow(d, BusinessDeviceGoodsRankActivity.class);
        RecyclerView ranked = rank.findViewById(R.id.saleRankRv);
        // The rank list fills asynchronously, so its rows are counted before row 0 is read.
        waitUntil(() -> rows(ranked) == 3);
        assertEquals("可乐 330ml", text(row(ranked, 0), R.id.name));
        assertEquals("12", text(row(ranked, 0), R.id.saleCount));
        rank.findViewById(R.id.cl1).performClick();
        // Item 0 of the type picker chooses the daily ranking. That requests the chart with type
        // day and then leaves two goods listed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> got("machine/chart {machine_id=[1], type=[day]}") && rows(rank.findViewById(R.id.saleRankRv)) == 2);
        assertEquals("榜单类型(天)", text(rank, R.id.saleRankType));

        // d is still usable after follow, so the remaining buttons are clicked on the same detail
        // screen.
        d.findViewById(R.id.layout2_kc_cl).performClick();
        BusinessDeviceStockActivity stock = follow(d, BusinessDeviceStockActivity.class);
        assertEquals("上海市黄浦区市中心广场1号", text(stock, R.id.sh_top_address));
        RecyclerView goods = stock.findViewById(R.id.shRecordRv);
        JsonObject machine = null;
        // The seeded machine whose id reads "1" supplies the expected slot count and the first
        // slot. Ids are compared as strings.
        for (JsonElement m : backend.seed.getAsJsonArray("machines")) if ("1".equals(m.getAsJsonObject().get("id").getAsString())) machine = m.getAsJsonObject();
        JsonObject first = machine.getAsJsonArray("stock").get(0).getAsJsonObject();
        int slots = machine.getAsJsonArray("stock").size();
        // The list must show one row per seeded stock slot.
        waitUntil(() -> rows(goods) == slots);
        assertEquals("剩余 " + first.get("num").getAsInt(), text(row(goods, 0), R.id.surplus));
        // The goods name is looked up by product_id. JsonElement.equals compares both JSON type
        // and value, so a string id never matches a numeric one.
        for (JsonElement g : backend.seed.getAsJsonArray("goods"))
            if (g.getAsJsonObject().get("id").equals(first.get("product_id"))) assertEquals(g.getAsJsonObject().get("name").getAsString(), text(row(goods, 0), R.id.name));

        d.findViewById(R.id.layout2_share_cl).performClick();
        BusinessDeviceShareActivity share = follow(d, BusinessDeviceShareActivity.class);
        // Sharing starts switched off, with the QR block cl3 hidden.
        assertEquals("关闭", text(share, R.id.tv1));
        assertEquals(View.GONE, share.findViewById(R.id.cl3).getVisibility());
        // The toggle sends status 1, and the wait covers that request before the label reads 开启.
        share.findViewById(R.id.set_isOpen).performClick();
        waitUntil(() -> "开启".equals(text(share, R.id.tv1)));
        assertEquals(View.VISIBLE, share.findViewById(R.id.cl3).getVisibility());
        assertTrue(got("machine/share/set {machine_id=[1], status=[1]}"));
        // The QR bitmap's ARGB pixels are handed to ZXing. TRY_HARDER makes the reader spend more
        // effort locating the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.wxQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded text must equal the link extra the share screen was started with, and the
        // next line checks that link's exact form.
        assertEquals(share.getIntent().getStringExtra("link"), new QRCodeReader().decode(image, Map.of(DecodeHintType.TRY_HARDER, true)).getText());
        assertEquals("https://h5.shop-service.example/share/machine/1", share.getIntent().getStringExtra("link"));
    }
}
