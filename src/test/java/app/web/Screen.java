/*
 * Starts MainActivity through Robolectric's full lifecycle and reads the resulting view tree for
 * the tests. The fields are set in declaration order, so the WebView is searched for only after
 * setup has composed the screen, and the client is read from that WebView's shadow. Every lookup
 * walks the decor view depth first, without going into a WebView.
 */
package app.web;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.b5plus.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainActivity started as the system starts it, and what its screen shows. */
final class Screen {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    /**
     * The first WebView in the tree; tests that expect exactly one also check the count.
     */
    final WebView webView = views(WebView.class).get(0);
    final AppWebViewClient client = (AppWebViewClient) shadowOf(webView).getWebViewClient();

    /** A page's request for the URL; every other question it answers with mainFrame. */
    static WebResourceRequest request(String url, boolean mainFrame) {
        // A dynamic proxy implements every method of the interface: getUrl gives the parsed URL
        // and all others give mainFrame.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : (Object) mainFrame);
    }

    /** Runs what the app posted to the main looper, such as a recomposition. */
    Screen idle() {
        // Drains the main looper's queue so the views show the latest state before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    <T extends View> List<T> views(Class<T> type) {
        // Results come in depth-first tree order, so an index such as get(2) depends on the
        // layout's order.
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(TextView.class)) {
            // Every TextView counts, subclasses included, in tree order.
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // A WebView is a ViewGroup too, but its children are not walked.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
