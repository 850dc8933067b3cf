// Stand-in for Compose's AnimationVector: a vector of floats.
package animcore;

public final class AnimationValue {
    public final float[] values;

    public AnimationValue(float... values) {
        this.values = values;
    }
}
