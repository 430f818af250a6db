/*
 * Shows a two-level category screen: a vertical list of first-level categories and, for the
 * selected one, a tab strip bound to a pager with one goods page per child category. On the first
 * lazy load it requests the category list. The response code decides what happens next: a login
 * redirect, saving a token and retrying, showing the data, or a message toast. Tapping a
 * first-level row swaps listTwo, rebuilds the parallel title, id and page lists, and then installs
 * a fresh navigator and pager adapter. The search bar and message icon open their own screens.
 */
package com.dralarix.sys.ui.main.classify.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.ClassifyListBean
import com.dralarix.sys.ui.main.classify.ClassifyGoodsActivity
import com.dralarix.sys.ui.main.classify.adapter.ClassifyOneAdapter
import com.dralarix.sys.ui.main.classify.search.SearchActivity
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.MyGradientLinePagerIndicator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ClassifyFragment : LazyFragment() {

    /**
     * Position of the last tapped first-level row, passed with indexTwo as extras when the goods
     * screen is started.
     */
    private var indexOne = 0
    private var indexTwo = 0
    /**
     * Replaced as a whole on each successful response; the first-level adapter is built over this
     * list.
     */
    private var listOne: MutableList<ClassifyListBean.DataBean.ListBean> = mutableListOf()
    /**
     * The whole response payload is kept so it can be put into an Intent as one extra.
     */
    private var data: ClassifyListBean.DataBean = ClassifyListBean.DataBean()
    /**
     * Children of the selected first-level row; setMiAndVp builds the tabs and pages from this
     * list.
     */
    private var listTwo: MutableList<ClassifyListBean.DataBean.ListBean.ChildBean> = mutableListOf()
    /**
     * titleList, idList and fragmentList are filled in one loop, so entry i in each refers to the
     * same child category.
     */
    private val titleList: MutableList<String> = mutableListOf()
    private val idList: MutableList<String> = mutableListOf()
    /**
     * Both the navigator adapter and the pager adapter take their counts from this list, so the
     * tab count always equals the page count.
     */
    var fragmentList = mutableListOf<Fragment>()

    companion object {
        fun newInstance(): ClassifyFragment {
            return ClassifyFragment()
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.fra_classify
    }

    override fun initViews() {
        // Both calls target the search bar so that it sits below the status bar.
        marginTopSet(mContext,requireView().findViewById(R.id.classify_search_cl))
        requireView().findViewById<View>(R.id.classify_search_cl)?.setMarginTopStatusBarHeight()
        initClick()
    }

    private fun initClick() {
        requireView().findViewById<SmartRefreshLayout>(R.id.classify_refresh)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.classify_refresh)?.setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.classify_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        requireView().findViewById<View>(R.id.classify_search_cl)?.setOnClickListener {
            startActivity(Intent(mContext, SearchActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.classify_message_icon)?.setOnClickListener {
            startActivity(Intent(mContext, MessageActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs getData when LazyFragment triggers its lazy load, not when the view is created.
     */
    override fun lazyLoad() {
        getData()
    }

    private fun getData() {
        // Launched on the main dispatcher so the view work after await runs on the UI thread,
        // while await suspends instead of blocking.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val bean = Retrofit2UtilsKT.getHomeData().getClassifyList(Retrofit2UtilsKT.getHeaderMap()).await()
                // The view may be destroyed while the request is pending; returning here keeps
                // requireView from throwing IllegalStateException.
                if (view == null) return@launch
                // The refresh indicator is stopped before branching, so it ends for every response
                // code.
                requireView().findViewById<SmartRefreshLayout>(R.id.classify_refresh)?.finishRefresh()
                when (bean.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                        return@launch
                    }
                    "1002" -> {
                        // token was renewed: store it and repeat the request
                        saveNewToken(bean.token)
                        // The retry starts a new coroutine, and this one returns right away.
                        getData()
                        return@launch
                    }
                    "0" -> {
                        // data is kept for the goods screen extras, and listOne drives the
                        // first-level list.
                        data = bean.data
                        listOne = bean.data.list
                        setOneRv()
                        return@launch
                    }
                    else -> {
                        showToast(bean.msg)
                        return@launch
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or from parsing ends here; the same view guard
                // applies before touching the layout.
                if (view == null) return@launch
                requireView().findViewById<SmartRefreshLayout>(R.id.classify_refresh)?.finishRefresh()
                showToast("请求失败")
            }
        }
    }

    private fun setOneRv() {
        // A new adapter over the current listOne is created on each successful load; the click
        // handler captures that adapter to update its highlight.
        requireView().findViewById<RecyclerView>(R.id.classify_titleRv)?.let {
            it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val adapter = ClassifyOneAdapter(listOne)
            adapter.setOnItemClickListener { _, _, position ->
                indexOne = position
                // The position comes from the adapter built over listOne, so it indexes listOne
                // directly; the tapped row's children then replace the tab set.
                listTwo = listOne[position].child
                setMiAndVp(position)
                adapter.setPosition(position)
                adapter.notifyDataSetChanged()
            }
            it.adapter = adapter
        }
        // With an empty response no tabs are built. With three categories, the first category's
        // children are shown until another row is tapped.
        if (listOne.isNotEmpty()) {
            listTwo = listOne[0].child
            setMiAndVp(0)
        }
    }

    private fun setMiAndVp(position: Int) {
        // The lists are cleared before refilling so that a new selection replaces the old tabs
        // instead of appending. For example, a row with four children yields four titles, four ids
        // and four page fragments.
        titleList.clear()
        idList.clear()
        fragmentList.clear()
        listTwo.forEach {
            titleList.add(it.name)
            idList.add(it.id)
            fragmentList.add(ClassifyGoodsFragment.newInstance(it.id))
        }
        // The placeholder is shown only when the selected category has no children.
        if (titleList.isEmpty()){
            requireView().findViewById<View>(R.id.classifyEmptyLayout)?.visibleView()
        }else{
            requireView().findViewById<View>(R.id.classifyEmptyLayout)?.goneView()
        }
        // A new navigator is built for each selection. With adjust mode off, tabs keep their
        // natural width and scroll; pivot scroll keeps the selected tab near the centre.
        val commonNavigator = CommonNavigator(this.mContext)
        commonNavigator.isAdjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                pagerTitleView.setContentView(R.layout.tablayout_classify)
                val tv: TextView = pagerTitleView.findViewById(R.id.class_title_tv)
                tv.text = titleList[index]
                // Tab 0 starts in the selected style to match the pager's first page; after that,
                // onSelected and onDeselected switch between the two styles.
                if (index == 0) {
                    tv.textSize = 15f
                    tv.paint.isFakeBoldText = true
                    tv.setTextColor(R.color.FFFFBA00.parseColor(mContext))
                } else {
                    tv.textSize = 14f
                    tv.paint.isFakeBoldText = false
                    tv.setTextColor(R.color.FF333333.parseColor(mContext))
                }
                // These callbacks reapply the same two styles used above, as selection moves
                // between tabs.
                pagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv.textSize = 15f
                        tv.paint.isFakeBoldText = true
                        tv.setTextColor(R.color.FFFFBA00.parseColor(mContext))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv.textSize = 14f
                        tv.paint.isFakeBoldText = false
                        tv.setTextColor(R.color.FF333333.parseColor(mContext))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }

                // A tap moves the pager; ViewPagerHelper then reports the page change back to the
                // indicator, which restyles the titles.
                pagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.classify_vp)?.currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyGradientLinePagerIndicator(context)
                // 3 * 3 gives a corner radius of 9 pixels.
                indicator.roundRadius = (3 * 3).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The indicator line is drawn as a gradient between these two ARGB colours.
                indicator.setGradientColors("#FFFFBB00".parseColor(), "#FFFD9100".parseColor())
                indicator.lineWidth = 0f
                return indicator
            }
        }

        // Uses childFragmentManager, so the pages belong to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the others stay
        // at most STARTED.
        requireView().findViewById<ViewPager>(R.id.classify_vp)?.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the instance already built in setMiAndVp rather than creating a new one.
                return fragmentList[position]
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.classify_mi)?.let {
            // Binding makes pager swipes drive the indicator position and the title selection
            // callbacks.
            it.navigator = commonNavigator
            ViewPagerHelper.bind(it, requireView().findViewById<ViewPager>(R.id.classify_vp))
        }
    }

    private fun startClassifyGoodsActivity() {
        // The data extra uses whichever putExtra overload matches the DataBean type, so that type
        // must be Serializable or Parcelable for this call to compile.
        startActivity(
                Intent(mContext, ClassifyGoodsActivity::class.java)
                        .putExtra("data", data)
                        .putExtra("indexOne", indexOne)
                        .putExtra("indexTwo", indexTwo)
        )
    }
}
