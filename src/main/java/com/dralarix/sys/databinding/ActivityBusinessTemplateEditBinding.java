/*
 * Exposes ten views of the activity_business_template_edit layout as public final fields, among
 * them an EditText templateName, two RecyclerViews and two ConstraintLayout containers. The class
 * is abstract, so it cannot be built directly; its static inflate and bind methods go through
 * ViewDataBinding and return the concrete subclass for this layout. The four inflate overloads
 * differ only in whether a parent and attach flag are given and whether the component is explicit
 * or DataBindingUtil's default. The two bind overloads wrap a view already inflated from the same
 * layout.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessTemplateEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView templateDeviceNo;

  @NonNull
  public final ConstraintLayout templateDeviceNoSelect;

  @NonNull
  public final RecyclerView templateDeviceRv;

  @NonNull
  public final EditText templateName;

  @NonNull
  public final RecyclerView templateRv;

  @NonNull
  public final TextView templateSelectCount;

  @NonNull
  public final ConstraintLayout templateTypeSelect;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * The ten view parameters follow the same order as the fields. The subclass passes them from
   * fixed array slots, so reordering the parameters here means reordering its casts too.
   */
  protected ActivityBusinessTemplateEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, TextView templateDeviceNo, ConstraintLayout templateDeviceNoSelect, RecyclerView templateDeviceRv, EditText templateName, RecyclerView templateRv, TextView templateSelectCount, ConstraintLayout templateTypeSelect, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.templateDeviceNo = templateDeviceNo;
    this.templateDeviceNoSelect = templateDeviceNoSelect;
    this.templateDeviceRv = templateDeviceRv;
    this.templateName = templateName;
    this.templateRv = templateRv;
    this.templateSelectCount = templateSelectCount;
    this.templateTypeSelect = templateTypeSelect;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component installed later is used by
    // later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessTemplateEditBinding>inflateInternal(inflater, R.layout.activity_business_template_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityBusinessTemplateEditBinding>inflateInternal(inflater, R.layout.activity_business_template_edit, null, false, component);
  }

  public static ActivityBusinessTemplateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessTemplateEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessTemplateEditBinding)bind(component, view, R.layout.activity_business_template_edit);
  }
}
