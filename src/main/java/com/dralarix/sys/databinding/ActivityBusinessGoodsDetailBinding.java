/*
 * Holds typed references to the twelve views of activity_business_goods_detail: a Banner, the cl1
 * ConstraintLayout, the goodsDetailEdit and goodsDetailDelete TextViews, the top view, view0, and
 * six goodsDetail entries typed only as View. The static inflate and bind factories hand the
 * layout id to ViewDataBinding, which builds the concrete binding. The protected constructor
 * stores each view it receives in a final field.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.youth.banner.Banner;

public abstract class ActivityBusinessGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as plain View, so reaching anything inside it needs a cast or a child lookup; the same
   * holds for the other View-typed goodsDetail fields.
   */
  @NonNull
  public final View goodsDetailBarCode;

  @NonNull
  public final View goodsDetailClassify;

  @NonNull
  public final View goodsDetailCostPrice;

  @NonNull
  public final TextView goodsDetailDelete;

  @NonNull
  public final View goodsDetailDevice;

  @NonNull
  public final TextView goodsDetailEdit;

  @NonNull
  public final View goodsDetailIsCharge;

  @NonNull
  public final View goodsDetailOnePrice;

  @NonNull
  public final View top;

  @NonNull
  public final View view0;

  /**
   * Parameters follow alphabetical field order, so views must be passed in this order; each is
   * stored as given.
   */
  protected ActivityBusinessGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout cl1, View goodsDetailBarCode,
      View goodsDetailClassify, View goodsDetailCostPrice, TextView goodsDetailDelete,
      View goodsDetailDevice, TextView goodsDetailEdit, View goodsDetailIsCharge,
      View goodsDetailOnePrice, View top, View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cl1 = cl1;
    this.goodsDetailBarCode = goodsDetailBarCode;
    this.goodsDetailClassify = goodsDetailClassify;
    this.goodsDetailCostPrice = goodsDetailCostPrice;
    this.goodsDetailDelete = goodsDetailDelete;
    this.goodsDetailDevice = goodsDetailDevice;
    this.goodsDetailEdit = goodsDetailEdit;
    this.goodsDetailIsCharge = goodsDetailIsCharge;
    this.goodsDetailOnePrice = goodsDetailOnePrice;
    this.top = top;
    this.view0 = view0;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityBusinessGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component for an inflate with a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_business_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityBusinessGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with root null and attachToRoot false, with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_business_goods_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_business_goods_detail, using the default
   * component.
   */
  public static ActivityBusinessGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityBusinessGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessGoodsDetailBinding)bind(component, view, R.layout.activity_business_goods_detail);
  }
}
