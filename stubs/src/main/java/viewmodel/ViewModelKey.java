// Stand-in for AndroidX lifecycle's ViewModelProvider.VIEW_MODEL_KEY.
package viewmodel;

public final class ViewModelKey {
    public static final ViewModelKey KEY = new ViewModelKey();

    private ViewModelKey() {
    }
}
