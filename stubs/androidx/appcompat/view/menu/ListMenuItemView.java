// Stand-in for androidx.appcompat.view.menu.ListMenuItemView (AndroidX AppCompat internals): only
// the members this app calls.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a menu list: an optional divider line on top, then the item's icon, title and check
 * box. Layouts may inflate it by name; it builds its own child views.
 */
public class ListMenuItemView extends LinearLayout {
    private final View mGroupDivider;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final CheckBox mCheckBox;
    private MenuItemImpl mItemData;
    private boolean mForceShowIcon;

    public ListMenuItemView(Context context) {
        this(context, null);
    }

    public ListMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds its children in code, where AppCompat takes them from an inflated layout.
     */
    public ListMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        mGroupDivider = new View(context);
        mGroupDivider.setBackgroundColor(Color.LTGRAY);
        mGroupDivider.setVisibility(GONE);
        addView(mGroupDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        mIconView = new ImageView(context);
        mIconView.setVisibility(GONE);
        row.addView(mIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleView = new TextView(context);
        mTitleView.setPadding(pad / 2, 0, pad / 2, 0);
        row.addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mCheckBox = new CheckBox(context);
        mCheckBox.setClickable(false);
        mCheckBox.setFocusable(false);
        mCheckBox.setVisibility(GONE);
        row.addView(mCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows this row's item. */
    public void initialize(MenuItemImpl itemData, int menuType) {
        mItemData = itemData;
        setVisibility(itemData.isVisible() ? VISIBLE : GONE);
        mTitleView.setText(itemData.getTitle());
        // An exclusive-checkable item still gets a check box here, where AppCompat shows a radio
        // button.
        mCheckBox.setVisibility(itemData.isCheckable() ? VISIBLE : GONE);
        mCheckBox.setChecked(itemData.isChecked());
        mIconView.setImageDrawable(itemData.getIcon());
        // The icon shows only when forced here; AppCompat also shows it when the menu's optional
        // icons are visible.
        mIconView.setVisibility(itemData.getIcon() != null && mForceShowIcon ? VISIBLE : GONE);
        setEnabled(itemData.isEnabled());
        setContentDescription(itemData.getContentDescription());
    }

    public MenuItemImpl getItemData() {
        return mItemData;
    }

    public void setForceShowIcon(boolean forceShow) {
        mForceShowIcon = forceShow;
        if (mItemData != null) {
            mIconView.setVisibility(mItemData.getIcon() != null && forceShow ? VISIBLE : GONE);
        }
    }

    /** Shows the divider line on top, which separates this row's group from the one above. */
    public void setGroupDividerEnabled(boolean groupDividerEnabled) {
        mGroupDivider.setVisibility(groupDividerEnabled ? VISIBLE : GONE);
    }
}
