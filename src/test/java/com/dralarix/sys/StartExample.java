/*
 * Runs the start path as one test, moving through the consent dialog, the welcome pages and login
 * to the main tabs. Each screen is reached by follow from the one before, announced by reached and
 * saved as a PNG by shoot. Native graphics mode and the fixed 360dp×640dp xhdpi qualifiers make
 * the drawings real pixels of a set size.
 */
package com.dralarix.sys;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.ui.main.PPA_Activity;
import com.dralarix.sys.ui.main.SplashActivity;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (README): the host's part only. Starts the backend stand-in, launches the launcher,
 * follows the app as a new user would (consent, welcome, login with the code the stand-in sent), prints each activity reached and writes a PNG of each screen
 * under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample extends AppTest {

    @Test
    public void newUserLogsInToTheMainTabs() throws Exception {
        PPA_Activity consent = Robolectric.buildActivity(PPA_Activity.class).setup().get();
        reached(consent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent is a dialog, so its own window's decor view is drawn, not the activity's.
        shoot(dialog.getWindow().getDecorView(), "1-consent");
        dialog.findViewById(R.id.ppa_ok).performClick();

        SplashActivity splash = follow(consent, SplashActivity.class);
        reached(splash);
        RecyclerView pages = splash.findViewById(R.id.splash_rv);
        waitUntil(() -> pages.getAdapter() != null);
        shoot(splash.getWindow().getDecorView(), "2-welcome");
        // Jumping to the last welcome page is what shows the go button, hence the wait before
        // clicking it.
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        waitUntil(() -> splash.findViewById(R.id.splash_go).getVisibility() == View.VISIBLE);
        shoot(splash.getWindow().getDecorView(), "3-welcome-last");
        splash.findViewById(R.id.splash_go).performClick();

        MainActivity main = follow(splash, MainActivity.class);
        reached(main);
        // With no user logged in, main goes straight on to the login screen.
        LoginPhoneActivity login = follow(main, LoginPhoneActivity.class);
        reached(login);
        shoot(login.getWindow().getDecorView(), "4-login");

        MainActivity tabs = login("13800138000");
        reached(tabs);
        RecyclerView goods = tabs.findViewById(R.id.home_rv);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);   // the home tab's answers
        shoot(tabs.getWindow().getDecorView(), "5-main");
    }

    private static void reached(Activity a) {
        System.out.println("reached " + a.getClass().getSimpleName());
    }

    private static void shoot(View v, String name) throws Exception {
        waitUntil(() -> true);
        // A view never laid out, such as the dialog's decor, has width 0, and createBitmap refuses
        // a 0 width. Such a view is laid out at 720×1280 px, which is 360×640dp at xhdpi's 2×
        // density.
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs does no harm when the folder exists, and a shot with the same name overwrites the
        // earlier file.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen " + name + ".png");
    }
}
