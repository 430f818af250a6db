/*
 * Shows one top-level category as a scrollable tab strip over a swipeable pager, with one page per
 * subcategory. newInstance packs a position and the category bean into the arguments, and
 * initViews reads them back into fields, falling back to 0 and an empty bean. lazyLoad then builds
 * one ClassifyTwoFragment and one title per child in matching order, so both adapters size
 * themselves from flist and take titles from tlist. Finally it binds the tab strip to the pager
 * and opens the page at the stored index.
 */
package com.dralarix.sys.ui.main.classify.fragment

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import com.dralarix.sys.view.MyGradientLinePagerIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

private const val DATA = "data"
private const val INDEX = "index"

class ClassifyOneFragment : LazyFragment() {

    /**
     * Read from the INDEX argument; lazyLoad uses it as the first pager page to show, so it should
     * fall within data.child's range.
     */
    var index: Int = 0
    var data: ClassifyListBean.DataBean.ListBean = ClassifyListBean.DataBean.ListBean()
    /**
     * flist and tlist are parallel: position i holds the page and title of data.child[i], and both
     * adapters rely on that alignment.
     */
    var flist: MutableList<Fragment> = mutableListOf()
    var tlist: MutableList<String> = mutableListOf()


    companion object {
        fun newInstance(index: Int, data: ClassifyListBean.DataBean.ListBean): Fragment {
            val fragment = ClassifyOneFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            // The bean must be Serializable for putSerializable; values in arguments survive
            // fragment recreation, while fields set directly do not.
            bundle.putSerializable(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initViews() {
        index = arguments?.getInt(INDEX, 0) ?: 0
        // A missing DATA entry makes getSerializable return null, which is replaced by an empty
        // bean before the cast; lazyLoad then builds no pages.
        data = (arguments?.getSerializable(DATA) ?: ClassifyListBean.DataBean.ListBean()) as ClassifyListBean.DataBean.ListBean
    }


    override fun getViewLayoutId(): Int {
        return R.layout.fragment_classify_goods_one
    }


    override fun lazyLoad() {

        // Example: a category with three children gives flist and tlist a size of 3 each, and
        // pages 0 to 2.
        for (i in data.child.indices) {
            val service = ClassifyTwoFragment.newInstance(data.child[i].id)
            flist.add(service)
            tlist.add(data.child[i].name)

        }

        // childFragmentManager keeps the subpages nested under this fragment, and the behaviour
        // flag lets only the visible page reach the resumed state.
        requireView().findViewById<ViewPager>(R.id.classify_goods_two_vp)?.adapter=object : FragmentPagerAdapter(childFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                return flist[position]
            }

            override fun getCount(): Int {
                return flist.size
            }

        }

        //标签
        val commonNavigator = CommonNavigator(mContext)
        // With adjust mode off, each tab keeps its content width and the strip scrolls instead of
        // squeezing all tabs to fit; pivot scroll keeps the selected tab toward the middle.
        commonNavigator.isAdjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return flist.size
            }

            // The parameter index shadows the field here, so the click handler below uses this
            // tab's position, not the fragment's stored index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.tablayout_classify_goods_two)
                val title = commonPagerTitleView.findViewById<TextView>(R.id.tv_tablayout_title)

                title.text = tlist[index]

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selection swaps the colour and background outright; onLeave and onEnter
                        // are empty, so nothing changes gradually during a swipe.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.setTextColor(parseColor("#FF333333"))
                            title.background = parseDrawable(R.drawable.classify_goods_two_noselect_bg,mContext)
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

                        override fun onSelected(index: Int, totalCount: Int) {
                            title.setTextColor(parseColor("#FFFFFFFF"))
                            title.background = parseDrawable(R.drawable.classify_goods_two_bg,mContext)
                        }
                    }

                commonPagerTitleView.setOnClickListener {
                    // Jumps the pager to the tapped tab; the pager then drives the tab highlight
                    // through the binding set up below.
                    requireView().findViewById<ViewPager>(R.id.classify_goods_two_vp)?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setGradientColors(parseColor("#FFFFBB00"), parseColor("#FFFD9100"))
                indicator.roundRadius = 9f
                indicator.lineWidth=0f
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.classify_goods_two_mi)?.let {
        it.navigator = commonNavigator
        // The binding forwards the pager's scroll and page-change events to the indicator, so the
        // highlight follows swipes.
        ViewPagerHelper.bind(it, requireView().findViewById<ViewPager>(R.id.classify_goods_two_vp))

        // This runs only when the tab strip view is found, and after binding, so the indicator
        // also receives the initial selection.
        requireView().findViewById<ViewPager>(R.id.classify_goods_two_vp)?.currentItem=index
    }


    }
}
