package com.dralarix.sys.ui.dailog

import androidx.fragment.app.FragmentActivity
import com.dralarix.sys.base.MyDialogFragment

class PasswordPay_Dialog {
    class Builder(activity: FragmentActivity) : MyDialogFragment.Builder<Builder>(activity)
}
