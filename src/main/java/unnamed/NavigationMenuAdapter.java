/*
 * Feeds a RecyclerView of parent menu rows from a NavigationMenuModel and slides a shared
 * indicator view between rows on click. Every row uses one layout, whose id doubles as the view
 * type. Binding the row at selectedPosition registers a one-shot layout listener that records the
 * selected indicator's offsets and the row height in adapter fields. A click uses those fields to
 * move and resize the moving indicator from the selected row to the clicked row, and notifies the
 * listener only when the slide ends. Callers change the selection with setSelectedPosition
 * followed by a rebind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.NavigationMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.ParentMenuModel;

import java.util.List;

public class NavigationMenuAdapter extends RecyclerView.Adapter {

    private static final String TAG = "rnc";
    private NavigationMenuModel menuModel;
    /**
     * The row whose indicator is shown. It starts at 0, so the first row is selected until
     * setSelectedPosition changes it.
     */
    private int selectedPosition = 0;
    private Context mContext;
    private OnParentClickListener parentClickListener;
    private View movingIndicator;

    /**
     * Screen y of the RecyclerView, taken each time a holder is created. Subtracting it turns a
     * screen y into a y relative to the list.
     */
    private int parentScreenY = 0;

    // y of the selected row's indicator inside its parent, used to compute the animation target
    private int itemTop = 0;

    private int targetY = 0;
    /**
     * Start point of the moving indicator: the selected indicator's x inside its parent, and its y
     * relative to the list's screen top.
     */
    private float startX = 0f;
    private float startY = 0f;
    /**
     * Measured height of the selected row. The target y treats it as the height of every row.
     */
    private int itemHeight = 0;
    private final double itemHeightFactor = 3.5;
    /**
     * Indicator of the row that was selected at the last captured layout. It is hidden when each
     * slide starts.
     */
    private View selectedIndicator;
    /**
     * Last RecyclerView passed to createParentViewHolder. Its padding, tree observer and screen
     * position feed the animation maths.
     */
    private ViewGroup parentView;

    public NavigationMenuAdapter(Context context, NavigationMenuModel model,
                                 OnParentClickListener parentClickListener,
                                 View movingIndicator) {
        mContext = context;
        menuModel = model;
        this.parentClickListener = parentClickListener;
        this.movingIndicator = movingIndicator;
    }

    /**
     * Inflates the layout whose id getItemViewType returned. Each call also refreshes parentView
     * and parentScreenY.
     */
    public ParentViewHolder createParentViewHolder(ViewGroup parent, int viewType) {
        MobileFirstApplication.getLogHandler().debug(TAG, "OnCreateViewHolder getting called:: " + viewType);

        View rootView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ParentViewHolder holder = new ParentViewHolder(rootView);
        parentView = parent;
        parentScreenY = getScreenY(parent);

        return holder;
    }

    public void bindParentViewHolder(final ParentViewHolder holder, int position) {
        holder.bind(getParentItem(position), position, parentClickListener);
    }

    @Override
    public int getItemCount() {
        return menuModel != null && menuModel.getParentMenus() != null ? menuModel.getParentMenus().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout resource id, which onCreateViewHolder inflates
        // directly.
        return AppResources10.Layout2.postpay_navigation_menu_parent_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindParentViewHolder((ParentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = createParentViewHolder(parent, viewType);

        return holder;
    }

    public interface OnParentClickListener {
        void onParentSelected(View view, int position);
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {

        private View indicatorView;
        private LinearLayout itemContainer;
        private MFTextView nameText;
        private ImageView iconImage;


        public ParentViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(AppResources10.Id.itemContainer);
            nameText = itemView.findViewById(AppResources10.Id.text_parent_menu_name);
            iconImage = itemView.findViewById(AppResources10.Id.nav_parent_item_image);
            indicatorView = itemView.findViewById(AppResources10.Id.navigation_menuparentitem_viewIndicator);

        }

        /**
         * Both branches set the indicator width to the measured text width plus 25, so the moving
         * indicator can be resized from one row's width to another's.
         */
        public void bind(ParentMenuModel item, int position, OnParentClickListener parentListener) {
            nameText.setText(item.getName());
            iconImage.setImageResource(IconHelper.getResourceId(mContext, item.getImageName()));
            indicatorView.setBackgroundColor(itemView.getContext().getResources().getColor(AppResources10.Color2.mf_menu_item_indicator));

            // Only the selected row shows its indicator and copies that indicator's layout params
            // to the moving indicator, so a slide starts at the selected row's width.
            if (selectedPosition == position) {
                registerLayoutListener();
                indicatorView.getLayoutParams().width = measureNameWidth();
                indicatorView.setVisibility(View.VISIBLE);
                itemView.setContentDescription("Selected " + item.getName());
                movingIndicator.setLayoutParams(new LinearLayout.LayoutParams(indicatorView.getLayoutParams()));

                nameText.setTextColor(itemView.getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black));

            } else {
                indicatorView.getLayoutParams().width = measureNameWidth();
                indicatorView.setVisibility(View.GONE);
                itemView.setContentDescription(item.getName());
                nameText.setTextColor(itemView.getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateIndicator(indicatorView, parentListener, v, position);
                }
            });
        }

        // slides the moving indicator from the selected row to the clicked row, then notifies the listener
        private void animateIndicator(View indicatorView, OnParentClickListener parentListener, View v, int position) {
            // For example, itemTop 10, itemHeight 60, position 3 and top padding 8 give targetY 10
            // + 180 + 8 = 198.
            targetY = itemTop + itemHeight * position + parentView.getPaddingTop();
            int pivotX = movingIndicator.getLayoutParams().width;
            int toX = indicatorView.getLayoutParams().width;
            // The y slide and the width change both last 500 ms, so the indicator reaches the
            // clicked row's position and width together.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(movingIndicator, "y", startY, targetY);
            objectAnimator.setDuration(500);

            animateWidth(pivotX, toX);

            objectAnimator.start();
            // The selected row's fixed indicator is hidden and the moving one is placed at the
            // start point, so only one indicator shows during the slide. selectedIndicator must
            // already have been set by a layout pass.
            selectedIndicator.setVisibility(View.GONE);
            movingIndicator.setX(startX);
            movingIndicator.setY(startY);
            movingIndicator.setVisibility(View.VISIBLE);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the slide ends, the listener is told of the selection and the clicked
                    // row's own indicator takes over from the moving one.
                    parentListener.onParentSelected(v, position);
                    movingIndicator.setVisibility(View.GONE);
                    indicatorView.setVisibility(View.VISIBLE);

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
         * Each frame writes the animated width back through setLayoutParams, so the new width is
         * laid out rather than just stored.
         */
        private void animateWidth(int pivotX, int toX) {
            ValueAnimator anim = ValueAnimator.ofInt(pivotX, toX);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = movingIndicator.getLayoutParams();
                    layoutParams.width = val;
                    movingIndicator.setLayoutParams(layoutParams);
                }
            });
            anim.setDuration(500);
            anim.start();
        }


        /**
         * The listener removes itself on the first layout pass, so positions are read once, after
         * the row has been measured and placed rather than during bind.
         */
        private void registerLayoutListener() {
            parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    selectedIndicator = indicatorView;
                    captureItemLayout(indicatorView, itemView);
                }
            });
        }


        private void captureItemLayout(View indicatorView, View itemView) {
            int[] coords = new int[2];
            indicatorView.getLocationOnScreen(coords);
            // For example, an indicator at screen y 420 in a list whose screen y is 300 gives
            // startY 120.
            startY = coords[1] - parentScreenY;

            itemTop = (int) indicatorView.getY();
            startX = indicatorView.getX();
            itemHeight = itemView.getMeasuredHeight();

        }

        /**
         * Pixel width of the name text as its paint draws it, plus 25; for example, text 110 px
         * wide gives 135.
         */
        private int measureNameWidth() {
            Rect bounds = new Rect();
            nameText.getPaint().getTextBounds(nameText.getText().toString(), 0, nameText.getText().length(), bounds);
            return bounds.width()+25;
        }


    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public ParentMenuModel getParentItem(int position) {
        final List<ParentMenuModel> models = menuModel.getParentMenus();
        return models.get(position);
    }

    private int getScreenY(View v) {
        int[] coords = new int[2];
        v.getLocationOnScreen(coords);
        return coords[1];
    }

    /**
     * Linear scan that returns the index of the first menu whose action's page type matches,
     * ignoring case. It returns -1 when nothing matches or when the model or its list is null.
     */
    public int findPositionByPageType(String pageType) {
        int position = -1;
        if (menuModel != null && menuModel.getParentMenus() != null) {
            for (ParentMenuModel parentModel : menuModel.getParentMenus()) {
                position++;
                Action action = parentModel.getAction();
                if (action != null && pageType.equalsIgnoreCase(action.getPageType())) {
                    return position;
                }
            }
        }
        return -1;
    }
}
