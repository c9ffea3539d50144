/*
 * Starts a password reset from a phone number. requestPasswordReset sends the number as mdn, with
 * device info as the initial params, and keeps the number and a page name for the reply. The
 * overridden success callback hides the spinner and stores the phone number in the
 * InternationalPlanState singleton. It then keeps a response whose page type equals pageName on
 * this screen as a ProcessServerResponseEvent and publishes any other response.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.InternationalPlanState;
import unnamed.ParamsEnvelope;
import unnamed.AccountUpdateParams;
import unnamed.EventBus2;

public class ForgotPasswordPhNumFragmentPresenter extends BasePresenter {

  String pageName;
  String phoneNumber;

  public ForgotPasswordPhNumFragmentPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryBus, requestCache);
  }

  /**
   * phoneNumber and pageName are stored before executeRequest because routeResponse reads them
   * only when the reply arrives, and a second call before then replaces both. The credentials
   * passed to toTransferObject are null.
   */
  public void requestPasswordReset(Action action, String phoneText, String pageName) {
    ParamsEnvelope<Object, AccountUpdateParams> request = new ParamsEnvelope<>();
    request.setInitialParams(DeviceInfoConverter.toTransferObject(deviceInfo, null));
    AccountUpdateParams params = new AccountUpdateParams();
    params.setMdn(phoneText);
    request.setRequestParams(params);

    this.phoneNumber = phoneText;
    this.pageName = pageName;

    displayProgressSpinner();
    requestExecutor.executeRequest(
        getResourceToConsume(action, request, getOnActionSuccessCallback())
    );
  }

  /**
   * Overrides the base success callback so every reply on this presenter goes through
   * routeResponse.
   */
  @Override
  public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
    return new Callback<R>() {
      @Override
      public void notify(R response) {
        routeResponse(response);
      }
    };
  }

  private <R extends BaseResponse> void routeResponse(R response) {
    hideProgressSpinner();
    // The number is saved on every reply, whichever branch follows.
    InternationalPlanState.getInstance().setPhoneNumber(phoneNumber);
    // A null page type is published, not kept here. For example, with pageName "resetPhone", a
    // response of "RESETPHONE" becomes the event, while null and "login" are both published.
    if (response.getPageType() != null && response.getPageType().equalsIgnoreCase(pageName)) {
      ProcessServerResponseEvent event = new ProcessServerResponseEvent();
      event.setData(response);
      eventBus.post(event);
    } else {
      publishResponseEvent(response);
    }
  }
}
