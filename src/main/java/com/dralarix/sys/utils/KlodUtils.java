/*
 * Static helpers for key-value storage in a private preferences file named "mmkv", a check that a
 * context can still be used for UI, and a check on location providers. Every accessor reaches the
 * file through the application context, so callers pass no context for storage.
 */
package com.dralarix.sys.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.dralarix.sys.manage.MyBuglyApplicationLike;

public class KlodUtils {

    // MMKV's native library cannot load here: the values live in SharedPreferences.
    private static SharedPreferences prefs() {
        return MyBuglyApplicationLike.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getMMKVString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveMMKVString(String key, String value) {
        // apply() writes to disk in the background. A following get still sees the new value at
        // once.
        prefs().edit().putString(key, value).apply();
    }

    public static int getMMKVInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void saveMMKVInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * An activity counts only while it is neither finishing nor destroyed. Any other context
     * counts whenever it is non-null.
     */
    public static boolean isContextExisted(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static boolean isOpenGps(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either GPS or network location is enabled, so network location alone is
        // enough to pass.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
