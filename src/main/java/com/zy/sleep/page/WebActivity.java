/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the type extra, and
 * reports reading progress to AppSdk. initData sets up the back button, configures the WebView,
 * attaches a scroll listener and loads the page. setListener adds nothing.
 */
package com.zy.sleep.page;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sdk.AppSdk;

import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityWebBinding;

public class WebActivity extends BasicBaseActivity<ActivityWebBinding> {
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void configureWebView(WebView webView) {
        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLightTouchEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webView.setWebViewClient(new WebViewClient());
    }


    @Override
    public void initData() {
        viewBinding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        configureWebView(viewBinding.webView);
        viewBinding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The remaining distance is the scaled content height minus the bottom edge of the
                // visible area. For example, 2000 × 1.5 = 3000 px of content, a 1200 px view and
                // scrollY 1760 leave 40 px. That is under the 50 px margin, so reading to the
                // bottom is recorded. Both flags are only ever set to true here.
                if ((Math.round(viewBinding.webView.getContentHeight() * viewBinding.webView.getScale()) - (viewBinding.webView.getHeight() + viewBinding.webView.getScrollY()) < 50)) {
                    AppSdk.setReadToBottom(true);
                }
                if (scrollY > 20) {
                    AppSdk.setScrolled(true);
                }
            }
        });
        // Any type other than 0 loads the privacy policy.
        int type = getIntent().getIntExtra("type", 0);//0-用户协议 1-隐私政策
        if (type == 0) {//用户协议
            viewBinding.titleText.setText("用户协议");
            viewBinding.webView.loadUrl("https://policy.example/xy/user_policy.html?p=today");
        } else {
            viewBinding.titleText.setText("隐私政策");
            viewBinding.webView.loadUrl("https://policy.example/xy/privacy_policy.html?p=today");
        }
    }

    @Override
    public void setListener() {

    }
}
