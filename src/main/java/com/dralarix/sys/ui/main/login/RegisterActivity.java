/*
 * Registration screen bound to activity_register. Its click handler closes the screen when the
 * ivBack view is clicked, and startTimeDown runs a 60-second lock on the code button that shows
 * the seconds left.
 */
package com.dralarix.sys.ui.main.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarix.sys.R;
import com.dralarix.sys.base.BaseActivity;
import com.dralarix.sys.data.remote.ApiService;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText mr_phone;
    private EditText mr_msgCode;
    private EditText mr_ifCode;
    private TextView mr_getCode;
    private ImageView ivBack;
    private ImageView mr_isAcc;
    private TextView mr_register;
    private ApiService homeData;
    private boolean isAcc = true;
    private TextView mr_yhxy;
    private String uid;

    @Override
    protected void initViews() {
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Disables mr_getCode for sixty seconds with one-second ticks; 30500 ms remaining shows
     * "30S后可重试". At the end the label resets and the button is enabled again.
     */
    private void startTimeDown() {
        mr_getCode.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mr_getCode.setText(millisUntilFinished / 1000 + "S后可重试");
            }

            @Override
            public void onFinish() {
                mr_getCode.setText("发送短信验证码");
                mr_getCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Only ivBack is handled; any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void getMsgCode() {

    }


    private void postRegister() {

    }
}
