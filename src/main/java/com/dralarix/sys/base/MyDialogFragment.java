/*
 * Groups a dialog Builder extending BaseDialogFragment.Builder, which returns setContentView's
 * result as the builder's own type B and adds three toast overloads that hand an int, text or
 * object to ToastUtils.show.
 */
package com.dralarix.sys.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hjq.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;

public final class MyDialogFragment {



    public static class Builder<B extends Builder>  extends BaseDialogFragment.Builder<B> {
        public Builder(@NonNull FragmentActivity activity) {
            super(activity);
        }

        /**
         * Returning the parent's result as B lets a chain started on a subclass builder keep that
         * subclass's methods after this call.
         */
        @SuppressWarnings("unchecked")
        @Override
        public B setContentView(@LayoutRes int layoutId) {
            return super.setContentView(layoutId);
        }

        public void toast(int id) {
            ToastUtils.show(id);
        }

        public void toast(CharSequence text) {
            ToastUtils.show(text);
        }

        public void toast(Object object) {
            ToastUtils.show(object);
        }

    }

}
