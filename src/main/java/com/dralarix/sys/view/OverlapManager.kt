/*
 * Adds every adapter item on each layout pass, placed in one row along paddingTop. Each item
 * starts two thirds of the way across the one before it. No scrolling or recycling of off-screen
 * items is done.
 */
package com.dralarix.sys.view

import androidx.recyclerview.widget.RecyclerView

/** Lays the items out in one row, each covering the right third of the one before it. */
class OverlapManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Auto-measure lets a wrap_content RecyclerView take its size from the laid-out children.
     */
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping the old views first lets getViewForPosition reuse them instead of inflating
        // new ones.
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            layoutDecoratedWithMargins(view, left, paddingTop, left + w, paddingTop + getDecoratedMeasuredHeight(view))
            // Items 90px wide start at 0, 60 and 120. Integer maths truncates, so a width of 100
            // steps by 66.
            left += w * 2 / 3
        }
    }
}
