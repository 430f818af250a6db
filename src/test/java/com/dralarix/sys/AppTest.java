package com.dralarix.sys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralarix.server.Backend;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** Runs the app under Robolectric against the backend stand-in, started once before the app's first request. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    static {
        // As on a device: Retrofit then hands its answers to the main looper, as the app's callbacks expect.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) backend = Backend.start();
        System.setProperty(Backend.PROPERTY, backend.url());   // this sandbox's stand-in: another sandbox (another config) starts its own
        // The host runs every test in one JVM: Bugly's crash handler (set up by the Application) would end that JVM
        // (System.exit) on an exception a screen left uncaught, as it ends the app's process on a device.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Answers still on their way when a test ends belong to it: they arrive here, before the host resets the app for the next test. */
    @After
    public void settle() { answered(); }

    /** Lets the main looper run until the app has taken every answer it asked for: its one HTTP client has no call left. */
    public static void answered() {
        OkHttpClient client;
        try {
            Field f = Retrofit2UtilsKT.class.getDeclaredField("client");
            f.setAccessible(true);
            client = (OkHttpClient) f.get(null);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
        // a call ends once its answer is posted to the main looper; the code taking it may ask again
        do waitUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        while (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0);
    }

    /** Lets the main looper run until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }
    public static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    /** Waits for the app to show the toast. */
    public static void toast(String text) {
        try { waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())); }
        catch (AssertionError e) { throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text); }
    }

    /** The popup window shown last. */
    public static PopupWindow popup() { return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(); }

    /** The next activity the given one started, launched as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        return c.get();
    }

    /** Logs in through the real login screen with the code the stand-in sent; returns the main screen it opens. */
    public static MainActivity login(String mobile) {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(mobile);
        login.findViewById(R.id.login_getCode).performClick();
        waitUntil(() -> backend.sentCode(mobile) != null);
        ((EditText) login.findViewById(R.id.login_code)).setText(backend.sentCode(mobile));
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> "0000".equals(KlodUtils.getMMKVString("islogin", "")) && shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }
}
