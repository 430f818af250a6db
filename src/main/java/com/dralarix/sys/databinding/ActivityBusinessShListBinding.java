/*
 * Declares the view fields of the activity_business_sh_list layout and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal with that layout id and every bind overload
 * in ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(), which may be null. A subclass supplies the views through
 * the protected constructor, which stores each once in a final field.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessShListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView cl1;

  @NonNull
  public final SmartRefreshLayout shRecordRefresh;

  @NonNull
  public final RecyclerView shRecordRv;

  @NonNull
  public final Space sp1;

  @NonNull
  public final View top;

  protected ActivityBusinessShListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView cl1, SmartRefreshLayout shRecordRefresh, RecyclerView shRecordRv, Space sp1,
      View top) {
    // The count sizes the superclass's tracking of observable fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.shRecordRefresh = shRecordRefresh;
    this.shRecordRv = shRecordRv;
    this.sp1 = sp1;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessShListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessShListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessShListBinding>inflateInternal(inflater, R.layout.activity_business_sh_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessShListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root element are not turned
    // into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessShListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessShListBinding>inflateInternal(inflater, R.layout.activity_business_sh_list, null, false, component);
  }

  public static ActivityBusinessShListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_business_sh_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBusinessShListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create, and the cast narrows the ViewDataBinding result
    // to this type.
    return (ActivityBusinessShListBinding)bind(component, view, R.layout.activity_business_sh_list);
  }
}
