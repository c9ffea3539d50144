package com.pelvatix.mips.mvdactive.hamburgermenu;

/**
 * One entry of the device check menu: its title and icon.
 */
public class MVDActiveHamburgerMenuItem {

    private final String title;
    private final int icon;

    public MVDActiveHamburgerMenuItem(String title, int icon) {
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
