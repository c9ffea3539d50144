/*
 * Shows a guide of swipeable slides taken from the MiniGuideResponse in the arguments, with a page
 * indicator and a close button. While resumed it hides the activity toolbar and locks the
 * navigation drawer closed; onPause restores both. Each page change updates the indicator, logs a
 * paginate action and records the selected slide's action type. A back press, or destroying the
 * view while that recorded type is "back", posts a SupportAction asking to reopen the support
 * view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment holding the mini guide pages
 */
public class MiniGuideFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * The response is stored under BUNDLE and read back in loadFragmentArguments; no null check is
     * made here.
     */
    public static MiniGuideFragment newInstance(MiniGuideResponse miniGuideResponse) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE, miniGuideResponse);
        MiniGuideFragment fragment = new MiniGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.guide_fragment;
    }

    @Override
    public String getPageType() {
        // Falls back to a single space when no response has been loaded.
        return miniGuideResponse != null ? miniGuideResponse.getPageType() : " ";
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        miniGuideResponse = getArguments().getParcelable(BUNDLE);
    }

    @Override
    public void initFragment(View rootView) {
        setupSlider(rootView);
        setupPageIndicator(rootView);
        setupCloseButton(rootView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tagPageView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (slideAdapter != null) {
            setupSlider(getView());
            slideAdapter.notifyDataSetChanged();
            slidePager.setCurrentItem(currentPage);
        }
        hideToolbar();
        disableNavigationDrawer();
    }

    @Override
    public void onPause() {
        super.onPause();
        showToolbar();
        enableNavigationDrawer();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if(currentPage != position) {
            logPaginateAction(position + 1);
        }
        currentPage = position;
        pageIndicator.updatePageIndicator(position);
        updateLastAction(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a slide whose action type is "back" makes leaving the guide post the reopen event.
        if (isBackNavigation()) {
            publishReopenSupportEvent();
        }
    }

    private void setupSlider(View rootView) {
        slidePager = (ViewPager) rootView.findViewById(R.id.guideSlidePager);
        slideAdapter = new GuidePagerAdapter(getChildFragmentManager(), miniGuideResponse.getGuide());
        slidePager.setAdapter(slideAdapter);
        // Removing this listener before adding it keeps repeated setupSlider calls, one per
        // resume, from registering it twice.
        slidePager.removeOnPageChangeListener(this);
        slidePager.addOnPageChangeListener(this);
    }

    private void setupPageIndicator(View rootView) {
        pageIndicator = (MFViewPagerIndicator) rootView.findViewById(R.id.guideSlideIndicatorLinearLayout);
        pageIndicator.setIndicatorCount(miniGuideResponse.getGuide().size());
    }

    private void setupCloseButton(View rootView) {
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.closeGuideImageView);
        closeButton.setContentDescription(getString(R.string.close));
        setCloseClickListener(closeButton);
    }

    private void setCloseClickListener(final View closeButton) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the guide by popping the activity's back stack immediately.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
    }

    private void hideToolbar() {
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setVisibility(View.GONE);
    }

    private void showToolbar() {
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setVisibility(View.VISIBLE);
    }

    /**
     * The drawer lookup may return null in activities without it, and then nothing happens.
     */
    private void disableNavigationDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.activity_home_drawerLayout);
        if(drawerLayout != null){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void enableNavigationDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.activity_home_drawerLayout);
        if(drawerLayout != null){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    private boolean isBackNavigation() {
        return ACTION_TYPE_BACK.equals(lastActionType);
    }

    /**
     * The type is reset first, so a slide without an action leaves lastActionType null and
     * isBackNavigation false.
     */
    private void updateLastAction(int pageSelected) {
        lastActionType = null;
        Slide slide = miniGuideResponse.getGuide().getSlide(pageSelected);
        if (slide.getAction() != null) {
            lastActionType = slide.getAction().getActionType();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses always post the reopen event, after the base handling.
        super.onBackPressed();
        publishReopenSupportEvent();
    }

    private void publishReopenSupportEvent() {
        MobileFirstApplication.getLogHandler().d(TAG, "Publishing Reopen Support View Event");
        eventBus.post(new SupportAction("ACTION_ReOPEN_SUPPORT_VIEW"));
    }

    @Override
    public void tagPageView() {
        // Analytics calls are skipped when no reporter is set.
        if (analyticsUtil != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("vzdl.page.flowName", "miniguide");
            map.put("vzdl.page.flowType", "miniguide");
            analyticsUtil.trackPageView(getPageTypeWithSuffix(), map);
        }
    }

    public void logPaginateAction(int index) {
        if (analyticsUtil != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("vzdl.page.linkName", "Paginate");
            map.put("vzdl.page.pageLinkName", getPageTypeWithSuffix() + "|Paginate");
            map.put("vzdl.page.screenSwipeIndex", String.valueOf(index));
            analyticsUtil.trackAction("Paginate", map);
        }
    }

    /**
     * Appends the footnote, when present, straight after the page type with no separator, for both
     * the page view and paginate analytics.
     */
    private String getPageTypeWithSuffix() {
        if (miniGuideResponse.getFootnote() != null) {
            return getPageType() + miniGuideResponse.getFootnote();
        } else {
            return getPageType();
        }
    }

    private static final String TAG = "idw";
    private static final String ACTION_TYPE_BACK = "back";
    private static final String BUNDLE = "bundleMiniGuideResponse";

    protected AnalyticsReporter analyticsUtil;
    EventBus2 eventBus;
    private ViewPager slidePager;
    private GuidePagerAdapter slideAdapter;
    private MFViewPagerIndicator pageIndicator;
    /**
     * Selected slide index, 0-based and starting at 0. onResume uses it to restore the pager
     * position.
     */
    private int currentPage;
    private MiniGuideResponse miniGuideResponse;
    private String lastActionType;

}
