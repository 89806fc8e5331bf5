/*
 * Shows the bundled privacy policy page in a WebView, with a progress dialog while it loads.
 * initWebView loads the asset page, keeps link navigation inside the WebView, and wires a progress
 * callback that creates, updates and dismisses a single dialog. The back key walks back through
 * the WebView's history before closing the screen, and onDestroy tears the WebView down.
 */
package com.fenrafen.qianziwen.more;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrafen.qianziwen.R;

public class set_privacy_policyActivity extends Activity {
    /**
     * 显示web页面的控件
     */
    private WebView webView;

    /**
     * 网页加载进度条
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_privacy_policy);

        findViewById(R.id.iv_sprivacy_policy_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initWebView();
    }

    private void initWebView() {
        // 1.获取布局文件中的WebView控件
        webView = findViewById(R.id.webView);
        // 2.加载URL
        webView.loadUrl("file:///android_asset/privacy.html");
        // 3.支持跳转
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置此方法可以让WebView处理URL跳转
                view.loadUrl(url);
                // Returning true after loading the URL keeps every link inside this WebView
                // instead of handing it to another app.
                return true;
            }
        });
        // 4.支持缓存
        WebSettings webSettings = webView.getSettings();
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 5.显示加载进度
        webView.setWebChromeClient(new WebChromeClient(){
            // Creates the dialog on the first update below 100 and only moves its bar after that.
            // The dialog is cancelable, so the user can dismiss it while loading continues.
            private void showProgress(int newProgress) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(set_privacy_policyActivity.this);
                    progressDialog.setTitle("正在加载");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setProgress(newProgress);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                } else {
                    progressDialog.setProgress(newProgress);
                }
            }

            /**
             * 隐藏进度条
             */
            private void hideProgress() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Nulling the field makes the next page load build a new dialog.
                progressDialog = null;
            }

            /**
             * 加载网页进度回调
             * @param view
             * @param newProgress
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exactly 100 counts as finished; any other value shows or updates the
                // dialog.
                if (newProgress == 100) {
                    //加载完成则隐藏进度条
                    hideProgress();
                } else {
                    //显示程序条
                    showProgress(newProgress);
                }
            }

        });
    }


    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blank content is loaded and the history cleared, then the view is removed from its
            // parent before destroy is called, and the field is nulled afterward.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setTag(null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 6.支持返回键退到上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
