/*
 * Shows a web page in a remembered WebView inside a full-screen Compose surface, and prepares file
 * downloads for it. showWebPage builds the WebView on first composition only. It wires shared flag
 * states (loading, chooser shown, error) and one-element holders for a pending file callback and a
 * pending download into the page clients and the result launchers. It then installs a back handler
 * and draws the content surface. startDownload accepts only http(s) URLs and enqueues a
 * DownloadManager request that carries the page's cookies and user agent. That request is named by
 * resolveFileName, which reads Content-Disposition, falls back to URLUtil, sanitizes the name and
 * repairs a missing or generic extension.
 */
package app.web;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import backdispatch.BackHandler;

import com.example.b5plus.MainActivity;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import compose.Composer;
import compose.ComposerEmpty;
import compose.RestartScope;
import compose.Slots;
import compose.State;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import launcher.PermissionLauncher;
import launcher.ResultContract;

import layout.LayoutModifiers;

import material.ColorScheme;
import material.ColorSchemeLocal;
import material.Surfaces;

public abstract class WebViewHelpers {
    /**
     * A name ending in one of these has that extension stripped and replaced, so "invoice.php"
     * served as application/pdf becomes "invoice.pdf".
     */
    public static final Set blockedExtensions = SetsKt.setOf(new String[]{"show", "bin", "tmp", "download", "php", "aspx", "do", "jsp"});
    /**
     * Captures the raw value after filename*= up to the next ';', including any charset prefix and
     * quotes.
     */
    public static final Regex filenameStarPattern = new Regex("filename\\*\\s*=\\s*([^;]+)");
    /**
     * Captures the plain filename value; quotes and ';' are excluded from the group, so
     * attachment; filename="a.csv" yields a.csv.
     */
    public static final Regex filenamePattern = new Regex("filename\\s*=\\s*\"?([^\";]+)\"?");

    /**
     * Each rememberedValue call reads the next slot in order, so the sequence of remember steps
     * below must stay the same from one composition to the next.
     */
    public static final void showWebPage(String startUrl, MainActivity mainActivity, Composer composer, int changed) {
        composer.startRestartGroup(-1700108996);
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((((composer.changed(startUrl) ? 4 : 2) | changed | (composer.changedInstance(mainActivity) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object loadingSlot = composer.rememberedValue();
            ComposerEmpty empty = Slots.EMPTY;
            if (loadingSlot == empty) {
                // Loading starts true, so the first frame treats the page as loading.
                loadingSlot = new State(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            State loading = (State) loadingSlot;
            Object fileChooserShownSlot = composer.rememberedValue();
            if (fileChooserShownSlot == empty) {
                fileChooserShownSlot = new State(Boolean.FALSE);
                composer.updateRememberedValue(fileChooserShownSlot);
            }
            State fileChooserShownOnce = (State) fileChooserShownSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // Null error means no failure has been recorded.
                errorSlot = new State(null);
                composer.updateRememberedValue(errorSlot);
            }
            State error = (State) errorSlot;
            Object fileCallbacksSlot = composer.rememberedValue();
            if (fileCallbacksSlot == empty) {
                // A one-element array rather than a plain field, so the chrome client and the
                // result handler share one mutable slot.
                fileCallbacksSlot = new ValueCallback[1];
                composer.updateRememberedValue(fileCallbacksSlot);
            }
            ValueCallback[] fileCallbacks = (ValueCallback[]) fileCallbacksSlot;
            Object pendingDownloadSlot = composer.rememberedValue();
            if (pendingDownloadSlot == empty) {
                // Holds a download shared between the download listener and the permission result
                // handler.
                pendingDownloadSlot = new DownloadSpec[1];
                composer.updateRememberedValue(pendingDownloadSlot);
            }
            DownloadSpec[] pendingDownload = (DownloadSpec[]) pendingDownloadSlot;
            ResultContract fileChooserContract = new ResultContract(1);
            boolean fileResultInvalid = composer.changedInstance(fileCallbacks);
            Object fileResultHandler = composer.rememberedValue();
            // The handler is rebuilt only when the holder instance changes; because the holder is
            // itself remembered, that normally happens once.
            if (fileResultInvalid || fileResultHandler == empty) {
                fileResultHandler = new DispatchLambda(0, fileCallbacks);
                composer.updateRememberedValue(fileResultHandler);
            }
            PermissionLauncher fileChooserLauncher = PermissionLauncher.remember(fileChooserContract, (Function1) fileResultHandler, composer);
            ResultContract downloadPermissionContract = new ResultContract(0);
            // The permission handler captures both the pending holder and the activity, so a new
            // activity instance forces a new handler.
            boolean permissionResultInvalid = composer.changedInstance(pendingDownload) | composer.changedInstance(mainActivity);
            Object permissionResultHandler = composer.rememberedValue();
            if (permissionResultInvalid || permissionResultHandler == empty) {
                permissionResultHandler = new PermissionResultHandler(pendingDownload, mainActivity);
                composer.updateRememberedValue(permissionResultHandler);
            }
            PermissionLauncher downloadPermissionLauncher = PermissionLauncher.remember(downloadPermissionContract, (Function1) permissionResultHandler, composer);
            Object webViewSlot = composer.rememberedValue();
            // The WebView is created and configured only when the slot is empty; later
            // compositions reuse it, so loadUrl runs once and a later startUrl is not loaded here.
            if (webViewSlot == empty) {
                WebView newWebView = new WebView(mainActivity);
                webViewSlot = newWebView;
                newWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WebSettings settings = newWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                // LOAD_DEFAULT follows the normal HTTP cache rules.
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setTextZoom(100);
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);
                settings.setDisplayZoomControls(false);
                // Scripts may open new windows without a user gesture.
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                // http subresources on https pages are not loaded.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                // Third-party cookies are accepted for this WebView only.
                CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true);
                // Page scripts reach the bridge object under the global name AndroidPrint.
                newWebView.addJavascriptInterface(new AndroidPrintBridge(newWebView, mainActivity), "AndroidPrint");
                // The listener receives the same pending holder as the permission handler,
                // together with the permission launcher.
                newWebView.setDownloadListener(new DownloadStartListener(mainActivity, pendingDownload, downloadPermissionLauncher));
                newWebView.setWebViewClient(new AppWebViewClient(mainActivity, loading, error, fileChooserShownOnce));
                newWebView.setWebChromeClient(new FileChooserChromeClient(fileCallbacks, fileChooserLauncher, mainActivity));
                newWebView.loadUrl(startUrl);
                // Stored only after every client is attached, so the remembered view is fully set
                // up.
                composer.updateRememberedValue(webViewSlot);
            }
            WebView webView = (WebView) webViewSlot;
            // Rebuilding the back action when the WebView or activity instance changes keeps it
            // from holding a stale reference.
            boolean backActionInvalid = composer.changedInstance(webView) | composer.changedInstance(mainActivity);
            Object backAction = composer.rememberedValue();
            if (backActionInvalid || backAction == empty) {
                backAction = new GoBackOrFinishAction(webView, mainActivity);
                composer.updateRememberedValue(backAction);
            }
            // Enabled is always true, so back presses go to this action for as long as the screen
            // is composed.
            BackHandler.handle(true, (Function0) backAction, composer, 0);
            // The surface uses the theme's background colour from the current colour scheme.
            long contentColor = ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).background;
            ComposableLambda content = ComposableLambdas.remember(1116454785, new WebViewContent(webView, loading, fileChooserShownOnce, error), composer);
            Surfaces.surface(LayoutModifiers.FILL_MAX_SIZE, contentColor, content, composer);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A null scope means no restart block is registered.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorScreenLambda(changed, 2, mainActivity, startUrl);
        }
    }

    public static final void setFlag(State flag, boolean value) {
        flag.setValue(Boolean.valueOf(value));
    }

    /**
     * Fills the screen with a background-coloured surface that shows the message and a retry
     * action, using the same skip check as showWebPage, applied to message and onRetry.
     */
    public static final void showNotice(String message, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1153123145);
        if ((((composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onRetry) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long contentColor = ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).background;
            ComposableLambda content = ComposableLambdas.remember(-1433689564, new ErrorScreenLambda(message, onRetry), composer);
            Surfaces.surface(LayoutModifiers.FILL_MAX_SIZE, contentColor, content, composer);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorScreenLambda(changed, 0, onRetry, message);
        }
    }

    // Only HTTPS URLs on the app's own domain or its subdomains are trusted
    public static final boolean isTrustedUrl(String rawUrl) {
        // Null input returns false.
        if (rawUrl != null) {
            Uri parsed = Uri.parse(rawUrl);
            String scheme = parsed.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("https")) {
                String host = parsed.getHost();
                if (host != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale, where some
                    // languages map 'I' differently.
                    String normalizedHost = host.toLowerCase(Locale.ROOT);
                    // The suffix includes the leading dot, so a host that only ends with the same
                    // letters, without a dot boundary, is rejected.
                    if (normalizedHost.equals("webapp.example") || normalizedHost.endsWith(".webapp.example")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void startDownload(Activity activity, DownloadSpec spec) {
        String url = spec.url;
        String mimeType = spec.mimeType;
        Uri uri = Uri.parse(url);
        // Non-http(s) schemes such as data: or blob: are reported with a toast and never reach
        // DownloadManager.
        if (!isHttpUrl(uri)) {
            Toast.makeText(activity, "This file can't be downloaded from the app", Toast.LENGTH_LONG).show();
        } else {
            // Any exception from naming, building or enqueueing the request is caught and shown as
            // a toast with its message.
            try {
                String filename = resolveFileName(url, spec.contentDisposition, mimeType);
                DownloadManager.Request downloadRequest = new DownloadManager.Request(uri);
                // The WebView's cookies for this URL are forwarded, so the DownloadManager request
                // sends the same session as the page.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null) {
                    // Null or blank values are skipped so that no empty header is sent.
                    if (!StringsKt.isBlank(cookie)) {
                        downloadRequest.addRequestHeader("Cookie", cookie);
                    }
                }
                String userAgent = spec.userAgent;
                if (userAgent != null) {
                    if (!StringsKt.isBlank(userAgent)) {
                        downloadRequest.addRequestHeader("User-Agent", userAgent);
                    }
                }
                if (mimeType != null) {
                    if (!StringsKt.isBlank(mimeType)) {
                        downloadRequest.setMimeType(mimeType);
                    }
                }
                downloadRequest.setTitle(filename);
                downloadRequest.setDescription("Downloading " + filename);
                // The notification stays visible after the download finishes.
                downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file is saved under the sanitized name in the public Downloads directory.
                downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                // "download" is the value of Context.DOWNLOAD_SERVICE.
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
                downloadManager.enqueue(downloadRequest);
                Toast.makeText(activity, "Downloading: " + filename, Toast.LENGTH_LONG).show();
                return;
            } catch (Exception e) {
                Toast.makeText(activity, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    public static final boolean isHttpUrl(Uri uri) {
        // A null scheme lowercases to null, which the set never contains, so schemeless URIs
        // return false.
        Iterable schemes = SetsKt.setOf(new String[]{"http", "https"});
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        return CollectionsKt.contains(schemes, lowerScheme);
    }

    public static final String resolveFileName(String url, String contentDisposition, String mimeType) {
        String mappedExtension = null;
        String baseMime;
        if (mimeType != null) {
            // Parameters after ';' are dropped and the rest trimmed: "Application/PDF; charset=x"
            // becomes "application/pdf"; a null MIME type becomes "".
            String lowerMime = mimeType.toLowerCase(Locale.ROOT);
            int semicolon = lowerMime.indexOf(';');
            baseMime = StringsKt.trim(semicolon != -1 ? lowerMime.substring(0, semicolon) : lowerMime).toString();
        } else {
            baseMime = null;
        }
        if (baseMime == null) {
            baseMime = "";
        }
        String name;
        headerName: {
            if (contentDisposition != null) {
                // RFC 5987 form first, e.g. filename*=UTF-8''name.ext
                MatchResult starMatch = filenameStarPattern.find(contentDisposition, 0);
                if (starMatch != null) {
                    String group = starMatch.getGroupValues().get(1);
                    if (group != null) {
                        String value = StringsKt.trim(group).toString();
                        // Example: UTF-8''my%20file.pdf keeps only the part after '', trims
                        // whitespace and quotes, then percent-decodes to "my file.pdf".
                        name = Uri.decode(StringsKt.trim(StringsKt.trim(value.contains("''") ? StringsKt.substringAfter(value, "''", value) : value).toString(), '"'));
                        if (name != null) {
                            // A found star-form name leaves the block, so the plain pattern is
                            // consulted only when the star form is absent.
                            break headerName;
                        }
                    }
                }
                MatchResult plainMatch = filenamePattern.find(contentDisposition, 0);
                if (plainMatch != null) {
                    String group = plainMatch.getGroupValues().get(1);
                    if (group != null) {
                        name = StringsKt.trim(group).toString();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        if (name == null || StringsKt.isBlank(name)) {
            Object guessed;
            try {
                // Any Throwable from guessFileName is wrapped as a failure and becomes null.
                guessed = URLUtil.guessFileName(url, contentDisposition, mimeType);
            } catch (Throwable t) {
                guessed = ResultKt.createFailure(t);
            }
            name = (String) (guessed instanceof Result.Failure ? null : guessed);
        }
        String fileName = "download";
        if (name == null || StringsKt.isBlank(name)) {
            // Last resort when neither header nor URLUtil gives a usable name.
            name = "download";
        }
        // Only the last path segment after '/' or '\' is kept, so "../x/report.pdf" becomes
        // "report.pdf".
        int slash = name.lastIndexOf('/');
        if (slash != -1) {
            name = name.substring(slash + 1, name.length());
        }
        int backslash = name.lastIndexOf('\\');
        String lastSegment = backslash != -1 ? name.substring(backslash + 1, name.length()) : name;
        // Replaces path separators, characters like : * ? " < > | and control characters 0x00–0x1F
        // with '_'.
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\x00-\\x1F]");
        String sanitized = pattern.matcher(lastSegment).replaceAll("_");
        // Whitespace and then leading and trailing dots are trimmed; if nothing remains, as with
        // "...", the name stays "download".
        String trimmed = StringsKt.trim(StringsKt.trim(sanitized).toString(), '.');
        if (!StringsKt.isBlank(trimmed)) {
            fileName = trimmed;
        }
        int dot = fileName.lastIndexOf('.');
        // Text after the last dot, or "" when there is no dot, so "download" has an empty
        // extension.
        String rawExtension = dot != -1 ? fileName.substring(dot + 1, fileName.length()) : "";
        Locale locale = Locale.ROOT;
        String extension = rawExtension.toLowerCase(locale);
        // Missing or generic extension: replace it with one from the MIME type or the URL
        if (extension.length() == 0 || blockedExtensions.contains(extension)) {
            // A blocked extension is cut off before a new one is appended: "file.tmp" becomes
            // "file".
            if (extension.length() != 0) {
                int lastDot = fileName.lastIndexOf('.');
                if (lastDot != -1) {
                    fileName = fileName.substring(0, lastDot);
                }
            }
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
            String urlExtension;
            if (fileExtensionFromUrl != null) {
                urlExtension = fileExtensionFromUrl.toLowerCase(locale);
                // The URL's extension counts only when it is non-empty and not blocked.
                if (urlExtension.length() <= 0 || blockedExtensions.contains(urlExtension)) {
                    urlExtension = null;
                }
            } else {
                urlExtension = null;
            }
            // Substring checks run in order and the first match wins; the xml check comes after
            // the Office types because their MIME names contain "openxmlformats", e.g. a
            // spreadsheetml type yields xlsx, not xml.
            if (!StringsKt.isBlank(baseMime)) {
                if (baseMime.contains("pdf")) {
                    mappedExtension = "pdf";
                } else if (baseMime.contains("csv")) {
                    mappedExtension = "csv";
                } else if (baseMime.contains("spreadsheetml")) {
                    mappedExtension = "xlsx";
                } else if (baseMime.contains("wordprocessingml")) {
                    mappedExtension = "docx";
                } else if (baseMime.contains("presentationml")) {
                    mappedExtension = "pptx";
                } else if (baseMime.contains("zip")) {
                    mappedExtension = "zip";
                } else if (baseMime.contains("json")) {
                    mappedExtension = "json";
                } else if (baseMime.contains("image/png")) {
                    mappedExtension = "png";
                } else if (baseMime.contains("image/jpeg") || baseMime.contains("image/jpg")) {
                    mappedExtension = "jpg";
                } else if (baseMime.contains("text/plain")) {
                    mappedExtension = "txt";
                } else if (baseMime.contains("xml")) {
                    mappedExtension = "xml";
                } else {
                    // Unlisted types fall back to the platform MIME map, but a blocked result is
                    // ignored.
                    String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(baseMime);
                    if (mimeExtension != null && !blockedExtensions.contains(mimeExtension)) {
                        mappedExtension = mimeExtension;
                    }
                }
            }
            // Precedence is MIME-derived extension, then URL extension, then "bin". Example:
            // "file.tmp" from a .tmp URL with no MIME type ends as "file.bin".
            if (mappedExtension == null) {
                if (urlExtension == null) {
                    urlExtension = "bin";
                }
            } else {
                urlExtension = mappedExtension;
            }
            fileName = fileName + "." + urlExtension;
        }
        return fileName;
    }
}
