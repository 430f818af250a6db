/*
 * Holds typed, final references to the views of the activity_business_coupon_add layout. These are
 * name and description inputs of type KeyInput30Layout, a store section with a RecyclerView, type
 * sections numbered 1 to 4 with their EditText and RecyclerView children, a round start and end
 * EditText pair, and the title bar. Callers get an instance from an inflate overload, which builds
 * the tree from that layout id, or from bind, which wraps a tree already inflated from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms. The protected constructor only stores what the concrete subclass hands it.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessCouponAddBinding extends ViewDataBinding {
  @NonNull
  public final KeyInput30Layout couponAddDesc;

  @NonNull
  public final KeyInput30Layout couponAddName;

  @NonNull
  public final RecyclerView couponAddStore1Rv1;

  /**
   * This section and the type layouts are exposed only as View, so anything beyond View methods
   * such as visibility needs a cast.
   */
  @NonNull
  public final View couponAddStoreLayout;

  @NonNull
  public final View couponAddStoreSelect;

  @NonNull
  public final View couponAddTime;

  @NonNull
  public final View couponAddType;

  /**
   * The binding keeps no observable state, so the text of these EditText fields is read and
   * written directly through the fields.
   */
  @NonNull
  public final EditText couponAddType1CouponVal;

  @NonNull
  public final View couponAddType1Layout;

  @NonNull
  public final EditText couponAddType2DiscountNum;

  @NonNull
  public final EditText couponAddType2DiscountVal;

  @NonNull
  public final View couponAddType2Layout;

  @NonNull
  public final View couponAddType3Layout;

  @NonNull
  public final RecyclerView couponAddType3Rv1;

  @NonNull
  public final View couponAddType4Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  /**
   * roundEnd and roundStart share the EditText type, so only their position in the argument list
   * keeps them apart.
   */
  @NonNull
  public final EditText roundEnd;

  @NonNull
  public final EditText roundStart;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * The parameter order must match the positional list passed by the concrete subclass. Parameters
   * of the same type that are swapped, such as roundEnd and roundStart, would still compile and
   * bind the wrong view.
   */
  protected ActivityBusinessCouponAddBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyInput30Layout couponAddDesc, KeyInput30Layout couponAddName, RecyclerView couponAddStore1Rv1, View couponAddStoreLayout, View couponAddStoreSelect, View couponAddTime, View couponAddType, EditText couponAddType1CouponVal, View couponAddType1Layout, EditText couponAddType2DiscountNum, EditText couponAddType2DiscountVal, View couponAddType2Layout, View couponAddType3Layout, RecyclerView couponAddType3Rv1, View couponAddType4Layout, ImageView ivBack, TextView mTvTitle, EditText roundEnd, EditText roundStart, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAddDesc = couponAddDesc;
    this.couponAddName = couponAddName;
    this.couponAddStore1Rv1 = couponAddStore1Rv1;
    this.couponAddStoreLayout = couponAddStoreLayout;
    this.couponAddStoreSelect = couponAddStoreSelect;
    this.couponAddTime = couponAddTime;
    this.couponAddType = couponAddType;
    this.couponAddType1CouponVal = couponAddType1CouponVal;
    this.couponAddType1Layout = couponAddType1Layout;
    this.couponAddType2DiscountNum = couponAddType2DiscountNum;
    this.couponAddType2DiscountVal = couponAddType2DiscountVal;
    this.couponAddType2Layout = couponAddType2Layout;
    this.couponAddType3Layout = couponAddType3Layout;
    this.couponAddType3Rv1 = couponAddType3Rv1;
    this.couponAddType4Layout = couponAddType4Layout;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.roundEnd = roundEnd;
    this.roundStart = roundStart;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default-component path. root is the parent, and the tree is attached to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the coupon-add layout id to this binding type for the overloads that take a parent and
    // an attach flag.
    return ViewDataBinding.<ActivityBusinessCouponAddBinding>inflateInternal(inflater, R.layout.activity_business_coupon_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so placing the returned root view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent, and the caller
    // must add the binding's root view itself.
    return ViewDataBinding.<ActivityBusinessCouponAddBinding>inflateInternal(inflater, R.layout.activity_business_coupon_add, null, false, component);
  }

  public static ActivityBusinessCouponAddBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCouponAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_business_coupon_add.
    return (ActivityBusinessCouponAddBinding)bind(component, view, R.layout.activity_business_coupon_add);
  }
}
