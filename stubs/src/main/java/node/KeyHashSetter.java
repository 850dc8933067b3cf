// Stand-in for Compose's compound-key-hash setter: stores the key hash on the node.
package node;

public final class KeyHashSetter implements NodeSetter {
    @Override
    public void set(UiNodes node, Object value) {
        node.keyHash = (Integer) value;
    }
}
