/*
 * Shows a two-page goods library screen: a ViewPager holding two list fragments, with a
 * MagicIndicator tab bar whose titles come from titleList. initViews calls init, which fills
 * fragmentList and gives that list to both the pager adapter and the navigator adapter, so the
 * page count and tab count are the same. Each tab restyles itself through select and deselect
 * callbacks, tapping a tab moves the pager, and ViewPagerHelper.bind feeds pager events back into
 * the tab bar.
 */
package com.dralarix.sys.ui.main.business.goodslist

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.business.goodslist.fragment.BusinessMyGoodsListFragment
import com.dralarix.sys.ui.main.business.goodslist.fragment.BusinessTotalGoodsListFragment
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

/*
* 商品库
* */
class GoodsListActivity:BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_goods_list
    }

    /**
     * Titles are looked up by tab index, so entry i names fragmentList[i]; a list shorter than
     * fragmentList would throw when getTitleView asks for the missing index.
     */
    private val titleList = mutableListOf("我的商品库", "总商品库")

    override fun initViews() {
        findViewById<MagicIndicator>(R.id.goodsList_mi)?.setMarginTopStatusBarHeight()
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
    }

    /**
     * Filled by init before either adapter is attached; both adapters read its size and items
     * directly.
     */
    private val fragmentList = ArrayList<Fragment>()
    //可以使用懒加载的Fragment
    private fun init() {

        fragmentList.add(BusinessMyGoodsListFragment())
        fragmentList.add(BusinessTotalGoodsListFragment())

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen fragments below the resumed
        // state, so only the visible list runs its onResume work.
        findViewById<ViewPager>(R.id.goodsList_vp)?.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

            }
        val commonNavigator: CommonNavigator = CommonNavigator(this)
        // With adjustMode off, the titles keep their own widths instead of being spread evenly
        // across the bar.
        commonNavigator.adjustMode = false;

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.tablayout_tv);

                // tv is captured by the listener below, so each title view restyles its own
                // TextView when the selection changes.
                var tv = simplePagerTitleView.findViewById<TextView>(R.id.tv_title)
                tv.text = titleList[index]
                // The first tab starts in the selected look to match the pager's initial page 0;
                // every other tab starts in the normal look.
                if (index==0){
                    tv.textSize = 15f
                    tv.paint.isFakeBoldText = true
                    tv.setTextColor(R.color.FF2964E9.parseColor(this@GoodsListActivity))
                }else{
                    tv.textSize = 14f
                    tv.paint.isFakeBoldText = false
                    tv.setTextColor(R.color.FF333333.parseColor(this@GoodsListActivity))
                }
                    

                // onSelected and onDeselected switch between 15sp bold in R.color.FF2964E9 and
                // 14sp regular in R.color.FF333333; onLeave and onEnter are empty, so nothing
                // changes gradually during a swipe.
                simplePagerTitleView.onPagerTitleChangeListener =
                    object: CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            
                            tv.textSize = 15f
                            tv.paint.isFakeBoldText = true
                            tv.setTextColor(R.color.FF2964E9.parseColor(this@GoodsListActivity))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            
                            tv.textSize = 14f
                            tv.paint.isFakeBoldText = false
                            tv.setTextColor(R.color.FF333333.parseColor(this@GoodsListActivity))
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

                    }
                // Tapping a title jumps the pager to that index, and the bound helper then fires
                // the selection callbacks above.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.goodsList_vp)?.currentItem = index }
                return simplePagerTitleView;
            }

            // One indicator is drawn for the whole bar, in a single color, with a corner radius of
            // 9f and a line width of 60f.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                indicator.mode = 2
                indicator.setColors(R.color.FF2964E9.parseColor(this@GoodsListActivity))
                indicator.roundRadius = 9f
                indicator.lineWidth = 60f
                return indicator
            }
        }
        // The navigator is attached first, and bind then forwards the pager's scroll and select
        // events so the indicator line and the title styles follow swipes.
        findViewById<MagicIndicator>(R.id.goodsList_mi)?.let {
            it.navigator = commonNavigator
            ViewPagerHelper.bind(it,
                findViewById<ViewPager>(R.id.goodsList_vp))
        }
    }

}
