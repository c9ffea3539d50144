package com.cybemex.hss.myverizon.wearable.mvm.frgament;

/**
 * Runs the result step of PaymentResultFragment once the processing screen has been shown for a while.
 */
public class ResultDelayRunnable implements Runnable {

    private final PaymentResultFragment fragment;

    public ResultDelayRunnable(PaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.launchResult();
        }
    }
}
