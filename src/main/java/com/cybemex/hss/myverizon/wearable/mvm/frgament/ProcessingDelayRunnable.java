package com.cybemex.hss.myverizon.wearable.mvm.frgament;

/**
 * Runs the result step of PaymentResultProcessingFragment once the processing screen has been shown for a while.
 */
public class ProcessingDelayRunnable implements Runnable {

    private final PaymentResultProcessingFragment fragment;

    public ProcessingDelayRunnable(PaymentResultProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.launchResult();
        }
    }
}
