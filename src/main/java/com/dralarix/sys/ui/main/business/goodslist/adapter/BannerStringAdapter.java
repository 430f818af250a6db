/*
 * Feeds a banner carousel from a list of image URL strings. onCreateHolder builds one full-size
 * ImageView per page and records the parent's Context. onBindView then loads each URL into that
 * view with Glide, showing def_img1 until the image arrives and rounding its corners by 8 dp.
 */
package com.dralarix.sys.ui.main.business.goodslist.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralarix.sys.R;
import com.dralarix.sys.utils.AppUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerStringAdapter extends BannerAdapter<String, BannerStringAdapter.BannerViewHolder> {
    private Context context;

    public BannerStringAdapter(List<String> datas) {
        super(datas);
    }

   
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Captured here so onBindView has a Context for Glide; binding is skipped while this is
        // still null.
        context = parent.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        //图片加载自己实现
        if (context != null){
            // The string is loaded exactly as given, with no base address prepended; the 8 dp
            // radius is converted to pixels for the current screen by AppUtils.dip2px.
            Glide.with(context).load(data)
                    .apply(new RequestOptions().placeholder(R.drawable.def_img1).transform(new RoundedCorners(AppUtils.INSTANCE.dip2px(context,8)))) //图片加载出来前，显示的图片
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
