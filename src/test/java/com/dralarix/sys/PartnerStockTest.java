/*
 * Drives the partner's stock screens under Robolectric, each test logging in with its own mobile
 * number and walking from the business home to the screen it checks. stockDetail and standard are
 * shared steps: stockDetail goes from the dashboard's stock warning to the first warned device's
 * detail, and standard edits that detail's first product through its input popup. The query-log
 * test reuses both and changes a standard before it opens the log. Lists and texts that fill after
 * a screen is built are checked through waitUntil, not at once. Screens for an unknown id are
 * built directly from an Intent to reach their not-found toasts.
 */
package com.dralarix.sys;

import static com.dralarix.sys.PartnerAccountTest.row;
import static com.dralarix.sys.PartnerAccountTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.stock.CargoOperationDetailActivity;
import com.dralarix.sys.ui.main.business.stock.CargoOperationDetailVideoActivity;
import com.dralarix.sys.ui.main.business.stock.CargoOperationRecordActivity;
import com.dralarix.sys.ui.main.business.stock.StockDetailActivity;
import com.dralarix.sys.ui.main.business.stock.StockWarningActivity;
import com.dralarix.sys.ui.main.business.stock.log.QueryLogActivity;
import com.dralarix.sys.ui.main.business.stock.person.PersonAddActivity;
import com.dralarix.sys.ui.main.business.stock.person.PersonDetailActivity;
import com.dralarix.sys.ui.main.business.stock.person.PersonListActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Partner side: stock warnings and detail, cargo records, restock staff, stock query log. */
public class PartnerStockTest extends AppTest {

    /** The stock detail of the first warned device, reached from the dashboard's stock warning. */
    static StockDetailActivity stockDetail(String mobile) {
        // Starts from the business home of the partner logged in with this number.
        BusinessHomeActivity home = PartnerAccountTest.partnerHome(mobile);
        // The click waits for the warning entry to become visible, so it acts on a dashboard that
        // has shown its warning.
        waitUntil(() -> home.findViewById(R.id.business_home_warning).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.business_home_warning).performClick();
        StockWarningActivity warnings = follow(home, StockWarningActivity.class);
        RecyclerView rv = warnings.findViewById(R.id.mRecyclerView);
        // Seven warned devices are expected, and row 0 must be device 1, at 30% with 3 units left,
        // because the detail returned below is that row's.
        waitUntil(() -> size(rv) == 7);
        assertEquals("设备编号 1(30%)", text(row(rv, 0), R.id.title));
        assertEquals("剩余库存：3", text(row(rv, 0), R.id.stockDetail_item_val4));
        row(rv, 0).performClick();
        StockDetailActivity detail = follow(warnings, StockDetailActivity.class);
        // The detail counts as ready once it lists its 2 products; callers rely on rows 0 and 1
        // being present.
        waitUntil(() -> size(detail.findViewById(R.id.mRecyclerView)) == 2);
        return detail;
    }

    /**
     * Gives the app's padding string that the stock labels put between caption and value. It is
     * repeated a different number of times per label: three after 已售, two after 待补货, one after
     * 标准库存.
     */
    static String space() { return RuntimeEnvironment.getApplication().getString(R.string.space); }

    /** Types a standard for the detail's first product into its input popup and confirms. */
    static void standard(StockDetailActivity detail, String value) {
        // Button 2 of the first product row opens the standard popup, and getLatestDialog finds it
        // because it is the most recent dialog shown.
        row(detail.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.stockDetail_item_btn2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(value);
        // Confirming sends the value as typed, so empty or invalid text reaches the screen's own
        // check.
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void stockWarningOpensTheDetailWhoseStandardIsChangedAndRefused() {
        StockDetailActivity detail = stockDetail("13900021000");
        RecyclerView rv = detail.findViewById(R.id.mRecyclerView);
        assertEquals("可乐 330ml", text(row(rv, 0), R.id.title));
        assertEquals("已售：" + space() + space() + space() + "4", text(row(rv, 0), R.id.stockDetail_item_val1));
        assertEquals("待补货：" + space() + space() + "9", text(row(rv, 0), R.id.stockDetail_item_val3));

        standard(detail, "12");
        toast("修改成功");
        // The new standard shows only after the save is answered, so its text is polled, while the
        // success toast is checked first.
        waitUntil(() -> text(row(rv, 0), R.id.stockDetail_item_val4).equals("标准库存：" + space() + "12"));
        // 待补货 moves with the standard one for one: the standard went from 10 to 12 and 待补货 went
        // from 9 to 11, keeping a gap of 1.
        assertEquals("待补货：" + space() + space() + "11", text(row(rv, 0), R.id.stockDetail_item_val3));
        assertEquals("标准库存：" + space() + "10", text(row(rv, 1), R.id.stockDetail_item_val4));   // the other product keeps its standard
        // The save carries every product's standard for the device, keyed 1001 and 1002, not just
        // the edited one.
        assertTrue(MeTest.last("device_stock/saveStandard").contains("{\"1001\":\"12\",\"1002\":\"10\"}"));

        // An empty standard is refused with a toast, and the shown standard stays at the 12 saved
        // before.
        standard(detail, "");
        toast("标准库存须为非负整数");
        assertEquals("标准库存：" + space() + "12", text(row(rv, 0), R.id.stockDetail_item_val4));
    }

    @Test
    public void cargoRecordsPageAndOpenTheirGoodsAndVideo() {
        BusinessHomeActivity home = PartnerAccountTest.partnerHome("13900021001");
        // Entry 4 of the home's plate opens the cargo records; in the staff test, entry 3 opens
        // restock staff.
        CargoOperationRecordActivity records = PartnerAccountTest.plate(home, 4, CargoOperationRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.mRecyclerView);
        // The first page holds 10 records. Pulling up loads the rest, 12 in all, so the second
        // page adds 2.
        waitUntil(() -> size(rv) == 10);
        assertEquals("活动编号:" + space() + "SH0001", text(row(rv, 0), R.id.title));
        assertEquals("设备名称：" + space() + "人民广场1号机", text(row(rv, 0), R.id.stockDetail_item_val2));
        assertEquals("所属门店：" + space() + "人民广场店", text(row(rv, 0), R.id.stockDetail_item_val4));
        CatalogueTest.pullUp(records.findViewById(R.id.mRefreshLayout));
        waitUntil(() -> size(rv) == 12);

        // Each record row has two buttons: button 1 opens its goods and button 2 its video, both
        // checked on row 0.
        row(rv, 0).findViewById(R.id.stockDetail_item_btn1).performClick();
        CargoOperationDetailActivity goods = follow(records, CargoOperationDetailActivity.class);
        RecyclerView list = goods.findViewById(R.id.mRecyclerView);
        waitUntil(() -> size(list) == 2);
        assertEquals("可乐 330ml", text(row(list, 0), R.id.mTvKey));
        assertEquals("6", text(row(list, 0), R.id.mTvValue));
        // The two goods rows show their counts in different colours, ffff4c4c for the first and
        // FF2AB800 for the second.
        assertEquals(goods.getColor(R.color.ffff4c4c), ((TextView) row(list, 0).findViewById(R.id.mTvValue)).getCurrentTextColor());
        assertEquals(goods.getColor(R.color.FF2AB800), ((TextView) row(list, 1).findViewById(R.id.mTvValue)).getCurrentTextColor());

        row(rv, 0).findViewById(R.id.stockDetail_item_btn2).performClick();
        CargoOperationDetailVideoActivity video = follow(records, CargoOperationDetailVideoActivity.class);
        StandardGSYVideoPlayer player = video.findViewById(R.id.orderDetail_player);
        // The player's URL is set only after the record's video is fetched, hence the wait.
        waitUntil(() -> player.getUrl() != null);
        assertTrue(player.getUrl().endsWith("/video/trans-1.mp4"));
        // The second record has no video. Its video screen still opens, then toasts 无视频数据.
        row(rv, 1).findViewById(R.id.stockDetail_item_btn2).performClick();
        follow(records, CargoOperationDetailVideoActivity.class);
        toast("无视频数据");

        // The screen is built straight from an Intent with id 999, which no record has, to reach
        // the not-found toast.
        Robolectric.buildActivity(CargoOperationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CargoOperationDetailActivity.class).putExtra("id", "999")).setup();
        toast("上货记录不存在");
    }

    @Test
    public void restockStaffAreAddedShownWithQrCodeUnboundAndDeleted() {
        BusinessHomeActivity home = PartnerAccountTest.partnerHome("13900021002");
        PersonListActivity list = PartnerAccountTest.plate(home, 3, PersonListActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // The wait for 2 counts the two seeded clerks. Row indexes also count the head, so the
        // clerks sit at rows 1 and 2.
        waitUntil(() -> size(rv) == 2);
        assertEquals("已绑定", text(row(rv, 1), R.id.personList_item_btn2));   // row 0 is the "创建人员" head

        row(rv, 0).performClick();
        PersonAddActivity add = follow(list, PersonAddActivity.class);
        ((EditText) add.findViewById(R.id.personAdd_userName)).setText("王师傅");
        ((EditText) add.findViewById(R.id.personAdd_phone)).setText("1390002");
        // Saving with no store picked is refused first, even though 1390002 is also too short, so
        // the store check comes before the phone check.
        add.findViewById(R.id.tvRightBtn).performClick();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        answered();   // the stores the picker lists
        add.findViewById(R.id.personAdd_storeSelect).performClick();
        // Item 1 of the store picker is the second store, 徐家汇店.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("徐家汇店", text(add, R.id.personAdd_store));
        add.findViewById(R.id.tvRightBtn).performClick();
        toast("手机号格式错误");
        ((EditText) add.findViewById(R.id.personAdd_phone)).setText("13700000001");   // the seeded clerk's
        add.findViewById(R.id.tvRightBtn).performClick();
        toast("该手机号已添加");
        ((EditText) add.findViewById(R.id.personAdd_phone)).setText("13900021002");
        add.findViewById(R.id.tvRightBtn).performClick();
        MeTest.finishes(add);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The list reloads with a third clerk, shown at row 3 after the head, with the picked
        // store and not yet bound.
        waitUntil(() -> size(rv) == 3);
        assertEquals("门店：徐家汇店", text(row(rv, 3), R.id.personList_item_val1));
        assertEquals("未绑定", text(row(rv, 3), R.id.personList_item_btn2));

        row(rv, 3).findViewById(R.id.personList_item_btn1).performClick();
        PersonDetailActivity detail = follow(list, PersonDetailActivity.class);
        assertEquals("13900021002", text(detail.findViewById(R.id.personDetail_phone), R.id.value));
        // An unbound clerk's edit button reads 绑定 and shows a QR code dialog.
        assertEquals("绑定", text(detail, R.id.personDetail_edit));
        // The dialog shown before the click is kept so that assertNotSame proves the click opened
        // a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.personDetail_edit).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertNotSame(before, qr);
        assertTrue(qr.isShowing());
        // The QR image is the first child of the dialog's content. Its bitmap arrives later and is
        // 350 pixels wide.
        ImageView image = (ImageView) ((ViewGroup) qr.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 350);

        row(rv, 1).findViewById(R.id.personList_item_btn2).performClick();   // the bound clerk is unbound
        toast("操作成功");
        waitUntil(() -> "未绑定".equals(text(row(rv, 1), R.id.personList_item_btn2)));

        // Deleting from the detail closes it and removes the new clerk, leaving 2.
        detail.findViewById(R.id.personDetail_delete).performClick();
        MeTest.finishes(detail);
        waitUntil(() -> size(rv) == 2);
        // The list's own delete button (button 3) removes row 2, leaving only 张师傅 at row 1.
        row(rv, 2).findViewById(R.id.personList_item_btn3).performClick();
        waitUntil(() -> size(rv) == 1);
        assertEquals("张师傅", text(row(rv, 1), R.id.title));

        PersonDetailActivity none = Robolectric.buildActivity(PersonDetailActivity.class).setup().get();   // no clerk handed on
        none.findViewById(R.id.personDetail_delete).performClick();
        toast("人员不存在");
        // Without a clerk the delete is refused with a toast, and the screen stays open.
        assertFalse(none.isFinishing());
    }

    @Test
    public void queryLogListsTheDevicesRestocksAndStandardChangesNewestFirst() {
        // The standard is changed first so the log has a newest entry to check.
        StockDetailActivity detail = stockDetail("13900021003");
        standard(detail, "15");
        toast("修改成功");
        // The log is per device: opened from the second product's row, it still lists the first
        // product's change at the top.
        row(detail.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.stockDetail_item_btn1).performClick();
        QueryLogActivity log = follow(detail, QueryLogActivity.class);
        RecyclerView rv = log.findViewById(R.id.queryLog_rv);
        // There are six entries, newest first: the standard change, then restocks and a removal.
        waitUntil(() -> size(rv) == 6);
        assertEquals("可乐 330ml 10 → 15", text(row(rv, 0), R.id.userName));
        // The view named time holds the kind of action, not a time, as rows 0 and 2 show.
        assertEquals("修改标准库存", text(row(rv, 0), R.id.time));
        assertEquals("张师傅 可乐 330ml ×6", text(row(rv, 1), R.id.userName));
        assertEquals("下架", text(row(rv, 2), R.id.time));
        assertEquals("李师傅 可乐 330ml ×3", text(row(rv, 3), R.id.userName));

        // Device 99 does not exist; the screen is built from an Intent to reach the 设备不存在 toast.
        Robolectric.buildActivity(QueryLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryLogActivity.class).putExtra("deviceId", "99")).setup();
        toast("设备不存在");
    }
}
