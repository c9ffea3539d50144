package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.PaymentOrderConfirmationFragment;
import com.cybemex.geofencing.smart.controller.ShoppingCart;

/**
 * Home button of the in-store order confirmation. As with Up on that screen, the cart is cleared;
 * then the feedback dialog is shown once if it is due, otherwise the cart screen closes.
 */
public class HomeClickListener implements View.OnClickListener {

    private final PaymentOrderConfirmationFragment fragment;

    public HomeClickListener(PaymentOrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShoppingCart.getInstance().clearCart();
        if (fragment.customerFeedBack != null && !fragment.customerFeedBack.isDialogShown()
                && fragment.customerFeedBack.showFeeedbackDialog()) {
            return;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
