/*
 * One Function1 whose behavior is picked by kind, each kind with its own captured object. Kind 0
 * delivers a file-chooser activity result to the pending WebView callback held in a one-slot
 * array. Kind 1 returns the captured WebView as a view factory. Kind 2 formats a collection
 * element and any other kind formats a map entry, and both print a placeholder when an element is
 * the container itself.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import result.ActivityResult;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int n, Object object) {
        this.kind = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 2: {
                return argument == (AbstractCollection)this.captured ? "(this Collection)" : String.valueOf(argument);
            }
            case 1: {
                WebView webView = (WebView)this.captured;
                ((Context)argument).getClass();
                // The context is only null-checked, and the same WebView instance is returned on
                // every call.
                return webView;
            }
            case 0: {
                ValueCallback[] callbacks = (ValueCallback[])this.captured;
                ActivityResult activityResult = (ActivityResult)argument;
                activityResult.getClass();
                ValueCallback valueCallback = callbacks[0];
                Uri[] uris = null;
                // The slot is cleared before the callback fires, so each chooser result is
                // delivered at most once and a later chooser must store a new callback.
                callbacks[0] = null;
                int resultCode = activityResult.resultCode;
                // Any code but RESULT_OK delivers null, which tells the WebView the chooser was
                // cancelled.
                if (resultCode == Activity.RESULT_OK) {
                    uris = WebChromeClient.FileChooserParams.parseResult(resultCode, activityResult.data);
                }
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(uris);
                }
                return Unit.INSTANCE;
            }
        }
        AbstractMap map = (AbstractMap)this.captured;
        Map.Entry entry = (Map.Entry)argument;
        entry.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        Object key = entry.getKey();
        // A key or value that is the map itself prints as (this Map) instead of recursing; an
        // entry a to 1 renders as a=1.
        StringBuilder stringBuilder2 = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
        Object obj = entry.getValue();
        return stringBuilder2.append(obj != map ? String.valueOf(obj) : "(this Map)").toString();
    }
}
