/*
 * Binds a list of orders to purchase history rows in a RecyclerView. Each row shows the first
 * item's image, either the item count or the single item's name, the order number, the purchase
 * date and the net total. Each new holder gets an AdaptorItemClickListener wrapping this adaptor.
 * The static accessors expose the context, fragment manager and order list to such helpers.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.purchasehistory.Order;
import com.cybemex.geofencing.smart.model.purchasehistory.OrderItemDetail;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

import unnamed.AdaptorItemClickListener;
import androidx.fragment.app.FragmentManager;
public class PurchasHistoryAdaptor extends
		RecyclerView.Adapter<PurchasHistoryAdaptor$ViewHolder> {

	private static final String TAG = "PurchasHistoryAdaptor";
	private Context mContext;
	private FragmentManager mFragmentManager;
	private List<Order> mOrders;

	// Static accessors for the adaptor's fields
	public static FragmentManager getFragmentManager(PurchasHistoryAdaptor adaptor) {
		return adaptor.mFragmentManager;
	}

	/**
	 * Returns the raw List type, so elements come back as Object and must be cast to Order.
	 */
	public static List getOrders(PurchasHistoryAdaptor adaptor) {
		return adaptor.mOrders;
	}

	public static Context getContext(PurchasHistoryAdaptor adaptor) {
		return adaptor.mContext;
	}

	public PurchasHistoryAdaptor(Context context,
			FragmentManager fragmentmanager, List<Order> orders) {
		this.mContext = context;
		this.mFragmentManager = fragmentmanager;
		this.mOrders = orders;

	}

	@Override
	public int getItemCount() {
		return mOrders.size();
	}

	@Override
	public void onBindViewHolder(PurchasHistoryAdaptor$ViewHolder holder, int position) {
		SmartLogger.d(TAG, "position:  " + position);
		final Order order = mOrders.get(position);

		List<OrderItemDetail> itemDetails = order.getOrderItemDetails();

		// With no item details, the image, name and overlay are not set here, so they keep
		// whatever this holder last displayed.
		if (itemDetails != null && itemDetails.isEmpty() == false) {
			ImageView imageView = holder.getImageView();

			Utils.loadImage(imageView, itemDetails.get(0).getItemimage());

			// More than one item shows the overlay and a count, e.g. three details give "3 items".
			// A single item hides the overlay and shows its name rendered from HTML, which is
			// skipped when the name is null or empty.
			if (itemDetails.size() > 1) {
				holder.getFrameLayerView().setVisibility(View.VISIBLE);
				holder.getTxtPurchaseProductName().setText(itemDetails.size() + " items");
			} else {
				holder.getFrameLayerView().setVisibility(View.GONE);
				if (itemDetails.get(0) != null
						&& itemDetails.get(0).getItemname() != null
						&& itemDetails.get(0).getItemname().length() > 0) {
					holder.getTxtPurchaseProductName().setText(
							Html.fromHtml(itemDetails.get(0).getItemname()));
				}
			}
		}
		holder.getTxtOrderNumber().setText(
				"Order Number " + order.getOrdernumber());

		// Orders flagged as purchased today show "Today". Otherwise only the text before the first
		// space of the purchase date is shown, or the whole string if it has no space.
		if (order.isPurchasedtoday()) {
			holder.getTxtPurchaseDate().setText("Today");
		} else {
			String[] date = order.getPurchasedate().split(" ");
			holder.getTxtPurchaseDate().setText(date[0]);
		}
		// The net price is shown as given, with no "$" added here, unlike the order detail screen.
		holder.getTxtPrice().setText(order.getTotalnetprice());
	}

	@Override
	public PurchasHistoryAdaptor$ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Inflated against the parent to get matching layout params but not attached; the
		// RecyclerView attaches it.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.purchase_history_row, parent, false);
		return new PurchasHistoryAdaptor$ViewHolder(view, new AdaptorItemClickListener(
				PurchasHistoryAdaptor.this));
	}

}
