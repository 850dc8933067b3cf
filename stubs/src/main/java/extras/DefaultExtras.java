// Stand-in for AndroidX lifecycle's CreationExtras.Empty.
package extras;

import java.util.Collections;
import java.util.Map;

public final class DefaultExtras {
    public static final DefaultExtras EMPTY = new DefaultExtras(Collections.emptyMap());

    public final Map<Object, Object> entries;

    public DefaultExtras(Map<Object, Object> entries) {
        this.entries = entries;
    }
}
