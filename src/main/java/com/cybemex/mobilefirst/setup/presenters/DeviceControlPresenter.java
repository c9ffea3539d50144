/*
 * Runs device-control actions. requestAction sends an action and hands the response to the
 * caller's own callback, while routeAction decides whether an action is published at once or first
 * sent to the server. Request failures go through the overridden exception callback, which hides
 * the spinner before processException.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class DeviceControlPresenter extends BasePresenter {

  public DeviceControlPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryBus, requestCache);
  }


  /**
   * The caller's callback receives the response, so hiding the spinner on success is left to it.
   * Only the failure path in this class hides it.
   */
  public void requestAction(Action action, Callback<BaseResponse> responseCallback) {
    displayProgressSpinner();
    requestExecutor.executeRequest(
        getResourceToConsume(action, responseCallback, getOnActionExceptionCallback())
    );

  }

  @Override
  public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
    return new Callback<E>() {

      @Override
      public void notify(E exception) {
        hideProgressSpinner();
        processException(exception);
      }
    };
  }

  public void routeAction(Action action) {


    // openPage actions that carry extraInfo are published as they are. openPage without it is
    // executed with a transfer object built from deviceInfo and empty Credentials, and any other
    // action type is published. The action type must be non-null, since equalsIgnoreCase is called
    // on it.
    if (action.getActionType().equalsIgnoreCase("openPage")) {
      if (action.getExtraInfo() != null) {
        publishResponseEvent(action);
      } else {
        executeAction(action,
            DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials())
        );
      }

    } else {
      publishResponseEvent(action);
    }
  }
}
