/*
 * Typed handle for the goods detail edit layout. It holds final references to six views: two
 * EditTexts, a SwitchButton and three TextViews. It also offers inflate and bind entry points. The
 * short overloads add DataBindingUtil's default component and delegate to their longer siblings,
 * which inflate or bind R.layout.activity_business_goods_detail_edit through ViewDataBinding. Only
 * the protected constructor fills the fields, and a subclass calls it after locating each view in
 * the inflated tree.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.hjq.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessGoodsDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText goodsListEditCostPrice;

  @NonNull
  public final SwitchButton goodsListEditIsHot;

  @NonNull
  public final EditText goodsListEditOnePrice;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * The argument order matches the subclass's binding slots 1 through 6. The fields are final, so
   * they cannot be pointed at other views afterwards.
   */
  protected ActivityBusinessGoodsDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText goodsListEditCostPrice, SwitchButton goodsListEditIsHot, EditText goodsListEditOnePrice, TextView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsListEditCostPrice = goodsListEditCostPrice;
    this.goodsListEditIsHot = goodsListEditIsHot;
    this.goodsListEditOnePrice = goodsListEditOnePrice;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessGoodsDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<ActivityBusinessGoodsDetailEditBinding>inflateInternal(inflater, R.layout.activity_business_goods_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessGoodsDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessGoodsDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsDetailEditBinding>inflateInternal(inflater, R.layout.activity_business_goods_detail_edit, null, false, component);
  }

  public static ActivityBusinessGoodsDetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessGoodsDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_business_goods_detail_edit. The cast narrows
    // the general binding returned for that layout id.
    return (ActivityBusinessGoodsDetailEditBinding)bind(component, view, R.layout.activity_business_goods_detail_edit);
  }
}
