package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Retry button of the failed in-store payment: goes back to the payment review, keeping the
 * cart, so the payment can be sent again.
 */
public class RetryPaymentClickListener implements View.OnClickListener {

    private final Fragment fragment;

    public RetryPaymentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
    }
}
