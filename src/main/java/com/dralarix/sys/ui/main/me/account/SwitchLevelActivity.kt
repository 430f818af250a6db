/*
 * Lets the user pick between a plain user role and a dealer role on a two-column grid. init reads
 * the dealer and admin extras, titles the page and builds two cards whose selection mirrors the
 * role saved in MMKV. Tapping a permitted card changes the skin, saves the skin number and role,
 * and closes the screen. Where the branch does so, it also announces the change on RxBus.
 */
package com.dralarix.sys.ui.main.me.account

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.SwitchLevelBean
import com.dralarix.sys.manage.QDSkinManager
import com.dralarix.sys.ui.main.me.account.adapter.SwitchLevelAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

/**
 * @ClassName SwitchLevelActivity
 */
class SwitchLevelActivity : BaseActivity() {
    /**
     * Taken from the "dealer" intent extra in init, with "0" when the extra is absent. Only the
     * exact value "1" lets the dealer card switch roles.
     */
    private var dealerId = "0"//1 经销商  0 无经销商信息
    private var adminId = "0"
    /**
     * The same list is handed to the adapter, and click positions index straight into it. Items
     * and order must stay identical on both sides.
     */
    private val list = mutableListOf<SwitchLevelBean>()
    override fun getViewLayoutId(): Int {
        return R.layout.activity_switch_level
    }

    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.switchLevelBtn)?.setOnClickListener {
        }
    }

    private fun init() {
        dealerId = intent.getStringExtra("dealer") ?: "0"
        adminId = intent.getStringExtra("admin") ?: "0"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle).text = "切换身份"
        setRv()
    }

    private fun setRv() {
        // A card is marked selected when the saved "Role" equals its role, and "user" is the
        // default when nothing is saved. So an unset role selects the user card. A saved
        // "dealerAdmin" selects neither card.
        val userBean = SwitchLevelBean(
            "user", KlodUtils.getMMKVString("Role", "user") == "user",
            "普通用户", ""
        )
        val dealerBean = SwitchLevelBean(
            "dealer", KlodUtils.getMMKVString("Role", "user") == "dealer",
            "经销商", "可查看机器、库存"
        )
        list.add(userBean)
        list.add(dealerBean)
        findViewById<RecyclerView>(R.id.switchLevelRv)?.apply {
            layoutManager = GridLayoutManager(
                this@SwitchLevelActivity,
                2,
            )
            val adapter = SwitchLevelAdapter(list)
            adapter.setOnItemClickListener { _, _, i ->
                when (list[i].role) {
                    "user" -> {
                        // The skin number and the role are saved together, so the next read of
                        // "Skin" and "Role" agree: 1 with user, 2 with dealer.
                        QDSkinManager.changeSkin(1)
                        KlodUtils.saveMMKVInt("Skin", 1)
                        KlodUtils.saveMMKVString("Role", "user")
                        showToast("切换成功")
                        // Posted on the "switchLevelRefresh" tag so RxBus subscribers can react to
                        // the new role before this screen finishes.
                        RxBus.get().post("switchLevelRefresh", "1")
                        finish()
                    }

                    "dealer" -> {
                        // Any dealer value other than "1" only shows a toast. Nothing is saved and
                        // the screen stays open.
                        if (dealerId == "1") {
                            QDSkinManager.changeSkin(2)
                            KlodUtils.saveMMKVInt("Skin", 2)
                            KlodUtils.saveMMKVString("Role", "dealer")
                            showToast("切换成功")
                            RxBus.get().post("switchLevelRefresh", "1")
                            finish()
                        } else {
                            showToast("没有该身份,请联系客服开通")
                        }
                    }

                    "dealerAdmin" -> {
                        QDSkinManager.changeSkin(2)
                        KlodUtils.saveMMKVInt("Skin", 2)
                        KlodUtils.saveMMKVString("Role", "dealerAdmin")
                        showToast("切换成功")
                        finish()
                    }
                }
            }
            this.adapter = adapter
        }
    }

}
