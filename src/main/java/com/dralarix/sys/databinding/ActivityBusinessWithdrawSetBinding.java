/*
 * Typed handle for the activity_business_withdraw_set layout. Twenty-two public final fields
 * expose its views, grouped by name prefix into wx, zfb and autoWithdraw sets, alongside tv1 to
 * tv3, view1 to view5 and top. The static inflate overloads fill in DataBindingUtil's default
 * component where none is given and end in ViewDataBinding.inflateInternal with this layout id.
 * bind resolves the binding for a view already inflated from the layout. The constructor stores
 * exactly the views it is handed, so the subclass that calls it owns the mapping from layout views
 * to fields.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;

public abstract class ActivityBusinessWithdrawSetBinding extends ViewDataBinding {
  /**
   * The field types fall into four groups: ConstraintLayout groups such as autoWithdrawCl,
   * TextView fields, one CircleImageView, and plain View fields (top and view1 to view5), which
   * need a cast before any widget-specific call.
   */
  @NonNull
  public final ConstraintLayout autoWithdrawCl;

  @NonNull
  public final TextView autoWithdrawStatus;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView wxBalance;

  @NonNull
  public final ConstraintLayout wxBindCl;

  @NonNull
  public final CircleImageView wxIcon;

  @NonNull
  public final TextView wxIsBind;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final ConstraintLayout wxWithdrawCl;

  @NonNull
  public final TextView zfbBalance;

  @NonNull
  public final ConstraintLayout zfbBindCl;

  @NonNull
  public final TextView zfbIsBind;

  @NonNull
  public final TextView zfbName;

  @NonNull
  public final ConstraintLayout zfbWithdrawCl;

  /**
   * The parameters after _localFieldCount run in alphabetical order of field name, and each is
   * assigned to the field of the same name. A subclass must pass its views in exactly this order,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityBusinessWithdrawSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout autoWithdrawCl, TextView autoWithdrawStatus, View top,
      TextView tv1, TextView tv2, TextView tv3, View view1, View view2, View view3, View view4,
      View view5, TextView wxBalance, ConstraintLayout wxBindCl, CircleImageView wxIcon,
      TextView wxIsBind, TextView wxName, ConstraintLayout wxWithdrawCl, TextView zfbBalance,
      ConstraintLayout zfbBindCl, TextView zfbIsBind, TextView zfbName,
      ConstraintLayout zfbWithdrawCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWithdrawCl = autoWithdrawCl;
    this.autoWithdrawStatus = autoWithdrawStatus;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.wxBalance = wxBalance;
    this.wxBindCl = wxBindCl;
    this.wxIcon = wxIcon;
    this.wxIsBind = wxIsBind;
    this.wxName = wxName;
    this.wxWithdrawCl = wxWithdrawCl;
    this.zfbBalance = zfbBalance;
    this.zfbBindCl = zfbBindCl;
    this.zfbIsBind = zfbIsBind;
    this.zfbName = zfbName;
    this.zfbWithdrawCl = zfbWithdrawCl;
  }

  @NonNull
  public static ActivityBusinessWithdrawSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessWithdrawSetBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessWithdrawSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no parent layout parameters and is left
    // detached.
    return ViewDataBinding.<ActivityBusinessWithdrawSetBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_set, null, false, component);
  }

  public static ActivityBusinessWithdrawSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessWithdrawSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessWithdrawSetBinding)bind(component, view, R.layout.activity_business_withdraw_set);
  }
}
