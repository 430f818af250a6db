/*
 * Scales each gallery item around its centre to 1 minus 0.02 times the absolute fraction, so an
 * item at fraction ±1 draws at 0.98.
 */
package com.dralarix.sys.utils

import android.view.View
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlin.math.abs

class TransFormer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        val scale = 1 - 0.02f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
    }
}
