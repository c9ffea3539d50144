package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Listener of the side navigation drawer's slide, open, close and state changes.
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {
}
