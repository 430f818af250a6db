/*
 * Gives typed access to the three views of the activity_splash layout: a text view, a
 * CircleIndicator2 and a RecyclerView. The static inflate and bind overloads create the binding.
 * The overloads without a component argument supply the default binding component and delegate to
 * deprecated twins. Those twins call the ViewDataBinding helpers with the activity_splash layout
 * id.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import me.relex.circleindicator.CircleIndicator2;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView splashGo;

  @NonNull
  public final CircleIndicator2 splashIndicator;

  @NonNull
  public final RecyclerView splashRv;

  /**
   * The subclass resolves each view from the layout and passes it in, so the fields are fixed for
   * the binding's lifetime.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView splashGo, CircleIndicator2 splashIndicator, RecyclerView splashRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashGo = splashGo;
    this.splashIndicator = splashIndicator;
    this.splashRv = splashRv;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only shapes the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_splash, because the helper picks the binding class by that
    // layout id, and the cast relies on it.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
