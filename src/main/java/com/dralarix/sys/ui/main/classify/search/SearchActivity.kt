/*
 * Shows a search box with a saved history of past terms and opens SearchResultActivity for a
 * chosen term. The search button, the keyboard search action and a tap on a history row all end in
 * gotoSearch. gotoSearch reorders the in-memory list, writes it as JSON under the SEARCH_LIST key
 * and rebuilds the list view. init loads the stored history into list before the first setData, so
 * the saved rows appear when the screen opens.
 */
package com.dralarix.sys.ui.main.classify.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.classify.adapter.SearchAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

class SearchActivity : BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_search

    override fun initViews() {
        init()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.search_btn)?.setOnClickListener {
            val search = findViewById<EditText>(R.id.search_content)?.text.toString()
            // Only an empty string is rejected; a term made of spaces still goes on to gotoSearch.
            if (search.isEmpty()) {
                showToast("搜索内容不能空")
                return@setOnClickListener
            }
            gotoSearch(findViewById<EditText>(R.id.search_content)?.text.toString())
        }
    }

    private fun gotoSearch(s: String) {
        // Move the term to the front of the history and keep at most 10 entries
        list = list.filter { item -> item != s }.toMutableList()
        // For history [a, b, c] and term b, the filter gives [a, c] and the insert gives [b, a,
        // c]; an eleventh distinct term pushes the oldest entry out at index 10.
        list.add(0,s)
        if (list.size > 10) {
            list = list.subList(0, 10)
        }
        // Saving before setData keeps the stored JSON in the same order as the rows that are
        // shown.
        KlodUtils.saveMMKVString(SEARCH_LIST, Gson().toJson(list))
        setData()
        startActivity(
            Intent(
                this, SearchResultActivity::class.java
            ).putExtra("text",s)
        )
        // The box is cleared after the result screen starts, so it is empty when the user comes
        // back.
        findViewById<EditText>(R.id.search_content)?.setText("")

    }

    /**
     * Builds a new adapter over the current list on each call, so the rows follow list after
     * gotoSearch replaces it.
     */
    private fun setData() {
        val search_rv = findViewById<RecyclerView>(R.id.search_rv) ?: return
        search_rv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = SearchAdapter(list)
        adapter.setEmptyView(R.layout.recycleview_empty_layout, search_rv)
        // Tapping a history row takes the same path as a typed search, so that term also moves to
        // the front and is searched again.
        adapter.setOnItemClickListener { adapter, view, position ->
            gotoSearch(list[position])
        }
        // Any child click in a row removes that row and saves list again under the same key.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.remove(position)
            KlodUtils.saveMMKVString(SEARCH_LIST, Gson().toJson(list))
        }
        search_rv.adapter = adapter
    }

    private fun init() {
        findViewById<LinearLayout>(R.id.search_cl1)?.let { setMarginTopStatusBarHeight(it) }
        // Returning false for the search action lets the default handling continue; every other
        // action is reported as consumed.
        findViewById<EditText>(R.id.search_content).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val search = findViewById<EditText>(R.id.search_content)?.text.toString()
                    if (search.isEmpty()) showToast("搜索内容不能空") else gotoSearch(search)
                    return@setOnEditorActionListener false
                }
                else -> {
                    return@setOnEditorActionListener true
                }
            }
        }
        // An empty stored string means no history has been saved yet, so list keeps its empty
        // starting value.
        val mmkv = KlodUtils.getMMKVString(SEARCH_LIST, "")
        if (mmkv.isNotEmpty()) {
            val gson: Gson = Gson()
            val value2 = gson.fromJson<MutableList<String>>(
                KlodUtils.getMMKVString(SEARCH_LIST, ""),
                object : TypeToken<MutableList<String>>() {}.type
            )
            list = value2
        }
        setData()
    }

    /**
     * The same key is used to read the history here and to write it in gotoSearch and in the
     * row-removal handler.
     */
    private val SEARCH_LIST = "SEARCH_LIST"

    private var list = mutableListOf<String>()
}
