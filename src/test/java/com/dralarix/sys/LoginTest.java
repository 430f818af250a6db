/*
 * Robolectric tests of the sign-in screens, run against AppTest's recording backend and the
 * key-value store read through KlodUtils. got looks up recorded requests by route and parameter
 * text. wechatAnswers builds the message a WeChat sign-in reply carries, passes it through
 * WXEntryActivity and hands the forwarded intent to an existing login controller. Tests that log
 * in read stored session keys such as islogin, mobile and token, then follow the started screen to
 * check where the user lands.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.login.BindPhoneActivity;
import com.dralarix.sys.ui.main.login.LoginMethodActivity;
import com.dralarix.sys.ui.main.login.LoginPhoneActivity;
import com.dralarix.sys.ui.main.login.RegisterActivity;
import com.dralarix.sys.ui.main.me.message.Article_Details;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.wxapi.WXEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code or WeChat, bind phone, articles, login chooser and register. */
public class LoginTest extends AppTest {

    /**
     * Sets the text of an EditText found by id on the given activity.
     */
    private static void type(android.app.Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    private static boolean got(String route, String part) {
        // The space after route stops a route from matching another that only shares its start.
        // "user/login/code" with "code=[123456]" matches a record like "user/login/code {…,
        // code=[123456]}".
        synchronized (backend.received) { return backend.received.stream().anyMatch(r -> r.startsWith(route + " ") && r.contains(part)); }
    }

    /** Delivers WeChat's sign-in answer with this code as WeChat does: through WXEntryActivity, on to the login screen. */
    private static void wechatAnswers(ActivityController<LoginPhoneActivity> login, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state value is set on the response the same way a real sign-in reply would carry it.
        resp.state = "diandi_wx_login";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000D00;
        // The response bundle plus message extras, with the checksum extra computed by the SDK's
        // own routine from the same content, sdk and package values, so WXEntryActivity receives a
        // complete reply.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
        // WXEntryActivity must finish at once and forward to LoginPhoneActivity. newIntent hands
        // that intent to the already running login screen instead of building a new one.
        assertTrue(wx.isFinishing());
        Intent next = shadowOf(wx).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        login.newIntent(next);
    }

    @Test
    public void codeLoginStoresTheSessionAndOpensMainWithFourTabs() {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        type(login, R.id.login_phone, "13800000001");
        TextView getCode = login.findViewById(R.id.login_getCode);
        // Requesting a code starts the resend countdown: the button text ends with the resend
        // wording and the button is disabled.
        getCode.performClick();
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.getText().toString().endsWith("后重新发送"));
        assertFalse(getCode.isEnabled());
        // The code the backend recorded for this number is typed back, so the login succeeds only
        // with the code actually sent.
        String code = backend.sentCode("13800000001");
        type(login, R.id.login_code, code);
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> login.isFinishing());
        assertTrue(got("user/login/code", "code=[" + code + "]"));
        // A successful login stores islogin "0000", the mobile (also used as nickname), balance
        // "0.00", and non-empty token and uid values.
        assertEquals("0000", KlodUtils.getMMKVString("islogin", ""));
        assertEquals("13800000001", KlodUtils.getMMKVString("mobile", ""));
        assertEquals("13800000001", KlodUtils.getMMKVString("nickname", ""));
        assertEquals("0.00", KlodUtils.getMMKVString("Balance", ""));
        assertFalse(KlodUtils.getMMKVString("token", "").isEmpty());
        assertFalse(KlodUtils.getMMKVString("uid", "").isEmpty());
        MainActivity main = follow(login, MainActivity.class);
        assertEquals(4, ((BottomNavigationView) main.findViewById(R.id.bnv)).getMenu().size());
    }

    @Test
    public void wrongCodeEmptyPhoneAndUncheckedAgreementStayOnTheScreen() {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // With the phone field empty, both buttons only toast and no code request with an empty
        // mobile is sent.
        login.findViewById(R.id.login_getCode).performClick();
        assertEquals("手机号不能空", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("手机号不能空", ShadowToast.getTextOfLatestToast());
        assertFalse(got("user/send/code", "mobile=[]"));

        type(login, R.id.login_phone, "13800000002");
        login.findViewById(R.id.login_getCode).performClick();
        waitUntil(() -> backend.sentCode("13800000002") != null);
        type(login, R.id.login_code, backend.sentCode("13800000002"));
        // A valid code with the agreement unchecked is still refused.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请先同意用户守则", ShadowToast.getTextOfLatestToast());

        // Picks a code sure to differ from the sent one: if the sent code is "000000", "111111" is
        // typed, otherwise "000000".
        type(login, R.id.login_code, "000000".equals(backend.sentCode("13800000002")) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the screen open, starts nothing, stores no islogin value and
        // enables the login button again.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", KlodUtils.getMMKVString("islogin", ""));
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void wechatWithoutTheAppTipsAndAnUnboundCodeOpensBindPhone() {
        ActivityController<LoginPhoneActivity> c = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        // Without the WeChat app installed, the WeChat button only shows a toast.
        c.get().findViewById(R.id.login_wx).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        wechatAnswers(c, "auth1");
        waitUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertTrue(got("user/login/wechat", "code=[auth1]"));
        assertEquals("请绑定手机号", ShadowToast.getTextOfLatestToast());
        // Code "auth1" belongs to no account, so the bind-phone screen is opened with unionid
        // "wx_auth1" taken from the backend's answer.
        assertEquals("wx_auth1", shadowOf(c.get()).peekNextStartedActivity().getStringExtra("unionid"));
        follow(c.get(), BindPhoneActivity.class);
    }

    @Test
    public void bindPhoneLogsInAndTheNextWechatLoginGoesStraightToMain() {
        ActivityController<LoginPhoneActivity> c = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        wechatAnswers(c, "auth2");
        waitUntil(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        BindPhoneActivity bind = follow(c.get(), BindPhoneActivity.class);
        type(bind, R.id.set_mobile_phone, "13800000003");
        // "999999" is typed before any code has been requested and must be rejected; the real code
        // is requested and typed next.
        type(bind, R.id.set_mobile_code, "999999");
        bind.findViewById(R.id.set_mobile_btn).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        bind.findViewById(R.id.set_mobile_getCode).performClick();
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.findViewById(R.id.set_mobile_getCode).isEnabled());
        type(bind, R.id.set_mobile_code, backend.sentCode("13800000003"));
        bind.findViewById(R.id.set_mobile_btn).performClick();
        waitUntil(() -> "0000".equals(KlodUtils.getMMKVString("islogin", "")));
        // Binding sends the unionid from the WeChat answer, and the bound phone becomes the
        // nickname.
        assertTrue(got("user/wechat/bind", "unionid=[wx_auth2]"));
        assertEquals("13800000003", KlodUtils.getMMKVString("nickname", ""));
        follow(bind, MainActivity.class);

        // islogin is overwritten first so the later "0000" proves the second WeChat login stored
        // it again. Reusing "auth2", now bound, finishes the login screen and goes straight to
        // MainActivity.
        KlodUtils.saveMMKVString("islogin", "8888");
        ActivityController<LoginPhoneActivity> again = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        wechatAnswers(again, "auth2");
        waitUntil(() -> again.get().isFinishing());
        assertEquals("0000", KlodUtils.getMMKVString("islogin", ""));
        assertEquals("13800000003", KlodUtils.getMMKVString("mobile", ""));
        follow(again.get(), MainActivity.class);
    }

    @Test
    public void articlesOpenByLinkAndByNumber() {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        login.findViewById(R.id.login_kelly).performClick();
        Article_Details link = follow(login, Article_Details.class);
        assertEquals("隐私政策", ((TextView) link.findViewById(R.id.tv_title)).getText().toString());
        // The privacy link opens the article screen by URL, ending in /protocol/privacy, with the
        // privacy title.
        assertTrue(shadowOf((WebView) link.findViewById(R.id.article_webview)).getLastLoadedUrl().endsWith("/protocol/privacy"));

        // With an articleNo and link_type -9 or 0, the page is loaded as HTML data, not a URL.
        // Each body is checked for an h3 heading holding its title.
        Intent byList = new Intent().putExtra("title", "用户协议").putExtra("articleNo", "1").putExtra("link_type", -9);
        WebView list = Robolectric.buildActivity(Article_Details.class, byList).setup().get().findViewById(R.id.article_webview);
        waitUntil(() -> shadowOf(list).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(list).getLastLoadDataWithBaseURL().data.contains("<h3>用户协议</h3>"));

        Article_Details byNo = Robolectric.buildActivity(Article_Details.class,
                new Intent().putExtra("title", "隐私政策").putExtra("articleNo", "2").putExtra("link_type", 0)).setup().get();
        WebView detail = byNo.findViewById(R.id.article_webview);
        waitUntil(() -> shadowOf(detail).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains("<h3>隐私政策</h3>"));
        assertEquals("隐私政策", ((TextView) byNo.findViewById(R.id.tv_title)).getText().toString());

        // Article "77" does not exist and must be answered with the not-found toast.
        Robolectric.buildActivity(Article_Details.class, new Intent().putExtra("articleNo", "77").putExtra("link_type", -9)).setup();
        waitUntil(() -> "不存在的文章".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginChooserAndRegisterOpenAndTheirButtonsWork() {
        LoginMethodActivity method = Robolectric.buildActivity(LoginMethodActivity.class).setup().get();
        // The login chooser shows the same no-WeChat toast, and its other-way button opens the
        // phone login.
        method.findViewById(R.id.bt_wechat_login).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        method.findViewById(R.id.bt_otherWay).performClick();
        follow(method, LoginPhoneActivity.class);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(register.findViewById(R.id.mr_register).isShown());
        // Register shows its main view, and the back arrow finishes the screen.
        register.findViewById(R.id.ivBack).performClick();
        assertTrue(register.isFinishing());
    }
}
