// Stand-in for AndroidX lifecycle's ViewModelStore: the view models of an owner by key.
package viewmodel;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final int kind;

    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public ViewModelStore(int kind) {
        this.kind = kind;
    }
}
