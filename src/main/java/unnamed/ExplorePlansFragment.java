/*
 * Shows a swipeable pager of prepay plans, with a page indicator, left and right arrows and one
 * primary button that acts on whichever plan is showing. The model comes from the fragment
 * arguments, and later from onLatestResponse, and feeds the pager adapter. Page changes update the
 * indicator, arrows, button and analytics. A primary button click builds a PlanActionRequest from
 * the current plan. It then either runs the plan's action through the presenter or, for popup
 * actions, shows one or more confirmation dialogs whose confirm button runs the dialog's own
 * primary action. currentPage and hideArrows carry state between the page callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Listens to its own ViewPager for page changes and to button clicks.
 */
public class ExplorePlansFragment extends PrepayBaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    protected PrepayPlanPresenter prepayPlanPresenter;
    private MFViewPagerIndicator pageIndicator;
    private PrepayExplorePlansModel explorePlansModel;
    private View leftIndicatorArrow;
    private View rightIndicatorArrow;
    private Button rightButton;
    private ViewPager explorePlansViewPager;
    private PlanDetailsPagerAdapter pagerAdapter;
    /**
     * Index of the last page the user selected; -1 means none yet, which makes selectInitialPage
     * look for a recommended plan instead of restoring a page.
     */
    private int currentPage = -1;
    /**
     * Set when the selected plan has a currency; onPageScrollStateChanged then keeps both arrows
     * gone after each scroll. As a static field it is shared by every instance of this fragment.
     */
    private static boolean hideArrows;

    public static ExplorePlansFragment newInstance(PrepayExplorePlansModel explorePlansModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXPLORE_PLANS_PAGE_LIST", explorePlansModel);
        ExplorePlansFragment explorePlanFragment = new ExplorePlansFragment();
        explorePlanFragment.setArguments(bundle);
        return explorePlanFragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the model stays null, and the later calls that read it would throw.
        if(getArguments() != null)
            explorePlansModel = getArguments().getParcelable("EXPLORE_PLANS_PAGE_LIST");
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_explore_plan_slider_fragment;
    }

    @Override
    public String getPageType() {
        return explorePlansModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        leftIndicatorArrow = view.findViewById(R.id.left_indicator_arrow);
        rightIndicatorArrow = view.findViewById(R.id.right_indicator_arrow);
        explorePlansViewPager = (ViewPager) view.findViewById(R.id.explorePlansViewPager);
        // Turning off clip-to-padding together with the 40dp right padding lets the next plan's
        // card show at the right edge.
        explorePlansViewPager.setClipToPadding(false);
        int padding = CommonUtils.dpToPx(getContext(), 40);
        explorePlansViewPager.setPadding(0, 0, padding, 0);
        // Stops the ViewPager from restoring its own saved position, so the page shown comes only
        // from selectInitialPage.
        explorePlansViewPager.setSaveEnabled(false);
        explorePlansViewPager.addOnPageChangeListener(this);
        rightButton = (Button) view.findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        pageIndicator = (MFViewPagerIndicator) view.findViewById(R.id.circularPagerIndicator);
        // The details page is passed to the adapter only when the page map has one; otherwise the
        // adapter gets null.
        if (explorePlansModel.getPageMap() != null && explorePlansModel.getPageMap().getDetailsPage() != null) {
            pagerAdapter = new PlanDetailsPagerAdapter(explorePlansModel.getModuleMap().getModuleModel().getPlans(), getChildFragmentManager(), explorePlansModel.getPageMap().getDetailsPage());
        } else {
            pagerAdapter = new PlanDetailsPagerAdapter(explorePlansModel.getModuleMap().getModuleModel().getPlans(), getChildFragmentManager(), null);
        }
        explorePlansViewPager.setAdapter(pagerAdapter);
        // Default button text from the page's button map; onPageSelected later replaces it with
        // the text of the selected plan's own primary action when it has one.
        primaryButton.setText(explorePlansModel.getPageModel().getButtonMap().get("PrimaryButton").getTitle());

        // Sets the button state for the first plan before any page is selected, because no
        // selection callback has run yet.
        updatePrimaryButton(0);

        initPageIndicator();
        // Runs last so that the page change it causes reaches a listener, indicator and button
        // that are already set up.
        selectInitialPage();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (explorePlansModel.getPageModel() != null) {
            return explorePlansModel.getPageModel().getAnalyticsData();
        } else {
            return null;
        }
    }

    // Restores the last selected page, otherwise jumps to the first recommended plan.
    private void selectInitialPage() {
        // Example: for plans [A, B recommended, C recommended] on first load, page 1 (B) is
        // chosen; if none is recommended, the pager stays on its default item.
        int initialPage;
        if(currentPage == -1) {
            initialPage = -1;
            for (int i = 0; i < explorePlansModel.getModuleMap().getModuleModel().getPlans().size(); i++) {
                if (explorePlansModel.getModuleMap().getModuleModel().getPlans().get(i).isRecommended()) {
                    initialPage = i;
                    break;
                }
            }
            if (initialPage != -1) explorePlansViewPager.setCurrentItem(initialPage);
        }else{
            explorePlansViewPager.setCurrentItem(currentPage);
        }
    }

    private void initPageIndicator() {
        // A single plan needs no indicator, and the arrows are not brought to the front.
        if (explorePlansModel.getModuleMap().getModuleModel().getPlans().size() == 1) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setSticky(R.drawable.sticky_background, 0);
            pageIndicator.setIndicatorCount(explorePlansModel.getModuleMap().getModuleModel().getPlans().size());
            pageIndicator.updatePageIndicator(0);
            // Brings the arrows to the front so they are drawn over the indicator.
            rightIndicatorArrow.bringToFront();
            leftIndicatorArrow.bringToFront();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the selection so that selectInitialPage and onPageScrollStateChanged can use it
        // later.
        pageIndicator.updatePageIndicator(position);
        currentPage = position;

        updatePrimaryButton(position);

        int padding = CommonUtils.dpToPx(getContext(), 40);
        // On the last page the arrows swap and the padding moves to the left, so the previous plan
        // shows instead. Example: with 3 plans, position 2 hides the right arrow, shows the left
        // one and pads 40dp on the left.
        if (position == explorePlansModel.getModuleMap().getModuleModel().getPlans().size() - 1) {
            rightIndicatorArrow.setVisibility(View.INVISIBLE);
            leftIndicatorArrow.setVisibility(View.VISIBLE);
            explorePlansViewPager.setPadding(padding, 0, 0, 0);
        } else {
            rightIndicatorArrow.setVisibility(View.VISIBLE);
            leftIndicatorArrow.setVisibility(View.INVISIBLE);
            explorePlansViewPager.setPadding(0, 0, padding, 0);
        }

        PrepayExplorePlanModel model = explorePlansModel.getModuleMap().getModuleModel().getPlans().get(position);

        // A plan with a non-empty currency hides both arrows, overriding the choice just made
        // above, and sets hideArrows so the scroll callback keeps them hidden.
        if(model != null && StringUtils2.isNotEmpty(model.getCurrency())) {
            rightIndicatorArrow.setVisibility(View.GONE);
            leftIndicatorArrow.setVisibility(View.GONE);
            hideArrows = true;
        }else{
            hideArrows = false;
        }

        // When the plan has its own primary action, its title and disabled flag replace what
        // updatePrimaryButton set: state 3 if the action is disabled, otherwise 2.
        if(model != null && model.getButtonMap() != null && model.getButtonMap().get("PrimaryButton") != null) {
            Action primaryAction = model.getButtonMap().get("PrimaryButton");
            primaryButton.setText(primaryAction.getTitle());
            if(primaryAction.isDisableAction()){
                primaryButton.setButtonState(3);
            }else{
                primaryButton.setButtonState(2);
            }
        }

        trackPageSwipe(Integer.valueOf(position), explorePlansModel);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // While dragging or settling only the right arrow is hidden. Once idle, both arrows are
        // restored except on the last page, where onPageSelected already set them.
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
            rightIndicatorArrow.setVisibility(View.INVISIBLE);
        } else if (currentPage != explorePlansModel.getModuleMap().getModuleModel().getPlans().size() - 1) {
            rightIndicatorArrow.setVisibility(View.VISIBLE);
            leftIndicatorArrow.setVisibility(View.INVISIBLE);
        }

        if(hideArrows){
            rightIndicatorArrow.setVisibility(View.GONE);
            leftIndicatorArrow.setVisibility(View.GONE);
        }
    }

    private void trackPageSwipe(Integer position, PrepayExplorePlansModel model) {

        // Keys are filled only when a model is given; the header title is read from the model in
        // either case.
        HashMap<String, Object> logMap = new HashMap<>();
        if (model != null) {

            PrepayExplorePlanModel explorePlanModel = model.getModuleMap().getModuleModel().getPlans().get(position);
            String pageType = model.getPageModel().getPageType();

            // Example: position 2, plan title "Plan X", page type "p" gives linkName "2:Plan X",
            // pageLinkName "p|2:Plan X" and screenSwipeIndex "2".
            logMap.put("vzdl.page.linkName", position.toString() + ":" + explorePlanModel.getTitle());
            logMap.put("vzdl.page.pageLinkName", pageType + "|" + position.toString() + ":" + explorePlanModel.getTitle());
            logMap.put("vzdl.page.screenSwipeIndex", position.toString());
        }

        String title = model.getPageModel().getHeader();

        getAnalyticsUtil().trackAction(title, logMap);
    }

    private void updatePrimaryButton(int pageNumber) {
        // The button is enabled only when the plan's subheadline is exactly the string "true"
        // (case-sensitive); any other value gives state 3 and a disabled button.
        if (explorePlansModel.getModuleMap().getModuleModel().getPlans().get(pageNumber).getSubheadline().equals("true") ) {
            primaryButton.setButtonState(2);
            primaryButton.setActivated(true);
        } else {
            primaryButton.setButtonState(3);
            primaryButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the primary button starts an action; any other view passed to this listener does
        // nothing here.
        if (view == primaryButton) {
            PrepayExplorePlanModel prepayPlanModel = explorePlansModel.getModuleMap().getModuleModel().getPlans().get(explorePlansViewPager.getCurrentItem());
            executePlanAction(buildActionParams(), prepayPlanModel);
        }
    }

    private PlanActionRequest buildActionParams() {
        PlanActionRequest action = new PlanActionRequest();
        // The request carries the current plan's headline as its title, and copies link text and
        // start and end dates only when they are non-null.
        action.setTitle(explorePlansModel.getModuleMap().getModuleModel().getPlans().get(explorePlansViewPager.getCurrentItem()).getHeadline());

        PrepayExplorePlanModel model = explorePlansModel.getModuleMap().getModuleModel().getPlans().get(explorePlansViewPager.getCurrentItem());

        if(model.getLinkText() != null){
            action.setLinkText(model.getLinkText());
        }

        if(model.getStartDate() != null){
            action.setStartDate(model.getStartDate());
        }

        if(model.getEndDate() != null){
            action.setEndDate(model.getEndDate());
        }

        return action;
    }

    private void executePlanAction(PlanActionRequest actionRequest, PrepayExplorePlanModel model) {

        // A plan with no button map does nothing at all, not even a presenter call.
        if (model.getButtonMap() == null) return;
        Action action = model.getButtonMap().get("PrimaryButton");

        // Copies the plan's extra parameters onto its primary action so that any path below sends
        // them with it.
        if (model.getExtraParameters() != null && action != null) {
            action.setExtraParams(model.getExtraParameters());
        }

        if (explorePlansModel.getPageMap() != null) {

            PrepayExplorePlanModel prepayPlanModel = explorePlansModel.getModuleMap().getModuleModel().getPlans().get(explorePlansViewPager.getCurrentItem());

            Action primaryAction;

            // For one specific page type, the current pager item's own primary action is used;
            // otherwise the action from the plan passed in is used.
            if(prepayPlanModel.getButtonMap() != null && prepayPlanModel.getButtonMap().get("PrimaryButton") != null && explorePlansModel.getPageModel().getPageType().equalsIgnoreCase("databoost2020PR")){
                primaryAction = prepayPlanModel.getButtonMap().get("PrimaryButton");
            }else{
                primaryAction = action;
            }

            String actionType = primaryAction.getActionType();

            PrepayExplorePlansPageMapModel pageMapModel = explorePlansModel.getPageMap();

            // A popup first goes through the tag-based routing, then through the page-type
            // routing, and each of them may show a confirmation dialog. Any other action type is
            // run directly.
            if (actionType.equalsIgnoreCase("popup")) {

                routeConfirmation(primaryAction, prepayPlanModel, pageMapModel, actionRequest);

                if(primaryAction.getExtraParams() != null && pageMapModel.getSecondConfirmOperation() != null){
                    // Hands the action's extra parameters to the second confirmation's primary
                    // action, so that confirming that dialog sends them too.
                    pageMapModel.getSecondConfirmOperation().getPrimaryAction().setExtraParams(primaryAction.getExtraParams());
                }

                routePopupAction(primaryAction, prepayPlanModel, pageMapModel, actionRequest);

            } else {
                // Runs the plan's action, not primaryAction, even when the page-type branch above
                // picked another one.
                prepayPlanPresenter.executeAction(action, actionRequest);
            }

        } else {
            prepayPlanPresenter.executeAction(action, actionRequest);
        }
    }

    // Picks the confirmation dialog to show based on the selected plan's tag.
    private void routeConfirmation(Action action, PrepayExplorePlanModel selectedPlan, PrepayExplorePlansPageMapModel pageMap, PlanActionRequest actionRequest){
        // A null tag becomes the empty string because switching on a null String throws a
        // NullPointerException. An empty or unmatched tag shows no dialog.
        if(selectedPlan.getTag() == null) selectedPlan.setTag("");
        switch (selectedPlan.getTag()) {
            case "confirmPlanMergeLineMFGFModalPR":
                if (pageMap.getConfirmOperation() != null) {
                    showConfirmation(pageMap.getConfirmOperation(), actionRequest);
                }

                break;

            case "confirmPlanMergeLineModalPR":
            case "addFundsForDataPR":
                if (pageMap.getSecondConfirmOperation() != null) {
                    showConfirmation(pageMap.getSecondConfirmOperation(), actionRequest);
                }

                break;

            case "confirmPurchaseDataPR":
                // Runs only when the action's page type is the same tag. The placeholder in the
                // message is replaced with the plan's duration before the dialog is shown.
                if (pageMap.getConfirmOperation() != null && action.getPageType().equalsIgnoreCase("confirmPurchaseDataPR")) {
                    String unit = selectedPlan.getDuration();
                    String message = pageMap.getConfirmOperation().getMessage();

                    pageMap.getConfirmOperation().setMessage(message.replace("$#DATACOST#", unit));

                    showConfirmation(pageMap.getConfirmOperation(), actionRequest);
                }

                break;
        }
    }

    private void routePopupAction(Action action, PrepayExplorePlanModel selectedPlan, PrepayExplorePlansPageMapModel pageMap, PlanActionRequest actionRequest) {
        if (action.getActionType().equalsIgnoreCase("popup")) {
            // When the action's page type matches the first confirmation's page type, that dialog
            // gets the action's extra parameters and the plan's unit in its message. Otherwise the
            // second confirmation is shown if there is one.
            if (pageMap.getConfirmOperation() != null && action.getPageType().equalsIgnoreCase(pageMap.getConfirmOperation().getPageType())) {
                String unit = selectedPlan.getUnit();
                String message = pageMap.getConfirmOperation().getMessage();
                pageMap.getConfirmOperation().getPrimaryAction().setExtraParams(action.getExtraParams());
                pageMap.getConfirmOperation().setMessage(message.replace("$#DATACOST#", unit));

                showConfirmation(pageMap.getConfirmOperation(), actionRequest);
            } else if (pageMap.getSecondConfirmOperation() != null) {
                showConfirmation(pageMap.getSecondConfirmOperation(), actionRequest);
            }
        }
    }

    private void showConfirmation(final ConfirmOperation operation, final PlanActionRequest actionRequest) {
        PrepayDialogFactory.showConfirmationDialog(this, operation, "EXPLORE_PLANS_PAGE_LIST", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                // Confirming runs the dialog's own primary action, not the plan's, with the
                // request built at click time.
                prepayPlanPresenter.executeAction(operation.getPrimaryAction(), actionRequest);
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                handleCancel(operation, dialogFragment);
            }
        });
    }

    private void handleCancel(final ConfirmOperation operation, BaseDialogFragment dialogFragment) {

        // Cancelling logs the secondary action, with its title as the link name, only if the
        // operation has one. The dialog is dismissed in every case.
        Action secondaryAction = operation.getSecondaryAction();
        if (secondaryAction != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("vzdl.page.linkName", secondaryAction.getTitle());
            secondaryAction.setLogMap(params);
            prepayPlanPresenter.logAction( secondaryAction);
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof PrepayExplorePlansModel) {
            // Replaces the whole model, then gives the adapter the new plans and the details page,
            // if any, the same way initFragment does.
            explorePlansModel = (PrepayExplorePlansModel) baseResponse;
            if (explorePlansModel.getPageMap() != null && explorePlansModel.getPageMap().getDetailsPage() != null) {
                pagerAdapter.updateData(explorePlansModel.getModuleMap().getModuleModel().getPlans(), explorePlansModel.getPageMap().getDetailsPage());
            } else {
                pagerAdapter.updateData(explorePlansModel.getModuleMap().getModuleModel().getPlans(), null);
            }

            primaryButton.setText(explorePlansModel.getPageModel().getButtonMap().get("PrimaryButton").getTitle());

            // Refreshes the button for the page still showing, then selectInitialPage goes back to
            // the last selected page, or to the first recommended plan if the user never selected
            // one.
            updatePrimaryButton(explorePlansViewPager.getCurrentItem());
            selectInitialPage();
        }
    }
}
