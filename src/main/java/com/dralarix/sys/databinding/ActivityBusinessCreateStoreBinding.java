/*
 * Holds direct references to four views of the activity_business_create_store layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate path ends in ViewDataBinding.inflateInternal with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the final fields once, through the protected constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessCreateStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed as plain View, like top, so callers must cast before using any widget-specific methods.
   */
  @NonNull
  public final View storeAddName;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  /**
   * Arguments are assigned in declaration order, so the subclass must pass the views in exactly
   * this order; swapping storeAddName and top would still compile because both are View.
   */
  protected ActivityBusinessCreateStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll1, View storeAddName, View top, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.storeAddName = storeAddName;
    this.top = top;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityBusinessCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCreateStoreBinding>inflateInternal(inflater, R.layout.activity_business_create_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActivityBusinessCreateStoreBinding>inflateInternal(inflater, R.layout.activity_business_create_store, null, false, component);
  }

  public static ActivityBusinessCreateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCreateStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessCreateStoreBinding)bind(component, view, R.layout.activity_business_create_store);
  }
}
