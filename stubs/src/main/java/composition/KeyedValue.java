// Stand-in for Compose's key info of a group: its key and optional data.
package composition;

public final class KeyedValue {
    public final int key;

    public final Object data;

    public KeyedValue(int key, Object data) {
        this.key = key;
        this.data = data;
    }
}
