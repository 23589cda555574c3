/*
 * Keeps link navigation inside the WebView it was built with.
 */
package com.lanritor.huoyunsiji.utils;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在当前 WebView 中打开，不跳转系统浏览器
 */
public class MyWebViewClient extends WebViewClient {

    private WebView webView;

    public MyWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loads every requested URL into the stored webView and returns true, so the WebView does
        // not handle that navigation itself.
        webView.loadUrl(request.getUrl().toString());
        return true;
    }
}
