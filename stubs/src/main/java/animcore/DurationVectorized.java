// Stand-in for Compose's FloatTweenSpec: one float eased over a duration in milliseconds.
package animcore;

/**
 * No delay is taken, unlike FloatTweenSpec, whose constructor takes one.
 */
public final class DurationVectorized {
    public final int duration;
    public final Easing easing;

    public DurationVectorized(int duration, Easing easing) {
        this.duration = duration;
        this.easing = easing;
    }

    /** The eased fraction of the way from start to end at playTime, held within the duration. */
    public float valueAt(long playTime, float start, float end) {
        float fraction = Math.max(0f, Math.min(1f, playTime / (float) duration));
        return start + (end - start) * easing.transform(fraction);
    }

    /** Change per second over the last millisecond before playTime. */
    public float velocityAt(long playTime, float start, float end) {
        return (valueAt(playTime, start, end) - valueAt(playTime - 1, start, end)) * 1000f;
    }
}
