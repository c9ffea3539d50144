package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * The "paymentMethodDetailsPR" confirmation page: the confirmation model drawn by
 * PrepayConfirmationFragment's own binding (header, title, image, message and buttons).
 */
public class PaymentMethodDetailsTags extends PrepayConfirmationFragment {

    public static PaymentMethodDetailsTags newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        // Same argument key as PrepayConfirmationFragment, whose loadFragmentArguments reads it.
        bundle.putParcelable("PrepayConfirmationFragment", parcelable);
        PaymentMethodDetailsTags fragment = new PaymentMethodDetailsTags();
        fragment.setArguments(bundle);
        return fragment;
    }
}
