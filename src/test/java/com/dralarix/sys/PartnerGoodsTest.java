/*
 * Robolectric tests for the partner's goods lists, goods detail and edit, per-store prices and
 * coupons. GoodsListActivity holds two fragments in a ViewPager, one for the partner's own goods
 * and one for all goods; the helpers find them by class and read their RecyclerView data. row()
 * scrolls to a raw adapter position and waits for its view holder, so header rows count as
 * positions. wholeMonth selects the whole shown month in the calendar popup and builds the end
 * date that the tests expect in the request log. Each test logs in with its own account, and later
 * steps rely on the state earlier steps left behind.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.data.bean.BusinessGoodsListBean;
import com.dralarix.sys.data.bean.CouponHomeBean;
import com.dralarix.sys.ui.dailog.CouponDeviceSelectDialog;
import com.dralarix.sys.ui.dailog.CouponGoodsSelectDialog;
import com.dralarix.sys.ui.dailog.SetPriceDialog;
import com.dralarix.sys.ui.dailog.StoreGoodsPriceDialog;
import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.coupon.CouponAddActivity;
import com.dralarix.sys.ui.main.business.coupon.CouponDetailActivity;
import com.dralarix.sys.ui.main.business.coupon.CouponEditActivity;
import com.dralarix.sys.ui.main.business.coupon.CouponHomeActivity;
import com.dralarix.sys.ui.main.business.goodslist.GoodsListActivity;
import com.dralarix.sys.ui.main.business.goodslist.GoodsListDetailActivity;
import com.dralarix.sys.ui.main.business.goodslist.GoodsListDetailEditActivity;
import com.dralarix.sys.ui.main.business.goodslist.StoreGoodsPriceActivity;
import com.dralarix.sys.ui.main.business.goodslist.adapter.BannerStringAdapter;
import com.dralarix.sys.ui.main.business.goodslist.fragment.BusinessMyGoodsListFragment;
import com.dralarix.sys.ui.main.business.goodslist.fragment.BusinessTotalGoodsListFragment;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;
import com.dralarix.sys.view.KeyInput30Layout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Partner side: goods lists, goods detail and edit, store prices, coupons. */
public class PartnerGoodsTest extends AppTest {

    /**
     * First waits for the adapter to hold the position, then scrolls there. A RecyclerView binds
     * holders only on layout, so the holder is awaited again after the scroll.
     */
    static View row(RecyclerView rv, int pos) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The cast is unchecked. The caller's T must match the adapter's bean type or a
     * ClassCastException shows up when items are read.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView rv) {
        // No adapter yet gives an empty list, so conditions on size or emptiness can be checked
        // before loading finishes.
        return rv.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /**
     * Only for lists of goods beans, as in the goods-list fragments.
     */
    static List<String> names(RecyclerView rv) {
        return PartnerGoodsTest.<BusinessGoodsListBean.DataBean.ListDataBean>data(rv).stream().map(g -> g.getName()).collect(Collectors.toList());
    }


    /**
     * Takes a view instead of an activity, so callers pass the window's decor view.
     */
    static String value(View screen, int row) { return text(screen.findViewById(row), R.id.value); }



    /** Taps the picker's row (the option picker shows its options as a list dialog). */
    static void pick(int which) { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which); }

    /** Picks the first to the last day of the shown month in the calendar popup and confirms; returns the last day as sent. */
    static String wholeMonth() {
        // Day cells without text are padding before or after the month and are skipped. The first
        // and last kept cells are the first and last day.
        View pop = popup().getContentView();
        ViewGroup calendar = pop.findViewById(R.id.calendarView);
        List<View> days = new ArrayList<>();
        for (int r = 0; r < calendar.getChildCount(); r++)
            for (int i = 0; i < ((ViewGroup) calendar.getChildAt(r)).getChildCount(); i++) {
                TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(r)).getChildAt(i);
                if (cell.length() > 0) days.add(cell);
            }
        // Tapping the first and then the last day selects the range, and confirm applies it.
        days.get(0).performClick();
        days.get(days.size() - 1).performClick();
        pop.findViewById(R.id.confirm).performClick();
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. The month is not zero-padded, so the third
        // month gives "3" and not "03". The day is the count of cells with text, which equals the
        // month's last day only if the popup shows the current month.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + days.size();
    }

    /**
     * get() throws if no fragment of that type has been added, which fails the test at once.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(GoodsListActivity list, Class<T> type) {
        return (T) list.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * requireView throws when the fragment's view is not created yet.
     */
    static RecyclerView goodsRv(Fragment f) { return f.requireView().findViewById(R.id.goodsList_rv); }

    /** The goods lists as the dashboard's first plate opens them, once my goods show the given names. */
    static GoodsListActivity goodsList(BusinessHomeActivity home, String... mine) {
        row(home.findViewById(R.id.business_home_platesRv), 0).performClick();
        GoodsListActivity list = follow(home, GoodsListActivity.class);
        // The names must match exactly and in order, so this also waits for a list the previous
        // screen changed to reload.
        waitUntil(() -> names(goodsRv(fragment(list, BusinessMyGoodsListFragment.class))).equals(Arrays.asList(mine)));
        return list;
    }

    @Test
    public void goodsListsPageFilterAddWithPricesAndRemove() {
        BusinessHomeActivity home = PartnerAccountTest.partnerHome("13900018001");
        GoodsListActivity list = goodsList(home, "可乐 330ml", "雪碧 330ml");
        ((ViewPager) list.findViewById(R.id.goodsList_vp)).setCurrentItem(1, false);
        Fragment all = fragment(list, BusinessTotalGoodsListFragment.class);
        RecyclerView allRv = goodsRv(all);
        // The first page of all goods has 10 entries.
        waitUntil(() -> names(allRv).size() == 10);
        View refresh = all.requireView().findViewById(R.id.goodsList_refresh);
        // Feeds a touch-down at y 500 and a touch-up at y 100 straight to the refresh layout, an
        // upward drag that loads the next page and brings the list to 12.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100, 0));   // swipe up: the next page
        waitUntil(() -> names(allRv).size() == 12);

        // goodsList_item_delete on this page opens the price dialog used for adding.
        row(allRv, 0).findViewById(R.id.goodsList_item_delete).performClick();   // 可乐, already mine
        Dialog price = ShadowDialog.getLatestDialog();
        assertTrue(price instanceof SetPriceDialog);
        // Confirming with no cost price gives a toast, and the dialog stays open.
        price.findViewById(R.id.goodsListEditDialog_btn).performClick();
        assertEquals("请输入成本价", ShadowToast.getTextOfLatestToast());
        assertTrue(price.isShowing());
        ((EditText) price.findViewById(R.id.goodsListEditDialog_costPrice)).setText("2");
        ((EditText) price.findViewById(R.id.goodsListEditDialog_onePrice)).setText("3.5");
        price.findViewById(R.id.goodsListEditDialog_btn).performClick();
        // The backend refuses to add a goods item the partner already has.
        toast("该商品已在我的商品库中");

        all.requireView().findViewById(R.id.goodsList_classify).performClick();
        // Row 1 of the category popup leaves two goods.
        row(popup().getContentView().findViewById(R.id.recyclerView), 1).performClick();   // 水果
        waitUntil(() -> names(allRv).equals(Arrays.asList("苹果", "香蕉")));
        row(allRv, 0).findViewById(R.id.goodsList_item_delete).performClick();
        price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.goodsListEditDialog_costPrice)).setText("2");
        ((EditText) price.findViewById(R.id.goodsListEditDialog_onePrice)).setText("4.5");
        price.findViewById(R.id.goodsListEditDialog_btn).performClick();
        answered();   // the add, then its price
        list = goodsList(home, "可乐 330ml", "雪碧 330ml", "苹果");   // opened again: my goods as they are now
        RecyclerView myRv = goodsRv(fragment(list, BusinessMyGoodsListFragment.class));
        BusinessGoodsListBean.DataBean.ListDataBean apple = PartnerGoodsTest.<BusinessGoodsListBean.DataBean.ListDataBean>data(myRv).get(2);
        // The backend returns prices with two decimals: cost "2" comes back as "2.00" and price
        // "4.5" as "4.50".
        assertEquals(Arrays.asList("2.00", "4.50"), Arrays.asList(apple.getCost_price(), apple.getCprice()));

        fragment(list, BusinessMyGoodsListFragment.class).requireView().findViewById(R.id.goodsList_time).performClick();
        wholeMonth();   // only what was added this month: the apple
        waitUntil(() -> names(myRv).equals(Arrays.asList("苹果")));
        // In the my-goods list the same button deletes the item, and the list is then empty.
        row(myRv, 0).findViewById(R.id.goodsList_item_delete).performClick();
        toast("删除成功");
        waitUntil(() -> names(myRv).isEmpty());
    }

    @Test
    public void goodsDetailShowsInfoAndEditsCostAndPrice() {
        GoodsListActivity list = goodsList(PartnerAccountTest.partnerHome("13900018002"), "可乐 330ml", "雪碧 330ml");
        RecyclerView myRv = goodsRv(fragment(list, BusinessMyGoodsListFragment.class));
        row(myRv, 0).performClick();
        GoodsListDetailActivity detail = follow(list, GoodsListDetailActivity.class);
        // The decor view is passed so the value helper can search the whole window.
        View screen = detail.getWindow().getDecorView();
        assertEquals(Arrays.asList("6900000001001", "饮料", "1.80", "否", "¥3.00"), Arrays.asList(value(screen, R.id.goodsDetail_barCode),
                value(screen, R.id.goodsDetail_classify), value(screen, R.id.goodsDetail_costPrice), value(screen, R.id.goodsDetail_isCharge),
                value(screen, R.id.goodsDetail_onePrice)));
        // The banner's first image is the goods image URL from the detail reply.
        BannerStringAdapter banner = (BannerStringAdapter) ((Banner<?, ?>) detail.findViewById(R.id.banner)).getAdapter();
        assertEquals("https://img.shop-service.example/goods/1001.png", banner.getData(0));

        detail.findViewById(R.id.goodsDetail_edit).performClick();
        GoodsListDetailEditActivity edit = follow(detail, GoodsListDetailEditActivity.class);
        EditText cost = edit.findViewById(R.id.goodsListEdit_costPrice), one = edit.findViewById(R.id.goodsListEdit_onePrice);
        assertEquals(Arrays.asList("1.80", "3.00"), Arrays.asList(cost.getText().toString(), one.getText().toString()));
        // An empty unified price is rejected with a toast before saving.
        one.setText("");
        edit.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请输入门店统一价", ShadowToast.getTextOfLatestToast());
        cost.setText("2.2");
        one.setText("3.5");
        edit.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // My-goods data is refreshed after the edit, and its first entry's price becomes "3.50".
        waitUntil(() -> "3.50".equals(PartnerGoodsTest.<BusinessGoodsListBean.DataBean.ListDataBean>data(myRv).get(0).getCprice()));

        row(myRv, 0).performClick();
        detail = follow(list, GoodsListDetailActivity.class);
        screen = detail.getWindow().getDecorView();
        // The reopened detail shows the edited cost and price, and isCharge now reads "是".
        assertEquals(Arrays.asList("2.20", "是", "¥3.50"), Arrays.asList(value(screen, R.id.goodsDetail_costPrice),
                value(screen, R.id.goodsDetail_isCharge), value(screen, R.id.goodsDetail_onePrice)));
        // Deleting from the detail shows a toast, closes the screen and removes the item from my
        // goods.
        detail.findViewById(R.id.goodsDetail_delete).performClick();
        toast("删除成功");
        assertTrue(detail.isFinishing());
        waitUntil(() -> names(myRv).equals(Arrays.asList("雪碧 330ml")));
    }

    @Test
    public void storePricesAreListedAndSetPerStore() throws Exception {
        PartnerAccountTest.partnerHome("13900018003");
        // Nine stores are added with blocking execute() calls. The client id comes from what the
        // login stored in MMKV.
        for (int i = 4; i <= 12; i++)   // 12 stores: the picker asks for them all (page_size 999)
            Retrofit2UtilsKT.INSTANCE.getHomeDataHaHa().postAddStore(Map.of("client_id", KlodUtils.getMMKVString("hahaClientId", ""), "name", "新门店" + i)).execute();
        StoreGoodsPriceActivity prices = Robolectric.buildActivity(StoreGoodsPriceActivity.class).setup().get();
        // Searching before a store is chosen gives the "请选择门店" toast.
        prices.findViewById(R.id.storeGoodsSet_search).performClick();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = prices.findViewById(R.id.storeGoodsSet_rv);
        for (int store : new int[]{0, 11}) {   // 人民广场店 gets its own price; the 12th store keeps none
            // Clears the recorded dialogs so a null latest dialog means the picker has not opened
            // yet.
            ShadowAlertDialog.reset();
            waitUntil(() -> {
                prices.findViewById(R.id.storeGoodsSet_selectStoreTv).performClick();   // "无门店信息" until the stores arrive
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            });
            // All 12 stores are offered.
            assertEquals(12, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
            pick(store);
            prices.findViewById(R.id.storeGoodsSet_search).performClick();
            // Waits for at least two rows and for the first row to show an empty store price. This
            // means the search for this store has answered.
            waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null && "门店单独价：".equals(text(row(rv, 0), R.id.stockDetail_item_val3)));
            // The 12th store's name is checked, and the loop then ends without setting a price.
            if (store == 11) { assertEquals("新门店12", text(prices, R.id.storeGoodsSet_selectStoreTv)); break; }
            row(rv, 0).findViewById(R.id.stockDetail_item_btn1).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d instanceof StoreGoodsPriceDialog);
            // The dialog title names the store that was picked.
            assertEquals("设置门店单独价(人民广场店)", text(d.getWindow().getDecorView(), R.id.tv_title));
            ((EditText) d.findViewById(R.id.et_input2)).setText("2.8");
            d.findViewById(R.id.tv_confirm).performClick();
            toast("操作成功");
            waitUntil(() -> "门店单独价：2.80".equals(text(row(rv, 0), R.id.stockDetail_item_val3)));
            // Setting a store price leaves the unified price unchanged.
            assertEquals("门店统一价：3.00", text(row(rv, 0), R.id.stockDetail_item_val2));
        }
    }

    @Test
    public void couponsAreAddedListedStartedAndStopped() {
        BusinessHomeActivity home = PartnerAccountTest.partnerHome("13900018004");
        // Plate 8 opens the coupon list.
        row(home.findViewById(R.id.business_home_platesRv), 8).performClick();
        CouponHomeActivity coupons = follow(home, CouponHomeActivity.class);
        RecyclerView rv = coupons.findViewById(R.id.common_rv);
        answered();
        row(rv, 0).performClick();   // the head: 新增优惠券
        CouponAddActivity add = follow(coupons, CouponAddActivity.class);
        RecyclerView stores = add.findViewById(R.id.couponAdd_store1_rv1);
        // The store section starts with one empty row.
        waitUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1);
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        ((KeyInput30Layout) add.findViewById(R.id.couponAdd_name)).setInputValue30("周末折扣");
        add.findViewById(R.id.couponAdd_type).performClick();
        pick(1);   // 优惠折扣
        // Choosing the discount type shows the discount fields.
        assertEquals(View.VISIBLE, add.findViewById(R.id.couponAdd_type2Layout).getVisibility());
        ((EditText) add.findViewById(R.id.couponAdd_type2_discount_num)).setText("2");
        ((EditText) add.findViewById(R.id.couponAdd_type2_discount_val)).setText("8");
        add.findViewById(R.id.tvRightBtn).performClick();
        // The time range is still missing, so the form is not sent.
        toast("请选择开始结束时间");

        add.findViewById(R.id.couponAdd_time).performClick();
        wholeMonth();
        add.findViewById(R.id.couponAdd_storeSelect).performClick();
        // Item 1 of the store-scope picker opens the per-store rows.
        pick(1);   // 部分门店
        row(stores, 0).findViewById(R.id.couponAdd_store1_item_storeSelect).performClick();
        pick(0);   // 人民广场店
        row(stores, 0).findViewById(R.id.couponAdd_store1_item_deviceSelect).performClick();
        Dialog devices = ShadowDialog.getLatestDialog();
        assertTrue(devices instanceof CouponDeviceSelectDialog);
        // Device row 1 is 人民广场2号机, as the chip below shows.
        row(devices.findViewById(R.id.device_select_dialog_rv), 1).performClick();
        devices.findViewById(R.id.device_select_dialog_btn).performClick();
        row(stores, 0).findViewById(R.id.couponAdd_store1_item_goodsSelect).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(goods instanceof CouponGoodsSelectDialog);
        // Goods row 1 is 雪碧 330ml.
        row(goods.findViewById(R.id.device_select_dialog_rv), 1).performClick();
        goods.findViewById(R.id.device_select_dialog_btn).performClick();
        assertEquals("人民广场2号机", text(row(row(stores, 0).findViewById(R.id.couponAdd_store1_item_rv2_device), 0), R.id.title));
        row(row(stores, 0).findViewById(R.id.couponAdd_store1_item_rv2_device), 0).findViewById(R.id.cl).performClick();   // removes the device shown
        // OrdersTest.rows counts the chips left in that list.
        assertEquals(0, OrdersTest.rows(row(stores, 0).findViewById(R.id.couponAdd_store1_item_rv2_device)));
        // The same device is chosen again so the row has a device when it is sent. The goods
        // picked before are kept.
        row(stores, 0).findViewById(R.id.couponAdd_store1_item_deviceSelect).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        row(again.findViewById(R.id.device_select_dialog_rv), 1).performClick();
        again.findViewById(R.id.device_select_dialog_btn).performClick();
        assertEquals("雪碧 330ml", text(row(row(stores, 0).findViewById(R.id.couponAdd_store1_item_rv2_goods), 0), R.id.title));
        row(stores, 0).findViewById(R.id.couponAdd_store1_item_btn).performClick();   // a second store row starts empty
        assertEquals("", text(row(stores, 1), R.id.couponAdd_store1_item_storeTv));
        assertEquals(0, OrdersTest.rows(row(stores, 1).findViewById(R.id.couponAdd_store1_item_rv2_device)));
        // The sent request has a single entry, so this tap leaves only the first row in what is
        // sent.
        row(stores, 1).findViewById(R.id.couponAdd_store1_item_btn).performClick();
        add.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(add::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received.stream().anyMatch(r -> r.contains("select_goods=[[{\"line\":\"1\",\"device\":[\"2\"],\"goods\":[\"1002\"]}]")));
        waitUntil(() -> data(rv).size() == 1);
        CouponHomeBean.DataBeanX.DataBean coupon = PartnerGoodsTest.<CouponHomeBean.DataBeanX.DataBean>data(rv).get(0);
        // The new coupon has not started yet.
        assertEquals(Arrays.asList("周末折扣", "优惠折扣", "满2件打8折", "未开始"),
                Arrays.asList(coupon.getName(), coupon.getAct_type_cn(), coupon.getContent(), coupon.getAct_status_cn()));

        coupons.findViewById(R.id.classify3Select).performClick();   // created this month
        String last = wholeMonth();
        // Waits for a promotion list request whose end_time is the month's last day. The brace and
        // the square bracket are escaped for the regex.
        waitUntil(() -> backend.received.stream().anyMatch(r -> r.matches("promotion \\{.*end_time=\\[" + last + "].*")));
        waitUntil(() -> data(rv).size() == 1);
        for (String step : new String[]{"start", "stop"}) {
            // Raw position 1 is the coupon, because the "新增优惠券" head sits at 0.
            row(rv, 1).findViewById(R.id.template_item_btn3).performClick();
            CouponDetailActivity detail = follow(coupons, CouponDetailActivity.class);
            View screen = detail.getWindow().getDecorView();
            // Before starting, the status is "未开始" and the start button shows. After starting it
            // reads "进行中" and the start button is gone.
            assertEquals(step.equals("start") ? "未开始" : "进行中", value(screen, R.id.couponDetail_usable));
            assertEquals(step.equals("start") ? View.VISIBLE : View.GONE, detail.findViewById(R.id.couponDetail_start).getVisibility());
            detail.findViewById(step.equals("start") ? R.id.couponDetail_start : R.id.couponDetail_Stop).performClick();
            waitUntil(detail::isFinishing);
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            String status = step.equals("start") ? "进行中" : "已关闭";
            // The list refreshes after each step, and the status becomes "进行中" and then "已关闭".
            waitUntil(() -> status.equals(PartnerGoodsTest.<CouponHomeBean.DataBeanX.DataBean>data(rv).get(0).getAct_status_cn()));
        }
        coupons.findViewById(R.id.classify2Select).performClick();
        // Row 2 of the status filter leaves no coupons, since the only one is now closed.
        row(popup().getContentView().findViewById(R.id.recyclerView), 2).performClick();   // 进行中: none now
        waitUntil(() -> data(rv).isEmpty());

        // Built with no extras, this only checks that the edit screen's layout has the name field.
        CouponEditActivity edit = Robolectric.buildActivity(CouponEditActivity.class).setup().get();
        assertNotNull(edit.findViewById(R.id.couponAdd_name));
    }
}
