/*
 * Shows a workshop appointment page. Layout creates the presenter and stores a "SrchFromWrkshp"
 * flag as true in PrefSettings. It then either binds a page response already held or fetches one
 * with WorkShopApptTask, and a WorkShopApptmntBean arriving in onJsonSuccess sets the header and
 * binds. reloadData acts only on pages of type "wsApPage", and exceptions are handed to the
 * PageController.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.mvm.beans.shop.WorkShopApptmntBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.PageController;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.PrefSettings;
import unnamed.ResponseListener;
import unnamed.WorkShopApptPresenter;
import unnamed.WorkShopApptTask;

public class WorkShopApptFragment extends BaseFragment2 implements ResponseListener {

	private WorkShopApptPresenter apptPresenter;
	
	
	@Override
	protected int getLayoutView() {
		return R.layout.activity_vzw_appt;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		apptPresenter = new WorkShopApptPresenter(this);
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.requestData);

		// call to check whether this api called from work shop or not.
		PrefSettings.getInstance(getActivity()).putBoolean(
				"SrchFromWrkshp", true, true);

		// After reloadData clears the response, this check always leads to the task path.
		if (getPageResponse() == null) {
			new WorkShopApptTask(this, getActivity(), dataWrapper.requestData, this).execute();
		} else {
			apptPresenter.setBean(getPageResponse());
			apptPresenter.initViews(view);
		}
	}

	protected boolean isAutoRefreshEnabled() {
		return false;
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper data = (DataWrapper) pageResult;
		// Other page types are ignored entirely, with no call to the base reloadData; data.page
		// must be non-null here.
		if ("wsApPage".equalsIgnoreCase(data.page.getPageType())) {
			// Clearing the held response first makes the onPhoneLayout call below start a new
			// WorkShopApptTask instead of rebinding the old bean.
			setPageResponse((PageNode) null);
			setDataWrapper(data);
			onPhoneLayout(getView());
		}
	}

	/**
	 * JSON errors are passed to the base handling on this screen.
	 */
	@Override
	public void onJsonError(Object error) {
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object object) {
		super.onJsonSuccess(object);
		if (object instanceof WorkShopApptmntBean) {
			WorkShopApptmntBean workShopApptmngBean = (WorkShopApptmntBean) object;
			setAppHeaderName(workShopApptmngBean.getPageInfo().getScreenHeading());
			apptPresenter.setBean((WorkShopApptmntBean) object);
			apptPresenter.initViews(getView());
		}
	}

	/**
	 * Exceptions show the page controller's error dialog.
	 */
	@Override
	public void onException(Exception exception) {
		PageController.getPageController(getActivity()).onException(exception);
	}
}
