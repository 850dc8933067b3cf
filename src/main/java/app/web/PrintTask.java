/*
 * Starts a print job for the bridge's WebView, reading the activity and the WebView from the
 * bridge each time it runs.
 */
package app.web;

import android.print.PrintAttributes;
import android.print.PrintManager;

/** The print task that AndroidPrintBridge posts to the UI thread. */
public final class PrintTask implements Runnable {
    public final AndroidPrintBridge bridge;

    public PrintTask(AndroidPrintBridge bridge) {
        this.bridge = bridge;
    }

    /** Prints the bridge's WebView through the activity's PrintManager, with default attributes. */
    @Override
    public void run() {
        PrintManager printManager = (PrintManager) bridge.activity.getSystemService("print");
        // One name serves as both the print job's name and the document name passed to the
        // WebView's adapter.
        String jobName = "B5 Plus";
        printManager.print(jobName, bridge.webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }
}
