/*
 * Shows a plan review screen as a RecyclerView list: a header row that compares the current and
 * new plan, one row per module link and per sub-link, and a footer with the purchase button. The
 * constructor flattens the plan-details module links into the items list. getItemViewType maps
 * each position to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder binds it, reading list rows from items at position minus one. All holders read
 * the shared planModel, items, basePresenter and key fields of the adapter, so populateItems must
 * finish before any binding. Taps on rows and links go to the BasePresenter, and the footer button
 * also calls the PurchaseListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanDetailsModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanNewPlanDataModuleModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The adapter keeps the header at position 0 and the footer at getItemCount() - 1, and the items
 * list fills the positions between them.
 */
public class PlanReviewAdapter extends MFRecyclerAdapter {

    /**
     * getItemViewType maps REGULAR_ITEM to view type 1, which is bound by RegularItemHolder, and
     * DISCOUNT_ITEM to view type 2, which is bound by DiscountItemHolder.
     */
    public enum ItemType {
        REGULAR_ITEM,
        DISCOUNT_ITEM
    }

    /**
     * Pairs one link model with the kind of row it needs; populateItems creates one for each
     * top-level link and one for each of its sub-links.
     */
    public class ReviewItem {
        private final ItemType type;
        private final PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model;

        ReviewItem(ItemType type, PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model) {
            this.type = type;
            this.model = model;
        }

        public ItemType getType() {
            return type;
        }

        public PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel getModel() {
            return model;
        }
    }

    /**
     * Binds position 0, which compares the current plan with the new plan from planModel's module
     * map in one of several MFPlanView layouts.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private MFHeaderView headerView;
        private MFPlanView previousPlanView;
        private MFPlanView newPlanView;

        public HeaderHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.headerViewContainer);
            previousPlanView = itemView.findViewById(R.id.previous_plan_view);
            newPlanView = itemView.findViewById(R.id.new_plan_view);
        }

        /**
         * Chooses a layout from two flags on the current plan: showTitleLayout TRUE gives the
         * titled side-by-side layout; otherwise showPricing TRUE gives the pricing layout;
         * otherwise a non-empty planSizeText gives the compact previous-plan view; and all other
         * cases get the plain fields.
         */
        public void bind() {
            headerView.setVisibility(View.VISIBLE);
            headerView.setTitle(planModel.getPlanPage().getTitle());

            // The null check comes before unboxing, so a missing showTitleLayout flag counts as
            // false and falls through to the else branch.
            if (planModel.getModuleMap().getCurrentPlan().getShowTitleLayout() != null && planModel.getModuleMap().getCurrentPlan().getShowTitleLayout()) {
                headerView.getDivider().setVisibility(View.VISIBLE);
                bindCurrentPlan();
                bindNewPlan();
            } else {
                headerView.getDivider().setVisibility(View.GONE);

                // The gray is applied before any branch is chosen, so every layout in this branch
                // shows the previous plan's text muted.
                int gray = previousPlanView.getContext().getResources().getColor(R.color.mf_styleguide_gray);
                previousPlanView.getPlanIconTextView().setTextColor(gray);
                previousPlanView.getPlanSizeTextView().setTextColor(gray);
                previousPlanView.getPlanCostTextView().setTextColor(gray);
                // Boolean.TRUE.equals treats a null showPricing as not pricing, so a missing flag
                // can still reach the compact layout.
                if (StringUtils2.isNotEmpty(planModel.getModuleMap().getCurrentPlan().getPlanSizeText()) && !Boolean.TRUE.equals(planModel.getModuleMap().getCurrentPlan().getShowPricing())) {
                    previousPlanView.setType("M_ACC_006_H");
                    // Drops the first character of planData, so "abc" shows as "bc"; planData must
                    // hold at least one character, because substring(1) throws on an empty string.
                    previousPlanView.setPlanIcon(planModel.getModuleMap().getCurrentPlan().getPlanData().substring(1));
                    previousPlanView.setPlanSize(planModel.getModuleMap().getCurrentPlan().getPlanSizeText());
                } else {
                    // Both views get the pricing type and are bound here, which is why the
                    // new-plan block below runs only when showPricing is not TRUE.
                    if (Boolean.TRUE.equals(planModel.getModuleMap().getCurrentPlan().getShowPricing())){
                        // set Pricing response
                        previousPlanView.setType("M_ACC_006_P");
                        newPlanView.setType("M_ACC_006_P");
                        // The current plan must be bound first: bindPricingNewPlan ends with
                        // updateEmptyLayouts, which may hide the empty placeholders that
                        // bindPricingCurrentPlan turned on.
                        bindPricingCurrentPlan();
                        bindPricingNewPlan();
                    }else {
                        previousPlanView.setPlanIcon(planModel.getModuleMap().getCurrentPlan().getPlanData());
                        previousPlanView.setPlanSize(planModel.getModuleMap().getCurrentPlan().getPlanDataUnit());
                        previousPlanView.setPlanCost(planModel.getModuleMap().getCurrentPlan().getPlanCost());
                        previousPlanView.setPlanCostDiscount(planModel.getModuleMap().getCurrentPlan().getPlanCostDiscount());
                        // Unlimited mode turns on whenever getUnlimitedForVertical returns any
                        // non-null value, whatever that value holds.
                        previousPlanView.setUnlimitedForVertical(planModel.getModuleMap().getCurrentPlan().getUnlimitedForVertical() != null);
                        // Tints the infinite icon with the same gray as the previous plan's text.
                        previousPlanView.getInfiniteIcon().setColorFilter(gray);
                    }
                }

                // True when showPricing is null or false, so in both the compact and the plain
                // layout the new plan gets its plain fields, and the view type set earlier is
                // kept.
                if (planModel.getModuleMap().getCurrentPlan().getShowPricing()==null || (planModel.getModuleMap().getCurrentPlan().getShowPricing()!=null && !planModel.getModuleMap().getCurrentPlan().getShowPricing())) {
                    newPlanView.setPlanIcon(planModel.getModuleMap().getNewPlan().getPlanData());
                    newPlanView.setPlanSize(planModel.getModuleMap().getNewPlan().getPlanDataUnit());
                    newPlanView.setPlanCost(planModel.getModuleMap().getNewPlan().getPlanCost());
                    newPlanView.setPlanCostDiscount(planModel.getModuleMap().getNewPlan().getPlanCostDiscount());
                    newPlanView.setUnlimitedForVertical(planModel.getModuleMap().getNewPlan().getUnlimitedForVertical() != null);
                }
            }
        }

        /**
         * Fills the titled new-plan view and keeps the original-amount and autopay rows of the two
         * views consistent with each other.
         */
        private void bindNewPlan() {
            PrepayReviewPlanNewPlanDataModuleModel previousPlanModel = planModel.getModuleMap().getNewPlan();
            newPlanView.setType("M_ACC_001_T");
            newPlanView.setPlanTitleView(previousPlanModel.getTitle());
            newPlanView.setPlanCost(previousPlanModel.getPlanCost());
            // Joins data and unit with a space, for example "5" and "GB" become "5 GB"; a null
            // part shows up as the text "null".
            String dataSplit = previousPlanModel.getPlanData() + " " + previousPlanModel.getPlanDataUnit();
            newPlanView.setPlanSize(dataSplit);

            if (previousPlanModel.getOriginalAmount() != null) {
                newPlanView.setOriginalPlanAmount(previousPlanModel.getOriginalAmount());
            }
            // When only the current plan has an original amount, the new plan's row is hidden;
            // when only the new plan has one, the previous plan's row is hidden.
            if (planModel.getModuleMap().getCurrentPlan().getOriginalAmount()!=null && previousPlanModel.getOriginalAmount()==null) {
                newPlanView.hideOriginalPlanAmount();
            } else if (planModel.getModuleMap().getCurrentPlan().getOriginalAmount()==null && previousPlanModel.getOriginalAmount()!=null) {
                // findViewById returns null when the layout has no such id, so the previous view
                // is checked before its row is hidden.
                if (previousPlanView != null) {
                    previousPlanView.hideOriginalPlanAmount();
                }
            }

            if (previousPlanModel.getAutoPayDiscountEnabled() !=null && previousPlanModel.getAutoPayDiscountEnabled()) {
                newPlanView.setAutoPayDiscount(previousPlanModel.getAutoPayDiscount());
                newPlanView.setAutoPayDiscountVisibility(true);
            }else if(planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled() ==null && previousPlanModel.getAutoPayDiscountEnabled()!=null){
                if (previousPlanView != null) {
                    previousPlanView.hideAutoPayDiscountLayout();
                }
            }
        }

        /**
         * Fills the titled current-plan view the same way as bindNewPlan, without hiding rows in
         * the other view; the autopay row is shown only when the flag is TRUE and otherwise keeps
         * whatever state the view already had.
         */
        private void bindCurrentPlan() {
            PrepayReviewPlanNewPlanDataModuleModel originalPlanModel = planModel.getModuleMap().getCurrentPlan();
            previousPlanView.setType("M_ACC_001_T");
            previousPlanView.setPlanTitleView(originalPlanModel.getTitle());
            previousPlanView.setPlanCost(originalPlanModel.getPlanCost());
            String dataSplit = originalPlanModel.getPlanData() + " " + originalPlanModel.getPlanDataUnit();
            previousPlanView.setPlanSize(dataSplit);
            if (originalPlanModel.getOriginalAmount() != null) {
                previousPlanView.setOriginalPlanAmount(originalPlanModel.getOriginalAmount());
            }

            if (originalPlanModel.getAutoPayDiscountEnabled() !=null && originalPlanModel.getAutoPayDiscountEnabled()) {
                previousPlanView.setAutoPayDiscount(originalPlanModel.getAutoPayDiscount());
                previousPlanView.setAutoPayDiscountVisibility(true);
            }
        }

        /**
         * bool records whether the new plan shows a pricing discount and bool1 whether it shows an
         * autopay discount; together they decide whether the discount section is shown and which
         * placeholders updateEmptyLayouts removes.
         */
        private void bindPricingNewPlan() {
            newPlanView.hidePricingPlanTitle();
            newPlanView.setPricingOriginalAmount(planModel.getModuleMap().getNewPlan().getOriginalAmount());
            boolean bool = false;
            if(planModel.getModuleMap().getNewPlan().getDiscountEnabled() != null && planModel.getModuleMap().getNewPlan().getDiscountEnabled()){
                newPlanView.setPricingDiscount(planModel.getModuleMap().getNewPlan().getPricingDiscount());
                bool = true;
            }else{
                // When there is no discount, an empty placeholder takes the discount's place and
                // the checkmark is hidden; updateEmptyLayouts may remove the placeholder later.
                newPlanView.setDiscountVisibility(false);
                newPlanView.setEmptyLayoutVisibility(true);
                newPlanView.getCheckmarkIcon().setVisibility(View.GONE);
            }

            boolean bool1 = false;
            if(planModel.getModuleMap().getNewPlan().getAutoPayDiscountEnabled()!= null && planModel.getModuleMap().getNewPlan().getAutoPayDiscountEnabled()){
                newPlanView.setAutoPayDiscount(planModel.getModuleMap().getNewPlan().getAutoPayDiscount());
                bool1 = true;
            }else{
                newPlanView.setAutoPayDiscountVisibility(false);
                newPlanView.setAutoPayEmptyLayoutVisibility(true);
                newPlanView.getCheckmarkIcon1().setVisibility(View.GONE);
            }

            // The section stays visible when either discount is shown; for example, no pricing
            // discount but an autopay discount turns it back on after the earlier hide, with only
            // the first checkmark gone.
            if (bool == false && bool1 == false) {
                newPlanView.setDiscountVisibility(false);
                newPlanView.getCheckmarkIcon().setVisibility(View.GONE);
            } else{
                newPlanView.setDiscountVisibility(true);
            }

            // The row's visibility follows whether originalAmount is null, but the includes-text
            // step below can turn the row back on.
            if(planModel.getModuleMap().getNewPlan().getOriginalAmount()!= null){
                newPlanView.setOriginalAmountDiscountVisibility(true);
            }else{
                newPlanView.setOriginalAmountDiscountVisibility(false);
            }
            // planData is lowercased before the match, so "Unlimited" matches and is shown alone,
            // while other values get the unit appended; planData must not be null.
            if(planModel.getModuleMap().getNewPlan().getPlanData().toLowerCase().contains(UNLIMITED_PLAN)) {
                newPlanView.setPricingPlanDataText(planModel.getModuleMap().getNewPlan().getPlanData());
            } else{
                newPlanView.setPricingPlanDataText(planModel.getModuleMap().getNewPlan().getPlanData() + " " + planModel.getModuleMap().getNewPlan().getPlanDataUnit());
            }
            if(planModel.getModuleMap().getNewPlan().getPlanIncludesText()!= null){
                newPlanView.setPricingCurrentPlanIncludesText(planModel.getModuleMap().getNewPlan().getPlanIncludesText());
                newPlanView.setOriginalAmountDiscountVisibility(true);
            }

            // In the pricing layout, the icon slot shows the plan cost and the size slot shows the
            // pricing plan size.
            newPlanView.setPlanIcon(planModel.getModuleMap().getNewPlan().getPlanCost());
            newPlanView.setPlanSize(planModel.getModuleMap().getNewPlan().getPricingPlanSize());

            updateEmptyLayouts(previousPlanView, newPlanView, bool, bool1);
        }

        /**
         * Turns on the pricing layout in both views, including the new-plan view, which
         * bindPricingNewPlan does not do itself. Unlike the new plan, each discount row's
         * visibility here is set directly from its own flag.
         */
        private void bindPricingCurrentPlan() {
            previousPlanView.setPricingLayoutVisibility(true);
            newPlanView.setPricingLayoutVisibility(true);

            previousPlanView.setPricingPlanTitle(planModel.getModuleMap().getCurrentPlan().getTitle());
            previousPlanView.setPricingOriginalAmount(planModel.getModuleMap().getCurrentPlan().getOriginalAmount());
            if(planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() != null && planModel.getModuleMap().getCurrentPlan().getDiscountEnabled()) {
                previousPlanView.setPricingDiscount(planModel.getModuleMap().getCurrentPlan().getPricingDiscount());
                previousPlanView.setDiscountVisibility(true);
            } else {
                previousPlanView.setDiscountVisibility(false);
                previousPlanView.setEmptyLayoutVisibility(true);
                previousPlanView.getCheckmarkIcon().setVisibility(View.GONE);
            }
            if(planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled()!= null && planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled()){
                previousPlanView.setAutoPayDiscount(planModel.getModuleMap().getCurrentPlan().getAutoPayDiscount());
                previousPlanView.setAutoPayDiscountVisibility(true);
            } else {
                previousPlanView.setAutoPayDiscountVisibility(false);
                previousPlanView.setAutoPayEmptyLayoutVisibility(true);
                previousPlanView.getCheckmarkIcon1().setVisibility(View.GONE);
            }
            // The original-amount row follows the current plan's originalAmount; this method has
            // no includes-text override like the one in bindPricingNewPlan.
            if(planModel.getModuleMap().getCurrentPlan().getOriginalAmount()!= null){
                previousPlanView.setOriginalAmountDiscountVisibility(true);
                previousPlanView.setPricingOriginalAmount(planModel.getModuleMap().getCurrentPlan().getOriginalAmount());
            } else{
                previousPlanView.setOriginalAmountDiscountVisibility(false);
            }
            previousPlanView.setPlanIcon(planModel.getModuleMap().getCurrentPlan().getPlanCost());
            previousPlanView.setPlanSize(planModel.getModuleMap().getCurrentPlan().getPricingPlanSize());
            // Same unlimited rule as the new plan: a lowercased match shows planData alone, and
            // otherwise the unit is appended.
            if(planModel.getModuleMap().getCurrentPlan().getPlanData().toLowerCase().contains(UNLIMITED_PLAN)) {
                previousPlanView.setPricingPlanDataText(planModel.getModuleMap().getCurrentPlan().getPlanData());
            } else{
                previousPlanView.setPricingPlanDataText(planModel.getModuleMap().getCurrentPlan().getPlanData() + " " + planModel.getModuleMap().getCurrentPlan().getPlanDataUnit());
            }
            if(planModel.getModuleMap().getCurrentPlan().getPlanIncludesText()!= null){
                previousPlanView.setPricingCurrentPlanIncludesText(planModel.getModuleMap().getCurrentPlan().getPlanIncludesText());
            }
        }
    }

    /**
     * Binds one sub-link row: the link's title is shown as the description and its linkUrl text as
     * the amount, both light gray and not bold.
     */
    class DiscountItemHolder extends RecyclerView.ViewHolder {
        private MFTextView descriptionView;
        private MFTextView discountAmountView;

        DiscountItemHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.description);
            discountAmountView = itemView.findViewById(R.id.discount_amount);
        }

        public void bind(PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model) {
            descriptionView.setTextWithVisibility(model.getTitle());
            SpannableTextStyler.of(descriptionView)
                    .setColor(ResourceUtils2.getColor(descriptionView.getContext(), R.color.mf_styleguide_lightgray))
                    .setBold(false)
                    .finish();

            discountAmountView.setTextWithVisibility(model.getLinkUrl());
            SpannableTextStyler.of(discountAmountView)
                    .setColor(ResourceUtils2.getColor(discountAmountView.getContext(), R.color.mf_styleguide_lightgray))
                    .setBold(false)
                    .finish();
        }
    }

    /**
     * Binds a top-level link row; a tap anywhere on the row runs performItemAction, and the row
     * may also show an arrow, a struck-through amount, highlight colors and the terms link.
     */
    class RegularItemHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView amountView;
        private MFTextView descriptionView;
        private MFTextView strikedAmountView;
        private ImageView arrowIcon;
        private ConstraintLayout containerView;
        private MFWebView termsWebView;

        /**
         * The colors applyHighlightColors uses: a black background with white text, parsed by
         * Color.parseColor on every call.
         */
        private String backgroundColor = "#000000";
        private String textColor = "#FFFFFF";

        public RegularItemHolder(View itemView) {
            super(itemView);
            termsWebView = itemView.findViewById(R.id.agreeText);
            title = itemView.findViewById(R.id.tv_title);
            amountView = itemView.findViewById(R.id.tv_amount);
            descriptionView = itemView.findViewById(R.id.tv_desc);
            strikedAmountView = itemView.findViewById(R.id.tv_striked_amount);
            arrowIcon = itemView.findViewById(R.id.arrow);
            containerView = itemView.findViewById(R.id.review_item_container);

            // The listener is set once, when the holder is created; performItemAction reads the
            // current adapter position on each click, so a recycled holder acts on the item it
            // shows now.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            performItemAction();
        }

        public void bind(PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model, int position) {
            // The arrow appears only when the row has a details or what's-changing action, which
            // are the same keys performItemAction responds to.
            if (model.getButtonMap() != null &&
                    (model.getButtonMap().containsKey(newPlanDetailsKey) ||
                            model.getButtonMap().containsKey(whatsChangingKey))) {
                arrowIcon.setVisibility(View.VISIBLE);
            } else {
                arrowIcon.setVisibility(View.GONE);
            }

            title.setTextWithVisibility(model.getTitle());
            amountView.setTextWithVisibility(model.getLinkUrl());
            descriptionView.setTextWithVisibility(model.getDescription());

            // A null enabled value skips highlighting, and applyHighlightColors also does nothing
            // when the value is false.
            if (model.getEnabled() != null) {
                applyHighlightColors(model);
            }

            // A non-null code is shown in the strike-through view in light gray; without one that
            // view is removed from the layout.
            if (model.getCode() != null) {
                strikedAmountView.setVisibility(View.VISIBLE);
                SpannableTextStyler.of(strikedAmountView)
                        .setStrikethrough(true)
                        .setColor(ResourceUtils2.getColor(strikedAmountView.getContext(), R.color.mf_styleguide_lightgray))
                        .setText(model.getCode())
                        .finish();
            } else {
                strikedAmountView.setVisibility(View.GONE);
            }

            // The terms link is shown only on the last list item, just above the footer
            if (position == getItemCount() - 2 && model.getButtonMap() != null && model.getButtonMap().get(termsKey) != null) {
                // The footer sits at getItemCount() - 1; for example, 3 items make the count 5, so
                // only the row at position 3 can show the terms link.
                termsWebView.linkText("", model.getButtonMap().get(termsKey));
                // A tap on a link inside the terms text is passed to the presenter as an Action.
                termsWebView.setOnLinkClickListener(this::executeTermsAction);
                termsWebView.setVisibility(View.VISIBLE);
            } else {
                termsWebView.setVisibility(View.GONE);
            }
        }

        private void executeTermsAction(Action action) {
            basePresenter.executeAction(action);
        }

        /**
         * Only an enabled value of TRUE recolors the row; this method never sets the colors back.
         */
        private void applyHighlightColors(PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model) {
            if (model.getEnabled()) {
                containerView.setBackgroundColor(Color.parseColor(backgroundColor));
                title.setTextColor(Color.parseColor(textColor));
                amountView.setTextColor(Color.parseColor(textColor));
                descriptionView.setTextColor(Color.parseColor(textColor));
                strikedAmountView.setTextColor(Color.parseColor(textColor));
                arrowIcon.setColorFilter(Color.parseColor(textColor));
            }
        }

        /**
         * Subtracting one turns the adapter position into an items index. A details action whose
         * page type is planDetailsPR, together with an explore-plans page, attaches the plan
         * details to that page, logs the action and publishes the page instead of executing the
         * action. Otherwise the details action is executed, then the what's-changing action, and
         * with neither action nothing happens.
         */
        private void performItemAction() {
            PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model = items.get(getAdapterPosition() - 1).getModel();
            PrepayExplorePlansDetailsPageModel pageModel = planModel.getPageMap().getExplorePlansDetailsPage();
            if (model.getButtonMap() != null && model.getButtonMap().get(newPlanDetailsKey) != null && pageModel != null &&
                    model.getButtonMap().get(newPlanDetailsKey).getPageType().equals(planDetailsPageType)) {
                pageModel.setPlanDetails(planModel.getModuleMap().getPlanDetails());
                basePresenter.logAction(model.getButtonMap().get(newPlanDetailsKey));
                basePresenter.publishResponseEvent(pageModel);
            } else if (model.getButtonMap() != null && model.getButtonMap().get(newPlanDetailsKey) != null) {
                basePresenter.executeAction(model.getButtonMap().get(newPlanDetailsKey));
            } else if (model.getButtonMap() != null && model.getButtonMap().get(whatsChangingKey) != null) {
                basePresenter.executeAction(model.getButtonMap().get(whatsChangingKey));
            }
        }
    }

    /**
     * Binds the last position: the primary purchase button, a description with an optional terms
     * link, and an optional footer text with a broadband link.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        private RoundRectButton primaryButton;
        private MFTextView descriptionView;
        private MFTextView broadbandView;

        public FooterHolder(View itemView) {
            super(itemView);
            primaryButton = itemView.findViewById(R.id.primary_btn);
            // The button starts in state 3; bind switches it to state 2 when a PrimaryButton
            // action exists.
            primaryButton.setButtonState(3);
            primaryButton.setClickable(false);
            primaryButton.setOnClickListener(this::onButtonClick);

            descriptionView = itemView.findViewById(R.id.tv_desc);
            broadbandView = itemView.findViewById(R.id.broadcastText);
        }

        private void onButtonClick(View view) {
            performPurchase();
        }

        public void bind() {
            if (planModel.getPlanPage().getButtonMap() != null && planModel.getPlanPage().getButtonMap().get("PrimaryButton") != null) {
                primaryButton.setButtonState(2);
                primaryButton.setText(planModel.getPlanPage().getButtonMap().get("PrimaryButton").getTitle());
                primaryButton.setVisibility(View.VISIBLE);
                // The tag holds the PrimaryButton action so that performPurchase can log it on
                // click.
                primaryButton.setTag(planModel.getPlanPage().getButtonMap().get("PrimaryButton"));
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            // The description text is set first; when a terms action exists, the styler then
            // applies the action's title as link text, and tapping it runs the action.
            descriptionView.setText(planModel.getModuleMap().getPlanDetailsModule().getDescription());

            if (planModel.getModuleMap().getPlanDetailsModule().getButtonMap() != null && planModel.getModuleMap().getPlanDetailsModule().getButtonMap().get(termsKey) != null) {
                Action action = planModel.getModuleMap().getPlanDetailsModule().getButtonMap().get(termsKey);
                SpannableTextStyler.of(descriptionView)
                        .applyTemplate(TextTemplate.TEXT_LINK)
                        .setText(action.getTitle())
                        .setOnClick(() -> onTermsClick(action))
                        .finish();
            }

            PrepayReviewPlanDetailsModuleModel detailsModuleModel = planModel.getModuleMap().getPlanDetailsModule();

            // A null footer hides the broadband view; otherwise the footer text is shown, and the
            // broadband action's title becomes a link when that action exists.
            if (detailsModuleModel.getFooter() == null) {
                broadbandView.setVisibility(View.GONE);
            } else {
                broadbandView.setText(detailsModuleModel.getFooter());
                if (detailsModuleModel.getButtonMap() != null && detailsModuleModel.getButtonMap().get(broadbandKey) != null) {
                    Action action = detailsModuleModel.getButtonMap().get(broadbandKey);
                    SpannableTextStyler.of(broadbandView)
                            .applyTemplate(TextTemplate.TEXT_LINK)
                            .setText(action.getTitle())
                            .setOnClick(() -> onBroadbandClick(action))
                            .finish();
                }
            }
        }

        /**
         * Returns Unit so it can serve as the body of the no-argument lambda passed to setOnClick;
         * the value returned is null.
         */
        private Unit onTermsClick(Action action) {
            basePresenter.executeAction(action);
            return null;
        }

        private Unit onBroadbandClick(Action action) {
            basePresenter.executeAction(action);
            return null;
        }

        /**
         * Without a listener the tap does nothing, not even logging; the logged action is the
         * PrimaryButton action that bind stored in the tag.
         */
        private void performPurchase() {
            if (purchaseListener != null) {
                basePresenter.logAction((Action) primaryButton.getTag());
                purchaseListener.onPurchaseClick();
            }
        }
    }

    /**
     * Keys looked up in the button maps of links and modules; newPlanDetailsKey, whatsChangingKey
     * and termsKey decide row arrows, row taps and the terms links.
     */
    private final String broadbandKey = "broadbandLink";
    private final String newPlanDetailsKey = "newPlanDetailsLink";
    private final String termsKey = "termsAndCondtionLink";
    private final String whatsChangingKey = "whatsChangingLink";
    private final String learnMoreKey = "learnMoreLink";
    /**
     * The page type that makes performItemAction publish the explore-plans page directly.
     */
    private final String planDetailsPageType = "planDetailsPR";
    /**
     * The flattened row list; the item at index i is shown at adapter position i + 1.
     */
    private List<ReviewItem> items;
    private PurchaseListener purchaseListener;
    private BasePresenter basePresenter;
    private PrepayReviewPlanModel planModel;

    /**
     * Builds items from the plan-details module links before any binding; that links list must not
     * be null, since it is iterated directly. planModel is kept as given, and the holders read it
     * on every bind.
     */
    public PlanReviewAdapter(BasePresenter basePresenter, PrepayReviewPlanModel model, PurchaseListener purchaseListener) {
        this.basePresenter = basePresenter;
        this.planModel = model;
        items = new ArrayList<>();
        populateItems(model.getModuleMap().getPlanDetailsModule().getModuleLinks());
        this.purchaseListener = purchaseListener;
    }

    /**
     * View types 0 and 3 create the header and footer, 1 and 2 create regular and discount rows,
     * and any other value falls back to the regular row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.prepay_review_plan_header_item, parent, false);
            return new HeaderHolder(headerView);
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.prepay_review_plan_footer_item, parent, false);
            return new FooterHolder(footerView);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_review_plan_item, parent, false);
            return new RegularItemHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mf_prepay_recyclerview_discount_item, parent, false);
            return new DiscountItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_review_plan_item, parent, false);
            return new RegularItemHolder(view);
        }
    }

    /**
     * Dispatches by holder class; RegularItemHolder also receives the position, because its terms
     * link depends on being the last list row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Position 0 is the header, so list items are offset by one
        if (viewHolder instanceof HeaderHolder) {
            ((HeaderHolder) viewHolder).bind();
        } else if (viewHolder instanceof FooterHolder) {
            ((FooterHolder) viewHolder).bind();
        } else if (viewHolder instanceof RegularItemHolder) {
            ((RegularItemHolder) viewHolder).bind(items.get(position - 1).getModel(), position);
        } else if (viewHolder instanceof DiscountItemHolder) {
            ((DiscountItemHolder) viewHolder).bind(items.get(position - 1).getModel());
        }
    }

    // Items plus one header and one footer
    @Override
    public int getItemCount() {
        // An empty list gives a count of 2, with only the header and footer, so isDiscountPosition
        // is never called.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer are checked first because isDiscountPosition indexes items at pos - 1,
        // which would be -1 for the header and items.size() for the footer.
        if (isHeaderPosition(position)) {
            return ITEM_VIEW_TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return ITEM_VIEW_TYPE_FOOTER;
        } else if (isDiscountPosition(position)) {
            return 2;
        } else {
            return 1;
        }
    }

    public List<ReviewItem> getItems() {
        return items;
    }

    private boolean isFooterPosition(int pos) {
        return pos == getItemCount() - 1;
    }

    /**
     * Valid only for positions 1 through items.size(), which the order of checks in
     * getItemViewType ensures.
     */
    private boolean isDiscountPosition(int pos) {
        return items.get(pos - 1).getType() == ItemType.DISCOUNT_ITEM;
    }

    /**
     * Links A, with sub-links d1 and d2, and B give [A regular, d1 discount, d2 discount, B
     * regular] at positions 1 to 4, the footer at 5 and a count of 6. Only one level is expanded,
     * so a sub-link's own sub-links are ignored.
     */
    private void populateItems(List<PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel> list) {
        for (PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel model : list) {
            if (model.getSubLinks() == null) {
                items.add(new ReviewItem(ItemType.REGULAR_ITEM, model));
            } else {
                items.add(new ReviewItem(ItemType.REGULAR_ITEM, model));

                for (PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel subModel : model.getSubLinks()) {
                    items.add(new ReviewItem(ItemType.DISCOUNT_ITEM, subModel));
                }
            }
        }
    }

    private boolean isHeaderPosition(int pos) {
        return pos == 0;
    }

    /**
     * Already lowercase, so it matches the lowercased planData in the pricing bind methods.
     */
    private String UNLIMITED_PLAN = "unlimited";
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    /**
     * A footer value of 3 keeps the footer's view type apart from the regular (1) and discount (2)
     * types.
     */
    private static final int ITEM_VIEW_TYPE_FOOTER = 3;

    /**
     * Removes the four discount placeholders when both plans match: the new plan shows neither
     * discount and the current plan's two flags are both false or both null, or the new plan shows
     * both and the current plan's two flags are both TRUE. For example, new plan false/false with
     * current plan null/false matches no case, so the placeholders set by the bind methods stay.
     */
    private void updateEmptyLayouts(MFPlanView previousPlanView, MFPlanView newPlanView, boolean bool, boolean bool1) {
        if (bool1 == false && bool == false) {
            if (planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() != null && !planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() && planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled() != null && !planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled()) {
                previousPlanView.setEmptyLayoutVisibility(false);
                newPlanView.setEmptyLayoutVisibility(false);
                previousPlanView.setAutoPayEmptyLayoutVisibility(false);
                newPlanView.setAutoPayEmptyLayoutVisibility(false);
            }
            if (planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() == null && planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled() == null) {
                previousPlanView.setEmptyLayoutVisibility(false);
                newPlanView.setEmptyLayoutVisibility(false);
                previousPlanView.setAutoPayEmptyLayoutVisibility(false);
                newPlanView.setAutoPayEmptyLayoutVisibility(false);
            }
        }
        if (bool1 == true && bool == true) {
            if (planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() != null && planModel.getModuleMap().getCurrentPlan().getDiscountEnabled() && planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled() != null && planModel.getModuleMap().getCurrentPlan().getAutoPayDiscountEnabled()) {
                previousPlanView.setEmptyLayoutVisibility(false);
                newPlanView.setEmptyLayoutVisibility(false);
                previousPlanView.setAutoPayEmptyLayoutVisibility(false);
                newPlanView.setAutoPayEmptyLayoutVisibility(false);
            }
        }
    }

    /**
     * Called by the footer's performPurchase after the PrimaryButton action has been logged.
     */
    public interface PurchaseListener {
        void onPurchaseClick();
    }
}
