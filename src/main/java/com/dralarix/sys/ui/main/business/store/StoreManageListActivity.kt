/*
 * Builds a screen that pairs a ViewPager of store fragments with a tab navigator whose titles come
 * from titleList. init first fills fragmentList and the pager adapter, then builds the navigator,
 * whose tab count also reads fragmentList. It then binds the navigator to the pager so page
 * changes and tab taps stay in step. Each tab switches between a selected and a deselected text
 * style. initClick only wires the back button to close the activity.
 */
package com.dralarix.sys.ui.main.business.store

import android.content.Context
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business.store.fragment.StoreManageFragment
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.view.MyGradientLinePagerIndicator

import kotlinx.android.synthetic.main.activity_business_store_manage.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StoreManageListActivity : BaseActivity() {
    /**
     * Titles are looked up by fragment index, so this list needs an entry for every fragment in
     * fragmentList. Otherwise getTitleView throws on the missing index.
     */
    private val titleList = mutableListOf("门店管理")
    private val fragmentList = mutableListOf<Fragment>()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_store_manage
    }

    override fun initViews() {
        init()
        initClick()
    }

    private fun init() {
        mTvTitle?.text = "商家管理"
        mTvTitle?.setMarginTopStatusBarHeight()

        val fragment = StoreManageFragment()
        fragmentList.add(fragment)
        // Only the page on screen is moved to the resumed state. With the single fragment added
        // above, the pager has one page.
        storeHome_vp?.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tab titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val titleTv = commonPagerTitleView.findViewById<TextView>(R.id.title_tv)
                titleTv.text = titleList[index]
                // Index 0 starts in the selected style because the pager opens on its first page,
                // and every other tab starts deselected. The listener below reapplies the same two
                // styles: 15sp bold blue when selected, 14sp regular grey when deselected.
                if (index == 0) {
                    titleTv.textSize = 15f
                    titleTv.paint.isFakeBoldText = true
                    titleTv.setTextColor(R.color.FF2964E9.parseColor(this@StoreManageListActivity))
                } else {
                    titleTv.textSize = 14f
                    titleTv.paint.isFakeBoldText = false
                    titleTv.setTextColor(R.color.FF333333.parseColor(this@StoreManageListActivity))
                }
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTv.textSize = 15f
                        titleTv.paint.isFakeBoldText = true
                        titleTv.setTextColor(R.color.FF2964E9.parseColor(this@StoreManageListActivity))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTv.textSize = 14f
                        titleTv.paint.isFakeBoldText = false
                        titleTv.setTextColor(R.color.FF333333.parseColor(this@StoreManageListActivity))
                    }

                    // Scroll progress is ignored, so a title switches style at once on selection
                    // instead of blending during the swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                }
                // Tapping a title moves the pager. The navigator then follows through the
                // ViewPagerHelper binding below.
                commonPagerTitleView.setOnClickListener {
                    storeHome_vp?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                // line drawn with the exact width set below
                indicator.mode = 2
                indicator.setColors(R.color.FF2964E9.parseColor(this@StoreManageListActivity))
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }
        }
        storeHome_mi?.let {
            it.navigator = commonNavigator
            // The binding forwards the pager's scroll and page-selection events to the navigator.
            // This is what drives onSelected and onDeselected above and moves the indicator. It is
            // only made when storeHome_mi exists.
            ViewPagerHelper.bind(it, storeHome_vp)
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
    }

}
