/*
 * Extends the request task so that a loading animation and a disabled, recolored mic button show
 * before the request runs, then routes the returned TemplateResponse. The first card's error codes
 * select either a timeout broadcast or a page opened from that card's link. Status 401 with a
 * known device location starts a second request to the store-locator path, and status 100 goes
 * through SubMenuBuilder and may end at the listener. Every other path ends in a local broadcast
 * on intentAction with the template name and status code, plus an error message for status 400 or
 * 0.
 */
package com.cybemex.vva.server;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.view.View;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.R;
import unnamed.SubMenuBuilder;

/** Sends requests to the server and broadcasts the resulting templates. */
public class AsyncServerRequestHandler extends AbstractRequestHandler {

	public static final String TAG = AsyncServerRequestHandler.class.getSimpleName();
	/**
	 * Action string of every broadcast this handler sends.
	 */
	String					   intentAction;
	Context					   context;
	/**
	 * Optional; only the three-argument constructor sets it, and it is told only about status-100
	 * responses whose first card has a non-zero error code.
	 */
	IServerResponse			   responseListener;

	public AsyncServerRequestHandler(String intentAction, Context context) {
		this.intentAction = intentAction;
		this.context = context;
	}

	public AsyncServerRequestHandler(String intentAction, Context ctx, IServerResponse listner) {
		Logger2.debug(TAG, "aks AsyncServerRequestHandler ctor");
		this.intentAction = intentAction;
		this.context = ctx;
		this.responseListener = listner;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground. The static VoiceActivity views touched
		// below must already be assigned, or this throws NullPointerException.
		super.onPreExecute();
		// Starts loading animation
		VoiceActivity.loadingAnimation.start();
		VoiceActivity.loadingView.setVisibility(View.VISIBLE);
		VoiceActivity.micButton.setColors(context.getResources().getColor(R.color.vzwBrandColor), Color.GRAY, true);
		VoiceActivity.hintView.setAlpha(0f);
		VoiceActivity.micButton.setEnabled(false);
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	/** This method is used to handle a response returned by API.
	 * 
	 * @param t */
	@Override
	public void handleResponse(TemplateResponse t) {
		Logger2.debug(TAG, "Large Response from server");
		// The response goes to ResponseHolder under key 1 before any branch runs, so it is stored
		// even for timeout and error cases.
		ResponseHolder.INSTANCE.putResponse(1, t);
		// The first card decides the branch. Whenever cards exist, getVvaErrCd() must be non-null,
		// because equalsIgnoreCase is called on it directly. After the timeout broadcast, control
		// still reaches the general broadcast below.
		if (t.getCardData() != null && t.getCardData().size() > 0 && t.getCardData().get(0).getVvaErrCd().equalsIgnoreCase("AUT-04")
				&& t.getCardData().get(0).getErrCd().equalsIgnoreCase("-4")) {
			loadTimeOutDialog(t.getCardData().get(0));
		} else if (t.getCardData() != null && t.getCardData().size() > 0 && t.getCardData().get(0).getVvaErrCd().equalsIgnoreCase("AUT-05")
				&& t.getCardData().get(0).getErrCd().equalsIgnoreCase("-5")) {
			// Without a link the AUT-05 case does nothing here but still falls through to the
			// broadcast. With a link it opens that page and finishes the activity, so context must
			// be a VoiceActivity.
			if (t.getCardData().get(0).getLi() != null) {
				ActivityHelper.hideLoading(getContext());
				SubMenuBuilder.openPage(t.getCardData().get(0).getLi().getPageInfo(), context, t.getCardData().get(0).getLi().getActionType());
				((VoiceActivity) context).finish();
			}
		} else if (t.getStatusCode() == 401) {
			// check for device location
			Location loc = DeviceUtils.getLocation(context);
			if (loc != null) {
				VoiceActivity.loadingAnimation.stop();
				// client has location so make a request immediately to server
				String storeLocatorUrl = Constants.STORE_LOCATOR_URL;
				try {
					// $LAT$ and $LONG$ are replaced with URL-encoded coordinates; for example,
					// latitude 40.5 becomes "40.5". If encoding throws, the remaining tokens stay
					// in the URL.
					storeLocatorUrl = storeLocatorUrl.replace("$LAT$", URLEncoder.encode(Double.toString(loc.getLatitude()), "UTF-8"));
					storeLocatorUrl = storeLocatorUrl.replace("$LONG$", URLEncoder.encode(Double.toString(loc.getLongitude()), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// The follow-up request carries the original search term as its only speech
				// option.
				RequestBody requestBody = new RequestBody(getContext());
				List<String> speechOptions = new ArrayList<String>();
				speechOptions.add(t.getSearchTerm());
				requestBody.setSpeechOptions(speechOptions);
				Logger2.debug(TAG, "Store locator: " + storeLocatorUrl);
				// This handler has no listener, and its results are broadcast on NEW_FRAGMENT
				// rather than this handler's intentAction. The return below skips this handler's
				// own broadcast.
				AsyncServerRequestHandler asyncServer = new AsyncServerRequestHandler("NEW_FRAGMENT", context);
				asyncServer.execute(storeLocatorUrl, requestBody.getJSON());
				return;

			} else {
				// need to ask zipcode
				Logger2.debug(TAG, "Show enter zipcode fragment");
			}
		} else if (t.getStatusCode() == 100) {
			Logger2.debug(TAG, "aks t.getStatusCode() == Template.VALIDRESPONSE  ");

			SubMenuBuilder.handleValidResponse(t);

			/*
			 * If the error code is not 0, the response is an error
			 * 
			 * */

			if (responseListener != null && t.getCardData() != null && t.getCardData().size() > 0) {

				// A non-null code other than "0" counts as an error, so the listener is told and
				// no broadcast is sent. A null code or "0" falls through to the broadcast.
				if (t.getCardData().get(0).getErrCd() != null && !t.getCardData().get(0).getErrCd().equalsIgnoreCase("0")) {

					Logger2.debug(TAG, "aks calling  iServerResponse.onResponseReceived() ");
					responseListener.onResponseReceived();
					return;
				}
				Logger2.debug(TAG, "aks calling  err code =  " + t.getCardData().get(0).getErrCd());

			} else {
				Logger2.debug(TAG, "aks iServerResponse == null");
			}

		}

		// Reached by every path that did not return, including the timeout case, the AUT-05 case
		// and a 401 with no device location.
		Intent intent = new Intent(intentAction);
		if (t.getTemplateName() != null)
			intent.putExtra("fragment", t.getTemplateName());
		intent.putExtra("statuscode", t.getStatusCode());
		// Status 400 or 0 adds action 3 and hides the loading view. The message comes from the
		// first card, or is fixed text when there are no cards.
		if (t.getStatusCode() == 400 || t.getStatusCode() == 0) {
			intent.putExtra("action", 3);
			ActivityHelper.hideLoading(getContext());
			if (t.getCardData() != null && t.getCardData().size() > 0) {
				intent.putExtra("errorMessage", t.getCardData().get(0).getErrMsg());
			} else {
				intent.putExtra("errorMessage", "Unable to process your request. Please try again.");
			}
		}
		LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
	}

	@Override
	public void loadErrorPage() {
		// Sends a fixed ERROR fragment with status 200 and the crashErrorPage flag, without
		// involving any server response.
		ActivityHelper.hideLoading(getContext());
		Intent intent = new Intent(intentAction);
		intent.putExtra("errorMessage", "Unable to process your request. Please try again.");
		intent.putExtra("statuscode", 200);
		intent.putExtra("fragment", "ERROR");
		intent.putExtra("crashErrorPage", true);
		LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Sends action 8 with the TIME_OUT_ERR fragment. Here statuscode is the card's string error
	 * code, while the other broadcasts put an int.
	 */
	public void loadTimeOutDialog(CardData cardData) {
		Intent intent = new Intent(intentAction);
		intent.putExtra("action", 8);
		intent.putExtra("errorMessage", cardData.getErrMsg());
		intent.putExtra("statuscode", cardData.getVvaErrCd());
		intent.putExtra("fragment", "TIME_OUT_ERR");
		LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
	}
}
