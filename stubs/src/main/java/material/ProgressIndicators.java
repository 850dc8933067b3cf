// Stand-in for Material's CircularProgressIndicator: an indeterminate ProgressBar.
package material;

import android.widget.ProgressBar;

import compose.Composer;
import compose.Slots;

import ui.UiModifier;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        composer.startReplaceGroup(-1425325392);
        Object view = composer.rememberedValue();
        if (view == Slots.EMPTY) {
            view = new ProgressBar(composer.host);
            composer.updateRememberedValue(view);
        }
        composer.end(false);
        ProgressBar spinner = (ProgressBar) view;
        // color, strokeWidth, trackColor and strokeCap are ignored, whereas Material's indicator
        // draws with them.
        spinner.setIndeterminate(true);
        modifier.applyTo(spinner);
        composer.emit(spinner);
    }
}
