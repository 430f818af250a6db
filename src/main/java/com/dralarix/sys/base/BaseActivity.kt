/*
 * Shared base for the app's screens. onCreate inflates the subclass layout through data binding,
 * registers with RxBus and FinishActivityManager, forces portrait and draws content behind a
 * transparent status bar, then calls initViewModel followed by initViews. onDestroy undoes each
 * registration, stops any countdown, dismisses the progress HUD and cancels the MainScope
 * coroutines the class delegates to. Subclasses also get paging fields, a reusable KProgressHUD, a
 * permission request that falls back to a settings dialog, keyboard hiding and token helpers.
 */
package com.dralarix.sys.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.kaopiz.kprogresshud.KProgressHUD
import com.dralarix.sys.R
import com.dralarix.sys.manage.FinishActivityManager
import com.dralarix.sys.ui.main.login.LoginPhoneActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.StatusBarTextUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Implementing CoroutineScope by MainScope() lets subclasses call launch directly; those
 * coroutines run on the main dispatcher and are cancelled in onDestroy.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView, CoroutineScope by MainScope() {
    lateinit var mViewDataBinding: ViewDataBinding
    var pageCount = 0 //页码列表总数
        /**
         * The JvmName renames stop the property accessors from clashing on the JVM with the
         * explicit getPageCount and setPageCount below, which have the same signatures.
         */
        @JvmName("pageCountP") get
        @JvmName("pageCountS") set
    fun getPageCount() = pageCount
    fun setPageCount(count: Int) { pageCount = count }
    private var qmuiSkinManager: QMUISkinManager? = null

    /**
     * Starts at 1 and uses the same JvmName scheme as pageCount to avoid clashing with
     * getCurrentPage and setCurrentPage.
     */
    var currentPage = 1
        @JvmName("currentPageP") get
        @JvmName("currentPageS") set
    fun getCurrentPage() = currentPage
    fun setCurrentPage(page: Int) { currentPage = page }
    val pageSize = 10 // 每页加载多少个

    val successCode = "0" //接口请求成功

    /**
     * Requested together in checkPermissions; the combined result decides between allPermAllow and
     * the settings dialog.
     */
    private var needPermissions: Array<String> = arrayOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NOTIFICATION_POLICY
    )
    private var isNeedCheck = true
    var isNeedSearch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Must run before initViews so subclasses can reach their views through mViewDataBinding;
        // reading the lateinit property earlier throws.
        mViewDataBinding = DataBindingUtil.setContentView(this, getViewLayoutId())
        // Paired with unregister in onDestroy so the bus stops delivering to this instance once it
        // is destroyed.
        RxBus.get().register(this)
        qmuiSkinManager = QMUISkinManager.defaultInstance(this)
        // Tracked so finishAll and finishActivityExcept can close it; removed again in onDestroy.
        FinishActivityManager.addActivity(this)
        //强制竖屏
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //5.0及以上系统的全面屏适配，设置状态栏颜色透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清除状态栏透明flag
            // Layout-fullscreen with layout-stable places content under the status bar, so views
            // that must sit below it need their own offset, which marginTopSet delegates to
            // StatusBarTextUtils.
            window.decorView
                .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window
                .statusBarColor = Color.TRANSPARENT //设置状态栏颜色（android5.0才有方法）
            // Keeps the soft keyboard hidden when the screen opens.
            window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        StatusBarTextUtils.setImmersiveStatusBar(this, true)
        // initViewModel receives the saved-state bundle, null on first creation, and runs before
        // initViews.
        initViewModel(savedInstanceState)
        initViews()
    }

    /**
     * Called only when checkPermissions reports every requested permission granted; empty by
     * default.
     */
    open fun allPermAllow(){

    }
    /**
     * Not cancelable, so the user must choose a button: cancel finishes this activity, setting
     * opens the app's system settings page.
     */
    private fun showMissingPermissionDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.notifyTitle)
        builder.setMessage(R.string.notifyMsg)

        //拒绝, 退出应用
        builder.setNegativeButton(R.string.cancel
        ) { dialog, which -> finish() }
        builder.setPositiveButton(R.string.setting
        ) { dialog, which -> startAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }
    private fun startAppSettings() {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme selects this app's details page in system settings.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so skin registration matches the
        // period the activity is visible.
        if (qmuiSkinManager != null) qmuiSkinManager!!.register(this)

    }

    override fun onStop() {
        super.onStop()
        if (qmuiSkinManager != null) qmuiSkinManager!!.unRegister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Releases everything taken in onCreate and later (manager entry, bus registration, countdown
     * subscription, HUD, and coroutines via cancel() from the delegated MainScope) before calling
     * super.onDestroy.
     */
    override fun onDestroy() {
        FinishActivityManager.removeActivity(this)
        RxBus.get().unregister(this)
        disposableCountDown?.dispose()
        disposableCountDown = null
        hud?.dismiss()
        cancel()
        super.onDestroy()
    }

    /**
     * 获取布局的layoutID
     * @return Int
     */
    abstract fun getViewLayoutId(): Int

    /**
     * 获取传递过来的数据
     * @param bundle Bundle
     */
    open fun initViewModel(bundle: Bundle?) {

    }

    protected abstract fun initViews()


    /**
     * 关闭所有的activity
     */
    fun finishAllActivity() {
        FinishActivityManager.finishAll()
    }

    /**
     * Starts the login screen first, then stores the islogin marker and finishes every tracked
     * activity whose class is not LoginPhoneActivity.
     */
    fun startLoginActivity(){
        startActivity(Intent(this, LoginPhoneActivity::class.java))
        KlodUtils.saveMMKVString("islogin","8888")
        finishAllActivityExcept(LoginPhoneActivity::class.java)
    }

    /**
     * 除了当前指定的activity 途中的activity 全部finish掉
     */
    fun finishAllActivityExcept(activity: Class<*>) {
        FinishActivityManager.finishActivityExcept(activity)
    }
    /** 关闭指定的Activity  */
    fun finishActivity(activity: Class<*>) {
        FinishActivityManager.finishActivity(activity)
    }

    /**
     * 保存token
     * @param token String
     */
    fun saveNewToken(token:String?){
        // A null token is ignored, leaving any previously stored token in place.
        if(token!=null){
            KlodUtils.saveMMKVString("token",token)
        }
    }

    /**
     * 权限申请
     */
    fun checkPermissions() {
        // XXPermissions answers through one of two callbacks: hasPermission with all false means
        // only some were granted, noPermission means some were denied; both paths show the
        // settings dialog and clear isNeedCheck.
        XXPermissions.with(this)
            .permission(needPermissions)
            .request(object : OnPermission {
                override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
                    if (all){
                        allPermAllow()
                    }else{
                        showMissingPermissionDialog()
                        isNeedCheck = false
                    }
                }

                override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                    showMissingPermissionDialog()
                    isNeedCheck = false
                }

            })
    }

    private fun findDeniedPermissions(permissions: Array<String>): List<String> {
        val denyPermissions =
            ArrayList<String>()
        for (value in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    value
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    value
                )
            ) {
                denyPermissions.add(value)
            }
        }
        return denyPermissions
    }

    /**
     * 隐藏软键盘
     * 触摸任何地方隐藏软键盘
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While any view has focus, a touch reaching the activity only hides the keyboard, and the
        // result of hideSoftInputFromWindow is returned instead of passing the event to super.
        return if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        } else super.onTouchEvent(event)
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput(){
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // hidden.
        window.peekDecorView()?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    private var hud: KProgressHUD? = null
    fun getHud():KProgressHUD?{
        return hud
    }

    fun setHud(hud: KProgressHUD?) {
        this.hud = hud
    }

    /**
     * Shows the HUD, then closes it after num seconds. interval(0, num) emits 0 at once and 1
     * after num seconds; with num = 3, tick 0 is skipped and tick 1 at 3 s dismisses the HUD and
     * disposes the subscription, so no later tick arrives.
     */
    fun showCountDownProgressDialog(msg: String, num: Long){
        showProgressDialog(msg)
        disposableCountDown = Observable.interval(0, num,TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // 第一次(0)立即发射时跳过，num秒后关闭
            if (it == 0L) return@subscribe
            dismissProgressDialog()
            disposableCountDown?.dispose()
            disposableCountDown = null
        }
            , {
                dismissProgressDialog()
                disposableCountDown?.dispose()
                disposableCountDown = null
            })
    }

    /**
     * The HUD is built once and reused; later calls only replace the detail text. For example, msg
     * "Loading" shows a blank line, then "Loading~". Being cancellable, it can be closed by the
     * user before dismissProgressDialog runs.
     */
    override fun showProgressDialog(msg: String) {
        if (hud == null) {
            hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(null)
                .setDetailsLabel("\n${msg}~")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        }else hud?.setDetailsLabel("\n${msg}~")?.show()
    }

    override fun dismissProgressDialog() {
        hud?.dismiss()
    }

    /**
     * Held so the countdown can be stopped either by its own tick or by onDestroy.
     */
    private var disposableCountDown: Disposable? = null

    /**
     * JvmName keeps this getter from clashing on the JVM with the explicit getBusinessToken.
     */
    val businessToken @JvmName("businessTokenP") get() = getBusinessToken()

    /**
     * 获取企业token
     */
    fun getBusinessToken():String{
        // Read through KlodUtils under the dealerToken key, with an empty-string default.
        val dealerToken = KlodUtils.getMMKVString("dealerToken", "")
        return dealerToken
    }

    /**
     * 给view动态设置marginTop
     * @param view View
     */
    fun marginTopSet(context: Context,view: View?){
        // A null view is skipped.
        if(view!=null) StatusBarTextUtils.setTopViewMargin(context, view)
    }

}
