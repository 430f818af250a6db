/*
 * Robolectric tests that run the address and favourites screens against the backend from AppTest.
 * Each test logs in with a distinct phone number, clicks through the real activities and waits for
 * network results with waitUntil. They then check toasts, list rows and the requests the backend
 * received, using the row, last, confirm and finishes helpers.
 */
package com.dralarix.sys;

import static com.dralarix.sys.MeTest.last;
import static com.dralarix.sys.MeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.home.GoodsDetailActivity;
import com.dralarix.sys.ui.main.me.account.address.AddAddressActivity;
import com.dralarix.sys.ui.main.me.account.address.MyAddressManageActivity;
import com.dralarix.sys.ui.main.me.collect.MyCollectActivity;
import com.dralarix.sys.utils.Retrofit2UtilsKT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Delivery addresses and favourites. */
public class AddressTest extends AppTest {

    /**
     * Counts the adapter's data rather than the visible rows, so it does not depend on layout. It
     * assumes the adapter is a BaseQuickAdapter.
     */
    static int size(RecyclerView rv) { return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size(); }

    /**
     * Sets all three fields at once. Passing empty strings leaves fields blank for the validation
     * test.
     */
    static void fill(AddAddressActivity a, String name, String phone, String address) {
        ((EditText) a.findViewById(R.id.address_add_name)).setText(name);
        ((EditText) a.findViewById(R.id.address_add_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.address_add_address)).setText(address);
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        login("13800000711");
        // setup() runs the activity through resume, so the list starts loading as it would on
        // screen.
        ActivityController<MyAddressManageActivity> c = Robolectric.buildActivity(MyAddressManageActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.mRecyclerView);
        // Waits for the single address the account already has before adding another.
        waitUntil(() -> rv.getAdapter() != null && size(rv) == 1);
        c.get().findViewById(R.id.tvRightBtn).performClick();
        AddAddressActivity add = AppTest.follow(c.get(), AddAddressActivity.class);
        fill(add, "张三", "13900000000", "幸福路1号");
        // Picking and confirming the region is expected to produce the fixed three-part region
        // checked just below.
        add.findViewById(R.id.address_add_selectCl).performClick();
        MeTest.confirm();
        assertEquals("浙江省金华市义乌市", ((TextView) add.findViewById(R.id.address_add_selectTv)).getText().toString());
        // Ticking default makes the add request carry default=[1].
        add.findViewById(R.id.address_add_default).performClick();
        add.findViewById(R.id.address_add_btn).performClick();
        MeTest.finishes(add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The region is sent as a city[] array of its three parts.
        assertTrue(last("user/address/add").contains("city[]=[浙江省, 金华市, 义乌市]"));
        assertTrue(last("user/address/add").contains("default=[1]"));

        // Pausing and resuming makes the list reload, so the new address appears as the second
        // row.
        c.pause().resume();
        waitUntil(() -> size(rv) == 2);
        // Name and phone are joined by three spaces, and the address is the region followed by the
        // detail.
        assertEquals("张三   13900000000", ((TextView) row(rv, 1).findViewById(R.id.address_item_namePhone)).getText().toString());
        assertEquals("浙江省金华市义乌市幸福路1号", ((TextView) row(rv, 1).findViewById(R.id.address_item_address)).getText().toString());
        row(rv, 1).performClick();
        AddAddressActivity edit = AppTest.follow(c.get(), AddAddressActivity.class);
        // The edit screen is expected to open with the saved region already filled in.
        assertEquals("浙江省金华市义乌市", ((TextView) edit.findViewById(R.id.address_add_selectTv)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_add_address)).setText("幸福路2号");
        edit.findViewById(R.id.address_add_btn).performClick();
        MeTest.finishes(edit);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        // The count stays at 2 after an edit, so the wait also checks for the changed text.
        waitUntil(() -> size(rv) == 2 && ((TextView) row(rv, 1).findViewById(R.id.address_item_address)).getText().toString().endsWith("2号"));

        row(rv, 1).performClick();
        AddAddressActivity del = AppTest.follow(c.get(), AddAddressActivity.class);
        // On the edit screen the right title button deletes the address, after a confirm.
        del.findViewById(R.id.tvRightBtn).performClick();
        MeTest.confirm();
        MeTest.finishes(del);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        waitUntil(() -> size(rv) == 1);
    }

    /**
     * Validation order is name, phone, region, then detail. Each click fills one more field and
     * expects the next message, and nothing may be sent.
     */
    @Test
    public void missingFieldsAreRefusedInOrder() {
        login("13800000712");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("isEdit", false)).setup().get();
        // Counts add requests made so far, so the last check proves the failed clicks sent none.
        long adds = backend.received.stream().filter(r -> r.startsWith("user/address/add ")).count();
        add.findViewById(R.id.address_add_btn).performClick();
        assertEquals("姓名不能空", ShadowToast.getTextOfLatestToast());
        fill(add, "李四", "", "");
        add.findViewById(R.id.address_add_btn).performClick();
        assertEquals("手机号不能空", ShadowToast.getTextOfLatestToast());
        fill(add, "李四", "13900000001", "");
        add.findViewById(R.id.address_add_btn).performClick();
        assertEquals("地区不能空", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.address_add_selectCl).performClick();
        MeTest.confirm();
        add.findViewById(R.id.address_add_btn).performClick();
        assertEquals("详细地址不能空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(adds, backend.received.stream().filter(r -> r.startsWith("user/address/add ")).count());
    }

    @Test
    public void favouritesListOpenGoodsAndDelete() throws Exception {
        login("13800000713");
        // Takes the first seeded goods id and adds it to favourites straight through the API.
        // execute() is synchronous, so the favourite exists before the screen opens.
        String goods = backend.seed.getAsJsonArray("goods").get(0).getAsJsonObject().get("id").getAsString();
        Retrofit2UtilsKT.INSTANCE.getHomeData().postGoodsToCollect(Retrofit2UtilsKT.INSTANCE.getHeaderMap(), Collections.singletonMap("product_id", goods)).execute();
        MyCollectActivity fav = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView rv = fav.findViewById(R.id.mRecyclerView);
        waitUntil(() -> size(rv) == 1);
        // Tapping the row content should open GoodsDetailActivity with the goods id as the "id"
        // extra.
        row(rv, 0).findViewById(R.id.content).performClick();
        Intent open = shadowOf(fav).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(goods, open.getStringExtra("id"));
        row(rv, 0).findViewById(R.id.myCollect_item_delete).performClick();
        // Deleting is asynchronous, so the test waits for both the delete request and the emptied
        // list.
        waitUntil(() -> backend.received.stream().anyMatch(r -> r.startsWith("user/favorite/del ")) && size(rv) == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
