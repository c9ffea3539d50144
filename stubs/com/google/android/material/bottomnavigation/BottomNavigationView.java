// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (Material
// Components): only the members this app calls.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A bar of equally wide items along the bottom, one per menu item (icon over title). Tapping an
 * item tells the listener and, when it accepts, checks the item.
 */
public class BottomNavigationView extends FrameLayout {

    /** Told when an item is tapped; returning true shows it as selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** Told when the selected item is tapped again. */
    public interface OnNavigationItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final MenuBuilder mMenu;
    private final LinearLayout mItemsRow;
    private OnNavigationItemSelectedListener mSelectedListener;
    private OnNavigationItemReselectedListener mReselectedListener;
    private ColorStateList mItemTextColor;
    private ColorStateList mItemIconTint;
    private Drawable mItemBackground;
    private int mLabelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_AUTO;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes such as app:menu, itemIconTint and itemTextColor are not read here, unlike
     * Material; they must be set in code.
     */
    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain MenuBuilder accepts any number of items, unlike Material, which throws when more
        // than five are added.
        mMenu = new MenuBuilder(context);
        mItemsRow = new LinearLayout(context);
        mItemsRow.setOrientation(LinearLayout.HORIZONTAL);
        mItemsRow.setGravity(Gravity.CENTER);
        addView(mItemsRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56), Gravity.BOTTOM));
        mMenu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                buildItemViews();
            }
        });
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener listener) {
        mReselectedListener = listener;
    }

    public int getSelectedItemId() {
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.getItem(i).isChecked()) {
                return mMenu.getItem(i).getItemId();
            }
        }
        return mMenu.size() > 0 ? mMenu.getItem(0).getItemId() : View.NO_ID;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) {
            onItemTapped(item);
        }
    }

    public int getLabelVisibilityMode() {
        return mLabelVisibilityMode;
    }

    public void setLabelVisibilityMode(int labelVisibilityMode) {
        mLabelVisibilityMode = labelVisibilityMode;
        buildItemViews();
    }

    public ColorStateList getItemTextColor() {
        return mItemTextColor;
    }

    public void setItemTextColor(ColorStateList textColor) {
        mItemTextColor = textColor;
        buildItemViews();
    }

    public ColorStateList getItemIconTintList() {
        return mItemIconTint;
    }

    public void setItemIconTintList(ColorStateList tint) {
        mItemIconTint = tint;
        buildItemViews();
    }

    public Drawable getItemBackground() {
        return mItemBackground;
    }

    public void setItemBackground(Drawable background) {
        mItemBackground = background;
        buildItemViews();
    }

    private void onItemTapped(MenuItem item) {
        boolean wasChecked = item.isChecked();
        if (wasChecked && mReselectedListener != null) {
            mReselectedListener.onNavigationItemReselected(item);
            return;
        }
        boolean accept = mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item);
        if (accept && !item.isChecked()) {
            for (int i = 0; i < mMenu.size(); i++) {
                MenuItem other = mMenu.getItem(i);
                if (other != item && other.isChecked()) {
                    other.setChecked(false);
                }
            }
            item.setCheckable(true);
            item.setChecked(true);
        }
    }

    private boolean showsLabel(MenuItem item, int visibleCount) {
        switch (mLabelVisibilityMode) {
            case LabelVisibilityMode.LABEL_VISIBILITY_LABELED:
                return true;
            case LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED:
                return false;
            case LabelVisibilityMode.LABEL_VISIBILITY_SELECTED:
                return item.isChecked();
            default:
                return visibleCount <= 3 || item.isChecked();
        }
    }

    private void buildItemViews() {
        mItemsRow.removeAllViews();
        int visibleCount = 0;
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.getItem(i).isVisible()) {
                visibleCount++;
            }
        }
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setClickable(true);
            itemView.setEnabled(item.isEnabled());
            if (mItemBackground != null && mItemBackground.getConstantState() != null) {
                itemView.setBackground(mItemBackground.getConstantState().newDrawable().mutate());
            }
            int[] state = item.isChecked()
                    ? new int[] {android.R.attr.state_checked, android.R.attr.state_enabled}
                    : new int[] {android.R.attr.state_enabled};
            ImageView icon = new ImageView(getContext());
            Drawable drawable = item.getIcon();
            if (drawable != null) {
                drawable = drawable.mutate();
                if (mItemIconTint != null) {
                    drawable.setTint(mItemIconTint.getColorForState(state, mItemIconTint.getDefaultColor()));
                }
            }
            icon.setImageDrawable(drawable);
            itemView.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isChecked() ? 14 : 12);
            label.setSingleLine(true);
            if (mItemTextColor != null) {
                label.setTextColor(mItemTextColor.getColorForState(state, mItemTextColor.getDefaultColor()));
            }
            label.setVisibility(showsLabel(item, visibleCount) ? View.VISIBLE : View.GONE);
            itemView.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            CharSequence description = item.getContentDescription() != null ? item.getContentDescription() : item.getTitle();
            itemView.setContentDescription(description);
            itemView.setSelected(item.isChecked());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTapped(item);
                }
            });
            mItemsRow.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
