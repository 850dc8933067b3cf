/*
 * Clears the error, marks loading and reloads the WebView, making the same state changes that
 * onPageStarted makes.
 */
package app.web;

import android.webkit.WebView;

import compose.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final WebView webView;
    public final State errorState;
    public final State loadingState;

    public ReloadAction(WebView webView, State errorState, State loadingState) {
        this.webView = webView;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // Clearing the error first hides the notice at once instead of waiting for onPageStarted.
        this.errorState.setValue(null);
        WebViewHelpers.setFlag(this.loadingState, true);
        this.webView.reload();
        return Unit.INSTANCE;
    }
}
