// Stand-in for XPopup 2.x: an input popup built from the caller's layout, whose views carry the ids
// tv_title, tv_content, et_input, tv_cancel and tv_confirm; confirm hands the typed text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends BasePopupView {
    private final View root;

    public InputConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content, CharSequence inputContent,
                                 CharSequence hint, OnInputConfirmListener confirm, OnCancelListener cancel, boolean moveUp, boolean openInput) {
        super(context);
        // A layoutId of 0 fails to inflate here, unlike XPopup, which falls back to its built-in
        // layout.
        root = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(root);
        TextView t = find("tv_title"), c = find("tv_content");
        EditText input = find("et_input");
        if (t != null) t.setText(title);
        if (c != null) { c.setText(content); c.setVisibility(content == null || content.length() == 0 ? View.GONE : View.VISIBLE); }
        if (input != null) { input.setText(inputContent); input.setHint(hint); input.setSelection(input.length()); }
        View no = find("tv_cancel"), yes = find("tv_confirm");
        if (no != null) no.setOnClickListener(v -> { if (cancel != null) cancel.onCancel(); dismiss(); });
        if (yes != null) yes.setOnClickListener(v -> {
            if (confirm != null) confirm.onConfirm(input == null ? "" : input.getText().toString().trim());
            dismiss();
        });
        dialog.getWindow().setSoftInputMode((moveUp ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (openInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }
}
