/*
 * Presenter for secure sign-in that sends sign-in, first-time sign-in and terms-acceptance
 * requests and routes each reply to a listener. Each request method shows the progress spinner
 * and, where needed, builds an AccountUpdateParams body. requestExecutor runs it with one of three
 * success callbacks and a shared exception callback that calls processException. The credential
 * and touch-ID methods first store an expected page type in mPageType. The sign-in callback
 * compares each reply with that stored value to choose between posting it on eventBus and
 * publishing it, and it always posts the reply on the sticky bus inside a ResponseHolder.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDConfirmationModel;

import unnamed.AccountUpdateParams;
import unnamed.EventBus2;
import unnamed.ParamsEnvelope;
import unnamed.ResponseHolder;
import unnamed.TnCAcceptedEvent;

public class SecureSigninPresenter extends BasePresenter {

	/**
	 * Kept so the callbacks can post sticky events, and the same bus is also passed to the
	 * superclass.
	 */
	private EventBus2 stickyEventBus;

	private CurrentBillPresenter currentBillPresenter;

	/**
	 * Holds the page type that the latest credential or touch-ID request expects back, and
	 * handleSigninResponse compares each sign-in reply with it.
	 */
	private String mPageType = "";


	public SecureSigninPresenter(EventBus2 eventBus,
									 RequestExecutor requestExecutor,
									 DeviceInfo deviceInfo,
									 CurrentBillPresenter currentBillPresenter,
									 AnalyticsReporter analyticsReporter,
									 EventBus2 stickyEventBus,
									 RequestCache requestCache) {

		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
		this.currentBillPresenter = currentBillPresenter;
		this.stickyEventBus = stickyEventBus;
	}



	/**
	 * The reply is handled first and then posted sticky in a ResponseHolder, even when neither
	 * branch of handleSigninResponse acted on it.
	 */
	private <R extends BaseResponse> Callback<R> getOnSecureSigninSuccessCallback() {
		return new Callback<R>() {

			@Override
			public void notify(R thing) {
				handleSigninResponse(thing);
				stickyEventBus.postSticky(new ResponseHolder(thing));
			}
		};
	}

	/**
	 * First-time sign-in replies skip the page-type check and go straight to propagateResponse.
	 */
	private <R extends BaseResponse> Callback<R> getOnFirstTimeSecureSigninSuccessCallback() {
		return new Callback<R>() {

			@Override
			public void notify(R object) {
				propagateResponse(object);
			}
		};
	}

	/**
	 * A reply has three possible outcomes. A page type equal to mPageType, ignoring case, is
	 * posted on eventBus as a ProcessServerResponseEvent. Otherwise a TouchIDConfirmationModel is
	 * published as a page event, and anything else is not forwarded here. For example, with
	 * mPageType "notif", a reply of type "NOTIF" is posted whatever its class.
	 */
	private void handleSigninResponse(BaseResponse response) {
		if (response.getPageType() != null &&
				response.getPageType().equalsIgnoreCase(mPageType)) {
			postResponseEvent(response);
		} else if (response instanceof TouchIDConfirmationModel) {
			publishResponseEvent(response);
		}
	}

	/**
	 * Wraps the response as raw data for ProcessServerResponseEvent subscribers rather than
	 * publishing it as a page.
	 */
	private <R extends BaseResponse> void postResponseEvent(R response) {
		ProcessServerResponseEvent event = new ProcessServerResponseEvent();
		event.setData(response);
		eventBus.post(event);
	}

	public <E extends Exception> Callback<E> getOnSecureSigninExceptionCallback() {
		return new Callback<E>() {

			@Override
			public void notify(E thing) {
				processException(thing);
			}
		};
	}

	/**
	 * Sends no body of its own and leaves mPageType as the latest credential or touch-ID call set
	 * it, which is the value the reply is compared with.
	 */
	public void requestSecureSignin(Action action) {
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, getOnSecureSigninSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	/**
	 * Reuses the first-time body with the terms flag set but routes the reply through the terms
	 * callback instead of propagateResponse.
	 */
	public void requestTnCAcceptance(Action action) {
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildFirstTimeSigninRequest(), getOnTnCSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	public void requestFirstTimeSignin(Action action) {
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildFirstTimeSigninRequest(), getOnFirstTimeSecureSigninSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	private ParamsEnvelope buildFirstTimeSigninRequest() {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams request = new AccountUpdateParams();
		request.setTncAcceptedFlag(true);
		requestEnvelope.setRequestParams(request);
		return requestEnvelope;
	}


	private <R extends BaseResponse> Callback<R> getOnTnCSuccessCallback() {
		return new Callback<R>() {

			@Override
			public void notify(R thing) {
				hideProgressSpinner();
				// The reply is forwarded only when the business error exists with code "00000" and
				// type "Success", both compared ignoring case. In that case it is posted on
				// eventBus and a TnCAcceptedEvent goes on the sticky bus. Any other reply only
				// gets its spinner hidden.
				if (thing.getBusinessError() != null
						&& thing.getBusinessError().getErrorCode().equalsIgnoreCase("00000")
						&& thing.getBusinessError().getType().equalsIgnoreCase("Success")) {
					postResponseEvent(thing);
					stickyEventBus.postSticky(new TnCAcceptedEvent());
				}
			}
		};
	}

	/**
	 * The notificationPageType stored here decides later whether the reply goes to eventBus. The
	 * password and enableTouchId go into the body.
	 */
	public void requestSigninWithCredentials(Action action, String password, String notificationPageType, String enableTouchId) {
		this.mPageType = notificationPageType;
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildCredentialsRequest(password, enableTouchId), getOnSecureSigninSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	/**
	 * Works like requestSigninWithCredentials but also puts the touch-ID suppressed date in the
	 * body.
	 */
	public void requestSigninWithExtraInfo(Action action, String password, String notificationEvent, String enableTouchId, String touchIdSuppressedDate) {
		this.mPageType = notificationEvent;
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildExtendedCredentialsRequest(password, enableTouchId, touchIdSuppressedDate), getOnSecureSigninSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	/**
	 * mPageType is set before the request is sent, so the callback compares the reply with this
	 * call's page type.
	 */
	public void requestSigninWithTouchId(Action action, String touchIdHash, String notificationPageType) {
		this.mPageType = notificationPageType;
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildTouchIdRequest(touchIdHash, action), getOnSecureSigninSuccessCallback(), getOnSecureSigninExceptionCallback()));
	}

	/**
	 * The first argument is stored in the password field, along with the enable-touch-ID value.
	 */
	private ParamsEnvelope buildCredentialsRequest(String notificationEvent, String enableTouchId) {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams creds = new AccountUpdateParams();
		creds.setPassword(notificationEvent);
		creds.setEnableTouchId(enableTouchId);
		requestEnvelope.setRequestParams(creds);
		return requestEnvelope;
	}

	private ParamsEnvelope buildExtendedCredentialsRequest(String notificationEvent, String enableTouchId, String touchIdSuppressedDate) {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams creds = new AccountUpdateParams();
		creds.setPassword(notificationEvent);
		creds.setEnableTouchId(enableTouchId);
		creds.setTouchIdSuppressedDate(touchIdSuppressedDate);
		requestEnvelope.setRequestParams(creds);
		return requestEnvelope;
	}

	private ParamsEnvelope buildTouchIdRequest(String notificationEvent, Action action) {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams creds = new AccountUpdateParams();

		// For the page types getAuthorizationCode and getAuthorizationCodePR, ignoring case, the
		// hash is sent as a biometric hash with enableTouchId set to "true". For any other page
		// type it is sent as a touch-ID hash and no enable flag is set.
		if (action.getPageType().equalsIgnoreCase("getAuthorizationCode") ||
				action.getPageType().equalsIgnoreCase("getAuthorizationCodePR")) {
			creds.setBiometricHash(notificationEvent);
			creds.setEnableTouchId("true");
		} else {
			creds.setTouchIdHash(notificationEvent);
		}
		requestEnvelope.setRequestParams(creds);
		return requestEnvelope;
	}

}
