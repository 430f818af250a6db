/*
 * Application subclass that, when the process starts, keeps itself as a static context, sets up
 * the toast library, installs the QMUI skins and starts Bugly with the app id from resources.
 * getWXAPI lazily builds one shared WeChat API object from that context and hands the same
 * instance to every later caller.
 */
package com.dralarix.sys.manage;

import android.app.Application;
import android.content.Context;

import com.dralarix.sys.R;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyBuglyApplicationLike extends Application {

    private static Context context;
    private static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ToastUtils.init(this);
        QDSkinManager.install(this);
        Bugly.init(this, getString(R.string.bugly_app_id), false);
    }

    public static Context getContext() {
        return context;
    }

    /** Pay requests carry their own appId from the server. */
    public static IWXAPI getWXAPI() {
        if (wxapi == null) wxapi = WXAPIFactory.createWXAPI(context, null);
        return wxapi;
    }
}
