/*
 * Shows a trade-in hopeline screen as a vertical RecyclerView list that TradeinHopelineAdapter
 * builds from a TradeinHopelineModel. initFragment loads the model from the arguments bundle.
 * onLatestResponse and refreshData can each replace it, write it back into the arguments and push
 * it into the adapter. On a click, the adapter's selected action is logged and then handed to the
 * landing presenter.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineModel;
import com.cybemex.mobilefirst.inStore.views.adapters.TradeinHopelineAdapter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.AppResources10;
import unnamed.RetailBaseFragment;

public class TradeinHopelineFragment extends RetailBaseFragment implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance, loadFragmentArguments, onLatestResponse and refreshData.
     */
    private static final String RETAIL_ITEM_LIST_ARGS = "RETAIL_ITEM_LIST";
    /**
     * Handed to the adapter in initFragment; logAction uses getAnalyticsUtil() instead.
     */
    AnalyticsReporter analyticsUtil;
    /**
     * refreshData reads the updated "accountLanding" response from here.
     */
    CacheRepository cacheRepository;
    private TradeinHopelineAdapter mAdapter;
    RecyclerView mRecyclerView;
    RetailLandingPresenter mRetailLandingPresenter;
    private TradeinHopelineModel mRetailReasonForVisitModel;

    public static TradeinHopelineFragment newInstance(TradeinHopelineModel retailReasonForVisitModel) {
        TradeinHopelineFragment fragment = new TradeinHopelineFragment();
        Bundle args = new Bundle();
        args.putParcelable(RETAIL_ITEM_LIST_ARGS, retailReasonForVisitModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once initFragment has built the adapter and a model is present.
        if (this.mRetailReasonForVisitModel != null && this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPageType() {
        // Returns null when no model has been loaded.
        return this.mRetailReasonForVisitModel != null ? this.mRetailReasonForVisitModel.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        // Without an arguments bundle the current model is left unchanged.
        if (getArguments() != null) {
            this.mRetailReasonForVisitModel = (TradeinHopelineModel) getArguments().getParcelable(RETAIL_ITEM_LIST_ARGS);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        // The model must be loaded before the title and adapter lines below, which use it without
        // a check.
        loadFragmentArguments();
        this.mRecyclerView = (RecyclerView) getLayout(AppResources10.layout.tradein_landing_fragment, (ViewGroup) view).findViewById(AppResources10.id.recyclerView_ac_landing);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        this.mRecyclerView.setHasFixedSize(true);
        setTitle(this.mRetailReasonForVisitModel.getHeader());
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.mAdapter = new TradeinHopelineAdapter(this.mRetailReasonForVisitModel, this.mRetailLandingPresenter, getContext(), this.analyticsUtil);
        // The adapter gets the hopeline details page and the button map on top of the model passed
        // to its constructor.
        this.mAdapter.setHopelineDetailsPage(this.mRetailReasonForVisitModel.getHopelineDetailsPage(), this.mRetailReasonForVisitModel.getButtonMap());
        this.mRecyclerView.setAdapter(this.mAdapter);
        initButton();
        super.initFragment(view);
    }

    @Override
    public int getProgressPercentage() {
        if (this.mRetailReasonForVisitModel != null) {
            // The cast narrows the model's progress value to an int.
            return (int) this.mRetailReasonForVisitModel.getProgressPercentage();
        }
        return super.getProgressPercentage();
    }

    private void initButton() {
        Action primAction = (Action) this.mRetailReasonForVisitModel.getButtonMap().get("PrimaryButton");
    }

    private void logAction(String linkName) {
        Map<String, Object> map = new HashMap();
        // Both map entries append AppConstants.NEXT to the title, while the action name passed to
        // trackAction is the bare title.
        map.put("vzdl.page.linkName", linkName + AppConstants.NEXT);
        map.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + linkName + AppConstants.NEXT);
        getAnalyticsUtil().trackAction(linkName, map);
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // Only the list takes part in the enter animation.
        sceneBuilder.addViewToAnimationSeq(this.mRecyclerView);
    }

    @Override
    public void onLatestResponse(BaseResponse responseModel) {
        // A response of another type keeps the current model, but the arguments and adapter are
        // still refreshed with it.
        if (responseModel instanceof TradeinHopelineModel) {
            this.mRetailReasonForVisitModel = (TradeinHopelineModel) responseModel;
        }
        if (getArguments() != null) {
            // Writing the model back keeps the arguments in step with it, so views rebuilt from
            // the arguments show the latest data.
            getArguments().putParcelable(RETAIL_ITEM_LIST_ARGS, this.mRetailReasonForVisitModel);
        }
        // The adapter exists only after initFragment, so this path needs initFragment to have run.
        this.mAdapter.updateData(this.mRetailReasonForVisitModel);
        this.mAdapter.notifyDataSetChanged();
    }

    public void refreshData(OnDataChangeEvent event) {
        // Only an update to the "accountLanding" cache entry triggers a refresh; other events are
        // ignored.
        Key key = new Key("accountLanding");
        if (event.isResponseUpdated(key)) {
            BaseResponse baseResponse = this.cacheRepository.findByKey(key);
            // Needs both a cached response and an arguments bundle; the cast expects the cached
            // response to be a TradeinHopelineModel.
            if (baseResponse != null && getArguments() != null) {
                this.mRetailReasonForVisitModel = (TradeinHopelineModel) baseResponse;
                getArguments().putParcelable(RETAIL_ITEM_LIST_ARGS, this.mRetailReasonForVisitModel);
                this.mAdapter.updateData(this.mRetailReasonForVisitModel);
                this.mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is logged or requested when the adapter has no selection.
        Action action = this.mAdapter.getSelectedItem();
        if (action != null) {
            // The title is taken from a second getSelectedItem() call, not from the action read
            // above.
            logAction(this.mAdapter.getSelectedItem().getTitle());
            this.mRetailLandingPresenter.requestAction(action);
        }
    }
}
