package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.row;
import static com.dralarix.sys.OrdersTest.rows;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static com.dralarix.sys.OrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The dealer dashboard (area C1). */
public class DealerHomeTest extends AppTest {

    /** Logs in, switches to the business side from the Me tab and returns the dashboard once its figures and machines are in. */
    public static BusinessHomeActivity2 dealerHome(String mobile) {
        View me = MeTest.meTab(mobile);
        MainActivity main = (MainActivity) me.getContext();
        me.findViewById(R.id.me_business).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        BusinessHomeActivity2 home = follow(main, BusinessHomeActivity2.class);
        waitUntil(() -> !text(home, R.id.totalProfit).isEmpty() && rows(home.findViewById(R.id.machineRv)) > 0);
        return home;
    }

    static List<Entry> chartPoints(LineChart chart) {
        return chart.getData() == null ? List.of() : chart.getData().getDataSetByIndex(0).getEntries();
    }

    @Test
    public void dashboardShowsFiguresChartMachinesAndOpensPlates() {
        BusinessHomeActivity2 home = dealerHome("13900013001");
        assertEquals("155.70", text(home, R.id.totalProfit));
        assertEquals("86.40", text(home, R.id.weChatProfit));
        assertEquals("69.30", text(home, R.id.aliPayProfit));
        assertEquals("（费率 0.6%）", text(home, R.id.rate));
        LineChart chart = home.findViewById(R.id.lineChart);
        waitUntil(() -> chartPoints(chart).size() == 7);
        assertEquals(18.8f, chartPoints(chart).get(6).getY(), 0.001f);
        home.findViewById(R.id.monthChartData).performClick();
        waitUntil(() -> chartPoints(chart).size() == 6 && got("user/chart {type=[month]}"));

        RecyclerView machines = home.findViewById(R.id.machineRv);
        View first = row(machines, 0);
        assertEquals("1", text(first, R.id.name));
        assertEquals("今日 2单 ¥12.80", text(first, R.id.machineOrder));
        assertEquals("正常", text(first, R.id.machineStatus));
        assertEquals(String.valueOf(stock("1")), ((DonutProgress) first.findViewById(R.id.progress)).getText());
        assertEquals("离线", text(row(machines, 1), R.id.machineStatus));
        ((EditText) home.findViewById(R.id.search_input)).setText("2");
        home.findViewById(R.id.search_btn).performClick();
        waitUntil(() -> rows(machines) == 1 && got("user/machine {machine_id=[2], page=[1]}"));
        row(machines, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessDeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("machineId"));

        RecyclerView plates = home.findViewById(R.id.business_home_platesRv);
        assertEquals("2", text(row(plates, 3), R.id.count));
        assertEquals(View.VISIBLE, row(plates, 3).findViewById(R.id.count).getVisibility());
        assertEquals(View.GONE, row(plates, 0).findViewById(R.id.count).getVisibility());
        Class<?>[] screens = {BusinessStockManageActivity.class, BusinessFinanceActivity.class, BusinessOrderManageActivity.class,
                BusinessRepairListActivity.class, DealerRanksActivity.class, AdManageActivity.class};
        Intent in = null;
        for (int i = 0; i < screens.length; i++) {
            row(plates, i).performClick();
            in = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), in.getComponent().getClassName());
        }
        assertEquals("13900013001", in.getStringExtra("userName"));
        assertEquals("155.70", in.getStringExtra("userSale"));
        assertFalse(in.getStringExtra("userId").isEmpty());
    }

    /** Scrolls the dashboard to its end and pulls up there. */
    static boolean pullUpAtEnd(BusinessHomeActivity2 home) {
        ((NestedScrollView) home.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
        swipeUp(home.findViewById(R.id.business_home_refresh2));
        return true;
    }

    static int stock(String machineId) {
        int n = 0;
        for (JsonElement m : backend.seed.getAsJsonArray("machines"))
            if (m.getAsJsonObject().get("id").getAsString().equals(machineId))
                for (JsonElement s : m.getAsJsonObject().getAsJsonArray("stock")) n += s.getAsJsonObject().get("num").getAsInt();
        return n;
    }

    @Test
    public void machineListPagesOnPullUpUntilTheLastPage() {
        JsonArray machines = backend.seed.getAsJsonArray("machines");
        int before = machines.size();
        try {
            for (int i = 0; i < 11; i++) {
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
}
