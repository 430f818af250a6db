/*
 * Gives typed access to the fourteen views of the edit user info layout and offers static
 * factories that inflate R.layout.activity_edit_user_info or attach to a tree already inflated
 * from it. Each inflate path ends in ViewDataBinding.inflateInternal and each bind path in
 * ViewDataBinding.bind, with the shorter overloads adding only the default component. For
 * inflation they also add a null parent and no attaching. The concrete subclass supplies the views
 * in constructor order, and the final fields hold them afterwards.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView editUserAddress;

  @NonNull
  public final ConstraintLayout editUserAddressSelectCl;

  @NonNull
  public final CircleImageView editUserAva;

  @NonNull
  public final TextView editUserBtn;

  /**
   * The only view in this class typed as EditText; the other user details are held in TextView
   * fields.
   */
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView editUserPhone;

  @NonNull
  public final TextView editUserSex;

  @NonNull
  public final ConstraintLayout editUserSexSelectCl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Each view lands in the field of the same name. The subclass passes its casted array slots in
   * this exact order, so a reordered parameter list must be mirrored there.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editUserAddress, ConstraintLayout editUserAddressSelectCl,
      CircleImageView editUserAva, TextView editUserBtn, EditText editUserName,
      TextView editUserPhone, TextView editUserSex, ConstraintLayout editUserSexSelectCl,
      LinearLayout ll1, View top, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserAddress = editUserAddress;
    this.editUserAddressSelectCl = editUserAddressSelectCl;
    this.editUserAva = editUserAva;
    this.editUserBtn = editUserBtn;
    this.editUserName = editUserName;
    this.editUserPhone = editUserPhone;
    this.editUserSex = editUserSex;
    this.editUserSexSelectCl = editUserSexSelectCl;
    this.ll1 = ll1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together. With attachToRoot false the root only supplies layout
    // parameters, and the caller must add the returned view.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent LayoutInflater creates no layout parameters for the root element.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_edit_user_info; nothing is inflated here.
   */
  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding resolved for this layout id to this type.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
