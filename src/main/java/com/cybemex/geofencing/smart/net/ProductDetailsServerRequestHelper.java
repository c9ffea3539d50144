/*
 * Starts product-details lookups by SKU, accid or barcode. Each lookup is sent as a pair of
 * "getOptProductDetailsPageInfo" requests through ServerRequest, with callSequence 0 and 1. Every
 * send method first takes any cached ProductDetails out of SMARTResponse and hands it, with this
 * helper, to one listener shared by both requests of the pair. The pair's tags ("sku:0"/"sku:1",
 * or "0"/"1") tell that listener which reply arrived, and only the first request shows a spinner.
 * The latest pair stays in serverRequest1/serverRequest2 so onBackKey can cancel it, and the
 * source, default store id, manual and revisit values set on the helper carry over to later calls.
 */
package com.cybemex.geofencing.smart.net;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.BarcodeResponseListener;
import unnamed.SkuResponseListener;
import unnamed.WearableResponseListener;

public class ProductDetailsServerRequestHelper {
	/**
	 * Set by each activity-based send method before its requests are built, because the requests
	 * take their fragment manager, which hosts the spinner dialogs, from this field. The wearable
	 * send method leaves it unchanged.
	 */
	public AppCompatActivity activity;
	private boolean manual;
	private boolean revisit;
	private ServerRequest serverRequest1;
	private ServerRequest serverRequest2;
	/**
	 * Refreshed from the on-entry config's flags only when that config exists; otherwise the value
	 * from an earlier call, initially false, is reused. True runs both requests of a pair
	 * concurrently on the thread pool. False queues them with execute(), which on Android
	 * Honeycomb and later runs them one after the other.
	 */
	private boolean isParallel = false;

	/**
	 * Set only by the four-argument sendRequestAccid and never cleared. It is the store id
	 * fallback in both accid requests when SMARTResponse has no store info, including later accid
	 * lookups from this helper.
	 */
	private String mDefaultStoreId = null;
	/**
	 * Set only by the four-argument sendRequestAccid; read back through getWeburl.
	 */
	private String mWeburl = null;
	
	
	/**
	 * Set by the two ...WithSource methods and never cleared, so a source given once also tags
	 * later Sku-object and accid lookups from this helper. It goes only into the second request
	 * (callSequence 1).
	 */
	private String  mSource = null;

	/**
	 * Send request to server for Sku
	 * 
	 * @param sku
	 * @param activity
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void sendRequestSku(final String sku,
			final AppCompatActivity activity) {
		// Read before either request is built so both members of the pair use the same parallel
		// setting.
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null)
			isParallel = SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
					.isUseparallelcalls();

		// The cached details are removed right after being read, so they are handed to this
		// lookup's listener and not left in SMARTResponse for the next one.
		ProductDetails prod = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE.removeReponse(ProductDetails.class);

		SkuResponseListener skuResponseListener = new SkuResponseListener(this,
				prod);
		// Must be assigned before the ServerRequests are constructed, since they read the fragment
		// manager through this field.
		this.activity = activity;
		String url = "https://service.example/geofencing/instore/doAction/";
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest.getRequest().setSku(sku);
		// Only this String-SKU variant sends the revisit flag; the Sku-object variant does not set
		// it.
		smartRequest.getRequest().setRevisit(isRevisit());
		// First half of the pair; the listener sees it under the tag sku + ":0", e.g. "12345:0"
		// for sku "12345".
		smartRequest.getRequest().setCallSequence(0);
		
		// The store id is sent only when SMARTResponse already holds store info; otherwise the
		// request carries none.
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest1 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				skuResponseListener, sku + ":0");
		// A cancellable request registers itself with its spinner dialog, so the back key cancels
		// the request.
		serverRequest1.setCancellable(true);
		serverRequest1.setParallel(isParallel);
		if (isParallel) {
			serverRequest1.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url, new Gson().toJson(smartRequest));
		} else {
			serverRequest1.execute(url, new Gson().toJson(smartRequest));
		}

		SMARTRequest smartRequest1 = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		
		smartRequest1.getRequest().setSku(sku);
		smartRequest1.getRequest().setRevisit(isRevisit());
		smartRequest1.getRequest().setCallSequence(1);
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest1.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}
		

		serverRequest2 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				skuResponseListener, sku + ":1");
		serverRequest2.setCancellable(true);
		serverRequest2.setParallel(isParallel);
		// No spinner for the second request, so only the first shows progress. Without a spinner,
		// ServerRequest also passes null or empty replies to the listener instead of showing the
		// failure dialog.
		serverRequest2.setShowProgressAnimation(false);
		if (isParallel) {
			serverRequest2.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url,
					new Gson().toJson(smartRequest1));
		} else {
			serverRequest2.execute(url, new Gson().toJson(smartRequest1));
		}
	}
	
	/**
	 * Send Request to server for Sku with a source
	 * @param sku
	 * @param activity
	 * @param source
	 */
	public void sendRequestSkuWithSource(final Sku sku,
            final AppCompatActivity activity, String source)
	{
		// Stored before delegating, because the Sku overload reads mSource when it builds its
		// second request.
		mSource  = source;
		sendRequestSku(sku,activity) ;
	}

	 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	    public void sendRequestSku(final Sku sku, final AppCompatActivity activity) {
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null)
			isParallel = SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
					.isUseparallelcalls();

		ProductDetails prod = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE.removeReponse(ProductDetails.class);

		SkuResponseListener skuResponseListener = new SkuResponseListener(this,
				prod);
		this.activity = activity;
		String url = "https://service.example/geofencing/instore/doAction/";
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		
		smartRequest.getRequest().setSku(sku.getSku());
		smartRequest.getRequest().setCallSequence(0);
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest1 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				skuResponseListener, sku.getSku() + ":0");
		serverRequest1.setCancellable(true);
		serverRequest1.setParallel(isParallel);
		if (isParallel) {
			serverRequest1.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url, new Gson().toJson(smartRequest));
		} else {
			serverRequest1.execute(url, new Gson().toJson(smartRequest));
		}

		SMARTRequest smartRequest1 = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest1.getRequest().setSku(sku.getSku());
		smartRequest1.getRequest().setCallSequence(1);
		// The source is added only to the second request; the first never carries it.
		if(null != mSource)
		smartRequest1.getRequest().setSource(mSource);
		
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest1.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest2 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				skuResponseListener, sku.getSku() + ":1");
		serverRequest2.setCancellable(true);
		serverRequest2.setParallel(isParallel);
		serverRequest2.setShowProgressAnimation(false);
		if (isParallel) {
			serverRequest2.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url,
					new Gson().toJson(smartRequest1));
		} else {
			serverRequest2.execute(url, new Gson().toJson(smartRequest1));
		}
	}
	
	/**
	 * 
	 * @param accid
	 * @param activity
	 * @param defaultStoreId
	 * @param weburl
	 */
	public void sendRequestAccid(String accid, AppCompatActivity activity,String defaultStoreId,String weburl) 
	{
		// Both values must be in their fields before delegating, because the two-argument overload
		// reads mDefaultStoreId as its store fallback.
		mDefaultStoreId  = defaultStoreId ;
		mWeburl  = weburl ;
		sendRequestAccid(accid, activity);
	}
	
	
	/**
	 * 
	 * @param accid
	 * @param activity
	 * @param source
	 */
	public void sendRequestAccidWithSource(String accid, AppCompatActivity activity,String  source) 
	{
		// Stored before delegating, because the two-argument overload reads mSource for its second
		// request.
		mSource   = source;
		sendRequestAccid(accid, activity);
	}
	

	/**
	 * send Accid as parameter to the server to fetch the product details
	 * @param accid
	 * @param activity
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void sendRequestAccid(String accid, AppCompatActivity activity) {
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null)
			isParallel = SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
					.isUseparallelcalls();

		ProductDetails product = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE.removeReponse(ProductDetails.class);

		BarcodeResponseListener barcodeResponseListener = new BarcodeResponseListener(
				this, product);
		this.activity = activity;
		String url = "https://service.example/geofencing/instore/doAction/";
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest.getRequest().setAccid(accid);
		smartRequest.getRequest().setCallSequence(0);
		
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}else if(null != mDefaultStoreId){
			smartRequest.getRequest().setStoreId(mDefaultStoreId);
		}

		serverRequest1 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				barcodeResponseListener, "0");
		serverRequest1.setCancellable(true);
		serverRequest1.setParallel(isParallel);
		if (isParallel) {
			serverRequest1.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url, new Gson().toJson(smartRequest));
		} else {
			serverRequest1.execute(url, new Gson().toJson(smartRequest));
		}

		SMARTRequest smartRequest1 = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest1.getRequest().setAccid(accid);
		smartRequest1.getRequest().setCallSequence(1);
		
		// As in the Sku overload, only the second request carries the source.
		if(null != mSource)
			smartRequest1.getRequest().setSource(mSource);
		
		if(SMARTResponse.INSTANCE.getStoreInfo() != null)
		{
			smartRequest1.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}else if(null != mDefaultStoreId){
			smartRequest1.getRequest().setStoreId(mDefaultStoreId);
		}

		serverRequest2 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				barcodeResponseListener, "1");
		serverRequest2.setCancellable(true);
		serverRequest2.setParallel(isParallel);
		serverRequest2.setShowProgressAnimation(false);
		if (isParallel) {
			serverRequest2.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url,
					new Gson().toJson(smartRequest1));
		} else {
			serverRequest2.execute(url, new Gson().toJson(smartRequest1));
		}
	}

	/**
	 * Send Request to server for Barcode
	 * 
	 * @param barcode
	 * @param activity
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void sendRequestBarCode(String barcode,
			AppCompatActivity activity) {
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null)
			isParallel = SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
					.isUseparallelcalls();

		ProductDetails product = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE.removeReponse(ProductDetails.class);

		BarcodeResponseListener barcodeResponseListener = new BarcodeResponseListener(
				this, product);
		// The barcode is kept on the listener as well as sent in each request's upc field.
		barcodeResponseListener.barcode = barcode;
		this.activity = activity;
		String url = "https://service.example/geofencing/instore/doAction/";
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest.getRequest().setUpc(barcode);
		// Both requests carry the manual flag set earlier through setManual; it stays false until
		// that setter is called.
		smartRequest.getRequest().setManual(isManual());
		smartRequest.getRequest().setCallSequence(0);
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest1 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				barcodeResponseListener, "0");
		serverRequest1.setCancellable(true);
		serverRequest1.setParallel(isParallel);
		if (isParallel) {
			serverRequest1.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url, new Gson().toJson(smartRequest));
		} else {
			serverRequest1.execute(url, new Gson().toJson(smartRequest));
		}

		SMARTRequest smartRequest1 = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", activity);
		smartRequest1.getRequest().setUpc(barcode);
		smartRequest1.getRequest().setManual(isManual());
		smartRequest1.getRequest().setCallSequence(1);
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest1.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest2 = new ServerRequest(
				this.activity.getSupportFragmentManager(),
				barcodeResponseListener, "1");
		serverRequest2.setCancellable(true);
		serverRequest2.setParallel(isParallel);
		serverRequest2.setShowProgressAnimation(false);
		if (isParallel) {
			serverRequest2.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, url,
					new Gson().toJson(smartRequest1));
		} else {
			serverRequest2.execute(url, new Gson().toJson(smartRequest1));
		}
	}

	public String getDefaultStoreId() {
		return mDefaultStoreId;
	}

	public String getWeburl() {
		return mWeburl;
	}

	public boolean isManual() {
		return manual;
	}

	public void setManual(boolean manual) {
		this.manual = manual;
	}

	public boolean isRevisit() {
		return revisit;
	}

	public void setRevisit(boolean revisit) {
		this.revisit = revisit;
	}

	public void onBackKey() {
		// Cancels only the most recently started pair, since each send overwrites both fields. A
		// cancelled request reports through onServerCancel instead of onServerResponse.
		if (serverRequest1 != null) {
			serverRequest1.cancel(true);
		}
		if (serverRequest2 != null) {
			serverRequest2.cancel(true);
		}
	}
	
	
	/**
	 * Wearable variant of the SKU lookup. It needs no activity, shows no spinner, and cannot be
	 * cancelled by the back key. It always runs both requests on the thread pool, ignoring
	 * isParallel, and both requests carry wearable "true".
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	/**
	 * Send Request to server for Sku
	 * in Wearable Mode
	 * 
	 * @param context
	 * @param sku
	 */
	public void sendRequestSku(Context context, String sku) 
	{

		SmartLogger.d("sendRequestSku.....!!!");
		ProductDetails prod = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE.removeReponse(ProductDetails.class);

		WearableResponseListener skuResponseListener = new WearableResponseListener(this, context,
				prod);
		String url = "https://service.example/geofencing/instore/doAction/";
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", context);
		smartRequest.getRequest().setSku(sku);
		smartRequest.getRequest().setCallSequence(0);
		smartRequest.getRequest().setWearable("true");
		
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		// With no fragment manager and no spinner, no dialog is shown or removed, and the listener
		// receives every reply, even a null one.
		serverRequest1 = new ServerRequest( skuResponseListener, false, sku + ":0");
		serverRequest1.setCancellable(false);
		serverRequest1.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, url, new Gson().toJson(smartRequest));

		SMARTRequest smartRequest1 = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo", context);
		smartRequest1.getRequest().setSku(sku);
		smartRequest1.getRequest().setCallSequence(1);
		smartRequest1.getRequest().setWearable("true");
		
		if(SMARTResponse.INSTANCE.getStoreInfo() !=null )
		{
			smartRequest1.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		}

		serverRequest2 = new ServerRequest( skuResponseListener, false, sku + ":1");
		serverRequest2.setCancellable(false);
		serverRequest2.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, url,
				new Gson().toJson(smartRequest1)); 
	}
}
