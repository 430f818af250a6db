/*
 * Builds a store-device screen with two tabs, unbound and bound devices, using a ViewPager and a
 * MagicIndicator tab bar. The "id" extra becomes lineId and is handed to both fragments as their
 * "lineId" argument. fragmentList is shared by the pager adapter and the navigator adapter, so the
 * page count and the tab count stay equal. titleList is indexed by the same positions.
 * ViewPagerHelper.bind keeps the tab bar in step with swipes, and tapping a tab sets the pager's
 * current item. Together these make the two controls move as one.
 */
package com.dralarix.sys.ui.main.business.store

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.StoreDeviceBean
import com.dralarix.sys.ui.main.business.store.fragment.StoreDeviceBindFragment
import com.dralarix.sys.ui.main.business.store.fragment.StoreDeviceUnbindFragment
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

class StoreDeviceEditActivity : BaseActivity() {

    private var data = mutableListOf<StoreDeviceBean.DataBean.DeviceDataBean>()

    /**
     * Lazy, so the intent is read only on first use after the activity exists; a missing extra
     * yields "0".
     */
    private val lineId by lazy {
        intent.getStringExtra("id") ?: "0"
    }

    /**
     * Positions must match fragmentList: index 0 is the unbound tab and index 1 the bound tab.
     */
    private val titleList: MutableList<String> = mutableListOf("未绑设备", "已绑设备")

    private val fragmentList: MutableList<androidx.fragment.app.Fragment> = arrayListOf()

    override fun initViews() {
        init()
        initClick()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "门店管理"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()

        val fragment0 = StoreDeviceUnbindFragment().apply {
            arguments = Bundle().apply { this.putString("lineId", lineId) }
        }
        val fragment1 = StoreDeviceBindFragment().apply {
            arguments = Bundle().apply { this.putString("lineId", lineId) }
        }

        // The order of these adds fixes the page positions, so it must stay aligned with
        // titleList.
        fragmentList.add(fragment0)
        fragmentList.add(fragment1)

        //ViewPager
        findViewById<ViewPager>(R.id.storeDeviceManage_vp)?.let { vp ->
            vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment
                // reaches the resumed state. getItem hands back the prebuilt instances rather than
                // creating new ones.
                override fun getCount(): Int = fragmentList.size

                override fun getItem(position: Int): Fragment = fragmentList[position]
            }
        }

        //MagicIndicator
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the bar's width instead of laying them
        // out in a scrolling row.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val titleTv = commonPagerTitleView.findViewById<TextView>(R.id.tab_tv)
                titleTv.text = titleList[index]

                // The pager opens on page 0, so the first title starts in the selected style
                // (15sp, bold, blue) and the other in the unselected style (14sp, normal, grey).
                // This matches onSelected and onDeselected.
                if (index == 0) {
                    titleTv.textSize = 15f
                    titleTv.paint.isFakeBoldText = true
                    titleTv.setTextColor(parseColor(R.color.FF2964E9, this@StoreDeviceEditActivity))
                } else {
                    titleTv.textSize = 14f
                    titleTv.paint.isFakeBoldText = false
                    titleTv.setTextColor(parseColor(R.color.FF333333, this@StoreDeviceEditActivity))
                }

                // Restyles the title when the selection changes. onLeave and onEnter are empty, so
                // the style switches at once rather than blending while swiping.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTv.textSize = 15f
                        titleTv.paint.isFakeBoldText = true
                        titleTv.setTextColor(parseColor(R.color.FF2964E9, this@StoreDeviceEditActivity))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTv.textSize = 14f
                        titleTv.paint.isFakeBoldText = false
                        titleTv.setTextColor(parseColor(R.color.FF333333, this@StoreDeviceEditActivity))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }

                // Moves the pager to this tab; the bound listener then applies the selected and
                // deselected styles.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.storeDeviceManage_vp)?.currentItem = index
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                indicator.mode = 2
                // Uses the same blue as the selected title so the underline and the active tab
                // text match.
                indicator.setColors(parseColor(R.color.FF2964E9, this@StoreDeviceEditActivity))
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }

        }
        findViewById<MagicIndicator>(R.id.storeDeviceManage_mi)?.let { magicIndicator ->
            magicIndicator.navigator = navigator
            // Forwards the pager's scroll and page-selection events to the indicator. Without this
            // link, swipes would not move the underline or restyle the titles.
            ViewPagerHelper.bind(
                magicIndicator,
                findViewById(R.id.storeDeviceManage_vp)
            )
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            this@StoreDeviceEditActivity.finish()
        }
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_store_device_manage

}
