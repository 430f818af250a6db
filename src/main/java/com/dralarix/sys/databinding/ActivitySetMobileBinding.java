/*
 * Gives typed access to the four input views of the activity_set_mobile layout: two text fields
 * and two clickable text views. It also offers the static inflate and bind factories for that
 * layout. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_set_mobile. All bind overloads reach the library's bind with the same id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class ActivitySetMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView setMobileBtn;

  @NonNull
  public final EditText setMobileCode;

  @NonNull
  public final TextView setMobileGetCode;

  @NonNull
  public final EditText setMobilePhone;

  /**
   * A subclass passes the views in alphabetical field order, and each is kept in a final field for
   * the binding's lifetime.
   */
  protected ActivitySetMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView setMobileBtn, EditText setMobileCode, TextView setMobileGetCode, EditText setMobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setMobileBtn = setMobileBtn;
    this.setMobileCode = setMobileCode;
    this.setMobileGetCode = setMobileGetCode;
    this.setMobilePhone = setMobilePhone;
  }

  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters when non-null, and it also receives the inflated tree when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySetMobileBinding>inflateInternal(inflater, R.layout.activity_set_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a window or container.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySetMobileBinding>inflateInternal(inflater, R.layout.activity_set_mobile, null, false, component);
  }

  public static ActivitySetMobileBinding bind(@NonNull View view) {
    // Only valid for views inflated from activity_set_mobile, because that layout id is fixed
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this binding type.
    return (ActivitySetMobileBinding)bind(component, view, R.layout.activity_set_mobile);
  }
}
