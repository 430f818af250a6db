/*
 * Binds each ranking row: name, order amount, avatar and rank badge. The rank comes from the row's
 * layout position, not from the item.
 */
package com.dralarix.sys.ui.main.me.rank

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.DealerRanksBean
import com.dralarix.sys.utils.KlodUtils

class DealerRanksAdapter(data: MutableList<DealerRanksBean.DataBean.ListBean>?) :
    BaseQuickAdapter<DealerRanksBean.DataBean.ListBean?, BaseViewHolder>(R.layout.item_dealer_rank, data)  {
     override fun convert(helper: BaseViewHolder, item: DealerRanksBean.DataBean.ListBean?) {
         helper.setText(R.id.dealer_item_name,item?.name)
             .setText(R.id.dealer_item_Transaction,"订单金额 ${item?.sale}")
             .setVisible(R.id.dealer_item_rankImg,helper.layoutPosition <= 2)
             .setVisible(R.id.dealer_item_rankTv,helper.layoutPosition > 2)
             .setText(R.id.dealer_item_rankTv,(helper.layoutPosition+1).toString())
             .setImageResource(R.id.dealer_item_rankImg,when(helper.layoutPosition){
                 0 -> R.drawable.dealer_1
                 1 -> R.drawable.dealer_2
                 else -> R.drawable.dealer_3
             }
             )
         // The avatar URL is the MMKV "FileUrl" prefix plus the item's icon path.
         Glide.with(mContext)
             .load(KlodUtils.getMMKVString("FileUrl", "")+item?.icon)
             .apply(
                 RequestOptions.placeholderOf(R.drawable.zqz_icon)).into(helper.getView<ImageView>(R.id.dealer_item_ava))
    }
}
