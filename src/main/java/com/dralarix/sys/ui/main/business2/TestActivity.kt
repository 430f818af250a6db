/*
 * Activity that inflates the activity_ad_add_edit layout and registers as a chart value-selection
 * listener; every method body, the selection callbacks included, is empty, so it binds and handles
 * nothing.
 */
package com.dralarix.sys.ui.main.business2

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity

class TestActivity : BaseActivity(), OnChartValueSelectedListener {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_ad_add_edit
    }

    override fun initViews() {
    }

    private fun shDetailChart() {
    }

    fun homeChart() {
    }

    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }
}
