/*
 * Receives WebView download requests and either starts them or parks them until storage permission
 * is granted. On API 28 and below without WRITE_EXTERNAL_STORAGE, the spec goes into the shared
 * one-slot array and the permission launcher fires. PermissionResultHandler later reads that slot.
 */
package app.web;

import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;

import com.example.b5plus.MainActivity;

import java.util.Objects;

import launcher.PermissionLauncher;

import support.Checks;

public final class DownloadStartListener implements DownloadListener {
    public final MainActivity activity;
    public final PermissionLauncher permissionLauncher;
    public final DownloadSpec[] pendingDownloads;

    public DownloadStartListener(MainActivity mainActivity, DownloadSpec[] downloadSpecs, PermissionLauncher launcher) {
        this.activity = mainActivity;
        this.pendingDownloads = downloadSpecs;
        this.permissionLauncher = launcher;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // requireNonNull throws at once for a null url, and contentLength is not carried into the
        // spec.
        DownloadSpec spec = new DownloadSpec(Objects.requireNonNull(url), userAgent, contentDisposition, mimeType);
        int sdkInt = Build.VERSION.SDK_INT;
        MainActivity activity = this.activity;
        // Up to API 28 writing to shared storage needs the runtime permission first
        if (sdkInt <= Build.VERSION_CODES.P && Checks.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Only one download can wait here; a second request before the permission answer
            // replaces the first.
            this.pendingDownloads[0] = spec;
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        // Reached on API 29 and above, or when the permission is already granted.
        WebViewHelpers.startDownload(activity, spec);
    }
}
