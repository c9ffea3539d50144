/*
 * Shows the promotion filter screen. newInstance stores a RetailPromoFilterPageModel in the
 * arguments, and loadFragmentArguments reads it back and hands it to RetailPromoLandingPresenter.
 * initFragment then wires the filter list and the apply and clear buttons to that presenter. The
 * presenter holds the filter logic, the button actions and the list adapter; this fragment only
 * forwards clicks and refreshes the list. mRetailPromoLandingPresenter must be set before
 * loadFragmentArguments or initFragment is called, because both use it without a null check.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterPageModel;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;

import java.util.HashMap;

import unnamed.EventBus2;
import unnamed.R;

public class RetailPromoFilterFragment extends BaseFragment {

    public static String RETAIL_FILTER_MODEL_ARGS = "filterModel";
    public static String TAG = "rtlPromo";

    /**
     * These package-private fields are assigned by field injection when injectFragment runs. The
     * visibility lets RetailPromoFilterFragment_MembersInjector in the same package set them.
     */
    AnalyticsReporter analyticsUtil;
    CacheRepository cacheRepository;

    protected EventBus2 stickyEventBus;
    RetailPromoLandingPresenter mRetailPromoLandingPresenter;
    private RecyclerView mRecyclerView;
    private RetailPromoFilterPageModel promoFilterPageModel;
    public String pageType = "filterDealsRtl";

    public static RetailPromoFilterFragment newInstance(RetailPromoFilterPageModel promoFilterPageModel) {
        Bundle args = new Bundle();
        // The model travels as a Parcelable under RETAIL_FILTER_MODEL_ARGS, the same key
        // loadFragmentArguments reads it from.
        args.putParcelable(RETAIL_FILTER_MODEL_ARGS, promoFilterPageModel);
        RetailPromoFilterFragment pinFragment = new RetailPromoFilterFragment();
        pinFragment.setArguments(args);
        return pinFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            promoFilterPageModel = getArguments().getParcelable(RETAIL_FILTER_MODEL_ARGS);
        }
        // With no arguments, promoFilterPageModel keeps its current value, which is null on a
        // fresh instance, and the presenter receives that value.
        mRetailPromoLandingPresenter.setFilterModelLogic(promoFilterPageModel);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setupView(view);
    }

    @Override
    public int getLayout() {
        return R.layout.retail_promo_landing_filter_fragment;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void injectFragment() {
        // Injection goes through the application-wide dependency graph, looked up from the
        // application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Sets up the filter list and the apply / clear footer buttons.
     */
    private void setupView(View view) {
        mRecyclerView = view.findViewById(R.id.retail_promo_filter_recyclerview);
        View footer = view.findViewById(R.id.retail_promo_filter_button_footer);
        RoundRectButton btnApplyFilter = (RoundRectButton) footer.findViewById(R.id.btn_apply_filter);
        btnApplyFilter.setVisibility(View.VISIBLE);
        RoundRectButton btnClearFilter = (RoundRectButton) footer.findViewById(R.id.btn_clear_filter);
        btnClearFilter.setVisibility(View.VISIBLE);
        // Both buttons are already visible at this point. A null action only leaves its button
        // without a title and a click handler.
        Action action = mRetailPromoLandingPresenter.getFilterButtonActionByKey("PrimaryButton");
        if (action != null) {
            btnApplyFilter.setText(action.getTitle());
            // Apply lets the presenter commit the filter first and then passes the same action to
            // executeAction.
            btnApplyFilter.setOnClickListener(v -> {
                mRetailPromoLandingPresenter.fragmentApplyFilter();
                executeAction(action);
            });
        }

        // The clear button is handed to the presenter so the presenter can set the button's state.
        // That state is refreshed right away and again after each clear.
        mRetailPromoLandingPresenter.setClearFilterButton(btnClearFilter);
        mRetailPromoLandingPresenter.updateClearFilterButtonState();
        Action secondaryAction = mRetailPromoLandingPresenter.getFilterButtonActionByKey("SecondaryButton");
        if (secondaryAction != null) {
            btnClearFilter.setText(secondaryAction.getTitle());
            btnClearFilter.setOnClickListener(v -> {
                mRetailPromoLandingPresenter.fragmentClearFilter();
                // notifyDataSetChanged redraws every row so the list shows the cleared selections.
                // The checks skip the refresh when no list or adapter is attached.
                if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
                mRetailPromoLandingPresenter.updateClearFilterButtonState();
            });
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter comes from the presenter, so the presenter decides the list contents, not
        // this fragment.
        mRecyclerView.setAdapter(mRetailPromoLandingPresenter.getFilterRecyclerViewAdapter(getContext()));

    }

    private void logClearFilterAction() {
        HashMap additionalData = new HashMap<>();
        additionalData.put("vzdl.page.linkName", "paginate");
        additionalData.put("vzdl.page.pageLinkName", getPageType() + "|paginate");
        getAnalyticsUtil().trackAction("paginate", additionalData);
    }
}
