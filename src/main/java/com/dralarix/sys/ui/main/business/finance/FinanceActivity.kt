/*
 * Sets up a two-tab finance screen in which a ViewPager holds one fragment per tab and a
 * MagicIndicator tab bar above it shows the titles. The pager and the navigator both take their
 * counts from fragmentList, and the navigator takes its labels from titleList, so the two lists
 * must stay the same length and in the same order. ViewPagerHelper links the pager and the tab
 * bar, so swiping restyles the titles and tapping a title turns the page.
 */
package com.dralarix.sys.ui.main.business.finance

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business.finance.fragment.FinanceFragment
import com.dralarix.sys.ui.main.business.finance.fragment.FinanceFragment2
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

class FinanceActivity : BaseActivity() {

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_finance
    }

    /**
     * init fills fragmentList before attaching both adapters. It must run only once, or the
     * fragments would be added twice.
     */
    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "财务管理"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
    }

    /**
     * Index 0 labels FinanceFragment and index 1 labels FinanceFragment2, matching the order in
     * which init adds them.
     */
    private val titleList = mutableListOf("可提现", "已提现")

    private val fragmentList = mutableListOf<Fragment>()

    private fun init() {
        fragmentList.add(FinanceFragment.newInstance("0"))
        fragmentList.add(FinanceFragment2.newInstance("1"))
        // viewPager
        findViewById<ViewPager>(R.id.finance_vp)?.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragmentList.size

            override fun getItem(position: Int): Fragment = fragmentList[position]
        }
        // magicindicator
        val navigator = CommonNavigator(this)
        // In adjust mode the titles share the bar's width equally instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = fragmentList.size

            // The starting style assumes page 0 is selected when the bar first draws. After that,
            // the listener below restyles each title as selection changes.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val textView = commonPagerTitleView.findViewById<TextView>(R.id.text)

                textView.text = titleList[index]
                if (index == 0) {
                    textView.textSize = 15f
                    textView.paint.isFakeBoldText = true
                    textView.setTextColor(parseColor(R.color.FF2964E9, this@FinanceActivity))
                } else {
                    textView.textSize = 14f
                    textView.paint.isFakeBoldText = false
                    textView.setTextColor(parseColor(R.color.FF333333, this@FinanceActivity))
                }
                // 选中状态变化时切换标签样式
                commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            // The selected style (15sp, bold, FF2964E9) repeats the index-0 branch
                            // above, so a change to one must be made in both places.
                            override fun onSelected(index: Int, totalCount: Int) {
                                textView.textSize = 15f
                                textView.paint.isFakeBoldText = true
                                textView.setTextColor(parseColor(R.color.FF2964E9, this@FinanceActivity))
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                textView.textSize = 14f
                                textView.paint.isFakeBoldText = false
                                textView.setTextColor(parseColor(R.color.FF333333, this@FinanceActivity))
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            }
                        }
                // Tapping a title moves the pager to that index, and the binding then updates the
                // indicator.
                commonPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.finance_vp)?.setCurrentItem(index) }
                return commonPagerTitleView
            }

            // A line indicator in the FF2964E9 colour with the mode, corner radius and line width
            // given below.
            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = MyGradientLinePagerIndicator(context)
                indicator.mode = 2
                indicator.colors = parseColor(R.color.FF2964E9, this@FinanceActivity)
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }
        }

        // The navigator is assigned before binding so that the pager's scroll and selection events
        // reach its title listeners and indicator. If the MagicIndicator is missing, this step is
        // skipped, but the pager still works.
        findViewById<MagicIndicator>(R.id.finance_mi)?.let { magicIndicator ->
            magicIndicator.navigator = navigator
            ViewPagerHelper.bind(magicIndicator, findViewById(R.id.finance_vp))
        }
    }
}
