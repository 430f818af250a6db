/*
 * Holds typed, final references to the views of the wallet layout and offers static factories that
 * either inflate R.layout.activity_my_wallet or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload, which calls ViewDataBinding's inflateInternal or bind. The concrete
 * subclass finds every view once and passes it through the protected constructor, so the fields
 * are set exactly once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final ConstraintLayout walletCz;

  @NonNull
  public final SmartRefreshLayout walletRefresh;

  @NonNull
  public final RecyclerView walletRv;

  @NonNull
  public final ConstraintLayout walletTx;

  @NonNull
  public final ConstraintLayout walletYhk;

  /**
   * The subclass must pass the views in exactly this order. Four parameters are ConstraintLayouts,
   * so swapping two of them would still compile and run but bind the wrong view to a field. The
   * local field count goes straight to ViewDataBinding.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl2, ConstraintLayout cl3, ImageView img1, View top, TextView tv1, TextView tv2,
      TextView walletBalance, ConstraintLayout walletCz, SmartRefreshLayout walletRefresh,
      RecyclerView walletRv, ConstraintLayout walletTx, ConstraintLayout walletYhk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.img1 = img1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.walletBalance = walletBalance;
    this.walletCz = walletCz;
    this.walletRefresh = walletRefresh;
    this.walletRv = walletRv;
    this.walletTx = walletTx;
    this.walletYhk = walletYhk;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated tree. When attachToRoot is true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root of activity_my_wallet is not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Used for a view that was inflated from activity_my_wallet by other code. The default
    // component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id. The cast holds because that id is
    // fixed to activity_my_wallet.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
