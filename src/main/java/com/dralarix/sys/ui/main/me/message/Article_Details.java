/*
 * Shows one article in a WebView, using the "link_type" intent extra to decide how to fill it.
 * Type 1 loads articleNo directly as a URL. Type -9 fetches article content by news id with the
 * stored token. Any other value fetches an article by its number. Both fetches wrap the returned
 * HTML fragment in a fixed page shell that stretches images to full width and locks zoom, then
 * load the result with no base URL; errors are shown as toasts.
 */
package com.dralarix.sys.ui.main.me.message;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarix.sys.R;
import com.dralarix.sys.base.BaseActivity;
import com.dralarix.sys.data.bean.AboutUsBean;
import com.dralarix.sys.data.bean.Article_Details_Bean;
import com.dralarix.sys.utils.KlodUtils;
import com.dralarix.sys.utils.Retrofit2UtilsKT;
import com.dralarix.sys.utils.StatusBarTextUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Article_Details extends BaseActivity {

    private WebView webView;
    private ImageView ivBack;
    private TextView mTvTitle;
    private String articleNo;
    private String title;
    private boolean flag = false;
    private int link_type;

    @Override
    protected void initViews() {
        webView = findViewById(R.id.article_webview);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        // JavaScript is enabled before any load, so both remote pages and the inline fragments
        // built below can run scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(view -> finish());
        mTvTitle = findViewById(R.id.tv_title);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());

        // Without extras, title and articleNo stay null and link_type keeps its field default of
        // 0, which falls through to the final else branch.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            link_type = getIntent().getIntExtra("link_type", 1);
            articleNo = getIntent().getStringExtra("articleNo");
        }
        Log.e("查看", "" + link_type);
        mTvTitle.setText(title);
        if (link_type == 1) {
            // Appending "" turns a null articleNo into the string "null" rather than passing null
            // to loadUrl.
            webView.loadUrl(articleNo + ""); //type 1 是 外链点击事件
        } else if (link_type == -9) {
            setDataFromList();
        } else {
            // This branch calls equals on articleNo, so it requires articleNo to be non-null.
            if (articleNo.equals("mustReadPig")) {

            }
            setData();
        }

    }

    /**
     * Sends articleNo as "newsId" together with the token saved in MMKV (empty string if absent),
     * and renders the response's data detail as HTML.
     */
    private void setDataFromList() {
        Map<String, String> map = new HashMap<>();
        map.put("newsId", articleNo);
        Retrofit2UtilsKT.INSTANCE.getHomeData().getArticleContent(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<Article_Details_Bean>() {
            @Override
            public void onResponse(Call<Article_Details_Bean> call, Response<Article_Details_Bean> response) {
                if (response.body() != null) {
                    Log.e("查看", response.body().getCode());
                    // Only the code "0000" counts as success; any other code shows the server's
                    // message instead of loading content.
                    if (response.body().getCode().equals("0000")) {
                        String s1 = "<html><head><style type=\"text/css\">img{ margin:0; padding:0; width:100%; } </style>" +
                                "<meta charset='utf-8' />" +
                                "<meta name='viewport' " +
                                "content='width=device-width, initial-scale=1,maximum-scale=1, user-scalable=no'>" +
                                "<link rel='stylesheet' type='text/css' href='../css/common.css'/>" +
                                "</head><body>";
                        String s2 = "</body></html>";
                        // The server fragment is placed between the shell's opening head/body
                        // markup and the closing tags.
                        String s = s1 + response.body().getData().getDetail() + s2;


                        webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast("无数据");
                }
            }

            @Override
            public void onFailure(Call<Article_Details_Bean> call, Throwable t) {
                // Any transport or parsing failure shows the same fixed message, whatever the
                // cause.
                showToast("不存在的文章");
            }
        });
    }

    /**
     * Requests by "articleNo" without a token and, unlike setDataFromList, checks no result code,
     * so any non-null body is rendered.
     */
    private void setData() {

        Map<String, String> map = new HashMap<>();
        map.put("articleNo", articleNo);
        Retrofit2UtilsKT.INSTANCE.getHomeData().getOneArticleDetails(map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                if (response.body() != null) {
                    // This shell also zeroes margins and padding on body and html, so the content
                    // touches the WebView edges.
                    String s1 = "<html><head><style type=\"text/css\">body,html{margin:0; padding:0;}img{ margin:0; padding:0; width:100%; } </style>" +
                            "<meta charset='utf-8' />" +
                            "<meta name='viewport' " +
                            "content='width=device-width, initial-scale=1,maximum-scale=1, user-scalable=no'>" +
                            "</head><body>";
                    String s2 = "</body></html>";
                    // Here the HTML comes from the data object's message field, not a detail
                    // field.
                    String s = s1 + response.body().getData().getMessage() + s2;

                    webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                } else {
                    showToast("无数据");
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                // Shows the raw exception text to the user and logs it three ways for diagnosis.
                showToast(t.toString());
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());

            }
        });
    }


    @Override
    public int getViewLayoutId() {
        return R.layout.activity_article_details;
    }
}
