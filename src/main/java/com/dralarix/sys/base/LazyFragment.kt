/*
 * Base fragment that inflates its data-binding layout once, keeps it across view recreation, and
 * calls lazyLoad at most once, when the fragment is shown to the user and has a binding.
 * onActivityCreated either restores a bundle saved in the fragment's arguments through
 * onRestoreState or calls onFirstTimeLaunched; both default to initViewModel. State is written
 * into arguments from onSaveInstanceState and onDestroyView via onSaveState. Like BaseActivity, it
 * registers with RxBus and owns a reusable KProgressHUD, a countdown and a MainScope, releasing
 * all of them in onDestroy.
 */
package com.dralarix.sys.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.kaopiz.kprogresshud.KProgressHUD
import com.dralarix.sys.manage.FinishActivityManager
import com.dralarix.sys.ui.main.login.LoginPhoneActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.StatusBarTextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class LazyFragment : Fragment() , IBaseView, CoroutineScope by MainScope() {
    /**
     * Set in onAttach; reading it before attachment throws because it is lateinit.
     */
    lateinit var mContext: Context
        protected set
    /**
     * JvmName avoids a JVM clash with the getter Kotlin generates for mContext.
     */
    @JvmName("getMContextF") fun getMContext() = mContext
    /**
     * Created once in onCreateView and kept when the view is destroyed, so a recreated view reuses
     * the same binding and views.
     */
    var mViewDataBinding: ViewDataBinding? =
        null // 如果ViewBinding已存在，直接返回上一个创建的View
    var pageCount = 0 //页码列表总数
        /**
         * Renamed accessors avoid clashing with getPageCount and setPageCount, as in BaseActivity.
         */
        @JvmName("pageCountP") get
        @JvmName("pageCountS") set
    fun getPageCount() = pageCount
    fun setPageCount(count: Int) { pageCount = count }

    private var savedState: Bundle? = null
    /**
     * Set to true when lazyLoad runs and never reset here, which limits lazyLoad to one call per
     * fragment instance.
     */
    private var mIsMulti = false
    var currentPage = 1
        @JvmName("currentPageP") get
        @JvmName("currentPageS") set
    fun getCurrentPage() = currentPage
    fun setCurrentPage(page: Int) { currentPage = page }
    val pageSize = 10 // 每页加载多少个

    val successCode = "0" //接口请求成功
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistered in onDestroy.
        RxBus.get().register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mViewDataBinding == null)
            mViewDataBinding = DataBindingUtil.inflate(inflater, getViewLayoutId(), container, false)
        // A reused root may still be attached to the previous container; it is detached first
        // because a View that has a parent cannot be added to another.
        if (mViewDataBinding!!.root.parent != null) {
            val parent =
                mViewDataBinding!!.root.parent as ViewGroup
            parent.removeView(mViewDataBinding!!.root)
        }
        return mViewDataBinding!!.root
    }

    abstract fun getViewLayoutId(): Int

    fun <T : View> getViewByID(id: Int): T? = mViewDataBinding?.root?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the cached binding is reused, so initViews
        // can run more than once per instance.
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 没有可还原的状态时，按首次创建处理
        if (!restoreStateFromArguments()) {
            onFirstTimeLaunched()
        }
        /**
         *
         * 当选项卡A在第一次可见时，首先执行onCreate（创建Fragment对象）=>
         * onCreateView（载入布局）=>
         * onActivityCreated（将该Fragment实例和控制的Activity的创建成功）
         * 因此，如果在onActivityCreated里面去加载数据，有可能可见性发生在Activity创建以前，就会出现Activity为空的情况（因为懒加载会在Fragment创建还并未关联时执行setUserVisibleHint方法）。
         */if (userVisibleHint && mViewDataBinding != null && !mIsMulti) {
            // Covers a setUserVisibleHint(true) that arrived before the view existed: the hint is
            // already true here, so the first load happens now.
            mIsMulti = true
            lazyLoad()
        }
    }

    /**
     * 在onViewCreated时调用，初始化控件，如果涉及到懒加载，请调用 #lazyLoad()
     */
    protected abstract fun initViews()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // 视图已创建且可见时，只执行一次懒加载
        if (isVisibleToUser && isVisible && mViewDataBinding != null && !mIsMulti) {
            // isVisible needs the fragment added with its view shown, so a hint that arrives
            // before view creation takes the else branch, leaving the load to onActivityCreated.
            super.setUserVisibleHint(isVisibleToUser)
            mIsMulti = true
            lazyLoad()
        } else {
            super.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * 懒加载 UI 可见时数据加载
     */
    protected abstract fun lazyLoad()

    /**
     * 停止加载
     */
    protected fun stopLoad() {}

    /**
     * 如果保存的状态不为空时，会把之前保存的状态还原
     */
    private fun restoreState() {
        // Does nothing when no bundle was found in arguments.
        if (savedState != null) {
            onRestoreState(savedState!!)
        }
    }

    /**
     * Fragment重建时，可以获取以前保存的状态
     */
    open fun onRestoreState(savedInstanceState: Bundle) {
        // By default the bundle is ignored and initViewModel runs, just as in onFirstTimeLaunched.
        initViewModel()
    }

    /**
     * 保存需要临时存储的数据
     */
    private fun saveState(): Bundle {
        // A fresh Bundle each time, filled by subclasses in onSaveState.
        val state = Bundle()
        onSaveState(state)
        return state
    }

    open fun initViewModel() {

    }

    /**
     * 保存需要临时存储的数据
     */
    open fun onSaveState(outState: Bundle) {

    }

    /**
     * 没有可还原的状态时调用
     */
    open fun onFirstTimeLaunched() {
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Bus registration, countdown, HUD and MainScope coroutines are released here rather than
        // in onDestroyView, so they live as long as the instance, not the view.
        RxBus.get().unregister(this)
        disposableCountDown?.dispose()
        disposableCountDown = null
        hud?.dismiss()
        cancel()
        super.onDestroy()
    }

    override fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    fun startLoginActivity(){
        // Does nothing while detached, when context is null. Otherwise the activity is started
        // through the fragment, then tracked activities other than LoginPhoneActivity are
        // finished.
        context?.apply {
            this@LazyFragment.startActivity(Intent(this, LoginPhoneActivity::class.java))
            finishAllActivityExcept(LoginPhoneActivity::class.java)
        }
    }

    /**
     * 除了当前指定的activity 途中的activity 全部finish掉
     */
    fun finishAllActivityExcept(activity: Class<*>) {
        FinishActivityManager.finishActivityExcept(activity)
    }

    /**
     * 保存token
     * @param token String
     */
    fun saveNewToken(token:String?){
        if(token!=null){
            KlodUtils.saveMMKVString("token",token)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the state into arguments in addition to the normal outState.
        saveStateToArguments()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Also saved here, so the state survives a view teardown that has no instance save.
        saveStateToArguments()
    }

    /**
     * 保存临时数据到arguments，用于Fragment重建
     */
    private fun saveStateToArguments(): Unit {
        // Only snapshots while a view exists, otherwise the last snapshot is kept. Fragments
        // created without arguments never get state written, so restoreStateFromArguments returns
        // false and they always take the first-launch path.
        if (view != null) savedState = saveState()
        if (savedState != null && arguments != null) {
            arguments!!.putBundle("internalSavedViewState8954201239547", savedState)
        }
    }


    /**
     * 在 onActivityCreated 中，可以获取以前存储的状态
     */
    private fun restoreStateFromArguments(): Boolean {
        // 检查是否有需要还原的状态
        val bundle = if (arguments != null) arguments!!.getBundle("internalSavedViewState8954201239547") else null
        // Caches the bundle found, or null, for restoreState to read.
        savedState = bundle
        if (savedState != null) {
            restoreState()
            return true
        }
        return false
    }

    private var hud: KProgressHUD? = null
    fun getHud(): KProgressHUD? {
        return hud
    }

    fun setHud(hud: KProgressHUD?) {
        this.hud = hud
    }

    override fun showProgressDialog(msg: String) {
        if (hud == null) {
            // Built once on the current host context and reused; later calls only change the
            // detail text, shown as a blank line followed by msg and a tilde.
            hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(null)
                .setDetailsLabel("\n${msg}~")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        } else hud?.setDetailsLabel("\n${msg}~")?.show()
    }

    override fun dismissProgressDialog() {
        hud?.dismiss()
    }

    val businessToken @JvmName("businessTokenP") get() = getBusinessToken()

    /**
     * 获取企业token
     */
    fun getBusinessToken(): String {
        // Same dealerToken lookup as in BaseActivity.
        val dealerToken = KlodUtils.getMMKVString("dealerToken", "")
        return dealerToken
    }

    /**
     * 给view动态设置marginTop
     * @param view View
     */
    fun marginTopSet(context: Context, view: View?) {
        if(view!=null) StatusBarTextUtils.setTopViewMargin(context, view)
    }

    private var disposableCountDown: Disposable? = null
    /**
     * Same timing as in BaseActivity: interval(0, num) emits 0 immediately, which is skipped, and
     * 1 after num seconds, which dismisses the HUD and disposes; with num = 5 the HUD stays up for
     * 5 seconds.
     */
    fun showCountDownProgressDialog(msg: String, num: Long){
        showProgressDialog(msg)
        disposableCountDown = Observable.interval(0, num,TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // 第一次(0)立即发射时跳过，num秒后关闭
            if(it==0L) return@subscribe
            dismissProgressDialog()
            disposableCountDown?.dispose()
            disposableCountDown = null
        }, {
                dismissProgressDialog()
                disposableCountDown?.dispose()
                disposableCountDown = null
            })
    }
}
