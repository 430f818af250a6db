/*
 * Drives the main activity's bottom navigation and its version check against the test backend that
 * AppTest supplies. The tab test clicks each menu item in turn. Through shown and iconColour, it
 * checks that the matching fragment is the visible one in the bnv_fra container and that only the
 * clicked item carries the selected icon colour. It then posts "scrollHome" events on RxBus to
 * switch tabs by number. The update test edits the backend's seeded android entry and restores it
 * in a finally block, so later tests see the original seed.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dralarix.sys.ui.dailog.UpdateDialog1;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.classify.fragment.ClassifyFragment;
import com.dralarix.sys.ui.main.home.fragment.HomeFragment;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.ui.main.me.MeFragment;
import com.dralarix.sys.ui.main.shoppinglist.fragment.ShoppingListFragment;
import com.dralarix.sys.update.FileDownloadManager;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Main tab shell and the update check. */
public class MainShellTest extends AppTest {

    /**
     * Returns the class of the first fragment in the bnv_fra container that is not hidden, or null
     * when there is none. A tab switch that hides the old fragment and shows the new one is
     * therefore seen as a change of class.
     */
    private static Class<?> shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.bnv_fra && !f.isHidden()) return f.getClass();
        return null;
    }

    /**
     * Reads the solid colour of a menu item's icon. The cast assumes the icon is a
     * GradientDrawable; any other drawable type fails here with ClassCastException rather than
     * with a failed assertion.
     */
    private static int iconColour(BottomNavigationView bnv, int item) {
        return ((GradientDrawable) bnv.getMenu().findItem(item).getIcon()).getColor().getDefaultColor();
    }

    @Test
    public void tabsSwitchFragmentsAndIconsAndScrollHomeSelectsATab() {
        MainActivity main = login("13900000001");
        BottomNavigationView bnv = main.findViewById(R.id.bnv);
        // The ARGB colour the selected icon is expected to carry; every other item must differ
        // from it.
        int selected = 0xFFFF6A00;
        assertEquals(HomeFragment.class, shown(main));
        assertEquals(selected, iconColour(bnv, R.id.item_bottom_1));
        // items and tabs are parallel, so clicking items[i] must show tabs[i]. The last pair
        // returns to Home, so the loop ends where it began.
        int[] items = {R.id.item_bottom_2, R.id.item_bottom_3, R.id.item_bottom_4, R.id.item_bottom_1};
        Class<?>[] tabs = {ClassifyFragment.class, ShoppingListFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            waitUntil(() -> true);
            assertEquals(tabs[i], shown(main));
            assertEquals(selected, iconColour(bnv, items[i]));
            // Checks exclusivity: each of the three other icons must not have the selected colour.
            for (int other : items) if (other != items[i]) assertTrue(iconColour(bnv, other) != selected);
        }
        // The event payload is a tab number as a string. "4" selects the Me tab and must also move
        // the navigation's selected item, not only the fragment.
        RxBus.get().post("scrollHome", "4");
        waitUntil(() -> shown(main) == MeFragment.class);
        assertEquals(R.id.item_bottom_4, bnv.getSelectedItemId());
        RxBus.get().post("scrollHome", "2");
        waitUntil(() -> shown(main) == ClassifyFragment.class);
        // "9" names no tab, so the Classify fragment must stay shown. The always-true condition
        // only lets waitUntil run once before the check.
        RxBus.get().post("scrollHome", "9");
        waitUntil(() -> true);
        assertEquals(ClassifyFragment.class, shown(main));
    }

    @Test
    public void newVersionShowsUpdateDialogWhoseButtonDownloadsTheUrl() {
        JsonObject android = backend.seed.getAsJsonObject("app").getAsJsonObject("android");
        // Deep copy of the seed entry, put back in finally so the raised version does not reach
        // later tests.
        JsonObject before = android.deepCopy();
        try {
            android.addProperty("version", "1.0.1");
            android.addProperty("url", "https://download.example/app-1.0.1.apk");
            android.addProperty("desc", "新增扫码购买");
            MainActivity main = login("13900000002");
            // The dialog appears after login without being awaited by login itself, so the test
            // waits for the latest dialog to be an UpdateDialog1.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog1);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            // The version label is the seeded "1.0.1" with a "V" in front.
            assertEquals("V1.0.1", ((TextView) d.findViewById(R.id.update_version)).getText().toString());
            assertEquals("新增扫码购买", ((TextView) d.findViewById(R.id.update_log)).getText().toString());
            // Pressing the confirm button must both dismiss the dialog and queue a download.
            d.findViewById(R.id.update_ok).performClick();
            assertFalse(d.isShowing());
            DownloadManager dm = FileDownloadManager.getInstance(main).getDownloadManager();
            // The newest DownloadManager request (count minus one) must target the seeded url.
            assertEquals("https://download.example/app-1.0.1.apk", shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getUri().toString());
        } finally {
            backend.seed.getAsJsonObject("app").add("android", before);
        }
    }

    @Test
    public void sameVersionShowsNoDialogAndNoLoginOpensTheLoginScreen() {
        login("13900000003");
        // Waiting for AppVersion to read "1.0.0" shows that the version check has finished. With
        // an equal version, no UpdateDialog1 may be the latest dialog.
        waitUntil(() -> "1.0.0".equals(KlodUtils.getMMKVString("AppVersion", "")));
        waitUntil(() -> true);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog1);

        // With islogin cleared, a freshly built MainActivity starts the login screen instead of
        // staying on the tabs, and islogin afterwards holds "8888".
        KlodUtils.saveMMKVString("islogin", "");
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        follow(out, LoginPhoneActivity.class);
        assertEquals("8888", KlodUtils.getMMKVString("islogin", ""));
    }
}
