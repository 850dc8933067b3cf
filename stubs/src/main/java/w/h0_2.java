// Stand-in for Material's Surface under its short name: a FrameLayout with the colour as background.
package w;

import compose.Composer;

import layout.BoxPolicies;

import ui.UiModifier;

public final class h0_2 {
    private h0_2() {
    }

    public static void a(UiModifier modifier, long color, h0.b_2 content, z.o_2 composer) {
        Composer host = (Composer) composer;
        host.startNode(BoxPolicies.create(false), modifier).view.setBackgroundColor((int) color);
        content.invoke(host, 0);
        host.end(true);
    }
}
