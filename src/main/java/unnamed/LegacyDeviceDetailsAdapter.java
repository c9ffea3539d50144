/*
 * Shows legacy device usage details in a RecyclerView. Each LegacyDeviceDetailsViewModel carries
 * its own layout id, and that id doubles as the view type. onCreateViewHolder maps the six known
 * layouts to six holder classes, and onBindViewHolder passes the model to that holder's bind,
 * which casts it back. The usage holder does the most work: it picks icon or limit text, chooses a
 * normal, blocked or hidden progress arc, rebuilds its sub-item rows and toggles a note. Because
 * holders are recycled, several binds reset visibility, colors and child views on each call
 * instead of only when a value is present.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.animations.BarGraphDataModel;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.HorizontalProgressBarAnimationHelper;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacySubItemModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewItemList;

import java.util.List;

import unnamed.AppResources10.Color2;
import unnamed.AppResources10.Dimen;
import unnamed.AppResources10.DrawableIds;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

public class LegacyDeviceDetailsAdapter extends RecyclerView.Adapter<PresenterViewHolder> {

    private static final String TAG = "rnf";

    /**
     * The list is kept as given, not copied, so changes made to it elsewhere show only after the
     * adapter is notified.
     */
    private List<LegacyDeviceDetailsViewModel> items;

    /**
     * Forwarded into each normal bar model built by createBarModel.
     */
    private final String pageType;
    private Context mContext;

    public LegacyDeviceDetailsAdapter(List<LegacyDeviceDetailsViewModel>  items, String pageType, Context context) {
        this.items = items;
        this.pageType = pageType;
        this.mContext=context;
    }

    @Override
    public PresenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id of the item
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType must be a layout resource id, as getItemViewType returns; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = inflater.inflate(viewType, parent, false);
        PresenterViewHolder viewHolder=null;
        // Each known layout id selects its holder, whose constructor looks up child views by the
        // ids of that same layout.
        if (viewType == Layout2.item_data_usage_legacy_title) {
            viewHolder = new LegacyDeviceDetailsAdapter.TitleViewHolder(view, viewType);
        } else if (viewType == Layout2.item_data_usage_legacy_utilization) {
            viewHolder = new LegacyDeviceDetailsAdapter.UtilizationViewHolder(view, viewType);
        } else if (viewType == Layout2.item_usage_legacy_details) {
            viewHolder = new LegacyDeviceDetailsAdapter.DetailsViewHolder(view, viewType);
        } else if (viewType == Layout2.item_data_usage_legacy_usage) {
            viewHolder = new LegacyDeviceDetailsAdapter.UsageViewHolder(view, viewType);
        } else if ( viewType == Layout2.item_data_usage_details_title) {
            viewHolder = new LegacyDeviceDetailsAdapter.DetailsTitleViewHolder(view, viewType);
        } else if (viewType == Layout2.item_data_usage_legacy_disclaimer){
            viewHolder = new LegacyDeviceDetailsAdapter.DisclaimerViewHolder(view, viewType);
        }
        else {
            // An id outside the six listed is only logged, and viewHolder is still null when
            // returned.
            MobileFirstApplication.getLogHandler().debug(TAG, "onCreateViewHolder::Received Wrong Layout Id");

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PresenterViewHolder holder, int position) {
        // The holder casts the model back to LegacyDeviceDetailsViewModel inside its bind.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        LegacyDeviceDetailsViewModel model = items.get(position);
        // The model's layout id serves as the view type, so rows of one layout share recycled
        // holders and onCreateViewHolder can inflate the id directly.
        return model.getLayoutId();
    }

    class TitleViewHolder extends PresenterViewHolder {
        private MFTextView titleView;
        private MFTextView messageView;

        public TitleViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(Id.title);
            messageView = (MFTextView) itemView.findViewById(Id.message);
            // The row view takes its layout id as its view id; the utilization, details and usage
            // holders do the same.
            itemView.setId(viewType);
        }

        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;
            // Both views are made visible first, and the subtitle check below then restyles the
            // row.
            titleView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            titleView.setText(model.getTitle());

            // With a subtitle, the title turns scarlet at the utilization title size and the
            // message is filled; without one, the message is hidden and the title goes black at
            // the usage title size. Both branches set color and size so a recycled holder never
            // keeps the other branch's styling.
            if (model.getSubTitle() != null) {
                messageView.setVisibility(View.VISIBLE);
                titleView.setTextColor(ResourceUtils2.getColor(AnalyticsTracker3.getActivity(), AppResources10.Color2.mf_scarlet));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AnalyticsTracker3.getActivity().getResources().getDimension(Dimen.textsize_utilization_title));
                messageView.setText(model.getSubTitle());
            } else {
                messageView.setVisibility(View.GONE);
                titleView.setTextColor(ResourceUtils2.getColor(AnalyticsTracker3.getActivity(), Color2.black));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AnalyticsTracker3.getActivity().getResources().getDimension(Dimen.textsize_usage_title));
            }
        }
    }

    class UtilizationViewHolder extends PresenterViewHolder {
        private MFTextView titleView;
        private MFTextView percentageView;

        UtilizationViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyUtilTitle);
            percentageView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyUtilPercentage);
            itemView.setId(viewType);
            itemView.setBackgroundResource(DrawableIds.background_item_single_line);
        }

        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;
            // The row's title and percentage come from the single LegacyUsageOverviewItemList that
            // the model holds.
            final LegacyUsageOverviewItemList legacyUsageItem = model.getItems();
            titleView.setText(legacyUsageItem.getTitle());
            // The subtitle and "%" go to SuperScriptSpan's toSuperScript, and the result becomes
            // the percentage text.
            percentageView.setText(SuperScriptSpan.getInstance().toSuperScript(legacyUsageItem.getSubtitle(), "%"));
        }
    }

    class DetailsViewHolder extends PresenterViewHolder {
        private MFTextView titleView;
        private MFTextView lineNumberView;

        DetailsViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacy_tvTitle);
            lineNumberView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacy_tvLineNumber);
            itemView.setId(viewType);
            itemView.setBackgroundResource(DrawableIds.background_item_single_line);
        }

        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;
            titleView.setText(model.getTitle());
            lineNumberView.setText(model.getSubTitle());
        }
    }

    class DetailsTitleViewHolder extends PresenterViewHolder {
        private MFTextView titleView;

        DetailsTitleViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(Id.item_data_usage_details_title_txt);
            View dividerView = itemView.findViewById(Id.item_data_usage_details_divider);
            // Title and divider margins are zeroed only when the title has LinearLayout params;
            // the divider's params are then cast to the same type.
            if(titleView.getLayoutParams() !=null && titleView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                titleView.setLayoutParams(layoutParams);
                layoutParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                dividerView.setLayoutParams(layoutParams);
            }
            // This holder uses the black single-line background and leaves the row id as inflated.
            itemView.setBackgroundResource(DrawableIds.background_item_single_line_black);
        }

        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;
            titleView.setText(model.getTitle());
        }
    }

    class UsageViewHolder extends PresenterViewHolder {
        private LinearLayout itemLayout;
        private MFTextView titleView;
        private MFTextView usedView;
        private MFTextView limitView;
        private MFTextView disclaimerView;
        private ImageView iconView;
        private CustomArcView progressBar;
        private MFTextView progressText;
        private LinearLayout subItemContainer;
        UsageViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyUsageTitle);
            usedView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyUsageTotalUsed);
            limitView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyTotalUsedLimited);
            disclaimerView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacy_title_disclaimer_text);
            iconView = (ImageView) itemView.findViewById(Id.item_data_usage_legacyIcon);
            progressBar = (CustomArcView) itemView.findViewById(Id.item_data_usage_legacyProgressBar);
            progressText = (MFTextView) itemView.findViewById(Id.item_data_usage_legacyProgressBarTxt);
            subItemContainer = (LinearLayout) itemView.findViewById(Id.item_data_usage_legacyDataContainer);
            itemLayout = (LinearLayout) itemView.findViewById(Id.item_data_usage_legacyUsageLinearLayout);
            itemView.setId(viewType);
            itemView.setBackgroundResource(DrawableIds.background_item_single_line);

        }

        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;
            final LegacyUsageOverviewItemList legacyUsageItem = model.getItems();
            titleView.setText(legacyUsageItem.getTitle());


            // With an image name, the icon replaces the limit text; without one, the icon is
            // hidden and setUsageText fills the limit view. The message goes into usedView either
            // way.
            if (legacyUsageItem.getImgName() != null) {
                iconView.setVisibility(View.VISIBLE);
                usedView.setVisibility(View.VISIBLE);
                limitView.setVisibility(View.GONE);
                iconView.setImageResource(IconHelper.getResourceId(AnalyticsTracker3.getActivity(), legacyUsageItem.getImgName()));
                usedView.setText(legacyUsageItem.getMessage());

            } else {
                iconView.setVisibility(View.GONE);
                usedView.setVisibility(View.VISIBLE);
                limitView.setVisibility(View.VISIBLE);
                usedView.setText(legacyUsageItem.getMessage());
                setUsageText(limitView, legacyUsageItem);
            }


            // Hidden first so a recycled holder shows the label only when this item has one. The
            // secondary label must be a color string that Color.parseColor accepts, such as
            // "#FF0000".
            progressText.setVisibility(View.GONE);
            if (legacyUsageItem.getPrimaryLabel() != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(legacyUsageItem.getPrimaryLabel());
                progressText.setTextColor(Color.parseColor(legacyUsageItem.getSecondaryLabel()));
            }

            // Show Progress Bar
            if (legacyUsageItem.getGraphData() != null && (legacyUsageItem.isWarning() || !legacyUsageItem.isBlocked())) {
                // Reached when graph data exists and the item is either warning or not blocked.
                // For example, graph data plus blocked plus warning still draws the normal bar,
                // while graph data plus blocked without warning falls to the blocked bar below.
                progressBar.setVisibility(View.VISIBLE);
                // The view_margin_four_dp dimension, in pixels, is passed as the bar model's
                // maxSize.
                BarGraphDataModel progressBarData = createBarModel(legacyUsageItem, progressBar.getContext().getResources().getDimension(Dimen.view_margin_four_dp));
                new HorizontalProgressBarAnimationHelper(progressBar, progressBarData, progressBar.getContext()).startAnimation();
            } else if (legacyUsageItem.isBlocked()) {
                progressBar.setVisibility(View.VISIBLE);
                BarGraphDataModel progressBarData = createBlockedBarModel(progressBar.getContext().getResources().getDimension(Dimen.view_margin_four_dp));
                new HorizontalProgressBarAnimationHelper(progressBar, progressBarData, progressBar.getContext()).startAnimation();
            } else {
                // With no graph data and no block, the arc is hidden.
                progressBar.setVisibility(View.GONE);

            }

            // Show Sub Items
            if (legacyUsageItem.getSubItems() != null && legacyUsageItem.getSubItems().size() > 0) {
                // Sub-item rows are rebuilt on each bind. The old rows are removed first;
                // otherwise a recycled holder would keep the previous item's rows and append the
                // new ones after them.
                subItemContainer.setVisibility(View.VISIBLE);
                int i = 0;
                if (subItemContainer.getChildCount() > 0) {
                    subItemContainer.removeAllViews();
                }
                for (LegacySubItemModel subItem : legacyUsageItem.getSubItems()) {
                    LayoutInflater inflater = LayoutInflater.from(subItemContainer.getContext());
                    // The container is passed so the row gets matching layout params, but
                    // attachToRoot is false because addView below attaches it.
                    View subItemView = inflater.inflate(Layout2.item_legacy_device_details_sub_item, subItemContainer, false);
                    MFTextView subMsg = (MFTextView) subItemView.findViewById(Id.item_data_usage_legacySubMsg);
                    MFTextView subUsage = (MFTextView) subItemView.findViewById(Id.item_data_usage_legacySubUsage);
                    subMsg.setText(subItem.getSubMessage());
                    subUsage.setText(subItem.getSubUsage());
                    // i starts at zero after the container was cleared, so each row lands at the
                    // end and rows keep the list's order.
                    subItemContainer.addView(subItemView, i);
                    i++;
                }
            } else {
                subItemContainer.setVisibility(View.GONE);
            }

            // An empty or null note hides the disclaimer and gives the inner layout the
            // single-line background. A note instead clears that background (resource 0 removes
            // it) and shows the note text.
            if (TextUtils.isEmpty(legacyUsageItem.getNote())) {
                disclaimerView.setVisibility(View.GONE);
                itemLayout.setBackgroundResource(DrawableIds.background_item_single_line);
            } else {
                disclaimerView.setVisibility(View.VISIBLE);
                disclaimerView.setText(legacyUsageItem.getNote());
                itemLayout.setBackgroundResource(0);
            }
        }

        /**
         * Limited items plot totalUsed, parsed with Float.valueOf, and show a dot; unlimited items
         * plot 0 without a dot. For example, totalUsed "3.5" on a limited item gives currentValue
         * 3.5 with showDot true. Float.valueOf throws NumberFormatException for a non-numeric
         * totalUsed. The graph data's color and secondary strings go through Color.parseColor,
         * which throws IllegalArgumentException for an unknown color.
         */
        private BarGraphDataModel createBarModel(LegacyUsageOverviewItemList legacyUsageItem, float maxSize) {
            Boolean showDot = false;
            float currentValue;
            if (!legacyUsageItem.isUnlimited()) {
                currentValue = Float.valueOf(legacyUsageItem.getGraphData().getTotalUsed());
                showDot = true;
            } else {
                currentValue = 0;
            }

            return BarGraphDataModel.newBuilder(Color.parseColor(legacyUsageItem.getGraphData().getColor()), currentValue, maxSize)
                    .dotColor(Color.WHITE)
                    .showDot(showDot)
                    .isUnlimited(legacyUsageItem.isUnlimited())
                    .loggedInMDN(SessionStore2.getInstance().getPageName())
                    .bucketType(legacyUsageItem.getGraphData().getCategory())
                    .pageType(pageType)
                    .barSecondaryColor(Color.parseColor(legacyUsageItem.getGraphData().getSecondary()))
                    .showPointWhenEmpty(false)
                    .build();
        }

        /**
         * A blocked bar has a transparent color, value 0 and the blocked-data flag. Unlike
         * createBarModel, it sets no page type, bucket or secondary color.
         */
        private BarGraphDataModel createBlockedBarModel(float maxSize) {
            return BarGraphDataModel.newBuilder(Color.TRANSPARENT, 0, maxSize)
                    .dotColor(Color.WHITE)
                    .isBlockedData(true)
                    .loggedInMDN(SessionStore2.getInstance().getPageName())
                    .build();
        }

    }

    /**
     * Resets the color to black first so a recycled view loses any earlier label color. Blocked
     * items show only an em dash. A tertiary label containing "#" is taken as a color for
     * Color.parseColor. An overage item with a footer gets the footer on a second line, so
     * subtitle "2 GB" with footer "Over" becomes "2 GB\nOver".
     */
    private void setUsageText(MFTextView usageTextView, LegacyUsageOverviewItemList legacyUsageItem) {
        usageTextView.setTextColor(Color.BLACK);
        if (legacyUsageItem.isBlocked()) {
            usageTextView.setText("—");
            return;
        }
        if (legacyUsageItem.getTertiaryLabel() != null && legacyUsageItem.getTertiaryLabel().contains("#")) {
            usageTextView.setTextColor(Color.parseColor(legacyUsageItem.getTertiaryLabel()));
        }

        String text = legacyUsageItem.getSubtitle();

        if (legacyUsageItem.isOverage() && legacyUsageItem.getFooterLabel() != null) {
            text += "\n" + legacyUsageItem.getFooterLabel();
        }
        usageTextView.setText(text);
    }

    class DisclaimerViewHolder extends PresenterViewHolder {
        private MFTextView disclaimerView;

    DisclaimerViewHolder(View itemView, int viewType) {
            super(itemView);
            disclaimerView = (MFTextView) itemView.findViewById(Id.item_data_usage_legacy_title_disclaimer_text);
        }

        /**
         * Only the footer text is bound; this holder sets neither the row id nor a background.
         */
        @Override
        public void bind(Object obj) { LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) obj;

            disclaimerView.setText(model.getFooterText());
        }
    }
}
