/*
 * Holds only a builder whose one member is a constructor that passes the activity on to
 * MyDialogFragment.Builder.
 */
package com.dralarix.sys.ui.dailog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dralarix.sys.base.MyDialogFragment;

/**
 * 支付密码对话框
 */
public final class PasswordPay_Dialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        public Builder(@NonNull FragmentActivity activity) {
            super(activity);
        }
    }
}
