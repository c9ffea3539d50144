package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;

/**
 * "+" button of a cart card: raises the quantity of the SKU the button is tagged with by one. The
 * quantity text is the card's txt_itemQuantityVal view.
 */
public class QuantityPlusListener implements View.OnClickListener {

	private final SmartCartItemFragment fragment;
	private final View button;

	public QuantityPlusListener(SmartCartItemFragment fragment, View button) {
		this.fragment = fragment;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		String sku = (String) button.getTag();
		TextView txtQuantity = findQuantityView();
		if (sku == null || txtQuantity == null) {
			return;
		}
		int quantity = SmartCartItemFragment.getShoppingCart(fragment).getItemQuantity(sku) + 1;
		fragment.setCartProduct(sku, String.valueOf(quantity), txtQuantity);
	}

	/**
	 * Walks up from the button to the first ancestor that holds the quantity text.
	 */
	private TextView findQuantityView() {
		ViewParent parent = button.getParent();
		while (parent instanceof View) {
			View found = ((View) parent).findViewById(R.id.txt_itemQuantityVal);
			if (found instanceof TextView) {
				return (TextView) found;
			}
			parent = parent.getParent();
		}
		return null;
	}
}
