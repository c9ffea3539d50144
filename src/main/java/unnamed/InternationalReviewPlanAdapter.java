/*
 * Renders an international plan review screen as a RecyclerView list: a header at position 0, one
 * row for each module link, and a footer holding a terms checkbox and a purchase button. Positions
 * between the header and footer map to moduleLinks at index position - 1. The header layout
 * depends on whether the module map carries a switch plan. Checking the checkbox toggles the
 * footer button's clickability. Tapping the button logs the PrimaryButton action and calls the
 * purchase listener. Tapping a link row that carries a PlanDetailLink button publishes the details
 * page through the presenter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModuleLinkModel;

import java.util.List;

public class InternationalReviewPlanAdapter extends MFRecyclerAdapter {

    private BasePresenter basePresenter;
    private Context mContext;
    private PrepayIntlReviewPlanModel planModel;
    /**
     * Read once in the constructor. It sets the item count (size + 2) and supplies the model for
     * every middle row, both when binding and when clicking.
     */
    private List<PrepayIntlReviewPlanModuleLinkModel> moduleLinks;
    private OnPurchaseClickListener purchaseListener;
    /**
     * The three view types are chosen only by position in getItemViewType. Type 0 can still yield
     * either of two header holder classes.
     */
    private final int headerViewType = 0;
    private final int itemViewType = 1;
    private final int footerViewType = 2;
    /**
     * Key looked up in each link row's button map. When it is present, the row shows its arrow and
     * a tap opens the plan details page.
     */
    private final String planDetailLinkKey = "PlanDetailLink";
    /**
     * Key for the terms-and-conditions action in the review page's button map. It drives both the
     * linked agreement text and the checkbox's spoken label.
     */
    private final String tcLinkKey = "TCLink";

    public InternationalReviewPlanAdapter(BasePresenter basePresenter,
                                          Context context,
                                          PrepayIntlReviewPlanModel planModel,
                                          OnPurchaseClickListener listener) {
        this.basePresenter = basePresenter;
        this.mContext = context;
        this.planModel = planModel;
        this.moduleLinks = planModel.getModuleMap().getLinkModules().getLinks();
        this.purchaseListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating the footer and item layouts by view type is enough. The header needs a further
        // choice based on the model, which is made in createHeaderViewHolder.
        if (viewType == headerViewType) {
            return createHeaderViewHolder(parent);
        } else if (viewType == footerViewType) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_intl_review_plan_footer_item, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.mf_prepay_recyclerview_common_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    private RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        // A non-null switch plan selects the two-plan layout. bindSwitchHeader reads
        // getSwitchPlan, so it only runs for holders created on this branch.
        if (planModel.getModuleMap().getSwitchPlan() != null) {
            View switchHeaderView = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_intl_review_switch_plan_header_item, parent, false);
            return new SwitchHeaderViewHolder(switchHeaderView);
        } else {
            View headerView = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_intl_review_plan_header_item, parent, false);
            return new HeaderViewHolder(headerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the position, because header type 0 can
        // produce either SwitchHeaderViewHolder or HeaderViewHolder.
        if (holder instanceof SwitchHeaderViewHolder) {
            bindSwitchHeader((SwitchHeaderViewHolder) holder);
        } else if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof ItemViewHolder) {
            // Subtracts one for the header row. With 3 links, positions 1, 2 and 3 bind links 0, 1
            // and 2, and position 4 is the footer.
            bindItem((ItemViewHolder) holder, moduleLinks.get(position - 1));
        }

        super.onBindViewHolder(holder, position);
    }

    private void bindItem(ItemViewHolder holder, PrepayIntlReviewPlanModuleLinkModel model) {

        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without details
        // stay aligned. Both branches run on every bind, so a recycled row never keeps another
        // row's arrow.
        if (model.getButtonMap() != null &&
                model.getButtonMap().containsKey(planDetailLinkKey)) {
            holder.arrowRight.setVisibility(View.VISIBLE);
        } else {
            holder.arrowRight.setVisibility(View.INVISIBLE);
        }

        holder.title.setText(model.getTitle());

        // TextUtils.isEmpty treats null and "" alike. An empty amount or description is collapsed
        // with GONE, and the view is shown again explicitly when a recycled row has text.
        if (!TextUtils.isEmpty(model.getAmount())) {
            holder.amountText.setText(model.getAmount());
            holder.amountText.setVisibility(View.VISIBLE);
        } else {
            holder.amountText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getDescription())) {
            holder.descriptionText.setText(model.getDescription());
            holder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionText.setVisibility(View.GONE);
        }
    }

    private void bindFooter(final FooterViewHolder footer) {
        // The agreement text is linked only when the review page defines a TCLink button. A click
        // on that link is handed to the presenter as an Action.
        if (planModel.getReviewPage().getButtonMap() != null &&
                planModel.getReviewPage().getButtonMap().get(tcLinkKey) != null) {
            footer.agreeText.linkText(planModel.getReviewPage().getPlanName(),
                    planModel.getReviewPage().getButtonMap().get(tcLinkKey));
            footer.agreeText.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action linkAction) {
                    basePresenter.executeAction(linkAction);
                }
            });
        }

        // Without a PrimaryButton entry, the button keeps the title set in its layout.
        if (planModel.getReviewPage().getButtonMap() != null &&
                planModel.getReviewPage().getButtonMap().get("PrimaryButton") != null) {
            footer.primaryButton.setText(
                    planModel.getReviewPage().getButtonMap().get("PrimaryButton").getTitle());
        }

        // Uses the checkbox's current state, so a rebound footer announces whether it is already
        // checked. The TCLink title is appended only when the review page's button map holds one.
        final String checkBoxText = planModel.getReviewPage().getPlanName() +
                (planModel.getReviewPage().getButtonMap() != null &&
                        planModel.getReviewPage().getButtonMap().get(tcLinkKey) != null
                        ? " " + planModel.getReviewPage().getButtonMap().get(tcLinkKey).getTitle()
                        : "");
        setCheckBoxDescription(footer.checkBox, footer.checkBox.isChecked(), checkBoxText);
        // A new listener is set on every bind. It captures this footer's views and the label built
        // above, so announcements use the current plan name.
        footer.checkBox
                .setOnCheckedChangeListener(new CircleRadioBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CircleRadioBox buttonView,
                                                 boolean isChecked) {
                        // Checking makes the purchase button clickable with state 2, and
                        // unchecking reverts it to unclickable with state 3, the same state the
                        // constructor sets. The description is refreshed afterwards so
                        // accessibility reports the new checked state.
                        if (isChecked) {
                            footer.primaryButton.setClickable(true);
                            footer.primaryButton.setButtonState(2);
                        } else {
                            footer.primaryButton.setClickable(false);
                            footer.primaryButton.setButtonState(3);
                        }

                        setCheckBoxDescription(footer.checkBox, footer.checkBox.isChecked(),
                                checkBoxText);
                    }
                });
    }

    private void bindHeader(HeaderViewHolder header) {
        header.title.setText(planModel.getReviewPage().getTitle());
        header.descriptionText.setText(planModel.getModuleMap().getCurrentPlan().getDescription());
        // Drops a leading dollar sign before passing the price to the plan icon. For example,
        // "$30" becomes "30".
        String planIcon = stripDollar(planModel.getModuleMap().getCurrentPlan().getPrice());
        header.planView.setPlanIcon(planIcon);
        header.planView.setInternationalPlanTitle(PrepayTextUtils
                .toSpannable(planModel.getModuleMap().getCurrentPlan().getPlanName()));
    }

    private void bindSwitchHeader(SwitchHeaderViewHolder header) {
        header.title.setText(planModel.getReviewPage().getTitle());
        // The switch plan is shown in currentPlanView and the current plan in newPlanView, each
        // with its price stripped the same way as in bindHeader.
        String switchPlanIcon = stripDollar(planModel.getModuleMap().getSwitchPlan().getPrice());
        header.currentPlanView.setPlanIcon(switchPlanIcon);
        header.currentPlanView.setInternationalPlanTitle(PrepayTextUtils
                .toSpannable(planModel.getModuleMap().getSwitchPlan().getPlanName()));
        String currentPlanIcon = stripDollar(planModel.getModuleMap().getCurrentPlan().getPrice());
        header.newPlanView.setPlanIcon(currentPlanIcon);
        header.newPlanView.setInternationalPlanTitle(PrepayTextUtils
                .toSpannable(planModel.getModuleMap().getCurrentPlan().getPlanName()));
    }

    /**
     * Removes at most one leading "$". For example, "$$5" becomes "$5", and "30" is returned
     * unchanged.
     */
    private String stripDollar(String price) {
        String plan = price;
        if (plan.startsWith("$")) {
            plan = plan.substring(1);
        }
        return plan;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer. An empty link list still yields 2 rows, with
        // the header at 0 and the footer at 1.
        return moduleLinks.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViewType;
        } else if (isFooterPosition(position)) {
            return footerViewType;
        }
        return itemViewType;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position) {
        // The last index of getItemCount. For example, 3 links give a count of 5, so the footer
        // sits at position 4.
        return position == (moduleLinks.size() + 2) - 1;
    }

    /**
     * Sets the component's own description from the helper's text and the standard content
     * description from the same helper call, so both carry the same checked-state wording.
     */
    private void setCheckBoxDescription(CircleRadioBox checkBox, boolean isSelected,
                                        String displayString) {
        checkBox.setDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isSelected,
                displayString).toString());
        checkBox.setContentDescription(
                AccessibilityHelper.getContentDescriptionForCheckBox(isSelected, displayString));
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFPlanView planView;
        private MFTextView descriptionText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            planView = (MFPlanView) itemView.findViewById(R.id.plan_view);
            descriptionText = (MFTextView) itemView.findViewById(R.id.plan_desc);
        }
    }

    class SwitchHeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFPlanView currentPlanView;
        private MFPlanView newPlanView;

        public SwitchHeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            currentPlanView = (MFPlanView) itemView.findViewById(R.id.current_plan_view);
            newPlanView = (MFPlanView) itemView.findViewById(R.id.new_plan_view);
        }
    }

    /**
     * Each link row is clickable. Its behaviour depends on whether the link's button map holds a
     * PlanDetailLink action.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MFTextView title;
        private MFTextView amountText;
        private MFTextView descriptionText;
        private ImageView iconView;
        private ImageView arrowRight;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            amountText = (MFTextView) itemView.findViewById(R.id.message_right);
            descriptionText = (MFTextView) itemView.findViewById(R.id.message);
            arrowRight = (ImageView) itemView.findViewById(R.id.image_arrow_right);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            // The icon is never shown for these rows. The arrow starts hidden and is revealed per
            // row by bindItem.
            iconView.setVisibility(View.GONE);
            arrowRight.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Navigation needs three things: the details page must exist in the page map, the
            // item's button map must be non-null, and the map must hold a PlanDetailLink action.
            // Otherwise the tap does nothing.
            PrepayExplorePlansDetailsPageModel model = planModel.getPageMap().getDetailsPage();

            // Uses the same header offset as onBindViewHolder, taken from the holder's current
            // adapter position.
            PrepayIntlReviewPlanModuleLinkModel itemModel =
                    moduleLinks.get(getAdapterPosition() - 1);
            if (itemModel.getButtonMap() != null
                    && itemModel.getButtonMap().get(planDetailLinkKey) != null && model != null) {

                // The details page is filled with the module map's plan details before it is
                // published. The link action is logged first, then the page is sent as a response
                // event.
                model.setPlanDetails(planModel.getModuleMap().getPlanDetails());
                basePresenter.logAction(itemModel.getButtonMap().get(planDetailLinkKey));
                basePresenter.publishResponseEvent(model);
            }
        }
    }

    /**
     * The footer holder also acts as the purchase button's click listener.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CircleRadioBox checkBox;
        private MFWebView agreeText;
        private RoundRectButton primaryButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            checkBox = (CircleRadioBox) itemView.findViewById(R.id.tncCheckBox);
            agreeText = (MFWebView) itemView.findViewById(R.id.agreeText);
            primaryButton = (RoundRectButton) itemView.findViewById(R.id.primary_btn);
            // Not clickable until the terms checkbox is checked
            primaryButton.setButtonState(3);
            primaryButton.setClickable(false);
            // Clicks reach onClick only while the button is clickable. The checkbox listener set
            // in bindFooter controls that.
            primaryButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a registered listener, a tap neither logs nor purchases.
            if (purchaseListener != null) {
                basePresenter.logAction(planModel.getReviewPage().getButtonMap().get(
                        "PrimaryButton"));
                purchaseListener.onPurchaseClick();
            }
        }
    }

    /**
     * Implemented by the host to carry out the purchase. The footer logs the PrimaryButton action
     * before calling it.
     */
    public interface OnPurchaseClickListener {
        void onPurchaseClick();
    }
}
