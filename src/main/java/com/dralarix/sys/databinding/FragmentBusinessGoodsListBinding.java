/*
 * Exposes the views of the fragment_business_goods_list layout as public final fields, with static
 * factories that inflate that layout or bind to an existing view of it. The non-deprecated
 * factories supply DataBindingUtil's default component. The deprecated ones pass
 * R.layout.fragment_business_goods_list to ViewDataBinding. FragmentBusinessGoodsListBindingImpl
 * provides the views through the protected constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the static factories.
 */
public abstract class FragmentBusinessGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsListBtn3;

  @NonNull
  public final LinearLayout goodsListClassify;

  @NonNull
  public final ImageView goodsListClassifyIcon;

  @NonNull
  public final TextView goodsListClassifyTv;

  @NonNull
  public final SmartRefreshLayout goodsListRefresh;

  /**
   * The list is exposed bare; its adapter is not set up in this class.
   */
  @NonNull
  public final RecyclerView goodsListRv;

  @NonNull
  public final LinearLayout goodsListTime;

  @NonNull
  public final ImageView goodsListTimeIcon;

  @NonNull
  public final TextView goodsListTimeTv;

  @NonNull
  public final LinearLayout ll1;

  /**
   * FragmentBusinessGoodsListBindingImpl passes its views positionally in this order, so a change
   * to the parameter list must be mirrored there or views land in the wrong fields.
   */
  protected FragmentBusinessGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsListBtn3, LinearLayout goodsListClassify,
      ImageView goodsListClassifyIcon, TextView goodsListClassifyTv,
      SmartRefreshLayout goodsListRefresh, RecyclerView goodsListRv, LinearLayout goodsListTime,
      ImageView goodsListTimeIcon, TextView goodsListTimeTv, LinearLayout ll1) {
    // A local field count of 0 comes from the subclass, meaning nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsListBtn3 = goodsListBtn3;
    this.goodsListClassify = goodsListClassify;
    this.goodsListClassifyIcon = goodsListClassifyIcon;
    this.goodsListClassifyTv = goodsListClassifyTv;
    this.goodsListRefresh = goodsListRefresh;
    this.goodsListRv = goodsListRv;
    this.goodsListTime = goodsListTime;
    this.goodsListTimeIcon = goodsListTimeIcon;
    this.goodsListTimeTv = goodsListTimeTv;
    this.ll1 = ll1;
  }

  /**
   * A non-null root supplies layout params, and with attachToRoot true it also becomes the parent.
   */
  @NonNull
  public static FragmentBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding through the
    // explicit type argument.
    return ViewDataBinding.<FragmentBusinessGoodsListBinding>inflateInternal(inflater, R.layout.fragment_business_goods_list, root, attachToRoot, component);
  }

  /**
   * The inflated hierarchy is left detached, without parent layout params.
   */
  @NonNull
  public static FragmentBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the detached four-argument call.
    return ViewDataBinding.<FragmentBusinessGoodsListBinding>inflateInternal(inflater, R.layout.fragment_business_goods_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated again.
   */
  @NonNull
  public static FragmentBusinessGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the general ViewDataBinding, so the result is cast; the layout id names the
    // layout the view is expected to come from.
    return (FragmentBusinessGoodsListBinding)bind(component, view, R.layout.fragment_business_goods_list);
  }
}
