/*
 * Hosts a two-page ViewPager, with banner management first and popup management second, plus a
 * MagicIndicator tab bar and a title bar whose add button opens AdBannerAddActivity. initViews
 * builds the title bar and then the pages. When a tab is selected, its onSelected callback writes
 * isBanner, and the add button reads that value at click time to tell the add screen which kind of
 * ad to create. Tapping a tab sets the ViewPager's current item, and ViewPagerHelper.bind feeds
 * the pager's scroll and selection back into the indicator, so both stay in step.
 */
package com.dralarix.sys.ui.main.business2.ad

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business2.ad.fragment.AdManageFragment
import com.dralarix.sys.ui.main.business2.ad.fragment.BannerManageFragment
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.MyGradientLinePagerIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

// 广告管理
class AdManageActivity : BaseActivity() {

    /**
     * Titles are looked up by the same index as fragmentList, and the tab count comes from
     * fragmentList, so both lists must keep the same length and order; a fragment added without a
     * title makes getTitleView throw IndexOutOfBoundsException.
     */
    private val titleList = mutableListOf("Banner", "弹窗")
    private val fragmentList = ArrayList<Fragment>()

    // true表示banner；false表示弹窗
    var isBanner = true

    override fun initViews() {
        init()
        initFragment()
    }

    /**
     * Each view is reached with a safe call, so a layout lacking one of these ids just skips that
     * setup step instead of crashing.
     */
    private fun init() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "广告管理"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.setTextColor(parseColor("#FFFFFFFF"))
        findViewById<TextView>(R.id.tvRightBtn)?.text = "新增"
        // isBanner is read when the button is clicked, not when the listener is set, so the extra
        // matches whichever tab is selected at that moment.
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            val intent = Intent(this, AdBannerAddActivity::class.java)
            intent.putExtra("isBanner", isBanner)
            startActivity(intent)
        }
    }

    private fun initFragment() {
        // 创建Fragment对象，并添加到集合里
        fragmentList.add(BannerManageFragment())
        fragmentList.add(AdManageFragment())

        // Fragment适配器
        findViewById<ViewPager>(R.id.adVp)?.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the prebuilt instance; FragmentPagerAdapter only asks for a position whose
            // fragment is not already in the fragment manager, and
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state.
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
            override fun getCount(): Int {
                return fragmentList.size
            }
        }

        // 导航
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the full indicator width instead of letting
        // them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val titleTv = commonPagerTitleView.findViewById<TextView>(R.id.title_tv)
                titleTv.text = titleList[index]
                // Tab 0 is styled as selected up front because the pager opens on page 0 and
                // isBanner starts true; these styles match the ones onSelected and onDeselected
                // apply later.
                if (index == 0) {
                    titleTv.textSize = 15f
                    titleTv.paint.isFakeBoldText = true
                    titleTv.setTextColor(parseColor("#FF347BF1"))
                } else {
                    titleTv.textSize = 15f
                    titleTv.paint.isFakeBoldText = false
                    titleTv.setTextColor(parseColor("#FF79859C"))
                }
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTv.textSize = 15f
                        titleTv.paint.isFakeBoldText = true
                        titleTv.setTextColor(parseColor("#FF347BF1"))
                        // Page 0 holds the banner fragment, so selecting index 1 (the popup page)
                        // sets isBanner to false.
                        isBanner = index == 0
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTv.textSize = 15f
                        titleTv.paint.isFakeBoldText = false
                        titleTv.setTextColor(parseColor("#FF79859C"))
                    }
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Changing the pager page fires onSelected through the ViewPagerHelper binding, so
                // a tab tap also updates the styles and isBanner.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.adVp)?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                // 固定宽度的指示线
                indicator.mode = 2
                indicator.setColors(parseColor(R.color.FF2964E9, this@AdManageActivity))
                indicator.roundRadius = 9.0f
                indicator.lineWidth = 60.0f
                return indicator
            }
        }
        val magicIndicator = findViewById<MagicIndicator>(R.id.adMi)
        // The binding only happens when the indicator view exists; without it, tab styles and
        // isBanner would not follow page changes.
        if (magicIndicator != null) {
            magicIndicator.navigator = navigator
            ViewPagerHelper.bind(magicIndicator, findViewById(R.id.adVp))
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_ad_manage
    }
}
