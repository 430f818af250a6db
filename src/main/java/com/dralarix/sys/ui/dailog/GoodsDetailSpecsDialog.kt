/*
 * Bottom-sheet dialog for choosing one wholesale spec and a quantity, reporting each change and
 * the final action through listener as a map of index and count. setContent must be called after
 * onCreate. It marks one entry selected, builds a new adapter, and wires the plus and minus
 * buttons, all of which read the shared selectIndex, selectIndexNum and selectCount. Code 3 is
 * sent for a selection or count change, code 1 for detail_addCar and code 2 for detail_buy; the
 * last two also dismiss the dialog.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.home.adapter.GoodsDetailSpecsAdapter

class GoodsDetailSpecsDialog(context: Context?, themeResId: Int,val listener: OnClickListener) :
    Dialog(context!!, themeResId) {


    /**
     * Index of the selected entry in the list given to setContent.
     */
    private var selectIndex = 0



    /**
     * Upper bound checked by the plus button; setContent and item clicks set it to 9999.
     */
    private var selectIndexNum=0

    private var selectCount=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_detail_specs)

        initView()
    }

    private fun initView() {
        initDialog()
        initClickListener()

    }

    private fun initDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.picker_view_slide_anim) // 添加动画

        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

    }



    /**
     * select must be a valid index when list is non-empty, or list[select] throws. An empty list
     * skips selection but still installs an adapter and the buttons.
     */
    fun setContent( list: MutableList<GoodsInfoBean.WholesaleBean>, select: Int){
        selectCount=1
        if (list.isNotEmpty()){
            list.map {
                it.isSelect = false
            }
            selectIndexNum = 9999
            list[select].isSelect = true
            selectIndex = select
        }

        findViewById<RecyclerView>(R.id.detail_specs_dialog_rv)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = GoodsDetailSpecsAdapter(list)
            // Switching spec resets the count to 1 and moves the single selected flag; for
            // example, tapping row 2 while the count is 5 emits index 2, count 1.
            adapter.setOnItemClickListener { adapter, view, i ->
                selectCount=1
                this@GoodsDetailSpecsDialog.findViewById<TextView>(R.id.specs_count)?.text=selectCount.toString()

                list.map {
                    it.isSelect = false
                }
                list[i].isSelect = true
                selectIndexNum=9999
                selectIndex=i

                adapter.notifyDataSetChanged()

                listener.click(3, mutableMapOf(
                    "index" to selectIndex,
                    "count" to selectCount
                ))

            }
            this.adapter = adapter

        }
        findViewById<ImageView>(R.id.specs_add)?.apply {
            setOnClickListener {
                // With the bound at 9999, each tap raises the count by one (1 becomes 2) and emits
                // code 3; once the count reaches 9999, the toast shows the bound instead.
                if (selectCount>=selectIndexNum){
                    ToastUtils.show("该规格库存数量只有$selectIndexNum")
                }else{
                    selectCount++
                    this@GoodsDetailSpecsDialog.findViewById<TextView>(R.id.specs_count)?.text=selectCount.toString()
                    listener.click(3, mutableMapOf(
                        "index" to selectIndex,
                        "count" to selectCount
                    ))

                }

            }
        }
        findViewById<ImageView>(R.id.specs_sub)?.apply {
            setOnClickListener {
                // The count never drops below 1; each accepted tap updates the label and emits
                // code 3.
                if (selectCount<=1){
                    ToastUtils.show("数量最低为1")
                }else{
                    selectCount--
                    this@GoodsDetailSpecsDialog.findViewById<TextView>(R.id.specs_count)?.text=selectCount.toString()
                    listener.click(3, mutableMapOf(
                        "index" to selectIndex,
                        "count" to selectCount
                    ))

                }

            }
        }
    }


    private fun initClickListener() {
        // These lookups are not null-checked, so the layout must contain both detail_addCar and
        // detail_buy; each sends the current index and count with its action code.
        findViewById<TextView>(R.id.detail_addCar).setOnClickListener {
            listener.click(1, mutableMapOf(
                "index" to selectIndex,
                "count" to selectCount
            ))
            dismiss()
        }

        findViewById<TextView>(R.id.detail_buy).setOnClickListener {
            listener.click(2, mutableMapOf(
                "index" to selectIndex,
                "count" to selectCount
            ))
            dismiss()
        }

    }


}
