/*
 * Drives the partner side under Robolectric: a user's sub-account list, the partner dashboard
 * reached by logging in as a sub-account, and the module screens its plates open. partnerHome() is
 * the usual entry: it logs in, adds a sub-account when the list has none, taps it and returns the
 * dashboard, from which plate() opens a module by its plate position. Tests then fill fields, pick
 * dialog items and wait for list sizes, toasts or the backend's recorded requests, reusing helpers
 * from MeTest and CatalogueTest. next() and follow() read the activities a tap started.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.dailog.StoreEditDialog;
import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.account.BusinessAddActivity;
import com.dralarix.sys.ui.main.business.account.BusinessUserListActivity;
import com.dralarix.sys.ui.main.business.account.EditUserInfoActivity;
import com.dralarix.sys.ui.main.business.coupon.CouponHomeActivity;
import com.dralarix.sys.ui.main.business.device.DeviceListActivity;
import com.dralarix.sys.ui.main.business.finance.FinanceActivity;
import com.dralarix.sys.ui.main.business.goodslist.GoodsListActivity;
import com.dralarix.sys.ui.main.business.order.OrderListActivity;
import com.dralarix.sys.ui.main.business.repair.RepairRecordActivity;
import com.dralarix.sys.ui.main.business.statistics.StatisticsActivity;
import com.dralarix.sys.ui.main.business.stock.CargoOperationRecordActivity;
import com.dralarix.sys.ui.main.business.stock.StockWarningActivity;
import com.dralarix.sys.ui.main.business.stock.person.PersonListActivity;
import com.dralarix.sys.ui.main.business.store.BusinessDeviceEditActivity;
import com.dralarix.sys.ui.main.business.store.BusinessEditActivity;
import com.dralarix.sys.ui.main.business.store.BusinessUserAddActivity;
import com.dralarix.sys.ui.main.business.store.StoreAddActivity;
import com.dralarix.sys.ui.main.business.store.StoreDeviceEditActivity;
import com.dralarix.sys.ui.main.business.store.StoreDeviceShowActivity;
import com.dralarix.sys.ui.main.business.store.StoreManageListActivity;
import com.dralarix.sys.ui.main.business.store.fragment.BusinessManageFragment;
import com.dralarix.sys.ui.main.business.store.fragment.StoreManageFragment;
import com.dralarix.sys.ui.main.business.template.TemplateGoodsActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.view.KeyInput30Layout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.yanzhenjie.album.Album;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;

/** Partner side: sub-accounts, dashboard, stores, merchants, statistics, store devices. */
public class PartnerAccountTest extends AppTest {

    /** The sub-account list of a user logged in as the given mobile, opened as the host opens it. */
    static ActivityController<BusinessUserListActivity> accounts(String mobile) {
        login(mobile);
        ActivityController<BusinessUserListActivity> c = Robolectric.buildActivity(BusinessUserListActivity.class).setup();
        // items() counts the head row too, so more than 0 only means the list has been filled.
        waitUntil(() -> items(c.get()) > 0);
        return c;
    }

    static int items(BusinessUserListActivity list) {
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // getItemCount includes the "添加账号" head row, unlike size(), which counts data items only;
        // a list with no accounts gives 1 here and 0 there.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * -1 when no adapter is set, so a wait for a size cannot pass before the list exists.
     */
    static int size(RecyclerView rv) { return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size(); }
    /** The class name of the next activity the given one started (waiting for it). */
    static String next(Activity a) {
        // Peeks first so the wait does not take the intent off the queue; the get below then takes
        // it, so each started activity is reported once.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
    /**
     * index is the plate's adapter position in the order the dashboard test lists them, e.g. 7
     * opens statistics and 10 the store manager.
     */
    static <T extends Activity> T plate(BusinessHomeActivity home, int index, Class<T> module) {
        row(home.findViewById(R.id.business_home_platesRv), index).performClick();
        return follow(home, module);
    }

    /**
     * Scrolls once and waits for the holder to be bound; unlike OrdersTest.row it does not lay the
     * list out itself.
     */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Opens "添加账号" from the list and submits the two fields; returns the add screen. */
    static BusinessAddActivity add(BusinessUserListActivity list, String user, String password) {
        // Row 0 of the account list is the add head.
        row(list.findViewById(R.id.mRecyclerView), 0).performClick();
        BusinessAddActivity add = follow(list, BusinessAddActivity.class);
        ((EditText) add.findViewById(R.id.accountAdd_user)).setText(user);
        ((EditText) add.findViewById(R.id.accountAdd_password)).setText(password);
        add.findViewById(R.id.accountAdd_btn).performClick();
        return add;
    }

    /**
     * Logs in as the mobile's user, opens the sub-account list, adds an account "p" + mobile when there is none, logs in
     * as it and returns the partner dashboard it opens (hahaToken/hahaClientId stored).
     */
    public static BusinessHomeActivity partnerHome(String mobile) {
        ActivityController<BusinessUserListActivity> c = accounts(mobile);
        // A count of 1 means only the head row, so the account "p" + mobile with password 123456
        // is added first.
        if (items(c.get()) == 1) {
            BusinessAddActivity add = add(c.get(), "p" + mobile, "123456");
            waitUntil(add::isFinishing);
            // Pausing and resuming makes the list load again, after which the new account is at
            // position 1.
            c.pause().resume();
            waitUntil(() -> items(c.get()) == 2);
        }
        // Tapping the account's title logs in as it; the wait makes sure the dashboard has been
        // started before follow() takes it.
        row(c.get().findViewById(R.id.mRecyclerView), 1).findViewById(R.id.title).performClick();
        waitUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        return follow(c.get(), BusinessHomeActivity.class);
    }

    @Test
    public void subAccountsAreListedAddedRefusedDeletedAndLogIn() {
        ActivityController<BusinessUserListActivity> c = accounts("13900017000");
        assertEquals(1, items(c.get()));   // only the "添加账号" head
        // An empty password is refused at once with a toast, and the add screen stays open.
        BusinessAddActivity refused = add(c.get(), "p13900017000", "");
        assertEquals("密码不能空", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
        BusinessAddActivity add = add(c.get(), "p13900017000", "123456");
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The same user name a second time reaches the backend, which refuses it, hence the wait
        // for the toast.
        BusinessAddActivity twice = add(c.get(), "p13900017000", "654321");
        waitUntil(() -> "账号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
        c.pause().resume();
        waitUntil(() -> items(c.get()) == 2);
        RecyclerView rv = c.get().findViewById(R.id.mRecyclerView);
        assertEquals("p13900017000", ((TextView) row(rv, 1).findViewById(R.id.title)).getText().toString());

        row(rv, 1).findViewById(R.id.title).performClick();
        waitUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        BusinessHomeActivity home = follow(c.get(), BusinessHomeActivity.class);
        // Logging in as the sub-account stores hahaClientId and hahaToken and passes the account's
        // id to the dashboard.
        assertFalse(KlodUtils.getMMKVString("hahaClientId", "").isEmpty());
        assertFalse(KlodUtils.getMMKVString("hahaToken", "").isEmpty());
        assertTrue(home.getIntent().hasExtra("id"));

        // Deleting the account brings the list back to its head alone: 1 item, 0 data items.
        row(rv, 1).findViewById(R.id.myCollect_item_delete).performClick();
        waitUntil(() -> items(c.get()) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) c.get().findViewById(R.id.mRecyclerView)).getAdapter()).getData().size());
    }

    @Test
    public void dashboardShowsTodayFiguresStockWarningPlatesAndSideBar() {
        BusinessHomeActivity home = partnerHome("13900017001");
        // Waits for the figures to load before reading the other fields.
        waitUntil(() -> "96.00".equals(text(home, R.id.business_home_totalProfit)));
        assertEquals("今日销售额：¥21.00", text(home, R.id.business_home_todayProfit));
        assertEquals("昨日同时段销售额：¥15.0", text(home, R.id.business_home_yesterdayProfit));
        // The rate follows from the two sales figures: (21 − 15) / 15 = 0.40, shown as 40.00 %.
        assertEquals("日收益同比增长率：40.00 %", text(home, R.id.business_home_dayRate));
        assertEquals("3", text(home, R.id.business_home_val1));   // orders today, two more than by this time yesterday
        assertEquals("2", text(home, R.id.business_home_val5));
        assertEquals("7", text(home, R.id.business_home_val4));   // devices, one of them low on stock
        assertEquals("1", text(home, R.id.business_home_val8));
        // The warning text arrives with a separate load, so it is waited for; tapping the warning
        // opens the stock warning screen.
        waitUntil(() -> "您机器内的商品已少于30%".equals(text(home, R.id.business_home_warning_tv)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.business_home_warning).getVisibility());
        home.findViewById(R.id.business_home_warning).performClick();
        assertEquals(StockWarningActivity.class.getName(), next(home));

        // The plates in adapter order; plate() callers rely on these positions.
        Class<?>[] modules = {GoodsListActivity.class, TemplateGoodsActivity.class, DeviceListActivity.class, PersonListActivity.class,
                CargoOperationRecordActivity.class, RepairRecordActivity.class, OrderListActivity.class, StatisticsActivity.class,
                CouponHomeActivity.class, FinanceActivity.class, StoreManageListActivity.class};
        RecyclerView plates = home.findViewById(R.id.business_home_platesRv);
        for (int i = 0; i < modules.length; i++) {
            row(plates, i).performClick();
            // next() takes each start off the queue, so every tap is checked against its own
            // intent.
            assertEquals(modules[i].getName(), next(home));
        }

        PopupWindow side = sideBar(home);
        side.getContentView().findViewById(R.id.me_editUserInfo).performClick();
        assertEquals(EditUserInfoActivity.class.getName(), next(home));
        // After the refusal check, a confirmed logout must open the phone login screen, set the
        // stored islogin value and send user/logout.
        MeTest.refusedLogoutClosesItsDialog(side.getContentView().findViewById(R.id.me_outLogin));
        side.getContentView().findViewById(R.id.me_outLogin).performClick();
        assertEquals(LoginPhoneActivity.class.getName(), next(home));
        assertEquals("8888", KlodUtils.getMMKVString("islogin", ""));
        assertTrue(MeTest.last("user/logout").startsWith("user/logout"));
    }

    /** Opens the dashboard's side bar (the avatar) and returns it. */
    static PopupWindow sideBar(BusinessHomeActivity home) {
        home.findViewById(R.id.business_home_ava).performClick();
        PopupWindow side = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(side.isShowing());
        return side;
    }

    @Test
    public void partnerInfoEditUploadsAvatarAndTheSideBarShowsTheNewName() throws Exception {
        BusinessHomeActivity home = partnerHome("13900017002");
        PopupWindow side = sideBar(home);
        side.getContentView().findViewById(R.id.me_editUserInfo).performClick();
        EditUserInfoActivity edit = follow(home, EditUserInfoActivity.class);
        waitUntil(() -> "13900017002".equals(text(edit, R.id.editUser_phone)));
        // Writes a 300×300 PNG to the cache directory, and its path is handed to Album as the
        // picked photo.
        File photo = new File(edit.getCacheDir(), "partner.png");
        try (FileOutputStream os = new FileOutputStream(photo)) { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os); }
        edit.findViewById(R.id.editUser_ava).performClick();
        Album.deliverResult(photo.getPath());
        // The avatar path turns into the uploaded "upload/..." path once the upload finishes, and
        // the edit request must carry that value as icon.
        waitUntil(() -> edit.getAvaPath().startsWith("upload/"));

        ((EditText) edit.findViewById(R.id.editUser_name)).setText("");
        edit.findViewById(R.id.editUser_btn).performClick();
        assertEquals("用户名不能空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.editUser_name)).setText("合作方小王");
        edit.findViewById(R.id.editUser_sex_select_cl).performClick();
        // Item 0 of the sex dialog is sent as sex=[男].
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.editUser_address_select_cl).performClick();
        MeTest.confirm();
        edit.findViewById(R.id.editUser_btn).performClick();
        MeTest.finishes(edit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String sent = MeTest.last("user/info/edit");
        assertTrue(sent, sent.contains("nickname=[合作方小王]") && sent.contains("sex=[男]") && sent.contains("icon=[" + edit.getAvaPath() + "]"));
        waitUntil(() -> "合作方小王".equals(text(side.getContentView(), R.id.me_name)));   // the dashboard reloads the user on the bus event
    }

    @Test
    public void statisticsDrawDailyFiguresForTheChosenRangeWithMarker() {
        // Plate 7 opens statistics.
        StatisticsActivity stats = plate(partnerHome("13900017003"), 7, StatisticsActivity.class);
        LineChart gmv = stats.findViewById(R.id.statistics_chart_gmv);
        waitUntil(() -> gmv.getData() != null);
        List<Entry> days = gmv.getData().getDataSetByIndex(0).getEntries();
        // The default range is the seven days ending today, so index 6 is today and 5 yesterday,
        // matching the dashboard's 21 and 15.
        assertEquals(7, days.size());
        assertEquals(21f, days.get(6).getY(), 0.001);   // today
        assertEquals(15f, days.get(5).getY(), 0.001);   // yesterday
        assertEquals(LocalDate.now().minusDays(6) + " 至 " + LocalDate.now(), text(stats, R.id.statistics_date_gmv));
        LineChart orders = stats.findViewById(R.id.statistics_chart_orders), users = stats.findViewById(R.id.statistics_chart_user);
        assertEquals(3f, orders.getData().getDataSetByIndex(0).getEntries().get(6).getY(), 0.001);
        assertEquals(1f, users.getData().getDataSetByIndex(0).getEntries().get(6).getY(), 0.001);   // of today's two buyers one is new

        gmv.highlightValue(6, 0);
        // The marker content is filled only when the chart draws a highlight; the bitmap is at
        // least 1×1 because createBitmap rejects a zero width or height, which a chart not yet
        // laid out has.
        gmv.draw(new Canvas(Bitmap.createBitmap(Math.max(1, gmv.getWidth()), Math.max(1, gmv.getHeight()), Bitmap.Config.ARGB_8888)));
        assertEquals("21", text((View) gmv.getMarker(), R.id.tvContent));

        stats.findViewById(R.id.tvRightBtn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);   // 昨日
        // Choosing 昨日 leaves one point, yesterday's 15.
        waitUntil(() -> gmv.getData().getDataSetByIndex(0).getEntries().size() == 1);
        assertEquals(15f, gmv.getData().getDataSetByIndex(0).getEntries().get(0).getY(), 0.001);
        assertEquals("昨日", text(stats, R.id.tvRightBtn));
        stats.findViewById(R.id.tvRightBtn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);   // 本月
        // 本月 gives one point per day so far, e.g. 15 entries on the 15th of a month.
        waitUntil(() -> gmv.getData().getDataSetByIndex(0).getEntries().size() == LocalDate.now().getDayOfMonth());
    }

    /** The store list of a partner's store manager (dashboard plate 商家管理), loaded. */
    static RecyclerView stores(StoreManageListActivity list) {
        RecyclerView rv = list.findViewById(R.id.fra_common_smartlist_recyc);
        waitUntil(() -> size(rv) > 0);
        return rv;
    }

    @Test
    public void storesArePagedRenamedAndAdded() {
        // Plate 10 opens the store manager.
        StoreManageListActivity list = plate(partnerHome("13900017004"), 10, StoreManageListActivity.class);
        RecyclerView rv = stores(list);
        // Three data items; the head 新增门店 holds adapter position 0, so the stores start at
        // position 1.
        assertEquals(3, size(rv));
        assertEquals("人民广场店", text(row(rv, 1), R.id.title));
        assertTrue(text(row(rv, 1), R.id.stockDetail_item_val2).endsWith("2"));   // two devices in the store

        // Button 3 of a store row opens the rename dialog filled with the current name.
        row(rv, 2).findViewById(R.id.stockDetail_item_btn3).performClick();
        StoreEditDialog dialog = (StoreEditDialog) ShadowDialog.getLatestDialog();
        assertEquals("徐家汇店", text(dialog.getWindow().getDecorView(), R.id.et_input1));
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("");
        // An empty name is refused by the dialog without a request.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("徐家汇旗舰店");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "徐家汇旗舰店".equals(text(row(rv, 2), R.id.title)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // An empty name is refused at once, and the add screen stays open for the next tries.
        StoreAddActivity add = addStore(list, "");
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.storeAdd_name).findViewById(R.id.valueInput30)).setText("人民广场店");
        add.findViewById(R.id.tvRightBtn).performClick();
        // A name already in use is refused by the backend.
        toast("门店名称已存在");
        ((EditText) add.findViewById(R.id.storeAdd_name).findViewById(R.id.valueInput30)).setText("静安寺店");
        add.findViewById(R.id.tvRightBtn).performClick();
        MeTest.finishes(add);
        waitUntil(() -> size(rv) == 4);   // the list reloads on the bus event
        // With the head at position 0, the fourth store is at position 4; a new store has 0
        // devices.
        assertEquals("静安寺店", text(row(rv, 4), R.id.title));
        assertTrue(text(row(rv, 4), R.id.stockDetail_item_val2).endsWith("0"));

        StoreManageFragment fragment = (StoreManageFragment) list.getSupportFragmentManager().getFragments().get(0);
        // Seven more stores, 门店5 to 门店11, make eleven.
        for (int i = 5; i <= 11; i++) MeTest.finishes(addStore(list, "门店" + i));
        // After the reload the first page holds ten stores and the fragment's page counter stands
        // at 2, the page the next load-more fetches.
        waitUntil(() -> fragment.getCurrentPage() == 2 && size(rv) == 10);   // reloaded: the first page of ten
        CatalogueTest.pullUp(list.findViewById(R.id.fra_common_smartlist_refresh));
        waitUntil(() -> size(rv) == 11);
        // The eleventh store sits at adapter position 11 because of the head.
        assertEquals("门店11", text(row(rv, 11), R.id.title));
        CatalogueTest.pullUp(list.findViewById(R.id.fra_common_smartlist_refresh));
        // A further pull finds no page after the eleventh store and shows the no-more-data toast.
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
    }

    /** Opens 新增门店 (the list's head) and submits the name. */
    static StoreAddActivity addStore(StoreManageListActivity list, String name) {
        row(list.findViewById(R.id.fra_common_smartlist_recyc), 0).performClick();
        StoreAddActivity add = follow(list, StoreAddActivity.class);
        ((EditText) add.findViewById(R.id.storeAdd_name).findViewById(R.id.valueInput30)).setText(name);
        add.findViewById(R.id.tvRightBtn).performClick();
        return add;
    }

    @Test
    public void storeDevicesAreShownBoundAndUnbound() {
        StoreManageListActivity list = plate(partnerHome("13900017005"), 10, StoreManageListActivity.class);
        RecyclerView rv = stores(list);
        // Button 1 of the store at position 1, 人民广场店, shows its devices; button 2 opens the device
        // editor.
        row(rv, 1).findViewById(R.id.stockDetail_item_btn1).performClick();
        StoreDeviceShowActivity shown = follow(list, StoreDeviceShowActivity.class);
        RecyclerView devices = shown.findViewById(R.id.mRecyclerView);
        waitUntil(() -> size(devices) == 2);
        assertEquals("人民广场1号机", text(row(devices, 0), R.id.title));
        assertEquals("设备编号： D10001", text(row(devices, 0), R.id.template_item_val1));

        row(rv, 1).findViewById(R.id.stockDetail_item_btn2).performClick();
        StoreDeviceEditActivity edit = follow(list, StoreDeviceEditActivity.class);
        RecyclerView unbound = edit.findViewById(R.id.storeDeviceUnbind_rv);
        waitUntil(() -> size(unbound) == 2);
        edit.findViewById(R.id.storeDeviceUnbind_btn).performClick();
        // The button refuses while no device is selected.
        assertEquals("未选中设备", ShadowToast.getTextOfLatestToast());
        row(unbound, 0).performClick();
        // A selected row shows its nameTv, which confirms the tap took effect.
        waitUntil(() -> row(unbound, 0).findViewById(R.id.nameTv).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.storeDeviceUnbind_btn).performClick();
        // The chosen device leaves this list, and 待分配2号机 remains.
        waitUntil(() -> size(unbound) == 1);
        assertEquals("待分配2号机(D10007)", text(row(unbound, 0), R.id.name));

        ((ViewPager) edit.findViewById(R.id.storeDeviceManage_vp)).setCurrentItem(1);
        RecyclerView bound = edit.findViewById(R.id.storeDeviceBind_rv);
        // The second page now lists three devices; the first is selected and removed, which leaves
        // two.
        waitUntil(() -> size(bound) == 3);
        row(bound, 0).performClick();
        edit.findViewById(R.id.storeDeviceBind_btn).performClick();
        waitUntil(() -> size(bound) == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Reopening the show screen with its first intent loads the store's devices again: 人民广场1号机
        // has gone and 待分配1号机 has come in.
        StoreDeviceShowActivity again = Robolectric.buildActivity(StoreDeviceShowActivity.class, shown.getIntent()).setup().get();
        RecyclerView now = again.findViewById(R.id.mRecyclerView);
        waitUntil(() -> size(now) == 2);
        assertEquals("人民广场2号机", text(row(now, 0), R.id.title));
        assertEquals("待分配1号机", text(row(now, 1), R.id.title));
    }

    /**
     * Sets name, phone, service phone, detail address and account name, in that order, in the five
     * KeyInput30Layout fields.
     */
    static void fill(Activity a, String name, String phone, String service, String address, String account) {
        int[] ids = {R.id.businessAdd_name, R.id.businessAdd_phone, R.id.businessAdd_service, R.id.businessAdd_detailAddress, R.id.businessAdd_userName};
        String[] values = {name, phone, service, address, account};
        for (int i = 0; i < ids.length; i++) ((KeyInput30Layout) a.findViewById(ids[i])).setInputValue30(values[i]);
    }

    @Test
    public void merchantsAreListedResetViewedEditedAndAdded() {
        partnerHome("13900017006");
        // The fragment is put into a bare AppCompatActivity, so the screens it starts are read
        // from that host.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BusinessManageFragment fragment = new BusinessManageFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = host.get().findViewById(R.id.businessManage_rv);
        waitUntil(() -> size(rv) == 2);
        assertEquals("鲜果坊", text(row(rv, 0), R.id.title));
        // The loaded rows show the two seeded merchants.
        assertEquals("商家设备数：2", text(row(rv, 0), R.id.stockDetail_item_val1));

        row(rv, 0).findViewById(R.id.stockDetail_item_btn3).performClick();
        toast("操作成功");
        // The reset request is recorded with its url field; the stream runs while holding the
        // recorded list's monitor.
        synchronized (backend.received) { assertTrue(backend.received.stream().anyMatch(r -> r.contains("url=[mall/merchant/1/reset-password]"))); }
        row(rv, 0).findViewById(R.id.stockDetail_item_btn2).performClick();
        assertEquals(BusinessDeviceEditActivity.class.getName(), next(host.get()));

        row(rv, 1).findViewById(R.id.stockDetail_item_btn1).performClick();
        BusinessEditActivity edit = follow(host.get(), BusinessEditActivity.class);
        // The address arrives with the merchant's details, so its text is waited for before
        // editing.
        waitUntil(() -> "上海市上海市徐汇区".equals(text(edit.findViewById(R.id.businessAdd_address), R.id.valueSelect30)));
        assertEquals("便利小铺", ((KeyInput30Layout) edit.findViewById(R.id.businessAdd_name)).getInputValue30());
        ((KeyInput30Layout) edit.findViewById(R.id.businessAdd_service)).setInputValue30("");
        edit.findViewById(R.id.tvRightBtn).performClick();
        // An empty service phone is refused with its own toast.
        assertEquals("请输入客服电话", ShadowToast.getTextOfLatestToast());
        fill(edit, "便利小铺二店", "13800003333", "4000003333", "人民大道9号", "bianlixiaopu");
        edit.findViewById(R.id.businessAdd_address).performClick();
        MeTest.confirm();
        // Confirming the picker changes the address to the district asserted.
        assertEquals("上海市上海市黄浦区", text(edit.findViewById(R.id.businessAdd_address), R.id.valueSelect30));
        edit.findViewById(R.id.tvRightBtn).performClick();
        MeTest.finishes(edit);
        waitUntil(() -> "便利小铺二店".equals(text(row(rv, 1), R.id.title)));   // reloaded on the bus event
        assertTrue(text(row(rv, 1), R.id.stockDetail_item_val3).endsWith("人民大道9号"));

        host.get().findViewById(R.id.createBusiness).performClick();
        BusinessUserAddActivity add = follow(host.get(), BusinessUserAddActivity.class);
        // With every field empty, the toast names the merchant name first.
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请输入商家名称", ShadowToast.getTextOfLatestToast());
        fill(add, "水果铺", "13800004444", "4000004444", "西湖路1号", "xianguofang");
        waitUntil(() -> {   // the picker opens once the regions have arrived
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) return true;
            add.findViewById(R.id.businessAdd_address).performClick();
            return false;
        });
        MeTest.confirm();
        add.findViewById(R.id.tvRightBtn).performClick();
        // The account name xianguofang is refused as already used; only shuiguopu goes through.
        toast("账户名已存在");
        fill(add, "水果铺", "13800004444", "4000004444", "西湖路1号", "shuiguopu");
        add.findViewById(R.id.tvRightBtn).performClick();
        MeTest.finishes(add);
        // The new merchant is the third row and has no devices.
        waitUntil(() -> size(rv) == 3);
        assertEquals("水果铺", text(row(rv, 2), R.id.title));
        assertEquals("商家设备数：0", text(row(rv, 2), R.id.stockDetail_item_val1));
    }
}
