/*
 * Tests the web screen's file chooser and its print bridge under Robolectric. Shadows stand in for
 * WebView parts Robolectric lacks: turning a chooser result into a Uri array, creating a print
 * adapter, and a PrintManager that records each job instead of printing. The chooser tests call
 * the screen's WebChromeClient directly and feed results back through the shadow activity. The
 * print test calls the JavaScript bridge from another thread and then runs the main looper.
 */
package app.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ChooserAndPrintTest.ChooserResults.class, ChooserAndPrintTest.PrintingWebView.class, ChooserAndPrintTest.Printer.class})
public class ChooserAndPrintTest {
    /** The WebView provider's part of parsing a chooser result, which Robolectric lacks. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserResults {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // A result with no data or no Uri parses to null, which is what a cancelled chooser
            // hands its callback.
            return data == null || data.getData() == null ? null : new Uri[]{data.getData()};
        }
    }

    /** The WebView provider's print adapter, which Robolectric lacks. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Static, so adapters from every test in this class collect here. The print test reads
         * index 0 and so requires its adapter to be the first one made.
         */
        static final List<PrintDocumentAdapter> ADAPTERS = new ArrayList<>();

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            ADAPTERS.add(new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes a, PrintAttributes b, android.os.CancellationSignal c, LayoutResultCallback d, android.os.Bundle e) {
                }

                @Override
                public void onWrite(android.print.PageRange[] a, android.os.ParcelFileDescriptor b, android.os.CancellationSignal c, WriteResultCallback d) {
                }
            });
            // Returns the adapter just recorded, so the test can compare it with the one the job
            // received.
            return ADAPTERS.get(ADAPTERS.size() - 1);
        }
    }

    /** The print service, recording each job. */
    @Implements(PrintManager.class)
    public static class Printer {
        static final List<Object[]> JOBS = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            // Each job stores its name, its adapter, and whether it ran on the main looper's
            // thread.
            JOBS.add(new Object[]{name, adapter, Thread.currentThread() == Looper.getMainLooper().getThread()});
            return null;
        }
    }

    private final Screen screen = new Screen();
    // The chrome client the screen installed on its WebView, taken from the shadow so the test can
    // call it directly.
    private final WebChromeClient chrome = shadowOf(screen.webView).getWebChromeClient();
    private final List<Object> delivered = new ArrayList<>();
    // Every delivery to the callback lands in delivered in order, including nulls.
    private final ValueCallback<Uri[]> callback = delivered::add;

    private boolean choose(Intent intent) {
        // Only createIntent varies. The other parameters describe a plain open with no accept
        // types, no capture, no title and no filename hint.
        return chrome.onShowFileChooser(screen.webView, callback, new WebChromeClient.FileChooserParams() {
            public Intent createIntent() {
                return intent;
            }

            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[0];
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }
        });
    }

    @Test
    public void theChooserDeliversItsResultOrNull() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        assertTrue(choose(pick));
        ShadowActivity.IntentForResult started = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertSame(pick, started.intent);
        shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://f/1")));
        // An OK result carrying a Uri is delivered as a one-element array.
        assertArrayEquals(new Uri[]{Uri.parse("content://f/1")}, (Uri[]) delivered.get(0));
        assertTrue(choose(pick));
        // Opening a chooser while one is pending delivers null to the pending callback before
        // starting again.
        assertTrue(choose(pick));
        assertNull(delivered.get(1));
        shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(3, delivered.size());
        // A cancelled result with no data delivers null, the third and last delivery.
        assertNull(delivered.get(2));
    }

    @Test
    public void aChooserThatCannotStart() {
        // A null intent fails at once with false and delivers nothing.
        assertFalse(choose(null));
        // checkActivities makes starting an intent that no activity handles throw, as happens for
        // the unknown action below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(choose(new Intent("no.such.PICK")));
        // The chooser still answers true, shows a toast and hands the callback null once.
        assertEquals("Cannot open file picker", ShadowToast.getTextOfLatestToast());
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    @Test
    public void windowPrintPrintsTheWebViewOnTheUiThread() throws Exception {
        // The screen registers the bridge under the name AndroidPrint.
        AndroidPrintBridge bridge = (AndroidPrintBridge) shadowOf(screen.webView).getJavascriptInterface("AndroidPrint");
        // printPage is called off the main thread, as a page script would call the bridge.
        Thread page = new Thread(bridge::printPage);
        page.start();
        page.join();
        // Nothing prints until the main looper runs the posted task.
        assertTrue(Printer.JOBS.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Printer.JOBS.size());
        // The job carries the fixed name and the first adapter the WebView made, and it ran on the
        // main thread.
        assertArrayEquals(new Object[]{"B5 Plus", PrintingWebView.ADAPTERS.get(0), true}, Printer.JOBS.get(0));
    }
}
