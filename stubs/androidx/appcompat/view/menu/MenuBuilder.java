// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX AppCompat internals): only the
// members this app and the other stand-ins call.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/** A menu: items kept in order, with the owner told when they change or one is chosen. */
public class MenuBuilder implements Menu {

    /** Told when an item is chosen or the menu changes. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    private final Context mContext;
    private final ArrayList<MenuItemImpl> mItems = new ArrayList<>();
    private Callback mCallback;
    private boolean mGroupDividerEnabled;
    private MenuItemImpl mExpandedItem;
    private boolean mQwertyMode;

    public MenuBuilder(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** Tells the owner that the items changed. */
    public void onItemsChanged(boolean structureChanged) {
        if (mCallback != null) {
            mCallback.onMenuModeChange(this);
        }
    }

    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, mContext.getResources().getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(this, groupId, itemId, order, title);
        int index = mItems.size();
        while (index > 0 && mItems.get(index - 1).getOrder() > order) {
            index--;
        }
        mItems.add(index, item);
        onItemsChanged(true);
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, mContext.getResources().getString(titleRes));
    }

    /**
     * All four sub-menu overloads throw here, while AppCompat adds an item with a sub-menu.
     */
    @Override
    public SubMenu addSubMenu(CharSequence title) {
        throw new UnsupportedOperationException("Sub-menus are not supported here");
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        throw new UnsupportedOperationException("Sub-menus are not supported here");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("Sub-menus are not supported here");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException("Sub-menus are not supported here");
    }

    /**
     * Adds nothing and returns 0 here, where AppCompat adds an item for each activity that matches
     * the intent.
     */
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getItemId() == id) {
                mItems.remove(i);
                onItemsChanged(true);
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        boolean changed = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i).getGroupId() == groupId) {
                mItems.remove(i);
                changed = true;
            }
        }
        if (changed) {
            onItemsChanged(true);
        }
    }

    @Override
    public void clear() {
        // The expanded item is dropped without being collapsed here, unlike AppCompat, which
        // collapses its action view first.
        mItems.clear();
        mExpandedItem = null;
        onItemsChanged(true);
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemImpl item : mItems) {
            if (item.getGroupId() == group) {
                item.setExclusiveCheckable(exclusive);
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemImpl item : mItems) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : mItems) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemImpl item : mItems) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItemImpl item : mItems) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return mItems.get(index);
    }

    /**
     * Does nothing in this stub; AppCompat closes the menu and its presenters.
     */
    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        for (MenuItemImpl item : mItems) {
            char shortcut = mQwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            if (shortcut != 0 && Character.toLowerCase((char) event.getUnicodeChar()) == Character.toLowerCase(shortcut)) {
                return performItemAction(item);
            }
        }
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        for (MenuItemImpl item : mItems) {
            char shortcut = mQwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            if (shortcut != 0 && Character.toLowerCase((char) event.getUnicodeChar()) == Character.toLowerCase(shortcut)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && performItemAction(item);
    }

    /** Runs the item: its own click listener first, then the menu's owner, then its intent. */
    public boolean performItemAction(MenuItem item) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item instanceof MenuItemImpl && ((MenuItemImpl) item).invoke()) {
            return true;
        }
        if (mCallback != null && mCallback.onMenuItemSelected(this, item)) {
            return true;
        }
        Intent intent = item.getIntent();
        if (intent != null) {
            mContext.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        mQwertyMode = isQwerty;
    }

    @Override
    public void setGroupDividerEnabled(boolean enabled) {
        mGroupDividerEnabled = enabled;
    }

    public boolean isGroupDividerEnabled() {
        return mGroupDividerEnabled;
    }

    /** The items that are visible, in order. */
    public ArrayList<MenuItemImpl> getVisibleItems() {
        ArrayList<MenuItemImpl> visible = new ArrayList<>();
        for (MenuItemImpl item : mItems) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    /** The visible items that are not shown as action buttons (those that go in a list). */
    public ArrayList<MenuItemImpl> getNonActionItems() {
        ArrayList<MenuItemImpl> items = new ArrayList<>();
        // Any visible item without SHOW_AS_ACTION_ALWAYS lands here, ifRoom items included;
        // AppCompat lets its presenter decide which of those fit as buttons.
        for (MenuItemImpl item : getVisibleItems()) {
            if (!item.requiresActionButton()) {
                items.add(item);
            }
        }
        return items;
    }

    /** The item whose action view is expanded, if any. */
    public MenuItemImpl getExpandedItem() {
        return mExpandedItem;
    }

    void setExpandedItem(MenuItemImpl item) {
        mExpandedItem = item;
    }

    /** Unchecks the other checkable items of an exclusive group when one gets checked. */
    void setExclusiveItemChecked(MenuItemImpl checked) {
        for (MenuItemImpl item : mItems) {
            if (item != checked && item.getGroupId() == checked.getGroupId() && item.isExclusiveCheckable()
                    && item.isCheckable()) {
                item.setCheckedInt(false);
            }
        }
        checked.setCheckedInt(true);
        onItemsChanged(false);
    }
}
