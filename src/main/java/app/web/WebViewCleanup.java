/*
 * A Function1 with two behaviors: kind 0 tears down a WebView, and any other kind reports whether
 * its argument is null.
 */
package app.web;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewCleanup implements Function1 {
    public final int kind;

    public WebViewCleanup(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            default: {
                boolean isNull = argument == null;
                return isNull;
            }
            case (0): {
                // Detaches and destroys the WebView when it leaves the composition
                WebView webView = (WebView)argument;
                webView.getClass();
                // The order matters. Loading stops and the print bridge is removed before the page
                // is replaced with a blank one. The view then leaves its parent before destroy,
                // because a WebView should be detached from the view hierarchy before it is
                // destroyed.
                webView.stopLoading();
                webView.removeJavascriptInterface("AndroidPrint");
                webView.loadUrl("about:blank");
                ViewParent viewParent = webView.getParent();
                ViewGroup group;
                // When there is no parent, or the parent is not a ViewGroup, removal is skipped.
                if (viewParent instanceof ViewGroup) {
                    group = (ViewGroup)viewParent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                return Unit.INSTANCE;
            }
        }
    }
}
