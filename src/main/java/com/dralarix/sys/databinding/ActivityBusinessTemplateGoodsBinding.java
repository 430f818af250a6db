/*
 * Typed access to the views of layout activity_business_template_goods, through eight final fields
 * and static factories that either inflate that layout or wrap a view already built from it. Each
 * inflate overload ends in inflateInternal with the same layout resource. The overloads without a
 * component argument substitute DataBindingUtil's default component, and bind follows the same
 * pattern for an existing view. The concrete subclass supplies the views through the protected
 * constructor, so each field is set once and never reassigned.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessTemplateGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final MagicIndicator templateGoodsMi;

  @NonNull
  public final RecyclerView templateGoodsRv;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * The base constructor takes the component, the root and the number of observable local fields;
   * the subclass passes zero for that count, so nothing here is observed.
   */
  protected ActivityBusinessTemplateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, ImageView ivBack, TextView mTvTitle, TextView searchBtn, EditText searchContent, MagicIndicator templateGoodsMi, RecyclerView templateGoodsRv, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
    this.templateGoodsMi = templateGoodsMi;
    this.templateGoodsRv = templateGoodsRv;
    this.tvRightBtn = tvRightBtn;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityBusinessTemplateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessTemplateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the two-argument one below, so the layout resource
    // is fixed in exactly these two places.
    return ViewDataBinding.<ActivityBusinessTemplateGoodsBinding>inflateInternal(inflater, R.layout.activity_business_template_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessTemplateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessTemplateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add getRoot() to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityBusinessTemplateGoodsBinding>inflateInternal(inflater, R.layout.activity_business_template_goods, null, false, component);
  }

  public static ActivityBusinessTemplateGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessTemplateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for activity_business_template_goods,
    // so view should be the root of that layout.
    return (ActivityBusinessTemplateGoodsBinding)bind(component, view, R.layout.activity_business_template_goods);
  }
}
