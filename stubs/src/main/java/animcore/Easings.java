// Stand-in for Compose's easing constants.
package animcore;

public final class Easings {
    public static final Easing LINEAR = fraction -> fraction;

    private Easings() {
    }
}
