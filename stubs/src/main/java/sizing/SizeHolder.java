// Stand-in for a Compose node holding its size as state.
package sizing;

import compose.State;

import composition.MutableValue;

import geometry.PackedSize;

public final class SizeHolder {
    public final MutableValue size;

    public SizeHolder(PackedSize size) {
        this.size = new State(size);
    }
}
