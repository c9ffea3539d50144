/*
 * Passes a tap on a purchase history row to the row listener, with the row's position at the
 * moment of the tap.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.geofencing.smart.activity.fragment.PurchasHistoryAdaptor$ViewHolder;
import com.cybemex.geofencing.smart.activity.fragment.PurchasHistoryAdaptor$ViewHolder$onItemClickListener;

/**
 * Tap on a purchase history row: passes the row's current position in the list to the row
 * listener.
 */
public class ViewHolderClickListener implements View.OnClickListener {

	private final PurchasHistoryAdaptor$ViewHolder holder;
	private final PurchasHistoryAdaptor$ViewHolder$onItemClickListener listener;

	public ViewHolderClickListener(PurchasHistoryAdaptor$ViewHolder holder,
			PurchasHistoryAdaptor$ViewHolder$onItemClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// The position is read at tap time, not kept from binding, so it stays right after rows
		// above it are inserted or removed.
		int position = holder.getAdapterPosition();
		// A row that has been removed, or is not yet laid out, reports NO_POSITION; such taps are
		// dropped, as are all taps when no listener was given.
		if (listener != null && position != RecyclerView.NO_POSITION) {
			listener.onItemClick(view, position);
		}
	}
}
