package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;

/**
 * "-" button of a cart card: lowers the quantity of the SKU the button is tagged with by one.
 * Going below one removes the product from the cart (dialog tag 3 of the cart fragment).
 */
public class QuantityMinusListener implements View.OnClickListener {

	private final SmartCartItemFragment fragment;
	private final View button;
	private final TextView txtQuantity;

	public QuantityMinusListener(SmartCartItemFragment fragment, View button, TextView txtQuantity) {
		this.fragment = fragment;
		this.button = button;
		this.txtQuantity = txtQuantity;
	}

	@Override
	public void onClick(View view) {
		String sku = (String) button.getTag();
		if (sku == null) {
			return;
		}
		int quantity = SmartCartItemFragment.getShoppingCart(fragment).getItemQuantity(sku) - 1;
		if (quantity < 1) {
			fragment.finishDialogAction(3, sku);
		} else {
			fragment.setCartProduct(sku, String.valueOf(quantity), txtQuantity);
		}
	}
}
