/*
 * Gives typed access to the five named views of the activity_repair_record layout and creates that
 * binding either by inflating the layout or by attaching to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_repair_record,
 * and both bind overloads end in the library's bind with the same layout id. The library then
 * returns its concrete subclass for that layout. Overloads without a component argument fill it
 * from DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRepairRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final SmartRefreshLayout repairRecordRefresh;

  @NonNull
  public final RecyclerView repairRecordRv;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so each one keeps the view it received here for the life of the binding.
   */
  protected ActivityRepairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, TextView recordCount, SmartRefreshLayout repairRecordRefresh, RecyclerView repairRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.recordCount = recordCount;
    this.repairRecordRefresh = repairRecordRefresh;
    this.repairRecordRv = repairRecordRv;
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityRepairRecordBinding>inflateInternal(inflater, R.layout.activity_repair_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached without parent layout parameters,
    // so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityRepairRecordBinding>inflateInternal(inflater, R.layout.activity_repair_record, null, false, component);
  }

  public static ActivityRepairRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type for the repair record layout.
    return (ActivityRepairRecordBinding)bind(component, view, R.layout.activity_repair_record);
  }
}
