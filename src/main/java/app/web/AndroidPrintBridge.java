package app.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.b5plus.MainActivity;

// Exposed to page scripts so that window.print can reach the native print flow.
public final class AndroidPrintBridge {
    public final MainActivity activity;
    public final WebView webView;

    public AndroidPrintBridge(WebView webView, MainActivity mainActivity) {
        this.activity = mainActivity;
        this.webView = webView;
    }

    /**
     * Page scripts call this off the UI thread. The print work is therefore posted to the UI
     * thread rather than run here.
     */
    @JavascriptInterface
    public final void printPage() {
        Runnable runnable = new PrintTask(this);
        activity.runOnUiThread(runnable);
    }
}
