/*
 * Shows the shop plans as a horizontally swiped pager, one page per plan, with a dot paginator,
 * edge arrows and a primary button. The parceled ExplorePlansModelPRS supplies the plans, the
 * details page handed to the pager adapter, and the button action. initFragment builds the views
 * and opens on the first unlimited plan. The page-change callbacks then keep the arrows, pager
 * padding, button state and swipe analytics in step with the selected plan. A newer model arriving
 * through onLatestResponse replaces the plans in place, and pressing the primary button submits
 * its action with the selected plan's tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic.MFShopPaginator;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansModelPRS;

import java.util.HashMap;

public class ExplorePlansFragment2 extends ShopBaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private View leftArrow;
    private View rightArrow;
    private MFShopPaginator paginator;
    private PlanFeaturesPagerAdapter plansAdapter;
    private ViewPager plansViewPager;
    private ExplorePlansModelPRS plansModel;
    /**
     * Index of the last selected page; it starts at 0, is set only in onPageSelected, and also
     * drives the arrow logic in onPageScrollStateChanged.
     */
    private int currentPage;

    AnalyticsReporter analyticsUtil;

    /**
     * Sends both the paginate analytics action and the primary button submission.
     */
    protected TextActionPresenter actionPresenter2;

    protected RoundRectButton secondaryButton;
    protected RoundRectButton primaryButton;
    /**
     * Found by the same btn_right id as primaryButton, so it is the same view.
     */
    private Button rightButtonView;

    public static ExplorePlansFragment2 newInstance(ExplorePlansModelPRS explorePlansModelPRS) {
        Bundle parameters = new Bundle();
        // Key also read back by loadFragmentArguments.
        parameters.putParcelable("EXPLORE_PLANS_PAGE_LIST", explorePlansModelPRS);

        ExplorePlansFragment2 plansFragment = new ExplorePlansFragment2();
        plansFragment.setArguments(parameters);
        return plansFragment;
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext()
                        .getApplicationContext())
                .inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            plansModel = getArguments().getParcelable("EXPLORE_PLANS_PAGE_LIST");
        }
    }

    @Override
    public String getPageType() {
        // Requires the model restored by loadFragmentArguments.
        return plansModel.getPageType();
    }

    @Override
    public void initFragment(View baseLayout) {
        // Gets the slider layout for the base layout; every view below is found in it.
        View plansLayout = getLayout(ResourceIds5.Layout2.prs_explore_plan_slider_fragment, (ViewGroup) baseLayout);

        secondaryButton = (RoundRectButton) plansLayout.findViewById(ResourceIds5.Id.btn_left);
        primaryButton = (RoundRectButton) plansLayout.findViewById(ResourceIds5.Id.btn_right);

        leftArrow = plansLayout.findViewById(ResourceIds5.Id.left_indicator_arrow);
        rightArrow = plansLayout.findViewById(ResourceIds5.Id.right_indicator_arrow);

        plansViewPager = (ViewPager) plansLayout.findViewById(ResourceIds5.Id.explorePlansViewPager);

        //explore plans items will have default padding and 40 padding from right position
        plansViewPager.setClipToPadding(false);
        // 40 dp converted to pixels; onPageSelected later moves this same amount between the right
        // and left side.
        int padding = MfViewHelper.dpToPx(getContext(), 40);
        plansViewPager.setPadding(0, 0, padding, 0);
        // The pager does not restore its own saved state, so its position comes from
        // scrollToSelectedPlan instead.
        plansViewPager.setSaveEnabled(false);
        // Registered before scrollToSelectedPlan, so jumping to the unlimited plan fires
        // onPageSelected and updates the button, arrows and padding.
        plansViewPager.addOnPageChangeListener(this);

        rightButtonView = (Button)plansLayout.findViewById(ResourceIds5.Id.btn_right);
        // The listener is set through this reference, but because it is the primaryButton view,
        // onClick's check view == primaryButton matches it.
        rightButtonView.setOnClickListener(this);

        paginator = (MFShopPaginator) plansLayout.findViewById(ResourceIds5.Id.circularPagerIndicator);
        // The adapter gets the plans list and the page map's details page, and builds its pages
        // with the child fragment manager.
        plansAdapter = new PlanFeaturesPagerAdapter(plansModel.getModuleMap().getPlansModule().getPlans(),
                getChildFragmentManager(), plansModel.getPageMap().getDetailsPage());

        plansViewPager.setAdapter(plansAdapter);
        // Title of the PrimaryButton action; the plans page's button map must contain that key.
        primaryButton.setText(plansModel.getPlansPage().getButtonMap().get("PrimaryButton").getTitle());
        // Starts matched to plan 0; if scrollToSelectedPlan then moves the pager, onPageSelected
        // updates it again.
        updatePrimaryButton(0);

        initPageIndicator();
        scrollToSelectedPlan();
        // The base setup runs last, after the slider is fully built.
        super.initFragment(baseLayout);
    }

    private void scrollToSelectedPlan() {
        int unlimitedPlanIndex = -1;
        // Picks the first plan flagged unlimited; for plans [A, B unlimited, C unlimited] it
        // selects index 1.
        for (int i = 0; i < plansModel.getModuleMap().getPlansModule().getPlans().size(); i++) {
            if (plansModel.getModuleMap().getPlansModule().getPlans().get(i).getUnlimited()) {
                unlimitedPlanIndex = i;
                break;
            }
        }

        // With no unlimited plan the pager keeps its current item.
        if (unlimitedPlanIndex != -1) {
            plansViewPager.setCurrentItem(unlimitedPlanIndex);
        }
    }

    private void initPageIndicator() {
        // A single plan needs no page dots, so the paginator takes no space at all.
        if (plansModel.getModuleMap().getPlansModule().getPlans().size() == 1) {
            paginator.setVisibility(View.GONE);
        } else {
            // setup viewpager with paging indicators
            ViewPagerHolder viewPagerHolder = new ViewPagerHolder(plansViewPager, (short) 1);
            paginator.setModel(viewPagerHolder);
            paginator.setupIndicator();

            // Both arrows are raised above their sibling views in drawing order.
            rightArrow.bringToFront();
            leftArrow.bringToFront();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        updatePrimaryButton(currentPage);
        int padding = MfViewHelper.dpToPx(getContext(), 40);

        // On the last plan the right arrow hides, the left shows and the padding moves to the left
        // edge. Because clipping to padding is off, the padded side shows part of the neighbouring
        // plan, so the previous plan peeks in from the left.
        if(currentPage == plansModel.getModuleMap().getPlansModule().getPlans().size() - 1) {
            rightArrow.setVisibility(View.INVISIBLE);
            leftArrow.setVisibility(View.VISIBLE);
            plansViewPager.setPadding(padding, 0, 0, 0);
        }else {
            rightArrow.setVisibility(View.VISIBLE);
            leftArrow.setVisibility(View.INVISIBLE);

            // On any other plan the padding stays on the right, where the next plan peeks in.
            plansViewPager.setPadding(0, 0, padding, 0);
        }

        trackPageSwipe(currentPage);
    }

    private void trackPageSwipe(int index) {
        OpenPageAction openPageAction = new OpenPageAction("", "paginate",
                "", "", "");

        HashMap<String, String> map2 = new HashMap<>();
        // The swipe index is 1-based: selecting page 0 reports "1".
        map2.put("vzwi.mvmapp.screenSwipeIndex", Integer.toString(index + 1));
        map2.put("vzwi.mvmapp.LinkName", "paginate");

        // The page link is added only when the plans page has a string map; a pageName of "plans"
        // gives "plans|paginate".
        if (plansModel != null && plansModel.getPlansPage() != null
                && plansModel.getPlansPage().getStringMap() != null) {
            map2.put("vzwi.mvmapp.pageLink",
                    plansModel.getPlansPage().getStringMap().get(
                            "pageName")
                            + "|paginate");
        }
        openPageAction.setLogMap(map2);
       actionPresenter2.trackAction(openPageAction);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // While a swipe is in progress the right arrow is hidden. Once idle, it returns, with the
        // left arrow hidden, unless the last plan is selected, where onPageSelected has already
        // set both arrows.
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else if (currentPage != plansModel.getModuleMap().getPlansModule().getPlans().size() - 1){
            rightArrow.setVisibility(View.VISIBLE);
            leftArrow.setVisibility(View.INVISIBLE);
        }
    }

    private void updatePrimaryButton(int selectedPosition) {
        // A plan whose footer is the string "true" gets button state 2 and is activated. Any other
        // footer, null included, gives state 3 and disables the button. The footer is the plan's
        // bottom text, set in ExplorePlansResponseConverter.
        if ("true".equals(plansModel.getModuleMap().getPlansModule().getPlans().get(selectedPosition).getFooter())) {
            primaryButton.setButtonState(2);
            primaryButton.setActivated(true);
        } else {
            primaryButton.setButtonState(3);
            primaryButton.setEnabled(false);
        }

    }

    @Override
    public void onClick(View view) {
        if(view == primaryButton) {
            // Tag of the plan currently shown, read from the pager's current item, and submitted
            // with the PrimaryButton action.
            String planTag = plansModel.getModuleMap().getPlansModule().getPlans().get(plansViewPager.getCurrentItem()).getPlanTag();
            actionPresenter2.submitWithText(plansModel.getPlansPage().getButtonMap().get("PrimaryButton"),planTag );
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Other response types are ignored. A new model replaces the adapter's plans, scrolls to
        // the first unlimited plan, then matches the button to the displayed page.
        if (response instanceof ExplorePlansModelPRS) {
            plansModel = (ExplorePlansModelPRS) response;
            plansAdapter.setPlans(plansModel.getModuleMap().getPlansModule().getPlans(), plansModel.getPageMap()
                    .getDetailsPage());
            primaryButton.setText(plansModel.getPlansPage().getButtonMap().get("PrimaryButton")
                    .getTitle());
            scrollToSelectedPlan();
            // Needed because scrollToSelectedPlan fires onPageSelected only when the page actually
            // changes, which it does not when the unlimited plan is already shown.
            updatePrimaryButton(plansViewPager.getCurrentItem());
        }
    }
}
