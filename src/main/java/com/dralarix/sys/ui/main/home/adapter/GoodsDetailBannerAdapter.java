/*
 * Feeds a goods-detail image carousel from a list of relative image paths. onCreateHolder builds a
 * full-size, stretched ImageView per page and records the parent's Context. onBindView prefixes
 * each path with the value saved under "FileUrl" and loads it with Glide, showing def_img1 until
 * it arrives. Unlike the home banner, no corner rounding is applied.
 */
package com.dralarix.sys.ui.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralarix.sys.R;
import com.dralarix.sys.utils.KlodUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsDetailBannerAdapter extends BannerAdapter<String, GoodsDetailBannerAdapter.BannerViewHolder> {
    private Context context;

    public GoodsDetailBannerAdapter(List<String> datas) {
        super(datas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        //图片加载自己实现
        if (context != null){
            // Plain string concatenation: no separator is inserted between the stored base and the
            // path, so one of them must carry the slash.
            Glide.with(context).load(KlodUtils.getMMKVString("FileUrl","") + data)
                    .apply(new RequestOptions().placeholder(R.drawable.def_img1))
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
