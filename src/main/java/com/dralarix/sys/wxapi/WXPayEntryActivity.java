/*
 * onCreate hands the launching intent to the shared WeChat API and finishes. onResp turns a
 * payment answer into an RxBus post on the tag that TAGS maps from the request's extData. A paying
 * screen whose extData has no entry in TAGS gets no post.
 */
package com.dralarix.sys.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dralarix.sys.manage.MyBuglyApplicationLike;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat calls this activity with a payment's answer. The request's extData names the screen that paid;
 * its bus tag gets "1" when paid, else WeChat's error code.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Maps each extData value to its bus tag. payBusinessOrder is posted under its own name.
     */
    private static final Map<String, String> TAGS = new HashMap<>();
    static {
        TAGS.put("payOrder", "wxPayOrderResult");
        TAGS.put("payOrderInfo", "wxPayOrderInfoResult");
        TAGS.put("payBill", "wxPayBillResult");
        TAGS.put("payCharge", "wxChargeResult");
        TAGS.put("payBusinessOrder", "payBusinessOrder");
    }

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
        // Checks the type before casting to PayResp. An extData value missing from TAGS, including
        // null, posts nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && TAGS.containsKey(((PayResp) resp).extData)) {
            // Success posts "1". Any other result posts its errCode as decimal text.
            RxBus.get().post(TAGS.get(((PayResp) resp).extData), resp.errCode == BaseResp.ErrCode.ERR_OK ? "1" : String.valueOf(resp.errCode));
        }
    }
}
