/*
 * Gives typed access to the views of the activity_business_home layout, along with static ways to
 * get that access. The inflate overloads build the view tree from the layout, and the bind
 * overloads wrap a view that already exists. Every path reaches ViewDataBinding with
 * R.layout.activity_business_home, and the base class returns the binding for that id. The
 * constructor stores each view in a final field, so the fields never change after construction.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;

public abstract class ActivityBusinessHomeBinding extends ViewDataBinding {
  /**
   * back and ivBack are separate image views that take different slots in the subclass (1 and 3).
   * Code must pick the one it means.
   */
  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's own CircleImageView. The layout must declare that class, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final CircleImageView businessHomeAva;

  @NonNull
  public final TextView businessHomeDayRate;

  @NonNull
  public final ImageView businessHomeDayRateIcon;

  @NonNull
  public final RecyclerView businessHomePlatesRv;

  @NonNull
  public final TextView businessHomeTodayProfit;

  @NonNull
  public final TextView businessHomeTotalProfit;

  /**
   * The first of eight text views, businessHomeVal1 to businessHomeVal8, which the subclass fills
   * from the odd slots 19 to 33.
   */
  @NonNull
  public final TextView businessHomeVal1;

  @NonNull
  public final TextView businessHomeVal2;

  @NonNull
  public final TextView businessHomeVal3;

  @NonNull
  public final TextView businessHomeVal4;

  @NonNull
  public final TextView businessHomeVal5;

  @NonNull
  public final TextView businessHomeVal6;

  @NonNull
  public final TextView businessHomeVal7;

  @NonNull
  public final TextView businessHomeVal8;

  /**
   * Container for the warning text and its close image, kept as separate fields so each can be
   * changed on its own.
   */
  @NonNull
  public final ConstraintLayout businessHomeWarning;

  @NonNull
  public final ImageView businessHomeWarningClose;

  @NonNull
  public final TextView businessHomeWarningTv;

  @NonNull
  public final TextView businessHomeYesterdayProfit;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl12;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl21;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The subclass fills this from slot 0, which holds the layout's root. It is therefore the same
   * view that getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * After the component, root and local field count, the views arrive in field declaration order.
   * The subclass casts its array slots in this same order, so the two parameter lists must change
   * together.
   */
  protected ActivityBusinessHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CircleImageView businessHomeAva,
      TextView businessHomeDayRate, ImageView businessHomeDayRateIcon,
      RecyclerView businessHomePlatesRv, TextView businessHomeTodayProfit,
      TextView businessHomeTotalProfit, TextView businessHomeVal1, TextView businessHomeVal2,
      TextView businessHomeVal3, TextView businessHomeVal4, TextView businessHomeVal5,
      TextView businessHomeVal6, TextView businessHomeVal7, TextView businessHomeVal8,
      ConstraintLayout businessHomeWarning, ImageView businessHomeWarningClose,
      TextView businessHomeWarningTv, TextView businessHomeYesterdayProfit, ConstraintLayout cl1,
      ConstraintLayout cl11, ConstraintLayout cl12, ConstraintLayout cl2, ConstraintLayout cl21,
      ImageView ivBack, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      LinearLayout ll5, LinearLayout ll6, LinearLayout ll7, LinearLayout ll8, TextView mTvTitle,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.businessHomeAva = businessHomeAva;
    this.businessHomeDayRate = businessHomeDayRate;
    this.businessHomeDayRateIcon = businessHomeDayRateIcon;
    this.businessHomePlatesRv = businessHomePlatesRv;
    this.businessHomeTodayProfit = businessHomeTodayProfit;
    this.businessHomeTotalProfit = businessHomeTotalProfit;
    this.businessHomeVal1 = businessHomeVal1;
    this.businessHomeVal2 = businessHomeVal2;
    this.businessHomeVal3 = businessHomeVal3;
    this.businessHomeVal4 = businessHomeVal4;
    this.businessHomeVal5 = businessHomeVal5;
    this.businessHomeVal6 = businessHomeVal6;
    this.businessHomeVal7 = businessHomeVal7;
    this.businessHomeVal8 = businessHomeVal8;
    this.businessHomeWarning = businessHomeWarning;
    this.businessHomeWarningClose = businessHomeWarningClose;
    this.businessHomeWarningTv = businessHomeWarningTv;
    this.businessHomeYesterdayProfit = businessHomeYesterdayProfit;
    this.cl1 = cl1;
    this.cl11 = cl11;
    this.cl12 = cl12;
    this.cl2 = cl2;
    this.cl21 = cl21;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.mTvTitle = mTvTitle;
    this.scrollView = scrollView;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityBusinessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and returns the binding
   * created for it. A null component is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessHomeBinding>inflateInternal(inflater, R.layout.activity_business_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityBusinessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessHomeBinding>inflateInternal(inflater, R.layout.activity_business_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityBusinessHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only succeeds when view belongs to this layout, because the base bind chooses the
   * binding by the layout id passed here.
   */
  @Deprecated
  public static ActivityBusinessHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessHomeBinding)bind(component, view, R.layout.activity_business_home);
  }
}
