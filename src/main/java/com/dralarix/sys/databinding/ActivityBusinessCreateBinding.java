/*
 * Gives typed final access to the views of the activity_business_create layout. These are an
 * address view, five KeyInput30Layout inputs for detail address, name, phone, service and user
 * name, and a title bar with a back image, a title and right-hand text. inflate builds the tree
 * from that layout id through ViewDataBinding.inflateInternal, and bind wraps a tree that was
 * inflated before. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. The protected constructor only stores the views passed by the concrete
 * subclass.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessCreateBinding extends ViewDataBinding {
  /**
   * The only entry typed as plain View; the other inputs are KeyInput30Layout.
   */
  @NonNull
  public final View businessAddAddress;

  @NonNull
  public final KeyInput30Layout businessAddDetailAddress;

  @NonNull
  public final KeyInput30Layout businessAddName;

  @NonNull
  public final KeyInput30Layout businessAddPhone;

  @NonNull
  public final KeyInput30Layout businessAddService;

  @NonNull
  public final KeyInput30Layout businessAddUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * With five KeyInput30Layout parameters in a row, reordering here or in the subclass would still
   * compile yet connect fields to the wrong inputs.
   */
  protected ActivityBusinessCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, View businessAddAddress, KeyInput30Layout businessAddDetailAddress, KeyInput30Layout businessAddName, KeyInput30Layout businessAddPhone, KeyInput30Layout businessAddService, KeyInput30Layout businessAddUserName, ImageView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessAddAddress = businessAddAddress;
    this.businessAddDetailAddress = businessAddDetailAddress;
    this.businessAddName = businessAddName;
    this.businessAddPhone = businessAddPhone;
    this.businessAddService = businessAddService;
    this.businessAddUserName = businessAddUserName;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_create with a parent and an attach flag and returns the cast
    // binding.
    return ViewDataBinding.<ActivityBusinessCreateBinding>inflateInternal(inflater, R.layout.activity_business_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; attachToRoot is false, so the caller places the root view.
    return ViewDataBinding.<ActivityBusinessCreateBinding>inflateInternal(inflater, R.layout.activity_business_create, null, false, component);
  }

  public static ActivityBusinessCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from activity_business_create.
    return (ActivityBusinessCreateBinding)bind(component, view, R.layout.activity_business_create);
  }
}
