package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The plan screen with one tab per plan action (my plan, international, ...). Each tab shows the
 * response MyPlanModel holds at its position; a tab without one yet loads its page when selected,
 * and the page that comes back (as a pop-and-update) is added to the model and shown.
 */
public class PlanListFragmentFactory extends BaseFragment {

    private static final String TAB_ACTIONS = "TAB_ACTIONS";
    private static final String PLAN_MODEL = "PLAN_MODEL";

    private ArrayList<Action> tabActions;
    private MyPlanModel planModel;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PlanPagerAdapter pagerAdapter;

    public static PlanListFragmentFactory newInstance(ArrayList<Action> tabActions, MyPlanModel planModel) {
        PlanListFragmentFactory fragment = new PlanListFragmentFactory();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TAB_ACTIONS, tabActions);
        args.putParcelable(PLAN_MODEL, planModel);
        fragment.setArguments(args);
        return fragment;
    }

    public static PlanListFragmentFactory create(ArrayList<Action> tabActions, MyPlanModel planModel) {
        return newInstance(tabActions, planModel);
    }

    public static PlanListFragmentFactory createFragment(ArrayList<Action> tabActions, MyPlanModel planModel) {
        return newInstance(tabActions, planModel);
    }

    @Override
    public void injectFragment() {
        ((ApplicationComponent) MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()))
                .injectPlanListFragmentFactory(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            tabActions = getArguments().getParcelableArrayList(TAB_ACTIONS);
            planModel = getArguments().getParcelable(PLAN_MODEL);
        }
        if (tabActions == null) {
            tabActions = new ArrayList<>();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.setup_plan_list_tabs;
    }

    @Override
    public String getPageType() {
        return planModel != null ? planModel.getPageType() : null;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        pagerAdapter = new PlanPagerAdapter(getChildFragmentManager(), planModel, tabActions);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A single tab needs no tab strip.
        tabLayout.setVisibility(tabActions.size() > 1 ? View.VISIBLE : View.GONE);
        if (planModel != null) {
            viewPager.setCurrentItem(planModel.getCurrentPosition());
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadTabIfNeeded(position);
            }
        });
        if (planModel != null && !tabActions.isEmpty()) {
            setHeaderName(planModel.getScreenHeading() != null ? planModel.getScreenHeading() : planModel.getHeader());
        }
    }

    /**
     * A tab whose page has not been loaded yet runs its action to fetch it.
     */
    private void loadTabIfNeeded(int position) {
        if (planModel == null || position < 0 || position >= tabActions.size()) {
            return;
        }
        planModel.setCurrentPosition(position);
        if (planModel.getResponseAt(position) == null) {
            executeAction(tabActions.get(position));
        }
    }

    /** A tab's page answered for this screen (no page of its type is open) is taken as a newer response. */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        onLatestResponse(baseResponse);
    }

    /**
     * A page loaded for one of the tabs is stored in the model at its tab and shown there.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        if (baseResponse == null || planModel == null || pagerAdapter == null) {
            return;
        }
        if (baseResponse instanceof MyPlanModel) {
            planModel = (MyPlanModel) baseResponse;
        } else {
            planModel.addResponse(baseResponse);
            planModel.setCurrentPosition(planModel.indexOfResponse(baseResponse));
        }
        if (getArguments() != null) {
            getArguments().putParcelable(PLAN_MODEL, planModel);
        }
        pagerAdapter.setPlanModel(planModel);
        viewPager.setCurrentItem(planModel.getCurrentPosition());
    }
}
