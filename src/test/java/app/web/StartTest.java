/*
 * Checks the screen right after MainActivity starts: one full-size WebView loading the start page
 * with its settings and print bridge, under a single spinner.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsOneConfiguredWebViewLoadingTheStartPageUnderASpinner() {
        Screen screen = new Screen();
        assertEquals(1, screen.views(android.webkit.WebView.class).size());
        assertEquals("https://webapp.example/", shadowOf(screen.webView).getLastLoadedUrl());
        // -1 is MATCH_PARENT, in both directions.
        assertEquals(-1, screen.webView.getLayoutParams().width);
        assertEquals(-1, screen.webView.getLayoutParams().height);
        WebSettings settings = screen.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // File and content URLs are off, and mixed content is never allowed, so an https page
        // cannot load http resources.
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowContentAccess());
        assertEquals(100, settings.getTextZoom());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        // This is the name that window.print is rewired to once a page finishes.
        assertTrue(shadowOf(screen.webView).getJavascriptInterface("AndroidPrint") instanceof AndroidPrintBridge);
        assertEquals(1, screen.views(ProgressBar.class).size());
    }
}
