/*
 * Robolectric tests of the web screen's changing state: the loading spinner, the print hook, the
 * error notice and its Try again action, back navigation and teardown. Each test starts
 * MainActivity through Screen and calls the AppWebViewClient callbacks by hand. The notice is
 * composed from state, so every check of visible views first runs Screen.idle to let the posted
 * recomposition finish. Errors are built as anonymous WebResourceError subclasses whose
 * description the test chooses.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Arrays;

import layout.InsetsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageStateTest {
    /**
     * The message shown when an error gives no usable description.
     */
    private static final String FIXED = "Could not reach the server. Check your connection and try again.";

    /**
     * The tests vary only the description; the error code is fixed.
     */
    static WebResourceError error(CharSequence description) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return description;
            }
        };
    }

    @Test
    public void pageFinishedRemovesTheSpinnerAndInjectsPrintOnATrustedUrlOnly() {
        Screen screen = new Screen();
        // Finishing a page on a host that isTrustedUrl refuses still removes the spinner, but
        // evaluates no script.
        screen.client.onPageFinished(screen.webView, "https://example.org/");
        assertNull(shadowOf(screen.webView).getLastEvaluatedJavascript());
        assertTrue(screen.idle().views(ProgressBar.class).isEmpty());
        screen.client.onPageFinished(screen.webView, "https://webapp.example/page");
        // On an accepted URL, window.print is rewired so the page's print calls reach the
        // AndroidPrint bridge.
        assertEquals("window.print = function() { AndroidPrint.printPage(); };", shadowOf(screen.webView).getLastEvaluatedJavascript());
        // The WebView and its one load are remembered across the recompositions.
        assertSame(screen.webView, screen.views(WebView.class).get(0));
        assertEquals(1, screen.views(WebView.class).size());
        // Finishing a page triggers no second loadUrl; the start page is still the last load.
        assertEquals("https://webapp.example/", shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void trustedUrlsAreHttpsOnTheAppsDomainOrItsSubdomains() {
        // isTrustedUrl needs https and a host equal to the app's domain or ending in a dot
        // followed by it, compared without regard to case. Sharing only a prefix or suffix of the
        // bare name is not enough, and null is refused.
        assertTrue(WebViewHelpers.isTrustedUrl("https://webapp.example/a"));
        assertTrue(WebViewHelpers.isTrustedUrl("HTTPS://Shop.WebApp.Example/"));
        assertFalse(WebViewHelpers.isTrustedUrl("http://webapp.example/"));
        assertFalse(WebViewHelpers.isTrustedUrl("https://evilwebapp.example/"));
        assertFalse(WebViewHelpers.isTrustedUrl("https://webapp.example.evil.org/"));
        assertFalse(WebViewHelpers.isTrustedUrl(null));
    }

    @Test
    public void mainFrameErrorShowsTheNoticeAndTryAgainReloads() {
        Screen screen = new Screen();
        // A subresource failure is ignored: no notice appears.
        screen.client.onReceivedError(screen.webView, Screen.request("https://webapp.example/a.css", false), error("sub"));
        assertEquals(Arrays.asList(), screen.idle().texts());
        screen.client.onReceivedError(screen.webView, Screen.request("https://webapp.example/", true), error("net::ERR_NAME_NOT_RESOLVED"));
        // A main-frame failure shows the title, the description as given and the Try again label,
        // and removes the spinner.
        assertEquals(Arrays.asList("Can't load B5 Plus", "net::ERR_NAME_NOT_RESOLVED", "Try again"), screen.idle().texts());
        assertTrue(screen.views(ProgressBar.class).isEmpty());
        // The third text view is the Try again label; its parent is the element that takes the
        // click.
        View tryAgain = (View) screen.views(android.widget.TextView.class).get(2).getParent();
        assertTrue(tryAgain.performClick());
        // The click reloads once, clears the notice and brings the spinner back.
        assertEquals(1, shadowOf(screen.webView).getReloadInvocations());
        assertEquals(Arrays.asList(), screen.idle().texts());
        assertEquals(1, screen.views(ProgressBar.class).size());
    }

    @Test
    public void errorMessagesAndANewPageStartClearingThem() {
        Screen screen = new Screen();
        // The framework's own handler reads the description's text, so "none" is a description whose text is null.
        screen.client.onReceivedError(screen.webView, Screen.request("https://webapp.example/", true), error(new android.text.SpannableStringBuilder() {
            @Override
            public String toString() {
                return null;
            }
        }));
        // The description holds no text, so the fixed message takes its place as the second line.
        assertEquals(FIXED, screen.idle().texts().get(1));
        // An HTTP error on a subresource leaves the notice from the earlier error as it was.
        screen.client.onReceivedHttpError(screen.webView, Screen.request("https://webapp.example/a.css", false), new WebResourceResponse("text/html", "utf-8", 500, "Error", null, null));
        assertEquals(FIXED, screen.idle().texts().get(1));
        // An HTTP error on the main frame replaces the message with one built from the status
        // code.
        screen.client.onReceivedHttpError(screen.webView, Screen.request("https://webapp.example/", true), new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        assertEquals("The server returned HTTP 404.", screen.idle().texts().get(1));
        // Starting a new page clears the whole notice.
        screen.client.onPageStarted(screen.webView, "https://webapp.example/", null);
        assertEquals(Arrays.asList(), screen.idle().texts());
    }

    @Test
    public void backWalksTheHistoryThenFinishes() {
        Screen screen = new Screen();
        // While the WebView can go back, back walks its history and the activity stays open; once
        // it cannot, back falls through to the default, which finishes the activity.
        shadowOf(screen.webView).setCanGoBack(true);
        screen.activity.onBackPressed();
        assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
        assertFalse(screen.activity.isFinishing());
        shadowOf(screen.webView).setCanGoBack(false);
        screen.activity.onBackPressed();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void teardownCleansTheWebViewUpAndStopsListeningToInsets() {
        Screen screen = new Screen();
        View root = screen.activity.composer.root;
        // The holder registered for the composition's root is where the insets effect stores the
        // system bar insets.
        InsetsHolder holder = InsetsHolder.HOLDERS.get(root);
        // While the listener is installed, a top inset of 24 reaches the holder.
        root.dispatchApplyWindowInsets(insets(24));
        assertEquals(24, holder.insets.top);
        // Pausing, stopping and destroying runs the disposers. The bridge is removed, the WebView
        // is sent to about:blank, destroyed and detached from its parent.
        screen.controller.pause().stop().destroy();
        assertTrue(shadowOf(screen.webView).wasDestroyCalled());
        assertNull(shadowOf(screen.webView).getJavascriptInterface("AndroidPrint"));
        assertEquals("about:blank", shadowOf(screen.webView).getLastLoadedUrl());
        assertNull(screen.webView.getParent());
        // The insets listener was removed on disposal, so a new top of 48 leaves the stored 24 in
        // place.
        root.dispatchApplyWindowInsets(insets(48));
        assertEquals(24, holder.insets.top);
    }

    private static WindowInsets insets(int top) {
        // Only the top system bar inset is set; the other sides are zero.
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, top, 0, 0)).build();
    }
}
