package unnamed;

/**
 * Menus of the check scanner under the names it uses; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class ResMenu {
    private ResMenu() {
    }

    public static final int check_scan_menu = R.menu.check_scan_menu;
}
