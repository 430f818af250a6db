/*
 * Drives the customer-service chat screen over the backend's WebSocket. open builds ChatActivity
 * through a controller kept in a field, so close can tear it down after each test. open returns
 * once the first toast appears, which reports the socket login. Sent messages come back as a reply
 * row, and answered waits for that row and for the sent row's progress to hide. Socket logins are
 * counted from backend.received to check the initial login and a reconnect.
 */
package com.dralarix.sys;

import static com.dralarix.sys.MessageTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.chat.ChatActivity;
import com.dralarix.sys.ui.chat.widget.KJChatKeyboard;
import com.dralarix.sys.utils.KlodUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Customer-service chat over the stand-in's WebSocket. */
public class ChatTest extends AppTest {
    /**
     * Null until a test opens the chat.
     */
    private ActivityController<ChatActivity> controller;

    @After
    public void close() { if (controller != null) controller.pause().stop().destroy(); }

    /** Opens the chat; a timer period > 0 shortens the reconnect check from its 10 s. */
    private ChatActivity open(long timer) throws Exception {
        controller = Robolectric.buildActivity(ChatActivity.class);
        // The field is set on the built but not yet created activity, so setup runs with the
        // shorter period.
        if (timer > 0) { Field f = ChatActivity.class.getDeclaredField("time"); f.setAccessible(true); f.setLong(controller.get(), timer); }
        // Clears earlier toasts, such as the one login shows, so the wait below only ends on this
        // screen's socket login toast.
        ShadowToast.reset();
        ChatActivity a = controller.setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    /**
     * Each socket login adds one line, so a reconnect shows as the count rising by one.
     */
    private long logins() { return backend.received.stream().filter(r -> r.startsWith("socket/login ")).count(); }

    private static RecyclerView list(ChatActivity a) { return a.findViewById(R.id.chat_listview); }

    private static void send(ChatActivity a, String s) {
        ((KJChatKeyboard) a.findViewById(R.id.chat_msg_input_box)).getEditTextBox().setText(s);
        a.findViewById(R.id.kjchat_send).performClick();
    }

    /** Waits until the list holds n rows and the sent one shows no progress; returns the list. */
    private static RecyclerView answered(ChatActivity a, int n) {
        // Row n - 2 is the sent message and row n - 1 the reply; hidden progress means the send
        // was answered.
        waitUntil(() -> list(a).getAdapter().getItemCount() == n
                && row(list(a), n - 2).findViewById(R.id.chat_item_progress).getVisibility() == View.GONE);
        return list(a);
    }

    @Test
    public void socketLoginThenATextIsSentAndAnsweredOnTheSocket() throws Exception {
        login("13800000911");
        long before = logins();
        ChatActivity a = open(0);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, logins());
        send(a, "你好");
        RecyclerView rv = answered(a, 2);
        // The socket request carries the user's uid and the typed content. View type 1 is the sent
        // row and type 2 the reply.
        assertTrue(backend.received.contains("socket/to/user/msg {user_id=[" + KlodUtils.getMMKVString("uid", "") + "], content=[你好]}"));
        assertEquals(1, rv.getAdapter().getItemViewType(0));
        assertEquals(2, rv.getAdapter().getItemViewType(1));
        assertEquals("你好", text(row(rv, 0), R.id.chat_item_content_text));
        assertEquals("你好", text(row(rv, 1), R.id.chat_item_content_text));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.chat_item_fail).getVisibility());
    }

    @Test
    public void toolBoxEmojiInsertDeleteAndSend() throws Exception {
        login("13800000912");
        ChatActivity a = open(0);
        KJChatKeyboard kb = a.findViewById(R.id.chat_msg_input_box);
        // The emoji button shows the toolbox. Grid items 0 and 2 each insert one emoji.
        a.findViewById(R.id.kjchat_emoji).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.kjchat_toolbox).getVisibility());
        GridView grid = a.findViewById(R.id.kjchat_emoji_grid);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        assertEquals("😀😂", kb.getEditTextBox().getText().toString());
        // The last grid item deletes the whole last emoji, not one UTF-16 char of it. Sending then
        // clears the box.
        grid.performItemClick(null, grid.getCount() - 1, grid.getCount() - 1);
        assertEquals("😀", kb.getEditTextBox().getText().toString());
        a.findViewById(R.id.kjchat_send).performClick();
        assertEquals("", kb.getEditTextBox().getText().toString());
        RecyclerView rv = answered(a, 2);
        assertEquals("😀", text(row(rv, 1), R.id.chat_item_content_text));
    }

    @Test
    public void historyIsKeptForTheNextVisitAndCanBeDeleted() throws Exception {
        login("13800000913");
        ChatActivity a = open(0);
        send(a, "第一条");
        answered(a, 2);
        // After the first activity is destroyed, the reopened screen rebuilds both rows from the
        // stored history.
        controller.pause().stop().destroy();
        ChatActivity again = open(0);
        RecyclerView rv = list(again);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("第一条", text(row(rv, 0), R.id.chat_item_content_text));
        assertEquals(2, rv.getAdapter().getItemViewType(1));
        // Confirming deletion empties the list and clears the stored chatRecord.
        again.findViewById(R.id.tvRightBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("", KlodUtils.getMMKVString("chatRecord", ""));
    }

    @Test
    public void theTimerReconnectsAClosedSocketAndLogsInAgain() throws Exception {
        login("13800000914");
        // A 200 ms check period makes the reconnect quick. After dropAll closes the sockets, the
        // check reconnects and logs in once more, and messages then get replies again.
        ChatActivity a = open(200);
        long before = logins();
        backend.chat.dropAll();
        waitUntil(() -> logins() == before + 1);
        send(a, "又连上了");
        assertEquals("又连上了", text(row(answered(a, 2), 1), R.id.chat_item_content_text));
    }

    // ---- rules and error paths ----

    @Test
    public void withoutASessionTheSocketLoginAndTheMessageFail() throws Exception {
        // Without a session the socket login fails, so a sent message is marked failed, gets no
        // reply and shows no progress.
        ChatActivity a = open(0);
        assertEquals("验证失败,请重新登录", ShadowToast.getTextOfLatestToast());
        send(a, "在吗");
        waitUntil(() -> row(list(a), 0).findViewById(R.id.chat_item_fail).getVisibility() == View.VISIBLE);
        assertEquals(1, list(a).getAdapter().getItemCount());
        assertEquals(View.GONE, row(list(a), 0).findViewById(R.id.chat_item_progress).getVisibility());
    }

    @Test
    public void emptyTextIsNotSentAndBackClosesTheToolBoxFirst() throws Exception {
        login("13800000915");
        ChatActivity a = open(0);
        // The request count is taken so the empty send can be shown to add no request.
        int requests = backend.received.size();
        send(a, "");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(a).getAdapter().getItemCount());
        assertEquals(requests, backend.received.size());
        a.findViewById(R.id.kjchat_emoji).performClick();
        // With the toolbox open, back is consumed: it hides the toolbox and leaves the activity
        // running.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, a.findViewById(R.id.kjchat_toolbox).getVisibility());
        assertFalse(a.isFinishing());
    }
}
