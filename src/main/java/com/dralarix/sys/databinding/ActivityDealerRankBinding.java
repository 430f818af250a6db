/*
 * Gives typed access to the ten views of the dealer rank layout, with static factories that
 * inflate R.layout.activity_dealer_rank or attach to a tree already inflated from it. Inflation
 * goes through ViewDataBinding.inflateInternal and attaching goes through ViewDataBinding.bind.
 * The shorter overloads only fill in the default DataBindingComponent, and for inflation also a
 * null parent with attachToRoot false, before delegating. The concrete subclass supplies the
 * views; the final fields keep them for the life of the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDealerRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView dealerMyAchievement;

  @NonNull
  public final CircleImageView dealerMyAva;

  @NonNull
  public final TextView dealerMyName;

  @NonNull
  public final TextView dealerMyRank;

  @NonNull
  public final ImageView dealerRankIcBack;

  /**
   * The subclass fills this from slot 0 of its bindings array, so this refresh layout is the
   * layout's root view rather than a child of it.
   */
  @NonNull
  public final SmartRefreshLayout dealerRefresh;

  @NonNull
  public final RecyclerView dealerRv;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView topBg;

  /**
   * Assigns each argument to the field of the same name. The subclass casts its array slots in
   * exactly this parameter order, so the two lists must change together.
   */
  protected ActivityDealerRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, TextView dealerMyAchievement, CircleImageView dealerMyAva,
      TextView dealerMyName, TextView dealerMyRank, ImageView dealerRankIcBack,
      SmartRefreshLayout dealerRefresh, RecyclerView dealerRv, Guideline gl1, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.dealerMyAchievement = dealerMyAchievement;
    this.dealerMyAva = dealerMyAva;
    this.dealerMyName = dealerMyName;
    this.dealerMyRank = dealerMyRank;
    this.dealerRankIcBack = dealerRankIcBack;
    this.dealerRefresh = dealerRefresh;
    this.dealerRv = dealerRv;
    this.gl1 = gl1;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityDealerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDealerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, a non-null root contributes only
    // layout parameters, and the caller still has to add the view.
    return ViewDataBinding.<ActivityDealerRankBinding>inflateInternal(inflater, R.layout.activity_dealer_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDealerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerRankBinding>inflateInternal(inflater, R.layout.activity_dealer_rank, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_dealer_rank instead of inflating a new one.
   */
  public static ActivityDealerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityDealerRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to the rank binding type.
    return (ActivityDealerRankBinding)bind(component, view, R.layout.activity_dealer_rank);
  }
}
