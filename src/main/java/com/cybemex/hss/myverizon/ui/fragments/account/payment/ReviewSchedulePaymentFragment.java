/*
 * Hosts a schedule-payment screen whose work is delegated to a presenter: onPhoneLayout creates
 * it, gives it the page data and then has it bind views, and reloadData passes later page results
 * to it, so reloadData depends on onPhoneLayout having run first.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.BaseFragment2;
import unnamed.SchedulePresenter;
import unnamed.SchedulePresenterImpl;

public class ReviewSchedulePaymentFragment extends BaseFragment2 {

    private SchedulePresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_schedule_payment_edit;
    }

    @Override
    protected void onPhoneLayout(View rootView) {
        super.onPhoneLayout(rootView);
        presenter = new SchedulePresenterImpl(this);
        presenter.setPageData(getDataWrapper());
        presenter.bindViews(rootView);
    }

    @Override
    public void reloadData(PageResult pageResult) {
		// The page result must be a DataWrapper, or this cast throws ClassCastException.
		DataWrapper data = (DataWrapper) pageResult;
        presenter.handleData(data);
    }
}
