// Stand-in for XPopup 2.x: a popup shown in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Shown in a Dialog here; XPopup popups are views.
 */
public class BasePopupView {
    protected final Dialog dialog;

    public BasePopupView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public BasePopupView show() { dialog.show(); return this; }
    public void dismiss() { dialog.dismiss(); }
}
