/*
 * Stores the given DrawerLayout in a final field, with no accessors or methods.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerLayoutHolder {
    private final DrawerLayout drawerLayout;

    public DrawerLayoutHolder(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
