/*
 * Gives typed access to the views of the activity_business_home_new layout, along with static ways
 * to get that access. The inflate overloads build the tree from
 * R.layout.activity_business_home_new, and bind wraps an existing view; all of them go through
 * ViewDataBinding. Each view is stored once in a final field by the constructor, so callers use
 * the fields directly instead of looking views up by id.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessHomePlatesRv;

  /**
   * Typed as a pull-to-refresh container from an outside library, so the layout must declare that
   * same class for the field to be filled.
   */
  @NonNull
  public final SmartRefreshLayout businessHomeRefresh2;

  @NonNull
  public final ConstraintLayout businessHomeWarning;

  @NonNull
  public final ImageView businessHomeWarningClose;

  @NonNull
  public final TextView businessHomeWarningTv;

  /**
   * Declared as a plain View even though cl2 and cl3 are ConstraintLayouts. Code that needs layout
   * methods on it must cast it first.
   */
  @NonNull
  public final View cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final RecyclerView machineRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchBtn;

  /**
   * The only editable view in this binding. Its text is read from the field, since nothing here
   * binds it to a variable.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Space sp1;

  @NonNull
  public final TextView tv1;

  /**
   * The views after the local field count arrive in field declaration order. A subclass passes
   * them in that order, so both sides must change together.
   */
  protected ActivityBusinessHomeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView businessHomePlatesRv,
      SmartRefreshLayout businessHomeRefresh2, ConstraintLayout businessHomeWarning,
      ImageView businessHomeWarningClose, TextView businessHomeWarningTv, View cl1,
      ConstraintLayout cl2, ConstraintLayout cl3, RecyclerView machineRv, NestedScrollView scrollView,
      ImageView searchBtn, EditText searchInput, Space sp1, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHomePlatesRv = businessHomePlatesRv;
    this.businessHomeRefresh2 = businessHomeRefresh2;
    this.businessHomeWarning = businessHomeWarning;
    this.businessHomeWarningClose = businessHomeWarningClose;
    this.businessHomeWarningTv = businessHomeWarningTv;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.machineRv = machineRv;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.sp1 = sp1;
    this.tv1 = tv1;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated root is
   * also added to root.
   */
  @NonNull
  public static ActivityBusinessHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessHomeNewBinding>inflateInternal(inflater, R.layout.activity_business_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so getRoot() must be added to a container by
   * the caller.
   */
  @NonNull
  public static ActivityBusinessHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessHomeNewBinding>inflateInternal(inflater, R.layout.activity_business_home_new, null, false, component);
  }

  public static ActivityBusinessHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view was inflated from this layout, since the base bind looks the
   * binding up by this layout id.
   */
  @Deprecated
  public static ActivityBusinessHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessHomeNewBinding)bind(component, view, R.layout.activity_business_home_new);
  }
}
