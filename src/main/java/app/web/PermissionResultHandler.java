/*
 * Handles the storage-permission answer for the download that DownloadStartListener parked in the
 * shared one-slot array. It starts the download when permission is granted and otherwise shows a
 * toast.
 */
package app.web;

import android.widget.Toast;

import com.example.b5plus.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final DownloadSpec[] pendingDownloads;
    public final MainActivity activity;

    public PermissionResultHandler(DownloadSpec[] downloadSpecArray, MainActivity mainActivity) {
        this.pendingDownloads = downloadSpecArray;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object object) {
        boolean granted = (Boolean)object;
        DownloadSpec pending = this.pendingDownloads[0];
        // The slot is cleared before acting so a spec is never started twice, and an answer with
        // no pending spec does nothing.
        this.pendingDownloads[0] = null;
        if (pending != null) {
            if (granted) {
                WebViewHelpers.startDownload(this.activity, pending);
            } else {
                Toast.makeText(this.activity, "Storage permission is required to save downloads", Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
