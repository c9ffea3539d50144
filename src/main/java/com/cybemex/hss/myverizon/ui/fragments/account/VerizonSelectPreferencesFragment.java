/*
 * Shows a preferences screen, either from a stored page response or after fetching one with a
 * background task. On the first layout with no stored response, it starts the fetch task with the
 * data wrapper's JSON string and creates the presenter. The task reports back through
 * onJsonSuccess. That method stores the bean as the page response, passes it to the presenter,
 * sets the header title from the bean's page info and renders the current view. On a later layout
 * with a stored response, the presenter is reused or recreated and given both the response and the
 * wrapper before rendering. reloadData sends a new JSON string through a separate update task,
 * whose own listener gets the result.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.PagePresenter;
import unnamed.VerizonSelectPreferencesClickHandler;
import unnamed.VerizonSelectPreferencesPresenter;
import unnamed.VerizonSelectPreferencesTask;
import unnamed.VerizonSelectPreferencesUpdateListener;
import unnamed.VerizonSelectPreferencesUpdateTask;

public class VerizonSelectPreferencesFragment extends BaseFragment2
    implements ResponseListener {
	
	private VerizonSelectPreferencesBean preferencesBean = null;
    private boolean rendered = false;
	private PagePresenter presenter;
	/**
	 * Set from the base class on every layout. It supplies the JSON string for the fetch task and
	 * is also handed to the presenter on the stored-response path.
	 */
	private DataWrapper dataWrapper;

    protected boolean isHeaderVisible() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_verizon_select_preferences;
    }

    @Override
    protected void onPhoneLayout(View view) {
        this.dataWrapper = (DataWrapper) getDataWrapper();
        if (getPageResponse() == null) {
        	  // This fragment is passed both as owner and as listener, so results come back to
        	  // this class's onJsonSuccess, onJsonError, onException and onErrorResponse.
        	  // onJsonSuccess uses the presenter without a null check, so the presenter must exist
        	  // before any success callback arrives.
        	  new VerizonSelectPreferencesTask(this, getActivity(), this.dataWrapper.jsonString, this).execute();
            presenter = new VerizonSelectPreferencesPresenter(this);
        } else {
            if (presenter == null) {
                presenter = new VerizonSelectPreferencesPresenter(this);
            }
            // The presenter takes both kinds of data through setData: the stored response first,
            // then the wrapper.
            presenter.setData(getPageResponse());
            presenter.setData(this.dataWrapper);
            presenter.render(view);
        }
    }


    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        Logger.d(TAG, "OnResponse:" + response);
    }

    @Override
    public void onJsonSuccess(Object response) {
        // A response of any other type is dropped before the base class sees it, so nothing is
        // stored or rendered.
        if (!(response instanceof VerizonSelectPreferencesBean)) {
            return;
        }
        super.onJsonSuccess(response);
        // Storing the response makes the next onPhoneLayout take the stored-response branch
        // instead of fetching again.
        setPageResponse((VerizonSelectPreferencesBean) response);
        presenter.setData((VerizonSelectPreferencesBean) response);
        setAppHeaderName(((VerizonSelectPreferencesBean) response).getPageInfo().getScreenHeading());
        if (!rendered) {
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    public void onException(Exception exception) {
        // Exceptions go to the activity's page controller, not to the base class.
        PageController.getPageController(getActivity()).onException(exception);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        Logger.d(TAG, "onError in PaymentFragment:" + volleyError.getMessage());
    }

    protected boolean isFooterVisible() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        // The result must be a DataWrapper; any other PageResult throws ClassCastException here.
        DataWrapper wrapper = (DataWrapper) pageResult;
        super.reloadData(wrapper);
        Logger.d(TAG, "onReceiveDataObject : " + wrapper.jsonString);
         // Update results go to a separate listener object, not to this fragment's onJsonSuccess.
         new VerizonSelectPreferencesUpdateTask(this, getActivity(), wrapper.jsonString, new VerizonSelectPreferencesUpdateListener(this)).execute();
    }

    /**
     * Built when the fragment is constructed and bound to this fragment.
     */
    DialogClickHandler clickHandler = new VerizonSelectPreferencesClickHandler(this);

}
