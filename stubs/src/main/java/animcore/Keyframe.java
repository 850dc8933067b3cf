// Stand-in for Compose's keyframe entry: a value and the easing that leads away from it.
package animcore;

public final class Keyframe {
    public final Float value;
    public final Easing easing;

    public Keyframe(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
