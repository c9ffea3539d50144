/*
 * Builds the shop landing screen from a ShopLandingResponseModel carried in the fragment
 * arguments. newInstance stores the model in a bundle and loadFragmentArguments reads it back.
 * initFragment then copies the secondary and featured lists, title and bottom text into fields
 * through setLandingData, builds the recycler adapter from those fields, and fills the header and
 * search box. Last, it shows a mini guide once, gated by a preference flag. setLandingData has to
 * run before setupRecyclerView and setValues, since both read the fields it sets.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CyclingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel;
import com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the Shop Landing Fragment
 */
public class ShopLandingFragment2 extends BaseFragment {

    /**
     * Kept so later calls to showMiniGuide show the same dialog instead of building a new one.
     */
    private HelperMiniGuideDialogFragment miniGuideDialog;
    /* Recycler View to display items. */
    protected RecyclerView recyclerView;
    /* Layout Manager for recycler view. */
    protected RecyclerView.LayoutManager layoutManager;
    /* Landing Adapter to add items to recycler list. */
    protected ShopLandingListAdapter landingAdapter;

    /* shop landing response */
    protected ShopLandingResponseModel landingResponse;

    /* Landing Items */
    public List<LandingListModel> landingItems;
    /* Featured Items */
    public List<LandingListModel> featuredItems;
    /* header for shop landing page */
    private String titleText;

    /**
     * Holds the response's bottom text, which setLandingData stores under this name; the adapter
     * receives it only when it is non-empty.
     */
    private String subHeader;

    protected MFTextView headerView;
    protected CyclingEditText searchView;

    protected FrameLayout searchLayout;
    AppPreferences sharedPreferencesUtil;

    /* LandingListener */
    LandingListener listener;

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_landing;
    }

    @Override
    public String getPageType() {
        // A page type from the response wins; without a response, or with a null type, the fixed
        // "shopLanding" value is used.
        if ((landingResponse != null) && (landingResponse.getPageType() != null)) {
            return landingResponse.getPageType();
        }
        return "shopLanding";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.shop_landing_list);
        // Fills landingItems, featuredItems, titleText and subHeader before the adapter reads
        // them; with no response they stay null when setupRecyclerView builds the adapter.
        if (landingResponse != null) {
            setLandingData(landingResponse.getSecondaryList(), landingResponse.getFeaturedList(),
                    CommonUtils.notNull(landingResponse.getTitle()),
                    CommonUtils.notNull(landingResponse.getBottomText()));
        }

        setupRecyclerView();
        headerView = (MFTextView) view.findViewById(R.id.accessory_landing_header);

        searchView = (CyclingEditText) view.findViewById(R.id.shop_landing_search);
        searchLayout = (FrameLayout) view.findViewById(R.id.shop_landing_search_layout);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSupport(103);
            }
        });
        setValues();
        // sharedPreferencesUtil is dereferenced here, so it must be set before initFragment runs.
        // The flag is cleared only after a guide is actually shown, so a response without a mini
        // guide leaves it set for a later visit.
        if (sharedPreferencesUtil.isShopNavigationMiniGuide()) {
            ShopLandingResponseModel landingResp = landingResponse;
            if ((landingResp != null) && (landingResp.getMiniGuide() != null)) {
                showMiniGuide(landingResp.getMiniGuide());
                sharedPreferencesUtil.setShopNavigationMiniGuide(false);
            }
        }
    }

    private HelperMiniGuideDialogFragment showMiniGuide(HelperMiniGuide miniGuide) {
        // The dialog is created from the first guide passed in; later calls reuse it and ignore
        // their argument.
        if (null == miniGuideDialog) {
            miniGuideDialog = HelperMiniGuideDialogFragment.newInstance(miniGuide);
        }
        miniGuideDialog
                .show(getActivity().getSupportFragmentManager(), "shopNavigationMiniGuide");
        return miniGuideDialog;
    }

    public void setValues() {
        // A screen heading, when present, becomes the page title, separate from titleText, which
        // fills the header view.
        if ((landingResponse != null) && (landingResponse.getScreenHeading() != null)) {
            setTitle(landingResponse.getScreenHeading());
        }
        // The search box is hidden entirely when the response or its cycle texts are missing.
        if ((landingResponse != null) && (landingResponse.getSearchCycleTexts() != null)) {
            searchView.setCycleTexts(landingResponse.getSearchCycleTexts());
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        // "".equalsIgnoreCase(null) is false, so the null check still decides for a null
        // titleText; both null and "" hide the header.
        if ((!"".equalsIgnoreCase(titleText)) && (titleText != null)) {
            headerView.setText(titleText);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * setup recycler view in fragment layout.
     */
    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A non-null, non-empty sub header selects the adapter constructor that takes it;
        // otherwise the constructor without it is used.
        if ((subHeader != null) && (!"".equalsIgnoreCase(subHeader))) {
            landingAdapter = new ShopLandingListAdapter(getContext(),
                    getActivity().getSupportFragmentManager(), landingItems, featuredItems,
                    subHeader, listener);
        } else {
            landingAdapter = new ShopLandingListAdapter(getContext(),
                    getActivity().getSupportFragmentManager(), landingItems, featuredItems,
                    listener);
        }
        recyclerView.setAdapter(landingAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        // Turns off nested scrolling for the list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // With no arguments, landingResponse keeps its current value, and the null checks in
        // initFragment and setValues handle that case.
        if (getArguments() != null) {
            landingResponse = getArguments()
                    .getParcelable("BUNDLE_SHOP_LANDING_RESPONSE");
        }
    }

    public static Fragment newInstance(ShopLandingResponseModel response) {
        ShopLandingFragment2 fragment = new ShopLandingFragment2();
        Bundle args = new Bundle();
        // Uses the same key that loadFragmentArguments reads, so the two must stay in step.
        args.putParcelable("BUNDLE_SHOP_LANDING_RESPONSE", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		HashMap<String, Object> data = new HashMap<>();
		// The value is stored as the string "1", not as an Integer.
		data.put("vzdl.events.flowinitiated", Integer.toString(1));
		return data;
	}

    /**
     * set Landing data
     *
     * @param landingItems - landing items
     * @param featuredItem - featured items
     */
    public void setLandingData(List<LandingListModel> landingItems,
            List<LandingListModel> featuredItem, String header, String subHeader) {
        // Only stores references; the adapter gets them when setupRecyclerView runs next.
        this.landingItems = landingItems;
        this.featuredItems = featuredItem;
        this.titleText = header;
        this.subHeader = subHeader;
    }

    @Override
    public String getParentPage() {
        // Returns the same parent page value as the grid wall fragment.
        return "gridwall";
    }
}
