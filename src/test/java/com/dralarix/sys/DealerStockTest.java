/*
 * Checks dealer stock, restocking and per-machine goods templates against backend.seed, reading
 * what the screens show and what their actions wrote back into the seed. Some screens are reached
 * by tapping through the business home; others are built directly with start, which takes extras
 * as key and value pairs. The dealer token saved by the sign-in in business is read back with
 * token, so the restock and order tests can call the dealer service straight through
 * Retrofit2UtilsKT and then look for the results in the app's lists. The seed readers machine,
 * stock and slot look up by string id; stock and slot need the machine to exist.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.dailog.TemplateSyncDialog;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.business2.goods.BusinessGoodsClassifyListActivity;
import com.dralarix.sys.data.bean.BusinessCreateOrderBean;
import com.dralarix.sys.data.bean.BusinessDeviceTemplateGoodsBean;
import com.dralarix.sys.data.bean.BusinessGoodsListBean2;
import com.dralarix.sys.data.bean.ShPostBean;
import com.dralarix.sys.data.bean.ShPostBean1;
import com.dralarix.sys.ui.main.business2.stock.BusinessMachineShListActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessSelfSh2Activity;
import com.dralarix.sys.ui.main.business2.stock.BusinessSelfShActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessShDetailActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessShListActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockOrderDetailActivity;
import com.dralarix.sys.ui.main.business2.stock.BusinessStockOrderRecordActivity;
import com.dralarix.sys.ui.main.business2.template.BusinessDeviceTemplateActivity;
import com.dralarix.sys.ui.main.business2.template.BusinessTemplateGoodsAddActivity;
import com.dralarix.sys.ui.main.business2.template.BusinessTemplateGoodsSearchActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;
import com.dralarix.sys.view.KeyValue15Layout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Dealer stock, restocking and machine goods templates. */
public class DealerStockTest extends AppTest {

    /** Logs in, opens the business side from the Me tab and returns its dashboard. */
    static BusinessHomeActivity2 business(String mobile) {
        // A thin alias kept so the tests here read as business rather than as dashboard calls.
        return DealerHomeTest.dealerHome(mobile);
    }

    static View row(RecyclerView rv, int pos) {
        // Waits until the list holds a BaseQuickAdapter with more than pos items, e.g. one item
        // for pos 0, so it suits only lists on that adapter; rows already known to be loaded go
        // straight through MeTest.row.
        waitUntil(() -> rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > pos);
        return MeTest.row(rv, pos);
    }


    static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so the started intent is recorded
        // before follow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return follow(from, next);
    }

    /**
     * Key and value rows here are KeyValue15Layout, and the value text comes from its own getter.
     */
    static String value(View root, int id) { return ((KeyValue15Layout) root.findViewById(id)).getValue15(); }

    static JsonObject machine(String id) {
        // The first seeded machine whose id matches, or null.
        for (JsonElement m : backend.seed.getAsJsonArray("machines")) if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        return null;
    }

    static int stock(String machineId, String productId) {
        // Gives the num of the product's stock entry on that machine, or 0 when the machine has
        // none; a machine id that is not seeded makes the lookup throw.
        for (JsonElement s : machine(machineId).getAsJsonArray("stock"))
            if (s.getAsJsonObject().get("product_id").getAsString().equals(productId)) return s.getAsJsonObject().get("num").getAsInt();
        return 0;
    }

    /** The slot of the machine's goods template that holds the product, or null. */
    static JsonObject slot(String machineId, String productId) {
        // A machine without a template key has no slot; otherwise the first slot with that product
        // id is returned.
        if (!machine(machineId).has("template")) return null;
        for (JsonElement t : machine(machineId).getAsJsonArray("template"))
            if (t.getAsJsonObject().get("product_id").getAsString().equals(productId)) return t.getAsJsonObject();
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent in = new Intent(app(), screen);
        // Extras are read in pairs, so start(X, "machineId", "2", "addressC", "...") puts two
        // extras; an odd count runs past the end of the array.
        for (int i = 0; i < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    static Context app() { return RuntimeEnvironment.getApplication(); }

    /** Fills the latest goods dialog (price, threshold) and confirms it. */
    static void fillGoodsDialog(String price, String threshold) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.goodsPrice)).setText(price);
        ((EditText) d.findViewById(R.id.goodsThreshold)).setText(threshold);
        d.findViewById(R.id.btn).performClick();
    }

    /**
     * The dealer token the sign-in stored, or an empty string when none was stored.
     */
    static String token() { return KlodUtils.getMMKVString("dealerToken", ""); }

    /**
     * The expected stock figures are summed from the seed over every machine, one total per
     * product id.
     */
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
        // the low-stock strip: a leading entry, then each product with 10 or fewer left
        RecyclerView low = stock.findViewById(R.id.stockErrorRv);
        // With product sums of 8, 12 and 10, two are at most 10, so the strip holds 1 + 2 = 3
        // entries.
        assertEquals(1 + sum.values().stream().filter(n -> n <= 10).count(), ((BaseQuickAdapter<?, ?>) low.getAdapter()).getData().size());
        // The strip's leading entry opens the wholesale goods, and the two query buttons open the
        // restock records and the stock orders.
        row(low, 0).performClick();
        follow(stock, BusinessGoodsClassifyListActivity.class);
        open(stock, R.id.queryRecord, BusinessShListActivity.class);
        open(stock, R.id.queryOrder, BusinessStockOrderRecordActivity.class);
    }

    @Test
    public void selfRestockOpensTheDoorAndSubmitsCountsThatTheMachineStockThenHolds() {
        // Signing in here stores the dealer token; the restock list is then built directly for
        // machine 1.
        business("13900016002");
        // device detail opens the machine's restock list with its id
        BusinessMachineShListActivity list = start(BusinessMachineShListActivity.class, "machineId", "1");
        // With isSelfUp set to 0 the right button is refused with a toast; set to 1, it opens the
        // self-restock screen.
        KlodUtils.saveMMKVString("isSelfUp", "0");
        list.findViewById(R.id.tvRightBtn).performClick();
        toast("未开通自主上货");
        KlodUtils.saveMMKVString("isSelfUp", "1");
        BusinessSelfShActivity sh = open(list, R.id.tvRightBtn, BusinessSelfShActivity.class);
        RecyclerView rv = sh.findViewById(R.id.goodsRv);
        // Lowering a count of 0 is refused, and two adds bring it to 2.
        row(rv, 0).findViewById(R.id.finishOrder_item_sub).performClick();
        toast("数量最低为0");
        row(rv, 0).findViewById(R.id.finishOrder_item_add).performClick();
        row(rv, 0).findViewById(R.id.finishOrder_item_add).performClick();
        assertEquals("2", text(MeTest.row(rv, 0), R.id.finishOrder_item_count));
        String name = text(MeTest.row(rv, 0), R.id.finishOrder_item_title);
        String id = null;
        // The product id is looked up by the row's name in the seeded goods; if more than one
        // matches, the last one wins.
        for (JsonElement g : backend.seed.getAsJsonArray("goods")) if (g.getAsJsonObject().get("name").getAsString().equals(name)) id = g.getAsJsonObject().get("id").getAsString();
        int before = stock("1", id);
        // Submitting before the door is opened is refused, and the machine's stock stays the same.
        sh.findViewById(R.id.btn).performClick();
        MeTest.confirm();
        toast("请先开门");
        assertEquals(before, stock("1", id));
        sh.findViewById(R.id.openDoor).performClick();
        toast("请求成功");
        // The door request must be recorded exactly as machine_id=1.
        assertTrue(backend.received.contains("machine/replenish/open/door {machine_id=[1]}"));
        // A second tap straight after is refused with a wait-five-seconds toast.
        sh.findViewById(R.id.openDoor).performClick();
        assertEquals("请5秒后再尝试", String.valueOf(ShadowToast.getTextOfLatestToast()));
        sh.findViewById(R.id.btn).performClick();
        MeTest.confirm();
        waitUntil(sh::isFinishing);
        assertEquals("提交完成", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The accepted submission adds the two counted items to machine 1's stock of that product.
        assertEquals(before + 2, stock("1", id));
        // the second self-restock screen is declared and opens with its layout on the machine's goods
        BusinessSelfSh2Activity sh2 = start(BusinessSelfSh2Activity.class, "machineId", "1");
        assertEquals(name, text(row(sh2.findViewById(R.id.goodsRv), 0), R.id.finishOrder_item_title));
    }

    @Test
    public void restockListsShowTheDealersRecordsAndTheirDetail() throws Exception {
        business("13900016003");
        // The door of machine 2 is opened through the service before three of product 1002 are
        // submitted, and error 0 marks the submission as accepted.
        Retrofit2UtilsKT.INSTANCE.getHomeDataDealer().postOpenTheDoor(token(), Collections.<String, Object>singletonMap("machine_id", "2")).execute();
        List<ShPostBean> goods = new ArrayList<>(Collections.singletonList(new ShPostBean("1002", "3")));
        assertEquals("0", Retrofit2UtilsKT.INSTANCE.getHomeDataDealer().postBusinessSubmit(token(), new ShPostBean1("2", goods)).execute().body().getData().getError());
        BusinessStockManageActivity stock = start(BusinessStockManageActivity.class);
        BusinessShListActivity all = open(stock, R.id.queryRecord, BusinessShListActivity.class);
        View record = row(all.findViewById(R.id.mRecyclerView), 0);
        // This dealer made one submission, so the record list holds exactly one row, for machine
        // 2.
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertEquals("2", text(record, R.id.machineNo));
        record.performClick();
        BusinessMachineShListActivity machine = follow(all, BusinessMachineShListActivity.class);
        View mine = row(machine.findViewById(R.id.mRecyclerView), 0);
        assertEquals("13900016003", text(mine, R.id.machineNo));
        // The date of the machine's record is kept so the detail screen can be checked against it.
        String date = text(mine, R.id.date);
        mine.performClick();
        BusinessShDetailActivity detail = follow(machine, BusinessShDetailActivity.class);
        // The detail is titled with the machine number, and it names the dealer and the date.
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.mTvTitle));
        assertEquals("13900016003", value(detail.getWindow().getDecorView(), R.id.shUser));
        assertEquals(date, value(detail.getWindow().getDecorView(), R.id.shDate));
        View item = row(detail.findViewById(R.id.shDetailRv), 0);
        assertEquals("雪碧 330ml", text(item, R.id.goodsName));
        assertEquals("×3", text(item, R.id.goodsCount));
        // The pull-up goes to the list's parent, and only the no-more-data toast follows.
        OrdersTest.swipeUp((View) ((View) machine.findViewById(R.id.mRecyclerView)).getParent());
        toast("无更多数据");
    }

    /**
     * Eleven orders fill a first page of ten and a second page of one.
     */
    @Test
    public void stockOrderRecordsPageAndOpenAnOrdersDetail() throws Exception {
        business("13900016004");
        Map<String, String> order = new HashMap<>();
        order.put("pay_type", "2");   // Alipay, as the purchase confirm screen sends it
        order.put("product", new Gson().toJson(Collections.singletonList(new BusinessCreateOrderBean("1001", "2"))));
        String id = null;
        // Each order is two cases of product 1001, and id keeps the sn of the last one created.
        for (int i = 0; i < 11; i++) id = Retrofit2UtilsKT.INSTANCE.getHomeDataDealer().postCreateDealerOrder(token(), order).execute().body().getData().getSn();
        BusinessStockOrderRecordActivity records = open(start(BusinessStockManageActivity.class), R.id.queryOrder, BusinessStockOrderRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.mRecyclerView);
        waitUntil(() -> OrdersTest.rows(rv) == 10);   // the first page of 11
        View first = row(rv, 0);
        // The last order created heads the list, and 2 × 60.00 gives ¥120.00.
        assertEquals(id, value(first, R.id.orderID));
        assertEquals("¥120.00", value(first, R.id.orderPrice));
        waitUntil(() -> { OrdersTest.swipeUp((View) rv.getParent()); return OrdersTest.rows(rv) == 11; });
        waitUntil(() -> { OrdersTest.swipeUp((View) rv.getParent()); return "无更多数据".equals(ShadowToast.getTextOfLatestToast()); });
        assertEquals(11, OrdersTest.rows(rv));
        row(rv, 0).performClick();
        BusinessStockOrderDetailActivity detail = follow(records, BusinessStockOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals(id, value(root, R.id.item1));
        assertEquals("120.00", value(root, R.id.item4));
        // pay_type 2 is shown as 支付宝.
        assertEquals("支付宝", value(root, R.id.item5));
        View item = row(detail.findViewById(R.id.stockOrderDetailRv), 0);
        assertEquals("2箱", text(item, R.id.goodsCount));
        // Two cases of 24 bottles each give the 48 in brackets.
        assertEquals("(48)", text(item, R.id.goodsUnitCount));
    }

    /**
     * Builds the template screen for machine 2 directly, edits the price of the first slot, turns
     * the last slot off, saves and then copies the template to machine 1.
     */
    @Test
    public void machineTemplateEditsASlotSavesTheChosenGoodsAndSyncsToAnotherMachine() {
        business("13900016005");
        BusinessDeviceTemplateActivity t = start(BusinessDeviceTemplateActivity.class, "machineId", "2", "addressC", "科技园路8号");
        RecyclerView rv = t.findViewById(R.id.goodsTemplateRv);
        String name = text(row(rv, 0), R.id.productName);
        row(rv, 0).findViewById(R.id.threshold).performClick();
        // An empty price is refused with a toast, and 4.5 is then shown as ¥ 4.50 with threshold
        // 6.
        fillGoodsDialog("", "6");
        toast("请输入价格");
        fillGoodsDialog("4.5", "6");
        waitUntil(() -> "¥ 4.50".equals(text(MeTest.row(rv, 0), R.id.productPrice)));
        assertEquals("阈值 6", text(MeTest.row(rv, 0), R.id.threshold));
        int shown = rv.getAdapter().getItemCount();
        View last = row(rv, shown - 1);
        String off = text(last, R.id.productName);
        // Tapping the last row deselects it, so with 5 rows shown the count reads 共计 4 件.
        last.performClick();
        assertEquals("共计 " + (shown - 1) + " 件", text(t.getWindow().getDecorView(), R.id.goodsTemplateSelectCount));
        t.findViewById(R.id.goodsTemplateSave).performClick();
        toast("更新成功");
        assertEquals(shown - 1, rv.getAdapter().getItemCount());
        // After saving, only the deselected slot has is_use 0, and the edited slot holds 4.50.
        for (JsonElement e : machine("2").getAsJsonArray("template")) {
            JsonObject s = e.getAsJsonObject();
            assertEquals(s.get("name").getAsString().equals(off) ? "0" : "1", s.get("is_use").getAsString());
            if (s.get("name").getAsString().equals(name)) assertEquals("4.50", s.get("price").getAsString());
        }
        t.findViewById(R.id.goodsTemplateSync).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TemplateSyncDialog);
        Dialog sync = ShadowDialog.getLatestDialog();
        sync.findViewById(R.id.save).performClick();
        // Saving the sync dialog with no machine chosen is refused; machine 1, its only row, is
        // then chosen.
        assertEquals("请选择设备", String.valueOf(ShadowToast.getTextOfLatestToast()));
        View other = MeTest.row(sync.findViewById(R.id.deviceRv), 0);
        assertEquals("1", text(other, R.id.name));
        other.performClick();
        sync.findViewById(R.id.save).performClick();
        toast("同步其他设备成功");
        // After the sync, machine 1's template has as many slots as machine 2's, with each price
        // and is_use copied.
        assertEquals(machine("2").getAsJsonArray("template").size(), machine("1").getAsJsonArray("template").size());
        for (JsonElement e : machine("2").getAsJsonArray("template")) {
            JsonObject s = e.getAsJsonObject(), copy = slot("1", s.get("product_id").getAsString());
            assertEquals(s.get("price"), copy.get("price"));
            assertEquals(s.get("is_use"), copy.get("is_use"));
        }
    }

    /**
     * Adds a good to machine 1's template from the catalogue, then another from the template
     * search screen built directly with the search term 坚果.
     */
    @Test
    public void goodsAddedFromTheCatalogueOrASearchJoinTheTemplate() {
        business("13900016006");
        Intent in = new Intent(app(), BusinessDeviceTemplateActivity.class).putExtra("machineId", "1");
        ActivityController<BusinessDeviceTemplateActivity> c = Robolectric.buildActivity(BusinessDeviceTemplateActivity.class, in).setup();
        // The template rows must be in before the add screen is opened.
        row(c.get().findViewById(R.id.goodsTemplateRv), 0);
        BusinessTemplateGoodsAddActivity add = open(c.get(), R.id.goodsTemplateAddGoods, BusinessTemplateGoodsAddActivity.class);
        RecyclerView rv = add.findViewById(R.id.templateGoodsRv);
        row(rv, 0);
        List<?> goods = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        int pick = 0;
        while (((BusinessDeviceTemplateGoodsBean.DataBean.ListBean) goods.get(pick)).getSelect()) pick++;
        String name = text(row(rv, pick), R.id.name);
        ((EditText) add.findViewById(R.id.searchContent)).setText(name);
        add.findViewById(R.id.searchBtn).performClick();
        assertEquals(name, text(row(rv, 0), R.id.name));
        row(rv, 0).performClick();
        // The dialog's price and threshold are confirmed, the selected count reaches 1, and the
        // right button finishes the screen.
        fillGoodsDialog("9.9", "3");
        waitUntil(() -> "1".equals(text(add.getWindow().getDecorView(), R.id.count)));
        add.findViewById(R.id.tvRightBtn).performClick();
        assertTrue(add.isFinishing());
        // Resuming the template screen must bring the added good into its list.
        c.pause().resume();
        RecyclerView template = c.get().findViewById(R.id.goodsTemplateRv);
        waitUntil(() -> {
            for (int i = 0; i < template.getAdapter().getItemCount(); i++) if (name.equals(text(MeTest.row(template, i), R.id.productName))) return true;
            return false;
        });

        // the search screen (nothing in the app opens it): a found good is added with its price and threshold
        Intent s = new Intent(app(), BusinessTemplateGoodsSearchActivity.class).putExtra("content", "坚果").putExtra("machineId", "1")
                .putExtra("selectGoodsList", new ArrayList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>());
        // The selectGoodsList extra is an empty list, so no result starts out selected.
        BusinessTemplateGoodsSearchActivity search = Robolectric.buildActivity(BusinessTemplateGoodsSearchActivity.class, s).setup().get();
        // Tapping the right button before any good is chosen gives a toast, which is checked once
        // the results are in.
        search.findViewById(R.id.tvRightBtn).performClick();
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        View found = row(results, 0);
        toast("请选择商品");
        found.performClick();
        fillGoodsDialog("6", "2");
        // Threshold 2 is written as the slot's standard and price 6 as 6.00 on product 2002 of
        // machine 1.
        waitUntil(() -> ((BusinessGoodsListBean2.DataBean.ListBean.ProductBean) ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().get(0)).isSelect());
        assertEquals("6.00", slot("1", "2002").get("price").getAsString());
        assertEquals("2", slot("1", "2002").get("standard").getAsString());
        // Once a good is selected, the right button finishes the screen.
        search.findViewById(R.id.tvRightBtn).performClick();
        assertTrue(search.isFinishing());
    }
}
