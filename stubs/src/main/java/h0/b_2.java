// Stand-in for Compose's ComposableLambda under its short name.
package h0;

import composables.ComposableLambda;

public final class b_2 extends ComposableLambda {
    public b_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
