/*
 * Shows the user's purchase history. onCreate reads a cached PurchaseHistory from the shared
 * SMARTResponse store and shows either an empty-state panel or a PurchaseHistoryListFragment. With
 * no cache, it posts a JSON request covering the last six months through ServerRequest.
 * onServerResponse stores the raw reply back into SMARTResponse, parses it again and makes the
 * same choice between the two views. onStop cancels any pending request, and the empty-state
 * button launches a barcode scan intent.
 */
package com.cybemex.geofencing.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.PurchaseHistoryListFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.purchasehistory.PurchaseHistory;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PurchaseHistoryActivity extends BaseActivity implements
		IServerResponse {
	protected static final String TAG = "PurchaseHistoryActivity";
	public final static String PURCHASE_HISTORY_FRAGTAG = "PurchaseHistory";
	/**
	 * Set only by makePurchaseHistoryRequest. onServerResponse reads it and skips all UI work once
	 * the referenced activity has been collected.
	 */
	WeakReference<Activity> activityRef;
	/**
	 * Kept so onStop can cancel the request still in flight.
	 */
	private ServerRequest serverRequest;

	/**
	 * updateEmptyCart hides the container and shows this panel, while loadFirstFragment only makes
	 * the container visible.
	 */
	private View emptyCart = null;
	private View purchaseHistoryContainer = null;
	View headerView = null;
	TextView txtTitle = null;
	TextView txtSubTitle = null;
	Button scheduleButton = null;
	
	public static final String REPORT_PURCHASE_RECEIPT_CLICK = "PurchaseHistoryRecpt_Clicked";
	public static final String REPORT_PURCHASE_CARD_CLICK = "PurchaseHistory_Clicked";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarIcon(R.drawable.arrow_red_pleft);
		setActionBarTitle(R.string.header_purchase_history);
		purchaseHistoryContainer = findViewById(R.id.container_purchase_history);
		emptyCart = findViewById(R.id.empty_cart_view);

		// A cached history skips the network entirely. getResponse is called a second time to
		// obtain the value.
		if (SMARTResponse.INSTANCE.getResponse(PurchaseHistory.class) != null) {
			PurchaseHistory purchaseHistoryResponse = SMARTResponse.INSTANCE
					.getResponse(PurchaseHistory.class);
			if (purchaseHistoryResponse != null && purchaseHistoryResponse.getResponse().getOrders() == null
					|| purchaseHistoryResponse.getResponse().getOrders().isEmpty()) {
				updateEmptyCart();
			} else {
				loadFirstFragment();
			}
		} else {
			// With no cached history, the result arrives later in onServerResponse, which picks
			// the view.
			makePurchaseHistoryRequest();
		}
	}

	/**
	 * Views are looked up on each call. The button is relabelled as a scan action and wired to the
	 * barcode scanner instead of any default behaviour.
	 */
	private void updateEmptyCart() {
		 txtTitle = (TextView) findViewById(R.id.txtTitle);
		 txtSubTitle = (TextView) findViewById(R.id.txtSubText);
		 scheduleButton = (Button) findViewById(R.id.btnSchedule);
		purchaseHistoryContainer.setVisibility(View.GONE);
		emptyCart.setVisibility(View.VISIBLE);
		txtTitle.setText(getString(R.string.header_purchase_history));
		txtSubTitle.setText(getString(R.string.empty_purchase_history));
		scheduleButton.setText(getString(R.string.button_scan_product));
		scheduleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startBarcodeScanCameraActivity();
			}
		});
		
	}

	private void loadFirstFragment() {

		purchaseHistoryContainer.setVisibility(View.VISIBLE);
		// Only builds the fragment when the current layout contains the container.
		if (findViewById(R.id.container_purchase_history) != null) {

			PurchaseHistoryListFragment fragment = new PurchaseHistoryListFragment();
			// The fragment receives the launching intent's extras unchanged as its arguments.
			fragment.setArguments(getIntent().getExtras());

			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();

			transaction.add(R.id.container_purchase_history,
					fragment);

			// Commit the transaction
			transaction.commit();
			// Adjust the beacon scan break time while BLE scanning is running
			if (BeaconScanner.getInstance() != null &&  SMARTAbstractFragment.isBLEScanningInProgress) {
				BeaconScanner.getInstance().setBreakTimeInMillis(20000);
			}
			
		}
	}
	
	private void startBarcodeScanCameraActivity() {
		// Implicit intent resolved by action and default category, started with request code
		// 65530.
		Intent intent = new Intent("com.cybemex.geofencing.barcodescanner.SCAN");
		intent.addCategory(Intent.CATEGORY_DEFAULT);

		startActivityForResult(intent, 65530);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.purchase_history_activity;
	}

	private void makePurchaseHistoryRequest() {
		// The weak reference lets onServerResponse detect that the activity is gone without
		// keeping it alive.
		activityRef = new WeakReference<Activity>(PurchaseHistoryActivity.this);
		findViewById(R.id.progressLoading).setVisibility(View.VISIBLE);
		String[] params = { "https://mobile.example/geofencing/instore/doAction/",
				createPurchaseHistoryRequestJSON() };

		// The activity implements IServerResponse and passes itself here, and its onServerResponse
		// handles the reply. The two params are the endpoint and the request body.
		serverRequest = new ServerRequest(this, false, PURCHASE_HISTORY_FRAGTAG);
		serverRequest.execute(params);
	}

	/**
	 * Requires store info to already be in SMARTResponse. The request covers six months ago
	 * through today, both formatted as yyyy-MM-dd, and the whole SMARTRequest wrapper is
	 * serialized with Gson.
	 */
	private String createPurchaseHistoryRequestJSON() {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getPurchasehistory", this);
		Request request = smartRequest.getRequest();
		request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());

		request.setStartdate(sixMonthBeforeDate());
		request.setEnddate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

		Gson gson = new Gson();
		return gson.toJson(smartRequest);
	}

	/**
	 * Calendar.add keeps the day of month where possible and otherwise clamps to the target
	 * month's last day. For example, a 31st going back to a 30-day month becomes the 30th.
	 */
	private String sixMonthBeforeDate() {
		String dt = null;
		Calendar calendar = GregorianCalendar.getInstance(); // creates a new
																// calendar
																// instance
		calendar.setTime(new Date()); // assigns calendar to given date
		calendar.add(Calendar.MONTH, -6);
		dt = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()); // returns
																			// calendar
																			// back
																			// to
																			// a
																			// date
																			// and
																			// print
		SmartLogger.d(TAG, "datesixMonthbefore:: " + dt);
		return dt;
	}

	@Override
	public void onServerResponse(String res, boolean isServerRequestSuccess,
			String fromWho) {
		// activityRef is assigned before any request starts, so it is set whenever a response can
		// arrive here.
		if (activityRef.get() != null) {
			findViewById(R.id.progressLoading).setVisibility(View.GONE);
			if (isServerRequestSuccess) {
				// The raw reply is stored under key 16 and then read back as PurchaseHistory. The
				// same empty-or-list choice as in onCreate is then applied, and a failed request
				// always shows the empty state.
				SMARTResponse.INSTANCE.putResponse(
						16, res);
				PurchaseHistory purchaseHistoryResponse = SMARTResponse.INSTANCE
						.getResponse(PurchaseHistory.class);
				if (purchaseHistoryResponse != null && purchaseHistoryResponse.getResponse().getOrders() == null
						|| purchaseHistoryResponse.getResponse().getOrders()
								.isEmpty()) {
					updateEmptyCart();
				} else {
					loadFirstFragment();
				}
			} else {
				updateEmptyCart();
			}
		}
	}

	@Override
	public void onServerCancel() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cancels the request each time the activity stops. onServerCancel deliberately does
		// nothing.
		if (serverRequest != null) {
			serverRequest.cancel(true);
		}
	}

	/**
	 * Finishes the activity on any finish-dialog action, regardless of dialog type or value. The
	 * number-picker and dismiss callbacks are no-ops.
	 */
	GeofencingDialog.OnGeofencingFinishDialogListener finishDialogListener = new GeofencingDialog.OnGeofencingFinishDialogListener() {

		@Override
		public void onFinishDialogAction(int dialogType, String value) {
			PurchaseHistoryActivity.this.finish();
		}

		@Override
		public void onNumberPickerAction(String type, String value) {
		}

		@Override
		public void onDialogDismissed() {

		}
	};

	/**
	 * Lets other classes start the scan on a given activity instance, because
	 * startBarcodeScanCameraActivity is private.
	 */
	public static void launchBarcodeScan(PurchaseHistoryActivity purchaseHistoryActivity) {
		purchaseHistoryActivity.startBarcodeScanCameraActivity();
		
	}
	
	@Override
	public void finish(){
		super.finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}
	
	@Override
	protected String getAnalyticsName(){
		return "PurchaseHistoryScreen";
	}

}
