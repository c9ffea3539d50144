/*
 * Adapts a MenuBuilder's items into list rows inflated from a given layout, leaving out the menu's
 * expanded item. The constructor and notifyDataSetChanged recompute checkedIndex through
 * updateCheckedIndex. getCount and getItem then skip that one position. getView binds each row and
 * turns on a group divider where the group id differs from the previous row's.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final int itemLayoutResId;
    /**
     * True makes getCount and getItem read menu.getNonActionItems(), false makes them read
     * menu.getVisibleItems().
     */
    private final boolean useVisibleItems;
    /**
     * Position in menu.getNonActionItems() of the item hidden from this list; -1 means nothing is hidden.
     */
    private int checkedIndex = -1;
    MenuBuilder menu;
    private boolean forceShowIcon;

    public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean visible, int itemLayoutResId) {
        this.useVisibleItems = visible;
        this.mInflater = inflater;
        this.menu = menu;
        this.itemLayoutResId = itemLayoutResId;
        // Runs before any list call so checkedIndex already reflects the menu's current expanded
        // item.
        this.updateCheckedIndex();
    }

    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items = this.useVisibleItems ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        // Example: five items with one hidden gives 4, and with checkedIndex -1 all five are
        // counted.
        return this.checkedIndex < 0 ? items.size() : items.size() - 1;
    }

    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        // With checkedIndex 2, positions 0 and 1 read indices 0 and 1, while position 2 reads
        // index 3.
        ArrayList<MenuItemImpl> items = this.useVisibleItems ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        // The item at checkedIndex is left out of the list, so later positions shift by one
        return items.get(checkedIndex >= 0 && position >= checkedIndex ? position + 1 : position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when the hidden item changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; the casts below need the layout's root to be a
        // ListMenuItemView that also implements MenuItemHost.ItemView.
        if (convertView == null)
            convertView = mInflater.inflate(this.itemLayoutResId,parent, false);

        int groupId = this.getItem(position).getGroupId();
        // The first row compares with itself and so never gets a divider; groups 1, 1, 2 put one
        // only above the third row, and only when the menu enables dividers.
        int prevGroupId = position - 1 >= 0 ? this.getItem(position - 1).getGroupId() : groupId;
        ((ListMenuItemView)convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != prevGroupId);
        MenuItemHost.ItemView itemView = (MenuItemHost.ItemView) convertView;
        // This method only sets forced icons to true and never sets them back to false.
        if (this.forceShowIcon) {
            ((ListMenuItemView)convertView).setForceShowIcon(true);
        }
        itemView.bind(this.getItem(position), 0);
        return convertView;
    }

    void updateCheckedIndex() {
        MenuItemImpl checkedItem = this.menu.getExpandedItem();
        if (checkedItem != null) {
            ArrayList<MenuItemImpl> items = this.menu.getNonActionItems();
            int count = items.size();

            for(int i = 0; i < count; ++i) {
                MenuItemImpl item = items.get(i);
                // Matches by identity, not equals; if getExpandedItem() is not in getNonActionItems(), the loop falls through
                // to -1.
                if (item == checkedItem) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }

        // Reached when there is no expanded item or it was not found, which clears any index left
        // from an earlier call.
        this.checkedIndex = -1;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed before observers are notified, so the counts and positions they read already
        // skip the current expanded item.
        this.updateCheckedIndex();
        super.notifyDataSetChanged();
    }
}
