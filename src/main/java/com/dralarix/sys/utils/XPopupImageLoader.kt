/*
 * Connects Glide to XPopup's image loader. loadImage draws any uri Glide accepts at its original
 * size, showing a placeholder drawable while loading. getImageFile downloads the image to a file
 * and blocks the calling thread until it finishes, returning null after any exception.
 */
package com.dralarix.sys.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dralarix.sys.R
import java.io.File

class XPopupImageLoader : com.lxj.xpopup.interfaces.XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView)
            .load(uri)
            .apply(RequestOptions().placeholder(R.drawable.zqz_icon)
                .override(Target.SIZE_ORIGINAL))
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        var file: File? = null
        try {
            file = Glide.with(context)
                .downloadOnly()
                .load(uri)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }
}
