/*
 * Prints MainActivity's content view tree to standard output, one view per line, indented two
 * spaces per level. Text views add their text and the WebView adds its last loaded URL.
 */
package com.example.b5plus;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts MainActivity as the system would and prints its screen. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPrinter {
    @Test
    public void printScreen() {
        // setup runs the activity through create, start and resume, so the composed content exists
        // before printing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" loading ").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        // The WebView's own children are skipped, as in Screen's walk.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
