package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingViewModel;

/**
 * Rewards landing screen: the tabs of the landing view model (choose, use, track rewards and the
 * like) in a view pager, opened on the tab of the response's page type. A new view model posted by
 * the use and track presenters replaces the pages.
 */
public class SessionFlags extends BaseFragment {

    private static final String ARG_RESPONSE = "REWARDS_LANDING_RESPONSE";

    private RewardsLandingResponse response;
    private RewardsLandingViewModel viewModel;
    private RewardsLandingPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static Fragment newInstance(RewardsLandingResponse response) {
        SessionFlags fragment = new SessionFlags();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.rewards_landing_fragment;
    }

    @Override
    public String getPageType() {
        return response != null ? response.getPageType() : null;
    }

    @Override
    protected void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            response = getArguments().getParcelable(ARG_RESPONSE);
            viewModel = response != null ? response.getViewModel() : null;
        }
    }

    @Override
    protected void initFragment(View rootView) {
        super.initFragment(rootView);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.container);
        if (viewModel != null) {
            showTabs(viewModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getStickyEventBus().isRegistered(this)) {
            getStickyEventBus().register(this);
        }
    }

    @Override
    public void onPause() {
        getStickyEventBus().unregister(this);
        super.onPause();
    }

    /**
     * A use or track rewards response brings a new landing view model: its tabs replace the
     * current pages.
     */
    public void onEventMainThread(RewardsLandingViewModelHolder holder) {
        if (holder.getViewModel() != null && viewPager != null) {
            viewModel = holder.getViewModel();
            showTabs(viewModel);
        }
    }

    private void showTabs(RewardsLandingViewModel model) {
        pagerAdapter = new RewardsLandingPagerAdapter(getChildFragmentManager(), model);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        Action currentTab = model.findCurrentTab();
        if (currentTab != null) {
            viewPager.setCurrentItem(model.getTabPosition(currentTab));
        }
    }
}
