/*
 * Shows the user's orders as five swipeable pages, each a MyOrderFragment with its own "id"
 * argument, under a MagicIndicator tab strip. initViews reads the starting page from the intent
 * and wires the back button and title. initFragment then builds the fragments, the ViewPager
 * adapter and the tab navigator. ViewPagerHelper binds pager and tabs, so swiping updates the tabs
 * and tapping a tab moves the pager. titleList, idList and fragmentList share the same indices
 * throughout.
 */
package com.dralarix.sys.ui.main.me.order

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.me.order.fragment.MyOrderFragment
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

class MyOrderActivity : BaseActivity() {

    /**
     * Page to open first, taken from the "index" extra; it also decides which title starts
     * enlarged and bold.
     */
    private var intentIndex = 0
    private val titleList = mutableListOf("全部", "待付款", "待发货", "配送中", "已完成")
    /**
     * Parallel to titleList: entry i becomes the "id" argument of fragment i, so both lists must
     * keep the same length or idList[i] throws. The values match status codes labelled in
     * MyOrderAdapter, with "1,2" putting two codes on one tab.
     */
    private val idList = mutableListOf("", "0", "1,2", "3", "4")
    /**
     * Filled once by initFragment; both adapters take their page and tab counts from its size.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_me_order
    }

    override fun initViews() {
        // A missing intent or extra falls back to the first page.
        intentIndex = intent?.getIntExtra("index", 0) ?: 0
        initClick()
        initFragment()
    }

    private fun initClick() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mTvTitle)?.text = "我的订单"
    }

    private fun initFragment() {
        for (i in titleList.indices) {
            val fragmentI = MyOrderFragment()
            val bundle = Bundle()
            bundle.putString("id", idList[i])
            fragmentI.arguments = bundle
            fragmentList.add(fragmentI)
        }
        findViewById<ViewPager>(R.id.me_order_vp)?.apply {
            // getItem hands out the prebuilt instances in fragmentList; with this behavior only
            // the visible page reaches RESUMED, and the others stop at STARTED.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
        }

        val commonNavigator = CommonNavigator(this@MyOrderActivity)
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.tablayout_tv)
                val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tab_name_tv)
                tvTitle.text = titleList[index]
                // Styles the starting tab before any selection callback reaches it. For example,
                // with intentIndex 2 the third title starts at 15sp bold and the others at 14sp
                // regular.
                if (intentIndex == index) {
                    tvTitle.textSize = 15f
                    tvTitle.paint.isFakeBoldText = true
                } else {
                    tvTitle.textSize = 14f
                    tvTitle.paint.isFakeBoldText = false
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.textSize = 15f
                        tvTitle.paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.textSize = 14f
                        tvTitle.paint.isFakeBoldText = false
                    }

                    override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                    ) {
                    }
                })
                // Tapping a title moves the pager, and the ViewPagerHelper binding relays that
                // change back so onSelected and onDeselected restyle the titles.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.me_order_vp)?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context).apply {
                    mode = 2
                    setGradientColors(parseColor("#FFFFBB00"), parseColor("#FFFD9100"))
                    roundRadius = 9F
                    lineWidth = 70F
                }
                return indicator
            }
        }
        val magicIndicator = findViewById<MagicIndicator>(R.id.me_order_mi)
        // If the indicator view is absent, nothing below runs, so the pager is never bound or
        // moved to intentIndex and stays on page 0.
        if (magicIndicator != null) {
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, findViewById(R.id.me_order_vp))
            // Moved only after binding, so the navigator hears the jump to intentIndex.
            findViewById<ViewPager>(R.id.me_order_vp)?.currentItem = intentIndex
            magicIndicator.navigator.notifyDataSetChanged()
        }
    }

}
