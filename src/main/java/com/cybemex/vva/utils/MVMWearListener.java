/*
 * Turns wearable messages into actions on the phone. Each incoming message is queued and starts an
 * APN check; when the check completes it may run an SSO task, and then handlePathMessage takes one
 * queued event and acts on its path. Two paths open the app through an openmvm deep link, while
 * "viewWatchBill" and "watchPayBill" build an MVMRequest through fillRequest and
 * fillRegistrationParams and pass it to WearAsyncRequestHandler. MDN problems go back to the watch
 * through MVMWearDataService with the action "mdn issue".
 */
package com.cybemex.vva.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.cybemex.hss.datameter.widget.DataMeterWidget;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.vva.pojo.request.WearRequest;
import com.cybemex.vva.pojo.response.ExistingPmtAcctInfoList;
import com.cybemex.vva.server.WearAsyncRequestHandler;

import unnamed.ApnCallback;
import unnamed.ApnCheckTask;
import unnamed.ApnConfigurator;
import unnamed.AppConfig;
import unnamed.AnalyticsTracker;
import unnamed.ClientVersionInfo;
import unnamed.DeviceIdentity;
import unnamed.GcmTokenProvider;
import unnamed.Log2;
import unnamed.Logger;
import unnamed.PermissionHelper;
import unnamed.PrefSettings;
import unnamed.SessionManager;
import unnamed.SsoCallback;
import unnamed.SsoResultCallback;
import unnamed.SsoTask;
import unnamed.StringUtils;
import unnamed.WearMessageHelper;

public class MVMWearListener extends WearableListenerService implements SsoCallback,ApnCallback {



	/**
	 * Holds the last token given to onSsoResult. handleStoredToken reuses it, so it stays null
	 * until onSsoResult has been called in this service instance.
	 */
	private String ssoTokenString;

	public static final String TAG = "MVMWearListener";

	/**
	 * Sent as the draction parameter of a watchPayBill request: the card value when the account
	 * type is "cc" in any case, and the ACH value otherwise.
	 */
	protected static String cardPayDraction = "cardPayConfirmed";
	protected static String achPayDraction = "achPayConfirmed";

	/**
	 * Fallback event for handlePathMessage when the queue is empty; onStartCommand sets it to a
	 * WearMessageHelper.
	 */
	private MessageEvent pendingEvent;

	/**
	 * onMessageReceived fills this queue and each handlePathMessage call takes one event, first in
	 * first out. The concurrent queue lets events be added and polled from different threads
	 * without locking.
	 */
	private final ConcurrentLinkedQueue<MessageEvent> pendingEvents = new ConcurrentLinkedQueue<MessageEvent>();

	private SsoTask ssoTask;

	private int ssoError = -1;


	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{

		// The fallback event is set before the APN check starts, so a start with no queued message
		// still has an event whose path handlePathMessage can switch on.
		pendingEvent = new WearMessageHelper(this);
		ApnConfigurator.setApnState(1);
		Log2.debug(TAG, "onMessageReceived  APNTask Started");
		ApnCheckTask apntask = new ApnCheckTask(MVMWearListener.this, MVMWearListener.this);
		apntask.execute();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onMessageReceived(MessageEvent messageEvent) {
		super.onMessageReceived(messageEvent);
		Log2.debug(TAG, "onMessageReceived " + messageEvent.getPath());
		// The event is queued before the APN check because only the check's completion leads to
		// polling it. A check that finds neither APN nor network leaves the event in the queue for
		// a later run.
		pendingEvents.add(messageEvent);

		ApnConfigurator.setApnState(1);
		Log2.debug(TAG, "onMessageReceived  APNTask Started");
		ApnCheckTask apntask = new ApnCheckTask(MVMWearListener.this, MVMWearListener.this);
		apntask.execute();

	}

	/**
	 * Method to return the MDN to the Service
	 * @return the mobile Number
	 */
	private String getMdn() {

		String mdn = null;
		// With the feature flag on, an MDN stored under "WEAR_MDN" takes priority. A missing or
		// empty one falls through to the device MDN, which may also be empty; callers handle that
		// case.
		if (AppConfig.featureEnabled) {
			PrefSettings pref = PrefSettings.getInstance(this);
			mdn = pref.getString("WEAR_MDN", null);
			if (!TextUtils.isEmpty(mdn)) {
				return mdn;
			}
		}
		return DeviceIdentity.getMDN(MVMWearListener.this);
	}

	private void notifyMdnIssue()
	{
		Intent intent = new Intent(this,
				MVMWearDataService.class);
		// MVMWearDataService uses this action as the wearable message path, so the watch receives
		// "mdn issue" with an empty payload.
		intent.setAction("mdn issue");
		startService(intent);
	}


	@Override
	public void onApnCheckComplete(Boolean apnResult) {


		Log2.debug(TAG, "APN TASK FINSIHED");
		SessionManager.getInstance().setApnAvailable(apnResult);
		// The APN result is recorded in both cases. SSO starts when the APN check succeeds, or
		// without APN when some network is connected; otherwise the queued event is not
		// dispatched.
		if(apnResult)
		{
			Log2.debug(TAG, "<<<<<<<<<<<<<<<<<<APN SUCCESS>>>>>>>>>>");
			startSsoService();


		}
		else
		{
			if(DeviceIdentity.isNetworkConnected(MVMWearListener.this))
			startSsoService();
		}
	}

	/**
	 * Method to Start the SSO Service
	 */
	private void startSsoService() {

		Log2.debug(TAG, "startSSOService");
		// SSO runs only when a network is connected and SSO is enabled. Otherwise the event is
		// dispatched at once with the cached token, which may be null. If creating or starting the
		// task throws, the error is swallowed and the event stays queued.
		if (DeviceIdentity.isNetworkConnected(getApplicationContext()) && DeviceIdentity.isSsoEnabled(getApplicationContext())) {
			try {
				ssoTask = new SsoTask(getApplicationContext(), new SsoResultCallback(MVMWearListener.this));
				if (Build.VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB) {
					ssoTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Integer[]{12});
				} else {
					ssoTask.execute(new Integer[]{10});
				}
			} catch (Exception e) {
				// ignored
			}
		}
		else
		{
			handleStoredToken();
		}
	}

	private void handleStoredToken()
	{
		handlePathMessage(ssoTokenString);
	}

	/**
	 * Caches the SSO result for later handleStoredToken calls and dispatches the next event with
	 * it.
	 */
	@Override
	public void onSsoResult(String resultToken) {
		ssoTokenString = resultToken;
		handlePathMessage(ssoTokenString);
	}

	private void handlePathMessage(String token){


		Log2.debug(TAG, "mSSOTokenString present : " + (token != null));
		// Each call uses at most one queued event; when the queue is empty, the fallback event set
		// in onStartCommand is used instead.
		MessageEvent event = pendingEvents.poll();
		if (event == null) {
			event = pendingEvent;
		}
		// "MVM_open" and "payment_on_phone" differ only in the deep-link query, and both add
		// relaunch=true when the feature flag is off. Unknown paths do nothing.
		switch (event.getPath()) {
			case "MVM_open":
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse("openmvm://?pageType="));
				if(!AppConfig.featureEnabled)
				{
					intent.putExtra("relaunch", true);
				}
				this.startActivity(intent);
				break;

			case "payment_on_phone":

				Intent intent1 = new Intent();
				intent1.setAction(Intent.ACTION_VIEW);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent1.setData(Uri.parse("openmvm://?pageType=payment&0"));
				if(!AppConfig.featureEnabled)
				{
					intent1.putExtra("relaunch", true);
				}
				this.startActivity(intent1);
				break;

			case "viewWatchBill":


				WearRequest req = new WearRequest(this);
				String mdn = getMdn();
				// An empty MDN notifies the watch but does not stop the request; fillRequest then
				// leaves out both the mdn and SSOToken parameters.
				if (TextUtils.isEmpty(mdn)) {
					notifyMdnIssue();
				} else
					req.setMdn(mdn);

				MVMRequest requestz = new MVMRequest(this);
				fillRequest(token,requestz, mdn, true);
				new WearAsyncRequestHandler(this).execute("viewWatchBill",requestz.build());
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;

			case "watchPayBill":

				String message = "{\"accountName\":\"VISA************3101\",\"category\":\"saved\",\"lastFourDigits\":\"****3101\",\"type\":\"CC\"}!!38.51!!02/02/2016";
				Log2.debug("Pay data", "message " + message);

				// The message splits on "!!" into three fields: the payment account as JSON, the
				// amount, and the current date.
				String strSplit[] = message.split("!!");

				// Any other field count is reported through notifyMdnIssue, and the method returns
				// before a request is built or sent.
				if (strSplit.length != 3) {
					notifyMdnIssue();
					return;
				}


				ExistingPmtAcctInfoList derializeData = new Gson().fromJson(strSplit[0], ExistingPmtAcctInfoList.class);
				WearRequest request = new WearRequest(this);

				mdn = getMdn();
				if (TextUtils.isEmpty(mdn)) {
					notifyMdnIssue();
				} else
					request.setMdn(mdn);

				MVMRequest requests = new MVMRequest(this);
				fillRequest(token,requests, mdn, false);

				request.setAcctLast4(derializeData.getLastFourDigits());
				requests.addParam("acctLast4", derializeData.getLastFourDigits());

				request.setCurrentDate(strSplit[2]);
				requests.addParam("currentDate", strSplit[2]);

				request.setCardName(derializeData.getAccountName());
				requests.addParam("cardName", "");


				if (AppConfig.featureEnabled) {
					PrefSettings pref = PrefSettings.getInstance(this);
					if(pref.getBoolean("5percen",false))
					{
						try {
							// When the "5percen" preference is set, the amount sent is five
							// percent of the parsed value: "40.00" becomes 2.0, which
							// concatenation writes as "2.0". An amount that cannot be parsed is
							// sent unchanged.
							double amt = Double.parseDouble(strSplit[1]);
							request.setAmountToPay((amt*0.05)+"");
							requests.addParam("amountToPay", (amt*0.05)+"");
						}
						catch (Exception e)
						{
							request.setAmountToPay(strSplit[1]);
							requests.addParam("amountToPay", strSplit[1]);
						}
					}
					else {
						request.setAmountToPay(strSplit[1]);
						requests.addParam("amountToPay", strSplit[1]);
					}
				}
				else {
					request.setAmountToPay(strSplit[1]);
					requests.addParam("amountToPay", strSplit[1]);
				}




				request.setAccountType(derializeData.getType());
				requests.addParam("accountType", derializeData.getType());
				// Type "cc" in any case selects the card draction and the card analytics event.
				// Every other type takes the ACH branch, but sourceID is added only for "ach".
				if (derializeData.getType().equalsIgnoreCase("cc")) {
					requests.addParam("draction", cardPayDraction);
					AnalyticsTracker.trackEvent(this, "RC_Payment_Review_Card");
				} else {
					requests.addParam("draction",achPayDraction);
					AnalyticsTracker.trackEvent(this, "RC_Payment_Review_ACH");
				}

				if (derializeData.getType() != null && (derializeData.getType().equalsIgnoreCase("ach")))
				{
					request.setSourceID("mvmrc");
					requests.addParam("sourceID", "mvmrc");
				}

				new WearAsyncRequestHandler(this).execute("watchPayBill",requests.build());

				break;

			default:
				break;
		}

	}

	private void fillRequest(String ssoToken,MVMRequest request, String mdn, boolean isWatchTapDevice)
	{
		PrefSettings pref = PrefSettings.getInstance(MVMWearListener.this);
		// Initial_Launch is always "true". SSOToken is added only when both an MDN and a token
		// exist, so without an MDN no token is sent even if one is cached. Default params, stored
		// registerDevice and doNotShow values, the MDN, registration indicators and the
		// self-diagnostic flag then follow in that order.
		request.addParam("Initial_Launch","true");
		if (mdn != null && mdn.length() != 0) {
			if (ssoToken != null) {
				request.addParam("SSOToken", ssoToken);
			}
		}

		request.addDefaultParams();

		if (pref.hasKey("registerDevice")) {
			request.addParam("registerDevice", pref.getValue("registerDevice"));
		}

		Logger.debug(TAG, "doNotShow Value::" + pref.getValue("doNotShow"));
		if (pref.hasKey("doNotShow")) {
			request.addParam("doNotShow", pref.getValue("doNotShow"));

		}else{
			Logger.debug(TAG, "doNotShow not present");
		}

		if (mdn != null && mdn.length() != 0) {
			request.addParam("mdn", mdn);
		}

		fillRegistrationParams(pref, request, getApplicationContext());


		request.addParam("isSelfDiagnosticAvailable", DeviceIdentity.isSelfDiagnosticAvailable());


		if (pref.hasKey("deviceMdnHashMap") && "launchRCApp".equals("launchRCApp")) {
			request.addRawParam("deviceMdnHashMap", pref.getValue("deviceMdnHashMap"));
		}
	}


	public static void fillRegistrationParams(PrefSettings pref, MVMRequest request,Context context) {

		if (pref.hasKey("mvmRegisterAck")) {

			// mvmRegisterInd is "Y" only when the stored "mvmRegisterAck" equals "Y" ignoring
			// case, and "N" when the stored value differs or is missing.
			if("Y".equalsIgnoreCase(pref.getValue("mvmRegisterAck"))) {
				request.addParam("mvmRegisterInd", "Y");

			}else {
				request.addParam("mvmRegisterInd", "N");

			}


		} else {
			request.addParam("mvmRegisterInd", "N");
		}
		//Datameter RegisterInd applies only when DM widget is installed.
		if(DataMeterWidget.isInstalled(context)){
			Logger.debug(TAG, "DataMeter Widget is currently installed.");
			// A registered widget sends "Y". Otherwise the value is "R" when RECEIVE_SMS is not
			// granted on an SMS-capable device, and "N" in every other case, such as a granted
			// permission or a device without SMS.
			if(DataMeterWidget.isRegistered(context)){
				request.addParam("dMRegisterInd", "Y");
			}else{
				if (PermissionHelper.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) !=
						PackageManager.PERMISSION_GRANTED && DeviceIdentity.isSmsCapable(context)) {
					request.addParam("dMRegisterInd", "R");
				} else {
					request.addParam("dMRegisterInd", "N");
				}
			}
		}

		ClientVersionInfo versionInfo = pref.getClientVersion();
		if(versionInfo!=null && !StringUtils.isEmpty(versionInfo.getVersionName())){
			request.addParam("registeredClientVersion", versionInfo.getVersionName());
		}

		/**
		 * push notification: send the GCM token when one is available
		 */
		String gcmToken = GcmTokenProvider.getToken();
		// The three push parameters are added together, and only for a non-null, non-empty token.
		if (gcmToken != null && !gcmToken.equals("")) {
			request.addParam("mot", "GCM");
			request.addParam("mottoken", gcmToken);
			request.addParam("appName", "MVM");
		}

	}

}
