// Stand-in for hjq base: a dialog builder that shows a layout in a Dialog.
package com.hjq.base;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment {
    public static class Builder<B extends Builder> {
        private final Dialog dialog;

        public Builder(FragmentActivity activity) { dialog = new Dialog(activity); }

        @SuppressWarnings("unchecked")
        public B setContentView(int layoutId) { dialog.setContentView(layoutId); return (B) this; }

        public void show() { dialog.show(); }
        public void dismiss() { dialog.dismiss(); }
    }
}
