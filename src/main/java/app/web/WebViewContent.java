/*
 * Composes the web screen as one full-size box padded by the window insets. It holds the WebView
 * as an Android view, a spinner while loading, and an error notice with a retry action. The three
 * states are shared with AppWebViewClient, which updates them from page events, so each
 * recomposition rereads them. Remembered slots keep the view factory, the cleanup and the reload
 * action across recompositions, and the factory and reload action are rebuilt only when the
 * WebView changes. WebViewCleanup kind 0 is passed as the view's release function.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.EffectLambda;

import composables.LocalMap;

import compose.ComposeRuntime;
import compose.Composer;
import compose.ComposerEmpty;
import compose.ReadOnlyState;
import compose.Slots;
import compose.State;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.BoxPolicies;
import layout.Insets;
import layout.InsetsHolder;
import layout.InsetsLocals;
import layout.InsetsPadding;
import layout.LayoutModifiers;

import material.ProgressIndicators;

import measure.LayoutPolicy;

import modifierlocal.LocalKey;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNodes;

import ui.AndroidViews;
import ui.Modifiers;
import ui.UiModifier;
import ui.WrappedModifier;

public final class WebViewContent implements Function2 {
    public final WebView webView;
    public final State loadingState;
    public final State finishedState;
    public final State errorState;

    public WebViewContent(WebView webView, State loadingState, State finishedState, State errorState) {
        this.webView = webView;
        this.loadingState = loadingState;
        this.finishedState = finishedState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        WebView webView = this.webView;
        State state = this.loadingState;
        ReadOnlyState state2 = this.finishedState;
        State state3 = this.errorState;
        Composer composer = (Composer)composerObject;
        if ((((Integer)changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier baseModifier = LayoutModifiers.FILL_MAX_SIZE;
            WeakHashMap holders = InsetsHolder.HOLDERS;
            View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            WeakHashMap sharedHolders = InsetsHolder.HOLDERS;
            InsetsHolder insetsHolder;
            // One insets holder per view, shared across compositions
            synchronized (sharedHolders) {
                Object existing = sharedHolders.get(view);
                if (existing == null) {
                    existing = new InsetsHolder(view);
                    sharedHolders.put(view, existing);
                }
                insetsHolder = (InsetsHolder)existing;
            }
            // The insets effect is rebuilt when the holder or the view changes, or on the first
            // composition, and disposableEffect is keyed on the holder.
            boolean bl = composer.changed(insetsHolder) | composer.changed(view);
            Object effect = composer.rememberedValue();
            if (bl || effect == Slots.EMPTY) {
                effect = new EffectLambda(insetsHolder, 9, view);
                composer.updateRememberedValue(effect);
            }
            ComposeRuntime.disposableEffect(insetsHolder, (Function1)effect, composer);
            // Insets are read from the holder on each composition, and the padding modifier
            // applies them to the full-size box.
            Insets insets = insetsHolder.insets;
            LocalKey modifierKey = InsetsLocals.MODIFIER_KEY;
            InsetsPadding insetsPadding = new InsetsPadding(insets);
            UiModifier modifier = baseModifier.then(new WrappedModifier(insetsPadding));
            LayoutPolicy boxPolicy = BoxPolicies.create(false);
            int n = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(boxPolicy, NodeSetters.SET_MEASURE_POLICY, composer);
            ComposeRuntime.set(localMap, NodeSetters.SET_LOCAL_MAP, composer);
            KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
                composer.updateRememberedValue(n);
                composer.apply(n, keyHashSetter);
            }
            ComposeRuntime.set(materialized, NodeSetters.SET_MODIFIER, composer);
            boolean webViewChanged = composer.changed(webView);
            Object factory = composer.rememberedValue();
            // The factory returns the same WebView every time through DispatchLambda kind 1, so
            // the Android view hosts the existing instance instead of creating one.
            if (webViewChanged || factory == Slots.EMPTY) {
                factory = new DispatchLambda(1, webView);
                composer.updateRememberedValue(factory);
            }
            Function1 factoryFunction = (Function1)factory;
            Object release = composer.rememberedValue();
            ComposerEmpty empty = Slots.EMPTY;
            // The cleanup lambda holds no state, so it is created only once and never replaced.
            if (release == empty) {
                release = new WebViewCleanup(0);
                composer.updateRememberedValue(release);
            }
            // The Android view gets only the full-size base modifier, while the inset padding
            // belongs to the enclosing box.
            AndroidViews.androidView(factoryFunction, baseModifier, (Function1)release, null, composer, 3120);
            // The spinner needs loading to be true and finished to be false.
            if ((Boolean)state.getValue() && !(Boolean)state2.getValue()) {
                // The two branches open replace groups with different keys, so Compose keeps the
                // spinner and no-spinner cases apart.
                composer.startReplaceGroup(738417781);
                ProgressIndicators.circular(LayoutModifiers.center(), 0L, 0.0f, 0L, 0, composer, 0);
            } else {
                composer.startReplaceGroup(720018971);
            }
            composer.end(false);
            // A non-null error shows the notice with a reload action, and clearing the error
            // removes it.
            String error = (String)state3.getValue();
            if (error == null) {
                composer.startReplaceGroup(738552692);
            } else {
                composer.startReplaceGroup(738552693);
                boolean reloadChanged = composer.changed(webView);
                Object reload = composer.rememberedValue();
                // The reload action is rebuilt only when the WebView changes; it captures the
                // error and loading states that it resets.
                if (reloadChanged || reload == empty) {
                    reload = new ReloadAction(webView, state3, state);
                    composer.updateRememberedValue(reload);
                }
                WebViewHelpers.showNotice(error, (Function0)reload, composer, 0);
            }
            composer.end(false);
            // end(true) closes the box node; the end(false) calls before it closed the replace
            // groups.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
