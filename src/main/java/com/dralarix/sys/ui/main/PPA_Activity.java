/*
 * Gates entry to the app behind a privacy-policy consent dialog. Each time the activity resumes,
 * it gives the window a transparent status bar and then reads the stored consent flag. If the flag
 * equals the agreed marker, it forwards to SplashActivity and closes; otherwise it shows the
 * consent dialog. The dialog's click callback decides what happens next: reject closes, agree
 * stores the marker and forwards, and the two link choices open an article screen on top of this
 * activity.
 */
package com.dralarix.sys.ui.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dralarix.sys.R;
import com.dralarix.sys.ui.dailog.PPA_Dialog;
import com.dralarix.sys.ui.listener.OnClickListener;
import com.dralarix.sys.ui.main.me.message.Article_Details;
import com.dralarix.sys.utils.KlodUtils;

public class PPA_Activity extends AppCompatActivity {

    /**
     * Storage key under which consent is recorded; only APPA_FLAG stored here counts as agreed.
     */
    private static final String APPA="PPA";//隐私政策
    private static final String APPA_FLAG="KLOD";//隐私政策

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    /**
     * The consent check runs on every resume, not only at creation, so coming back from a policy
     * page re-enters this path; the guard in show_PPADialog keeps the dialog from opening twice.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //隐藏actionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //不限制屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        //透明状态栏
        Window window = getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //添加 Flag 把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The lookup defaults to an empty string, so a missing key means no consent yet and falls
        // to the dialog branch.
        if (!TextUtils.isEmpty(KlodUtils.getMMKVString(APPA, "")) &&
            KlodUtils.getMMKVString(APPA, "").equals(APPA_FLAG)){
            //已经同意过了 直接进入app
            startActivity(new Intent(this, SplashActivity.class));
            // Finishing here removes this gate from the back stack, so pressing back on the splash
            // screen does not return to it.
            finish();
        }else {
            //展示弹框
            show_PPADialog();
        }

    }

    private PPA_Dialog ppa_dialog;
    /**
     * Set to true once the dialog has been shown and never cleared in this class, so the dialog
     * opens at most once per activity instance.
     */
    private boolean isshow=false;
    private void show_PPADialog(){

        // Built lazily and kept, so repeated resumes share one dialog and one callback.
        if (ppa_dialog==null){
            ppa_dialog = new PPA_Dialog(this,
                    R.style.DialogStyle,
                    new OnClickListener() {
                        @Override
                        public void click(int which, Object data) {

                            // which identifies the tapped choice; values other than 1 to 4 do
                            // nothing.
                            switch (which){
                                case 1://拒绝
                                    finish();
                                    break;
                                case 2://同意
                                    //记录协议已经同意过了
                                    KlodUtils.saveMMKVString(APPA, APPA_FLAG);
                                    //继续app业务正常进行
                                    startActivity(new Intent(PPA_Activity.this, SplashActivity.class));
                                    finish();
                                    break;
                                // Cases 3 and 4 leave this activity open; when the article screen
                                // closes, onResume runs again, finds isshow true, and does not
                                // show the dialog a second time.
                                case 3: //隐私政策
                                    //查看隐私政策
                                    startActivity(new Intent(PPA_Activity.this, Article_Details.class)
                                    .putExtra("title","隐私政策")
                                    .putExtra("articleNo", "https://app.example/protocol/privacy")
                                    .putExtra("link_type",1));
                                    break;

                                case 4://用户协议
                                    //查看用户政策
                                    startActivity(new Intent(PPA_Activity.this, Article_Details.class)
                                            .putExtra("title","用户协议")
                                            .putExtra("articleNo","https://app.example/protocol/user")
                                            .putExtra("link_type",1));
                                    break;
                            }

                        }
                    }
            );

        }

        // Skip showing if KlodUtils reports this context as no longer usable; the dialog object is
        // kept for a later attempt.
        if (!KlodUtils.isContextExisted(this)){
            return;
        }

        if (!ppa_dialog.isShowing() && !isshow){
            isshow=true;
            ppa_dialog.show();
        }

    }


}
