/*
 * Holds the views of one purchase history row. They are looked up once in the constructor and
 * exposed through getters for the adaptor's binding. The whole row is made clickable with a
 * ViewHolderClickListener that carries this holder and the listener passed in.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;

import unnamed.ViewHolderClickListener;

public class PurchasHistoryAdaptor$ViewHolder extends RecyclerView.ViewHolder {

	private final View frameLayerView;
	private final TextView txtPurchaseDate;
	private final TextView txtPurchaseProductName;
	private final TextView txtPrice;
	private final ImageView imageView;
	private final TextView txtOrderNumber;

	public TextView getTxtPurchaseDate() {
		return txtPurchaseDate;
	}

	public View getFrameLayerView() {
		return frameLayerView;
	}

	public TextView getTxtPurchaseProductName() {
		return txtPurchaseProductName;
	}

	public TextView getTxtPrice() {
		return txtPrice;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public TextView getTxtOrderNumber() {
		return txtOrderNumber;
	}

	public PurchasHistoryAdaptor$ViewHolder(View view,
			PurchasHistoryAdaptor$ViewHolder$onItemClickListener listner) {
		super(view);
		view.setOnClickListener(new ViewHolderClickListener(this, listner));

		txtPurchaseDate = (TextView) view.findViewById(R.id.txt_purchase_date);
		txtPurchaseProductName = (TextView) view
				.findViewById(R.id.txt_product_name);
		txtPrice = (TextView) view.findViewById(R.id.txt_price);
		txtOrderNumber = (TextView) view
				.findViewById(R.id.txt_product_orderNumber);
		imageView = (ImageView) view
				.findViewById(R.id.purchase_history_product_img);
		// frameLayerView is the overlay the adaptor shows only for orders with more than one item.
		frameLayerView = view.findViewById(R.id.frameLayer);
	}
}
