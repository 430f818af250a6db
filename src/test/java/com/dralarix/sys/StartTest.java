/*
 * Checks the first-start path screen by screen: the consent dialog of PPA_Activity, what agreeing,
 * refusing and the policy links do, and how SplashActivity behaves on a first and a later start.
 * The screens share state through MMKV keys read with KlodUtils. PPA holds the consent, Wel4 marks
 * the welcome pages as seen, and AppVersion and FileUrl are stored during the splash. Tests preset
 * or read these keys to steer and check each start.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.PPA_Activity;
import com.dralarix.sys.ui.main.SplashActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.ui.main.me.message.Article_Details;
import com.dralarix.sys.utils.KlodUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Privacy consent at first start, then the splash with its welcome pages. */
public class StartTest extends AppTest {

    /**
     * This is the shared first step: the consent dialog must already be showing once the activity
     * is set up, and callers then click its buttons.
     */
    private PPA_Activity consent() {
        PPA_Activity a = Robolectric.buildActivity(PPA_Activity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return a;
    }

    @Test
    public void agreeingStoresConsentAndOpensSplashAndLaterStartsSkipTheDialog() {
        PPA_Activity a = consent();
        ShadowDialog.getLatestDialog().findViewById(R.id.ppa_ok).performClick();
        // Agreeing stores KLOD under PPA, and the second start below reads it and skips the
        // dialog.
        assertEquals("KLOD", KlodUtils.getMMKVString("PPA", ""));
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Dialogs recorded so far are cleared first, so the null check means the second start
        // shows none rather than finding the first dialog.
        ShadowDialog.reset();
        PPA_Activity again = Robolectric.buildActivity(PPA_Activity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheApp() {
        PPA_Activity a = consent();
        ShadowDialog.getLatestDialog().findViewById(R.id.ppa_no).performClick();
        assertTrue(a.isFinishing());
        // Refusing closes the app without storing consent, so PPA stays empty.
        assertEquals("", KlodUtils.getMMKVString("PPA", ""));
    }

    @Test
    public void policyLinksOpenTheirArticles() {
        PPA_Activity a = consent();
        Dialog d = ShadowDialog.getLatestDialog();
        // ppa_yszc opens the privacy policy and ppa_yhxy the user agreement, each in
        // Article_Details with its title passed in the Intent.
        d.findViewById(R.id.ppa_yszc).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(Article_Details.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        d.findViewById(R.id.ppa_yhxy).performClick();
        Intent user = shadowOf(a).getNextStartedActivity();
        assertEquals("用户协议", user.getStringExtra("title"));
        assertTrue(user.getStringExtra("articleNo").endsWith("/protocol/user"));
        // The article page built from that Intent stays open.
        Article_Details page = Robolectric.buildActivity(Article_Details.class, user).setup().get();
        assertTrue(!page.isFinishing());
    }

    @Test
    public void firstSplashShowsWelcomePagesAndGoOpensMainWhichAsksForLogin() {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView pages = s.findViewById(R.id.splash_rv);
        waitUntil(() -> pages.getAdapter() != null);
        // A first splash shows 3 welcome pages and stores the app version and file URL.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals("1.0.0", KlodUtils.getMMKVString("AppVersion", ""));
        assertEquals("https://img.shop-service.example/", KlodUtils.getMMKVString("FileUrl", ""));
        s.findViewById(R.id.splash_go).performClick();
        // Go marks the welcome as seen with Wel4 set to 1, the same value the later-start test
        // presets.
        assertEquals("1", KlodUtils.getMMKVString("Wel4", ""));
        MainActivity main = follow(s, MainActivity.class);
        // Main, with no one logged in, starts login at once.
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterSplashGoesStraightOn() {
        // With Wel4 already 1, the splash skips the pages and finishes on its own, so the test
        // waits for that.
        KlodUtils.saveMMKVString("Wel4", "1");
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(s::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1.0.0", KlodUtils.getMMKVString("AppVersion", ""));
    }
}
