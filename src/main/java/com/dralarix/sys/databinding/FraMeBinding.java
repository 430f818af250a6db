/*
 * Exposes the views of the fra_me layout as public final fields and provides static factories that
 * either inflate that layout or attach to a hierarchy already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fra_me. The concrete
 * FraMeBindingImpl supplies the view references through the protected constructor. Because the
 * views are fixed at construction, callers read the fields directly rather than looking views up
 * by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the static factories below, never from direct
 * construction.
 */
public abstract class FraMeBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, and the NonNull marks tell
   * callers they need no null check.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout ll51;

  @NonNull
  public final ConstraintLayout meAboutAs;

  @NonNull
  public final ConstraintLayout meAddress;

  @NonNull
  public final ImageView meArrow1;

  /**
   * Held as the project's CircleImageView type, so the mapped view must be that class or the cast
   * in FraMeBindingImpl fails.
   */
  @NonNull
  public final CircleImageView meAva;

  @NonNull
  public final ConstraintLayout meBalance;

  @NonNull
  public final TextView meBalanceTv;

  @NonNull
  public final ConstraintLayout meBill;

  @NonNull
  public final ConstraintLayout meBusiness;

  @NonNull
  public final ConstraintLayout meCache;

  @NonNull
  public final TextView meChangeUser;

  @NonNull
  public final TextView meDfh;

  @NonNull
  public final TextView meDfk;

  @NonNull
  public final TextView meDpj;

  @NonNull
  public final TextView meDsh;

  @NonNull
  public final TextView meEditUserInfo;

  @NonNull
  public final ConstraintLayout meLike;

  @NonNull
  public final ConstraintLayout meMachine;

  @NonNull
  public final ConstraintLayout meMessage;

  @NonNull
  public final ImageView meMessageIcon;

  @NonNull
  public final TextView meMessageMi;

  @NonNull
  public final ConstraintLayout meMyOrder;

  @NonNull
  public final TextView meName;

  @NonNull
  public final ConstraintLayout meRank;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; nothing here attaches a
   * listener to it.
   */
  @NonNull
  public final SmartRefreshLayout meRefresh;

  @NonNull
  public final ConstraintLayout meSetting;

  @NonNull
  public final ConstraintLayout meStock;

  @NonNull
  public final ImageView meVip;

  @NonNull
  public final ConstraintLayout meVipCl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv510;

  @NonNull
  public final TextView tv511;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv53;

  @NonNull
  public final TextView tv54;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv57;

  @NonNull
  public final TextView tv58;

  @NonNull
  public final TextView tv581;

  @NonNull
  public final TextView tv59;

  @NonNull
  public final TextView tv60;

  /**
   * FraMeBindingImpl passes its mapped views positionally in exactly this parameter order. Adding,
   * removing or reordering a parameter here must be mirrored there, or a view lands in the wrong
   * field or fails its cast.
   */
  protected FraMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ImageView img1, LinearLayout ll51, ConstraintLayout meAboutAs,
      ConstraintLayout meAddress, ImageView meArrow1, CircleImageView meAva,
      ConstraintLayout meBalance, TextView meBalanceTv, ConstraintLayout meBill,
      ConstraintLayout meBusiness, ConstraintLayout meCache, TextView meChangeUser, TextView meDfh,
      TextView meDfk, TextView meDpj, TextView meDsh, TextView meEditUserInfo,
      ConstraintLayout meLike, ConstraintLayout meMachine, ConstraintLayout meMessage,
      ImageView meMessageIcon, TextView meMessageMi, ConstraintLayout meMyOrder, TextView meName,
      ConstraintLayout meRank, SmartRefreshLayout meRefresh, ConstraintLayout meSetting,
      ConstraintLayout meStock, ImageView meVip, ConstraintLayout meVipCl, TextView tv1,
      TextView tv51, TextView tv510, TextView tv511, TextView tv52, TextView tv53, TextView tv54,
      TextView tv55, TextView tv57, TextView tv58, TextView tv581, TextView tv59, TextView tv60) {
    // The super call must come first in Java. FraMeBindingImpl passes 0 as the local field count,
    // meaning no observable values are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies follow; the NonNull guarantee of each field rests on the caller
    // passing a non-null view.
    this.cl1 = cl1;
    this.img1 = img1;
    this.ll51 = ll51;
    this.meAboutAs = meAboutAs;
    this.meAddress = meAddress;
    this.meArrow1 = meArrow1;
    this.meAva = meAva;
    this.meBalance = meBalance;
    this.meBalanceTv = meBalanceTv;
    this.meBill = meBill;
    this.meBusiness = meBusiness;
    this.meCache = meCache;
    this.meChangeUser = meChangeUser;
    this.meDfh = meDfh;
    this.meDfk = meDfk;
    this.meDpj = meDpj;
    this.meDsh = meDsh;
    this.meEditUserInfo = meEditUserInfo;
    this.meLike = meLike;
    this.meMachine = meMachine;
    this.meMessage = meMessage;
    this.meMessageIcon = meMessageIcon;
    this.meMessageMi = meMessageMi;
    this.meMyOrder = meMyOrder;
    this.meName = meName;
    this.meRank = meRank;
    this.meRefresh = meRefresh;
    this.meSetting = meSetting;
    this.meStock = meStock;
    this.meVip = meVip;
    this.meVipCl = meVipCl;
    this.tv1 = tv1;
    this.tv51 = tv51;
    this.tv510 = tv510;
    this.tv511 = tv511;
    this.tv52 = tv52;
    this.tv53 = tv53;
    this.tv54 = tv54;
    this.tv55 = tv55;
    this.tv57 = tv57;
    this.tv58 = tv58;
    this.tv581 = tv581;
    this.tv59 = tv59;
    this.tv60 = tv60;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. A non-null root supplies layout
   * params, and with attachToRoot true it also becomes the parent of the inflated view.
   */
  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads reach this one with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @Deprecated
  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_me and builds its binding; the explicit type argument
    // gives the result as FraMeBinding without a cast.
    return ViewDataBinding.<FraMeBinding>inflateInternal(inflater, R.layout.fra_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no layout params from a
   * container.
   */
  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false is the detached form of the four-argument call.
    return ViewDataBinding.<FraMeBinding>inflateInternal(inflater, R.layout.fra_me, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated fra_me hierarchy instead of inflating a second
   * copy.
   */
  @NonNull
  public static FraMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given R.layout.fra_me as the expected layout and returns the general
    // ViewDataBinding type, hence the cast.
    return (FraMeBinding)bind(component, view, R.layout.fra_me);
  }
}
