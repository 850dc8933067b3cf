// Stand-in for Compose's text input service: the view it works for.
package textinput;

import android.view.View;

public final class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
