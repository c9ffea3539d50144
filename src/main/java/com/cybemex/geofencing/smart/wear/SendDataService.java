/*
 * An IntentService that pushes data from the phone to every connected wearable node. Static
 * starters build an intent carrying one action and an optional extra, and onHandleIntent
 * dispatches each intent on the service's worker thread, one at a time. Each handler builds its
 * own GoogleApiClient and blocks for up to 10 seconds to connect. It then sends messages through
 * MessageApi to each node from SharedUtils.getNodes, or puts one DataItem through DataApi, and
 * disconnects. Notification and promotion payloads are read from the SMARTResponse.INSTANCE cache,
 * so those caches must be filled before the matching action runs.
 */
package com.cybemex.geofencing.smart.wear;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Button;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Moresku;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.utils.SharedUtils;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DataItemResultCallback;
import unnamed.PromotionsResultCallback;
import com.cybemex.hss.datameter.widget.DataMeterWidget;
import unnamed.PrefSettings;
import unnamed.Logger;

/**
 * The Class SendDataService.
 */
public class SendDataService extends IntentService {

	private static final String TAG = "SendDataService";
	public static final String ACTION_GET_PROMOTION = "get_promotions";
	private static final String EXTRA_PARAM = "extra_param";
	public static final String ACTION_SHOW_NOTIFICATION = "show_notification";
	public static final String ACTION_REQUEST_HELP_RESPONSE = "request_help_response";
	public static final String ACTION_ADD_TO_CART_RESP = "add_cart_resp";
	public static final String ACTION_USER_ON_EXIT = "on_exit";
	/**
	 * Carries different types depending on the action: a String for help responses and a boolean
	 * for add-to-cart. Each reader in onHandleIntent must use the getter that matches the type the
	 * starter stored, because a mismatched getBooleanExtra returns its default of false.
	 */
	public static final String EXTRA_RESPONSE = "response";
	public static final String ACTION_SYNC_DATAMETER_WEARABLE="sync_datameter";

	public SendDataService() {
		// Names the worker thread that runs onHandleIntent.
		super("SendDataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		SmartLogger.d(TAG, "Wear: onHandleIntent()");
		String action = null;
		// A null intent leaves the action null, and a null action matches no branch, so nothing is
		// sent.
		if (intent != null) {
			action = intent.getAction();
		} else {
			action = null;
		}
		if (ACTION_GET_PROMOTION.equals(action)) {
			sendProductData();
		} else if (ACTION_SHOW_NOTIFICATION.equals(action)) {
			sendNotification();
		} else if (ACTION_REQUEST_HELP_RESPONSE.equals(action)) {
			// Receives "true" or "false" from startRequestHelpResp, or the raw server text from
			// MobileListenerService.updateWearable.
			String param = intent.getStringExtra(EXTRA_RESPONSE);
			sendRequestHelpResponse(param);
		} else if (ACTION_ADD_TO_CART_RESP.equals(action)) {
			boolean param = intent.getBooleanExtra(EXTRA_RESPONSE, false);
			// Turns the boolean into text, so true becomes the bytes of "true" on
			// "/promotions_resp".
			sendAddtoCartResponse("" + param);
		} else if (ACTION_USER_ON_EXIT.equals(action)) {
			sendUserOnExitMessage();
		} else if(ACTION_SYNC_DATAMETER_WEARABLE.equals(action)){
			syncDataMeterWearable();
		} 
	}
	
	public static void startSyncDataMeterWearable(Context context){
		SmartLogger.d(TAG, "sendDataMeterUsage*******************");
		Intent intent = new Intent(context, SendDataService.class);
		intent.setAction(SendDataService.ACTION_SYNC_DATAMETER_WEARABLE);
		// Carries no extras, because the service collects the data meter values itself.
		context.startService(intent);
	}

	/**
	 * Convenience method to start the service that sends the promotion data to
	 * the wearable device.
	 * 
	 * @param context
	 *            - The app's context.
	 * @param productData
	 *            - The product data passed to the service.
	 * 
	 */
	public static void sendPromotionsData(Context context, String productData) {
		SmartLogger.d(TAG, "sendPromotionsData*******************");
		Intent intent = new Intent(context, SendDataService.class);
		intent.putExtra(EXTRA_PARAM, productData);
		intent.setAction(ACTION_GET_PROMOTION);
		context.startService(intent);
	}

	/**
	 * Convenience method to start the service to shown the text message
	 * notification on the wearable.
	 * 
	 * @param context
	 *            - The app's context.
	 * 
	 */
	public static void startShowNotification(Context context) {
		Intent intent = new Intent(context, SendDataService.class);
		intent.setAction(ACTION_SHOW_NOTIFICATION);
		context.startService(intent);
	}

	/**
	 * Convenience method to start the service that sends the help request
	 * response to the wearable.
	 * 
	 * @param context
	 *            - The app's context.
	 * 
	 */
	public static void startRequestHelpResp(Context context, boolean response) {
		Intent intent = new Intent(context, SendDataService.class);
		// Stored as text so that it matches the getStringExtra reader of this action.
		intent.putExtra(EXTRA_RESPONSE, String.valueOf(response));
		intent.setAction(ACTION_REQUEST_HELP_RESPONSE);
		context.startService(intent);
	}

	/**
	 * Convenience method to start the service that sends the add to cart
	 * response to the wearable.
	 * 
	 * @param context
	 *            - The app's context.
	 * 
	 */
	public static void startAddtoCartResp(Context context, boolean response) {
		Intent intent = new Intent(context, SendDataService.class);
		// Stored as a real boolean, which matches getBooleanExtra in onHandleIntent.
		intent.putExtra(EXTRA_RESPONSE, response);
		intent.setAction(ACTION_ADD_TO_CART_RESP);
		context.startService(intent);
	}

	/**
	 * Convenience method to start the service that tells the wearable the
	 * user has exited.
	 * 
	 * @param context
	 *            - The app's context.
	 * 
	 */
	public static void startOnExitCommand(Context context, String response) {
		Intent intent = new Intent(context, SendDataService.class);
		intent.putExtra(EXTRA_RESPONSE, response);
		intent.setAction(ACTION_USER_ON_EXIT);
		context.startService(intent);
	}
	
	private void syncDataMeterWearable() {
		GoogleApiClient googleApiClient = new GoogleApiClient.Builder(
				SendDataService.this).addApi(Wearable.API).build();
		// Connecting blocks, which is allowed only because this runs on the IntentService worker
		// thread and not the main thread. On failure or timeout nothing is sent, and the client is
		// still disconnected below.
		ConnectionResult result = googleApiClient.blockingConnect(10L,
				TimeUnit.SECONDS);
		if (result.isSuccess() && googleApiClient.isConnected()) {
			PrefSettings settings = null;
			String value = null;
			// Any Throwable while reading preferences leaves value null, which is treated like any
			// customer type other than "prepay", so the data meter flags are still read.
			try {
				settings = PrefSettings.getInstance(getApplicationContext());
				value = settings.getString("cust_type");
			} catch (Throwable th) {
				// no customer type available
			}
			boolean isDataMeterEnabled = false;
			String dataMeterUsage = null;
	
			/*
			 * Check if the datameter is enabled
			 */
	
			if ("prepay".equals(value)) {
				Logger.d(TAG, "syncDataMeterWearable saw cust type :" + value
						+ " datameter, not activating");
			} else {
				Logger.d(TAG, "syncDataMeterWearable getting datameter flags");
				// check if the datameter is enabled
				isDataMeterEnabled = DataMeterWidget
						.isDataMeterEnabled(getApplicationContext());
				dataMeterUsage = DataMeterWidget
						.getDataMeterUsage(getApplicationContext());
			}
			List<String> nodeList = SharedUtils.getNodes(googleApiClient);
			for (String node : nodeList) {
				// A one-byte payload of 1 when enabled and 0 otherwise, for example {1}.
				byte[] data = { isDataMeterEnabled ? (byte) 1 : (byte) 0 };
				Wearable.MessageApi.sendMessage(googleApiClient, node,
						"/datameterstatus", data);
	
				// Usage is sent as its default-charset bytes, and only when it was read.
				if (dataMeterUsage != null) {
					Wearable.MessageApi.sendMessage(googleApiClient, node,
							"/datameterusage",
							dataMeterUsage.getBytes());
				}
			}
		}
		googleApiClient.disconnect();
	}

	private void sendRequestHelpResponse(String response) {
		SmartLogger.d(TAG, "on_exit");
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API).build();
		ConnectionResult connectionResult = mGoogleApiClient.blockingConnect(
				10L, TimeUnit.SECONDS);

		if (connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {
			List<String> nodes = SharedUtils.getNodes(mGoogleApiClient);

			for (String node : nodes) {
				// Every connected node gets the same payload. With no nodes the loop does nothing.
				Wearable.MessageApi
						.sendMessage(mGoogleApiClient, node,
								"/requesthelpResponse",
								response.getBytes());
			}
		}
		mGoogleApiClient.disconnect();
	}

	private void sendAddtoCartResponse(String response) {
		SmartLogger.d(TAG, "add_cart_resp");
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
					.addApi(Wearable.API).build();
		ConnectionResult connectionResult = mGoogleApiClient.blockingConnect(
					10L, TimeUnit.SECONDS);
	
		if (connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {
			List<String> nodes = SharedUtils.getNodes(mGoogleApiClient);
	
			for (String node : nodes) {
				Wearable.MessageApi.sendMessage(mGoogleApiClient, node,
							"/promotions_resp", response.getBytes());
			}
		}
		mGoogleApiClient.disconnect();
	}	
	
	private void sendUserOnExitMessage() {
		SmartLogger.d(TAG, "on_exit");
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API).build();
		ConnectionResult connectionResult = mGoogleApiClient.blockingConnect(
				10L, TimeUnit.SECONDS);

		if (connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {
			List<String> nodes = SharedUtils.getNodes(mGoogleApiClient);

			for (String node : nodes) {
				// The path alone signals the exit, and the message carries no payload.
				Wearable.MessageApi.sendMessage(mGoogleApiClient, node,
						"/userexit", null);
			}
		}
		mGoogleApiClient.disconnect();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SmartLogger.d(TAG, "Wear: Stopping service");
	}

	/**
	 * Sends the welcome notification data to the connected wearable.
	 */
	private void sendNotification() {

		SmartLogger.d(TAG, "Wear: sendNotification()");
		// Written before the connection attempt, so the record exists even when no wearable is
		// reachable.
		GeofenceDB.getInstance(getApplicationContext()).insertWearNotificationRecord("WearNotification", true);
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API).build();
		ConnectionResult connectionResult = mGoogleApiClient.blockingConnect(
				10L, TimeUnit.SECONDS);

		if (connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {
			// Stores the connection outcome (true here, false in the else branch) so other code
			// can see whether a watch was reached.
			SmartSharedPref.saveIsWearableConnected(getApplicationContext(),
					true);
			SmartLogger.d(TAG, "Sending data to wearable");

			PutDataMapRequest putDataRequest = PutDataMapRequest
					.create("/notification");

			// A fresh millisecond timestamp makes each put differ from the previous DataItem, so
			// the data layer reports a change even when every other field is the same.
			putDataRequest.getDataMap().putDouble(
					"timestamp",
					System.currentTimeMillis());

			putDataRequest.getDataMap()
					.putString("title", "Welcome to Example Store");

			putDataRequest.getDataMap().putString("content",
					"Start your shopping experience now.");

			// Requires the on-entry customer info to be cached before this action is handled.
			putDataRequest.getDataMap().putString("first_name",
					SMARTResponse.INSTANCE.getOnEntryCustomerInfo().getFirstname());

			putDataRequest.getDataMap().putString("last_name",
					SMARTResponse.INSTANCE.getOnEntryCustomerInfo().getLastname());

			boolean isRequestSpecEnable = false;
			// The first button of type "TalkToSpecialist" decides the flag, and with no such
			// button it stays false.
			for (Button b : SMARTResponse.INSTANCE.getOnEntryConfig().getButtons()) {
				if (b.getType().equals(("TalkToSpecialist"))) {
					isRequestSpecEnable = b.isEnabled();
					break;
				}
			}
			putDataRequest.getDataMap().putBoolean("isreqspec_enabled",
					isRequestSpecEnable);
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.res_workshop);
			if (bm == null) {
				SmartLogger.d(TAG, "Wear: bm is NULL");
			}

			putDataRequest.getDataMap()
					.putAsset("extra_notification_image",
							SharedUtils.createAssetFromBitmap(bm));

			PutDataRequest request = putDataRequest.asPutDataRequest();
			// await blocks until the put completes, and the result is passed straight to
			// DataItemResultCallback on this thread instead of being registered as an asynchronous
			// callback.
			new DataItemResultCallback(this).onResult(Wearable.DataApi
					.putDataItem(mGoogleApiClient, request).await());
		} else {
			SmartSharedPref.saveIsWearableConnected(getApplicationContext(),
					false);
			// Log an error
			SmartLogger.e(TAG, "No connection to wearable available!");
		}

		// Runs on both branches, after the put has completed and its callback has run.
		mGoogleApiClient.disconnect();
	}

	private void sendProductData() {

		SmartLogger.d(TAG, "sendProductData()");
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API)
				.build();

		ConnectionResult connectionResult = mGoogleApiClient.blockingConnect(
				10L, TimeUnit.SECONDS);

		if (connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {

			SmartLogger.d(TAG, "sendProductData()------------------>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

			PutDataMapRequest putDataRequest = PutDataMapRequest
					.create("/promotions");

			// One DataMap per colour or SKU, built from the cached ProductDetails.
			putDataRequest.getDataMap()
					.putDataMapArrayList("extra_product_data",
							includePromotionsData());
			// As in sendNotification, the changing timestamp forces the data layer to see a new
			// item.
			putDataRequest.getDataMap().putDouble("timestamp",
					System.currentTimeMillis());
			PutDataRequest request = putDataRequest.asPutDataRequest();
			new PromotionsResultCallback(this).onResult(Wearable.DataApi
					.putDataItem(mGoogleApiClient, request).await());
		}
		mGoogleApiClient.disconnect();

	}

	private ArrayList<DataMap> includePromotionsData() {

		SmartLogger.d(TAG, "Wear: includePromotionsData()");

		// Unlike productAddtoCart, this does not check the cached ProductDetails for null, so it
		// must be loaded before ACTION_GET_PROMOTION is handled.
		Response response = SMARTResponse.INSTANCE.getResponse(
				ProductDetails.class).getResponse();

		// The first SKU of the first item supplies the rating used for every moresku entry.
		Sku sku = response.getCards().get(0).get(0).getIteminfo().get(0)
				.getSkus().get(0);

		// The product name comes from the card found by the name "itemInfo", which is looked up
		// apart from cards.get(0).get(0).
		Card itemInfo = response.getCardByName("itemInfo");

		String productName = itemInfo.getIteminfo().get(0).getDisplayname();

		List<Moresku> moreSkuList = itemInfo.getMoresku();

		ArrayList<DataMap> promotionData = new ArrayList<DataMap>();

		// Use the additional SKUs when there are any
		if (moreSkuList != null && moreSkuList.size() > 0) {

			for (Moresku moreSku : moreSkuList) {
				SmartLogger.d(TAG,
						"Wear Loading product data: " + moreSku.getSku());
				DataMap dataMap = new DataMap();
				dataMap.putString("extra_color",
						moreSku.getColor());
				dataMap.putString("extra_product_name",
						productName);
				dataMap.putString("extra_color_sku",
						moreSku.getSku());
				dataMap.putDataMapArrayList("extra_image_secondary", getImagesAsset(moreSku.getItemurl()));
				dataMap.putString("extra_rating",
						sku.getRating());
				dataMap.putString("extra_instock",
						moreSku.getInstockdisplaymsg());
				dataMap.putString("extra_skuid", moreSku.getSku());
				// Every entry gets the fixed label "Sale", whatever the price.
				dataMap.putString("extra_sale", "Sale");
				// The net price is converted by string concatenation, so 19.99 becomes "19.99".
				dataMap.putString("extra_netprice", ""
						+ moreSku.getNetprice());
				dataMap.putInt("extra_instock_qty",
						moreSku.getInstockqty());
				promotionData.add(dataMap);
			}

		}

		// If there are no more SKUs use the item's own SKUs
		else {
			List<Sku> mSkus = response.getCards().get(0).get(0).getIteminfo()
					.get(0).getSkus();

			SmartLogger.d(TAG, "Wear Loading product Size: " + mSkus.size());

			// Same keys as the moresku branch, but the rating here comes from each SKU itself.
			for (Sku mSku : mSkus) {

				DataMap dataMap = new DataMap();
				dataMap.putString("extra_color", mSku.getColor());
				dataMap.putString("extra_product_name",
						productName);
				dataMap.putString("extra_color_sku", mSku.getSku());
				dataMap.putDataMapArrayList(
						"extra_image_secondary",
						getImagesAsset(mSku.getItemurl()));
				dataMap.putString("extra_rating",
						mSku.getRating());
				dataMap.putString("extra_instock",
						mSku.getInstockdisplaymsg());
				dataMap.putString("extra_skuid", mSku.getSku());
				dataMap.putString("extra_sale", "Sale");
				dataMap.putString("extra_netprice",
						"" + mSku.getNetprice());
				dataMap.putInt("extra_instock_qty",
						mSku.getInstockqty());
				promotionData.add(dataMap);
			}
		}

		return promotionData;
	}

	/**
	 * Loads each URL's bitmap synchronously on the worker thread and wraps it as an Asset in a
	 * DataMap under "extra_image". Order is kept and an empty list gives an empty list, but a null
	 * list would throw at size().
	 */
	private ArrayList<DataMap> getImagesAsset(List<String> listOfImages) {
		ArrayList<DataMap> map = new ArrayList<DataMap>(listOfImages.size());
		for (String url : listOfImages) {
			SmartLogger.d(TAG, "Wear: loading img: " + url);

			DataMap dataMap = new DataMap();
			dataMap.putAsset("extra_image",
					SharedUtils.createAssetFromBitmap(Utils
							.getBitmapImg(getApplicationContext(), url)));
			map.add(dataMap);
		}
		return map;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Supports starting only, not binding. The service stops itself once its intent queue is
		// empty.
		return null;
	}

}
