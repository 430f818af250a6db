/*
 * Declares the bind-zfb layout's views as public final fields of a data binding class: an EditText
 * for zfbAccount, a button-like TextView, a title TextView and a back ImageView. The static
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to versions that call inflateInternal with R.layout.activity_business_bind_zfb. bind wraps a
 * view that was already inflated from that layout. Concrete views come in through the protected
 * constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessBindZfbBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindZfbBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final EditText zfbAccount;


  /**
   * The parameter order is bindZfbBtn, ivBack, mTvTitle, then zfbAccount. The subclass must cast
   * and pass its slots in this same order.
   */
  protected ActivityBusinessBindZfbBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindZfbBtn, ImageView ivBack, TextView mTvTitle, EditText zfbAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindZfbBtn = bindZfbBtn;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.zfbAccount = zfbAccount;
  }

  @NonNull
  public static ActivityBusinessBindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload forwards parent and attach choices to the library.
    return ViewDataBinding.<ActivityBusinessBindZfbBinding>inflateInternal(inflater, R.layout.activity_business_bind_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached root, which the caller then places.
    return ViewDataBinding.<ActivityBusinessBindZfbBinding>inflateInternal(inflater, R.layout.activity_business_bind_zfb, null, false, component);
  }

  public static ActivityBusinessBindZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessBindZfbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessBindZfbBinding)bind(component, view, R.layout.activity_business_bind_zfb);
  }
}
