/*
 * Opens a URL in a WebView placed inside an AlertDialog on the caller's activity. Each call makes
 * a new WebView and dialog and starts loading before the dialog shows.
 */
package com.bytedance.ttgame.module.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.ttgame.module.webview.api.IWebViewService;

/** Shows a page in a dialog on the given activity. */
public class Proxy__WebViewService implements IWebViewService {
    @Override
    public void showWebView(Activity activity, String title, String url) {
        WebView webView = new WebView(activity);
        // With any WebViewClient set, link clicks load in this WebView instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        // The close button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(webView)
                .setNegativeButton("关闭", null)
                .show();
    }
}
