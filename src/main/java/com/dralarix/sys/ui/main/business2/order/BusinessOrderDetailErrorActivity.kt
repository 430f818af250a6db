/*
 * Shows one order's details, passed in through the launching intent, and lets the user edit its
 * product rows, add fines and submit the edited list. initViews sets up the toolbar buttons, wires
 * the click handlers, then fills the goods list, the video player and the info rows from mData.
 * Count, selection, delete and select-all edits change mData's product rows and refresh adapterA,
 * and postEditOrder sends the non-fine rows with their counts. Fines are posted at once by
 * postFine and shown as fixed rows, and goods chosen elsewhere arrive as an RxBus event.
 */
package com.dralarix.sys.ui.main.business2.order

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.data.bean.OrderPostBean
import com.dralarix.sys.data.bean.OrderPostBean1
import com.dralarix.sys.ui.dailog.BusinessOrderFineInputDialog
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.order.adapter.BusinessOrderDetailErrorAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_business_order_detail_new_error.*
import kotlinx.android.synthetic.main.activity_business_order_detail_new_error.view.*
import kotlinx.coroutines.launch

class BusinessOrderDetailErrorActivity : BaseActivity() {
    private var fineDialog: BusinessOrderFineInputDialog? = null
    /**
     * Falls back to "0" when the intent has no "orderId" extra, and postFine sends this value as
     * order_id.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId")
            ?: "0"
    }
    /**
     * With no "mData" extra a fresh empty DataBean is used, so the info rows show their "-"
     * fallbacks.
     */
    private val mData: BusinessOrderDetailBean.DataBean? by lazy { (intent.getSerializableExtra("mData") ?: BusinessOrderDetailBean.DataBean()) as BusinessOrderDetailBean.DataBean? }
    private var orientationUtils: OrientationUtils? = null
    /**
     * Holds the last select-all toggle only: tapping single rows does not update it, so the button
     * text can disagree with the rows.
     */
    private var isAllSelect = false
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_order_detail_new_error
    }

    /**
     * The order matters: init shows the buttons and initClick attaches their listeners before
     * setUi binds the data.
     */
    override fun initViews() {
        init()
        initClick()
        getOrderDetail()
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        addGoods?.setOnClickListener {
            val intent = Intent(this@BusinessOrderDetailErrorActivity, BusinessOrderGoodsAddActivity::class.java)
            intent.putExtra("machineId", mData?.machine_id)
            startActivity(intent)
        }
        tvRightBtn?.setOnClickListener {
            showFineInputDialog()
        }

        deleteGoods?.setOnClickListener {
            // The toast appears when no row is selected, including for an empty list.
            if (mData?.product?.none { it.isSelect } != false) showToast("请选择至少一项") else {
                mData?.apply {
                    // The surviving rows are copied into a new list, which is handed to the
                    // adapter so the list and the screen stay in step.
                    this.product = this.product.filter {
                        !it.isSelect
                    }.toMutableList()
                    adapterA.setNewData(this.product)
                }
            }
        }
        save?.setOnClickListener {
            postEditOrder()
        }
        allSelect?.setOnClickListener {
            isAllSelect = !isAllSelect
            allSelect?.text = if (isAllSelect) "全不选" else "全选"
            // map is used only for its side effect of setting every row's flag.
            mData?.apply { this.product?.map { it.isSelect = isAllSelect } }
            adapterA.notifyDataSetChanged()
        }
    }

    private fun postEditOrder() {
        showProgressDialog("正在提交")
        launch {
            try {
                val orderGoods = mutableListOf<OrderPostBean>()
                // Fine rows are left out of the request. For example, rows [A with num 2, a fine]
                // give one OrderPostBean(A.product_id, A.price, "2"). A null product list throws
                // here, and the catch below reports the failure.
                mData?.product!!.filter { it.isFine == false }.map {
                    orderGoods.add(OrderPostBean(it.product_id, it.price, it.num.toString()))
                }
                val bean1 = OrderPostBean1(mData!!.id, orderGoods)
                val call = Retrofit2UtilsKT.homeDataDealer.postOrderEdit(businessToken, bean1)
                val mData1 = await(call) as AboutUsBean
                dismissProgressDialog()
                // Success needs both the outer code "0" and data.error "0". Only then is the
                // screen closed.
                if (mData1.code != "0") {
                    showToast(mData1.msg)
                    return@launch
                }

                if (mData1.data.error == "0") {
                    showToast("修改成功")
                    finish()
                } else {
                    showToast(mData1.data.message)
                }
            } catch (e: Exception) {
                Log.e("BusinessOrderDetailErrorActivity", e.toString())
                showToast("请求失败,请重试")
                // The progress dialog is dismissed here too, because the exception skips the
                // dismiss call above.
                dismissProgressDialog()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "修改订单"
        mTvTitle?.setMarginTopStatusBarHeight()
        tvRightBtn?.visibleView()
        tvRightBtn?.text = "添加罚款"
        tvRightBtn?.setTextColor(parseColor("#FFFFFFFF"))
        addGoods?.visibleView()
        addGoods?.title?.text = "添加商品"
        deleteGoods?.visibleView()
        allSelect?.visibleView()
        save?.visibleView()
    }

    /**
     * No request is made: the page is built only from the intent's mData.
     */
    private fun getOrderDetail() {
        setUi()
    }

    private fun setUi() {
        setGoodsRv()
        setVideo()
        orderDetail_realPrice?.setValue15("¥${mData?.price}")
        item1?.setValue15(mData?.id ?: "-")
        item2?.setValue15(mData?.mobile ?: "-")
        item3?.setValue15(mData?.created_at ?: "-")
        item4?.setValue15(mData?.machine_id ?: "-")
    }

    val adapterA = BusinessOrderDetailErrorAdapter(null)

    private fun setGoodsRv() {
        orderDetail_rv?.apply {
            // A zero change duration makes notifyItemChanged redraw the row without the change
            // animation.
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(this@BusinessOrderDetailErrorActivity, RecyclerView.VERTICAL, false)
            adapterA.setOnItemChildClickListener { adapter, view, position ->
                Log.e("BusinessOrderDetailErrorActivity", "$position &  ${mData?.product?.size}")
                // Positions at or past the product count are ignored. With no data the bound is 0,
                // so no tap is handled.
                if (position < (if (mData == null || mData?.product == null) 0 else mData!!.product.size)) {
                    Log.e("BusinessOrderDetailErrorActivity", "$position")
                    when (view.id) {
                        R.id.add -> {
                            // Fine rows keep a fixed count. They can still be selected and
                            // deleted.
                            if (mData!!.product.get(position).isFine == false) {
                                mData!!.product.get(position).num = mData!!.product.get(position).num + 1
                                adapter.notifyItemChanged(position)
                            }
                        }
                        R.id.sub -> {
                            if (mData!!.product.get(position).isFine == false) {
                                val num = mData?.product?.get(position)?.num ?: 1
                                // The count never goes below 1. For example, num 2 becomes 1, and
                                // the next tap only shows the toast.
                                if (num > 1) {
                                    mData!!.product.get(position).num = mData!!.product.get(position).num - 1

                                    adapter.notifyItemChanged(position)
                                } else showToast("最少1")
                            }
                        }
                        R.id.selectLogistics -> {
                            mData!!.product.get(position).isSelect = !mData!!.product.get(position).isSelect
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            adapter = adapterA
            // The adapter starts with null data and gets its rows here, after its click listener
            // is set.
            adapterA.setNewData(mData?.product)
        }
    }

    private fun showFineInputDialog() {
        fineDialog = BusinessOrderFineInputDialog(this, R.style.DialogStyle, object : OnSSClickListener {
            // The dialog's first value is sent as the fine's price and the second as its
            // description.
            override fun click(position: Int, desc1: Any, content: Any) {
                postFine(desc1.toString(), content.toString())
            }
        })
        fineDialog?.show()
        // setContent is called after show.
        fineDialog?.setContent(2)
    }

    private fun postFine(desc1: String, content: String) {
        showProgressDialog("正在提交")
        launch {
            try {
                val call = Retrofit2UtilsKT.homeDataDealer.postFine(businessToken, mutableMapOf("order_id" to orderId, "price" to desc1, "desc" to content))
                val mData1 = await(call) as AboutUsBean
                dismissProgressDialog()
                if (mData1.code != "0") {
                    showToast(mData1.msg)
                    return@launch
                }
                if (mData1.data.error == "0") {
                    showToast("添加成功")
                    // After the server accepts the fine, a local row is added at the top. isFine
                    // keeps it out of postEditOrder and blocks count changes.
                    val bean = BusinessOrderDetailBean.DataBean.ProductBean()
                    bean.price = desc1
                    bean.num = 1
                    bean.name = content
                    bean.preview = ""
                    bean.isFine = true
                    adapterA.addData(0, bean)
                } else showToast(mData1.data.message)
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun setVideo() {
        val url = mData?.video_url
        // orientationUtils is created only in the branch below, so it stays null when there is no
        // video URL.
        if (url.isNullOrEmpty()) {
            showToast("无视频数据")
        } else {
            orderDetail_player?.apply {
                setUp(mData?.video_url, true, "视频记录")
                titleTextView.visibleView()
                backButton.goneView()
                //外部辅助的旋转，帮助全屏
                orientationUtils = OrientationUtils(this@BusinessOrderDetailErrorActivity, this)
                //设置全屏按键功能
                fullscreenButton.setOnClickListener(View.OnClickListener { startWindowFullscreen(this@BusinessOrderDetailErrorActivity, false, false) })
                setIsTouchWiget(true)
                startPlayLogic()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The player view is used without a null check, unlike the other views here.
        orderDetail_player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        orderDetail_player.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        // The listener is released only when a player was set up in setVideo.
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils!!.getScreenType() == 0) {
            orientationUtils?.backToProtVideo()
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        // Callbacks are cleared before leaving so that player events are not delivered to a
        // closing screen.
        orderDetail_player.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * Receives goods posted on the RxBus tag "selectOrderErrorGoods". The payload is cast to
     * ProductBean, so any other type throws. The item is added unless a row with the same
     * product_id already exists, and a null product list also counts as having no match.
     */
    @Subscribe(tags = [Tag("selectOrderErrorGoods")])
    fun selectOrderErrorGoods(param: Any) {
        val data = param as BusinessOrderDetailBean.DataBean.ProductBean
        if (mData?.product?.none { it.product_id == data.product_id } != false) {
            showToast("添加成功")
            adapterA.addData(data)
        } else showToast("当前商品已添加")
    }
}
