/*
 * Shows one order's details: number, date, store name and address, one row per ordered item, the
 * tax and the net total. The order is passed to the constructor and read throughout onCreateView.
 * onCreate creates the ImageLoader that the item rows use. onCreateView assigns cardContainer
 * before calling addCardtoUi, which appends item rows and dividers to it. The home button's click
 * goes to a HomeButtonClickListener holding this fragment.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.model.purchasehistory.Order;
import com.cybemex.geofencing.smart.model.purchasehistory.OrderItemDetail;

import unnamed.HomeButtonClickListener;

public class PurchaseHistoryOrderDetailFragment extends SMARTAbstractFragment {

	private Order mOrder;
	/**
	 * Receives the item rows; it must be assigned before addCardtoUi runs.
	 */
	ViewGroup cardContainer;
	ImageLoader imageLoader;

	public PurchaseHistoryOrderDetailFragment(Order order) {
		this.mOrder = order;
	}
	
	@Override
	protected String getAnalyticsName() {
		return "PurchaseHistoryDetailScreen";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView, so the loader exists when addCardtoUi needs it.
		imageLoader = new ImageLoader(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.purchase_history_order_detail_fragment,
				container, false);
		this.cardContainer = (ViewGroup) v.findViewById(R.id.card_stream_purchase_history);
		((TextView) v.findViewById(R.id.txt_order_number)).setText(mOrder.getOrdernumber());
		((TextView) v.findViewById(R.id.txt_purchase_date)).setText(mOrder.getPurchasedate());
		((TextView) v.findViewById(R.id.txt_purchase_location)).setText(mOrder
                .getStore().getStorename()
				+ "\n" + mOrder.getStore().getAddress());
		addCardtoUi();
		((TextView) v.findViewById(R.id.txtTaxAmount)).setText("$"+mOrder.getTotaltax());
		
		 TextView txtTotalAmount =  ((TextView) v.findViewById(R.id.txtTotalAmount));
		 txtTotalAmount.setTextColor(Color.BLACK);
		 txtTotalAmount.setText("$"+mOrder.getTotalnetprice());
		((Button) v.findViewById(R.id.btn_purchase_history_home)).setOnClickListener(new HomeButtonClickListener(this));
		return v;
	}

	/**
	 * For each order item, adds a product row and then a divider, so the container ends with a
	 * divider after the last row. Nothing is added when the order or its item list is null.
	 */
	private void addCardtoUi() {
		if (mOrder != null && mOrder.getOrderItemDetails() != null) {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			for (OrderItemDetail orderItem : mOrder.getOrderItemDetails()) {
				
				// Inflated without a parent, so the layout_ attributes of the row's root are not
				// applied and the container's default params are used.
				View rowView = inflater.inflate(R.layout.product_row, null);

				TextView cardTitle = (TextView) rowView.findViewById(R.id.card_title_l);

				TextView textViewOldPrice = (TextView) rowView.findViewById(R.id.textViewOldPrice);

				TextView textViewNewPrice = (TextView) rowView.findViewById(R.id.textViewNewPrice);
				
				TextView quantity = (TextView) rowView.findViewById(R.id.textQuantity);

				ImageView cardIcon = (ImageView) rowView.findViewById(R.id.card_icon);			
				if (orderItem.getItemname() != null && orderItem.getItemname().length() > 0) {
					cardTitle.setText(Html.fromHtml(orderItem.getItemname()));
				}

				// When the original cost is above the net price, the original is struck through
				// and the item net price is shown beside it: original 20 against net 15 takes this
				// branch, and 15 against 15 takes the other. There only the original cost shows,
				// in black, and the new-price view is INVISIBLE, so it keeps its space.
				if(orderItem.getOriginalcost() > orderItem.getNetprice())	{
					
					textViewOldPrice.setText("$"+orderItem.getOriginalcost());
	                textViewOldPrice.setPaintFlags(textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					textViewNewPrice.setText("$"+orderItem.getItemnetprice());
				}
				else	{
					textViewOldPrice.setText("$"+orderItem.getOriginalcost());
					 textViewOldPrice.setTextColor(Color.BLACK);
					 textViewNewPrice.setVisibility(View.INVISIBLE);
				}						
				quantity.setVisibility(View.VISIBLE);
				quantity.setText("Qty: "+orderItem.getQuantity());
				// A null or empty image URL falls back to the default device drawable.
				if (orderItem.getItemimage() != null && orderItem.getItemimage().length() > 0) {
					imageLoader.DisplayImage(orderItem.getItemimage(),
							cardIcon);
				} else {
					cardIcon.setImageResource(R.drawable.default_device);
				}

				cardContainer.addView(rowView);
				//add view seperator
				View seperator = new View(getActivity());
				// Divider spans the full width at a height of 1 px.
				LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

				seperator.setLayoutParams(lp);
				seperator.setBackgroundResource(R.drawable.divider_vertical);
				cardContainer.addView(seperator);
			}		
		} 
	}


}
