/*
 * Tests the Me tab of the main activity and the activities it reaches, all against the test
 * backend. The backend's received list holds one string per request, starting with the route and a
 * space. meTab logs in, selects the Me tab and waits until the balance text has loaded. click
 * presses a view, idles the main looper and returns the intent of the activity started next. The
 * static helpers row, confirm, finishes, last and find (a reflective walk to a map's marker
 * listener) support these tests. Several tests change MMKV values such as token or Role;
 * refusedLogoutClosesItsDialog puts back the token it replaces.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.ui.main.me.account.ApplyLevelActivity;
import com.dralarix.sys.ui.main.me.account.EditUserInfoActivity;
import com.dralarix.sys.ui.main.me.account.bank.BankCardActivity;
import com.dralarix.sys.ui.main.me.account.bank.BankCardAddActivity;
import com.dralarix.sys.ui.main.me.dealer.DealerRankActivity;
import com.dralarix.sys.ui.main.me.machine.MyMachineInfoActivity;
import com.dralarix.sys.ui.main.me.message.Article_Details;
import com.dralarix.sys.utils.Retrofit2UtilsKT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Album;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import android.os.Looper;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.dralarix.sys.ui.dailog.HomeMachineDialog;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.me.account.AboutUsActivity;
import com.dralarix.sys.ui.main.me.account.SwitchLevelActivity;
import com.dralarix.sys.ui.main.me.account.address.MyAddressManageActivity;
import com.dralarix.sys.ui.main.me.account.wallet.WalletActivity;
import com.dralarix.sys.ui.main.me.bill.MyBillActivity;
import com.dralarix.sys.ui.main.me.collect.MyCollectActivity;
import com.dralarix.sys.ui.main.me.machine.MyMachineActivity;
import com.dralarix.sys.ui.main.me.message.MessageActivity;
import com.dralarix.sys.ui.main.me.order.MyOrderActivity;
import com.dralarix.sys.ui.main.me.rank.DealerRanksActivity;
import com.dralarix.sys.ui.main.me.set.SystemSetActivity;
import com.dralarix.sys.ui.main.me.stock.MyStockActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;

/** The Me tab and the screens it opens. */
public class MeTest extends AppTest {

    /** Logs in and shows the Me tab once its profile has loaded. */
    static View meTab(String mobile) {
        // Selecting item_bottom_4 directly and then waiting for a non-empty balance means the
        // profile request has answered before any entry is tapped.
        MainActivity main = login(mobile);
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_4);
        waitUntil(() -> main.findViewById(R.id.me_balance_tv) != null
                && !((TextView) main.findViewById(R.id.me_balance_tv)).getText().toString().isEmpty());
        // Returns me_refresh as the root for later lookups; the edit test casts it to
        // SmartRefreshLayout to start a refresh.
        return main.findViewById(R.id.me_refresh);
    }

    static Intent click(View root, int id) {
        // Idling the main looper runs the work posted by the click, so an activity start it queues
        // is already recorded. getNextStartedActivity returns null when nothing was started.
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // root.getContext() must be an Activity; the cast fails for a view whose context is
        // anything else.
        return shadowOf((Activity) root.getContext()).getNextStartedActivity();
    }

    @Test
    public void meTabShowsProfileAndOpensEachEntry() {
        View me = meTab("13800000701");
        assertEquals("0.00", ((TextView) me.findViewById(R.id.me_balance_tv)).getText().toString());
        assertEquals("13800000701", KlodUtils.getMMKVString("mobile", ""));
        assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("user/info ")));
        // The four order-status shortcuts open MyOrderActivity with the "index" extra taken from
        // index[]. The default of -1 makes a missing extra fail the comparison.
        int[] tabs = {R.id.me_dfk, R.id.me_dfh, R.id.me_dsh, R.id.me_dpj};
        int[] index = {1, 3, 4, 5};
        for (int i = 0; i < tabs.length; i++) {
            Intent in = click(me, tabs[i]);
            assertEquals(MyOrderActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(index[i], in.getIntExtra("index", -1));
        }
        // Each pair is a view id and the activity class its click must start; the message row and
        // the message icon both lead to MessageActivity.
        Object[][] entries = {{R.id.me_myOrder, MyOrderActivity.class}, {R.id.me_balance, WalletActivity.class},
                {R.id.me_address, MyAddressManageActivity.class}, {R.id.me_like, MyCollectActivity.class},
                {R.id.me_message, MessageActivity.class}, {R.id.me_message_icon, MessageActivity.class},
                {R.id.me_machine, MyMachineActivity.class}, {R.id.me_stock, MyStockActivity.class},
                {R.id.me_rank, DealerRanksActivity.class}, {R.id.me_bill, MyBillActivity.class},
                {R.id.me_aboutAs, AboutUsActivity.class}, {R.id.me_setting, SystemSetActivity.class},
                {R.id.me_vip_cl, SwitchLevelActivity.class}};
        for (Object[] e : entries)
            assertEquals(((Class<?>) e[1]).getName(), click(me, (Integer) e[0]).getComponent().getClassName());
    }

    @Test
    public void businessEntryStoresDealerTokenAndOpensBusinessHome() {
        View me = meTab("13800000702");
        // The business entry first calls the store login route. The test waits for the started
        // activity, after which both the store login request and a dealerToken beginning with
        // "bearer" must be present.
        me.findViewById(R.id.me_business).performClick();
        MainActivity main = (MainActivity) me.getContext();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("user/store/login ")));
        assertTrue(KlodUtils.getMMKVString("dealerToken", "").startsWith("bearer"));
        // The started BusinessHomeActivity2 must stay open once created.
        assertFalse(follow(main, BusinessHomeActivity2.class).isFinishing());
    }

    /**
     * Native graphics mode makes Bitmap pixels and PNG compression produce real bytes, so the
     * file-size comparison below has meaning.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileUploadsCompressedAvatarAndNewValuesShowOnMeTab() throws Exception {
        View me = meTab("13800000703");
        me.findViewById(R.id.me_editUserInfo).performClick();
        EditUserInfoActivity edit = follow((Activity) me.getContext(), EditUserInfoActivity.class);
        waitUntil(() -> "13800000703".equals(((TextView) edit.findViewById(R.id.editUser_phone)).getText().toString()));
        File photo = new File(edit.getCacheDir(), "photo.png");
        // An 800x800 image of random opaque colours compresses poorly as PNG. The fixed seed 7
        // makes the file the same on every run.
        Bitmap b = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Random r = new Random(7);
        for (int y = 0; y < 800; y++) for (int x = 0; x < 800; x++) b.setPixel(x, y, 0xFF000000 | r.nextInt(0xFFFFFF));
        try (FileOutputStream os = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, os); }
        edit.findViewById(R.id.editUser_ava).performClick();
        // Hands the file path to the image pick started by the avatar click, as if that file had
        // been chosen.
        Album.deliverResult(photo.getPath());
        // The avatar counts as uploaded once getAvaPath holds a path starting with "upload/".
        waitUntil(() -> edit.getAvaPath().startsWith("upload/"));
        File[] out = edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one processed file must appear in the pictures directory, and it must be smaller
        // than the source PNG.
        assertEquals(1, out.length);
        assertTrue(out[0].length() < photo.length());
        assertTrue(edit.getAvaPath().endsWith("avatar.jpg"));

        edit.findViewById(R.id.editUser_sex_select_cl).performClick();
        // Picks item 1 of the sex choice dialog; the request checked below must then carry
        // sex=[女].
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.editUser_address_select_cl).performClick();
        // Confirms the region dialog without changing it; the region it yields must appear in the
        // request as 义乌市.
        MeTest.confirm();
        ((EditText) edit.findViewById(R.id.editUser_name)).setText("小明");
        edit.findViewById(R.id.editUser_btn).performClick();
        // Waits for the edit screen to close and, if it does not, reports the latest toast.
        finishes(edit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String sent = last("user/info/edit");
        // The request line itself is the assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("nickname=[小明]") && sent.contains("sex=[女]") && sent.contains("义乌市"));

        ((SmartRefreshLayout) me).autoRefresh();
        // After a pull refresh, the Me tab must show the new nickname, and the avatar saved in
        // MMKV must equal the uploaded path.
        waitUntil(() -> "小明".equals(((TextView) me.findViewById(R.id.me_name)).getText().toString()));
        assertEquals(edit.getAvaPath(), KlodUtils.getMMKVString("avatar", ""));

        // A save that leaves the region alone keeps the saved region.
        me.findViewById(R.id.me_editUserInfo).performClick();
        // The second edit opens with the saved name. Changing only the name must still send the
        // region saved before.
        EditUserInfoActivity again = follow((Activity) me.getContext(), EditUserInfoActivity.class);
        waitUntil(() -> "小明".equals(((EditText) again.findViewById(R.id.editUser_name)).getText().toString()));
        ((EditText) again.findViewById(R.id.editUser_name)).setText("小红");
        again.findViewById(R.id.editUser_btn).performClick();
        finishes(again);
        assertTrue(last("user/info/edit").contains("义乌市"));
    }

    @Test
    public void levelSwitchNeedsDealerRightsAndRefreshesHome() {
        // A plain user's intent carries dealer "0". Row 1 of the level list is then refused with a
        // toast, the screen stays open and Role stays at the "user" default.
        Intent in = click(meTab("13800000704"), R.id.me_vip_cl);
        assertEquals("0", in.getStringExtra("dealer"));
        SwitchLevelActivity none = Robolectric.buildActivity(SwitchLevelActivity.class, in).setup().get();
        row(none.findViewById(R.id.switchLevelRv), 1).performClick();
        assertEquals("没有该身份,请联系客服开通", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
        assertEquals("user", KlodUtils.getMMKVString("Role", "user"));

        // Counts the banner requests so far; a successful switch must cause at least one more.
        long banners = backend.received.stream().filter(r -> r.startsWith("home/banner")).count();
        // The same intent with dealer "1" lets row 1 through. The screen finishes, Role becomes
        // "dealer" and Skin becomes 2, against a default of 1 when read.
        SwitchLevelActivity dealer = Robolectric.buildActivity(SwitchLevelActivity.class, in.putExtra("dealer", "1")).setup().get();
        row(dealer.findViewById(R.id.switchLevelRv), 1).performClick();
        assertTrue(dealer.isFinishing());
        assertEquals("dealer", KlodUtils.getMMKVString("Role", ""));
        assertEquals(2, KlodUtils.getMMKVInt("Skin", 1));
        waitUntil(() -> backend.received.stream().filter(r -> r.startsWith("home/banner")).count() > banners);
        // Only checks that ApplyLevelActivity starts without finishing.
        assertFalse(Robolectric.buildActivity(ApplyLevelActivity.class).setup().get().isFinishing());
    }

    @Test
    public void settingsClearCacheCheckUpdateShowAgreementsAndLogOut() throws Exception {
        login("13800000705");
        Application app = RuntimeEnvironment.getApplication();
        // Writes a 4096-byte file into the cache directory so the cache label shows a size in K.
        // Clearing must then reset it to "0.0B".
        try (FileOutputStream os = new FileOutputStream(new File(app.getCacheDir(), "junk"))) { os.write(new byte[4096]); }
        SystemSetActivity set = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        TextView cache = set.findViewById(R.id.set_cache);
        assertTrue(cache.getText().toString().endsWith("K"));
        set.findViewById(R.id.set_cache_cl).performClick();
        assertEquals("0.0B", cache.getText().toString());
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        // Bugly sets its upgrade part up Beta.initDelay ms after the start (a check before that ends in an error it catches):
        // tapped again till Bugly answers. Its server can't be reached here.
        long[] tapped = {0};
        // Clicks update again at most every two seconds until Bugly's latest-version or
        // check-error toast appears. tapped holds the last click time in an array so the lambda
        // can change it.
        waitUntil(() -> {
            if (System.currentTimeMillis() > tapped[0] + 2000) { set.findViewById(R.id.update_cl).performClick(); tapped[0] = System.currentTimeMillis(); }
            return Arrays.asList(Beta.strToastYourAreTheLatestVersion, Beta.strToastCheckUpgradeError).contains(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(app.getString(R.string.bugly_app_id), com.tencent.bugly.crashreport.CrashReport.getAppID());   // initialised by the Application
        // click is given the button itself as root, and View.findViewById returns the view itself
        // when the id matches. Each agreement must open with its title extra.
        assertEquals("用户协议", click(set.findViewById(R.id.set_yhxy), R.id.set_yhxy).getStringExtra("title"));
        assertEquals("隐私政策", click(set.findViewById(R.id.set_yszc), R.id.set_yszc).getStringExtra("title"));

        // Runs the refused logout first with an expired token, then logs out for real with the
        // restored token.
        refusedLogoutClosesItsDialog(set.findViewById(R.id.set_outLogin));
        set.findViewById(R.id.set_outLogin).performClick();
        waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals("8888", KlodUtils.getMMKVString("islogin", ""));
        // After logout, a direct user-info call with the current header map answers with code
        // "1001".
        assertEquals("1001", Retrofit2UtilsKT.INSTANCE.getHomeData().getUserInfo(Retrofit2UtilsKT.INSTANCE.getHeaderMap()).execute().body().getCode());
    }

    /** Taps a logout button with an expired token: the refusal is shown and the progress dialog closed. */
    static void refusedLogoutClosesItsDialog(View logout) {
        // Keeps the current token so it can be put back after the expired one has been used.
        String token = KlodUtils.getMMKVString("token", "");
        KlodUtils.saveMMKVString("token", "expired");
        logout.performClick();
        toast("验证失败,请重新登录");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        KlodUtils.saveMMKVString("token", token);
    }

    @Test
    public void aboutUsShowsVersionAndAgreementLinks() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version label must begin with the "版本号: " prefix.
        assertTrue(((TextView) about.findViewById(R.id.aboutUs_version)).getText().toString().startsWith("版本号: "));
        Intent user = click(about.findViewById(R.id.aboutUs_yhxy), R.id.aboutUs_yhxy);
        assertEquals(Article_Details.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals("隐私政策", click(about.findViewById(R.id.aboutUs_yszc), R.id.aboutUs_yszc).getStringExtra("title"));
        // Builds Article_Details from the captured intent so it receives the title extra, and it
        // must stay open.
        assertFalse(Robolectric.buildActivity(Article_Details.class, user).setup().get().isFinishing());
    }

    @Test
    public void myMachinesShowMarkersAndTheMachineDialog() {
        login("13800000706");
        MyMachineActivity map = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.aMapView)).getMap();
        Set<Object> names = new HashSet<>();
        backend.seed.getAsJsonArray("machines").forEach(e -> names.add(e.getAsJsonObject().get("name").getAsString()));
        // Waits until the set of marker objects equals the set of seeded machine names. Because
        // these are sets, duplicate names would collapse.
        waitUntil(() -> aMap.getMapScreenMarkers().stream().map(Marker::getObject).collect(Collectors.toSet()).equals(names));
        long later = System.currentTimeMillis() + 500;   // the geocoding answers still on their way draw no marker again
        waitUntil(() -> System.currentTimeMillis() > later);
        // After the extra wait, the marker count must still equal the number of names, so no
        // machine was drawn twice.
        assertEquals(names.size(), aMap.getMapScreenMarkers().size());
        Marker first = aMap.getMapScreenMarkers().get(0);
        String name = (String) first.getObject();
        // The tap on a marker: the map hands it to the listener the screen set.
        ((AMap.OnMarkerClickListener) find(aMap, AMap.OnMarkerClickListener.class, 3)).onMarkerClick(first);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeMachineDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) d.findViewById(R.id.name)).getText().toString());
        // The expected stock is the sum of num over the stock entries of every seeded machine with
        // this name.
        int stock = 0;
        for (com.google.gson.JsonElement m : backend.seed.getAsJsonArray("machines"))
            if (name.equals(m.getAsJsonObject().get("name").getAsString()))
                for (com.google.gson.JsonElement st : m.getAsJsonObject().getAsJsonArray("stock")) stock += st.getAsJsonObject().get("num").getAsInt();
        assertEquals("设备库存：" + stock, ((TextView) d.findViewById(R.id.tv2)).getText().toString());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
        // MyMachineInfoActivity must start without finishing.
        assertFalse(Robolectric.buildActivity(MyMachineInfoActivity.class).setup().get().isFinishing());
    }

    @Test
    public void myStockListsMachineStock() {
        login("13800000707");
        MyStockActivity stock = Robolectric.buildActivity(MyStockActivity.class).setup().get();
        RecyclerView rv = stock.findViewById(R.id.mRecyclerView);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        // The first row's surplus text must be "剩余 " followed by digits.
        assertTrue(((TextView) row(rv, 0).findViewById(R.id.myStock_item_surplus)).getText().toString().matches("剩余 \\d+"));
        // last returns the newest inventory request, which must ask for page 1.
        assertTrue(last("dealer/inventory").contains("page=[1]"));
    }

    @Test
    public void dealerRanksShowTheListAndMyPlace() {
        View me = meTab("13800000708");
        MainActivity main = (MainActivity) me.getContext();
        // Opening the business entry first stores the dealer token. Taking its started intent off
        // the queue leaves the ranks screen as the next one started.
        me.findViewById(R.id.me_business).performClick();
        waitUntil(() -> shadowOf(main).getNextStartedActivity() != null);
        me.findViewById(R.id.me_rank).performClick();
        DealerRanksActivity ranks = follow(main, DealerRanksActivity.class);
        RecyclerView rv = ranks.findViewById(R.id.dealer_rv);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        // The ranks screen shows "订单金额 0.00" for the current user, and the rank label must not be
        // empty.
        assertEquals("订单金额 0.00", ((TextView) ranks.findViewById(R.id.dealer_myAchievement)).getText().toString());
        assertFalse(((TextView) ranks.findViewById(R.id.dealer_myRank)).getText().toString().isEmpty());
        assertTrue(last("home/store/ranking").contains("page=[1]"));
        for (Class<? extends Activity> c : Arrays.asList(DealerRankActivity.class, BankCardActivity.class, BankCardAddActivity.class))
            assertFalse(Robolectric.buildActivity(c).setup().get().isFinishing());
    }

    /** The object of the given type held by o's fields, a few levels down (a map's internal listener). */
    static Object find(Object o, Class<?> type, int depth) {
        // depth counts the field hops left: from depth 3, objects up to three fields away from the
        // start are checked. A null value or an exhausted depth ends that branch.
        if (o == null || depth < 0) return null;
        if (type.isInstance(o)) return o;
        // Walks the class and each superclass below Object, skipping primitive and static fields
        // and ignoring fields that cannot be read. The first match in field order wins.
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try { f.setAccessible(true); Object r = find(f.get(o), type, depth - 1); if (r != null) return r; } catch (Exception ignored) { }
            }
        return null;
    }

    static View row(RecyclerView rv, int pos) {
        // Lays out at 1080x1920 so the RecyclerView binds its visible rows.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and the
        // dereference then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Presses the positive button of the latest dialog (platform or AppCompat). */
    static void confirm() {
        // The latest dialog must be either a platform or an AppCompat AlertDialog; any other
        // dialog fails the cast.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void finishes(Activity a) {
        // Replaces waitUntil's AssertionError with one that names the latest toast, so a failure
        // shows what the screen last reported.
        try { waitUntil(a::isFinishing); } catch (AssertionError e) { throw new AssertionError("still open, toast: " + ShadowToast.getTextOfLatestToast()); }
    }

    static String last(String route) {
        // Holds the list's lock while scanning, since received is guarded by synchronized access.
        // Scanning from the end returns the newest matching request.
        synchronized (backend.received) {
            // Matching the route plus a space keeps "user/info" from matching "user/info/edit".
            for (int i = backend.received.size() - 1; i >= 0; i--) if (backend.received.get(i).startsWith(route + " ")) return backend.received.get(i);
        }
        // If no such request was received, the test fails.
        throw new AssertionError("no " + route);
    }
}
