/*
 * Abstract base binding with no view fields or factory methods; it only passes construction to
 * ViewDataBinding.
 */
package com.dralarix.sys.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
