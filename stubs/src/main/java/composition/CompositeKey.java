// Stand-in for Compose's JoinedKey: a group key joined with its data, equal by both.
package composition;

import java.util.Objects;

public final class CompositeKey {
    public final int key;

    public final Object data;

    public CompositeKey(int key, Object data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositeKey && ((CompositeKey) other).key == key
                && Objects.equals(((CompositeKey) other).data, data);
    }

    @Override
    public int hashCode() {
        return 31 * key + Objects.hashCode(data);
    }
}
