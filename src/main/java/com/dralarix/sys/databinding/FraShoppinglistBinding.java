/*
 * Exposes the views of the fra_shoppinglist layout as public final fields and provides static
 * inflate and bind factories for that layout. The two-argument and one-argument forms add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.fra_shoppinglist. FraShoppinglistBindingImpl fills the fields
 * through the protected constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the factories below.
 */
public abstract class FraShoppinglistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shoppinglistAllSelect;

  @NonNull
  public final TextView shoppinglistBtn;

  @NonNull
  public final TextView shoppinglistDeleteBtn;

  @NonNull
  public final TextView shoppinglistManage;

  @NonNull
  public final ConstraintLayout shoppinglistPriceCl;

  @NonNull
  public final LinearLayout shoppinglistPriceLl;

  @NonNull
  public final SmartRefreshLayout shoppinglistRefresh;

  /**
   * The list view is exposed as is; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView shoppinglistRv;

  @NonNull
  public final TextView shoppinglistTotalPrice;

  @NonNull
  public final Space sp1;

  @NonNull
  public final TextView tv1;

  /**
   * FraShoppinglistBindingImpl passes its mapped views positionally in this order, so any change
   * to the parameter list must be mirrored there.
   */
  protected FraShoppinglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shoppinglistAllSelect, TextView shoppinglistBtn, TextView shoppinglistDeleteBtn,
      TextView shoppinglistManage, ConstraintLayout shoppinglistPriceCl,
      LinearLayout shoppinglistPriceLl, SmartRefreshLayout shoppinglistRefresh,
      RecyclerView shoppinglistRv, TextView shoppinglistTotalPrice, Space sp1, TextView tv1) {
    // The subclass passes 0 as the local field count, so no observable values are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppinglistAllSelect = shoppinglistAllSelect;
    this.shoppinglistBtn = shoppinglistBtn;
    this.shoppinglistDeleteBtn = shoppinglistDeleteBtn;
    this.shoppinglistManage = shoppinglistManage;
    this.shoppinglistPriceCl = shoppinglistPriceCl;
    this.shoppinglistPriceLl = shoppinglistPriceLl;
    this.shoppinglistRefresh = shoppinglistRefresh;
    this.shoppinglistRv = shoppinglistRv;
    this.shoppinglistTotalPrice = shoppinglistTotalPrice;
    this.sp1 = sp1;
    this.tv1 = tv1;
  }

  /**
   * A non-null root supplies layout params, and with attachToRoot true it also becomes the parent.
   */
  @NonNull
  public static FraShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_shoppinglist and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<FraShoppinglistBinding>inflateInternal(inflater, R.layout.fra_shoppinglist, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy with no parent layout params.
   */
  @NonNull
  public static FraShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the detached case of the four-argument form.
    return ViewDataBinding.<FraShoppinglistBinding>inflateInternal(inflater, R.layout.fra_shoppinglist, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating again.
   */
  @NonNull
  public static FraShoppinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShoppinglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this type; the layout id tells bind which
    // layout the view comes from.
    return (FraShoppinglistBinding)bind(component, view, R.layout.fra_shoppinglist);
  }
}
