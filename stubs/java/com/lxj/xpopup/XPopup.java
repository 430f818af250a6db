// Stand-in for XPopup 2.x: the builder for input and image-viewer popups.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    private static int primaryColor = 0xFF121212;

    public static void setPrimaryColor(int color) { primaryColor = color; }

    public static class Builder {
        private final Context context;
        private boolean moveUpToKeyboard = true, autoOpenSoftInput;

        public Builder(Context context) { this.context = context; }

        public Builder moveUpToKeyboard(Boolean b) { moveUpToKeyboard = b; return this; }
        public Builder autoOpenSoftInput(Boolean b) { autoOpenSoftInput = b; return this; }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent, CharSequence hint,
                                                    OnInputConfirmListener confirmListener, OnCancelListener cancelListener, int bindLayoutId) {
            return new InputConfirmPopupView(context, bindLayoutId, title, content, inputContent, hint, confirmListener, cancelListener,
                    moveUpToKeyboard, autoOpenSoftInput);
        }

        /**
         * srcView is ignored here, unlike XPopup, which animates the viewer open from it.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return new ImageViewerPopupView(context, url, imageLoader);
        }
    }
}
