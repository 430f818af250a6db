package com.dralarix.sys.manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stack of open activities. */
public class FinishActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity of the given class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(cls)) finish(a);
        }
    }

    /** Finishes every open activity except those of the given class. */
    public static void finishActivityExcept(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.getClass().equals(cls)) finish(a);
        }
    }

    public static void finishAll() {
        for (Activity a : new ArrayList<>(activities)) finish(a);
    }

    private static void finish(Activity a) {
        activities.remove(a);
        if (!a.isFinishing()) a.finish();
    }
}
