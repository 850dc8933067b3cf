/*
 * Routes the web page's file-chooser requests to an activity-result launcher. The page's callback
 * is parked in slot 0 of a one-element array, which the result handler also reads. A new request
 * first answers any still-pending callback with null. If no intent can be built, or the launch
 * throws, the slot is cleared so the next request starts empty.
 */
package app.web;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.example.b5plus.MainActivity;

import launcher.PermissionLauncher;

public final class FileChooserChromeClient extends WebChromeClient {
    public final MainActivity activity;
    /**
     * One-element holder passed in by the caller, who also hands it to the launcher's result
     * handler, so both sides see the same pending callback.
     */
    public final ValueCallback[] fileCallbacks;
    public final PermissionLauncher launcher;

    public FileChooserChromeClient(ValueCallback[] callbacks, PermissionLauncher intentLauncher, MainActivity activity) {
        super();
        this.fileCallbacks = callbacks;
        this.launcher = intentLauncher;
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        ValueCallback[] callbacks = this.fileCallbacks;
        // Cancel any chooser request that is still pending
        if (callbacks[0] != null) {
            callbacks[0].onReceiveValue(null);
        }
        // Stored before the intent is built, so the failure paths below can find and clear it.
        callbacks[0] = valueCallback;
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        if (intent == null) {
            callbacks[0] = null;
            // Returning false with the slot cleared leaves the callback with the WebView instead
            // of this client.
            return false;
        }
        try {
            this.launcher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Cannot open file picker", Toast.LENGTH_SHORT).show();
            // On a failed launch the page is answered with null, so it is not left waiting for a
            // picker that never opened.
            ValueCallback[] pendingCallbacks = this.fileCallbacks;
            if (pendingCallbacks[0] != null) {
                pendingCallbacks[0].onReceiveValue(null);
            }
            pendingCallbacks[0] = null;
        }
        // True is returned on the launch-failure path too, because the callback has already been
        // answered there.
        return true;
    }
}
