/*
 * Shows one RecyclerView row per trip heading in a plan review, and each heading may carry
 * template plan details. bindHolder writes the heading text and hides the divider on the last row.
 * When template details exist, it fills the plan title, both price titles and two link lists built
 * by addFeatureLinks. Otherwise it blanks those fields so that a recycled row shows nothing stale.
 * Tapping the edit-plan link sends the template action together with an MtnSelectionRequest that
 * carries the footer. Feature links go straight to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTemplatePlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTripHeadingPageModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The adapter is unparameterized, so the bind step casts each holder to TripHeadingHolder.
 */
public class IntlPlanReviewAdapter extends RecyclerView.Adapter {

    private List<IntlPlanReviewTripHeadingPageModel> tripHeadings;
    BasePresenter presenter;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TripHeadingHolder instances.
        bindHolder((TripHeadingHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return inflateViewHolder(parent,viewType);
    }


    public IntlPlanReviewAdapter(Context context, List<IntlPlanReviewTripHeadingPageModel> tripHeadings, BasePresenter presenter) {
        this.tripHeadings = tripHeadings;
        this.presenter = presenter;
        this.context = context;
    }

    public TripHeadingHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.intl_plan_review_template_list_item, parent, false);
        return new TripHeadingHolder(v);
    }

    public void bindHolder(TripHeadingHolder viewHolder, int position) {

        IntlPlanReviewTripHeadingPageModel intlPlanReviewTripHeadingPageModel = tripHeadings.get(position);
        viewHolder.titleView.setText(intlPlanReviewTripHeadingPageModel.getTitle());
        viewHolder.messageView.setText(intlPlanReviewTripHeadingPageModel.getMessage());

        // No divider below the last trip
        if (position == tripHeadings.size() - 1) {
            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // The footer is reset on every bind and shown again below only when alt text exists, so
        // recycled rows don't keep an old footer.
        viewHolder.footerLayout.setVisibility(View.GONE);

        if (intlPlanReviewTripHeadingPageModel.getTemplateDetails() != null) {
            IntlPlanReviewTemplatePlanDetailsPageModel templateDetails = intlPlanReviewTripHeadingPageModel.getTemplateDetails();

            viewHolder.planTitleView.setText(templateDetails.getTitle());
            viewHolder.subTitle.setText(templateDetails.getSubTitle());
            viewHolder.effectiveMessageView.setText(templateDetails.getMessage());
            // Once template details exist, getAction, getLeftPrice and getRightPrice must be
            // non-null, or binding throws.
            viewHolder.editPlanView.setText(templateDetails.getAction().getTitle());

            // The click captures this row's templateDetails, so each row sends its own action.
            LinkTextHelper.makeClickable(viewHolder.editPlanView, Color.BLACK,
                    () -> executeTemplateAction(templateDetails));

            viewHolder.includeTitleView.setText(templateDetails.getLeftPrice().getTitle());
            viewHolder.lineDetailsTitleView.setText(templateDetails.getRightPrice().getTitle());

            addFeatureLinks(viewHolder.includeValueLayout, templateDetails.getLeftPrice().getLinks());
            addFeatureLinks(viewHolder.lineDetailsValueLayout, templateDetails.getRightPrice().getLinks());

            // Only the alt text decides whether the footer shows; the sublink text is written
            // whether or not it is null.
            if(templateDetails.getAltText() != null) {
                viewHolder.footerLayout.setVisibility(View.VISIBLE);
                viewHolder.footerTitleView.setText(templateDetails.getSublinkText());
                viewHolder.footerTextView.setText(templateDetails.getAltText());
            }
        } else {
            // Blanks each template field for rows without details; the footer stays GONE from the
            // reset above.
            viewHolder.planTitleView.setText("");
            viewHolder.subTitle.setText("");
            viewHolder.effectiveMessageView.setText("");
            viewHolder.editPlanView.setText("");
            viewHolder.includeTitleView.setText("");
            viewHolder.lineDetailsTitleView.setText("");
            viewHolder.includeValueLayout.removeAllViews();
            viewHolder.lineDetailsValueLayout.removeAllViews();
        }
    }



    private void executeTemplateAction(IntlPlanReviewTemplatePlanDetailsPageModel templateDetails) {
        MtnSelectionRequest mtnSelectionRequest = new MtnSelectionRequest();
        // The footer value becomes the request parameters sent with the edit-plan action.
        mtnSelectionRequest.setRequestParams(templateDetails.getFooter());
        presenter.executeAction(templateDetails.getAction(), mtnSelectionRequest);
    }

    private void addFeatureLinks(LinearLayout linearLayout, List<ActionItem> actions) {
        // Old link rows are removed first because the layout belongs to a recycled holder; without
        // this, links would pile up on each bind.
        linearLayout.removeAllViews();
        if (actions != null && actions.size() > 0) {
            for (ActionItem actionItem : actions) {
                MFTextView messageView = (MFTextView) LayoutInflater.from(context).inflate(R.layout.plan_feature_text_item, linearLayout, false);
                // Selected items are rendered as linked text, and unselected items as their plain
                // title. The selected path casts the action to OpenPageLinkAction, so any other
                // action type throws here.
                if (actionItem.isSelected()) {
                    String tailText = ((OpenPageLinkAction) actionItem.getAction()).getTitlePostfix() != null ? ((OpenPageLinkAction) actionItem.getAction()).getTitlePostfix() : "";
                    // Braces wrap the action title between the prefix and postfix; for example,
                    // prefix "Includes ", title "Calling" and a null postfix give "Includes
                    // {Calling}".
                    String title = ((OpenPageLinkAction) actionItem.getAction()).getTitlePrefix() + "{" + actionItem.getAction().getTitle() + "}" + tailText;
                    HashMap<String, Action> actionHashMap = new LinkedHashMap<>();
                    // A single entry, keyed by the trimmed action title and handed to
                    // linkifyActions with the text built above.
                    actionHashMap.put(actionItem.getAction().getTitle().trim(), actionItem.getAction());
                    LinkTextHelper.linkifyActions(title, actionHashMap, messageView, Color.BLACK, false,
                            action -> executeFeatureAction(action));
                } else {
                    messageView.setText(actionItem.getTitle());
                }
                linearLayout.addView(messageView);
            }
        }
    }

    private void executeFeatureAction(Action action) {
        // Feature links carry no request object, unlike the template action.
        presenter.executeAction(action);
    }

    @Override
    public int getItemCount() {
        return tripHeadings.size();
    }

    /**
     * Caches every view bindHolder writes to for one trip row.
     */
    public static class TripHeadingHolder extends RecyclerView.ViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        MFTextView planTitleView;
        MFTextView editPlanView;
        MFTextView subTitle;
        MFTextView effectiveMessageView;
        MFTextView includeTitleView;
        MFTextView lineDetailsTitleView;
        LinearLayout includeValueLayout;
        LinearLayout lineDetailsValueLayout;
        View dividerView;
        LinearLayout footerLayout;
        MFTextView footerTitleView;
        MFTextView footerTextView;

        public TripHeadingHolder(View itemView) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(R.id.line_title);
            messageView = (MFTextView) itemView.findViewById(R.id.line_message);
            planTitleView = (MFTextView) itemView.findViewById(R.id.plan_title);
            editPlanView = (MFTextView) itemView.findViewById(R.id.edit_plan);
            subTitle = (MFTextView) itemView.findViewById(R.id.tv_sub_title);
            effectiveMessageView = (MFTextView) itemView.findViewById(R.id.tv_effective_message);
            includeTitleView = (MFTextView) itemView.findViewById(R.id.include_title);
            lineDetailsTitleView = (MFTextView) itemView.findViewById(R.id.line_details_title);
            includeValueLayout = (LinearLayout) itemView.findViewById(R.id.include_value);
            lineDetailsValueLayout = (LinearLayout) itemView.findViewById(R.id.line_details_value);
            dividerView = itemView.findViewById(R.id.view_divider);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.footer_details);
            footerTitleView = (MFTextView)itemView.findViewById(R.id.footer_title);
            footerTextView  = (MFTextView) itemView.findViewById(R.id.footer_text);
        }

    }

}
