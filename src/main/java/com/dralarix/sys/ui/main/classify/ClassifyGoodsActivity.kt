/*
 * Shows a category's subcategories as swipeable ClassifyOneFragment pages under a scrolling tab
 * strip. initViews runs init, initClick and setData in that order, and init must come first
 * because setData reads data, indexOne and indexTwo from the launch intent. setData fills flist
 * and tlist in step, hands them to a ViewPager and a MagicIndicator navigator, and binds the two
 * so swipes and tab taps stay in sync.
 */
package com.dralarix.sys.ui.main.classify

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.ui.main.classify.fragment.ClassifyOneFragment
import com.dralarix.sys.ui.main.classify.search.SearchActivity
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.utils.StatusBarTextUtils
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

class ClassifyGoodsActivity : BaseActivity() {

    /**
     * Overwritten in init with the "data" intent extra before setData reads its list.
     */
    var data: ClassifyListBean.DataBean = ClassifyListBean.DataBean()
    /**
     * Page and tab selected on open, taken from the "indexOne" extra, which defaults to 0.
     */
    private var indexOne = 0
    /**
     * Passed unchanged to every ClassifyOneFragment, taken from the "indexTwo" extra, which
     * defaults to 0.
     */
    private var indexTwo = 0
    /**
     * Entry i is the page for data.list[i], matching the title at i in tlist.
     */
    var flist = mutableListOf<Fragment>()
    var tlist = mutableListOf<String>()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_classify_goods
    }

    override fun initViews() {
        init()
        initClick()
        setData()
    }

    private fun setData() {
        for (i in 0 until data.list.size) {
            // Each fragment gets its own subcategory and the same indexTwo, so a list of 4 yields
            // 4 pages and 4 titles.
            val fragment = ClassifyOneFragment.newInstance(indexTwo, data.list[i])
            flist.add(fragment)
            tlist.add(data.list[i].name)
        }
        findViewById<ViewPager>(R.id.classify_goods_one_vp)?.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return flist[position]
                }

                override fun getCount(): Int {
                    return flist.size
                }
            }

        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs take their content width and the strip scrolls. Pivot scroll
        // keeps the selected tab centred where it can.
        commonNavigator.isAdjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return flist.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.tablayout_tv)
                val titleTextView: TextView = simplePagerTitleView.findViewById(R.id.title_tv)
                titleTextView.text = tlist[index]
                // The tab at indexOne starts bold at 15sp and the rest at 14sp, matching the page
                // that setData selects later.
                if (index == indexOne) {
                    titleTextView.textSize = 15f
                    titleTextView.paint.isFakeBoldText = true
                } else {
                    titleTextView.textSize = 14f
                    titleTextView.paint.isFakeBoldText = false
                }
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        // onSelected and onDeselected switch the same two properties, while
                        // onEnter and onLeave are empty, so the size changes in one step and not
                        // gradually during a swipe.
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleTextView.textSize = 15f
                            titleTextView.paint.isFakeBoldText = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleTextView.textSize = 14f
                            titleTextView.paint.isFakeBoldText = false
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                // Each title keeps its own index, so tapping the third title moves the pager to
                // page 2.
                simplePagerTitleView.setOnClickListener(View.OnClickListener {
                    findViewById<ViewPager>(R.id.classify_goods_one_vp)?.currentItem = index
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                indicator.mode = 2
                indicator.setGradientColors(parseColor("#FFFFBB00"), parseColor("#FFFD9100"))
                indicator.setRoundRadius(9f)
                indicator.lineWidth = 70f
                return indicator
            }
        }
        // If the layout has no MagicIndicator the pager stays on its first page, because the jump
        // to indexOne is inside this block.
        findViewById<MagicIndicator>(R.id.classify_goods_one_mi)?.let {
            it.navigator = commonNavigator
            // Binding passes the ViewPager's scroll and selection callbacks to the indicator, so
            // swipes move the underline and fire the title listeners.
            ViewPagerHelper.bind(
                it,
                findViewById(R.id.classify_goods_one_vp)
            )
            // This is set after binding so the indicator follows it. ViewPager clamps the value to
            // its page range, so an indexOne of 7 with 5 pages opens the last page.
            findViewById<ViewPager>(R.id.classify_goods_one_vp)?.currentItem = indexOne
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.classify_goods_search_cl)?.setMarginTopStatusBarHeight()
        findViewById<View>(R.id.classify_goods_search_cl)?.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        findViewById<ImageView>(R.id.classify_goods_message_icon)?.let {
            it.setOnClickListener {
                startActivity(Intent(this, MessageActivity::class.java))
            }
        }
    }

    private fun init() {
        findViewById<View>(R.id.classify_goods_search_cl)?.let {
            StatusBarTextUtils.setTopViewMargin(this, it)
        }
        // The cast needs a ClassifyListBean.DataBean under "data", and a missing or differently
        // typed extra throws before any page is built.
        data = intent?.getSerializableExtra("data") as ClassifyListBean.DataBean
        indexOne = intent?.getIntExtra("indexOne", 0) ?: 0
        indexTwo = intent?.getIntExtra("indexTwo", 0) ?: 0
    }
}
