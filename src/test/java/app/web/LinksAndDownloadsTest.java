/*
 * Robolectric tests of how the web screen hands links to other apps and starts downloads. Each
 * test gets a freshly started MainActivity through Screen. It then drives the AppWebViewClient and
 * the WebView's DownloadListener directly. Results are read from Robolectric's shadows: the next
 * started activity, the latest toast, and the requests queued in the shadow DownloadManager. The
 * permission test also overwrites the SDK level, so it has to restore SDK_INT however it ends.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LinksAndDownloadsTest {
    private final Screen screen = new Screen();
    /**
     * Fields are initialised in declaration order, so screen exists before the listener and the
     * download manager are read from it. JUnit makes a new instance for each test, so every test
     * starts with an empty download queue and a new activity.
     */
    private final DownloadListener listener = shadowOf(screen.webView).getDownloadListener();
    private final ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.activity.getSystemService("download"));

    /**
     * Asks the client about a main-frame navigation; true means the app took the URL over and the
     * WebView must not load it.
     */
    private boolean open(String url) {
        return screen.client.shouldOverrideUrlLoading(screen.webView, Screen.request(url, true));
    }

    @Test
    public void linksStayInTheWebViewOrGoToAnotherApp() {
        // An ordinary https page is left to the WebView: the answer is false and no activity is
        // started.
        assertFalse(open("https://example.org/page"));
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
        // The intent URL is parsed and restricted before launch: it must resolve to a browsable
        // activity, its explicit component and selector are cleared, and only the zxing data URI
        // is left to pick the target.
        assertTrue(open("intent://scan/#Intent;scheme=zxing;package=com.other;component=com.other/.Scan;end"));
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(intent.getComponent());
        assertNull(intent.getSelector());
        assertEquals("zxing://scan/", intent.getDataString());
        // Any other non-web scheme becomes a plain ACTION_VIEW of the same URI.
        assertTrue(open("mailto:me@webapp.example"));
        intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mailto:me@webapp.example", intent.getDataString());
        // An intent URL that fails to parse still returns true, so the WebView never loads it; the
        // user gets a toast instead.
        assertTrue(open("intent:#Intent;X.bad=1;end"));
        assertEquals("Could not open link", ShadowToast.getTextOfLatestToast());
        // From here on, Robolectric makes startActivity throw when no activity matches, which
        // sends the app down its not-installed branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(open("market://details?id=com.other"));
        assertEquals("No app installed to open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadIsEnqueuedWithItsHeadersAndName() {
        String url = "https://webapp.example/files/report?id=7";
        // The cookie the WebView holds for this URL has to travel with the request, because
        // DownloadManager fetches the file outside the WebView.
        CookieManager.getInstance().setCookie(url, "sid=42");
        // The disposition names the file without an extension, so .pdf comes from the mime type.
        listener.onDownloadStart(url, "Agent/1", "attachment; filename=\"Q3 report\"", "application/pdf", 10);
        assertEquals("Downloading: Q3 report.pdf", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The headers are added Cookie first, then User-Agent, and the list is compared in that
        // order.
        assertEquals(Arrays.asList(Pair.create("Cookie", "sid=42"), Pair.create("User-Agent", "Agent/1")), request.getRequestHeaders());
        assertEquals("application/pdf", request.getMimeType());
        assertEquals("Q3 report.pdf", request.getTitle());
        assertEquals("Downloading Q3 report.pdf", request.getDescription());
        // The request saves into the public Downloads folder under the resolved file name.
        assertTrue(request.getDestination().getPath().endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/Q3 report.pdf"));
    }

    @Test
    public void downloadsThatCannotStart() {
        // An ftp URL is refused with a toast before any request is built.
        listener.onDownloadStart("ftp://webapp.example/f.zip", null, null, null, 0);
        assertEquals("This file can't be downloaded from the app", ShadowToast.getTextOfLatestToast());
        // The app takes the scheme in any case; DownloadManager takes it in lower case only.
        listener.onDownloadStart("HTTPS://webapp.example/f.zip", null, null, null, 0);
        // The failure is caught and shown after the prefix, and the request count staying at zero
        // proves nothing was queued.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: "));
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void onApi28TheStoragePermissionIsAskedFirst() {
        int sdk = Build.VERSION.SDK_INT;
        // The real level is saved first and put back in finally, so later tests in the same JVM
        // see the true SDK_INT.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            listener.onDownloadStart("https://webapp.example/a.csv", null, null, "text/csv", 0);
            // On this level the download waits: the only permission asked for is write access to
            // external storage, and nothing is queued yet.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen.activity).getLastRequestedPermission();
            assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE"), Arrays.asList(asked.requestedPermissions));
            assertEquals(0, downloads.getRequestCount());
            // A grant (PERMISSION_GRANTED, 0) resumes the pending download, which queues it and
            // shows its toast.
            screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
            assertEquals("Downloading: a.csv", ShadowToast.getTextOfLatestToast());
            assertEquals(1, downloads.getRequestCount());
            // A second download asks again, and the earlier request code is reused because the
            // result is routed by that code.
            listener.onDownloadStart("https://webapp.example/b.csv", null, null, "text/csv", 0);
            // A denial (-1) drops the pending download with a toast.
            screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
            assertEquals("Storage permission is required to save downloads", ShadowToast.getTextOfLatestToast());
            // A grant arriving after the denial queues nothing, so the count stays at one.
            screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
            assertEquals(1, downloads.getRequestCount());
            // The two toasts are the first download's and the denial's; the late grant adds none.
            assertEquals(2, ShadowToast.shownToastCount());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
