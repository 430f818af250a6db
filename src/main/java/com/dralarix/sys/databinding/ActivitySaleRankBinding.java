/*
 * Gives typed access to the five named views of the activity_sale_rank layout, including its
 * refresh container and list, and creates that binding by inflation or by binding an existing
 * view. Inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_sale_rank. Bind overloads funnel into the library's bind with that same id.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySaleRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final SmartRefreshLayout saleRankRefresh;

  @NonNull
  public final RecyclerView saleRankRv;

  @NonNull
  public final TextView saleRankType;

  /**
   * Each view argument is stored once in a final field. Parameters are in alphabetical field
   * order, which callers in subclasses must match.
   */
  protected ActivitySaleRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ConstraintLayout cl1, SmartRefreshLayout saleRankRefresh, RecyclerView saleRankRv, TextView saleRankType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl1 = cl1;
    this.saleRankRefresh = saleRankRefresh;
    this.saleRankRv = saleRankRv;
    this.saleRankType = saleRankType;
  }

  @NonNull
  public static ActivitySaleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only lends layout parameters unless attachToRoot is true, in which case the new
    // view is also added to it.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySaleRankBinding>inflateInternal(inflater, R.layout.activity_sale_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached, so the caller must place
    // binding.getRoot() itself.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySaleRankBinding>inflateInternal(inflater, R.layout.activity_sale_rank, null, false, component);
  }

  public static ActivitySaleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the library's bind for R.layout.activity_sale_rank and narrows the returned
    // ViewDataBinding to this type.
    return (ActivitySaleRankBinding)bind(component, view, R.layout.activity_sale_rank);
  }
}
