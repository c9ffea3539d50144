/*
 * Drives the device landing page. Most request methods build a typed request wrapper (nickname,
 * marketing opt-in, address block flag, Wi-Fi settings, installation details), show the progress
 * spinner and execute it through requestExecutor with a success callback chosen for that flow.
 * Success callbacks hide the spinner and then publish the response as a new page, post it raw or
 * wrapped in a ProcessServerResponseEvent for in-place updates, or propagate it. pageName, set by
 * dispatchAction, is what page-type comparisons use; toggleListener, set by executeToggle, is told
 * when a toggle response is not a success.
 */
package com.cybemex.mobilefirst.routermanagement.presenter;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;

import unnamed.AddressBlockRequest;
import unnamed.ConfirmNextActionHolder3;
import unnamed.EnabledRequest;
import unnamed.EnabledRequestWrapper;
import unnamed.EventBus2;
import unnamed.GenericRequest2;
import unnamed.InitialRequest;
import unnamed.InstallationRequest;
import unnamed.NicknameRequest;
import unnamed.NicknameRequestWrapper;
import unnamed.SamePageRequestWrapper;
import unnamed.WifiRequestWrapper;
import unnamed.WifiSettingsRequest;

/**
 * Presenter Class for Device Landing page.
 */
public class DeviceLandingPresenter extends FiveGSetupPresenter {
	/**
	 * Last open-page action stored by prepareOpenPage or executeOpenPage.
	 */
	private Action mAction;
    /**
     * Page type recorded by dispatchAction; the marketing and block-call callbacks compare
     * response page types against it.
     */
    String pageName;
	/**
	 * Kept on the presenter so the asynchronous toggle callback can reach it; each executeToggle
	 * call replaces the previous listener.
	 */
	private ToggleFailureListener toggleListener;

	public interface ToggleFailureListener {
		void onToggleFailure();
	}

	public DeviceLandingPresenter(EventBus2 eventBus,
			RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter reporter , EventBus2 stickyEventBus ,  RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);

	}

	public <RequestParams> void prepareRequest(Action action, RequestParams params, boolean shouldShowMessage) {
		//This should be override from it sub class to prepare request params.

	}

	public void executeActionWithSpinner(boolean shouldShowSpinner, Action action,
			SamePageRequestWrapper genericRequest,
			Callback<BaseResponse> successCallback,
			Callback<Exception> exceptionCallback,
			Callback<BaseResponse> validationCallback) {
		// Any action that is not an OpenPageAction is ignored: no spinner is shown and no request
		// is sent.
		if (action instanceof OpenPageAction) {
			if (shouldShowSpinner) {
				displayProgressSpinner();
		}
			requestExecutor.executeRequest(getResourceToConsume(action,
					genericRequest, successCallback, exceptionCallback,
					validationCallback));
		}

	}

	/**
	 * Records the action as the page about to be opened, before executeOpenPage requests it (the
	 * request itself logs the action).
	 */
	public void prepareOpenPage(OpenPageAction action) {
		mAction = action;
	}

	public void executeOpenPage(Action action) {
		if (action instanceof OpenPageAction) {
			mAction = action;
			displayProgressSpinner();
			// Unlike executeActionWithSpinner, this request also receives a Key built from the
			// action's page type.
			requestExecutor.executeRequest(getResourceToConsume(action, getSuccessCallback(),
					getOnActionExceptionCallback(), new Key(action.getPageType())));

		}

	}

	/**
	 * Hides the spinner and publishes every response as a page without looking at its page type.
	 */
	public <R extends BaseResponse> Callback<R> getSuccessCallback() {

		return new Callback<R>() {
			@Override
			public void notify(R result) {
				hideProgressSpinner();
				publishResponseEvent(result);
			}
		};
	}

	@Override
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		return new Callback<E>() {
			@Override
			public void notify(E result) {
				processException(result);
			}
		};
	}

    public void dispatchAction(Action action, String pageType) {
        this.pageName = pageType;
        // Same routing as in the add-line presenter: openPage with extra info is published
        // directly, openPage without it calls the server with device details and new credentials,
        // and every other type is published.
        if (action.getActionType().
                equalsIgnoreCase("openPage")) {
            if (action.getExtraInfo() != null) {
                publishResponseEvent(action);
            } else {
                executeAction
                (
                        action,
                        DeviceInfoConverter
                                .toTransferObject(deviceInfo,
                                        new Credentials()));
		 	}
        } else {
            publishResponseEvent(action);
        }
	}

	private <R extends BaseResponse> Callback<R> getShareNameSuccessCallback() {
		return new Callback<R>() {

			public void notify(final R result) {
				hideProgressSpinner();
				// A confirmation response is posted inside a ConfirmNextActionHolder3 and handling
				// stops, so it is neither published as a page nor wrapped.
				if(result instanceof ConfirmNextActionResponse) {
					eventBus.post(new ConfirmNextActionHolder3(
							(ConfirmNextActionResponse) result));
					return;
				}
				if (result.getPageType() != null) {
					publishResponseEvent(result);
				} else {

					ProcessServerResponseEvent respongeEvent = new ProcessServerResponseEvent();
					respongeEvent.setData(result);
					eventBus.post(respongeEvent);
				}
			}
		};
	}

	@Override
	public void publishResponseEvent(Action action) {
		super.publishResponseEvent(action);
	}

	private <R extends BaseResponse> Callback<R> getMarketingPreferencesSuccessCallback() {
		return new Callback<R>() {

			public void notify(final R result) {
				hideProgressSpinner();
				// Example: with pageName "deviceLanding", a "wifiSettings" response is published
				// as a new page, while "DEVICELANDING" or a null page type is posted raw on the
				// bus. If dispatchAction was never called, pageName is null,
				// equalsIgnoreCase(null) is false, and any non-null page type is published.
				if (result.getPageType() != null && !result.getPageType().equalsIgnoreCase(pageName)) {
					publishResponseEvent(result);

				}
				else {
					eventBus.post(result);
				}
			}
		};
	}

	public void showTellMeMore(TellMeMoreModel model) {
		publishResponseEvent(model);

	}

	public void requestShareName(OpenPageAction nextAction,
			String texBoxValueEntered) {
		// The spinner is shown first; the share-name callback hides it when the response arrives.
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(nextAction,
				buildShareNameRequest(texBoxValueEntered),
				getShareNameSuccessCallback()));
	}

	private NicknameRequestWrapper buildShareNameRequest(String textBoxValueEntered) {
		NicknameRequestWrapper wrapper = new NicknameRequestWrapper();
		NicknameRequest nickNameRequest = new NicknameRequest();
			// The entered text is sent as is, with no trimming or empty check.
			nickNameRequest.setNicknameLabel(textBoxValueEntered);
		wrapper.setRequestParams(nickNameRequest);
		return wrapper;
	}

	public void requestMarketingPreferences(OpenPageAction firstAction,
											boolean isChecked) {
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(firstAction,
				buildMarketingPreferencesRequest(
						isChecked),
                getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
	}

	private EnabledRequestWrapper buildMarketingPreferencesRequest(
			boolean isChecked) {
		EnabledRequestWrapper wrapper = new EnabledRequestWrapper();
		EnabledRequest enabledRequest = new EnabledRequest();
		// The checkbox state maps straight to the request's enabled flag.
		enabledRequest.setEnabled(isChecked);
		wrapper.setRequestParams(enabledRequest);
		return wrapper;
	}

	/**
	 * Execute a toggle request
	 *
	 * @param listener onFailure call back when toggle failed
	 * @param action   the action to execute
	 * @param data     the request or data that used in the api call
	 */
	public void executeToggle(final ToggleFailureListener listener, Action action,
							  InitialRequest data) {
		this.toggleListener = listener;
		// Runs through the base executeAction with toggle-specific callbacks rather than calling
		// requestExecutor directly.
		super.executeAction(action, getResourceToConsume(action,
				data, getOnToggleSuccessCallback(), getOnToggleExceptionCallback()));
	}

	/**
	 * Listen to toggle exception
	 *
	 * @return callback to handle http exception cases
	 */
	private <E extends Exception> Callback<E> getOnToggleExceptionCallback() {
		//Simply call base class
		return super.getOnActionExceptionCallback();
	}

	/**
	 * Listen to toggle success
	 *
	 * @return callback to handle business exception cases
	 */
	private <R extends BaseResponse> Callback<R> getOnToggleSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R result) {
				// A null response is dropped without hiding the spinner or propagating anything.
				if (result == null) {
					return;
				}
				// The listener fires unless a business error exists, the page type is empty and
				// the error type equals "Success" ignoring case. Example: type "Success" with
				// empty page type means no failure; type "Error", a non-empty page type or a
				// missing business error triggers onToggleFailure. Either way the response is
				// still propagated.
				if ((result.getBusinessError() == null || !TextUtils.isEmpty(result.getPageType())
						|| !"Success"
						.equalsIgnoreCase(result.getBusinessError().
								getType()))
						&& toggleListener != null) {
					toggleListener.onToggleFailure();
				}
				hideProgressSpinner();
				propagateResponse(result);
			}
		};
	}

	private <R extends BaseResponse> Callback<R> getBlockCallMessageSuccessCallback() {
		return new Callback<R>() {

			public void notify(final R result) {
				hideProgressSpinner();
				// Opposite of the marketing routing for known page types: a different page type is
				// published, and a matching one is wrapped in a ProcessServerResponseEvent.
				if (!result.getPageType().equalsIgnoreCase(pageName)) {
					publishResponseEvent(result);

				}
				else {
					ProcessServerResponseEvent respongeEvent = new ProcessServerResponseEvent();
					respongeEvent.setData(result);
					eventBus.post(respongeEvent);
				}
			}
		};
	}

	private <R extends BaseResponse> Callback<R> getRefreshSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(final R result) {
				// Posts the raw response and leaves the spinner untouched.
				eventBus.post(result);
			}
		};
	}

	public void requestFlag(OpenPageAction action, boolean isChecked) {
		displayProgressSpinner();
		GenericRequest2<AddressBlockRequest> wrapper = new GenericRequest2<>();
		AddressBlockRequest address = new AddressBlockRequest();
		// The checkbox state becomes the blocked flag of the address block request.
		address.setBlocked(isChecked);
		wrapper.setRequestParams(address);
		// Reuses the share-name callback, so a ConfirmNextActionResponse from this call is also
		// posted as a confirmation holder.
		requestExecutor.executeRequest(getResourceToConsume(action,
				wrapper, getShareNameSuccessCallback(),
				getOnActionExceptionCallback()));
	}

	public void executeFgAction(final Action action){
		executeAction(action, getResourceToConsume(action, getFgCallback(),
				getOnActionExceptionCallback()));
	}

	private Callback<BaseResponse> getFgCallback() {
		return new Callback<BaseResponse>() {
			@Override
			public void notify(BaseResponse result) {
				// Either landing model type is flagged to pop and update before publishing; other
				// responses are published unchanged.
				if (result instanceof DeviceFgLandingSmartDeviceModel) {
					((DeviceFgLandingSmartDeviceModel) result).setShouldPopAndUpdate(true);
				} else if (result instanceof DeviceFiveGLandingSmartDeviceModel) {
					((DeviceFiveGLandingSmartDeviceModel) result).
							setShouldPopAndUpdate(true);
				}
				hideProgressSpinner();
				publishResponseEvent(result);

			}
		};
	}

	public void requestAccountUpdate(OpenPageAction action, String wifiSSIDname,
			String wifiSSIDpassword, boolean canSettingsEnabled, final String wiFiMigrationFlag,
									 boolean isWifiPwdUpdated) {
		WifiRequestWrapper wrapper = new WifiRequestWrapper();
		WifiSettingsRequest settingsRequest = new WifiSettingsRequest();
		settingsRequest.setWifiName(wifiSSIDname);
		// The key is set only when the password was changed, so an untouched password is left out
		// of the request.
		if (isWifiPwdUpdated)
			settingsRequest.setWifiKey(wifiSSIDpassword);
		settingsRequest.setWifiEnabled(canSettingsEnabled);
		// The 6 GHz flag is set only when a migration flag is given: "Y" or "y" gives true, any
		// other value gives false, and null leaves it unset.
		if (wiFiMigrationFlag != null) {
			settingsRequest.setEnabled6ghz(wiFiMigrationFlag.equalsIgnoreCase("Y"));
		}

		wrapper.setRequestParams(settingsRequest);
		// The spinner appears only after the request is fully built.
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(action,
				wrapper, getSuccessCallback(),
				getOnActionExceptionCallback()));

	}

	public void executeWithCallback(Action action, Callback<BaseResponse> callback) {

		// No spinner is shown here; the caller's callback alone handles success.
		requestExecutor.executeRequest(getResourceToConsume(action,
				callback, getOnActionExceptionCallback()));

	}

	public void requestBillDetails(Action action, String installationDate,
								   String installationTimeSlot, String specialInstruction,
								   String communicationMode, String communicationValue) {
		displayProgressSpinner();
		GenericRequest2<InstallationRequest> wrapper = new GenericRequest2<InstallationRequest>();
		InstallationRequest installationRequest = new InstallationRequest();
		installationRequest.setInstallationDate(installationDate);
		installationRequest.setInstallationStartTime(installationTimeSlot);
		installationRequest.setCommunicationValue(communicationValue);
		installationRequest.setCommunicationTypeCode(communicationMode);
		// Only a non-null instruction is set, so an empty string is still sent.
		if (specialInstruction != null
				) {
			installationRequest.setSplInstructionMessage(specialInstruction);
		}
		wrapper.setRequestParams(installationRequest);
		requestExecutor.executeRequest(getResourceToConsume(action,
				wrapper, getSuccessCallback(),
				getOnActionExceptionCallback()));

	}

	private <R extends BaseResponse> Callback<R> getOnPdfBillSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R result) {
				// Hides the spinner, then propagates the response instead of publishing it as a
				// page.
				hideProgressSpinner();

				propagateResponse(result);
			}
		};
	}
}
