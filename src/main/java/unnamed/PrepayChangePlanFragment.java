/*
 * Shows the current prepaid plan with its price, promotions, description list and links, all from
 * a parcelable change-plan model. loadFragmentArguments unpacks the model into cached sub-models:
 * the page model, the current plan, the page map and an optional explore-details page.
 * initFragment binds the views, fills the header and then calls setupViews, which depends on both
 * of those steps having run. User actions go through the base presenter. The primary button and
 * the learn-more link execute their Actions. The see-plan-details link either publishes a locally
 * filled explore-details page or, when no such page came with the response, executes its Action.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayCurrentPlanPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.Map;

import kotlin.Unit;

public class PrepayChangePlanFragment extends PrepayBaseFragment {


    private MFTextView planTextView;

    private MFTextView eyebrowTextView;

    private MFRecyclerView recyclerView;

    private MFTextView amountView;

    private MFTextView perMonthView;

    private MFTextView originalAmountView;

    private MFTextView saveAmountView;

    private MFTextView autoPayAmountView;

    private MFTextView linkTextView;
    private PrepayPageModel pageModel;
    private MFTextView messageView3;
    private RoundRectButton leftButton;

    private PrepayChangePlanModel changePlanModel;
    /**
     * Current-plan sub-model from the module map; most of the screen content and the link actions
     * are read from it.
     */
    private PrepayCurrentPlanPRModel changePlanPR;

    private PrepayChangePlanPageMapModel planPageMap;
    /**
     * Optional. When present, onSeePlanDetailsClicked publishes it directly instead of executing
     * the link action.
     */
    private PrepayExplorePlansDetailsPageModel explorePlansDetails;

    private ImageView checkMarkIcon;

    private ImageView autoPayCheckMarkIcon;

    private MFHeaderView headerView;

    public static PrepayChangePlanFragment newInstance(Parcelable response) {

        Bundle args = new Bundle();
        args.putParcelable("CHANGE_PLAN", response);
        PrepayChangePlanFragment orderConfirm = new PrepayChangePlanFragment();
        orderConfirm.setArguments(args);


        return orderConfirm;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Read under the same key that newInstance writes. The following lines dereference the
            // result, so it must be present whenever arguments exist.
            changePlanModel = getArguments().getParcelable("CHANGE_PLAN");
            pageModel  = changePlanModel.getPageModel();
            changePlanPR = changePlanModel.getModuleMap().getCurrentPlan();
            planPageMap =   changePlanModel.getPageMap();

            // The page map and its explore-details page are both optional, so explorePlansDetails
            // stays null when either one is missing.
            if(planPageMap != null) {
                explorePlansDetails = planPageMap.getExplorePlansDetailsPage();
                if(explorePlansDetails != null)
                    explorePlansDetails.setPage(explorePlansDetails.getPage());
            }
        }

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Views must be bound first, because the learn-more styling below uses messageView3 and
        // setupViews uses every bound view.
        bindViews(view);
        setHeaderTitle(changePlanModel.getPageModel().getTitle());
        setTitleText(changePlanModel.getModuleMap().getCurrentPlan().getTitle());
        setMessageText(changePlanModel.getModuleMap().getCurrentPlan().getMessage(),null);
        // The learn-more link is optional. When present, the header's message view is styled with
        // the link title using the link template, and a tap runs the Action through
        // executeLearnMoreAction.
        if (changePlanPR.getButtonMap() != null && changePlanPR.getButtonMap().get("learnMoreLink") != null) {
            final Action action = changePlanPR.getButtonMap().get("learnMoreLink");
            SpannableTextStyler.of(messageView3)
                    .setText(action.getTitle())
                    .applyTemplate(TextTemplate.TEXT_LINK)
                    .setOnClick(()->executeLearnMoreAction(action))
                    .finish();
        }
        setupViews();
    }

    private Unit executeLearnMoreAction(Action action) {
        getBasePresenter().executeAction(action);
        return null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if(pageModel != null)
            return pageModel.getAnalyticsData();
        else return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_change_plan;
    }

    @Override
    public String getPageType() {
        return changePlanModel.getPageModel().getPageType();
    }

    /**
     * Injects dependencies from the component found through the application context.
     */
    @Override
    public void injectFragment() {
        ((ComponentLocator3.componentOf(getContext().getApplicationContext()))).inject(this);

    }

    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        // messageView3 is the header's own message view rather than a view from this layout, so
        // the link styling lands in the header.
        messageView3 = headerView.getMessage();
        leftButton = (RoundRectButton)view.findViewById(AppResources10.Id.btn_left);
        linkTextView = (MFTextView)view.findViewById(AppResources10.Id.link);
        amountView = (MFTextView) view.findViewById(AppResources10.Id.amountView);
        perMonthView = (MFTextView) view.findViewById(AppResources10.Id.perMonthView);
        originalAmountView = (MFTextView) view.findViewById(AppResources10.Id.originalAmountView);
        planTextView = (MFTextView) view.findViewById(AppResources10.Id.plan_text_view);
        saveAmountView = (MFTextView) view.findViewById(AppResources10.Id.saveAmount);
        checkMarkIcon = (ImageView) view.findViewById(AppResources10.Id.checkMarkIcon);
        autoPayAmountView = (MFTextView) view.findViewById(AppResources10.Id.autoPayAmount);
        eyebrowTextView = (MFTextView) view.findViewById(AppResources10.Id.eyebrowTextView);
        autoPayCheckMarkIcon = (ImageView) view.findViewById(AppResources10.Id.autoPaycheckMarkIcon);

        recyclerView = (MFRecyclerView) view.findViewById(AppResources10.Id.recyclerview);
    }


    private void setupViews() {
        // Requires a PrimaryButton entry in the page model's button map. Its title becomes the
        // label, and a click executes that same Action.
        leftButton.setText(changePlanModel.getPageModel().getButtonMap().get("PrimaryButton").getTitle());
        leftButton.setButtonState(2);
        leftButton.setOnClickListener(this::onPrimaryButtonClicked);
        headerView.getDivider().setVisibility(View.GONE);
        planTextView.setTextWithVisibility(changePlanPR.getPlanTitle());
        eyebrowTextView.setTextWithVisibility(changePlanPR.getEyebrowText());
        // The description list is optional; without it the recycler view gets no layout manager or
        // adapter and stays empty.
        if (changePlanPR.getPlanDescriptions() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            PricingDescAdapter adapter = new PricingDescAdapter(getContext(), changePlanPR.getPlanDescriptions());
            recyclerView.setAdapter(adapter);
        }


        // Amount and label fill the price and per-month views, while the period text goes into
        // originalAmountView.
        if (changePlanPR.getAmountDetails() != null) {
            amountView.setText(changePlanPR.getAmountDetails().getAmount());
            perMonthView.setText(changePlanPR.getAmountDetails().getLabel());
            originalAmountView.setText(changePlanPR.getAmountDetails().getPeriod());
        }

        // Checked promos go to the auto pay row, the others to the savings row.
        if (changePlanPR.getPromoDetails() != null && !changePlanPR.getPromoDetails().isEmpty()) {
            // Each promo restyles the single row for its group, so the last promo in each group
            // wins. Example: promos [A unchecked, B checked, C unchecked] leave the savings row
            // showing C and the auto pay row showing B. A null or empty list leaves both rows as
            // laid out.
            for (SavePromoModel model : changePlanPR.getPromoDetails()) {
                if (model.isChecked()) {
                    styleOptionView(autoPayAmountView, autoPayCheckMarkIcon, model);
                    continue;
                }
                styleOptionView(saveAmountView, checkMarkIcon, model);
            }
        }

        // The see-plan-details link is appended as black clickable text only when the current
        // plan's button map contains it.
        if (changePlanPR.getButtonMap() != null && changePlanPR.getButtonMap().get("seePlanDetailsLink") != null) {
            LinkTextHelper.appendClickable(linkTextView, changePlanPR.getButtonMap().get("seePlanDetailsLink").getTitle(),
                    ResourceUtils2.getColor(getContext(), AppResources10.Color2.black),
                    ()->onSeePlanDetailsClicked());
        }

    }

    private void onPrimaryButtonClicked(View view) {
        getBasePresenter().executeAction(changePlanModel.getPageModel().getButtonMap().get("PrimaryButton"));
    }

    private void onSeePlanDetailsClicked() {
        // With an explore-details page, the current plan details are copied into it, the link
        // action is only logged, and the page is published as a response event. Otherwise the link
        // action is executed normally.
        if(explorePlansDetails!=null) {
            explorePlansDetails.setPlanDetails(changePlanModel.getModuleMap().getPlanDetails().getPlanDetails());
            getBasePresenter().logAction(changePlanPR.getButtonMap().get("seePlanDetailsLink"));
            getBasePresenter().publishResponseEvent(explorePlansDetails);
        }else
            getBasePresenter().executeAction(changePlanPR.getButtonMap().get("seePlanDetailsLink"));
    }



    private void styleOptionView(MFTextView textView, ImageView imageView, SavePromoModel model) {
        // A null model hides both the text and its check mark.
        if (model == null) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            return;
        }

        GradientDrawable shape = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // border, background and text colors must all be valid color strings.
        shape.setStroke(1, (Color.parseColor(model.getPromoBorderColor())));
        // Stroke width and corner radius are in pixels, giving a 1-pixel border with 2-pixel
        // corners at any screen density.
        shape.setCornerRadius(2);
        shape.setColor(Color.parseColor(model.getPromoBgColor()));

        textView.setBackgroundDrawable(shape);
        textView.setTextWithVisibility(model.getPromo());
        textView.setTextColor((Color.parseColor(model.getPromoTextColor())));

        // The check mark follows the model's checked flag. Through setupViews this keeps the
        // savings row icon hidden and shows the auto pay row icon.
        if (model.isChecked()) {
            imageView.setVisibility(View.VISIBLE);
        } else imageView.setVisibility(View.GONE);
    }
}
