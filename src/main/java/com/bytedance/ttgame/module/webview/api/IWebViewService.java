package com.bytedance.ttgame.module.webview.api;

import android.app.Activity;

/**
 * Shows a titled page for a URL over an activity.
 */
public interface IWebViewService {
    void showWebView(Activity activity, String title, String url);
}
