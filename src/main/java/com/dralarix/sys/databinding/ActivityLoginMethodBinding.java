/*
 * Exposes static factories that inflate or attach the activity_login_method layout through the
 * androidx data binding library and return the result typed as this class. Each non-deprecated
 * factory supplies DataBindingUtil's default binding component and delegates to a deprecated
 * overload that takes the component explicitly. Those overloads call into ViewDataBinding, which
 * creates the concrete subclass for the layout. No view fields are declared, so callers reach the
 * views only through the root view.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class ActivityLoginMethodBinding extends ViewDataBinding {
  /**
   * Subclasses pass the component, the root view and the number of observed local fields straight
   * to ViewDataBinding.
   */
  protected ActivityLoginMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLoginMethodBinding>inflateInternal(inflater, R.layout.activity_login_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLoginMethodBinding>inflateInternal(inflater, R.layout.activity_login_method, null, false, component);
  }

  public static ActivityLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast narrows the generic binding ViewDataBinding
    // returns for this layout id.
    return (ActivityLoginMethodBinding)bind(component, view, R.layout.activity_login_method);
  }
}
