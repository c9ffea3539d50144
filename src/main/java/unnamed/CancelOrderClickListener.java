package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.controller.ShoppingCart;

/**
 * Cancel button of the failed in-store payment: drops the cart and closes the cart screen.
 */
public class CancelOrderClickListener implements View.OnClickListener {

    private final Fragment fragment;

    public CancelOrderClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShoppingCart.getInstance().clearCart();
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
