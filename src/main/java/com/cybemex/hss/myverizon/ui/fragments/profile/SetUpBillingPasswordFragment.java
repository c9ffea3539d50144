package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.profile.SetupBillingPasswordBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.SetUpBillingPasswordHandler;
import unnamed.SetUpBillingPasswordPresenter;
import unnamed.SetUpBillingPasswordRequest;

/**
 * The SetUpBillingPasswordFragment : setup billing password 
 */
public class SetUpBillingPasswordFragment extends 
BaseFragment2 {
    /**
     * owner stays null until onPhoneLayout assigns this fragment in either branch. It is read
     * through getOwner.
     */
    private BaseFragment2 owner;
    private BasePresenter presenter;
    /**
     * The same click handler serves the confirm dialog. It is built at field initialisation.
     */
    private DialogClickHandler handler = new SetUpBillingPasswordHandler(this);

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse()==null) {
            presenter = new SetUpBillingPasswordPresenter(this);
            // We don't have data in saved bundle, so we will go parse json
            owner = this;
            DataWrapper data = (DataWrapper)getDataWrapper();
            Logger.debug(TAG, "OnResponse : " + data.data);
            SetUpBillingPasswordRequest parser = new SetUpBillingPasswordRequest(
                    this, getActivity(), data.data, this);
            parser.execute();
        }
        else {
            if (presenter == null) {
                presenter = new SetUpBillingPasswordPresenter(this);
            }
            owner = this;
            // We already have data in saved bundle, so let's just setup presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }

    }
    @Override
    public void onJsonSuccess(Object response) {
        super.onJsonSuccess(response);
        if(response instanceof SetupBillingPasswordBean) {
            SetupBillingPasswordBean bean = (SetupBillingPasswordBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        }
    }
    @Override
    public void onJsonError(Object response) {
        super.onJsonError(response);
    }

    @Override
    public void onException(Exception ex) {
        super.onException(ex);
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        // Only "cnfrmBSP" (case ignored) opens the confirm dialog. Other page types are ignored,
        // and the base reloadData is never called.
        String pageType = data.pageInfo.getPageType();
        if ("cnfrmBSP".equalsIgnoreCase(pageType)) {
            showConfirmDialog(data);
        }
    }
    private void showConfirmDialog(DataWrapper data) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        DialogInfoBean info = new DialogInfoBean();
        
        info.setTitle(data.pageInfo.getScreenHeading());
        Map submap = data.pageInfo.getResponseMap();
        
        // The response map must contain "scrnMsgMap". Its two texts are joined with an HTML break,
        // so "Text one" and "Text two" become "Text one<br>Text two". A missing text shows as
        // "null".
        Map scrnMsgMap = (Map) submap.get("scrnMsgMap");
        info.setDialogTitle((String) scrnMsgMap.get("scrnContentTxt") + "<br>" + (String) scrnMsgMap.get("scrnSubContentTxt"));
        // The button label is looked up under the static key "Continue".
        info.setButtonText(StaticKeyBean.getInstance().getValue("Continue"));
        dialog.setListener(handler);
        dialog.setDialogInfo(info);
        // The dialog goes on this fragment's manager under the tag "billingpwdconfirmation".
        dialog.show(getFragmentManager(), "billingpwdconfirmation");
    }
    @Override
    protected int getLayoutView() {
        return R.layout.setupbillingpassword_fragment;
    }
    protected boolean isBackEnabled() {
        return false;
    }
    public void onReceiveUpdate(DataWrapper data) {
    }
    /**
     * This static accessor returns the owner, which is null before onPhoneLayout.
     */
    public static BaseFragment2 getOwner(
            SetUpBillingPasswordFragment setUpBillingPasswordFragment) {
        return setUpBillingPasswordFragment.owner;
    }
}
