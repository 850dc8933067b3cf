// Stand-in for Compose's VectorizedAnimationSpec (play times in milliseconds).
package animcore;

public interface VectorizedSpec {
    AnimationValue valueAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity);

    AnimationValue velocityAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity);

    int getDurationMillis();

    int getDelayMillis();
}
