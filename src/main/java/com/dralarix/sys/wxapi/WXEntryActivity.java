/*
 * onCreate hands the launching intent to the app's shared WeChat API object, with this activity as
 * the handler, and then finishes. onResp forwards a successful sign-in code to LoginPhoneActivity.
 */
package com.dralarix.sys.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dralarix.sys.manage.MyBuglyApplicationLike;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** WeChat calls this activity with its sign-in answer; the auth code goes on to the login screen as "str". */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyBuglyApplicationLike.getWXAPI().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful sign-in answers are passed on. A failed or cancelled sign-in, or any
        // other kind of response, is dropped without any notice.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // CLEAR_TOP together with SINGLE_TOP brings back an existing login screen and hands it
            // the code, instead of stacking a second copy.
            startActivity(new Intent(this, LoginPhoneActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("str", ((SendAuth.Resp) resp).code));
        }
    }
}
