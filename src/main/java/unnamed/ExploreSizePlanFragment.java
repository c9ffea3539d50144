/*
 * Shows plan cards in a pager, built from an explore-sizes response passed in the argument Bundle,
 * and keeps the selected plan in step with the visible page. bindModel, run from initFragment,
 * builds the header, the ExploreSizesPagerAdapter, the preselected page, the two action buttons
 * and the arrow that steps to the next card. onPageSelected then calls selectPlan on each swipe,
 * which updates the primary button state and the texts under the cards. The primary button submits
 * the visible plan's footer text through the presenter, first showing an empty-cart dialog when
 * its action asks for one. onLatestResponse resets currentIndex so a later bind starts from the
 * preselected plan.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceEmptyCartAlertPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceHeader;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixMatchExploreSizesResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePaginator;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlansData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreSizePlanFragment
        extends BaseProgressFragment2 implements  ViewPager.OnPageChangeListener, EmptyCartDialogFragment.EmptyCartListener {
    /**
     * The response travels in the argument Bundle as a Parcelable; loadFragmentArguments reads it
     * back under the same key.
     */
    public static ExploreSizePlanFragment newInstance(BaseResponse exploreSizeResponse) {
        ExploreSizePlanFragment fragment = new ExploreSizePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("exploreSizeResponse", exploreSizeResponse);
        fragment.setArguments(bundle);

        return fragment;
    }

    ActivateDeviceMixMatchExploreSizesResponseModel exploreSizeResponse;
    RelativeLayout exploreSizesLayout;

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;

    ViewPager planCardsViewPager;
    ActivateDeviceHeader header;

    View nextButton;

    ExploreSizesPagerAdapter pagerAdapter;

    /**
     * currentIndex is -1 until a plan is selected; an in-range value survives a rebind.
     * preselectedIndex is recomputed by initPlanSelection on each bind.
     */
    int currentIndex = -1;
    int preselectedIndex = 0;

    private ActivateDevicePlansData selectedPlan;
    private List<ActivateDevicePlansData> plansData;
    ExploreSizePresenter presenter;

    MFTextView bottomText;
    MFTextView kidsBottomText;
    MFTextView discountDescriptionText;

    ActivateDevicePaginator pageIndicator;

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (this.getArguments() != null) {
            this.exploreSizeResponse = this.getArguments().getParcelable("exploreSizeResponse");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        View exploreSizes =
                this.getLayout(AppResources10.Layout2.activate_device_explore_size_plan_fragment, (ViewGroup) view);

        this.header = (ActivateDeviceHeader) exploreSizes.findViewById(AppResources10.Id.header);
        this.exploreSizesLayout = (RelativeLayout) exploreSizes.findViewById(AppResources10.Id.activate_device_explore_sizes);
        this.bottomText = (MFTextView) exploreSizes.findViewById(AppResources10.Id.bottom_text);
        this.kidsBottomText = (MFTextView) exploreSizes.findViewById(AppResources10.Id.kids_bottom_text);
        this.nextButton = exploreSizes.findViewById(AppResources10.Id.next_button);

        this.planCardsViewPager = (ViewPager) exploreSizes.findViewById(AppResources10.Id.planCardsViewPager);
        // Without clipping to padding, the neighbouring cards draw into the side padding set in
        // bindModel and onPageSelected. With state saving off, the pager does not restore its own
        // page, so initPlanSelection sets it.
        this.planCardsViewPager.setClipToPadding(false);
        this.planCardsViewPager.setSaveEnabled(false);

        this.pageIndicator = (ActivateDevicePaginator) exploreSizes.findViewById(AppResources10.Id.circularPagerIndicator);
        this.discountDescriptionText = (MFTextView) exploreSizes.findViewById(AppResources10.Id.discountDescription);

        this.primaryButton = (RoundRectButton) exploreSizes.findViewById(AppResources10.Id.btn_right);
        this.secondaryButton = (RoundRectButton) exploreSizes.findViewById(AppResources10.Id.btn_left);

        // All views are looked up before super.initFragment, and bindModel runs only after it.
        super.initFragment(view);
        this.primaryButton.setSaveEnabled(false);
        this.primaryButton.setSaveFromParentEnabled(false);

        // View.IMPORTANT_FOR_ACCESSIBILITY_YES exists from API 16 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.planCardsViewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        this.bindModel(this.exploreSizeResponse);

        setRetainInstance(false);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public String getPageType() {
        return this.exploreSizeResponse != null ? this.exploreSizeResponse.getPageType() : "";
    }

    public void bindModel(final ActivateDeviceMixMatchExploreSizesResponseModel model) {
        // A null model leaves every view unbound.
        if (model == null) {
            ;
        } else {
            // The header is shown only when the page has a title; the subtitle is passed as it is.
            if (model.getPage().getTitle() != null) {
                this.header.setVisibility(View.VISIBLE);
                this.header.setModel(new HeadingText2(CommonUtils.notNull(model.getPage().getTitle()), model.getPage().getSubTitle()));
                this.header.setHideUnderLine(true);
                this.header.refresh();
            } else {
                this.header.setVisibility(View.GONE);
            }

            this.pagerAdapter = new ExploreSizesPagerAdapter(getFragmentManager(), model);
            this.plansData = model.getPlans();

            this.planCardsViewPager.setAdapter(this.pagerAdapter);
            // With two or more cards the pager gets 100 px of right padding so the next card peeks
            // in, and the next arrow is shown. With one card, the layout's padding and arrow
            // visibility stay as they are.
            if (this.pagerAdapter != null && this.pagerAdapter.getCount() > 1) {
                this.planCardsViewPager.setPadding(-10, 0, 100, 0);
                this.nextButton.setVisibility(View.VISIBLE);
            }

            // Removing before adding keeps repeated binds from registering this listener twice.
            this.planCardsViewPager.removeOnPageChangeListener(this);
            this.planCardsViewPager.addOnPageChangeListener(this);

            this.initPlanSelection(model);

            this.setupButtons(model);

            this.setupNextButton();
        }
    }

    /**
     * The preselected plan is the last one that is auto-pay or financed, because the loop keeps
     * overwriting the index. For plans [basic, auto-pay, financed] it is 2; with no such plan it
     * stays 0. An in-range currentIndex takes priority; otherwise currentIndex takes the
     * preselected value. A null or empty plan list leaves the selection and the page indicator
     * untouched.
     */
    private void initPlanSelection(ActivateDeviceMixMatchExploreSizesResponseModel model) {
        if (this.plansData != null && this.plansData.size() > 0) {
            this.preselectedIndex = 0;
            for (int i = 0; i < this.plansData.size(); i++) {
                if (this.plansData.get(i).isAutoPay() || this.plansData.get(i).isFinanced()) {
                    this.preselectedIndex = i;
                }
            }

            int index = preselectedIndex;

            if (0 <= currentIndex && currentIndex < this.plansData.size()) {
                index = currentIndex;
            } else {
                currentIndex = index;
            }

            planCardsViewPager.setCurrentItem(index);

            selectedPlan = model.getPlans().get(index);
            // selectPlan is called directly so the button state and bottom texts are set even when
            // the pager is already on this index.
            selectPlan(model.getPlans().get(index), index);

            initPageIndicator();
        }
    }

    private void setupNextButton() {
        // With accessibility on, focus moves to the pager first. The pager then advances one card
        // unless it is on the last one. For example, with three cards, a click on page 1 goes to
        // page 2, and a click on page 2 does nothing.
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int current = planCardsViewPager.getCurrentItem();

                AccessibilityManager manager = ((AccessibilityManager)getContext().getSystemService(Context.ACCESSIBILITY_SERVICE));
                if (manager.isEnabled()) {
                    View rootView = v.getRootView();
                    View viewById = rootView.findViewById(AppResources10.Id.planCardsViewPager);
                    viewById.requestFocus();
                }
                if (planCardsViewPager.getAdapter() != null && current + 1 < planCardsViewPager.getAdapter().getCount())
                    planCardsViewPager.setCurrentItem(current + 1, true);
            }
        });
    }

    private void setupButtons(final ActivateDeviceMixMatchExploreSizesResponseModel response) {
        if (response.getPage().getButtonByName("PrimaryButton") != null) {
            final ActionMapModel primaryActionMap = response.getPage().getButtonByName("PrimaryButton");
            primaryButton.setText(primaryActionMap.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown only when the action's page type equals
                    // "promoDiscountAlert", ignoring case, and the response has an empty-cart
                    // page; otherwise the plan is submitted directly.
                    if ("promoDiscountAlert".equalsIgnoreCase(CommonUtils.notNull(primaryActionMap.getPageType()))
                            && response.getEmptyCartAlertPage() != null) {
                        showConfirmationDialog(response);
                    } else {
                        performAction(primaryActionMap, response);
                    }
                }
            });
        } else {
            this.primaryButton.setVisibility(View.GONE);
        }

        if (response.getPage().getButtonByName("SecondaryButton") != null) {
            final ActionMapModel secondaryActionMap = response.getPage().getButtonByName("SecondaryButton");
            this.secondaryButton.setText(secondaryActionMap.getTitle());
            this.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(secondaryActionMap);
                }
            });
        } else {
            this.secondaryButton.setVisibility(View.GONE);
        }
    }

    private void performAction(ActionMapModel actionMapModel, ActivateDeviceMixMatchExploreSizesResponseModel response) {
        if (this.planCardsViewPager != null) {
            addAnalyticsData(actionMapModel, response);
            // The footer text comes from the plan on the pager's current page, not from
            // selectedPlan.
            presenter.submitPlan(actionMapModel, response.getPlans().get(planCardsViewPager.getCurrentItem()).getFooterText());
        }
    }

    private void addAnalyticsData(ActionMapModel actionMapModel, ActivateDeviceMixMatchExploreSizesResponseModel response) {
        final Map<String, String> logMap = new HashMap<>();
        // The products value is "plan;" followed by that footer text. The keys are written into
        // the action's own analytics map, so they stay on the action and are overwritten on each
        // submit.
        String products = "plan;" + response.getPlans().get(planCardsViewPager.getCurrentItem()).getFooterText();
        logMap.put("&&products", products);
        logMap.put("vzwi.mvmapp.planSelected","1");
        actionMapModel.getAnalyticsData().putAll(logMap);
    }

    public void showConfirmationDialog(ActivateDeviceMixMatchExploreSizesResponseModel response) {
        ActivateDeviceEmptyCartAlertPageModel page = response.getEmptyCartAlertPage();
        if (page != null) {
            // The first two links of the empty-cart page become the confirm and reject actions,
            // and their titles label the dialog buttons.
            ConfirmOperation operation = new ConfirmOperation(
                    page.getPageType(), page.getTitle(), page.getLinks().get(0), page.getLinks().get(1));
            operation.setMessage(page.getMessage());

            Action acceptAction = operation.getPrimaryAction();
            Action rejectAction = operation.getSecondaryAction();

            DataDialog dialogData = new DataDialog.Builder(operation.getConfirmationId(), operation.getTitle(), operation
                    .getMessage())
                    .okLabel(acceptAction.getTitle())
                    .cancelLabel(rejectAction.getTitle()).build();


            // The dialog reports back through this fragment's EmptyCartListener methods; only
            // onCancelClicked acts.
            EmptyCartDialogFragment fragment = EmptyCartDialogFragment.newInstance5(dialogData, this, page);
            fragment.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> info = new HashMap<>();

        if (exploreSizeResponse != null && exploreSizeResponse.getPage() != null && exploreSizeResponse.getPage()
                .getCustomFields() != null) {
            info.putAll(exploreSizeResponse.getPage().getCustomFields());
        }

        return info;
    }

    private void updatePrimaryButtonState(ActivateDevicePlansData plan) {
        // An auto-pay plan gets state 3 and any other plan state 2, but a list of exactly one plan
        // always gets state 2. For example, a single auto-pay plan ends at 2.
        if (plan.isAutoPay()) {
            this.primaryButton.setButtonState(3);
        } else {
            this.primaryButton.setButtonState(2);
        }

        if (plansData != null && plansData.size() == 1) {
            this.primaryButton.setButtonState(2);
        }
    }

    public void selectPlan(ActivateDevicePlansData plan, int index) {
        // Pagination is tracked only for indexes other than preselectedIndex, so neither the
        // initial selection nor a swipe back to the preselected card is tracked.
        if (index != this.preselectedIndex) {
            this.trackPagination(index, plan);
        }
        this.selectedPlan = plan;
        this.currentIndex = index;

        this.updatePrimaryButtonState(plan);

        if (plan.getAccessory() != null) {
            this.bottomText.setVisibility(View.VISIBLE);
            this.bottomText.setText(plan.getAccessory());
        } else {
            this.bottomText.setVisibility(View.GONE);
        }

        if (plan.getBottomMessage() != null) {
            this.kidsBottomText.setVisibility(View.VISIBLE);
            this.kidsBottomText.setText(plan.getBottomMessage());
        } else {
            this.kidsBottomText.setVisibility(View.GONE);
        }
    }

    private void trackPagination(int index, ActivateDevicePlansData plan) {
        // Builds a "paginate" page action carrying the plan's details map as its log map, and
        // hands it to the presenter for tracking only.
        OpenPageAction action = new OpenPageAction("", "paginate", "", "", "");
        action.setLogMap(plan.getDetailsMap());

        presenter.trackAction(action);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Cleared before the base class handles the response, so a rebind selects the preselected
        // plan again instead of the previous page.
        this.currentIndex = -1;

        super.onLatestResponse(baseResponse);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Plans are read from exploreSizeResponse, the same model bindModel used for the adapter,
        // so positions match the cards.
        this.selectPlan(this.exploreSizeResponse.getPlans().get(position), position);

        // On the last page the peek padding moves to the left side and the next button hides
        if (position + 1 == pagerAdapter.getCount()) {
            planCardsViewPager.setPadding(100, 0, -10, 0);
            nextButton.setVisibility(View.GONE);
        } else {
            planCardsViewPager.setPadding(-10, 0, 100, 0);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    protected void initPageIndicator() {
        // The holder ties the indicator to the pager so its dots follow the current page.
        ViewPagerHolder2 holder = new ViewPagerHolder2(this.planCardsViewPager, (short) 1);
        this.pageIndicator.setModel(holder);
        this.pageIndicator.refresh();
    }

    @Override
    public void onCancelClicked() {
        // Runs only when the empty-cart page has at least two links. The second link is submitted
        // through performAction, which also attaches the analytics data and the footer text of the
        // current card.
        if (exploreSizeResponse.emptyCartAlertPage != null && exploreSizeResponse.emptyCartAlertPage.getLinks() != null && exploreSizeResponse.emptyCartAlertPage.getLinks().size() > 1) {
            performAction(exploreSizeResponse.emptyCartAlertPage.getLinks().get(1), exploreSizeResponse);
        }
    }

    @Override
    public void onOkClicked(String title) {

    }
}
