// Stand-in for Compose's keyframes list: keyframes kept in order.
package containers;

import animcore.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeTrack {
    public final List<Keyframe> keyframes = new ArrayList<>();

    public void insert(int index, Keyframe keyframe) {
        keyframes.add(index, keyframe);
    }
}
