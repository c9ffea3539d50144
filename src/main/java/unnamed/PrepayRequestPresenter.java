/*
 * Presenter that sends one server request per call, each tied to the caller's Action. Every method
 * follows the same steps. It wraps a payload in a RequestWrapper2 built from the device info and
 * shows the progress spinner. It then hands the resource from getResourceToConsume to the request
 * executor. The methods differ only in the payload type and so in the JSON key sent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class PrepayRequestPresenter extends BasePresenter {

  /**
   * The eventBus and eventBusSticky arguments are passed through to BasePresenter in that order,
   * with the executor, device info and analytics between them.
   */
  public PrepayRequestPresenter(EventBus2 eventBus,
      RequestExecutor requestExecutor,
      DeviceInfo deviceInfo,
      AnalyticsReporter analyticsUtil,
      EventBus2 eventBusSticky,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsUtil, eventBusSticky, requestCache);
  }

  /**
   * Sends the value under the zipCode key.
   */
  public void requestByZipCode(Action action, String zipCode) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    ZipCodeRequest payload = new ZipCodeRequest(zipCode);
    requestWrapper.setRequestParams(payload);
    // The spinner is shown before the request is handed to the executor, so it is already up when
    // execution begins.
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  /**
   * Sends the value under the npanxx key through NpanxxRequest.
   */
  public void requestByNpanxx(Action action, String npanxx) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    NpanxxRequest payload = new NpanxxRequest(npanxx);
    requestWrapper.setRequestParams(payload);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  public void requestByDeviceId(Action action, String deviceId) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    DeviceIdRequest deviceIdRequest = new DeviceIdRequest(deviceId);
    requestWrapper.setRequestParams(deviceIdRequest);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  /**
   * Sends the value under the simId key.
   */
  public void requestBySimId(Action action, String simId) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    SimIdRequest deviceIdRequest = new SimIdRequest(simId);
    requestWrapper.setRequestParams(deviceIdRequest);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  public void requestByPhoneNumber(Action action, String phoneNumber) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    PhoneNumberRequest phoneRequest = new PhoneNumberRequest(phoneNumber);
    requestWrapper.setRequestParams(phoneRequest);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  /**
   * Sends the value under the pin key.
   */
  public void requestByPin(Action action, String pin) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    PinRequest pinRequest = new PinRequest(pin);
    requestWrapper.setRequestParams(pinRequest);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }

  /**
   * Takes a payload that is already built, for requests whose body is not a single field.
   */
  public void requestWithPayload(Action action, RequestPayload payload) {
    RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);
    requestWrapper.setRequestParams(payload);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
  }
}
