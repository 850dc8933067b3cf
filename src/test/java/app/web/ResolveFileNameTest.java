/*
 * Checks WebViewHelpers.resolveFileName, which picks a download's file name from the
 * Content-Disposition header, then from the URL. It strips path parts and awkward characters from
 * that name, then fixes the extension from the mime type, the URL, or a .bin default.
 */
package app.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolveFileNameTest {
    private static String name(String url, String disposition, String mime) {
        return WebViewHelpers.resolveFileName(url, disposition, mime);
    }

    @Test
    public void nameSourcesInOrderThenCleaned() {
        // filename* wins over filename and is percent-decoded as UTF-8; a quoted filename* is
        // decoded too, so %2B becomes a plus.
        assertEquals("my report.pdf",
                name("https://x/a", "attachment; filename*=UTF-8''my%20report.pdf; filename=\"b.txt\"", null));
        assertEquals("a+b.txt", name("https://x/a", "inline; filename*=\"a%2Bb.txt\"", null));
        assertEquals("b.txt", name("https://x/a", "attachment; filename=\"b.txt\"", null));
        // With no disposition, the last path segment of the URL is the name.
        assertEquals("data.json", name("https://x/files/data.json", null, null));
        // Everything up to the last slash or backslash is dropped, then ':' and '?' each become an
        // underscore.
        assertEquals("in_v_.csv", name("https://x/a", "attachment; filename=\"a/dir\\in:v?.csv\"", null));
        // A name made only of dots is empty after cleaning and falls back to download.bin.
        assertEquals("download.bin", name("https://x/a", "attachment; filename=\"...\"", null));
    }

    @Test
    public void missingOrGenericExtensionFromMimeThenUrlElseBin() {
        String d = "attachment; filename=report";
        // The mime type is matched without regard to case, with its parameters cut off. It also
        // replaces extensions such as .php, .do or .tmp, while .TXT survives a different mime
        // type. With no usable type (none, or octet-stream), the URL's extension is used, ignoring
        // the query, and .bin is the last resort.
        assertEquals("report.csv", name("https://x/get", d, "Text/CSV; charset=utf-8"));
        assertEquals("report.pdf", name("https://x/get", "attachment; filename=report.php", "application/pdf"));
        assertEquals("export.pdf", name("https://x/file.zip?x=1", "attachment; filename=export.do", "application/pdf"));
        assertEquals("export.zip", name("https://x/file.zip?x=1", "attachment; filename=export.do", null));
        assertEquals("x.bin", name("https://x/page.php", "attachment; filename=x.tmp", null));
        assertEquals("report.TXT", name("https://x/get", d + ".TXT", "application/pdf"));
        assertEquals("report.mp4", name("https://x/get", d, "video/mp4"));
        assertEquals("report.zip", name("https://x/f.zip", d, "application/octet-stream"));
    }
}
