// Stand-in for XPopup 2.x: shows one image full screen on black; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        super(context);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(0xFF000000);
        image.setOnClickListener(v -> dismiss());
        dialog.setContentView(image);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loader.loadImage(0, url, image);
    }
}
