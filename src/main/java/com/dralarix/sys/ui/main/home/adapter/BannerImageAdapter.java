/*
 * Feeds a banner carousel from HomeBannerBean list entries. onCreateHolder builds a full-size,
 * stretched ImageView per page and records the parent's Context. onBindView joins the value saved
 * under "FileUrl" with each entry's image path and loads the result with Glide. A def_img1
 * placeholder shows until loading finishes, and corners are rounded by 8 dp converted to pixels.
 */
package com.dralarix.sys.ui.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralarix.sys.R;
import com.dralarix.sys.data.bean.HomeBannerBean;
import com.dralarix.sys.utils.AppUtils;
import com.dralarix.sys.utils.KlodUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<HomeBannerBean.DataBean.ListBean, BannerImageAdapter.BannerViewHolder> {
    private Context context;

    public BannerImageAdapter(List<HomeBannerBean.DataBean.ListBean> datas) {
        super(datas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Kept for onBindView, which loads nothing until at least one holder has been created and
        // this has been set.
        context = parent.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean.DataBean.ListBean data, int position, int size) {
        //图片加载自己实现
        if (context != null){
            // The address is the value saved under "FileUrl" followed directly by getImage(), with
            // no separator added, so one of the two must supply the slash between them.
            Glide.with(context).load(KlodUtils.getMMKVString("FileUrl","")  + data.getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.def_img1).transform(new RoundedCorners(AppUtils.INSTANCE.dip2px(context,8))))
                    .into(holder.imageView);

        }
    }


    //自定义的ViewHolder，减少findViewById调用次数
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
