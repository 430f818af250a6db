/*
 * Gives typed references to the views of activity_business_pay_goods. These are a goods
 * RecyclerView, total and real price rows of type KeyValue15M0Layout, count and confirm TextViews,
 * a ShadowLayout, and two rows, wxCl and zfbCl, each with a select ImageView and a TextView. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's resource id. The seventeen
 * final fields are assigned once by the constructor, which a concrete subclass calls after it
 * looks the views up.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.KeyValue15M0Layout;
import com.lihang.ShadowLayout;

public abstract class ActivityBusinessPayGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView count;

  /**
   * Uses the app's own KeyValue15M0Layout view type rather than a platform widget, and
   * goodsTotalPrice shares it.
   */
  @NonNull
  public final KeyValue15M0Layout goodsRealPrice;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final KeyValue15M0Layout goodsTotalPrice;

  @NonNull
  public final ShadowLayout sl1;

  /**
   * Plain View type, so it needs a cast for anything beyond View methods. view1 is declared the
   * same way.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout wxCl;

  @NonNull
  public final ImageView wxSelect;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final ConstraintLayout zfbCl;

  @NonNull
  public final ImageView zfbSelect;

  @NonNull
  public final TextView zfbTv;

  /**
   * The seventeen views arrive sorted by field name, and the caller must keep that order. wxSelect
   * and zfbSelect are both ImageViews, so a swap between them would compile and silently mix up
   * the two rows.
   */
  protected ActivityBusinessPayGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView count, KeyValue15M0Layout goodsRealPrice,
      RecyclerView goodsRv, KeyValue15M0Layout goodsTotalPrice, ShadowLayout sl1, View top,
      TextView tv1, TextView tv2, TextView tv3, View view1, ConstraintLayout wxCl,
      ImageView wxSelect, TextView wxTv, ConstraintLayout zfbCl, ImageView zfbSelect,
      TextView zfbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.count = count;
    this.goodsRealPrice = goodsRealPrice;
    this.goodsRv = goodsRv;
    this.goodsTotalPrice = goodsTotalPrice;
    this.sl1 = sl1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.wxCl = wxCl;
    this.wxSelect = wxSelect;
    this.wxTv = wxTv;
    this.zfbCl = zfbCl;
    this.zfbSelect = zfbSelect;
    this.zfbTv = zfbTv;
  }

  /**
   * Takes DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params, and the caller adds the view.
   */
  @NonNull
  public static ActivityBusinessPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. inflateInternal inflates
   * R.layout.activity_business_pay_goods and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessPayGoodsBinding>inflateInternal(inflater, R.layout.activity_business_pay_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach step, which suits setContentView.
   */
  @NonNull
  public static ActivityBusinessPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessPayGoodsBinding>inflateInternal(inflater, R.layout.activity_business_pay_goods, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBusinessPayGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPayGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast down to this type.
    return (ActivityBusinessPayGoodsBinding)bind(component, view, R.layout.activity_business_pay_goods);
  }
}
