/*
 * Typed handle for a goods list layout, holding fifteen views as final fields: three
 * RecyclerViews, a SmartRefreshLayout, a ConstraintLayout, an EditText, an ImageView and eight
 * TextViews. The protected constructor sets them once, so a caller gets direct typed access with
 * no lookup by id. The inflate and bind overloads load or wrap
 * R.layout.activity_business_goods_list_new. The shorter overloads add DataBindingUtil's default
 * component and forward to the longer ones, which do the work through ViewDataBinding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessGoodsListNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView dismissPop;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView popGoodsRv;

  @NonNull
  public final ConstraintLayout popouCl;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final SmartRefreshLayout shoppinglistRefresh;

  @NonNull
  public final TextView totalPrice;


  /**
   * The fifteen views arrive in alphabetical order of their ids, which is the same order in which
   * the subclass assigns slots 1 to 15. Swapping two arguments of the same type, such as two of
   * the three RecyclerViews, would still compile but would mix up the fields.
   */
  protected ActivityBusinessGoodsListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, RecyclerView classifyRv, TextView clear, TextView dismissPop, RecyclerView goodsRv, ImageView img1, TextView ivBack, TextView mTvTitle, RecyclerView popGoodsRv, ConstraintLayout popouCl, TextView search, EditText searchContent, TextView selectCount, SmartRefreshLayout shoppinglistRefresh, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.classifyRv = classifyRv;
    this.clear = clear;
    this.dismissPop = dismissPop;
    this.goodsRv = goodsRv;
    this.img1 = img1;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.popGoodsRv = popGoodsRv;
    this.popouCl = popouCl;
    this.search = search;
    this.searchContent = searchContent;
    this.selectCount = selectCount;
    this.shoppinglistRefresh = shoppinglistRefresh;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static ActivityBusinessGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsListNewBinding>inflateInternal(inflater, R.layout.activity_business_goods_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessGoodsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and is sized only by its own attributes until it is
    // added somewhere.
    return ViewDataBinding.<ActivityBusinessGoodsListNewBinding>inflateInternal(inflater, R.layout.activity_business_goods_list_new, null, false, component);
  }

  public static ActivityBusinessGoodsListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessGoodsListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the binding built for activity_business_goods_list_new; the view should be
    // that layout's root.
    return (ActivityBusinessGoodsListNewBinding)bind(component, view, R.layout.activity_business_goods_list_new);
  }
}
