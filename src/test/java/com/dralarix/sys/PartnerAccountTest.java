package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.account.BusinessAddActivity;
import com.dralarix.sys.ui.main.business.account.BusinessUserListActivity;
import com.dralarix.sys.utils.KlodUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Partner side (area B1): sub-accounts, dashboard, stores, merchants, statistics, store devices. */
public class PartnerAccountTest extends AppTest {

    /** The sub-account list of a user logged in as the given mobile, opened as the host opens it. */
    static ActivityController<BusinessUserListActivity> accounts(String mobile) {
        login(mobile);
        ActivityController<BusinessUserListActivity> c = Robolectric.buildActivity(BusinessUserListActivity.class).setup();
        waitUntil(() -> items(c.get()) > 0);
        return c;
    }

    static int items(BusinessUserListActivity list) {
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Opens "添加账号" from the list and submits the two fields; returns the add screen. */
    static BusinessAddActivity add(BusinessUserListActivity list, String user, String password) {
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
        if (items(c.get()) == 1) {
            BusinessAddActivity add = add(c.get(), "p" + mobile, "123456");
            waitUntil(add::isFinishing);
            c.pause().resume();
            waitUntil(() -> items(c.get()) == 2);
        }
        row(c.get().findViewById(R.id.mRecyclerView), 1).findViewById(R.id.title).performClick();
        waitUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        return follow(c.get(), BusinessHomeActivity.class);
    }

    @Test
    public void subAccountsAreListedAddedRefusedDeletedAndLogIn() {
        ActivityController<BusinessUserListActivity> c = accounts("13900017000");
        assertEquals(1, items(c.get()));   // only the "添加账号" head
        BusinessAddActivity refused = add(c.get(), "p13900017000", "");
        assertEquals("密码不能空", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
        BusinessAddActivity add = add(c.get(), "p13900017000", "123456");
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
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
        assertFalse(KlodUtils.getMMKVString("hahaClientId", "").isEmpty());
        assertFalse(KlodUtils.getMMKVString("hahaToken", "").isEmpty());
        assertTrue(home.getIntent().hasExtra("id"));

        row(rv, 1).findViewById(R.id.myCollect_item_delete).performClick();
        waitUntil(() -> items(c.get()) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) c.get().findViewById(R.id.mRecyclerView)).getAdapter()).getData().size());
    }
}
