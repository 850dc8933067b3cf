// Stand-in for Compose's VectorizedFloatAnimationSpec: runs a float animation on each component.
package animcore;

public final class VectorizedAnimation {
    public final DurationVectorized anim;

    public VectorizedAnimation(DurationVectorized anim) {
        this.anim = anim;
    }

    /**
     * initialVelocity is ignored; Compose passes each component's velocity on to its float spec.
     */
    public AnimationValue valueAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity) {
        float[] out = new float[initial.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = anim.valueAt(playTime, initial.values[i], target.values[i]);
        }
        return new AnimationValue(out);
    }

    public AnimationValue velocityAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity) {
        float[] out = new float[initial.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = anim.velocityAt(playTime, initial.values[i], target.values[i]);
        }
        return new AnimationValue(out);
    }
}
