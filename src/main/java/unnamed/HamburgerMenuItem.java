package unnamed;

/**
 * One row of the diagnostics side menu: its title and icon resource.
 */
public class HamburgerMenuItem {
    private final String title;
    private final int icon;

    public HamburgerMenuItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
