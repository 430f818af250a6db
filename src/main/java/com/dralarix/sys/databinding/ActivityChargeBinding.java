/*
 * Typed handle for layout activity_charge, holding its input field, mode container, icon, labels,
 * back image and title. The static factories inflate that layout, or bind an existing view, and
 * return the subclass instance with those seven fields set. Overloads lacking a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final EditText chargeInput;

  @NonNull
  public final ConstraintLayout chargeModeCl;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Parameters are in alphabetical order of field name, which the subclass must match when it
   * picks views from its slots.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chargeBtn, ImageView chargeIcon, EditText chargeInput, ConstraintLayout chargeModeCl, TextView chargeTv, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBtn = chargeBtn;
    this.chargeIcon = chargeIcon;
    this.chargeInput = chargeInput;
    this.chargeModeCl = chargeModeCl;
    this.chargeTv = chargeTv;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the new tree becomes
   * its child.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, so the caller must attach getRoot() itself.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_charge layout.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
