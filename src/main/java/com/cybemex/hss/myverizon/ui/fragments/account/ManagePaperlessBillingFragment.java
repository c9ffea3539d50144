/*
 * Shows the paperless billing screen in a PaperlessView. On the first layout, with no page
 * response yet, the page's responseJson is parsed in the background, and onJsonSuccess sets the
 * header from the parsed bean, hands it to the view and renders it. Later layouts reuse the stored
 * page response. reloadData reparses only an updatePaperlessBill page, and reports that result to
 * PaperlessJsonListener rather than to this fragment.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ManagePaperlessBillingBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.PageController;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.BaseFragment2;
import unnamed.PaperlessJsonListener;
import unnamed.PaperlessParser;
import unnamed.ContentView;
import unnamed.PaperlessView;

public class ManagePaperlessBillingFragment extends BaseFragment2 {
    public static Boolean paperlessFlag = Boolean.valueOf(false);
    private ContentView contentView;
    ResponseListener listener = new PaperlessJsonListener(this);

    // Accessor used by the helper listener classes.
    public static ContentView getContentView(ManagePaperlessBillingFragment fragment) {
        return fragment.contentView;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_paperless_bill;
    }

    @Override
    protected void onPhoneLayout(View view) {
        // No page response means nothing has been parsed yet, so the view is created now and
        // rendering waits for onJsonSuccess.
        if (getPageResponse() == null) {
            this.contentView = new PaperlessView(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(this.TAG, "OnResponse : " + dataWrapper.responseJson);
            new PaperlessParser(this, getActivity(), dataWrapper.responseJson, this).execute();
            return;
        }
        if (this.contentView == null) {
            this.contentView = new PaperlessView(this);
        }
        this.contentView.setResponse(getPageResponse());
        this.contentView.render(view);
        // On this cached path, the progress dialog is hidden right after rendering.
        PageController.getPageController(getActivity()).hideProgressDialog();
    }

    public void onReloadData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(this.TAG, "OnResponse : " + dataWrapper.responseJson);
        new PaperlessParser(this, getActivity(), dataWrapper.responseJson, this).executeRequest(false);
    }

    @Override
    public void onJsonSuccess(Object responseObject) {
        // Results of any other type are ignored and leave the screen unchanged.
        if (responseObject instanceof ManagePaperlessBillingBean) {
            super.onJsonSuccess(responseObject);
            ManagePaperlessBillingBean paperlessBillingBean = (ManagePaperlessBillingBean) responseObject;
            setAppHeaderName(paperlessBillingBean.getPageInfo().getScreenHeading());
            this.contentView.setResponse(paperlessBillingBean);
            this.contentView.render(getView());
        }
    }

    @Override
    public void onException(Exception exception) {
        PageController.getPageController(getActivity()).onException(exception);
    }

    protected boolean usesToolbar() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // The type check ignores case, and calling it on the constant makes a null page type
        // simply fail the check.
        if ("updatePaperlessBill".equalsIgnoreCase(dataWrapper.pageInfo.getPageType())) {
            new PaperlessParser(this, getActivity(), dataWrapper.responseJson, this.listener).execute();
        }
    }
}
