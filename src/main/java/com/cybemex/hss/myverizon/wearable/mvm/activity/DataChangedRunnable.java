package com.cybemex.hss.myverizon.wearable.mvm.activity;

/**
 * Applies a data change from the phone to the payment screens, on the main thread.
 */
public class DataChangedRunnable implements Runnable {

    private final PaymentActivity activity;

    private final String key;

    private final String value;

    public DataChangedRunnable(PaymentActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        activity.resetView(key, value);
    }
}
