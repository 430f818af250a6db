/*
 * Shows the signed-in user's profile screen and links it to the account, order, wallet, message
 * and business screens. Each time the fragment resumes, and on each pull-to-refresh, userInfo
 * fetches the profile over Retrofit. A successful reply is kept in the data field, copied into
 * MMKV and drawn by setData. The click handlers in initClick read that field, so extras fall back
 * to defaults until a fetch has succeeded. The business entry first fetches and stores a dealer
 * token, and only then opens its screen.
 */
package com.dralarix.sys.ui.main.me

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.ui.main.business2.BusinessHomeActivity2
import com.dralarix.sys.ui.main.me.account.AboutUsActivity
import com.dralarix.sys.ui.main.me.account.EditUserInfoActivity
import com.dralarix.sys.ui.main.me.account.SwitchLevelActivity
import com.dralarix.sys.ui.main.me.account.address.MyAddressManageActivity
import com.dralarix.sys.ui.main.me.account.wallet.WalletActivity
import com.dralarix.sys.ui.main.me.bill.MyBillActivity
import com.dralarix.sys.ui.main.me.collect.MyCollectActivity
import com.dralarix.sys.ui.main.me.machine.MyMachineActivity
import com.dralarix.sys.ui.main.me.message.MessageActivity
import com.dralarix.sys.ui.main.me.order.MyOrderActivity
import com.dralarix.sys.ui.main.me.rank.DealerRanksActivity
import com.dralarix.sys.ui.main.me.set.SystemSetActivity
import com.dralarix.sys.ui.main.me.stock.MyStockActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.view.CircleImageView
import com.qmuiteam.qmui.kotlin.skin
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeFragment : LazyFragment() {
    override fun initViews() {
        init()
        initClick()
    }

    /**
     * The profile is fetched again on every resume, so changes made on screens opened from here
     * show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        userInfo()
        checkIdentity()
    }

    override fun getViewLayoutId(): Int {
        return R.layout.fra_me
    }

    override fun lazyLoad() {

    }

    /**
     * Runs on the main dispatcher, and await suspends until the reply arrives. The reply is
     * checked at two levels: the top-level code first, then data.error. setData runs only when
     * both equal "0".
     */
    private fun userInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val await = Retrofit2UtilsKT.getHomeData()
                    .getUserInfo(Retrofit2UtilsKT.getHeaderMap()).await()
                // The refresh indicator is stopped before any result check, so it ends whichever
                // branch follows. requireView throws if the view is already gone, and the catch
                // block handles that.
                requireView().findViewById<SmartRefreshLayout>(R.id.me_refresh)?.finishRefresh()
                // Kotlin's nullable equals returns false for a null code, so a missing code also
                // enters this block and ends up in the else branch that shows msg.
                if (!await.code.equals("0")) {
                    if (await.code.equals("1001")) {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    } else if (await.code.equals("1002")) {
                        // token refreshed by the server: store it and retry
                        saveNewToken(await.token)
                        // Runs the whole request again with the token that saveNewToken stored.
                        // Each further 1002 reply starts another request.
                        userInfo()
                    } else {
                        showToast(await.msg)
                    }
                    return@launch
                }

                // If data is null, error is null and the comparison is false, so this shows a
                // toast with a null message and returns.
                if (!await.data?.error.equals("0")) {
                    showToast(await.data?.message)
                    return@launch
                }
                // Stored before setData because setData and the click handlers read this field and
                // not the reply.
                data = await.data
                setData()
            } catch (e: Exception) {
                showToast("请求失败")
                // Uses view? instead of requireView, so a destroyed view does not throw a second
                // time inside the handler.
                view?.findViewById<SmartRefreshLayout>(R.id.me_refresh)?.finishRefresh()
            }
        }
    }

    /**
     * Null until the first successful fetch. It is replaced, not merged, on each success.
     */
    private var data: UserInfoBean.DataBean? = null
    private fun setData() {
        // Copied into MMKV so other parts of the app can read the values. The string template
        // turns a null mobile into the text "null".
        KlodUtils.saveMMKVString("uid", data?.id)
        KlodUtils.saveMMKVString("avatar", data?.icon)
        KlodUtils.saveMMKVString("uid", data?.id)
        KlodUtils.saveMMKVString("mobile", "${data?.mobile}")
        KlodUtils.saveMMKVString("Balance", data?.balance)
        requireView().findViewById<CircleImageView>(R.id.me_ava)?.let {
            // The avatar URL is the stored FileUrl prefix followed by icon. For example, prefix
            // "P/" and icon "a.png" give "P/a.png". A null icon appends the text "null". The
            // placeholder shows while the image loads or if it fails.
            Glide.with(this).load(
                StringBuilder().append(
                    KlodUtils.getMMKVString(
                        "FileUrl",
                        ""
                    )
                ).append(data?.icon).toString()
            )
                .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
                .into(it)
        }
        requireView().findViewById<TextView>(R.id.me_name)?.text = data?.nickname
        requireView().findViewById<TextView>(R.id.me_balance_tv)?.text = data?.balance
    }

    /**
     * Must run after the view exists, because every lookup uses requireView. initViews calls it
     * before initClick.
     */
    private fun init() {
        requireView().findViewById<ImageView>(R.id.me_message_icon)?.apply {
            // Pushes the message icon below the status bar.
            setMarginTopStatusBarHeight(this)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.me_refresh)?.apply {
            // Only pull-to-refresh is used, so load-more is turned off and onLoadMore stays empty.
            setEnableLoadMore(false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.me_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh runs the same fetch as onResume. userInfo ends the indicator on
                    // every path.
                    userInfo()
                }

            })
        requireView().findViewById<ImageView>(R.id.me_vip)?.apply {
            // The level badge takes its image from the appMeLevel skin attribute, so it changes
            // with the current skin.
            this.skin {
                src(R.attr.appMeLevel)
            }
        }
    }

    private fun initClick() {
        // Every order entry opens MyOrderActivity. Only the "index" extra differs: 0 here, then 1,
        // 3, 4 and 5 for the four shortcuts below.
        requireView().findViewById<ConstraintLayout>(R.id.me_myOrder)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    MyOrderActivity::class.java
                ).putExtra("index", 0)
            )
        }
        requireView().findViewById<TextView>(R.id.me_dfk)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    MyOrderActivity::class.java
                ).putExtra("index", 1)
            )
        }
        requireView().findViewById<TextView>(R.id.me_dfh)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    MyOrderActivity::class.java
                ).putExtra("index", 3)
            )
        }
        requireView().findViewById<TextView>(R.id.me_dsh)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    MyOrderActivity::class.java
                ).putExtra("index", 4)
            )
        }
        requireView().findViewById<TextView>(R.id.me_dpj)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    MyOrderActivity::class.java
                ).putExtra("index", 5)
            )
        }
        requireView().findViewById<TextView>(R.id.me_editUserInfo)?.setOnClickListener {
            startActivity(Intent(mContext, EditUserInfoActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_setting)?.setOnClickListener {
            startActivity(Intent(mContext, SystemSetActivity::class.java))
        }
        // Passes the user's dealer value, or "0" if no profile has loaded yet.
        requireView().findViewById<ConstraintLayout>(R.id.me_vip_cl)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    SwitchLevelActivity::class.java
                ).putExtra("dealer", data?.dealer ?: "0")
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_like)?.setOnClickListener {
            startActivity(Intent(mContext, MyCollectActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_balance)?.setOnClickListener {
            startActivity(Intent(mContext, WalletActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_address)?.setOnClickListener {
            startActivity(Intent(mContext, MyAddressManageActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.me_message_icon)?.setOnClickListener {
            startActivity(Intent(mContext, MessageActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_message)?.setOnClickListener {
            startActivity(Intent(mContext, MessageActivity::class.java))
        }
        // Each extra has its own fallback for when data is null or a field is missing. For
        // example, price falls back to "0" when order or its price is absent.
        requireView().findViewById<ConstraintLayout>(R.id.me_rank)?.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    DealerRanksActivity::class.java
                ).putExtra("id", data?.id ?: "0")
                    .putExtra("icon", data?.icon ?: "0")
                    .putExtra("name", data?.nickname ?: "食亿售")
                    .putExtra("price", data?.order?.price ?: "0")
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_machine)?.setOnClickListener {
            startActivity(Intent(mContext, MyMachineActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_stock)?.setOnClickListener {
            startActivity(Intent(mContext, MyStockActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_aboutAs)?.setOnClickListener {
            startActivity(Intent(mContext, AboutUsActivity::class.java))
        }
        // Does not open the business screen directly. getDealerToken must first get and save a
        // token.
        requireView().findViewById<ConstraintLayout>(R.id.me_business)?.setOnClickListener {
            getDealerToken()
        }
        requireView().findViewById<ConstraintLayout>(R.id.me_bill)?.setOnClickListener {
            startActivity(Intent(mContext, MyBillActivity::class.java))
        }
    }

    /**
     * Shows a progress dialog, then runs in the fragment's own launch scope. Replies are checked
     * against successCode at both levels, as in userInfo. Only when both pass is the token saved
     * and BusinessHomeActivity2 started.
     */
    private fun getDealerToken() {
        showProgressDialog("正在获取")
        launch {
            try {
                val await = Retrofit2UtilsKT.getHomeData()
                    .getDealerToken(Retrofit2UtilsKT.getHeaderMap()).await()
                // Dismissed before the checks so the dialog closes on every reply. The catch block
                // dismisses it on failure.
                dismissProgressDialog()
                if (!await.code.equals(successCode)) {
                    showToast(await.msg)
                    return@launch
                }

                if (!await.data.error.equals(successCode)) {
                    showToast(await.data.message)
                    return@launch
                }
                // Stored as token_type followed directly by access_token, with nothing between
                // them. For example, "T" and "x1" are stored as "Tx1".
                KlodUtils.saveMMKVString(
                    "dealerToken",
                    await.data.token_type + await.data.access_token
                )
                // Started only after the save above, so the business screen can read dealerToken
                // from MMKV.
                mContext.startActivity(Intent(mContext, BusinessHomeActivity2::class.java))
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun checkIdentity() {
    }


    companion object {
        /**
         * Returns a new fragment with no arguments. All its data comes from the fetch that runs on
         * resume.
         */
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }
}
