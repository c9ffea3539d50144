/*
 * Shows a coverage summary screen as a recycler list inside the setup flow. newInstance puts the
 * response model into the fragment arguments under "BUNDLE_SCREEN_INFO". The overrides supply what
 * the base class asks for: the presenter, the layout id and a SetupSummaryAdapter built from the
 * model's recycler items. The primary, secondary and general action callbacks all forward to
 * handleAction.
 */
package com.cybemex.mobilefirst.setup.views.fragments;

import android.os.Bundle;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import unnamed.AppResources;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.SetupRecyclerAdapter2;
import unnamed.SetupSummaryAdapter;

public class TMPCoverageSummaryFragment extends SetupBaseMembersInjectorFactory {

    /**
     * Not assigned anywhere in this class, so getBasePresenter returns whatever has been set from
     * outside, or null.
     */
    public SetupBasePresenter presenter;
    /**
     * Null until initRecyclerAdapter runs, so getRecyclerAdapter returns null before that call.
     */
    SetupSummaryAdapter recyclerAdapter;

    public static TMPCoverageSummaryFragment newInstance(SetupRecyclerViewResponseModel model) {
        TMPCoverageSummaryFragment fragment = new TMPCoverageSummaryFragment();

        Bundle bundle = new Bundle();
        // The model goes into the Bundle as a Parcelable, and this key string must match wherever
        // the arguments are read back.
        bundle.putParcelable("BUNDLE_SCREEN_INFO", model);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public SetupBasePresenter getBasePresenter() {
        return presenter;
    }

    @Override
    public void injectFragment() {
        // getContext() returns null when the fragment is not attached, so this call must run while
        // the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.setup_tmp_coverage_summary;
    }

    @Override
    public SetupRecyclerAdapter2 getRecyclerAdapter() {
        return recyclerAdapter;
    }

    @Override
    public void initRecyclerAdapter(SetupRecyclerViewResponseModel model) {
        // The adapter is built from the list returned by getRecyclerViewItems, so model must not
        // be null when this is called.
        recyclerAdapter = new SetupSummaryAdapter(getContext(), model.getRecyclerViewItems(), this);
    }

    @Override
    public void onPrimaryButtonCallback(Action action) {
        // The primary, secondary and general callbacks all route to handleAction, so which button
        // was pressed does not change how the action is handled.
        handleAction(action);
    }

    @Override
    public void onSecondaryButtonCallback(Action action) {
        handleAction(action);
    }

    @Override
    public void onActionCallback(Action action) {
        handleAction(action);
    }
    @Override
    public <T> T getRequestParams(String ctaTitle) {
        // Returns null for every CTA title, so this screen supplies no extra request parameters.
        return null;
    }
}
