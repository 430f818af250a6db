/*
 * Declares the typed handle for the activity_address_add layout: ten final widget fields, set once
 * through the protected constructor, and static factories that produce an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * wraps an already inflated root view instead; overloads with no component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressAddAddress;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final SwitchButton addressAddDefault;

  @NonNull
  public final EditText addressAddName;

  @NonNull
  public final EditText addressAddPhone;

  @NonNull
  public final ConstraintLayout addressAddSelectCl;

  @NonNull
  public final TextView addressAddSelectTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * Called only by subclasses, which pass views already located in the layout; the fields are
   * final, so a binding keeps the same widgets for its whole life. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressAddAddress, TextView addressAddBtn, SwitchButton addressAddDefault, EditText addressAddName, EditText addressAddPhone, ConstraintLayout addressAddSelectCl, TextView addressAddSelectTv, ImageView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAddAddress = addressAddAddress;
    this.addressAddBtn = addressAddBtn;
    this.addressAddDefault = addressAddDefault;
    this.addressAddName = addressAddName;
    this.addressAddPhone = addressAddPhone;
    this.addressAddSelectCl = addressAddSelectCl;
    this.addressAddSelectTv = addressAddSelectTv;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, the same as passing null and false to the four-argument
    // form.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  /**
   * For a root view that was inflated some other way, wrapping it instead of inflating a new one.
   */
  public static ActivityAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
