/*
 * Builds a three-tab order screen from a ViewPager of order fragments and a MagicIndicator tab bar
 * bound to that pager. Tab titles come from titleList by index, so its order must follow
 * fragmentList and it must be at least as long. A selected tab is bold, 15sp and blue-styled, and
 * an unselected one is plain, 14sp and grey. A gradient line marks the current tab. Tapping a tab
 * sets the pager's current item, and ViewPagerHelper feeds page changes back to the indicator.
 */
package com.dralarix.sys.ui.main.business.order

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment1
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment2
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment3
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.view.MyGradientLinePagerIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class OrderListActivity: BaseActivity() {

    /**
     * Read by position in getTitleView; the order must match the fragments added in init.
     */
    private val titleList     = mutableListOf("订单列表","异常订单","售后订单")

    /**
     * Filled once in init; the pager adapter and the navigator adapter both report its size as
     * their count.
     */
    private val fragmentList  = mutableListOf<Fragment>()

    override fun initViews() {
        init()
        initClick()
    }

    /**
     * Sets the page title, moves it below the status bar and makes the back arrow finish the
     * activity.
     */
    private fun initClick() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "订单列表"

        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.run {
            setOnClickListener {
                finish()
            }
        }
    }

    private fun init() {
        fragmentList.add(BusinessOrderFragment1())
        fragmentList.add(BusinessOrderFragment2())
        fragmentList.add(BusinessOrderFragment3())
        findViewById<ViewPager>(R.id.finance_vp)?.run {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches the
            // resumed state, and the others stay at started.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int) = fragmentList[position]
                override fun getCount() = fragmentList.size
            }
        }
        val commonNavigator = CommonNavigator(this)

        commonNavigator.run {
            // Adjust mode spreads the three titles across the full width instead of making them a
            // scrolling strip.
            setAdjustMode(true)
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount() = fragmentList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                    val  tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.item_tab_tv)
                    tvTitle.text = titleList[index]
                    // Index 0 gets the selected style up front because the pager opens on page 0.
                    if (index == 0){ //<默认选中第一个>
                        tvTitle.textSize = 15f
                        tvTitle.paint.isFakeBoldText = true
                        tvTitle.setTextColor(parseColor(R.color.FF2964E9, this@OrderListActivity))
                    }else{
                        tvTitle.textSize = 14f
                        tvTitle.paint.isFakeBoldText = false
                        tvTitle.setTextColor(parseColor(R.color.FF333333, this@OrderListActivity))
                    }
                    // Each listener captures its own tab's tvTitle, so a selection change restyles
                    // only the tabs it affects.
                    commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTitle.textSize = 15f
                            tvTitle.paint.isFakeBoldText = true
                            tvTitle.setTextColor(parseColor(R.color.FF2964E9, this@OrderListActivity))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTitle.textSize = 14f
                            tvTitle.paint.isFakeBoldText = false
                            tvTitle.setTextColor(parseColor(R.color.FF333333, this@OrderListActivity))
                        }

                        //滚动百分比   leftToRight从左到右还是从右到左
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        // Like onLeave, this is left empty, so the style switches at once on
                        // selection instead of blending during a swipe.
                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    }
                    // Looks the pager up again at click time; setting currentItem is enough,
                    // because the binding below moves the indicator.
                    commonPagerTitleView.setOnClickListener { this@OrderListActivity.findViewById<ViewPager>(R.id.finance_vp)?.currentItem = index }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val myGradientLinePagerIndicator = MyGradientLinePagerIndicator(context)
                    myGradientLinePagerIndicator.run {
                        mode = 2
                        // Uses the same colour resource as the selected title text, so the line
                        // matches the active tab.
                        setColors(parseColor(R.color.FF2964E9, this@OrderListActivity))
                        roundRadius = 9f
                        lineWidth=60f
                    }

                    return myGradientLinePagerIndicator

                }
            }
        }
        findViewById<MagicIndicator>(R.id.finance_mi)?.run {
            navigator = commonNavigator
            // Binding forwards the pager's scroll and selection events to the navigator, which
            // calls onSelected and onDeselected above.
            ViewPagerHelper.bind(this, this@OrderListActivity.findViewById<ViewPager>(R.id.finance_vp))
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_finance
    }
}
