/*
 * Side-bar popup that shows the user's avatar and nickname and forwards taps as action codes. The
 * constructor looks up the views and wires the switch, log-out and edit-profile rows to the
 * listener, each with an empty string. setUserInfoData stores new user data and redraws the avatar
 * and name. Both animation hooks return null, so this class supplies no show or dismiss animation.
 */
package com.dralarix.sys.ui.dailog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.UserInfoBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.utils.KlodUtils
import razerdp.basepopup.BasePopupWindow

class HomeSideBarDialog(var mContext: Context, var listener: OnClickListener) :
    BasePopupWindow(mContext) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_home_sidebar)!!
    }

    /**
     * Action codes passed as the first argument to listener.click. The clicks wired in this class
     * send only switch, log-out and edit-user-info.
     */
    companion object {
        const val HomeSideBarMessage = 0X0001 //消息
        const val HomeSideBarSetting = 0X0002 //设置
        const val HomeSideBarOutLogin = 0X0003 //退出登录
        const val HomeSideBarAboutUs = 0X0004 //关于我们
        const val HomeSideBarEditUserInfo = 0X0005 //编辑用户信息
        const val HomeSideBarOnline = 0X0006 //上线
        const val HomeSideBarOffline = 0X0007 //下线
        const val HomeSideBarSwitch = 0X0008 //切换
    }

    /**
     * Filled by init() during construction, before initClick reads them.
     */
    private lateinit var me_switch: ConstraintLayout
    private lateinit var me_outLogin: ConstraintLayout
    private lateinit var me_ava: ImageView
    private lateinit var me_name: TextView
    private lateinit var me_editUserInfo: TextView

    init {
        init()
        initClick()
    }

    /**
     * Initialized after the init block because property initializers run in textual order. The
     * init steps don't read it, and it stays an empty bean until setUserInfoData replaces it.
     */
    private var data: UserInfoBean.DataBean? = UserInfoBean.DataBean()

    private fun init() {
        me_switch = findViewById(R.id.me_switch)
        me_outLogin = findViewById(R.id.me_outLogin)
        me_ava = findViewById(R.id.me_ava)
        me_name = findViewById(R.id.me_name)
        me_editUserInfo = findViewById(R.id.me_editUserInfo)
    }

    private fun initClick() {
        me_switch?.setOnClickListener {
            listener.click(HomeSideBarSwitch, "")
        }
        me_outLogin?.setOnClickListener {
            listener.click(HomeSideBarOutLogin, "")
        }
        me_editUserInfo?.setOnClickListener {
            listener.click(HomeSideBarEditUserInfo, "")
        }
    }

    fun setUserInfoData(data: UserInfoBean.DataBean) {
        this.data = data
        setData()
    }

    private fun setData() {
        // The avatar URL is the stored "FileUrl" prefix (empty if unset) joined to the icon path.
        // The placeholder drawable shows until the image loads.
        Glide.with(mContext).load("${KlodUtils.getMMKVString("FileUrl", "")}${data?.icon}")
            .apply(
                RequestOptions.placeholderOf(R.drawable.zqz_icon)
            )
            .into(me_ava)
        me_name?.text = data?.nickname
    }

    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }
}
