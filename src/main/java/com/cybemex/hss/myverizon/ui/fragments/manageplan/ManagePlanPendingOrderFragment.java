/*
 * Shows the pending order page. onPhoneLayout keeps one presenter, initialises it with the current
 * DataWrapper, and either binds a cached page response or starts the parser task. reloadData
 * passes a PendingOrderConfirmation result straight to the presenter; any other result triggers a
 * fresh fetch from that result's request URL. onJsonSuccess sets the header title and binds the
 * parsed bean. A server error opens a one-button dialog, shown in the parent fragment's child
 * fragment manager, with clickHandler as its listener.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanPendingOrderBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanPendingOrderClickHandler;
import unnamed.ManagePlanPendingOrderPresenter;
import unnamed.StringUtils;

public class ManagePlanPendingOrderFragment extends BaseFragment2 {

    private ManagePlanPendingOrderPresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan_pending_order;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);

        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // Created only once so reloadData and onJsonSuccess reach the instance that was
        // initialised and bound.
        if (presenter == null) {
            presenter = new ManagePlanPendingOrderPresenter(this);
        }

        presenter.init(dataWrapper);
        // Without a cached response, binding happens later in onJsonSuccess through getView().
        if (getPageResponse() == null) {
            new ManagePlanPendingOrderFragment$ManagePlanPendingOrderJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        } else {
            presenter.setData(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        // The page type check is case-insensitive, and a null pageResponse goes to the refetch
        // branch. The refetch neither stores the new wrapper with setDataWrapper nor reruns
        // presenter.init.
        if (dataWrapper.pageResponse != null &&
                "PendingOrderConfirmation".equalsIgnoreCase(dataWrapper.pageResponse.getPageType())) {
            presenter.updateData(dataWrapper);
        } else {
            new ManagePlanPendingOrderFragment$ManagePlanPendingOrderJSONParser(this, getActivity(), dataWrapper.requestUrl, this).execute();
        }
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.onServerError(dataWrapper);
        // Requires errorInfo to be set on the wrapper, since its message feeds the dialog.
        showCancelDialog(dataWrapper.errorInfo.getMessage());
    }


    /**
     * The dialog title is the formatted server error text, while the body and button text come
     * from the StaticKeyBean keys cancel and okCaps. The dialog is shown in the parent fragment's
     * child fragment manager under the tag cancelPopUpPendingOrder, so a parent fragment must
     * exist.
     */
    private void showCancelDialog(String errMessage) {
        ActionDialogFragment optinDlgFrag = new ActionDialogFragment();
        optinDlgFrag.setListener(clickHandler);

        DialogInfoBean dialogInfoBean = new DialogInfoBean();
        dialogInfoBean.setButtonText(StaticKeyBean.getInstance().getValue("okCaps"));
        dialogInfoBean.setDialogMessage(StaticKeyBean.getInstance().getValue("cancel"));
        dialogInfoBean.setDialogTitle(StringUtils.formatMessage(errMessage));

        optinDlgFrag.setDialogInfo(dialogInfoBean);
        optinDlgFrag.show(getParentFragment().getChildFragmentManager(), "cancelPopUpPendingOrder");
    }

    /**
     * Instance of ActionDialogFragment clickHandler
     */
    DialogClickHandler clickHandler = new ManagePlanPendingOrderClickHandler(this);

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        // Any other result type, including null, gets only the superclass handling.
        if (response instanceof ManagePlanPendingOrderBean) {
            final ManagePlanPendingOrderBean bean = (ManagePlanPendingOrderBean) response;
            setAppHeaderName(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        Logger.debug(TAG, "********onJsonError**************** ");
    }

}
