/*
 * Receives messages from a paired wearable and acts on each by its path: a help request is posted
 * to the server as JSON, a SKU sent on "/promotions" is added to the shopping cart or its details
 * are requested, device info and dismissal times are saved to shared preferences, and a data meter
 * sync is handed to SendDataService. The static updateWearable goes the other way and asks
 * SendDataService to forward a help response to the watch. Adding to the cart depends on
 * ProductDetails already being held in SMARTResponse.INSTANCE. When it is missing, the SKU is
 * requested from the server instead.
 */
package com.cybemex.geofencing.smart.wear;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.cybemex.geofencing.smart.controller.CartException;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.cart.CartProduct;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import unnamed.HelpRequestCallback;

/**
 * The Class MobileListenerService.
 */
public class MobileListenerService extends WearableListenerService {

	private static final String TAG = "MobileListenerService";

	@Override
	public void onMessageReceived(MessageEvent messageEvent) {
		SmartLogger.d(TAG, "onMessageReceived: " + messageEvent);

		// Paths are compared as exact strings, and a message whose path matches no branch is
		// ignored without a reply. Each payload is decoded with the platform's default charset.
		if ("/requesthelp".equals(messageEvent.getPath())) {
			requestHelp(new String(messageEvent.getData()));
		} else if ("/promotions".equals(messageEvent
				.getPath())) {
			productAddtoCart(new String(messageEvent.getData())); 
		} else if ("/weardevice".equals(messageEvent.getPath())) {
			String data = new String(messageEvent.getData());
			SmartSharedPref.saveWearDeviceInfo(getApplicationContext(), data);
			
		} else if ("/syncdatameter".equals(messageEvent
				.getPath())) {
			SendDataService.startSyncDataMeterWearable(getApplicationContext());
		}else if("dismiss_notification".equals(messageEvent.getPath())){
			// Records the phone's clock when the message arrives and does not read the payload.
			SmartSharedPref.saveWatchNotificationLastDismissedTime(getApplicationContext(), System
					.currentTimeMillis());
		}
	}

	private void requestHelp(String data) {
		if (data != null) {
			// The request is bound to a HelpRequestCallback on this service and tagged "gethelp".
			// Its body comes from createRequestSpecialistJSON.
			ServerRequest reqHelpAsync = new ServerRequest(
					new HelpRequestCallback(this), false, "gethelp");
			reqHelpAsync
					.execute(
							"https://mobile.geofencing.example/geofencing/instore/doAction/",
							createRequestSpecialistJSON(data));
		}
	}

	/**
	 * Builds a "getHelp" request from the store id in the cached store info, with the watch
	 * payload as the first name, an empty last name and the wearable flag "true". The result is
	 * serialized with Gson, so the store info must be loaded before a help message arrives.
	 */
	private String createRequestSpecialistJSON(String data) {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance("getHelp",
				getApplicationContext());
		Request request = smartRequest.getRequest();
		request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		request.setFirstName(data);
		request.setLastName("");
		request.setWearable("true");

		return new Gson().toJson(smartRequest);
	}

	/**
	 * Starts the SendDataService to forward a help request response to the
	 * wearable.
	 * 
	 * @param context
	 *            - The app's context.
	 * @param data
	 *            - The response to forward.
	 */
	public static void updateWearable(Context context,String data) {
		Intent intent = new Intent(context, SendDataService.class);
		intent.setAction(SendDataService.ACTION_REQUEST_HELP_RESPONSE);
		// Stored as a String extra because SendDataService reads this action with getStringExtra.
		intent.putExtra(SendDataService.EXTRA_RESPONSE, data);
		context.startService(intent);
	}

	/**
	 * Adds the product with the SKU received from the wearable to the
	 * shopping cart, or requests its details when it is not loaded.
	 */
	private void productAddtoCart(String sku) {

		SmartLogger.d(TAG, "productAddtoCart :: " + sku);

		ProductDetailsServerRequestHelper productDetailsServerRequestHelper = new ProductDetailsServerRequestHelper();

		ProductDetails mProductDetails = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		if (mProductDetails != null) {
			// Only the first item of the first card in the first card list is searched. The lookup
			// is by name, and the cart add happens only when the found SKU's code equals the
			// received text, so a name match with a different code falls through to a server
			// request.
			Sku mSku = ((mProductDetails.getResponse()).getCards().get(0)
					.get(0)).getIteminfo().get(0).getSkuByName(sku);
			if (mSku != null && sku.equals(mSku.getSku())) {
				CartProduct product = new CartProduct();
				product.setSku(((mProductDetails.getResponse()).getCards()
						.get(0).get(0)).getIteminfo().get(0)
						.getSkuByName(sku));
				// Each message adds exactly one unit.
				product.setQuantity(1);

				try {
					Log.d(TAG, "Adding to cart.....!!!");
					
					ShoppingCart.getInstance().addProduct(product);
					
					// Reached only when addProduct throws no CartException, so failed adds are
					// never counted.
					GeofenceDB.getInstance(getApplicationContext()).insertWearCounterRecord("addtocart");					

				} catch (CartException e) {
					// A cart failure is only logged and the watch gets no reply from here.
					Log.d(TAG, "CartException:: " + e.getMessage());
				}
			} else {
				// request the product details for this SKU
				productDetailsServerRequestHelper.sendRequestSku(getApplicationContext(),
						sku);
			}
		} else {
			// request the product details for this SKU
			productDetailsServerRequestHelper.sendRequestSku(getApplicationContext(),
					sku);
		}

	}

}
