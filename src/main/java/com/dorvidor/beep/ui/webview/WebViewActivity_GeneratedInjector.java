/*
 * Declares the single method through which Hilt injects dependencies into a WebViewActivity.
 */
package com.dorvidor.beep.ui.webview;

public interface WebViewActivity_GeneratedInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
