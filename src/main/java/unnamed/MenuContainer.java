/*
 * Interface that merges Android's SubMenu with MenuBase and adds no members.
 */
package unnamed;

import android.view.SubMenu;

public abstract interface MenuContainer
        extends SubMenu, MenuBase {}
