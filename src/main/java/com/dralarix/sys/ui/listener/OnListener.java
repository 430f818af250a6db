/*
 * Callback pair for a dialog: completion with an entered code, or cancellation.
 */
package com.dralarix.sys.ui.listener;

import android.app.Dialog;

public interface OnListener {

    void onCompleted(Dialog dialog, String code);

    void onCancel(Dialog dialog);
}
