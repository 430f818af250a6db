/*
 * Typed handle on the activity_login_phone layout that exposes eight views: two EditTexts, four
 * TextViews, a CheckBox and an ImageView. A subclass constructor receives those views already
 * found and cast, and this class keeps them in public final fields. Callers can then attach
 * listeners and read input without looking views up by id. The static inflate and bind factories
 * add DataBindingUtil's default component when none is given, then hand off to ViewDataBinding,
 * which returns the concrete binding for this layout.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Every view field is non-null once constructed. This one is supplied from mapping slot 5.
   */
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final TextView loginKelly;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginUser;

  @NonNull
  public final ImageView loginWx;

  /**
   * Parameter order must match the casts in the subclass, which passes bindings by slot index
   * rather than in order. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would wire the wrong view to a field.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agree, TextView loginBtn, EditText loginCode, TextView loginGetCode, TextView loginKelly, EditText loginPhone, TextView loginUser, ImageView loginWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginGetCode = loginGetCode;
    this.loginKelly = loginKelly;
    this.loginPhone = loginPhone;
    this.loginUser = loginUser;
    this.loginWx = loginWx;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller decides where the inflated tree goes.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the binding returned for the
    // layout id.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
