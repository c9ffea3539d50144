package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.app.Activity;
import android.view.View;

import com.cybemex.hss.myverizon.wearable.service.PaymentTask;

/**
 * Asks the paired phone to open the bill, so that it can be paid there.
 */
public class PayBillOnPhoneFailureListener implements View.OnClickListener {

    private final PaymentFailureFragment fragment;

    public PayBillOnPhoneFailureListener(PaymentFailureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            new PaymentTask(activity.getApplicationContext()).execute(PaymentTask.ACTION_VIEW_BILL);
        }
    }
}
