/*
 * Robolectric tests that drive the partner screens for the device list, device detail and edit,
 * goods templates, repair records and device events, checking each against the replies the test
 * backend gives. The static helpers open a dashboard plate, wait for a RecyclerView to hold an
 * exact number of data rows and read cells after any header rows. Other helpers pick entries from
 * filter popups, list dialogs and the device-code dialog. Each test logs in with its own account
 * number. Later steps read lists that earlier steps in the same test changed, so the order of
 * steps inside a test matters.
 */
package com.dralarix.sys;

import static com.dralarix.sys.OrdersTest.got;
import static com.dralarix.sys.OrdersTest.swipeUp;
import static com.dralarix.sys.PartnerAccountTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.device.DeviceDetailActivity;
import com.dralarix.sys.ui.main.business.device.DeviceEditActivity;
import com.dralarix.sys.ui.main.business.device.DeviceListActivity;
import com.dralarix.sys.ui.main.business.event.EventDetailVideoActivity;
import com.dralarix.sys.ui.main.business.event.EventManageActivity;
import com.dralarix.sys.ui.main.business.repair.RepairRecordActivity;
import com.dralarix.sys.ui.main.business.template.TemplateAddActivity;
import com.dralarix.sys.ui.main.business.template.TemplateBindDeviceListActivity;
import com.dralarix.sys.ui.main.business.template.TemplateBindGoodsListActivity;
import com.dralarix.sys.ui.main.business.template.TemplateDeviceActivity;
import com.dralarix.sys.ui.main.business.template.TemplateEditActivity;
import com.dralarix.sys.ui.main.business.template.TemplateGoodsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Partner side: devices, goods templates, repair records and device events. */
public class PartnerDevicesTest extends AppTest {

    /** Opens the dashboard plate at the index (as BusinessHomeActivity lists them) and returns its screen. */
    static <T extends Activity> T plate(String mobile, int index, Class<T> screen) {
        // partnerHome logs in and returns the dashboard, and the index is the adapter position of
        // the plate in its RecyclerView.
        BusinessHomeActivity home = PartnerAccountTest.partnerHome(mobile);
        // Clicking the plate starts the next screen, and follow hands back the started activity as
        // the requested class.
        row(home.findViewById(R.id.business_home_platesRv), index).performClick();
        return follow(home, screen);
    }

    /**
     * Counts adapter data rather than getItemCount, so header rows such as the "新增模版" head are not
     * counted. A list whose adapter is not set yet counts as 0, so a wait can begin before the
     * screen has loaded.
     */
    static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Waits for the list to hold n rows (n data rows after any header). */
    static RecyclerView rows(Activity a, int id, int n) {
        // The wait needs an exact match, so a list that already holds more rows than n keeps the
        // wait going instead of passing.
        RecyclerView rv = a.findViewById(id);
        waitUntil(() -> size(rv) == n);
        return rv;
    }

    /** Swipes up over the list until it holds n rows (SmartRefreshLayout loads more at the end). */
    static void more(RecyclerView rv, int n) {
        // The swipe is repeated on every pass of the condition, so each page that arrives is
        // followed by another load-more gesture until the count matches.
        waitUntil(() -> { swipeUp((View) rv.getParent()); return size(rv) == n; });
    }

    /** The text of a row's view (data row i, after any header). */
    static String cell(RecyclerView rv, int i, int id) {
        // Adds the adapter's header count so i counts data rows. With one header, cell(rv, 3, id)
        // reads adapter position 4.
        return text(row(rv, i + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()), id);
    }


    /** Taps the filter until its popup shows (its data may still be loading), then picks row i of it. */
    static void choose(Activity a, int filter, int i) {
        // Clicking only while the popup is hidden keeps a second tap from closing a popup that is
        // already open.
        waitUntil(() -> {
            if (popup() == null || !popup().isShowing()) a.findViewById(filter).performClick();
            return popup() != null && popup().isShowing();
        });
        // The row index is the position inside the popup's own list, not in the screen's list.
        row(popup().getContentView().findViewById(R.id.recyclerView), i).performClick();
        answered();
    }

    /** Taps the view until it opens a list dialog (its data may still be loading), then picks item i. */
    static void pick(Activity a, int select, int i) {
        // The dialog from before the tap is kept so that an alert left over from an earlier step
        // is not taken for the new one. The check compares by identity.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> {
            if (ShadowAlertDialog.getLatestAlertDialog() == before) a.findViewById(select).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        // clickOnItem picks by position in the dialog's item array.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    }

    /** The value of a key/value row of the device detail. */
    static String value(Activity a, int row) { return text(a.findViewById(row), R.id.value); }

    /**
     * Returns the latest toast of the whole run, which may come from an earlier step, so callers
     * either compare right after the action or wait for the expected text.
     */
    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** Taps rows of the device-code dialog the screen opens and confirms. */
    static void devicesTapped(Activity a, int... rows) {
        // Each listed row is tapped once. Tapping toggles a row's selection, as the template edit
        // test shows by dropping one bound device and adding another in the same call.
        a.findViewById(R.id.template_deviceNoSelect).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The indices are positions in the dialog's list, so this dialog must show devices in a
        // fixed order.
        for (int i : rows) row(d.findViewById(R.id.device_select_dialog_rv), i).performClick();
        d.findViewById(R.id.device_select_dialog_btn).performClick();
    }

    /**
     * Seven devices in total. Each choose narrows the list, and the tvRightBtn click clears every
     * filter at once.
     */
    @Test
    public void devicesAreFilteredByStoreOnlineAndStatus() {
        DeviceListActivity list = plate("13900019001", 2, DeviceListActivity.class);
        RecyclerView rv = rows(list, R.id.common_rv, 7);
        // Store 0 keeps two devices, and the filter label then shows the chosen store.
        choose(list, R.id.classify1Select, 0);
        rows(list, R.id.common_rv, 2);
        assertEquals("人民广场店", text(list, R.id.classify1));
        assertEquals("所属门店：人民广场店", cell(rv, 1, R.id.template_item_val1));
        choose(list, R.id.classify2Select, 0);   // 在线
        rows(list, R.id.common_rv, 1);
        assertEquals("人民广场1号机", cell(rv, 0, R.id.title));
        assertEquals("设备地址：上海市上海市黄浦区人民广场地铁站1号口", cell(rv, 0, R.id.template_item_val2));

        // Resets all four filters: the list returns to seven devices and the store label goes back
        // to "门店".
        list.findViewById(R.id.tvRightBtn).performClick();
        rows(list, R.id.common_rv, 7);
        assertEquals("门店", text(list, R.id.classify1));
        choose(list, R.id.classify3Select, 1);   // 冻结
        rows(list, R.id.common_rv, 1);
        assertEquals("徐家汇1号机", cell(rv, 0, R.id.title));
        // Nothing is awaited here because the count stays at one, so the next filter change is
        // what gets checked.
        choose(list, R.id.classify4Select, 2);   // 静态双柜门, still only the frozen one
        choose(list, R.id.classify3Select, 0);   // 正常 and 静态双柜门
        rows(list, R.id.common_rv, 2);
        assertEquals("徐家汇2号机", cell(rv, 0, R.id.title));
        assertEquals("待分配2号机", cell(rv, 1, R.id.title));
    }

    @Test
    public void deviceEditShowsInItsDetail() {
        DeviceListActivity list = plate("13900019002", 2, DeviceListActivity.class);
        RecyclerView rv = rows(list, R.id.common_rv, 7);
        // template_item_btn3 on a device row opens its detail.
        row(rv, 0).findViewById(R.id.template_item_btn3).performClick();
        DeviceDetailActivity detail = follow(list, DeviceDetailActivity.class);
        // Detail values arrive after a request, so the stock status being non-empty is the sign
        // that every field below is filled.
        waitUntil(() -> !value(detail, R.id.deviceDetail_stockStatus).isEmpty());
        assertEquals("3", value(detail, R.id.deviceDetail_surplusStock));   // 1 + 2 of 20, under the partner's 30% threshold
        assertEquals("20", value(detail, R.id.deviceDetail_maxStock));
        assertEquals("30%", value(detail, R.id.deviceDetail_thresholdStock));
        assertEquals("库存不足", value(detail, R.id.deviceDetail_stockStatus));
        assertEquals("全部支持", value(detail, R.id.deviceDetail_payType));

        detail.findViewById(R.id.deviceDetail_edit).performClick();
        DeviceEditActivity edit = follow(detail, DeviceEditActivity.class);
        assertEquals("30%", text(edit, R.id.deviceEdit_warningVal));
        assertEquals("饮料模版", text(edit, R.id.deviceEdit_template));
        ((EditText) edit.findViewById(R.id.deviceEdit_name)).setText("");
        edit.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请输入设备名称", toast());
        ((EditText) edit.findViewById(R.id.deviceEdit_name)).setText("人民广场旗舰机");
        // Item 1 of the store list is "徐家汇店", which the reopened detail shows below.
        pick(edit, R.id.deviceEdit_storeSelect, 1);
        pick(edit, R.id.deviceEdit_templateSelect, 1);
        assertEquals("零食模版", text(edit, R.id.deviceEdit_template));
        // The pay-type dialog needs both the WeChat option and its confirm button. The field then
        // reads "微信".
        edit.findViewById(R.id.deviceEdit_payTypeSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPayWayDialog_wxSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPayWayDialog_btn).performClick();
        assertEquals("微信", text(edit, R.id.deviceEdit_payType));
        edit.findViewById(R.id.tvRightBtn).performClick();
        // A successful save finishes the edit screen and the detail it came from, so the list is
        // the screen left to check.
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(detail.isFinishing());

        // The list reloads after the edit, so the new title is awaited before its row is opened
        // again.
        waitUntil(() -> "人民广场旗舰机".equals(cell(rv, 0, R.id.title)));
        row(rv, 0).findViewById(R.id.template_item_btn3).performClick();
        DeviceDetailActivity changed = follow(list, DeviceDetailActivity.class);
        assertEquals("人民广场旗舰机", value(changed, R.id.deviceDetail_name));
        assertEquals("徐家汇店", value(changed, R.id.deviceDetail_stock));
        assertEquals("微信", value(changed, R.id.deviceDetail_payType));
    }

    @Test
    public void templateAddedWithGoodsAndDevicesListsThem() {
        TemplateGoodsActivity templates = plate("13900019003", 1, TemplateGoodsActivity.class);
        // Three data rows plus the head at raw position 0, which row() addresses directly.
        RecyclerView rv = rows(templates, R.id.mRecyclerView, 3);
        row(rv, 0).performClick();   // the "新增模版" head
        TemplateAddActivity add = follow(templates, TemplateAddActivity.class);
        RecyclerView goods = rows(add, R.id.template_rv, 7);
        ((EditText) add.findViewById(R.id.template_name)).setText("早餐模版");
        // Saving with a name but no goods gives the goods prompt.
        add.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(() -> "请选择商品".equals(toast()));
        // Goods rows 0 and 2 are tapped, and the counter shows 2.
        row(goods, 0).performClick();
        row(goods, 2).performClick();
        assertEquals("2", text(add, R.id.template_selectCount));
        // Device rows 5 and 6 are selected, and the first chip shows D10006.
        devicesTapped(add, 5, 6);
        assertEquals("已选择以下", text(add, R.id.template_deviceNo));
        assertEquals("D10006", text(row(add.findViewById(R.id.template_deviceRv), 0), R.id.textView));
        add.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        // got checks the backend log for the mutual-exclusion check with the codes of the two
        // tapped goods.
        assertTrue(got("types/checkIsMutexGoods {pro_codes[]=[1001, 1003], type=[2]"));

        // The new template is data row 3. With the head it sits at raw position 4, which the
        // row(rv, 4) calls below use.
        rows(templates, R.id.mRecyclerView, 4);
        assertEquals("早餐模版", cell(rv, 3, R.id.title));
        assertEquals("指定设备模版", cell(rv, 3, R.id.template_item_val2));
        row(rv, 4).findViewById(R.id.template_item_btn1).performClick();
        TemplateBindDeviceListActivity devices = follow(templates, TemplateBindDeviceListActivity.class);
        // The second bound device is D10007, which came from dialog row 6.
        RecyclerView bound = rows(devices, R.id.mRecyclerView, 2);
        assertEquals("待分配2号机", cell(bound, 1, R.id.title));
        assertEquals("D10007", cell(bound, 1, R.id.template_item_val1));
        row(rv, 4).findViewById(R.id.template_item_btn2).performClick();
        TemplateBindGoodsListActivity boundGoods = follow(templates, TemplateBindGoodsListActivity.class);
        // The second bound goods entry is the one from goods row 2.
        RecyclerView bg = rows(boundGoods, R.id.mRecyclerView, 2);
        assertEquals("商品名称：橙汁 450ml", cell(bg, 1, R.id.template_item_val1));
        assertEquals("商品编码：6900000001003", cell(bg, 1, R.id.template_item_val2));
    }

    @Test
    public void templateEditRebindsGoodsAndDevicesAndDevicesShowTheirTemplateGoods() {
        TemplateGoodsActivity templates = plate("13900019004", 1, TemplateGoodsActivity.class);
        RecyclerView rv = rows(templates, R.id.mRecyclerView, 3);
        // Raw position 1 is data row 0, after the head.
        row(rv, 1).findViewById(R.id.template_item_btn3).performClick();   // 饮料模版: 可乐, 雪碧; devices 1 and 2
        TemplateEditActivity edit = follow(templates, TemplateEditActivity.class);
        RecyclerView goods = rows(edit, R.id.template_rv, 7);
        assertEquals("饮料模版", ((EditText) edit.findViewById(R.id.template_name)).getText().toString());
        assertEquals("2", text(edit, R.id.template_selectCount));
        // Two devices are bound before the edit.
        assertEquals(2, size(edit.findViewById(R.id.template_deviceRv)));
        assertEquals("雪碧 330ml", text(row(goods, 6), R.id.name));
        row(goods, 0).performClick();   // 橙汁 bound
        row(goods, 6).performClick();   // 雪碧 unbound
        devicesTapped(edit, 1, 3);      // D10002 out, D10004 in
        ((EditText) edit.findViewById(R.id.template_name)).setText("零食模版");
        edit.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(() -> "模版名称已存在".equals(toast()));
        ((EditText) edit.findViewById(R.id.template_name)).setText("果汁饮料模版");
        edit.findViewById(R.id.tvRightBtn).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The edited template is awaited at data row 0 of the reloaded list.
        waitUntil(() -> "果汁饮料模版".equals(cell(rv, 0, R.id.title)));

        // Built directly rather than from the dashboard. The login made earlier in this test still
        // applies.
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView devices = rows(list, R.id.common_rv, 7);
        row(devices, 3).findViewById(R.id.template_item_btn1).performClick();   // D10004
        TemplateDeviceActivity of4 = follow(list, TemplateDeviceActivity.class);
        // Two goods after the edit: 可乐 stays, 橙汁 was added and 雪碧 was removed.
        RecyclerView g4 = rows(of4, R.id.mRecyclerView, 2);
        assertEquals("可乐", cell(g4, 0, R.id.title));
        assertEquals("商品名称：橙汁 450ml", cell(g4, 1, R.id.template_item_val1));
        row(devices, 1).findViewById(R.id.template_item_btn1).performClick();   // D10002, now without a template
        TemplateDeviceActivity of2 = follow(list, TemplateDeviceActivity.class);
        // A device left without a template gets the "未绑定模版" toast and an empty list.
        waitUntil(() -> "未绑定模版".equals(toast()));
        assertEquals(0, size(of2.findViewById(R.id.mRecyclerView)));
    }

    @Test
    public void repairRecordsArePagedAndFilteredByStoreAndDate() {
        RepairRecordActivity repairs = plate("13900019005", 5, RepairRecordActivity.class);
        // The first page holds 10 records, and one load-more brings the total to 12.
        RecyclerView rv = rows(repairs, R.id.common_rv, 10);
        more(rv, 12);
        // Swiping past the last page gives the "无更多数据" toast, and the swipe is repeated until it
        // shows.
        waitUntil(() -> { swipeUp((View) rv.getParent()); return "无更多数据".equals(toast()); });

        // Store 0 leaves 5 records, and the checks below read that store's first one.
        choose(repairs, R.id.classify1Select, 0);   // 人民广场店
        rows(repairs, R.id.common_rv, 5);
        assertEquals("人民广场1号机", cell(rv, 0, R.id.title));
        assertTrue(cell(rv, 0, R.id.stockDetail_item_val2).endsWith("人民广场店"));
        assertTrue(cell(rv, 0, R.id.stockDetail_item_val7).endsWith("机器门打不开"));

        // Opens the calendar popup for the date-range filter.
        repairs.findViewById(R.id.classify4Select).performClick();
        View calendar = popup().getContentView();
        // Uses the device's current date. On the first of the month both taps hit the same cell.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        day(calendar.findViewById(R.id.calendarView), 1).performClick();
        day(calendar.findViewById(R.id.calendarView), today).performClick();
        // Confirming applies the range and closes the popup.
        calendar.findViewById(R.id.confirm).performClick();
        rows(repairs, R.id.common_rv, 4);   // the 40 days old record is out
        assertFalse(popup().isShowing());
    }

    /** The calendar cell showing the day of the month. */
    static View day(ViewGroup calendar, int day) {
        // Each child of the calendar is a week row whose children are day cells. The first cell
        // whose text equals the number is returned, scanning weeks top to bottom.
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(r);
            for (int i = 0; i < week.getChildCount(); i++)
                if (String.valueOf(day).equals(((TextView) week.getChildAt(i)).getText().toString())) return week.getChildAt(i);
        }
        // Fails the test when no cell shows that number.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void eventsAreFilteredByTypeAndDeviceAndOpenTheirVideo() {
        // The login is needed before the events screen can be built directly.
        PartnerAccountTest.partnerHome("13900019006");
        EventManageActivity events = Robolectric.buildActivity(EventManageActivity.class).setup().get();
        assertEquals("设备编号", ((TextView) events.findViewById(R.id.classify1)).getText().toString());
        assertEquals("事件类型", ((TextView) events.findViewById(R.id.classify2)).getText().toString());
        RecyclerView rv = rows(events, R.id.common_rv, 10);   // today's 异物放入 events
        // The only extra page brings the total to 11.
        more(rv, 11);
        choose(events, R.id.classify2Select, 1);   // 识别无消费活动
        rows(events, R.id.common_rv, 2);
        choose(events, R.id.classify1Select, 0);   // 人民广场1号机
        rows(events, R.id.common_rv, 1);
        // The label and value are joined by the app's space string resource, so the expected text
        // is assembled the same way.
        assertEquals("设备编号：" + space(events) + "D10001", cell(rv, 0, R.id.stockDetail_item_val3));

        // stockDetail_item_btn2 opens the event's video screen.
        row(rv, 0).findViewById(R.id.stockDetail_item_btn2).performClick();
        EventDetailVideoActivity video = follow(events, EventDetailVideoActivity.class);
        StandardGSYVideoPlayer player = video.findViewById(R.id.orderDetail_player);
        // The player URL is set after the detail request answers.
        waitUntil(() -> player.getUrl() != null);
        assertEquals("https://video.partner-service.example/E9012.mp4", player.getUrl());

        // A screen built for event E9004 shows the "无视频数据" toast, which is awaited instead of a
        // URL.
        Robolectric.buildActivity(EventDetailVideoActivity.class, new Intent().putExtra("id", "E9004")).setup();
        waitUntil(() -> "无视频数据".equals(toast()));
    }

    /**
     * Reads the space string from the activity's resources so the expected text follows the app's
     * value.
     */
    static String space(Activity a) { return a.getString(R.string.space); }
}
