/*
 * Gives typed access to the views of the activity_business_goods_template layout, along with
 * static ways to get that access. The inflate overloads build the view tree from the layout, and
 * bind() wraps a tree that already exists. All of them end in ViewDataBinding, which creates the
 * binding for the layout id and hands it the views. Each public field is set once in the
 * constructor, so callers read a view from its field instead of looking it up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.lihang.ShadowLayout;

public abstract class ActivityBusinessGoodsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout goodsTemplateAddGoods;

  @NonNull
  public final LinearLayout goodsTemplateAll;

  @NonNull
  public final ImageView goodsTemplateAllIcon;

  @NonNull
  public final RecyclerView goodsTemplateRv;

  @NonNull
  public final TextView goodsTemplateSave;

  @NonNull
  public final TextView goodsTemplateSelectCount;

  @NonNull
  public final ConstraintLayout goodsTemplateSync;

  /**
   * Typed as a shadow container class from an outside library. The subclass casts its slot to this
   * type, so the layout must declare the view with the same class or binding throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final ShadowLayout sl2;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  /**
   * Declared as a plain View, so only View methods can be called on it without a further cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The parameters after the local field count arrive in field order, and the subclass passes them
   * in exactly this order from its mapped array. A new view field therefore needs matching changes
   * in both constructors.
   */
  protected ActivityBusinessGoodsTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout goodsTemplateAddGoods, LinearLayout goodsTemplateAll,
      ImageView goodsTemplateAllIcon, RecyclerView goodsTemplateRv, TextView goodsTemplateSave,
      TextView goodsTemplateSelectCount, ConstraintLayout goodsTemplateSync, ShadowLayout sl1,
      ShadowLayout sl2, Space sp1, Space sp2, View top, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.goodsTemplateAddGoods = goodsTemplateAddGoods;
    this.goodsTemplateAll = goodsTemplateAll;
    this.goodsTemplateAllIcon = goodsTemplateAllIcon;
    this.goodsTemplateRv = goodsTemplateRv;
    this.goodsTemplateSave = goodsTemplateSave;
    this.goodsTemplateSelectCount = goodsTemplateSelectCount;
    this.goodsTemplateSync = goodsTemplateSync;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Uses the component registered as default in DataBindingUtil. With attachToRoot true, the
   * inflated root is also added to root.
   */
  @NonNull
  public static ActivityBusinessGoodsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessGoodsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsTemplateBinding>inflateInternal(inflater, R.layout.activity_business_goods_template, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBusinessGoodsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessGoodsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessGoodsTemplateBinding>inflateInternal(inflater, R.layout.activity_business_goods_template, null, false, component);
  }

  public static ActivityBusinessGoodsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is only valid when view was inflated from this layout, since the lookup is keyed by
   * the layout id passed here.
   */
  @Deprecated
  public static ActivityBusinessGoodsTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessGoodsTemplateBinding)bind(component, view, R.layout.activity_business_goods_template);
  }
}
