/*
 * Declares the seven view fields of the activity_business_statistics1 layout and the static
 * methods that inflate or bind it. Every inflate path ends in inflateInternal with that layout id
 * and every bind path in ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(), which may be null. The protected constructor stores the
 * views a subclass passes, each once, in final fields.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessStatistics1Binding extends ViewDataBinding {
  /**
   * bg1 to bg5 are plain ImageViews; nothing here sets their images.
   */
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final View top;

  @NonNull
  public final View view1;

  protected ActivityBusinessStatistics1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg1, ImageView bg2, ImageView bg3, ImageView bg4,
      ImageView bg5, View top, View view1) {
    // _localFieldCount sizes the superclass's observable-field tracking; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.top = top;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityBusinessStatistics1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessStatistics1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStatistics1Binding>inflateInternal(inflater, R.layout.activity_business_statistics1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStatistics1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root element are not applied as layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessStatistics1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStatistics1Binding>inflateInternal(inflater, R.layout.activity_business_statistics1, null, false, component);
  }

  public static ActivityBusinessStatistics1Binding bind(@NonNull View view) {
    // view must be the root of an inflated activity_business_statistics1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBusinessStatistics1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build; the cast narrows the result to this type.
    return (ActivityBusinessStatistics1Binding)bind(component, view, R.layout.activity_business_statistics1);
  }
}
