// Stand-in for AndroidX lifecycle's saved-state handles view model.
package viewmodel;

public final class SavedStateHandlesViewModel {
    public boolean cleared;

    /** Clears the view model. */
    public void clear() {
        cleared = true;
    }
}
