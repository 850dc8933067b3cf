/*
 * Steps back in the WebView history when it can, otherwise finishes the activity, so only the
 * first page in history leaves the screen.
 */
package app.web;

import android.webkit.WebView;

import com.example.b5plus.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoBackOrFinishAction implements Function0 {
    public final WebView webView;
    public final MainActivity activity;

    public GoBackOrFinishAction(WebView webView, MainActivity mainActivity) {
        this.webView = webView;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        if (webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
