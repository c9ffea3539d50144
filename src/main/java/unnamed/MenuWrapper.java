/*
 * Base for menu adapters. It wraps CompatMenuItem and MenuContainer instances in MenuItemWrapper
 * and SubMenuWrapper objects. Wrappers are cached by the original object, so repeated wrapping
 * returns the same instance. Both caches are created on first use, and removal methods prune the
 * item cache by group or id.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class MenuWrapper {
    /**
     * Null until the first CompatMenuItem is wrapped, so every reader checks for null.
     */
    private PendingRequestMap<CompatMenuItem, MenuItem> menuItemCache;
    final Context mContext;
    private PendingRequestMap<MenuContainer, SubMenu> subMenuCache;

    MenuWrapper(Context context) {
        this.mContext = context;
    }

    /**
     * Items of other types are returned as-is and never cached.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem item = (CompatMenuItem) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new PendingRequestMap<>();
        }
        MenuItem result = this.menuItemCache.get(menuItem);
        if (result == null) {
            result = new MenuItemWrapper(this.mContext, item);
            this.menuItemCache.put(item, result);
        }
        return result;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof MenuContainer)) {
            return subMenu;
        }
        MenuContainer item = (MenuContainer) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new PendingRequestMap<>();
        }
        SubMenu result = this.subMenuCache.get(subMenu);
        if (result == null) {
            result = new SubMenuWrapper(this.mContext, item);
            this.subMenuCache.put(item, result);
        }
        return result;
    }

    /**
     * Drops cached wrappers only. The caches stay allocated for reuse.
     */
    final void clearCaches() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }
        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }
    }

    /**
     * After removeAt the next entry shifts into the same index. Stepping back keeps it from being
     * skipped. For example, with group ids [2,2,3] and groupId 2, both leading entries are
     * removed.
     */
    final void removeItemsInGroup(int groupId) {
        if (this.menuItemCache != null) {
            int index = 0;
            while (index < this.menuItemCache.size()) {
                if (this.menuItemCache.keyAt(index).getGroupId() == groupId) {
                    this.menuItemCache.removeAt(index);
                    index--;
                }
                index++;
            }
        }
    }

    /**
     * Removes only the first cached item with this id and stops.
     */
    final void removeItemById(int itemId) {
        if (this.menuItemCache != null) {
            int index = 0;
            while (true) {
                if (index >= this.menuItemCache.size()) {
                    break;
                } else if (this.menuItemCache.keyAt(index).getItemId() == itemId) {
                    this.menuItemCache.removeAt(index);
                    break;
                } else {
                    index++;
                }
            }
        }
    }
}
