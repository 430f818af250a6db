/*
 * Holds typed references to the views of the activity_me_order layout: a MagicIndicator, a
 * ViewPager and a plain view with id top, so callers reach them without looking them up by id. The
 * static inflate and bind methods are the entry points. Each shorter overload fills in
 * DataBindingUtil's default binding component and forwards to a longer overload. That overload
 * hands the layout id to the ViewDataBinding base class, which builds the concrete binding
 * instance.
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

public abstract class ActivityMeOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator meOrderMi;

  @NonNull
  public final ViewPager meOrderVp;

  @NonNull
  public final View top;

  /**
   * Subclasses pass in views they have already located. The fields are final, so each reference
   * stays fixed for the life of the binding.
   */
  protected ActivityMeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator meOrderMi, ViewPager meOrderVp, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meOrderMi = meOrderMi;
    this.meOrderVp = meOrderVp;
    this.top = top;
  }

  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater's meaning: when attachToRoot is
    // true the new tree is added to root, and when it is false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeOrderBinding>inflateInternal(inflater, R.layout.activity_me_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is detached, so
    // the caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMeOrderBinding>inflateInternal(inflater, R.layout.activity_me_order, null, false, component);
  }

  public static ActivityMeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_me_order around a view that already exists, then narrows the
    // base-class result to this type.
    return (ActivityMeOrderBinding)bind(component, view, R.layout.activity_me_order);
  }
}
