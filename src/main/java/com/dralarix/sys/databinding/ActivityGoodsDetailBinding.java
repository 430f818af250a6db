/*
 * Declares the typed view handles for the goods-detail layout, and the static entry points that
 * inflate that layout or attach to an existing one. Every public field is final and filled once by
 * the protected constructor. A concrete subclass calls that constructor with views it has already
 * located. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and defer to the overloads that take one. Those overloads hand
 * R.layout.activity_goods_detail to ViewDataBinding, which builds the binding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView detailAddCar;

  @NonNull
  public final ConstraintLayout detailBottomCl;

  @NonNull
  public final TextView detailBuy;

  @NonNull
  public final ImageView detailCollect;

  @NonNull
  public final View detailInfo;

  @NonNull
  public final ImageView detailIvbackB;

  @NonNull
  public final ImageView detailIvbackW;

  @NonNull
  public final ImageView detailMessageB;

  @NonNull
  public final ImageView detailMessageW;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final TextView detailSpecs;

  @NonNull
  public final TextView detailSpecsSelect;

  @NonNull
  public final ConstraintLayout detailSpecsSelectCl;

  @NonNull
  public final TextView detailStock;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ConstraintLayout detailTopClB;

  @NonNull
  public final ConstraintLayout detailTopClW;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final Space sp1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Views must be passed in exactly this parameter order, because each argument is stored into the
   * field of the same position. _localFieldCount goes straight to ViewDataBinding; the subclass in
   * this package passes 0.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout cl1, TextView detailAddCar,
      ConstraintLayout detailBottomCl, TextView detailBuy, ImageView detailCollect, View detailInfo,
      ImageView detailIvbackB, ImageView detailIvbackW, ImageView detailMessageB,
      ImageView detailMessageW, TextView detailPrice, NestedScrollView detailScrollView,
      TextView detailSpecs, TextView detailSpecsSelect, ConstraintLayout detailSpecsSelectCl,
      TextView detailStock, TextView detailTitle, ConstraintLayout detailTopClB,
      ConstraintLayout detailTopClW, ImageView img1, LinearLayout ll1, Space sp1, TextView tv1,
      View view1, View view2) {
    // The superclass is initialized before any field is assigned. The @NonNull annotations promise
    // callers that every field is non-null, so a subclass must never pass null.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cl1 = cl1;
    this.detailAddCar = detailAddCar;
    this.detailBottomCl = detailBottomCl;
    this.detailBuy = detailBuy;
    this.detailCollect = detailCollect;
    this.detailInfo = detailInfo;
    this.detailIvbackB = detailIvbackB;
    this.detailIvbackW = detailIvbackW;
    this.detailMessageB = detailMessageB;
    this.detailMessageW = detailMessageW;
    this.detailPrice = detailPrice;
    this.detailScrollView = detailScrollView;
    this.detailSpecs = detailSpecs;
    this.detailSpecsSelect = detailSpecsSelect;
    this.detailSpecsSelectCl = detailSpecsSelectCl;
    this.detailStock = detailStock;
    this.detailTitle = detailTitle;
    this.detailTopClB = detailTopClB;
    this.detailTopClW = detailTopClW;
    this.img1 = img1;
    this.ll1 = ll1;
    this.sp1 = sp1;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this path and the four-argument overload
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root. With a
    // null root, nothing is attached.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, and its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the default component is supplied as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's static bind which layout the view comes from, and the
    // result is narrowed to this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
