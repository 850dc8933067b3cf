// Stand-in for Compose's size, alignment and padding modifiers as Android layout params and padding.
package layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ui.UiModifier;

public final class LayoutModifiers {
    /** fillMaxSize. */
    public static final UiModifier FILL_MAX_SIZE = new UiModifier() {
        @Override
        public void applyTo(View view) {
            FrameLayout.LayoutParams params = params(view);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    };

    private LayoutModifiers() {
    }

    /** Centred in its box. */
    public static UiModifier center() {
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                FrameLayout.LayoutParams params = params(view);
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
            }
        };
    }

    /** Padding of dp all round. */
    public static UiModifier padding(UiModifier modifier, float dp) {
        return modifier.then(padding(dp, dp));
    }

    /** Padding of horizontal and vertical dp. */
    public static UiModifier padding(float horizontal, float vertical) {
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                float density = view.getResources().getDisplayMetrics().density;
                int x = Math.round(horizontal * density);
                int y = Math.round(vertical * density);
                // setPadding replaces any earlier padding, so chained padding modifiers keep only
                // the last one, whereas Compose's padding modifiers add up; values are rounded to
                // whole pixels.
                view.setPadding(x, y, x, y);
            }
        };
    }

    private static FrameLayout.LayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        return params == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(params);
    }
}
