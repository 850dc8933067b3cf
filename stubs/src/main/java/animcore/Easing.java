// Stand-in for Compose's Easing: maps a time fraction to a progress fraction.
package animcore;

public interface Easing {
    float transform(float fraction);
}
