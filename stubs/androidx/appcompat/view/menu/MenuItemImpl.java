// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (AndroidX AppCompat internals): only the
// members this app and the other stand-ins call.
package androidx.appcompat.view.menu;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** One item of a MenuBuilder: its title, icon, flags and actions. */
public final class MenuItemImpl implements MenuItem {
    private final MenuBuilder mMenu;
    private final int mGroup;
    private final int mId;
    private final int mOrder;
    private CharSequence mTitle;
    private CharSequence mTitleCondensed;
    private CharSequence mContentDescription;
    private CharSequence mTooltipText;
    private Drawable mIcon;
    private ColorStateList mIconTintList;
    private Intent mIntent;
    private char mShortcutNumericChar;
    private char mShortcutAlphabeticChar;
    private boolean mCheckable;
    private boolean mExclusiveCheckable;
    private boolean mChecked;
    private boolean mVisible = true;
    private boolean mEnabled = true;
    private int mShowAsAction = SHOW_AS_ACTION_NEVER;
    private View mActionView;
    private ActionProvider mActionProvider;
    private boolean mIsActionViewExpanded;
    private OnMenuItemClickListener mClickListener;
    private OnActionExpandListener mOnActionExpandListener;

    MenuItemImpl(MenuBuilder menu, int group, int id, int order, CharSequence title) {
        mMenu = menu;
        mGroup = group;
        mId = id;
        mOrder = order;
        mTitle = title;
    }

    /** Runs the item's own click listener; true when it handled the tap. */
    public boolean invoke() {
        return mClickListener != null && mClickListener.onMenuItemClick(this);
    }

    @Override
    public int getItemId() {
        return mId;
    }

    @Override
    public int getGroupId() {
        return mGroup;
    }

    @Override
    public int getOrder() {
        return mOrder;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        mTitle = title;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        return setTitle(mMenu.getContext().getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return mTitle;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        mTitleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return mTitleCondensed != null ? mTitleCondensed : mTitle;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        mIcon = icon;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return setIcon(iconRes != 0 ? mMenu.getContext().getDrawable(iconRes) : null);
    }

    @Override
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * The tint is only stored: getIcon returns the drawable untinted, whereas AppCompat applies
     * the tint list to the icon it returns.
     */
    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        mIconTintList = tint;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return mIconTintList;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        mIntent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return mIntent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        mShortcutNumericChar = numericChar;
        mShortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        mShortcutNumericChar = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return mShortcutNumericChar;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        mShortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return mShortcutAlphabeticChar;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        mCheckable = checkable;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return mCheckable;
    }

    public void setExclusiveCheckable(boolean exclusive) {
        mExclusiveCheckable = exclusive;
    }

    public boolean isExclusiveCheckable() {
        return mExclusiveCheckable;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        if (mExclusiveCheckable && checked) {
            mMenu.setExclusiveItemChecked(this);
        } else {
            setCheckedInt(checked);
            mMenu.onItemsChanged(false);
        }
        return this;
    }

    void setCheckedInt(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        mVisible = visible;
        mMenu.onItemsChanged(true);
        return this;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        mEnabled = enabled;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * No item here ever has a sub-menu, since this MenuBuilder cannot add one.
     */
    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mClickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /**
     * Any flag value is accepted here; AppCompat throws IllegalArgumentException when more than
     * one of never, ifRoom and always is set.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
        mShowAsAction = actionEnum;
        mMenu.onItemsChanged(false);
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public boolean requiresActionButton() {
        return (mShowAsAction & SHOW_AS_ACTION_ALWAYS) == SHOW_AS_ACTION_ALWAYS;
    }

    /**
     * Unlike AppCompat, setting a view here leaves any action provider in place.
     */
    @Override
    public MenuItem setActionView(View view) {
        mActionView = view;
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return setActionView(LayoutInflater.from(mMenu.getContext()).inflate(resId, null, false));
    }

    @Override
    public View getActionView() {
        if (mActionView == null && mActionProvider != null) {
            mActionView = mActionProvider.onCreateActionView(this);
        }
        return mActionView;
    }

    /**
     * AppCompat throws UnsupportedOperationException for the platform ActionProvider in this
     * setter and its getter; here it is stored and used to create the action view.
     */
    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        mActionProvider = actionProvider;
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return mActionProvider;
    }

    /**
     * Marks the item expanded directly, without the collapseActionView show-as flag; AppCompat
     * needs that flag and a presenter that expands the view.
     */
    @Override
    public boolean expandActionView() {
        if (getActionView() == null || mIsActionViewExpanded) {
            return false;
        }
        if (mOnActionExpandListener != null && !mOnActionExpandListener.onMenuItemActionExpand(this)) {
            return false;
        }
        mIsActionViewExpanded = true;
        mMenu.setExpandedItem(this);
        return true;
    }

    /**
     * Collapses without checking the collapseActionView flag, which AppCompat requires.
     */
    @Override
    public boolean collapseActionView() {
        if (!mIsActionViewExpanded) {
            return false;
        }
        if (mOnActionExpandListener != null && !mOnActionExpandListener.onMenuItemActionCollapse(this)) {
            return false;
        }
        mIsActionViewExpanded = false;
        if (mMenu.getExpandedItem() == this) {
            mMenu.setExpandedItem(null);
        }
        return true;
    }

    @Override
    public boolean isActionViewExpanded() {
        return mIsActionViewExpanded;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        mOnActionExpandListener = listener;
        return this;
    }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        mContentDescription = contentDescription;
        mMenu.onItemsChanged(false);
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        mTooltipText = tooltipText;
        return this;
    }

    @Override
    public CharSequence getTooltipText() {
        return mTooltipText;
    }

    @Override
    public String toString() {
        return mTitle != null ? mTitle.toString() : null;
    }
}
