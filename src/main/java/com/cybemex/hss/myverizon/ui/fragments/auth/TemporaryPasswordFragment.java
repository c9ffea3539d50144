/*
 * Shows a temporary password page, fetched on each layout with a TemporaryPasswordFetchTask and
 * drawn through a TemporaryPasswordRenderer, with the header taken from the response. The continue
 * button is wired during layout, before the fetch starts. It launches a restartLogin link built in
 * code rather than one taken from the response.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageRenderer;
import unnamed.PageNode;
import unnamed.StringUtils;
import unnamed.TemporaryPasswordFetchTask;
import unnamed.TemporaryPasswordRenderer;

public class TemporaryPasswordFragment extends BaseFragment2 implements View.OnClickListener{

	private PageRenderer pageRenderer;
	private VZWButton continueButton;

	@Override
	protected int getLayoutView()
	{
		return 2130968896;
	}

	protected boolean showsActionBar()
	{
		return true;
	}

	@Override
	protected void onPhoneLayout(View contentView)
	{

		DataWrapper pageRequest = (DataWrapper) getDataWrapper();
		pageRenderer = new TemporaryPasswordRenderer(this);
		continueButton = (VZWButton) contentView.findViewById(R.id.tempPwdContinueButton);
		// The button works before the page arrives, because its action does not depend on the
		// response.
		continueButton.setOnClickListener(this);
		TemporaryPasswordFetchTask fetchTask = new TemporaryPasswordFetchTask(this, getActivity(),
				pageRequest.requestUrl, this);
		fetchTask.execute();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId())
		{
			case R.id.tempPwdContinueButton:

				// Restart the login flow at the number entry page
				LinkBean linkBean = new LinkBean();
				// The link is built entirely from fixed values: the restartLogin action, the
				// wifi-enterMdn page type and a fixed title. launchLink receives it in the bundle
				// under KEY_LINK_BEAN.
				linkBean.setActionType("restartLogin");
				PageInfoBean pageInfoBean = new PageInfoBean();
				pageInfoBean.setPageType("wifi-enterMdn");
				linkBean.setPageInfo(pageInfoBean);
				linkBean.setTitle("SIGN IN AS A DIFFERENT USER >");
				Bundle bundle = new Bundle();
				bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, linkBean);
				StringUtils.launchLink(getActivity(), bundle);
				break;
		}
	}

	@Override
	public void onJsonSuccess(Object response)
	{
		// The task must deliver a PageNode. Any other type throws ClassCastException.
		PageNode pageResponse = (PageNode) response;
		// The header is set from the response before the renderer draws and binds the node.
		setAppHeaderName(pageResponse.getPageInfo().getScreenHeading());
		pageRenderer.render(pageResponse);
		pageRenderer.bindView(getView());
	}
}
