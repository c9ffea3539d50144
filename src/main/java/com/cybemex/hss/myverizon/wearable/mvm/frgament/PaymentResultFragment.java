/*
 * Shows a progress screen that fades in over one second, in one of two modes chosen by mType. In
 * loading mode the text reads "Loading..." and the payment text and image are hidden. In
 * processing mode a ResultDelayRunnable holding this fragment is posted on the root view.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.wearable.view.DelayedConfirmationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.mvm.views.VzwProgressView;
import com.cybemex.hss.myverizontabletlte.R;

public class PaymentResultFragment extends BaseFragment implements DelayedConfirmationView.DelayedConfirmationListener {

    public static final String TAG = "PaymentResultFragment";

    public static final int TYPE_LOADING = 0;
    public static final int TYPE_PROCESSING_PAYMENT = 1;

    View rootView;

    private int mType;

    VzwProgressView progressView;

    /**
     * mType is stored in a field, not in arguments. An int defaults to 0, which is TYPE_LOADING,
     * so an instance the framework recreates shows the loading mode.
     */
    public static PaymentResultFragment newInstance(int type) {
        PaymentResultFragment fragment = new PaymentResultFragment();
        fragment.mType = type;
        return fragment;
    }

    public PaymentResultFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Starts fully transparent so that the alpha animation below fades the screen in.
        rootView.setAlpha(0f);
        progressView = (VzwProgressView) rootView.findViewById(R.id.progress_view);
        progressView.showProgress();
        if (mType == TYPE_LOADING) {
            ((TextView) rootView.findViewById(R.id.processing_text)).setText("Loading...");
            rootView.findViewById(R.id.payment_text).setVisibility(View.GONE);
            rootView.findViewById(R.id.processing_image).setVisibility(View.GONE);
        } else {
            // Posting on rootView runs the runnable on the UI thread 1400 ms later, after the 1000
            // ms fade-in has finished.
            rootView.postDelayed(new ResultDelayRunnable(this), 1400);
        }
        rootView.animate()
                .alpha(1f)
                .setDuration(1000)
                .start();
        return rootView;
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
