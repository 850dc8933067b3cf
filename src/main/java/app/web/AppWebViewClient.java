/*
 * Mirrors the WebView page lifecycle into three shared Compose states and decides which
 * navigations stay inside the WebView. onPageStarted sets loading and clears the error.
 * onPageFinished clears loading, marks the page finished and flushes cookies, and for URLs that
 * isTrustedUrl accepts it points window.print at the AndroidPrint bridge. Main-frame network and
 * HTTP errors clear loading and store a message in the error state, while subresource errors are
 * ignored. Links that are not HTTP are handed to other apps through intents.
 */
package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.b5plus.MainActivity;

import compose.State;

public final class AppWebViewClient extends WebViewClient {
    public final MainActivity activity;
    public final State loadingState;
    public final State errorState;
    public final State finishedState;

    public AppWebViewClient(MainActivity mainActivity, State loadingState, State errorState, State finishedState) {
        this.activity = mainActivity;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.finishedState = finishedState;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        WebViewHelpers.setFlag(this.loadingState, false);
        this.finishedState.setValue(true);
        // Writes in-memory cookies to persistent storage after each page load.
        CookieManager.getInstance().flush();
        // Only trusted URLs get the print override, and a null WebView also ends here.
        if (!WebViewHelpers.isTrustedUrl(string) || webView == null) {
            return;
        }
        // Route the page's print calls to the native print bridge
        string = "window.print = function() { AndroidPrint.printPage(); };";
        webView.evaluateJavascript(string, null);
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        super.onPageStarted(webView, string, bitmap);
        WebViewHelpers.setFlag(this.loadingState, true);
        // Clearing the error on each new load hides any earlier error notice.
        this.errorState.setValue(null);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceError.getClass();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Failures of images, scripts and other subresources are ignored, so one broken asset does
        // not replace the page with an error.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        WebViewHelpers.setFlag(this.loadingState, false);
        CharSequence description = webResourceError.getDescription();
        String message;
        // Falls back to a fixed message when the WebView gives no description.
        if (description == null || (message = description.toString()) == null) {
            message = "Could not reach the server. Check your connection and try again.";
        }
        this.errorState.setValue(message);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceResponse.getClass();
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        WebViewHelpers.setFlag(this.loadingState, false);
        // For a 404 the message reads "The server returned HTTP 404."
        String message = "The server returned HTTP " + webResourceResponse.getStatusCode() + ".";
        this.errorState.setValue(message);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        Uri requestUrl = webResourceRequest.getUrl();
        requestUrl.getClass();
        // URLs accepted by isHttpUrl return false, which lets the WebView load them itself.
        if (WebViewHelpers.isHttpUrl(requestUrl)) {
            return false;
        }
        Activity activity = this.activity;
        Uri uri = webResourceRequest.getUrl();
        uri.getClass();
        String uriString = uri.toString();
        uriString.getClass();
        try {
            Intent intent;
            // intent: URIs are parsed into full intents; any other scheme, such as mailto or tel,
            // becomes a plain VIEW intent.
            if (uriString.startsWith("intent:")) {
                intent = Intent.parseUri(uriString, 1);
                // Intents supplied by web content may only reach browsable, implicitly resolved targets
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent("android.intent.action.VIEW", uri);
            }
            activity.startActivity(intent);
            return true;
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app installed to open this link", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            Toast.makeText(activity, "Could not open link", Toast.LENGTH_SHORT).show();
        }
        // Every non-HTTP URL returns true, even when no app could open it, so the WebView never
        // tries to load such a URL.
        return true;
    }
}
