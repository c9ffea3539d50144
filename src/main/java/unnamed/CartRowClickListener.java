package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;

/**
 * Row of a cart product: looks up the product details of the SKU the row is tagged with.
 */
public class CartRowClickListener implements View.OnClickListener {

	private final SmartCartItemFragment fragment;
	private final View viewRow;

	public CartRowClickListener(SmartCartItemFragment fragment, View viewRow) {
		this.fragment = fragment;
		this.viewRow = viewRow;
	}

	@Override
	public void onClick(View view) {
		Object sku = viewRow.getTag();
		if (sku != null && fragment.getActivity() instanceof AppCompatActivity) {
			new ProductDetailsServerRequestHelper().sendRequestSku(sku.toString(),
					(AppCompatActivity) fragment.getActivity());
		}
	}
}
