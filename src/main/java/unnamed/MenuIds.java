package unnamed;

/**
 * Menu resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static final int search_menu = R.menu.search_menu;
}
