/*
 * Hosts the app's four main tabs behind a bottom navigation bar, but only when the stored login
 * flag reads "0000"; otherwise it sends the user to the login screen. On a logged-in start it
 * fires a version check, builds the four fragments with their normal and selected icons, and shows
 * the first fragment. It then wires the bar's selection listener. Every tab change takes one path:
 * reset all icons to normal, hide the previous fragment, show the new one (adding it on first
 * use), mark the chosen icon and record its index in lastfragment. An event-bus subscriber on the
 * "scrollHome" tag drives that same path by selecting a bar item in code.
 */
package com.dralarix.sys.ui.main

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.dailog.UpdateDialog1
import com.dralarix.sys.ui.main.classify.fragment.ClassifyFragment
import com.dralarix.sys.ui.main.home.fragment.HomeFragment
import com.dralarix.sys.ui.main.me.MeFragment
import com.dralarix.sys.ui.main.shoppinglist.fragment.ShoppingListFragment
import com.dralarix.sys.utils.AppUtils
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() , View.OnClickListener{

    /**
     * Index into fragments of the tab now shown. It starts at 0 to match the first fragment shown
     * in initViews, and must be updated after every switch so switchFragment hides the right
     * fragment.
     */
    private var lastfragment = 0
    /**
     * Filled by loadData in tab order 0..3. Indices here line up with drawable, drawableSelect and
     * the bar's menu items, so all three lists must keep the same length and order.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val drawable: MutableList<Drawable> = ArrayList()
    private val drawableSelect: MutableList<Drawable> = ArrayList()



    override fun getViewLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        // Any value other than "0000", including the "8888" default when nothing is stored, goes
        // to login and skips all of the setup below.
        if (KlodUtils.getMMKVString("islogin","8888") == "0000"){
            getVersionData()
            // loadData must run before refreshItemIcon and the fragments[0] access, since both
            // index into the lists it fills. The version check runs asynchronously and does not
            // hold this up.
            loadData()
            refreshItemIcon()
            // The first tab is attached with replace, while later tabs are attached with add in
            // switchFragment; both use the same container.
            supportFragmentManager.beginTransaction().replace(R.id.bnv_fra, fragments[0]).show(fragments[0]).commit()


            // Clearing the tint list lets the bar draw the drawables in their own colors, so the
            // swap between normal and selected images is what marks the selected tab.
            findViewById<BottomNavigationView>(R.id.bnv).itemIconTintList = null
            findViewById<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.item_bottom_1).setIcon(drawableSelect[0])
            findViewById<BottomNavigationView>(R.id.bnv).setOnNavigationItemSelectedListener{ item ->
                when(item.itemId) {
                    R.id.item_bottom_1->{
                        // Reselecting the current tab changes nothing, but the branch still
                        // returns true so the bar keeps that item selected.
                        if (0 != lastfragment){
                            refreshItemIcon()
                            switchFragment(lastfragment, 0)
                            item.setIcon(drawableSelect[0])
                            lastfragment = 0
                        }
                        true
                    }
                    R.id.item_bottom_2->{
                        if (1 != lastfragment){
                            refreshItemIcon()
                            switchFragment(lastfragment, 1)
                            item.setIcon(drawableSelect[1])
                            lastfragment = 1
                        }
                        true
                    }
                    R.id.item_bottom_3->{
                        if (2 != lastfragment){
                            refreshItemIcon()
                            switchFragment(lastfragment, 2)
                            item.setIcon(drawableSelect[2])
                            lastfragment = 2
                        }
                        true
                    }
                    R.id.item_bottom_4->{
                        if (3 != lastfragment){
                            refreshItemIcon()
                            switchFragment(lastfragment, 3)
                            item.setIcon(drawableSelect[3])
                            lastfragment = 3
                        }
                        true
                    }

                    else->{false}
                }

            }
        }else{
            startLoginActivity()
        }

    }

    private fun getVersionData(){
        // Runs on the main thread in GlobalScope, so it is not tied to this activity's lifecycle;
        // the context check below guards showing the dialog after the screen is gone.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val  bean =  Retrofit2UtilsKT.homeData.view(Retrofit2UtilsKT.headerMap6).await()
                // Both success codes must be "0" before anything is stored. Any other code, and
                // any exception from the request or from reading the response, is swallowed
                // without notice.
                if (bean.code == "0"){
                    if (bean.data.error == "0"){
                        KlodUtils.saveMMKVString("AppVersion",bean.data.version)
                        KlodUtils.saveMMKVString("AppDownloadUrl",bean.data.android.url)
                        KlodUtils.saveMMKVString("FileUrl",bean.data.file_url)

                        // Plain string inequality against the installed version name, so any
                        // difference, older or newer, offers the update dialog.
                        if (bean.data.android.version != AppUtils.getVersionName()){
                            if( !bean.data.android.url.isNullOrEmpty() && KlodUtils.isContextExisted(this@MainActivity)){
                                UpdateDialog1.Builder(this@MainActivity)
                                    .setVersionName("V" + bean.data.android.version)
                                    .setForceUpdate(false)  //强制更新
                                    .setUpdateLog(bean.data.android.desc)
                                    .setDownloadUrl(bean.data.android.url)
                                    .show()
                            }

                        }

                    }

                }
            }catch (e:Exception){

            }
        }

    }

    private fun loadData(){
        val f1 = HomeFragment.newInstance()
        val f2 = ClassifyFragment.newInstance()
        val f3 = ShoppingListFragment.newInstance()
        val f4 = MeFragment.newInstance()
        fragments.add(f1)
        fragments.add(f2)
        fragments.add(f3)
        fragments.add(f4)

        // The !! makes a missing drawable fail here at setup rather than later at setIcon.
        drawable.add(ContextCompat.getDrawable(this, R.drawable.home_icon)!!)
        drawable.add(ContextCompat.getDrawable(this, R.drawable.classify_icon)!!)
        drawable.add(ContextCompat.getDrawable(this, R.drawable.buycar_icon)!!)
        drawable.add(ContextCompat.getDrawable(this, R.drawable.me_icon)!!)

        drawableSelect.add(ContextCompat.getDrawable(this, R.drawable.home_select_icon)!!)
        drawableSelect.add(ContextCompat.getDrawable(this, R.drawable.classify_select_icon)!!)
        drawableSelect.add(ContextCompat.getDrawable(this, R.drawable.buycar_select_icon)!!)
        drawableSelect.add(ContextCompat.getDrawable(this, R.drawable.me_select_icon)!!)
    }

    private fun switchFragment(lastfragment: Int, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragments[lastfragment])
        // A fragment is added to the container only on its first visit and only shown after that,
        // so each tab keeps its view while hidden.
        if (!fragments[index].isAdded) { // 先判断是否被add过
            transaction.add(R.id.bnv_fra, fragments[index])
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that the change may not survive a restore.
        transaction.show(fragments[index]).commitAllowingStateLoss()
    }



    /**
     * Resets all four items to their normal icons; the caller then sets the selected icon on the
     * chosen item alone.
     */
    private fun refreshItemIcon(){
        findViewById<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.item_bottom_1).setIcon(drawable[0])
        findViewById<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.item_bottom_2).setIcon(drawable[1])
        findViewById<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.item_bottom_3).setIcon(drawable[2])
        findViewById<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.item_bottom_4).setIcon(drawable[3])
    }

    @Subscribe(tags = [Tag("scrollHome")])
    fun scrollHome(param: String) {
        // Maps "1".."4" to tab indices 0..3. For example, "3" selects menu item 2, which shows
        // ShoppingListFragment through the listener. Any other string is ignored.
        when(param){
            "1" ->{
                scrollToPage(0)
            }
            "2" ->{
                scrollToPage(1)
            }
            "3" ->{
                scrollToPage(2)
            }
            "4" ->{
                scrollToPage(3)
            }
            else -> {

            }
        }
    }

    private fun scrollToPage(i: Int) {
        // Setting selectedItemId goes through the bar's selection listener, so icons and fragments
        // update exactly as on a tap. On the not-logged-in path no listener was attached, so only
        // the bar's selection changes.
        findViewById<BottomNavigationView>(R.id.bnv)?.let { it.selectedItemId = it.menu.getItem(i).itemId }
    }

    override fun onClick(v: View?) {}
}
