/*
 * Tests the message centre against the test backend. The first group row holds system messages and
 * the second order messages, and clicking a group opens MessageDetailListActivity with that
 * group's messages. The order test first places two orders through the Retrofit API directly, so
 * the order group summarises the newer one. Rows are read only after forcing a layout.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.ui.main.me.message.MessageActivity;
import com.dralarix.sys.ui.main.me.message.MessageDetailListActivity;
import com.dralarix.sys.ui.main.me.order.MyOrderActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Message centre: grouped messages, a group's messages, an order message opening the orders. */
public class MessageTest extends AppTest {

    /**
     * Lays out at 720x1280 so rows exist, then reads them through the layout manager. Unlike
     * MeTest.row, this returns null rather than throwing for a row not laid out.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.getLayoutManager().findViewByPosition(i);
    }


    /**
     * Waits only until an adapter is set, then returns the activity for row lookups.
     */
    private MessageActivity centre() {
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rv = m.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rv.getAdapter() != null);
        return m;
    }

    @Test
    public void orderMessageGroupListsItsMessagesWhichOpenTheOrders() throws Exception {
        login("13800000901");
        Map<String, String> order = new HashMap<>();
        // The order parameters go as a map; the machine id comes from the first seeded machine.
        order.put("product_id", "1001"); order.put("unit", "瓶"); order.put("num", "1"); order.put("machine", "1"); order.put("pay_type", "1");
        String machine = backend.seed.getAsJsonArray("machines").get(0).getAsJsonObject().get("id").getAsString();
        Retrofit2UtilsKT.INSTANCE.homeDataF().postPayDetailOrder(Retrofit2UtilsKT.INSTANCE.getHeaderMap(), Collections.singletonList(machine), order).execute();
        // A second order is placed and its sn kept, because the group summary must name the newest
        // order.
        String newest = Retrofit2UtilsKT.INSTANCE.homeDataF().postPayDetailOrder(Retrofit2UtilsKT.INSTANCE.getHeaderMap(), Collections.singletonList(machine), order)
                .execute().body().getData().getSn();

        MessageActivity m = centre();
        View group = row(m.findViewById(R.id.mRecyclerView), 1);
        assertEquals("订单消息", text(group, R.id.myMessage_type));
        // The group description embeds that newest sn.
        assertEquals("订单" + newest + "已提交，待付款", text(group, R.id.myMessage_desc));
        group.performClick();
        MessageDetailListActivity d = follow(m, MessageDetailListActivity.class);
        assertEquals("订单消息", ((TextView) d.findViewById(R.id.mTvTitle)).getText().toString());
        View message = row(d.findViewById(R.id.mRecyclerView), 0);
        assertEquals("订单已提交", text(message, R.id.message_item_title));
        message.performClick();
        // Clicking an order message must start MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemMessagesOpenNothing() {
        login("13800000902");
        MessageActivity m = centre();
        View group = row(m.findViewById(R.id.mRecyclerView), 0);
        assertEquals("系统消息", text(group, R.id.myMessage_type));
        // The system group shows no goods image, and clicking its message starts nothing.
        assertEquals(View.GONE, group.findViewById(R.id.myMessage_goodsImg).getVisibility());
        group.performClick();
        MessageDetailListActivity d = follow(m, MessageDetailListActivity.class);
        View message = row(d.findViewById(R.id.mRecyclerView), 0);
        assertEquals("欢迎注册", text(message, R.id.message_item_content));
        message.performClick();
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void anInvalidTokenSendsTheUserToLogin() {
        // Without logging in and with an expired token, opening the centre must show the refusal
        // toast and start the login screen.
        KlodUtils.saveMMKVString("token", "expired");
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals("验证失败,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
