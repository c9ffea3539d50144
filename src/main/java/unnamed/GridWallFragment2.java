/*
 * Shows a tabbed grid wall whose tabs, header and page model come from a ShopGridWallResponseModel
 * parcelled under "gridwall". A ViewPager backed by GridWallPagerAdapter2 is fed the tabs and a
 * response map, and a TabLayout is linked to it. loadFragmentArguments or onLatestResponse must
 * set gridwallResponse before initFragment reads it, and onResume relies on the tabs and pager
 * that initFragment creates. Tab changes send analytics and record completed steps in the
 * VisitUsSession singleton, keyed by the offer id plus the tab title. skipTracking, driven by the
 * session's auto-renew flag, decides whether a tab change is also tracked as an action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridWallFragment2 extends ProgressContainerFragment {

    private List<GridwallActionMapModel> tabs;
    private String header;
    private Map<String, BaseResponse> responseMap = new HashMap<>();
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private GridWallPagerAdapter2 pagerAdapter;
    private boolean skipTracking;
    private PageModel pageModel;
    private ShopGridWallResponseModel gridwallResponse;
    private int lastPosition = 0;

    /**
     * Only the response model goes into the arguments; the response map lives only in the field,
     * and the header set here is replaced in initFragment by the response's own header.
     */
    public static GridWallFragment2 newInstance(Map<String, BaseResponse> responseMap,
            List<GridwallActionMapModel> tabs, String header, PageModel pageModel,
            ShopGridWallResponseModel gridwallResponse) {
        GridWallFragment2 fragment = new GridWallFragment2();
        fragment.setResponseMap(responseMap);
        Bundle bundle = new Bundle();
        bundle.putParcelable("gridwall", gridwallResponse);
        fragment.setArguments(bundle);
        fragment.setHeader(header);

        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Assumes arguments were set, as newInstance does; the cast fails if another Parcelable
        // type is stored under "gridwall".
        gridwallResponse = (ShopGridWallResponseModel) getArguments().getParcelable("gridwall");
    }

    @Override
    public void onResume() {
        updateSkipFlag();
        super.onResume();
        // Selects the tab whose title equals the response's selected tab id; if several titles
        // match, the last one wins, and if none match the current page is kept.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getTitle().equals(gridwallResponse.getSelectedTabId())) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void injectFragment() {

        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the fragment comes back from the back stack, the layout is inflated again and only
        // the superclass setup runs, not this class's initFragment.
        if (isPopbackStack()) {
            getLayout(AppResources10.Layout2.fragment_grid_wall, (ViewGroup) getView());
            super.initFragment(getView());
        }
    }

    @Override
    public void initFragment(View rootView) {
        setTabs(gridwallResponse.getTabs());
        setHeader(gridwallResponse.getHeader());
        setPageModel(gridwallResponse.getPage());
        VisitUsSession.getInstance().setGridwallActions(gridwallResponse.getTabs());
        View layout = getLayout(AppResources10.Layout2.fragment_grid_wall, (ViewGroup) rootView);
        setTitle(header);
        // The header doubles as the offer id, which prefixes every completed-step key recorded
        // below.
        VisitUsSession.getInstance().setOfferId(header);
        tabLayout = layout.findViewById(AppResources10.Id.grid_wall_default_tabs);
        mViewPager = layout.findViewById(AppResources10.Id.grid_wall_viewpager);
        pagerAdapter = new GridWallPagerAdapter2(getContext(), getChildFragmentManager(), responseMap, tabs);
        mViewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(mViewPager);

        // Only a case-insensitive "true" hides the tab strip; the pages can still be swiped.
        if ("true".equalsIgnoreCase(gridwallResponse.getPage().getPreOrderFlow())) {
            tabLayout.setVisibility(View.GONE);
        }
        super.initFragment(rootView);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                VisitUsSession.getInstance().setAutoRenew(true);
                if (!skipTracking) {
                    trackTabAction(position);
                    skipTracking = false;
                }
                trackTabPageView(position);
                LogHelper.logLongMessage("current grid wall position" + position + " last Position" + lastPosition);
                // Records the tab being left, not the one entered: with header "Phones", moving
                // from tab 0 titled "Apple" to tab 1 adds "PhonesApple" and then sets lastPosition
                // to 1.
                VisitUsSession.getInstance().addCompletedStep(VisitUsSession.getInstance().getOfferId() + tabs.get(lastPosition).getTitle());
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Also stores the lowercased tab title in the session's account number; for header "Phones"
     * and tab "Apple" the page name is "/mf/shop/devices/phones/apple/gridwall".
     */
    private void trackTabPageView(int position) {
        if (tabs != null && tabs.get(position) != null) {
            Map<String, Object> props = new HashMap<>();
            VisitUsSession.getInstance().setAccountNumber(RetailUtils.toLowerCaseOrNull(tabs.get(position).getTitle()));
            props.put("pageName", "/mf/shop/devices" + "/" + RetailUtils.toLowerCaseOrNull(header) + "/" + RetailUtils.toLowerCaseOrNull(tabs.get(position).getTitle()) + "/gridwall");
            this.getAnalyticsUtil().trackPageView(getPageType(), props);

        }

    }

    /**
     * For header "Phones" and tab "Apple" the link name is "sub nav:phones:apple", and the page
     * link name is the tab's page name, then "|", then that link name.
     */
    private void trackTabAction(int position) {
        if (tabs != null && tabs.get(position) != null) {
            Action tabInfo = tabs.get(position);
            Map<String, Object> props = new HashMap<>();
            if (tabInfo != null) {
                props.put("vzdl.page.linkName", "sub nav" + ":" + RetailUtils.toLowerCaseOrNull(header) + ":" + RetailUtils.toLowerCaseOrNull(tabInfo.getTitle()));
                props.put("vzdl.page.pageLinkName", "/mf/shop/devices" + "/" + RetailUtils.toLowerCaseOrNull(header) + "/" + RetailUtils.toLowerCaseOrNull(tabInfo.getTitle()) + "/gridwall" + "|" + "sub nav" + ":" + RetailUtils.toLowerCaseOrNull(header) + ":" + RetailUtils.toLowerCaseOrNull(tabInfo.getTitle()));
                this.getAnalyticsUtil().trackAction("sub nav" + ":" + RetailUtils.toLowerCaseOrNull(header) + ":" + RetailUtils.toLowerCaseOrNull(tabInfo.getTitle()), props);
            }
        }

    }

    @Override
    protected int getProgressPercentage() {
        // Uses the page model from the response once initFragment has set it, otherwise the
        // superclass value.
        if (pageModel != null) {
            return pageModel.getProgressPercent();
        } else {
            return super.getProgressPercentage();
        }
    }

    @Override
    public String getPageType() {
        return "gridwall";

    }


    public void setResponseMap(Map<String, BaseResponse> responseMap) {
        this.responseMap = responseMap;
    }

    public void setTabs(List<GridwallActionMapModel> tabs) {
        this.tabs = tabs;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPageModel(PageModel model) {
        this.pageModel = model;
    }

    @Override
    public void onDetach() {
        // Marks the adapter as detached before dropping the reference, so the adapter itself knows
        // the fragment has gone.
        if (pagerAdapter != null) {
            pagerAdapter.setDetached(true);
            pagerAdapter = null;
        }
        super.onDetach();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        // Uses the first tab for the initial page view; unlike trackTabPageView, the account
        // number stored here is the title as given, not lowercased.
        if (tabs != null && tabs.get(0) != null) {
            VisitUsSession.getInstance().setAccountNumber(tabs.get(0).getTitle());
            map.put("pageName", "/mf/shop/devices" + "/" + RetailUtils.toLowerCaseOrNull(header) + "/" + RetailUtils.toLowerCaseOrNull(tabs.get(0).getTitle()) + "/gridwall");
        }

        return map;

    }

    @Override
    public void tagPageView() {
        // While auto-renew is on, the page view is not sent and skipTracking is set, so the next
        // tab change sends a page view but no action.
        if (!VisitUsSession.getInstance().isAutoRenew()) {
            super.tagPageView();
        } else {
            skipTracking = true;
        }
    }

    @Override
    public void onLatestResponse(BaseResponse latestResponse) {
        // Any other response type is ignored; the new model is read the next time initFragment or
        // onResume runs.
        if (latestResponse instanceof ShopGridWallResponseModel)
            gridwallResponse = (ShopGridWallResponseModel) latestResponse;
    }

    private void updateSkipFlag() {
        if (!VisitUsSession.getInstance().isAutoRenew()) {
            skipTracking = false;
        } else {
            skipTracking = true;
        }
    }

    public void onEventMainThread(GridWallEvent event) {
        // Adds the same offer-id-plus-title step as onPageSelected, for the tab currently shown.
        if (tabs != null && tabs.get(lastPosition) != null) {
            VisitUsSession.getInstance().addCompletedStep(VisitUsSession.getInstance().getOfferId() + tabs.get(lastPosition).getTitle());
        }
    }
}
