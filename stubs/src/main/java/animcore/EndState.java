// Stand-in for Compose's AnimationState, the state an animation ended in.
package animcore;

/**
 * Empty, unlike Compose's AnimationState, which holds a value and velocity.
 */
public final class EndState {
}
