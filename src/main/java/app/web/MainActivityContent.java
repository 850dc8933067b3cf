/*
 * Root content of the activity, in two levels chosen by index. Index 0 wraps a remembered index-1
 * instance in the app theme. Index 1 shows the activity's start URL through
 * WebViewHelpers.showWebPage. Both skip when the low two changed bits equal 2 and the composer
 * allows skipping.
 */
package app.web;

import com.example.b5plus.MainActivity;

import composables.ComposableLambdas;

import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class MainActivityContent implements Function2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int n) {
        this.index = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int n = index;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (n) {
            case (0): {
                int stable = MainActivity.stable;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner content is remembered under a fixed key, so the same lambda
                    // instance is kept across recompositions.
                    AppTheme.provide(false, false, ComposableLambdas.remember(1082405939, new MainActivityContent(mainActivity, 1), composer), composer, 384);
                }
                return unit;
            }
            default:
                if ((changed & 3) == 2) {
                    int stable = MainActivity.stable;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                WebViewHelpers.showWebPage(mainActivity.startUrl, mainActivity, composer, 0);
                return unit;
        }
    }
}
