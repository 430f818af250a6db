// Stand-in for hjq Toast: shows an Android Toast (call init(Application) first).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Application app;

    public static void init(Application application) { app = application; }

    public static void show(int id) { show(app.getText(id)); }
    public static void show(Object object) { show(String.valueOf(object)); }

    public static void show(CharSequence text) {
        // A plain system toast that is always short, without the library's own styled view.
        if (Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        else new Handler(Looper.getMainLooper()).post(() -> show(text));
    }
}
