// Stand-in for AndroidX lifecycle's ViewModelStore: the view models of an owner by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class z_2 {
    public final int kind;

    public final LinkedHashMap<String, Object> e = new LinkedHashMap<>();

    public z_2(int kind) {
        this.kind = kind;
    }
}
