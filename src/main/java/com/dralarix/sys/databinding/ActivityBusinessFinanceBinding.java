/*
 * Exposes the three views of the activity_business_finance layout as typed final fields: a
 * MagicIndicator, a ViewPager and a top view. The inflate and bind factories route to
 * ViewDataBinding with that layout id and return the binding the library builds, and the protected
 * constructor only stores the views it is given.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dralarix.sys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBusinessFinanceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator financeMi;

  @NonNull
  public final ViewPager financeVp;

  @NonNull
  public final View top;

  /**
   * Views must arrive in the order indicator, pager, top; the base class receives the component,
   * root and observable-field count.
   */
  protected ActivityBusinessFinanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator financeMi, ViewPager financeVp, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeMi = financeMi;
    this.financeVp = financeVp;
    this.top = top;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityBusinessFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component for an inflate with a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessFinanceBinding>inflateInternal(inflater, R.layout.activity_business_finance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using a component the caller chooses.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessFinanceBinding>inflateInternal(inflater, R.layout.activity_business_finance, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_business_finance, using the default component.
   */
  public static ActivityBusinessFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessFinanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessFinanceBinding)bind(component, view, R.layout.activity_business_finance);
  }
}
