/*
 * setImmersiveStatusBar lets content draw behind the status bar. setTopViewMargin can then move a
 * top view below the bar, using the height from getStatusBarHeight.
 */
package com.dralarix.sys.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarTextUtils {

    /** Lays the content under a transparent status bar; dark = dark status bar text. */
    public static void setImmersiveStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This replaces any system UI flags already set on the decor view instead of adding to
        // them.
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimension by name and returns 0 when that resource does not exist.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pushes the view down by the status bar height. */
    public static void setTopViewMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }
}
