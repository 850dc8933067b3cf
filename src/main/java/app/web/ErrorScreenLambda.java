/*
 * A Compose lambda with three behaviors selected by kind, all sharing a message string. Kind 1,
 * built by the two-argument constructor, emits the error screen: a padded column with a title, the
 * message and a button that gets the captured action. Kind 0 calls WebViewHelpers.showNotice with
 * the captured action. Any other kind calls WebViewHelpers.showWebPage for the captured activity.
 */
package app.web;

import com.example.b5plus.MainActivity;

import composables.LocalMap;

import compose.ComposeRuntime;
import compose.Composer;
import compose.CompositionKey;
import compose.Slots;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutModifiers;
import layout.VerticalArrangement;

import material.Buttons;
import material.TextKt;
import material.TextStyles;
import material.TextStylesLocal;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNodes;

import text.TextAppearance;

import textlayout.TextAlignment;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;

public final class ErrorScreenLambda implements Function2 {
    public final int kind;
    public final String message;
    public final Object captured;

    public ErrorScreenLambda(String string, Function0 function0) {
        this.kind = 1;
        this.message = string;
        this.captured = function0;
    }

    /**
     * The first int is not stored; the second selects the kind.
     */
    public ErrorScreenLambda(int marker, int n, Object object, String string) {
        this.kind = n;
        this.message = string;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        String string = this.message;
        Object captured = this.captured;
        switch (n) {
            default: {
                MainActivity activity = (MainActivity)captured;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).getClass();
                // Passes flags from updateChangedFlags instead of the incoming changed value,
                // which is only null-checked.
                WebViewHelpers.showWebPage(string, activity, composer, ComposeRuntime.updateChangedFlags(1));
                return unit;
            }
            case (0): {
                Function0 action = (Function0)captured;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).getClass();
                WebViewHelpers.showNotice(string, action, composer, ComposeRuntime.updateChangedFlags(1));
                return unit;
            }
            case (1): {
                Function0 function0 = (Function0)captured;
                Composer composer = (Composer)composerObject;
                // When the low two changed bits equal 2 and the composer allows skipping, the
                // whole group is skipped and the previous output stays.
                if ((((Integer)changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column fills the available size, inset by 32 units of padding.
                    float padding = 32;
                    UiModifier modifier = LayoutModifiers.padding(LayoutModifiers.FILL_MAX_SIZE,
                            padding);
                    VerticalArrangement arrangement = Arrangements.CONTENT_VERTICAL;
                    HorizontalAlignment horizontalAlignment = Alignments.CONTENT_HORIZONTAL;
                    ColumnPolicy defaultPolicy = ColumnPolicies.DEFAULT;
                    ColumnPolicy policy;
                    // A column with default arrangement and alignment shares the default measure policy
                    if (Intrinsics.areEqual(arrangement, Arrangements.DEFAULT_VERTICAL) && horizontalAlignment.equals(Alignments.DEFAULT_HORIZONTAL)) {
                        composer.startReplaceGroup(345884104);
                        composer.end(false);
                        policy = ColumnPolicies.DEFAULT;
                    } else {
                        // Otherwise a column policy for this arrangement and alignment is built
                        // once and kept in the slot table, so recompositions reuse it.
                        composer.startReplaceGroup(345937951);
                        Object remembered = composer.rememberedValue();
                        // Slots.EMPTY marks a slot that has never been written, as on the first
                        // composition.
                        if (remembered == Slots.EMPTY) {
                            remembered = new ColumnPolicy(arrangement, horizontalAlignment);
                            composer.updateRememberedValue(remembered);
                        }
                        policy = (ColumnPolicy)remembered;
                        composer.end(false);
                    }
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // A new layout node is created while inserting, otherwise the existing one is
                    // reused, and its properties are then set below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(policy, NodeSetters.SET_MEASURE_POLICY, composer);
                    ComposeRuntime.set(localMap, NodeSetters.SET_LOCAL_MAP, composer);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    // The compound key hash is written only on insert or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, keyHashSetter);
                    }
                    ComposeRuntime.set(materialized, NodeSetters.SET_MODIFIER, composer);
                    CompositionKey stylesKey = TextStylesLocal.KEY;
                    // Title and body styles come from the text-style composition local, so the
                    // surrounding theme decides them.
                    TextAppearance titleStyle = ((TextStyles)composer.consume(stylesKey)).titleStyle;
                    TextKt.Text("Can't load B5 Plus", null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 6,
                            65022);
                    TextAppearance bodyStyle = ((TextStyles)composer.consume(stylesKey)).bodyStyle;
                    UiModifier messagePadding = LayoutModifiers.padding(8, 24);
                    TextAlignment messageAlign = new TextAlignment(3);
                    TextKt.Text(string, messagePadding, 0L, 0L, 0L, messageAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 65020);
                    // The captured action goes to the button, whose content is the shared Try
                    // again lambda from ComposableSingletons.
                    Buttons.button(function0, null, true, null, null, null, ComposableSingletons.tryAgainLambda, composer, 805306368);
                    // end(true) closes the column node opened by startReusableNode; the earlier
                    // end(false) calls closed the replace groups.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
