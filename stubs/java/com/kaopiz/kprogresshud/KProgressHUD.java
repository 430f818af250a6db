// Stand-in for KProgressHUD: a Dialog with a spinner, a label and a details label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final TextView label, details;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        details = new TextView(context);
        for (TextView t : new TextView[]{label, details}) {
            t.setTextColor(0xFFFFFFFF);
            t.setGravity(Gravity.CENTER);
            t.setVisibility(View.GONE);
            box.addView(t);
        }
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    public static KProgressHUD create(Context context) { return new KProgressHUD(context); }

    /**
     * The style is ignored and a plain ProgressBar always shows, while the library picks its
     * indicator view by style.
     */
    public KProgressHUD setStyle(Style style) { return this; }
    public KProgressHUD setLabel(String text) { return text(label, text); }
    public KProgressHUD setDetailsLabel(String text) { return text(details, text); }
    public KProgressHUD setCancellable(boolean b) { dialog.setCancelable(b); return this; }
    /**
     * Ignored in this stub, while the library's KProgressHUD uses the scale to change the
     * spinner's speed.
     */
    public KProgressHUD setAnimationSpeed(int scale) { return this; }
    public KProgressHUD setDimAmount(float dim) { dialog.getWindow().setDimAmount(dim); return this; }

    private KProgressHUD text(TextView v, String text) {
        v.setText(text);
        v.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD show() { if (!dialog.isShowing()) dialog.show(); return this; }
    public void dismiss() { if (dialog.isShowing()) dialog.dismiss(); }
}
