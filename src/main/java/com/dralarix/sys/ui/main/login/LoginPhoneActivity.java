/*
 * Signs a user in either by phone number and SMS code or through WeChat authorization. Button
 * clicks validate the form and start one of two Retrofit calls: sending the code, which on success
 * starts a 60-second resend countdown, or logging in with phone and code. A third call exchanges
 * the WeChat auth code once it comes back through onNewIntent. Both login paths store the returned
 * data in dataBean and call loginSuccess, which saves the token and profile through KlodUtils and
 * opens MainActivity. On the WeChat path, error "101" opens BindPhoneActivity with the returned
 * unionid instead.
 */
package com.dralarix.sys.ui.main.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dralarix.sys.R;
import com.dralarix.sys.base.BaseActivity;
import com.dralarix.sys.data.bean.CommonBean;
import com.dralarix.sys.data.bean.LoginBean;
import com.dralarix.sys.manage.MyBuglyApplicationLike;
import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.me.message.Article_Details;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TextView kelly;
    private ImageView login_wx;
    private ImageView ml_acc;
    private CheckBox checkBox;
    private boolean isAcc = true;
    /**
     * Filled by onNewIntent and read by weChatLogin; stays empty until an auth code arrives.
     */
    private String wxCode = "";
    /**
     * Set from the response body immediately before loginSuccess, which reads every saved value
     * from it.
     */
    private LoginBean.DataBean dataBean;
    private EditText login_phone;
    private EditText login_code;
    private TextView login_getCode;
    private TextView login_btn;
    private TextView user;
    private int count = 1;
    /**
     * Held so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initViews() {
        login_getCode = findViewById(R.id.login_getCode);
        login_code = findViewById(R.id.login_code);
        login_btn = findViewById(R.id.login_btn);
        login_phone = findViewById(R.id.login_phone);
        login_wx = findViewById(R.id.login_wx);
        user = findViewById(R.id.login_user);
        kelly = findViewById(R.id.login_kelly);
        login_getCode.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        login_wx.setOnClickListener(this);
        user.setOnClickListener(this);
        kelly.setOnClickListener(this);
        checkBox = findViewById(R.id.agree);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // Checks run in order and stop at the first failure: empty phone, then empty code,
                // then the agreement box, so each toast names only one problem.
                if (TextUtils.isEmpty(login_phone.getText().toString())) {
                    showToast("手机号不能空");
                } else if (TextUtils.isEmpty(login_code.getText().toString())) {
                    showToast("验证码不能空");
                } else if (checkBox.isChecked()) {
                    postPhoneMsgLogin();
                } else {
                    showToast("请先同意用户守则");
                }
                break;
            case R.id.login_getCode:
                // Only emptiness is checked before requesting a code; the number's format is left
                // to the server.
                if (TextUtils.isEmpty(login_phone.getText().toString())) {
                    showToast("手机号不能空");
                } else {
                    postSendMsgCode();
                }
                break;
            case R.id.login_user:
                // Both agreement links open Article_Details with link_type 1 and the page address
                // passed in the articleNo extra.
                startActivity(new Intent(this, Article_Details.class).putExtra("title", "用户协议").putExtra("articleNo", "https://app.shop.example/protocol/user").putExtra("link_type", 1));
                break;
            case R.id.login_kelly:
                startActivity(new Intent(this, Article_Details.class).putExtra("title", "隐私政策").putExtra("articleNo", "https://app.shop.example/protocol/privacy").putExtra("link_type", 1));
                break;
            case R.id.login_wx:
                LoginWx();
                break;
        }
    }

    private void LoginWx() {
        // Returns early with a tip when isWXAppInstalled reports no WeChat app, so sendReq is
        // never reached in that case.
        if (!MyBuglyApplicationLike.getWXAPI().isWXAppInstalled()) {
            showToast(getString(R.string.no_wechat_tip));
            return;
        }


        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        // This only hands the request to WeChat; the resulting auth code is picked up later in
        // onNewIntent, not here.
        MyBuglyApplicationLike.getWXAPI().sendReq(req);
        Log.e("微信回调", "123");
    }


    // The WeChat auth code arrives here as the "str" extra
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxCode = intent.getStringExtra("str");
        // An intent with no "str" extra, or an empty one, is ignored, so only a real code triggers
        // the login call.
        if (!TextUtils.isEmpty(wxCode)) {
            weChatLogin();
        }
    }

    private void weChatLogin() {
        // The dialog is dismissed in both callbacks, whatever the outcome.
        showProgressDialog("登陆中");

        Map<String, String> map = new HashMap<>();
        map.put("code", wxCode);

        Retrofit2UtilsKT.INSTANCE.getHomeData().postLoginWx(Retrofit2UtilsKT.INSTANCE.getHeaderMapLogin(), map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {

                dismissProgressDialog();
                // A response with no body, as Retrofit gives for a non-2xx status, only dismisses
                // the dialog and shows nothing.
                if (response.body() != null) {
                    // There are two levels of status. The outer code must be "0", and then
                    // data.error decides the outcome: "0" logs in, "101" opens BindPhoneActivity
                    // with the returned unionid, and anything else shows the server's message.
                    if (response.body().getCode().equals("0")) {
                        if (response.body().getData().getError().equals("0")) {

                            dataBean = response.body().getData();
                            loginSuccess();

                        } else if (response.body().getData().getError().equals("101")) {

                            showToast(response.body().getData().getMessage());

                            startActivity(new Intent(LoginPhoneActivity.this, BindPhoneActivity.class).putExtra("unionid", response.body().getData().getUnionid()));

                        } else {

                            showToast(response.body().getData().getMessage());
                        }

                    } else {
                        showToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                dismissProgressDialog();
                showToast("请求失败" + t);
            }
        });


    }


    private void postSendMsgCode() {
        // The button is disabled while the request runs, so repeated taps cannot send several
        // codes; both callbacks turn it back on.
        login_getCode.setEnabled(false);
        showProgressDialog("发送中");
        Map map = new HashMap();
        map.put("mobile", "" + login_phone.getText().toString());

        Retrofit2UtilsKT.INSTANCE.getHomeData().postSendLoginCode(Retrofit2UtilsKT.INSTANCE.getHeaderMap(), map).enqueue(new Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                // Re-enabled first so that, on success, startTimeDown can disable it again for the
                // countdown; on any other outcome the button stays usable.
                login_getCode.setEnabled(true);
                dismissProgressDialog();
                if (response.body() != null) {
                    // Unlike the login calls, only data.error is checked here, not the outer code.
                    if (response.body().getData().getError().equals("0")) {
                        startTimeDown();
                        ToastUtils.show("验证码发送成功");
                    } else {
                        ToastUtils.show("" + response.body().getData().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                dismissProgressDialog();
                login_getCode.setEnabled(true);
                ToastUtils.show("发送验证码失败" + t.toString());
            }
        });

    }


    private void postPhoneMsgLogin() {
        showProgressDialog("登陆中");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", login_phone.getText().toString());
        map.put("code", login_code.getText().toString());
        // deviceType and deviceNo are sent as the fixed values "2" and "1" on every phone login.
        map.put("deviceType", "2");
        map.put("deviceNo", "1");
        // Disabled until a callback arrives, so the same login cannot be submitted twice.
        login_btn.setEnabled(false);
        Retrofit2UtilsKT.INSTANCE.getHomeData().postLoginMsg(Retrofit2UtilsKT.INSTANCE.getHeaderMapLogin(), map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                login_btn.setEnabled(true);
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0")) {
                        if (response.body().getData().getError().equals("0")) {
                            dataBean = response.body().getData();
                            loginSuccess();
                        } else {
                            showToast("" + response.body().getData().getMessage());
                        }
                    } else {
                        showToast(response.body().getMsg());
                    }


                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                dismissProgressDialog();
                login_btn.setEnabled(true);
                ToastUtils.show(t.toString());
            }
        });
    }

    private void loginSuccess() {
        // Saves "0000" under "islogin", then the token, avatar, id, mobile and balance taken from
        // dataBean.
        KlodUtils.saveMMKVString("islogin", "0000");
        KlodUtils.saveMMKVString("token", dataBean.getAccess_token());
        KlodUtils.saveMMKVString("avatar", dataBean.getUser_info().getIcon());
        KlodUtils.saveMMKVString("uid", dataBean.getUser_info().getId());
        KlodUtils.saveMMKVString("mobile", "" + dataBean.getUser_info().getMobile());
        KlodUtils.saveMMKVString("Balance", dataBean.getUser_info().getBalance());
        // An empty or missing nickname falls back to the mobile number.
        if (TextUtils.isEmpty(dataBean.getUser_info().getNickname())) {
            KlodUtils.saveMMKVString("nickname", dataBean.getUser_info().getMobile() + "");
        } else {
            KlodUtils.saveMMKVString("nickname", dataBean.getUser_info().getNickname());
        }
        // CLEAR_TOP brings an existing MainActivity forward and removes the activities above it;
        // finish() then closes this screen as well.
        Intent intent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    private void startTimeDown() {
        login_getCode.setEnabled(false);
        // The timer runs sixty seconds with a tick each second. The label shows whole seconds left
        // by integer division, so 42700 ms remaining becomes "42后重新发送".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                login_getCode.setText(millisUntilFinished / 1000 + "后重新发送");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the original label returns and the button is enabled
                // again.
                login_getCode.setText("发送验证码");
                login_getCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
