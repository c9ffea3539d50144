/*
 * Shows the manage-autopay screen by loading a page through ManageAutopayParser and handing it to
 * a presenter that binds it to the view. On a first layout, when no page response is stored, it
 * creates the presenter and starts a parse from the wrapper's url. The parsed page arrives in
 * onJsonSuccess, which gives it to the presenter and binds the current view. When a page response
 * already exists, the presenter is created if missing and bound at once, with no request.
 * reloadData either shows a confirmation for a confirmPayment page or clears the stored response
 * and replaces the wrapper.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment.autopay;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.json.payment.autopay.ManageAutopayParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.ManageAutopayPresenter;
import unnamed.PageNode;
import unnamed.Presenter;

/**
 * Fragment to show Manage Autopay Options
 */
public class ManageAutopayFragment extends BaseFragment2 {
    private Presenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_autopay_layout;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);

        // A null stored page response means nothing has been loaded yet, so the data must be
        // requested; otherwise the stored page is reused.
        if(getPageResponse() == null) { //check if first time launch or phone was rotated
            presenter = new ManageAutopayPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            presenter.setDataWrapper(dataWrapper);
            new ManageAutopayParser(getActivity(), dataWrapper.url, this).execute();
        } else {
            // The presenter may already exist when this fragment instance is kept, so it is only
            // created when missing.
            if(presenter == null)
                presenter = new ManageAutopayPresenter(this);
            presenter.setDataWrapper(getDataWrapper());
            presenter.setPageResponse(getPageResponse());
            presenter.bindView(view);
        }
    }

    public void fetchData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        new ManageAutopayParser(getActivity(), dataWrapper.url, this).fetch(false);
    }

    @Override
    public void onJsonSuccess(Object pagebean) {
        super.onJsonSuccess(pagebean);
        // Relies on presenter having been created in onPhoneLayout before the parse result comes
        // back.
        presenter.setPageResponse((PageNode) pagebean);
        presenter.bindView(getView());
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper wrapper = (DataWrapper) pageResult;
        PageInfoBean pageInfoBean;
        // A confirmPayment page goes to the presenter's confirmation. Any other page, including
        // one with no page info, resets the stored response to null so that a later onPhoneLayout
        // takes the request path with the new wrapper.
        if((pageInfoBean = wrapper.pageInfoBean) !=null && "confirmPayment".equals(pageInfoBean.getPageType())){
            presenter.showConfirmation(wrapper);
        }else {
            setPageResponse(null);
            setDataWrapper(wrapper);
        }
    }
}
