/*
 * Shows the page at a URL passed in the intent, inside an in-app WebView with a back button. start
 * puts the URL under the "url" extra; initView reads it and installs the clients, initWebView
 * applies the settings, and onCreate then loads the URL. The header shows each page title the
 * WebView reports. Null titles and titles containing ".com" are skipped and leave the previous
 * text in place.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityWebBinding;
import com.elnetec.szbsgd.util.NoFastClickListener;

public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;
    /**
     * URL read from the intent in initView; null if the extra is absent.
     */
    private String getUrl;

    /**
     * The extra key must match the one read in initView.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        // initView must run before loadUrl, because it is where getUrl is read from the
        // intent.
        initView();
        initWebView(binding.zsViewWeb);
        binding.zsViewWeb.loadUrl(getUrl);
    }

    /***
     * description: 初始化页面
     * ***/
    private void initView() {
        getUrl = getIntent().getStringExtra("url");

        binding.tpBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // Links and redirects load in this WebView instead of the external browser.
        binding.zsViewWeb.setWebViewClient(new WebViewClient());
        /**web监听*/
        binding.zsViewWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A skipped title keeps whatever the header showed before, such as the layout text
                // or an earlier page's title.
                if (title == null) {
                    return;
                }
                if (title.contains(".com")) {
                    return;
                }
                binding.wzTitle.setText(title);
            }
        });
    }

    private void initWebView(WebView appcompatWebView) {
        // Either null ends setup early, leaving the WebView with its default settings.
        if (appcompatWebView == null) {
            return;
        }
        WebSettings appcompatWebViewSettings = appcompatWebView.getSettings();
        if (appcompatWebViewSettings == null) {
            return;
        }

        //开始web页面的配置
        appcompatWebViewSettings.setJavaScriptEnabled(true);
        // Static call: it turns on remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(true);

        appcompatWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //网页图片自动加载
        appcompatWebViewSettings.setLoadsImagesAutomatically(true);
        appcompatWebViewSettings.setAllowFileAccess(false);
        appcompatWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        appcompatWebViewSettings.setSupportZoom(false);
        appcompatWebViewSettings.setBuiltInZoomControls(true);
        // Together with overview mode below, pages are laid out at their viewport width and then
        // zoomed out to fit the screen.
        appcompatWebViewSettings.setUseWideViewPort(true);
        appcompatWebViewSettings.setSupportMultipleWindows(false);
        appcompatWebViewSettings.setLoadWithOverviewMode(true);
        appcompatWebViewSettings.setDomStorageEnabled(true);

        appcompatWebViewSettings.setGeolocationEnabled(true);
        appcompatWebViewSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        appcompatWebViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        appcompatWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        appcompatWebViewSettings.setDisplayZoomControls(false);

        // Blocks HTTP sub-resources on HTTPS pages.
        appcompatWebViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

}
