/*
 * Entry activity: onCreate sets a MainActivityContent, built from this activity and 0, as the
 * screen's content.
 */
package com.example.b5plus;

import android.os.Bundle;

import activity.HostActivity;

import app.web.MainActivityContent;

public final class MainActivity extends HostActivity {
    /** Read by MainActivityContent as its stability marker. */
    public static int stable;

    /** The start page; WebViewHelpers.isTrustedUrl trusts its host. */
    public String startUrl = "https://webapp.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Android requires, before content is set.
        setContent(new MainActivityContent(this, 0));
    }
}
