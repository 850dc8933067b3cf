package androidx.lifecycle;

import android.print.PrintAttributes;
import android.print.PrintManager;

import app.web.AndroidPrintBridge;

/** The print task that AndroidPrintBridge posts to the UI thread (kind 2, the only one called). */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public w_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Prints the bridge's WebView through the activity's PrintManager, with default attributes. */
    @Override
    public void run() {
        AndroidPrintBridge bridge = (AndroidPrintBridge) captured;
        PrintManager printManager = (PrintManager) bridge.activity.getSystemService("print");
        String jobName = "B5 Plus";
        printManager.print(jobName, bridge.webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }
}
