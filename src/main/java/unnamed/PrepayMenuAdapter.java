/*
 * Shows the prepay navigation menu items in a RecyclerView and animates a floating highlight,
 * menuView, from the selected row to a tapped row before reporting the tap. Binding the selected
 * row schedules a one-time layout listener that records that row's indicator position and row
 * height in adapter fields. A later tap reads those fields to slide menuView vertically and resize
 * its width over 500 ms, then calls the listener and shows the tapped row's indicator. A tap
 * therefore relies on the selected row having been laid out first, since selectedIndicator is only
 * set then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayMenuModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayNavigationMenuModel;

public class PrepayMenuAdapter extends MFRecyclerAdapter {

    private static final String TAG = "lvo";
    private Context mContext;
    private PrepayNavigationMenuModel menuModel;
    private OnItemClickListener itemClickListener;
    /**
     * Indicator of the selected row, set after layout and hidden when a tap starts the highlight
     * animation.
     */
    private View selectedIndicator;
    /**
     * Overlay view that is moved and resized during the animation and hidden when it ends.
     */
    private View menuView;
    private final double LTR_IDEAL_WIDTH_RATIO = 3.5;
    /**
     * Row drawn as selected; defaults to the first item.
     */
    private int selectedPosition = 0;
    private ViewGroup recyclerParent;
    /**
     * Screen y of the RecyclerView parent, recorded whenever a holder is created and subtracted to
     * make startY relative to that parent.
     */
    private int parentTopOffset = 0;
    /**
     * Indicator's y inside its row; the target y of a tapped row is this plus itemHeight times its
     * position.
     */
    private int baseOffset = 0;
    private int targetY = 0; // variable to record position of view
    private float startX = 0;  // variable to record position of view
    private float startY = 0;  // variable to record position of view
    /**
     * Measured height of the selected row; every row is treated as this tall when targets are
     * computed.
     */
    private int itemHeight = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PrepayMenuAdapter(Context context, PrepayNavigationMenuModel menuModel, OnItemClickListener
            listener, View menuView) {
        this.mContext = context;
        this.menuModel = menuModel;
        this.itemClickListener = listener;
        this.menuView = menuView;
    }

    /**
     * getItemViewType returns a layout resource id, so the view type is inflated directly. Each
     * call also records the parent and its current screen y, so both reflect the most recent
     * holder creation.
     */
    public MenuItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnCreateViewHolder getting called:: "
                + viewType);
        View v;
        switch (viewType) {
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                MenuItemViewHolder vh = new MenuItemViewHolder(v);
                this.recyclerParent = parent;
                parentTopOffset = getScreenY(parent);
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
        final PrepayMenuModel item = getItem(position);
        itemHolder.bind(item, position, itemClickListener);
        super.onBindViewHolder(holder, position);
    }

    /**
     * Counts the model's items; the item list must not be null.
     */
    @Override
    public int getItemCount() {
        return menuModel.getMenuItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return AppResources10.Layout.navigation_menu_parent_item;
    }

    /**
     * Only stores the index; rows show the change when they are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public PrepayMenuModel getItem(int position) {
        return menuModel.getMenuItems().get(position);
    }

    /**
     * Returns the index of the first item whose action page type matches, ignoring case, or -1
     * when none does; items without an action are skipped. For items with home, usage and profile
     * actions, "PROFILE" gives 2.
     */
    public int findPositionByPageType(String pageType) {
        int position = -1;
        for (PrepayMenuModel menuItemModel : menuModel.getMenuItems()) {
            position++;
            Action action = menuItemModel.getAction();
            if (action != null && pageType.equalsIgnoreCase(action.getPageType())) {
                return position;
            }
        }
        return -1;
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private MFTextView nameText;
        private View indicatorView;
        private ImageView iconImage;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(AppResources10.Id.text_parent_menu_name);
            this.iconImage = itemView.findViewById(AppResources10.Id.nav_parent_item_image);
            this.indicatorView = itemView.findViewById(AppResources10.Id.navigation_menuparentitem_viewIndicator);
        }

        /**
         * Sets the text, icon and indicator colour for one row. The selected row schedules the
         * position capture, shows an indicator sized to its text and gives menuView a copy of that
         * indicator's layout size. Other rows get a hidden indicator coloured from the tracking
         * id, which Color.parseColor requires to be a colour string. Both branches use black text.
         */
        public void bind(PrepayMenuModel item, int position, OnItemClickListener clickListener) {
            nameText.setText(item.getName());
            this.iconImage.setImageResource(IconHelper.getResourceId(mContext, item
                    .getImageName()));
            this.indicatorView.setBackgroundColor(itemView.getContext().getResources().getColor(AppResources10.Color
                    .mf_menu_item_indicator));
            if (selectedPosition == position) {
                scheduleIndicatorLayout(); //Refers the actual UI and capture its X, Y and HEIGHT
                this.indicatorView.getLayoutParams().width = measureTextWidth();
                this.indicatorView.setVisibility(View.VISIBLE);
                itemView.setContentDescription("Selected " + item.getName());
                menuView.setLayoutParams(new LinearLayout.LayoutParams(indicatorView
                        .getLayoutParams()));
                nameText.setTextColor(itemView.getContext().getResources().getColor(AppResources10.Color
                        .mf_styleguide_black));
            } else {
                this.indicatorView.getLayoutParams().width = measureTextWidth();
                this.indicatorView.setBackgroundColor(Color.parseColor(item.getTrackingId()));
                this.indicatorView.setVisibility(View.GONE);
                itemView.setContentDescription(item.getName());
                nameText.setTextColor(itemView.getContext().getResources().getColor(AppResources10.Color
                        .mf_styleguide_black));
            }

            // The click handler keeps the position this row was bound with, and the animation
            // targets that position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateSelection(indicatorView, clickListener, view, position);
                }
            });
        }

        /**
         * The target y is baseOffset + itemHeight * position; with baseOffset 12, itemHeight 120
         * and position 3, the highlight moves to 372. Width runs from menuView's current width to
         * the tapped indicator's width. The old indicator is hidden and menuView is placed at the
         * captured start before it shows, so the slide begins over the previous selection.
         */
        private void animateSelection(final View indicator, final OnItemClickListener
                clickListener, final View view, final int position) {
            targetY = baseOffset + (itemHeight * position);
            android.view.ViewGroup.LayoutParams lp = menuView.getLayoutParams();
            int startWidth = lp.width;
            int endWidth = indicator.getLayoutParams().width;
            ObjectAnimator mover = ObjectAnimator.ofFloat(menuView, "y", startY, targetY);
            mover.setDuration(500);
            animateWidth(startWidth, endWidth);
            mover.start();
            selectedIndicator.setVisibility(View.GONE);
            menuView.setX(startX);
            menuView.setY(startY);
            menuView.setVisibility(View.VISIBLE);
            mover.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Only once the slide ends is the tap reported, menuView hidden and the tapped
                // row's indicator shown.
                @Override
                public void onAnimationEnd(Animator animation) {
                    clickListener.onItemClick(view, position);
                    menuView.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        /**
         * Each frame writes the animated width back into menuView's layout params; setting them
         * again requests a new layout so the change appears.
         */
        private void animateWidth(int startWidth, int endWidth) {
            ValueAnimator anim = ValueAnimator.ofInt(startWidth, endWidth);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = menuView.getLayoutParams();
                    layoutParams.width = val;
                    menuView.setLayoutParams(layoutParams);
                }
            });
            anim.setDuration(500);
            anim.start();
        }

        /**
         * Positions are not known until layout, so the capture waits for the next global layout
         * and then removes its listener so it runs only once.
         */
        private void scheduleIndicatorLayout() {
            recyclerParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recyclerParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    selectedIndicator = indicatorView;
                    captureLayout(indicatorView, itemView);
                }
            });
        }

        /**
         * startY is the indicator's screen y minus the parent's screen y; an indicator at 640
         * inside a parent at 400 gives 240. baseOffset and startX come from the indicator's
         * position within its own parent.
         */
        private void captureLayout(View indicatorView, View itemView) {
            int[] location = new int[2];
            indicatorView.getLocationOnScreen(location);
            int indicatorY = location[1];  // (absolute y-position)
            startY = indicatorY - parentTopOffset;
            baseOffset = (int) indicatorView.getY();
            startX = indicatorView.getX();
            itemHeight = itemView.getMeasuredHeight();
        }

        /**
         * Width of the row label's text in pixels plus a fixed 25, so 80 becomes 105.
         */
        private int measureTextWidth() {
            Rect bounds = new Rect();
            nameText.getPaint().getTextBounds(nameText.getText().toString(), 0, nameText.getText().length(), bounds);
            return bounds.width() + 25;
        }
    }

    private int getScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Called after the selection animation ends, with the tapped row view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
