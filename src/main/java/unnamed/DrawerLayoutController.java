/*
 * Keeps a final reference to the DrawerLayout it was built with, and exposes no methods.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerLayoutController {
    private final DrawerLayout drawerLayout;

    public DrawerLayoutController(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
