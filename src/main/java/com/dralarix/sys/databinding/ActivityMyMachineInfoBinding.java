/*
 * Exposes typed references to the nineteen views of the activity_my_machine_info layout: three
 * ConstraintLayouts, an ImageView, a RecyclerView, eleven TextViews and three plain views
 * including top. The shorter inflate overloads add DataBindingUtil's default component and
 * delegate to the longer ones. The longer ones hand the activity_my_machine_info layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * In every case the concrete subclass constructor supplies the views and this class stores them in
 * final fields.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;

/**
 * The fields are public and final, so callers read the views directly. None of the references can
 * be swapped after construction.
 */
public abstract class ActivityMyMachineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView myMachineInfoAddress;

  @NonNull
  public final TextView myMachineInfoDeviceNo;

  @NonNull
  public final TextView myMachineInfoName;

  @NonNull
  public final RecyclerView myMachineInfoRv;

  @NonNull
  public final TextView myMachineInfoStatus;

  @NonNull
  public final TextView myMachineInfoVal1;

  @NonNull
  public final TextView myMachineInfoVal2;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The nineteen view parameters follow the alphabetical order of the field names, from cl1
   * through view3. A subclass must pass each view in exactly that position, or the fields would
   * point at the wrong views.
   */
  protected ActivityMyMachineInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ImageView img1, TextView key1, TextView key2, TextView myMachineInfoAddress,
      TextView myMachineInfoDeviceNo, TextView myMachineInfoName, RecyclerView myMachineInfoRv,
      TextView myMachineInfoStatus, TextView myMachineInfoVal1, TextView myMachineInfoVal2,
      View top, TextView tv1, TextView tv2, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.img1 = img1;
    this.key1 = key1;
    this.key2 = key2;
    this.myMachineInfoAddress = myMachineInfoAddress;
    this.myMachineInfoDeviceNo = myMachineInfoDeviceNo;
    this.myMachineInfoName = myMachineInfoName;
    this.myMachineInfoRv = myMachineInfoRv;
    this.myMachineInfoStatus = myMachineInfoStatus;
    this.myMachineInfoVal1 = myMachineInfoVal1;
    this.myMachineInfoVal2 = myMachineInfoVal2;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityMyMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the new tree to root, while false uses
    // root only for layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_my_machine_info and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityMyMachineInfoBinding>inflateInternal(inflater, R.layout.activity_my_machine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root view is not yet part of any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityMyMachineInfoBinding>inflateInternal(inflater, R.layout.activity_my_machine_info, null, false, component);
  }

  public static ActivityMyMachineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMachineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_my_machine_info around an existing view and narrows the
    // base-class result to this type.
    return (ActivityMyMachineInfoBinding)bind(component, view, R.layout.activity_my_machine_info);
  }
}
