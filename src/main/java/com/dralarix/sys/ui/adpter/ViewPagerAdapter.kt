/*
 * Serves a fixed list of fragments to a ViewPager, with each page title taken from the name list
 * at the same index. The name list needs at least as many entries as the fragment list, or
 * getPageTitle throws.
 */
package com.dralarix.sys.ui.adpter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager, private val mFragmentList: List<Fragment>, private val mNameList: List<String>,
    behavior: Int
) : FragmentPagerAdapter(
    fm, behavior
) {
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mNameList[position]
    }

    /**
     * Returning null reports no adapter state for the pager to keep.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
