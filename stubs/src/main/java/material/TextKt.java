// Stand-in for Material's Text: a TextView with the text, alignment, size and colour.
package material;

import android.widget.TextView;

import compose.Composer;
import compose.Slots;

import text.TextAppearance;

import textlayout.TextAlignment;

import ui.UiModifier;

public final class TextKt {
    private TextKt() {
    }

    /** A zero colour or size is unspecified and falls to the style's. */
    public static void Text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1186827822);
        Object view = composer.rememberedValue();
        if (view == Slots.EMPTY) {
            view = new TextView(composer.host);
            composer.updateRememberedValue(view);
        }
        composer.end(false);
        // letterSpacing, lineHeight, overflow, softWrap, maxLines and minLines are ignored here,
        // whereas Material's Text applies them.
        TextView textView = (TextView) view;
        textView.setText(text);
        if (textAlign != null) {
            textView.setGravity(textAlign.gravity());
        }
        long textColor = color != 0L ? color : style != null ? style.color : 0L;
        if (textColor != 0L) {
            textView.setTextColor((int) textColor);
        }
        if (fontSize != 0L) {
            textView.setTextSize(fontSize);
        } else if (style != null) {
            textView.setTextSize(style.fontSize);
        }
        if (modifier != null) {
            modifier.applyTo(textView);
        }
        composer.emit(textView);
    }
}
