/*
 * Fragment for the manage-user-ID page. onPhoneLayout sets up the presenter and either sends a
 * ManageUserIDRequest or binds a saved response. onJsonSuccess binds the returned ManageUserIDBean
 * when a presenter exists. reloadData skips the two edit-user-ID page types and otherwise sends a
 * detail request answered through a ManageUserIDCallback. onReceiveUpdate forwards updates to
 * presenter.update, and static getPresenter and getTag expose the private state of a given
 * instance.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.ManageUserIDBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManageUserIDCallback;
import unnamed.ManageUserIDDetailRequest;
import unnamed.ManageUserIDPresenter;
import unnamed.ManageUserIDRequest;
import unnamed.ResponseListener;

public class ManageUserIDFragment extends BaseFragment2 implements ResponseListener {
    
    private BasePresenter presenter;

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        
        // The presenter is created before the request, so the result has somewhere to bind.
        if (getPageResponse() == null) {
            presenter = new ManageUserIDPresenter(this);
            // We don't have data in saved bundle, so we will go parse json
            DataWrapper data = (DataWrapper) getDataWrapper();
            ManageUserIDRequest parser = new ManageUserIDRequest(this, getActivity(), data.data, this);
            parser.execute();
        } else {
            if (presenter == null) {
                presenter = new ManageUserIDPresenter(this);
            }
            // We already have data in saved bundle, so let's just setup
            // presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }
    }
    
    /**
     * Retry calls refresh(false) on a new request built from the current wrapper.
     */
    public void onRetry() {
        DataWrapper data = (DataWrapper) getDataWrapper();
        ManageUserIDRequest parser = new ManageUserIDRequest(this, getActivity(), data.data, this);
        parser.refresh(false);
    }

    public static  BasePresenter getPresenter(ManageUserIDFragment manageUserIDFragment) {
		return manageUserIDFragment.presenter;
		
	}

	public static  String getTag(ManageUserIDFragment manageUserIDFragment) {
		return manageUserIDFragment.TAG;
	
	}
	/**
     * @see BaseFragment2#onJsonSuccess(java.lang.Object)
     */
    @Override
    public void onJsonSuccess(Object response) {
        // Only a ManageUserIDBean reaches the base handler. The header is set even when no
        // presenter exists, but binding needs one.
        if (response instanceof ManageUserIDBean) {
            super.onJsonSuccess(response);
            ManageUserIDBean bean = (ManageUserIDBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            if(presenter != null) {
	            presenter.bindData(bean);
	            presenter.bindView(getView());
            }
        }
    }
    
    protected boolean isBackEnabled() {
        return false;
    }
 
    @Override
    protected int getLayoutView() {
        return R.layout.manageuserid_fragment;
    }

	/**
	 * Errors and exceptions get no handling and do not reach the base class.
	 */
	@Override
	public void onJsonError(Object response) {


	}

	@Override
	public void onException(Exception ex) {
		
	}

	    /**
	     * Calls update, not receiveUpdate, with no null check, so a presenter must exist. The log
	     * runs after the update.
	     */
	    public void onReceiveUpdate(DataWrapper data) {
	        presenter.update(data);
	        Logger.debug(TAG, "onReceiveDataObject : " + data.data);
	       
	 }
	  @Override
	   public void reloadData(PageResult pageResult) {
			DataWrapper data = (DataWrapper) pageResult;
			super.reloadData(data);
			// Both spellings, profileEditUserID and profilEditUserID, are matched ignoring case
			// and end the reload after the base call. A null pageInfo goes on to the detail
			// request.
			if (data.pageInfo != null && ("profileEditUserID".equalsIgnoreCase(data.pageInfo.getPageType())
					|| "profilEditUserID".equalsIgnoreCase(data.pageInfo.getPageType())) )
			{
				return;
			}
			else {
				Logger.debug(TAG, "onReceiveDataObject : " + data.data);
				ManageUserIDDetailRequest parser = new ManageUserIDDetailRequest(this, getActivity(), data.data,
				new ManageUserIDCallback(this));
				parser.execute();
			}

		}
}
