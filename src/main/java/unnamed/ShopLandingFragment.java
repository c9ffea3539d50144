/*
 * Shop landing screen that shows landing entries and promotions in a RecyclerView, built from a
 * ShopLandingResponseModel passed in as a parcelable argument. loadFragmentArguments reads the
 * response. initFragment copies its lists, title and subtitle into fields through setLandingData
 * and builds the adapter with the injected action handler. setValues then sets the screen title,
 * the search layout and the header's visibility. The page type and the analytics parameters also
 * come from the response, with fallbacks when it is missing.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingListModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.ShopLandingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopLandingFragment extends BaseFragment {

    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected LandingAdapter landingAdapter;
    protected View searchLayout;
    protected MFTextView headerView;

    PreferenceStore4 runtimeChecker;

    PurchaseBasePresenter actionHandler;

    public List<LandingListModel> landingList;
    public List<LandingPromotionModel> promotionList;

    private String searchText;
    private String headerMessage;


    @Override
    public int getLayout() {
        return R.layout.prs_fragment_purchasing_shop_landing;
    }

    public static Fragment newInstance(ShopLandingResponseModel landingResponse) {
        ShopLandingFragment shopLandingfragment = new ShopLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SHOP_LANDING_RESPONSE", landingResponse);
        shopLandingfragment.setArguments(args);
        return shopLandingfragment;
    }

    @Override
    public String getPageType() {
        // Falls back to "shopLandingPRS" when there is no response or it has no page type, so the
        // result is never null.
        if(this.landingResponse !=  null && this.landingResponse.getPageType() != null) {
            return this.landingResponse.getPageType();
        }else {
            return "shopLandingPRS";
        }
    }


    @Override
    public void initFragment(View parentView) {
        super.initFragment(parentView);
        recyclerView = (RecyclerView) parentView.findViewById(R.id.shop_landing_list);
        // With no braces, the if covers only setLandingData. The title goes to headerMessage and
        // the subtitle to searchText. Without a response the lists stay null and reach the adapter
        // as null.
        if (landingResponse != null)

            setLandingData(landingResponse.getLists(), landingResponse.getPromotions(),
                    MfViewHelper.notNull(landingResponse.getTitle()), MfViewHelper.notNull(landingResponse.getSubtitle()));
        // Runs after setLandingData so the adapter receives the lists and texts. headerView and
        // searchLayout are bound before setValues, which uses both.
        setupRecyclerView();
        headerView = (MFTextView) parentView.findViewById(R.id.accessory_landing_header);
        searchLayout = parentView.findViewById(R.id.shop_landing_search_layout);

        setValues();
    }


    protected ShopLandingResponseModel landingResponse;

    @Override
    public void tagPageView() {

        Map<String, Object> additionalData = getAdditionalInfoForAnalytics();
        if (getPageType() != null) {
            // The page type is the tracked name, and the page params from
            // getAdditionalInfoForAnalytics are attached to it.
            getAnalyticsUtil().trackPageView(getPageType(), additionalData);
        } else if(getRuntimeProcessor().isPostpayTest()) {
            getAnalyticsUtil().trackPageView(getClass().getPackage() != null ? getClass().getPackage()
                    .getName() : "." + getClass().getSimpleName(), additionalData);
        } else {
            getAnalyticsUtil().trackPageView(getClass().getSimpleName(), additionalData);
        }
    }

    public void setValues() {
        if (landingResponse != null && landingResponse.getScreenHeading() != null) {
            setTitle(landingResponse.getScreenHeading());
        }
        // The search layout stays visible only when the response carries search cycle texts.
        if (landingResponse == null || landingResponse.getSearchCycleTexts() == null) {
            searchLayout.setVisibility(View.GONE);
        }

        // A null or empty header both hide the header view.
        if (!"".equalsIgnoreCase(headerMessage) && headerMessage != null){
            headerView.setText(headerMessage);
        }else {
            headerView.setVisibility(View.GONE);
        }
    }

    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // A non-empty searchText, which holds the response subtitle, selects the adapter
        // constructor that takes it.
        if (searchText != null && !"".equalsIgnoreCase(searchText)) {
            landingAdapter = new LandingAdapter(getContext(),
                    getActivity().getSupportFragmentManager(), landingList, promotionList, searchText, actionHandler);
        } else {
            landingAdapter = new LandingAdapter(getContext(),
                    getActivity().getSupportFragmentManager(), landingList, promotionList, actionHandler);

        }
        recyclerView.setAdapter(landingAdapter);
        // Vertical divider decoration whose drawing is suppressed
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 1){
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }
        });
        // Stops the list from taking part in nested scrolling with a parent that scrolls.
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // If the key is missing, landingResponse is null, which the other methods treat as
            // having no data.
            landingResponse = (ShopLandingResponseModel) getArguments().getParcelable("BUNDLE_SHOP_LANDING_RESPONSE");
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns a new HashMap each time, so a null response or null page params give an empty
        // map.
        Map<String, Object> map = new HashMap<>();
        if (this.landingResponse != null) {
            Map<String, String> linkedHashMap = this.landingResponse.getPageParams();
            if(linkedHashMap != null) {
                map.putAll(linkedHashMap);
            }
        }
        return map;
    }

    /**
     * Only stores the values. setupRecyclerView and setValues read them, so this must be called
     * before those methods to have any effect.
     */
    public void setLandingData(List<LandingListModel> list, List<LandingPromotionModel> list2, String headerMessage,
                               String searchText) {
        this.landingList = list;
        this.promotionList = list2;
        this.headerMessage = headerMessage;
        this.searchText = searchText;
    }

    @Override
    public String getParentPage() {
        return "gridwall";
    }

    public interface OnItemClickListener {
        public void onClick(String accessoryId);
    }

}
