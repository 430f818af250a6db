/*
 * Drives the dealer's business screens under Robolectric, starting from dealerHome, which signs a
 * seeded mobile in and follows the Me tab into the dashboard; the other tests here and the other
 * dealer test classes start from the activity it returns. Requests the app sends are checked
 * through got and backend.received. Expected figures are read from backend.seed, and a test that
 * grows the seed shrinks it again before it ends. Pull-ups run inside waitUntil conditions, so a
 * swipe repeats on every check until the next page or the no-more-data toast arrives.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.TestActivity;
import com.dralarix.sys.ui.main.business2.ad.AdBannerAddActivity;
import com.dralarix.sys.ui.main.business2.shanghuo.ShangHuoActivity;
import com.dralarix.sys.ui.main.business2.statistics.BusinessStatisticsActivity;
import com.dralarix.sys.ui.main.business2.ad.AdManageActivity;
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceDetailActivity;
import com.dralarix.sys.ui.main.business2.finance.BusinessFinanceActivity;
import com.dralarix.sys.ui.main.business2.order.BusinessOrderManageActivity;
import com.dralarix.sys.ui.main.business2.repair.BusinessRepairListActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity;
import com.dralarix.sys.ui.main.me.rank.DealerRanksActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.yanzhenjie.album.Album;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The dealer dashboard, ads and banners, repairs and the declared screens. */
public class DealerHomeTest extends AppTest {

    /** Logs in, switches to the business side from the Me tab and returns the dashboard once its figures and machines are in. */
    public static BusinessHomeActivity2 dealerHome(String mobile) {
        // MeTest.meTab does the sign-in and returns the Me tab's view; the context of that view is
        // the MainActivity hosting it, which starts the business screen.
        View me = MeTest.meTab(mobile);
        MainActivity main = (MainActivity) me.getContext();
        me.findViewById(R.id.me_business).performClick();
        // The wait peeks without consuming, so the started intent is still there for follow to
        // read on the next line.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        BusinessHomeActivity2 home = follow(main, BusinessHomeActivity2.class);
        // Both the profit figure and at least one machine row must be in before returning, so
        // callers can read either one without waiting again.
        waitUntil(() -> !text(home, R.id.totalProfit).isEmpty() && rows(home.findViewById(R.id.machineRv)) > 0);
        return home;
    }

    /**
     * Gives an empty list while the chart has no data yet, so a waitUntil can poll it before the
     * first answer; otherwise only data set 0 is read.
     */
    static List<Entry> chartPoints(LineChart chart) {
        return chart.getData() == null ? List.of() : chart.getData().getDataSetByIndex(0).getEntries();
    }

    /**
     * Uses its own mobile, so the figures and counts below belong to this dealer's seeded data
     * alone.
     */
    @Test
    public void dashboardShowsFiguresChartMachinesAndOpensPlates() {
        BusinessHomeActivity2 home = dealerHome("13900013001");
        assertEquals("155.70", text(home, R.id.totalProfit));
        assertEquals("86.40", text(home, R.id.weChatProfit));
        assertEquals("69.30", text(home, R.id.aliPayProfit));
        assertEquals("（费率 0.6%）", text(home, R.id.rate));
        LineChart chart = home.findViewById(R.id.lineChart);
        // Seven points by default; index 6, the last one, is 18.8.
        waitUntil(() -> chartPoints(chart).size() == 7);
        assertEquals(18.8f, chartPoints(chart).get(6).getY(), 0.001f);
        // The chart is drawn onto a bitmap of its own size, and the marker's text is read only
        // after that draw pass.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // The last point's 18.8 appears in the marker as ¥18.80, with two decimals and the
        // currency sign.
        assertEquals("¥18.80", text((View) chart.getMarker(), R.id.profit));
        home.findViewById(R.id.monthChartData).performClick();
        // Tapping the month button must both send type=month and leave six points in the chart.
        waitUntil(() -> chartPoints(chart).size() == 6 && got("user/chart {type=[month]}"));

        RecyclerView machines = home.findViewById(R.id.machineRv);
        View first = row(machines, 0);
        assertEquals("1", text(first, R.id.name));
        assertEquals("今日 2单 ¥12.80", text(first, R.id.machineOrder));
        assertEquals("正常", text(first, R.id.machineStatus));
        // The donut's text is machine 1's whole stock as computed by stock below: the sum of every
        // num in its seeded stock array.
        assertEquals(String.valueOf(stock("1")), ((DonutProgress) first.findViewById(R.id.progress)).getText());
        assertEquals("离线", text(row(machines, 1), R.id.machineStatus));
        ((EditText) home.findViewById(R.id.search_input)).setText("2");
        // Searching for 2 narrows the list to a single row and asks again from page 1 with
        // machine_id=2.
        home.findViewById(R.id.search_btn).performClick();
        waitUntil(() -> rows(machines) == 1 && got("user/machine {machine_id=[2], page=[1]}"));
        row(machines, 0).performClick();
        // getNextStartedActivity consumes the intent it returns, so each later call in this test
        // sees only the activities started after it.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessDeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("machineId"));

        RecyclerView plates = home.findViewById(R.id.business_home_platesRv);
        // Plate 3 carries a visible count badge of 2, while plate 0 keeps its badge hidden.
        assertEquals("2", text(row(plates, 3), R.id.count));
        assertEquals(View.VISIBLE, row(plates, 3).findViewById(R.id.count).getVisibility());
        assertEquals(View.GONE, row(plates, 0).findViewById(R.id.count).getVisibility());
        // The six plates, positions 0 to 5, must open these screens in this order; the loop leaves
        // the last intent, the ad manager's, in in.
        Class<?>[] screens = {BusinessStockManageActivity.class, BusinessFinanceActivity.class, BusinessOrderManageActivity.class,
                BusinessRepairListActivity.class, DealerRanksActivity.class, AdManageActivity.class};
        Intent in = null;
        for (int i = 0; i < screens.length; i++) {
            row(plates, i).performClick();
            in = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), in.getComponent().getClassName());
        }
        // Only that last intent is checked for the extras: the dealer's mobile, the 155.70 total
        // shown above and a non-empty id.
        assertEquals("13900013001", in.getStringExtra("userName"));
        assertEquals("155.70", in.getStringExtra("userSale"));
        assertFalse(in.getStringExtra("userId").isEmpty());
    }

    /** Scrolls the dashboard to its end and pulls up there. */
    static boolean pullUpAtEnd(BusinessHomeActivity2 home) {
        ((NestedScrollView) home.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
        // fullScroll brings the nested scroll view to its bottom first, so the swipe is made at
        // the end of the machine list.
        swipeUp(home.findViewById(R.id.business_home_refresh2));
        // Always true, so the call can sit before && in a waitUntil condition and swipe again on
        // every check.
        return true;
    }

    /**
     * Adds up num over the stock entries of each seeded machine whose id matches, e.g. entries of
     * 3 and 5 give 8; an unknown id or an empty stock array gives 0.
     */
    static int stock(String machineId) {
        int n = 0;
        for (JsonElement m : backend.seed.getAsJsonArray("machines"))
            if (m.getAsJsonObject().get("id").getAsString().equals(machineId))
                for (JsonElement s : m.getAsJsonObject().getAsJsonArray("stock")) n += s.getAsJsonObject().get("num").getAsInt();
        return n;
    }

    /**
     * Eleven extra machines make the list longer than its first page: ten rows come first, one
     * pull-up brings page 2 and all before + 11 rows, and a further pull-up only shows the
     * no-more-data toast and never asks for page 3.
     */
    @Test
    public void machineListPagesOnPullUpUntilTheLastPage() {
        JsonArray machines = backend.seed.getAsJsonArray("machines");
        int before = machines.size();
        // The finally removes from the end until the array is back to its first size, so later
        // tests see the seed as it was, whether or not the checks pass.
        try {
            for (int i = 0; i < 11; i++) {
                // deepCopy keeps the id change off the first machine itself; the copies get ids
                // 900 to 910.
                JsonObject m = machines.get(0).getAsJsonObject().deepCopy();
                m.addProperty("id", String.valueOf(900 + i));
                machines.add(m);
            }
            BusinessHomeActivity2 home = dealerHome("13900013002");
            RecyclerView rv = home.findViewById(R.id.machineRv);
            waitUntil(() -> rows(rv) == 10);
            waitUntil(() -> pullUpAtEnd(home) && rows(rv) == before + 11);
            assertTrue(got("user/machine {page=[2]}"));
            waitUntil(() -> pullUpAtEnd(home) && "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(backend.received.stream().noneMatch(r -> r.startsWith("user/machine {page=[3]}")));
        } finally {
            while (machines.size() > before) machines.remove(machines.size() - 1);
        }
    }

    /**
     * FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
     * finds the list of tab i; requireView throws if that fragment has no view yet.
     */
    static RecyclerView tab(AdManageActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.adVp + ":" + i).requireView().findViewById(R.id.fra_common_smartlist_recyc);
    }

    /** Adds an entry on the add screen that the manager's 新增 opens (a picked image, a link, shown), then returns to the manager; gives the add screen's title. */
    static String addEntry(ActivityController<AdManageActivity> manager, String link) throws Exception {
        // The manager's right title button opens the add screen.
        manager.get().findViewById(R.id.tvRightBtn).performClick();
        AdBannerAddActivity add = follow(manager.get(), AdBannerAddActivity.class);
        File image = new File(add.getCacheDir(), "picked.png");
        // A 64 by 32 PNG written to the add screen's cache directory is the file handed back as
        // the picked image.
        try (FileOutputStream os = new FileOutputStream(image)) { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os); }
        add.findViewById(R.id.cl1).performClick();
        Album.deliverResult(image.getPath());
        // Waiting for the upload-success toast before filling the link means the save carries the
        // uploaded image path.
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.inputLink)).setText(link);
        add.findViewById(R.id.isShow).performClick();
        add.findViewById(R.id.save).performClick();
        waitUntil(add::isFinishing);
        // The manager is paused and resumed after the add screen finishes, as when returning to
        // it; callers then wait for the new row.
        manager.pause().resume();
        // The title is read from the finished add screen and tells which kind it was opened for:
        // banner from tab 0, ad from tab 1.
        return text(add, R.id.mTvTitle);
    }

    @Test
    public void bannersAndAdsAreAddedWithAnUploadedImageListedAndDeleted() throws Exception {
        BusinessHomeActivity2 home = dealerHome("13900013003");
        row(home.findViewById(R.id.business_home_platesRv), 5).performClick();
        ActivityController<AdManageActivity> manager = Robolectric.buildActivity(AdManageActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        RecyclerView banners = tab(manager.get(), 0);
        // The first load has to come back before the empty count means anything.
        answered();
        assertEquals(0, rows(banners));
        assertEquals("添加Banner", addEntry(manager, "https://shop.example/b1"));
        assertTrue(got("user/upload/file "));
        // A new entry is posted with id 0, and its image is a path under upload/, which the prefix
        // match leaves open.
        assertTrue(got("home/banner/post {id=[0], image=[upload/"));
        waitUntil(() -> rows(banners) == 1);
        assertEquals("https://shop.example/b1", text(row(banners, 0), R.id.link));
        // Banner rows keep dialogImg hidden, while ad rows show it.
        assertEquals(View.GONE, row(banners, 0).findViewById(R.id.dialogImg).getVisibility());
        row(banners, 0).findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> rows(banners) == 0 && got("home/banner/delete {id=["));

        ((ViewPager) manager.get().findViewById(R.id.adVp)).setCurrentItem(1);
        RecyclerView ads = tab(manager.get(), 1);
        answered();
        assertEquals("添加广告", addEntry(manager, "https://shop.example/a1"));
        waitUntil(() -> rows(ads) == 1);
        assertTrue(got("home/advertising/post {id=[0], image=[upload/"));
        assertEquals(View.VISIBLE, row(ads, 0).findViewById(R.id.dialogImg).getVisibility());
        // Adding an ad leaves the banner tab empty, so the two tabs list separate entries.
        assertEquals(0, rows(banners));
        row(ads, 0).findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> rows(ads) == 0 && got("home/advertising/delete {id=["));
    }

    /**
     * NATIVE graphics mode decodes real pixels, which the colour check on the first thumbnail
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void repairsShowImagesAndAreConfirmedHandled() {
        BusinessHomeActivity2 home = dealerHome("13900013004");
        row(home.findViewById(R.id.business_home_platesRv), 3).performClick();
        BusinessRepairListActivity repairs = follow(home, BusinessRepairListActivity.class);
        RecyclerView rv = repairs.findViewById(R.id.repairRecordRv);
        waitUntil(() -> rows(rv) == 10);   // the first page of 13 reports
        // Each check swipes again until the remaining three reports arrive: 10 + 3 = 13 rows.
        waitUntil(() -> { swipeUp(repairs.findViewById(R.id.repairRecordRefresh)); return rows(rv) == 13; });
        // Two of the thirteen reports start unhandled.
        assertEquals("2 未处理", text(repairs, R.id.recordCount));
        waitUntil(() -> { swipeUp(repairs.findViewById(R.id.repairRecordRefresh)); return "无更多数据".equals(ShadowToast.getTextOfLatestToast()); });
        assertEquals(13, rows(rv));
        View first = row(rv, 0);
        assertEquals("无法出货 付款后商品卡在货道里", text(first, R.id.content));
        assertEquals("确认处理", text(first, R.id.btnHandle));
        RecyclerView images = first.findViewById(R.id.repairRecordImgRv);
        assertEquals(2, rows(images));
        ImageView thumb = row(images, 0).findViewById(R.id.img);
        // Thumbnails load after the row is bound, so the test waits for a BitmapDrawable before
        // reading pixel (8, 8).
        waitUntil(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFFDC3C3C, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(8, 8));
        // Tapping the second image opens a dialog, which must be showing.
        row(images, 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        first.findViewById(R.id.btnHandle).performClick();
        // Handling row 0 flips its status, and the unhandled count drops from 2 to 1.
        waitUntil(() -> "已处理".equals(text(row(rv, 0), R.id.checkStatus)));
        assertEquals("1 未处理", text(repairs, R.id.recordCount));
        assertTrue(got("home/repairs/dispose {id=["));
        // The dispose requests are counted before tapping row 2, which is already handled.
        long sent = backend.received.stream().filter(r -> r.startsWith("home/repairs/dispose")).count();
        row(rv, 2).findViewById(R.id.btnHandle).performClick();
        assertEquals("已处理", ShadowToast.getTextOfLatestToast());
        // The same count afterwards proves an already handled report gets only a toast and sends
        // no request.
        assertEquals(sent, backend.received.stream().filter(r -> r.startsWith("home/repairs/dispose")).count());
    }

    /**
     * These screens are not reached from the dashboard in these tests, so each is built directly;
     * it must not finish at once and must hold a view from its own layout.
     */
    @Test
    public void declaredScreensOpenWithTheirLayouts() {
        Object[][] screens = {{TestActivity.class, R.id.inputLink}, {BusinessStatisticsActivity.class, R.id.bg1}, {ShangHuoActivity.class, R.id.shDetailRv}};
        for (Object[] s : screens) {
            // asSubclass checks at run time that the listed class is an Activity before it is
            // built.
            Activity a = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class)).setup().get();
            assertFalse(a.isFinishing());
            assertNotNull(a.findViewById((Integer) s[1]));
        }
    }
}
