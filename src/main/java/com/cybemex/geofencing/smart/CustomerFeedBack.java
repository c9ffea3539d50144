/*
 * Fetches customer feedback questions from the server, caches the reply in the shared
 * SMARTResponse store, and later shows them in a dialog, at most once per the shared-preference
 * flag. It also sends the user's answers back. A sendRequestCustomerFeedBackQA call builds a JSON
 * request and runs a ServerRequest. onServerResponse caches the result and, unless isAptWrkshop is
 * set, posts feedbackRunnable after the delay. showFeeedbackDialog reads the cache, saves the
 * shown flag and opens the dialog. The singleton and mActivity are static, so getNewInstance must
 * run before any method that touches the activity.
 */
package com.cybemex.geofencing.smart;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.CFeedback;
import com.cybemex.geofencing.smart.model.Feedback;
import com.cybemex.geofencing.smart.model.Question;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AnalyticsTracker;
import unnamed.FeedbackDialogListener;
import unnamed.FeedbackRunnable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
public class CustomerFeedBack implements IServerResponse {

	private static final String TAG = "CustomerFeedBack";

	/**
	 * Reused by every getNewInstance call until resetInstance clears it.
	 */
	private static CustomerFeedBack instance = null;

	/**
	 * Overwritten on every getNewInstance call, so all methods act on the activity passed most
	 * recently.
	 */
	public static AppCompatActivity mActivity;

	private Handler mHandler;

	private Runnable feedbackRunnable;

	/**
	 * Set true when the dialog opens or when either server request fails, and set false when the
	 * cached reply has no questions.
	 */
	public boolean dialogShown = false;

	/**
	 * Milliseconds handed to postDelayed. For example, passing FEEDBACK_DLG_DELAY gives a five
	 * second wait.
	 */
	private int delay = 0;

	/**
	 * When true, onServerResponse only caches the questions, so scheduling is left to a direct
	 * registerPostDelayedHandler call.
	 */
	private boolean isAptWrkshop = false;

	/**
	 * False while a dialog is scheduled, and true again after removeFeedbackCallback.
	 */
	private boolean backToHomeScreen = true;

	public static final int FEEDBACK_DLG_DELAY = 5000;

	public CustomerFeedBack() {
		// The Handler binds to the looper of the constructing thread, which is where
		// feedbackRunnable later runs.
		mHandler = new Handler();
		feedbackRunnable = new FeedbackRunnable(this);
	}

	/**
	 * Static accessor that lets other classes read the private field of a given instance.
	 */
	public static boolean isBackToHomeScreen(CustomerFeedBack customerFeedBack) {
		return customerFeedBack.backToHomeScreen;
	}

	public boolean isDialogShown() {
		return dialogShown;
	}

	public void setDialogShown(boolean flag) {
		dialogShown = flag;
	}

	/**
	 * Creates the object only on the first call, but always replaces the shared activity.
	 */
	public static CustomerFeedBack getNewInstance(AppCompatActivity activity) {
		if (instance == null)
			instance = new CustomerFeedBack();
		mActivity = activity;
		return instance;
	}

	/**
	 * start the timer to fetch & show the feedback questions
	 */
	public void sendRequestCustomerFeedBackQA(int time) {
		// Once preferences record the feedback as shown, no request is sent.
		if (!SmartSharedPref.isFeedbackShown(mActivity)) {
			delay = time;
			isAptWrkshop = false;
			String[] requestParams = new String[] {
					"https://api.example/geofencing/instore/doAction/",
					creategetCustomerFeedbackQA() };
			new ServerRequest(this, false, "getCustomerFeedbackQA")
					.execute(requestParams);
		}
	}

	/**
	 * Same as the one-argument form, but a true isAptWrkFlow stops the response from scheduling
	 * the dialog.
	 */
	public void sendRequestCustomerFeedBackQA(int time, boolean isAptWrkFlow) {

		if (!SmartSharedPref.isFeedbackShown(mActivity)) {
			delay = time;
			isAptWrkshop = isAptWrkFlow;
			String[] requestParams = new String[] {
					"https://api.example/geofencing/instore/doAction/",
					creategetCustomerFeedbackQA() };
			new ServerRequest(this, false, "getCustomerFeedbackQA")
					.execute(requestParams);
		}
	}

	/**
	 * removeCallbacks does nothing when the runnable is not queued, so this may be called at any
	 * time.
	 */
	public void removeFeedbackCallback() {
		backToHomeScreen = true;
		if (mHandler != null) {
			mHandler.removeCallbacks(feedbackRunnable);
			Log.v(TAG, "removed callback");
		}
	}

	/**
	 * Reads the store id from cached store info, so that info must already be in SMARTResponse.
	 */
	private String creategetCustomerFeedbackQA() {
		SMARTRequest feedbackRequest = SMARTRequest.getNewInstance(
				"getCustomerFeedbackQA", mActivity);
		feedbackRequest.getRequest().setStoreId(
				SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		return new Gson().toJson(feedbackRequest);
	}

	@Override
	public void onServerResponse(String result, boolean success,
			String requestType) {
		SmartLogger.d(TAG, "isSuccess :" + success);
		if (success) {
			// The request type is the tag given to the ServerRequest constructor, which lets one
			// callback serve both requests.
			if (requestType.equals("getCustomerFeedbackQA")) {
				// Raw JSON is cached so showFeeedbackDialog can later parse it through
				// getResponse(CFeedback.class).
				SMARTResponse.INSTANCE.putResponse(13, result);
				if (!isAptWrkshop) {
					registerPostDelayedHandler();
				}
			} else if (requestType.equals("saveCustomerFeedbackQAReply")) {
				Toast.makeText(mActivity, "Thank you for the feedback.",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// A failure of either request marks the dialog as shown.
			dialogShown = true;
		}
	}

	@Override
	public void onServerCancel() {
	}

	public void registerPostDelayedHandler() {
		backToHomeScreen = false;
		// With delay 5000 the runnable fires five seconds after a successful fetch.
		mHandler.postDelayed(feedbackRunnable, delay);
	}

	/**
	 * Returns true only when the dialog was actually requested; it returns false when the flag is
	 * already saved, no reply is cached, or the question list is empty.
	 */
	public boolean showFeeedbackDialog() {
		boolean isFeedbackDisplayed = false;
		if (!SmartSharedPref.isFeedbackShown(mActivity)) {
			CFeedback feedbackData = SMARTResponse.INSTANCE
					.getResponse(CFeedback.class);
			if (feedbackData != null) {
				List<Question> questionList = feedbackData.getResponse()
						.getQuestions();
				if (questionList != null && questionList.size() > 0) {
					Log.v(TAG, "Back to home screen: " + backToHomeScreen);
					// The flag is saved before the dialog opens, so later fetches and display
					// calls skip.
					SmartSharedPref.saveFeedbackShown(mActivity, true);
					isFeedbackDisplayed = true;
					dialogShown = true;
					// Title and message are empty, and the flag value selects which dialog
					// GeofencingDialog builds.
					showGeoFencingDialog(
							mActivity.getSupportFragmentManager(),
							9, "", "",
							new FeedbackDialogListener(this));
					AnalyticsTracker.getInstance().logActivityCreated(
							"CustomerfeedbackViewScreen", null, "SmartApp",
							false);
					// Records whatever setReportTag last stored, which is null if it was never
					// set.
					GeofenceDB.getInstance(mActivity).insertCounterRecord(
							getReportTag());
				} else {
					// The shown flag stays unsaved here, so a later fetch can try again.
					dialogShown = false;
				}
			}
		}
		return isFeedbackDisplayed;
	}

	/**
	 * Shows the Geofencing dialog
	 * 
	 * @param fragmentManager
	 *            - {@link FragmentManager}
	 * @param flag
	 *            - to identify which dialog to be shown
	 * @param title
	 *            - Title of the dialog
	 * @param msg
	 *            - Message of the dialog
	 */
	private static void showGeoFencingDialog(FragmentManager fragmentManager,
			int flag, String title, String msg, OnGeofencingFinishDialogListener listener) {
		try {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			// Removing a dialog under the same tag keeps at most one on screen.
			Fragment prev = fragmentManager.findFragmentByTag("GeofencingDialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.add(GeofencingDialog.newInstance(flag, title, msg, listener),
					"GeofencingDialog");
			// Allows committing after the activity saved its state instead of throwing
			// IllegalStateException, at the cost of losing the fragment if that state is restored.
			ft.commitAllowingStateLoss();
		} catch (Exception e) {
			SmartLogger.e(TAG,
					"Exception in showing Geofencing dialog " + e.toString());
		}
	}

	/**
	 * Builds the reply request with the store id and answers. A successful reply shows a thank-you
	 * toast in onServerResponse.
	 */
	public void submitCustomerFeedBack(List<Feedback> feedbackList) {
		String[] requestParams;
		SMARTRequest feedbackRequest = SMARTRequest.getNewInstance(
				"saveCustomerFeedbackQAReply", mActivity);
		feedbackRequest.getRequest().setStoreId(
				SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		feedbackRequest.getRequest().setFeedback(feedbackList);
		requestParams = new String[] { "https://api.example/geofencing/instore/doAction/",
				new Gson().toJson(feedbackRequest) };
		new ServerRequest(this, false, "saveCustomerFeedbackQAReply")
				.execute(requestParams);
	}

	public static void resetInstance() {
		instance = null;
	}

	private String reportTag;

	public String getReportTag() {
		return reportTag;
	}

	public void setReportTag(String reportTag) {
		this.reportTag = reportTag;
	}
}
