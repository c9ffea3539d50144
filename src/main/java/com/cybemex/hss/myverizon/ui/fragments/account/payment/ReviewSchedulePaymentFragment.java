package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.BasePageFragment;
import unnamed.SchedulePresenter;
import unnamed.SchedulePresenterImpl;

/**
 * The screen only hosts the view. The presenter does all binding and data handling.
 */
public class ReviewSchedulePaymentFragment extends BasePageFragment {

    private SchedulePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_payment_edit;
    }

    @Override
    protected void setupViews(View rootView) {
        super.setupViews(rootView);
        presenter = new SchedulePresenterImpl(this);
        // Page data must reach the presenter before bindViews uses it.
        presenter.setPageData(getPageData());
        presenter.bindViews(rootView);
    }

    @Override
    public void onDataReceived(DataWrapper data) {
        presenter.handleData(data);
    }
}
