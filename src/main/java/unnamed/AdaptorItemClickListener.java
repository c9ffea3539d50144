/*
 * Looks up the tapped order through static accessors on PurchasHistoryAdaptor. It then swaps a
 * PurchaseHistoryOrderDetailFragment for that order into the purchase history container and
 * records the swap on the back stack.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.PurchasHistoryAdaptor;
import com.cybemex.geofencing.smart.activity.fragment.PurchasHistoryAdaptor$ViewHolder$onItemClickListener;
import com.cybemex.geofencing.smart.activity.fragment.PurchaseHistoryOrderDetailFragment;
import com.cybemex.geofencing.smart.model.purchasehistory.Order;

import java.util.List;

/**
 * Tap on an order of the purchase history: its details replace the list in the purchase history
 * container, and Back returns to the list.
 */
public class AdaptorItemClickListener implements PurchasHistoryAdaptor$ViewHolder$onItemClickListener {

	private final PurchasHistoryAdaptor adaptor;

	public AdaptorItemClickListener(PurchasHistoryAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void onItemClick(View view, int position) {
		List orders = PurchasHistoryAdaptor.getOrders(adaptor);
		FragmentManager manager = PurchasHistoryAdaptor.getFragmentManager(adaptor);
		// Missing orders, a missing manager, or a position outside the list (for example position
		// 3 when there are 3 orders) ends the tap with nothing shown.
		if (orders == null || manager == null || position < 0 || position >= orders.size()) {
			return;
		}
		// The list is raw, so each item is cast to Order.
		Order order = (Order) orders.get(position);
		manager.beginTransaction()
				.replace(R.id.container_purchase_history, new PurchaseHistoryOrderDetailFragment(order))
				.addToBackStack(null)
				.commit();
	}
}
