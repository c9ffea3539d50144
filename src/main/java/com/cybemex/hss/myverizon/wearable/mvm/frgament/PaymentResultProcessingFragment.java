/*
 * Shows the same fade-in progress screen as PaymentResultFragment, with mType choosing between the
 * loading and processing modes. PaymentMethodFragment adds one with TYPE_PROCESSING_PAYMENT after
 * starting a payment, so that path posts a ProcessingDelayRunnable holding this fragment 1400 ms
 * later. The loading path only changes the text and hides the payment text and image.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.wearable.view.DelayedConfirmationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizon.wearable.mvm.views.VzwProgressView;
import com.cybemex.hss.myverizontabletlte.R;

public class PaymentResultProcessingFragment extends BaseFragment implements DelayedConfirmationView.DelayedConfirmationListener {

    public static final String TAG = "PaymentResultProcessingFragment";

    public static final int TYPE_LOADING = 0;
    public static final int TYPE_PROCESSING_PAYMENT = 1;

    private int mType;


    /**
     * mType is kept in a field rather than in arguments. Its default of 0 equals TYPE_LOADING, so
     * a recreated instance loses the processing mode and shows "Loading...".
     */
    public static PaymentResultProcessingFragment newInstance(int type) {
        PaymentResultProcessingFragment fragment = new PaymentResultProcessingFragment();
        fragment.mType = type;
        return fragment;
    }

    public PaymentResultProcessingFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Starting at alpha 0 lets the 1000 ms animation below fade the whole screen in.
        rootView.setAlpha(0f);
        VzwProgressView progressView = (VzwProgressView) rootView.findViewById(R.id.progress_view);
        progressView.showProgress();
        if (mType == TYPE_LOADING) {
            ((TextView) rootView.findViewById(R.id.processing_text)).setText("Loading...");
            rootView.findViewById(R.id.payment_text).setVisibility(View.GONE);
            rootView.findViewById(R.id.processing_image).setVisibility(View.GONE);
        } else {
            // Runs on the UI thread 1400 ms from now, which is 400 ms after the fade-in ends.
            rootView.postDelayed(new ProcessingDelayRunnable(this), 1400);
        }
        rootView.animate()
                .alpha(1f)
                .setDuration(1000)
                .start();
        return rootView;
    }

    /**
     * The empty override means no page view is recorded for this screen.
     */
    @Override
    public void recordPageViewEvent(String page_name, DataMap node, boolean recordOnce) {

    }

    @Override
    public void onTimerSelected(View view) {

    }

    @Override
    @TargetApi(11)
    public void onTimerFinished(View view) {

    }

    @TargetApi(12)
    final void launchResult() {
    }
}
