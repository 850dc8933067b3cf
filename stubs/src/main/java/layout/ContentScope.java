// Stand-in for Compose's RowScope handed to a button's content.
package layout;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
