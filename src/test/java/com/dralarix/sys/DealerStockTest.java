package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.goods.BusinessGoodsClassifyListActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessShListActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockOrderRecordActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Dealer stock, restocking and machine goods templates (area C4). */
public class DealerStockTest extends AppTest {

    /** Logs in, opens the business side from the Me tab and returns its dashboard. */
    static BusinessHomeActivity2 business(String mobile) {
        View me = MeTest.meTab(mobile);
        me.findViewById(R.id.me_business).performClick();
        MainActivity main = (MainActivity) me.getContext();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, BusinessHomeActivity2.class);
    }

    static View row(RecyclerView rv, int pos) {
        waitUntil(() -> rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > pos);
        return MeTest.row(rv, pos);
    }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return follow(from, next);
    }

    @Test
    public void stockPlateShowsEachProductsStockOverTheMachinesAndOpensItsEntries() {
        BusinessHomeActivity2 home = business("13900016001");
        row(home.findViewById(R.id.business_home_platesRv), 0).performClick();
        BusinessStockManageActivity stock = follow(home, BusinessStockManageActivity.class);
        Map<String, Integer> sum = new HashMap<>();
        for (JsonElement m : backend.seed.getAsJsonArray("machines"))
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("stock"))
                sum.merge(s.getAsJsonObject().get("product_id").getAsString(), s.getAsJsonObject().get("num").getAsInt(), Integer::sum);
        View first = row(stock.findViewById(R.id.stockRv), 0);
        assertEquals("可乐 330ml", text(first, R.id.name));
        assertEquals(sum.get("1001") + " 瓶", text(first, R.id.count));
        row(stock.findViewById(R.id.stockErrorRv), 0).performClick();
        follow(stock, BusinessGoodsClassifyListActivity.class);
        open(stock, R.id.queryRecord, BusinessShListActivity.class);
        open(stock, R.id.queryOrder, BusinessStockOrderRecordActivity.class);
    }
}
