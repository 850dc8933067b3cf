// Stand-in for Compose's node setter: applies one value to a layout node.
package node;

public interface NodeSetter {
    void set(UiNodes node, Object value);
}
