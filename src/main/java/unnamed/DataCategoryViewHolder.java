package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.OnProgressUpdateListener;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubModuleListModel;

import java.util.HashMap;

/**
 * Represents a Prepay data category row supporting unlimited, clearspot and normal states.
 */
public class DataCategoryViewHolder extends PresenterViewHolder {

    private PrepayDataHubModuleListModel moduleModel;
    /**
     * Circular text view to show category short label.
     */
    protected CircleTextView circleText;
    /**
     * Textview to show category name.
     */
    protected MFTextView categoryName;
    /**
     * Textview to show category description.
     */
    protected MFTextView categoryMsg;
    /**
     * Textview to show usage heading.Can be Unlimited, Clearspot or digits.
     */
    protected MFTextView usage;
    /**
     * ProgressBar to show progress of data.
     */
    protected MFProgressBar progressBar;
    /**
     * ImageView for arrow button.
     */
    protected ImageView arrowImage;
    /**
     * Count text view; kept hidden.
     */
    protected MFTextView countView;
    /**
     * Redeem button.
     */
    protected RoundRectButton redeemButton;
    private boolean isClearSpot;
    private boolean unlimited;
    private static final String TAG = "loc";
    private View mContainer;
    public EventBus2 eventBus;


    /**
     * The arrow starts hidden. bind shows it only when a primary button action exists.
     */
    public DataCategoryViewHolder(View itemView, BasePresenter presenter, BaseFragment fragment) {
        super(itemView, presenter,fragment);
        circleText = itemView.findViewById(AppResources10.Id.layout_datacategory_textView);
        categoryName = itemView.findViewById(AppResources10.Id.layout_datacategory_tvCategoryName);
        categoryMsg = itemView.findViewById(AppResources10.Id.layout_datacategory_tvCategoryMsg);
        usage = itemView.findViewById(AppResources10.Id.layout_datacategory_tvUsage);
        progressBar = itemView.findViewById(AppResources10.Id.layout_datacategory_progressBar);
        arrowImage = itemView.findViewById(AppResources10.Id.layout_datacategory_imageViewArrow);
        arrowImage.setVisibility(View.GONE);
        countView = itemView.findViewById(AppResources10.Id.layout_datacategory_imageViewCount);
        redeemButton = itemView.findViewById(AppResources10.Id.layout_datacategory_btnRedeem);
        mContainer = itemView.findViewById(AppResources10.Id.layout_datacategory_viewContainer);
    }

    /**
     * Binds the corresponding data to current view holder.
     *
     * @param data data to be displayed
     */
    @Override
    public void bind(Object data) {
        // Data of another type throws ClassCastException here. Null data returns before any view
        // is changed.
        moduleModel = (PrepayDataHubModuleListModel) data;

        if (moduleModel == null || !(moduleModel instanceof PrepayDataHubModuleListModel)) {
            return;
        }

        // inject dependencies such as the event bus
        ComponentLocator3.componentOf(itemView.getContext().getApplicationContext()).inject(this);

        // CLEARSPOT comes from the category and UNLIMITED from the heading, both matched ignoring
        // case. The dependency injection above also sets eventBus, so eventBus stays null until
        // the first bind.
        isClearSpot = "CLEARSPOT".equalsIgnoreCase(moduleModel.getCategory());
        unlimited = "UNLIMITED".equalsIgnoreCase(moduleModel.getHeading());

        // Runs after moduleModel is set, because it reads the button map from it.
        updateClickState();
        String linkText = moduleModel.getLinkText();
        // Only null shows the circle. An empty link text still hides it.
        if (linkText != null) {
            circleText.setVisibility(View.GONE);
        } else {
            circleText.setVisibility(View.VISIBLE);
        }
        categoryName.setText(moduleModel.getTitle());
        updateUsageViews();
        boolean showProgress = false;
        // Progress shows only when the footnote is exactly "true" (case-sensitive). Null or empty
        // leaves it off.
        if (!TextUtils.isEmpty(moduleModel.getFootnote())) {
            showProgress = moduleModel.getFootnote().equals("true");
        }
        // The category must be non-null here. Only the "UnlimitedPlan" category, in any case,
        // takes the full-range animation path.
        updateProgress(showProgress, moduleModel.getProgressPercentage(), moduleModel.getTagline(),moduleModel.getCategory().equalsIgnoreCase("UnlimitedPlan"));

        // Runs after updateProgress, so unlimited rows always end with the bar at 100.
        if(unlimited){
            progressBar.setProgress(100);
        }
        countView.setVisibility(View.GONE);
    }

    /**
     * Updates the text views used in the layout.
     */
    private void updateUsageViews() {
        // Clearspot shows the infinity background with no text and leaves categoryMsg untouched.
        usage.setVisibility(View.VISIBLE);
        if (isClearSpot) {
            usage.setBackgroundResource(AppResources10.DrawableIds.icon_infinity);
            usage.setText("");
        } else if (unlimited) {
            usage.setText(moduleModel.getHeading());
            categoryMsg.setText(moduleModel.getDescription() == null ? "" : moduleModel.getDescription());
            usage.setBackgroundResource(android.R.color.transparent);
        } else {
            categoryMsg.setText(moduleModel.getDescription() == null ? "" : moduleModel.getDescription());
            if (!TextUtils.isEmpty(moduleModel.getHeading()) ) {
                usage.setText(moduleModel.getHeading());
                usage.setBackgroundResource(android.R.color.transparent);
            }else{
                // INVISIBLE rather than GONE keeps the heading's space in the layout.
                usage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Updates the click action of the row. It shows an arrow icon when a primary button action exists.
     */
    private void updateClickState() {
        // The button map must be non-null. The Action stored as the tag is what onClick executes.
        if (moduleModel.getButtonMap().get("PrimaryButton") != null) {
            arrowImage.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(this);
            itemView.setTag(moduleModel.getButtonMap().get("PrimaryButton"));
        } else {
            arrowImage.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            itemView.setTag(null);

        }
    }

    /**
     * Called when the item view is attached to the window.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // eventBus is null until bind has injected it.
        if (eventBus == null) {
            return;
        }

    }

    /**
     * Called when the item view is detached from the window; unregisters from the event bus.
     */
    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (eventBus == null) {
            return;
        }

        // The guard means a holder that never registered is not passed to unregister.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

    }

    /**
     * Updates the background color of container drawable.
     *
     * @param colorId id of the color to be updated.
     */
    public void tintContainer(int colorId) {
        if (mContainer != null) {
            // The container background must be a LayerDrawable with a data_usage_background layer,
            // or the cast or setColorFilter call fails.
            LayerDrawable backgroundDrawable = (LayerDrawable) mContainer.getBackground();
            if (backgroundDrawable != null) {
                Drawable usageDrawable = backgroundDrawable.findDrawableByLayerId(AppResources10.Id.data_usage_background);
                usageDrawable.setColorFilter(ResourceUtils.getColor(itemView.getContext(), colorId), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * This method shows up progress bar and it's value if TRUE is passed as input.If current device does not
     * support animated progressbar then there is a fallback to set the progress value without animation.
     * Animation is supported only on Lollipop or higher versions.
     *
     * @param showProgress          whether the progress bar is shown
     * @param progress              value to set inside progress bar
     * @param tagLine               hex color code used as the primary progress color
     * @param showProgressAnimation whether the full-range animation is used instead of the plain one
     */
    protected void updateProgress(boolean showProgress, int progress, String tagLine, boolean showProgressAnimation) {
        // Both branches tint the container white. Only the progress bar differs.
        if (!showProgress) {
            progressBar.setVisibility(View.GONE);
            tintContainer(AppResources10.Color2.white);
        } else {
            tintContainer(AppResources10.Color2.white);
            // tagLine must be a color string Color.parseColor accepts, such as "#RRGGBB". Unknown
            // strings throw IllegalArgumentException.
            int color = Color.parseColor(tagLine);
            progressBar.setPrimaryProgressColor(color);
            progressBar.setVisibility(View.VISIBLE);
            if (DeviceUtils.isLollipopOrAbove()) {
                if (showProgressAnimation) {
                    animateProgress();
                } else {
                    progressBar.startProgressAnimation(100, progress, new OnProgressUpdateListener() {
                        @Override
                        public void onProgressStart() {

                        }

                        @Override
                        public void onProgressUpdate(int value) {

                        }

                        @Override
                        public void onProgressEnd() {

                        }
                    });
                }
            } else {
                // Before Lollipop the value is set directly, with no animation.
                progressBar.setProgress(progress);
            }

        }
    }

    private void animateProgress() {
        // With the model flag off, nothing is started and the bar keeps whatever progress it
        // already had.
        if (moduleModel.isShowProgressAnimation()) {
            progressBar.startProgressAnimation(0, 100, -1, 1, new OnProgressUpdateListener() {
                @Override
                public void onProgressStart() {

                }

                @Override
                public void onProgressUpdate(int value) {

                }

                @Override
                public void onProgressEnd() {

                }
            });
            // Unlimited rows fill the secondary track in the tagline color and draw the primary
            // track in sky blue.
            if(unlimited) {
                progressBar.setSecondaryProgress(100);
                int color = Color.parseColor(moduleModel.getTagline());
                progressBar.setSecondaryProgressColor(color);
                progressBar.setPrimaryProgressColor(progressBar.getResources().getColor(AppResources10.Color2.mf_sky_medium_bright));
            }
        }
    }

    /**
     * Executes the action stored as the clicked view's tag.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The tag is null when the row has no primary button, and then the click does nothing.
        Action action = (Action) v.getTag();
        if (action == null || getBasePresenter() == null) {
            return;
        }
        HashMap<String, String> logMap = new HashMap<String, String>();
        // The analytics link name is the category title, or "" when that text is null.
        logMap.put("vzdl.page.linkName", categoryName.getText() == null ? "" : categoryName.getText().toString());
        action.setLogMap(logMap);
        getBasePresenter().executeAction(action);

    }

}
