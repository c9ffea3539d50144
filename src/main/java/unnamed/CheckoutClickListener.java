package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;
import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * Checkout button of the in-store cart: sends the "checkOut" request with every cart product. The
 * reply comes back to the cart fragment, which opens the payment review.
 */
public class CheckoutClickListener implements View.OnClickListener {

	private static final String CHECKOUT_URL = "https://service.example/geofencing/instore/doAction/";
	private final SmartCartItemFragment fragment;

	public CheckoutClickListener(SmartCartItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		String body = SmartCartItemFragment.buildCheckoutRequest(fragment,
				SmartCartItemFragment.getShoppingCart(fragment).getCartList());
		new ServerRequest(fragment.getFragmentManager(), fragment).execute(CHECKOUT_URL, body);
	}
}
