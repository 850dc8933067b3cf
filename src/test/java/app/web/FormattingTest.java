/*
 * Plain JUnit checks, with no Robolectric runner, of two kinds of text formatting. The first test
 * builds an empty collection and an empty map and shows that DispatchLambda, given one of them as
 * its owner, prints that owner as a placeholder instead of its contents. It also shows that
 * WebViewCleanup built with 1 answers true for null and false for a string. The second test pins
 * DownloadSpec's equality, hash and toString to all four of its fields.
 */
package app.web;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import org.junit.Test;

public class FormattingTest {
    @Test
    public void elementsAndEntriesPrintSelfAsPlaceholder() {
        AbstractCollection c = new AbstractCollection() {
            public Iterator<Object> iterator() { return Collections.emptyIterator(); }
            public int getSize() { return 0; }
        };
        DispatchLambda element = new DispatchLambda(2, c);
        // Only the owner instance itself is replaced; any other element, null included, prints as
        // its own text.
        assertEquals("(this Collection)", element.invoke(c));
        assertEquals("7", element.invoke(7));
        assertEquals("null", element.invoke(null));
        AbstractMap m = new AbstractMap() {
            public Set getEntries() { return Collections.emptySet(); }
        };
        DispatchLambda entry = new DispatchLambda(3, m);
        // Key and value are each compared with the owner on their own, so both sides get the
        // placeholder and are joined by '='.
        assertEquals("(this Map)=(this Map)", entry.invoke(new SimpleEntry<>(m, m)));
        assertEquals("k=null", entry.invoke(new SimpleEntry<>("k", null)));
        assertEquals(true, new WebViewCleanup(1).invoke(null));
        assertEquals(false, new WebViewCleanup(1).invoke("x"));
    }

    @Test
    public void downloadSpecEqualityHashAndText() {
        DownloadSpec a = new DownloadSpec("https://x/f", null, "inline", "text/plain");
        assertEquals(a, new DownloadSpec("https://x/f", null, "inline", "text/plain"));
        assertEquals(a.hashCode(), new DownloadSpec("https://x/f", null, "inline", "text/plain").hashCode());
        assertNotEquals(a, new DownloadSpec("https://x/g", null, "inline", "text/plain"));
        assertNotEquals(a, new DownloadSpec("https://x/f", "ua", "inline", "text/plain"));
        assertNotEquals(a, new DownloadSpec("https://x/f", null, "inline", null));
        assertNotEquals(a, "https://x/f");
        assertEquals("DownloadSpec(url=https://x/f, userAgent=null, contentDisposition=inline, mimeType=text/plain)",
                a.toString());
    }
}
