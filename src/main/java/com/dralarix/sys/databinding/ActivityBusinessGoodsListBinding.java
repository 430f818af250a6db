/*
 * Typed handle for the goods list layout. It keeps a MagicIndicator, a ViewPager and an ImageView
 * as final fields, set once by the protected constructor. The inflate overloads build the tree
 * from R.layout.activity_business_goods_list, and the bind overloads wrap an existing root view.
 * Each shorter form supplies DataBindingUtil's default component and forwards to a longer one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator goodsListMi;

  @NonNull
  public final ViewPager goodsListVp;

  @NonNull
  public final ImageView ivBack;


  /**
   * The subclass calls this with the views it found in slots 1 to 3, in the order indicator,
   * pager, image.
   */
  protected ActivityBusinessGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator goodsListMi, ViewPager goodsListVp, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsListMi = goodsListMi;
    this.goodsListVp = goodsListVp;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the views and the matching binding in one step, so the returned
    // fields already point into the new tree.
    return ViewDataBinding.<ActivityBusinessGoodsListBinding>inflateInternal(inflater, R.layout.activity_business_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsListBinding>inflateInternal(inflater, R.layout.activity_business_goods_list, null, false, component);
  }

  /**
   * Uses the same default component as the inflate forms, so bindings made either way share it.
   */
  public static ActivityBusinessGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessGoodsListBinding)bind(component, view, R.layout.activity_business_goods_list);
  }
}
