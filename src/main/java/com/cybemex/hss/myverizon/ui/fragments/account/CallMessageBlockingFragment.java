package com.cybemex.hss.myverizon.ui.fragments.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.CallMessageBlockingClickHandler;
import unnamed.CallMessageBlockingFetcher;
import unnamed.CallMessageBlockingListener;
import unnamed.CallMessageBlockingParser;
import unnamed.CallMessageBlockingPresenter;
import unnamed.CallMessageBlockingResultTask;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;

/**
 * Fragment class for showing the Call Blocking Management page
 *
 */
public class CallMessageBlockingFragment extends BaseFragment2 implements ResponseListener {
    /**
     * Assigned in onViewReady; onJsonSuccess uses it, so it must be set before a fetch result is
     * delivered.
     */
    private CallMessageBlockingPresenter presenter;
    private CallMessageBlockingBean blockingBean;
    
    /**
     * Click handling for this page is delegated to a handler bound to this fragment.
     */
    DialogClickHandler clickHandler = new CallMessageBlockingClickHandler(this);
    
    // Stores the page response bean on the fragment for later use
    public static CallMessageBlockingBean setPageResponseBean(CallMessageBlockingFragment fragment, CallMessageBlockingBean pageResponse) {
        fragment.blockingBean = pageResponse;
        return pageResponse;
    }

    /**
     * These static accessors let other classes read the fragment's private state and log tag.
     */
    public static CallMessageBlockingPresenter getPresenter(CallMessageBlockingFragment fragment) {
        return fragment.presenter;
    }

    public static String getLogTag(CallMessageBlockingFragment fragment) {
        return fragment.TAG;
    }

    public static CallMessageBlockingBean getPageResponseBean(CallMessageBlockingFragment fragment) {
        return fragment.blockingBean;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_call_message_blocking;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Loads the data and passes it into the controller layer
     * 
     * @param view current view
     */
    @Override
    protected void onPhoneLayout(View view) {
        // The fetch is started before the presenter exists. This works only if its result arrives
        // after this method returns, because onJsonSuccess dereferences presenter.
        DataWrapper dw = (DataWrapper) getDataWrapper();
        new CallMessageBlockingFetcher(this, getActivity(), dw.requestData, this).execute();
        presenter = new CallMessageBlockingPresenter(this);
        presenter.setDataWrapper(getDataWrapper());
    }

    /**
     * Response call back for the conventional response from the server side. And this is the success callback.
     * 
     * @param jsonResponse response from the server
     * @param requestData request data
     */
    @Override
    public void onResponse(Object jsonResponse) {
        super.onResponse(jsonResponse);
        Logger.debug(TAG, "OnResponse:" + jsonResponse);
    }

    /**
     * Call back for the success with the json response from the server
     * 
     * @param jsonResponse Object which is parsed
     */
    @Override
    public void onJsonSuccess(Object jsonResponse) {
        super.onJsonSuccess(jsonResponse);
        // Responses of any other type get only the base handling and leave the page unbound.
        if (jsonResponse instanceof CallMessageBlockingBean) {
            presenter.setBean((CallMessageBlockingBean) jsonResponse);
            presenter.bindView(getView());
            CallMessageBlockingBean pageInfo = (CallMessageBlockingBean) jsonResponse;
        }
    }

    /**
     * JSON errors are passed to the base class for handling.
     */
    @Override
    public void onJsonError(Object jsonResponse) {
        super.onJsonError(jsonResponse);
    }

    /**
     * Exception handler in case of an exception parsing the json response
     */
    @Override
    public void onException(Exception ex) {
        PageController.getPageController(getActivity()).onException(ex);
    }

    /**
     * Invoke when error occurs
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        Logger.debug(TAG, "onError in PaymentFragment:" + error.getMessage());
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        super.reloadData(data);
        Logger.debug(TAG, "onReceiveDataObject : " + data.requestData);
        // Data handed to this fragment is parsed from its own request data. The result goes to a
        // listener bound to this fragment, separate from the initial fetch.
        new CallMessageBlockingParser(this, getActivity(), data.requestData, new CallMessageBlockingListener(this)).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 9 is handled. Its intent is passed to a result
        // task.
        if(requestCode == 9 && resultCode == Activity.RESULT_OK) {
            new CallMessageBlockingResultTask(this, data).execute();
        }
    }
}
