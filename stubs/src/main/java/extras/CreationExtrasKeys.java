// Stand-in for AndroidX lifecycle's creation-extras keys: the saved-state owner, the view model store owner, the default arguments and the application.
package extras;

public final class CreationExtrasKeys {
    public static final CreationExtrasKeys SAVED_STATE_REGISTRY_OWNER_KEY = new CreationExtrasKeys();

    public static final CreationExtrasKeys VIEW_MODEL_STORE_OWNER_KEY = new CreationExtrasKeys();

    public static final CreationExtrasKeys DEFAULT_ARGS_KEY = new CreationExtrasKeys();

    public static final CreationExtrasKeys APPLICATION_KEY = new CreationExtrasKeys();

    private CreationExtrasKeys() {
    }
}
