/*
 * Shows the call/message blocking review page from the CallMessageBlockingBean already held in the
 * fragment's data wrapper, binding it through a ReviewPresenter. reloadData instead starts a
 * ReviewParser whose results go to a ReviewListener rather than to this fragment. The static
 * accessors expose the presenter and log tag to code outside the fragment.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.DetailsPresenter;
import unnamed.Logger;
import unnamed.BaseFragment2;
import unnamed.ReviewListener;
import unnamed.ReviewParser;
import unnamed.ReviewPresenter;

/**
 * Class for representing the Call Message blocking review page
 *
 */
public class CallMessageBlockingReviewFragment extends BaseFragment2 {

    /**
     * Declared as DetailsPresenter but assigned a ReviewPresenter in onPhoneLayout. It is null
     * until the first layout pass.
     */
    private DetailsPresenter presenter;

    public static DetailsPresenter getPresenter(CallMessageBlockingReviewFragment fragment) {
        return fragment.presenter;
    }

    public static String getLogTag(CallMessageBlockingReviewFragment fragment) {
        return fragment.TAG;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_call_message_blocking_review;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // A new presenter is created on every layout pass, even when there is no bean to bind.
        presenter = new ReviewPresenter(this);
        DataWrapper dw = (DataWrapper) getDataWrapper();
        Logger.debug(TAG, "OnResponse : " + dw.requestData);
        // With no infoBean, nothing is bound and the header name is left unchanged.
        if (dw.infoBean != null) {
            Logger.debug(TAG, "if(dataWrapper.infoBeanObj != null) : " + dw.infoBean);
            CallMessageBlockingBean callMessageBlockingBean = (CallMessageBlockingBean) dw.infoBean;
            // The wrapper's headerInfo must be non-null whenever infoBean is set.
            setAppHeaderName(dw.headerInfo.getHeaderText());
            presenter.setBean(callMessageBlockingBean);
            presenter.bindView(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        super.reloadData(data);
        Logger.debug(TAG, "onReceiveDataObject : " + data.requestData);
        // The base class receives the new wrapper first. The parser then fetches with the new
        // request data and reports to a ReviewListener for this fragment.
        new ReviewParser(this, getActivity(), data.requestData, new ReviewListener(this)).execute();
    }

    /**
     * Only logs the request data of the updated wrapper.
     */
    public void onDataObjectUpdated(DataWrapper data) {
        Logger.debug(TAG, "onReceiveDataObject :2333-- " + data.requestData);
    }
}
