// Stand-in for AndroidX lifecycle's saved-state handles view model.
package androidx.lifecycle;

public final class h0_2 {
    public boolean cleared;

    /** Clears the view model. */
    public void a() {
        cleared = true;
    }
}
