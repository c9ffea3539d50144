/*
 * Turns an Action plus request fields into a server request and hands it to the shared request
 * executor. Most public methods follow one order: store the action in mAction, show the progress
 * spinner, build a body (Credentials set on a device-info request, a ParamsBody map or a
 * ParamsRequest), wrap it with getResourceToConsume together with success and exception callbacks,
 * then execute it. The built-in success callback hides the spinner, tags the response with the
 * action captured when the request was built, publishes it, and posts a RemoveEvent for actions
 * titled "Remove". Other methods take caller callbacks or a cache key, or set the resource's
 * disable-APN flag.
 */
package com.cybemex.mobilefirst.visitus.presenters.reservations;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.net.tos.Credentials;
import com.cybemex.mobilefirst.core.net.tos.FeedbackAnswers;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.ConfirmationParams;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocationHelper2;
import unnamed.PageOptions;
import unnamed.ParamsBody;
import unnamed.ParamsRequest;
import unnamed.EventBus2;
import unnamed.RemoveEvent;
import unnamed.RetailPageRequest;

@dagger.Module
public class RetailLandingPresenter extends BasePresenter {
  /**
   * Page type last passed to openRetailPage.
   */
  private String mPageType;
  /**
   * Action of the most recent request; getOpenEditProfileSuccessCallback copies it at the moment
   * it builds a callback, so it must be assigned before that callback is requested.
   */
  private Action mAction;

  /**
   * Hands every collaborator to BasePresenter unchanged; two EventBus2 instances are taken,
   * eventBus and eventBusTemp.
   */
  public RetailLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
          DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter,
          EventBus2 eventBusTemp, RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBusTemp, requestCache);
  }
  /**
   * Builds query-style parameters and leaves out every key whose value is missing. For example,
   * with no last-known location, id null and flow "x", the result is {"flow": "x"}; with a
   * location at 1.5, 2.5 it also gets latitude "1.5" and longitude "2.5".
   */
  public static Map<String, String> buildParams(Context context, String id, String flow) {
    HashMap<String, String> params = new HashMap<>();
    // Latitude and longitude are added only when the helper returns a last-known position; a null
    // result just drops both keys.
    LatLng currentLocation = LocationHelper2.getLastKnownLatLng(context);
    if (currentLocation != null) {
      params.put("latitude", String.valueOf(currentLocation.latitude));
      params.put("longitude", String.valueOf(currentLocation.longitude));
    }

    if (flow != null) {
      params.put("flow", flow);
    }

    if (id != null) {
      params.put("id", id);
    }

    return params;
  }
  /**
   * Sends the action with no request body; the response goes through the built-in success
   * callback, which reads mAction, hence the assignment first.
   */
  public void requestAction(Action action) {
    mAction = action;
    displayProgressSpinner();
    Resource resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback());
    requestExecutor.executeRequest(resource);
  }


  public void requestActionWithCacheKey(Action action) {
    mAction = action;
    displayProgressSpinner();
    // Passes a Key built from the action's page type as a fourth argument, so requests are keyed
    // by page type rather than by any request field.
    Resource resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback(), new Key(action.getPageType()));
    requestExecutor.executeRequest(resource);
  }




  /**
   * Unlike requestByFlowAndId, all three credential fields are set even when null.
   */
  public void requestByFlowIdType(Action action, String id, String flow,String type){
      mAction = action;
      displayProgressSpinner();

    Credentials credentials = new Credentials();
    credentials.setFlow(flow);
    credentials.setId(id);
    credentials.setType(type);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);

      requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }
  /**
   * Credentials fields are set only for non-null arguments, so a null flow or id is left unset
   * rather than written as null.
   */
  public void requestByFlowAndId(Action action, String flow, String id) {
    mAction = action;

    displayProgressSpinner();

    Credentials credentials = new Credentials();
    if (flow != null) {
      credentials.setFlow(flow);
    }
    if (id != null) {
      credentials.setId(id);
    }

    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);

    requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }


  /**
   * Uses the base class success callback rather than getOpenEditProfileSuccessCallback, so the
   * response goes through BasePresenter's handling.
   */
  public void submitFeedback(Action action, FeedbackAnswers answers) {
    Credentials credentials = new Credentials();
    credentials.setFeedbackAnswers(answers);
    displayProgressSpinner();
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    requestExecutor.executeRequest(getResourceToConsume(action, request, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
  }


  public void requestByLocationCode(Action action, String locationCode) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setLocationcode(locationCode);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }

  /**
   * The caller's callback receives the response in place of getOpenEditProfileSuccessCallback, so
   * hiding the spinner shown here and publishing the response are up to that callback.
   */
  public void requestByLocationCodeWithCallback(Action action, String locationCode, final Callback<BaseResponse> callback) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setLocationcode(locationCode);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    Resource resource = getResourceToConsume(action, request, callback, getOnActionExceptionCallback());
    // The resource is flagged with disable-APN before execution, since the flag has to be set on
    // the resource before it is handed to the executor.
    resource.setDisableApn(true);
    requestExecutor.executeRequest(resource);
  }


  public void requestViewAppointments(Action action) {
    mAction = action;
    displayProgressSpinner();
    Resource resource =  getResourceToConsume(action, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback());
      // Only the "viewScheduledAppointments" page type, compared ignoring case, sets the
      // disable-APN flag; a null page type is checked first so the comparison cannot throw.
      if(action.getPageType()!= null && action.getPageType().equalsIgnoreCase("viewScheduledAppointments")){
          resource.setDisableApn(true);
      }
      requestExecutor.executeRequest(resource);
  }


  public void requestByType(Action action, String type) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setType(type);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }

  /**
   * Sends type, schedule id and registrant id together in one Credentials object.
   */
  public void requestByTypeScheduleRegistrant(Action action, String type,String scheduleid,String registrantid) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setType(type);
    credentials.setScheduleid(scheduleid);
    credentials.setRegistrantid(registrantid);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }


  /**
   * Copies type, event id and schedule id from the confirmation params into Credentials; params
   * must not be null.
   */
  public void requestConfirmation(Action action, ConfirmationParams params) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setType(params.getType());
    credentials.setEventid(params.getEventid());
    credentials.setScheduleid(params.getScheduleid());
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    requestExecutor.executeRequest(getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
  }


  /**
   * Same as a plain id request but with the disable-APN flag set on the resource.
   */
  public void requestById(Action action, String id) {
    mAction = action;
    displayProgressSpinner();
    Credentials credentials = new Credentials();
    credentials.setId(id);
    BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
    request.setCredentials(credentials);
    Resource resource = getResourceToConsume(action, request, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback());
    resource.setDisableApn(true);
    requestExecutor.executeRequest(resource);
  }

  /**
   * Records the page type and stores the action, which the success callback attaches.
   */
  public void openRetailPage(OpenRetailPageAction action, String id, String pageType) {
    mAction = action;
    mPageType = pageType;
    displayProgressSpinner();

    // The body comes from buildRetailPageRequest, which carries only default PageOptions.
    requestExecutor.executeRequest(
            getResourceToConsume(action, buildRetailPageRequest(id), getOpenEditProfileSuccessCallback(),
                    getOnActionExceptionCallback()));
  }



  /**
   * Captures mAction into a final local now, not when the response arrives, so a later request
   * that overwrites mAction does not change which action this response is tagged with.
   */
  private <R extends BaseResponse> Callback<R> getOpenEditProfileSuccessCallback() {
    final Action action = mAction;
    return new Callback<R>() {
      @Override
      public void notify(R openProfilePageResponse) {
        hideProgressSpinner();
        // The action is captured when the request is sent, so each response carries the action of
        // its own request.
        openProfilePageResponse.setExtraInfo(action);
        publishResponseEvent(openProfilePageResponse);
        // The title comparison is exact and case-sensitive; a RemoveEvent is posted only after the
        // response has been published.
        if(action.getTitle().equals("Remove")){
          eventBus.post(new RemoveEvent());
        }

      }
    };
  }

  @Override
  public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
    return new Callback<E>() {
      @Override
      public void notify(E exception) {
        processException(exception);
      }
    };
  }

  private RetailPageRequest buildRetailPageRequest(String id) {
    RetailPageRequest request = new RetailPageRequest();
    request.setPageOptions(new PageOptions());
    return request;
  }


  /**
   * Does not assign mAction; the two values are sent as "actionCode" and "actionType" in a
   * ParamsBody, and the two-argument getResourceToConsume supplies no callbacks from this class.
   */
  public void requestWithActionCodeAndType(Action action, String actionCode, String actionType){
    displayProgressSpinner();
    HashMap<String, String> params = new HashMap<>();
    params.put("actionCode", actionCode);
    params.put("actionType", actionType);

    Resource resource = getResourceToConsume(action, new ParamsBody(params));
    requestExecutor.executeRequest(resource);

  }

  /**
   * Builds the body from buildParams with both id and flow, sets the disable-APN flag, and uses
   * the base class success callback.
   */
  public void requestWithParams(Action action, Context context, String id, String flow) {
    mAction = action;
    displayProgressSpinner();

    Resource resource = getResourceToConsume(action, new ParamsBody(buildParams(context, id, flow)), getOnActionSuccessCallback(),
            getOnActionExceptionCallback());
    resource.setDisableApn(true);
    requestExecutor.executeRequest(resource);
  }

  /**
   * Same as requestWithParams but with flow fixed to null, so no "flow" key is sent.
   */
  public void requestWithContextParams(Action action, Context context, String id) {
    mAction = action;
    displayProgressSpinner();
    Resource resource = getResourceToConsume(action, new ParamsBody(buildParams(context, id, null)), getOnActionSuccessCallback(),
            getOnActionExceptionCallback());
    resource.setDisableApn(true);
    requestExecutor.executeRequest(resource);
  }


  /**
   * Sends the cached location code, the id and a boolean isWearable of true; latitude and
   * longitude come from the given Location, not the last-known one, and are omitted when it is
   * null.
   */
  public void requestWearableWithLocation(Action action, Context context, String id,
                                          Location location) {
    mAction = action;
    displayProgressSpinner();
    ParamsRequest baseRequest = new ParamsRequest();
    // getLocationCode returns an empty string when no cached in-store entry exists, so
    // "locationcode" is always present but may be empty.
    baseRequest.addParams("locationcode", getLocationCode(context));
    baseRequest.addParams("id", id);
    baseRequest.addBooleanParam("isWearable", true);

    if(location != null){
      baseRequest.addParams("latitude", String.valueOf(location.getLatitude()));
      baseRequest.addParams("longitude", String.valueOf(location.getLongitude()));
    }
    Resource resource = getResourceToConsume(action, baseRequest, getOnActionSuccessCallback(),getOnActionExceptionCallback());
    requestExecutor.executeRequest(resource);
  }

  /**
   * Maps each argument to its own request key, with the phone number sent under
   * "businessPhoneNmbr".
   */
  public void requestBusinessInfo(Action action, String name, String phoneNumber, String email, String businessName, String companyWebsite) {
    mAction = action;
    displayProgressSpinner();
    ParamsRequest baseRequest = new ParamsRequest();
    baseRequest.addParams("name", name);
    baseRequest.addParams("businessPhoneNmbr", phoneNumber);
    baseRequest.addParams("email", email);
    baseRequest.addParams("businessName", businessName);
    baseRequest.addParams("companyWebsite", companyWebsite);
    Resource resource = getResourceToConsume(action, baseRequest, getOnActionSuccessCallback(),getOnActionExceptionCallback());
    requestExecutor.executeRequest(resource);
  }

  /**
   * Shows no progress spinner, unlike most methods here; the supplied callbacks alone handle the
   * outcome.
   */
  public void handleEmptyRequestActionWithCallback(Action action, Callback<BaseResponse> onActionSuccessCallback, Callback<Exception> onActionExceptionCallback) {
    mAction = action;

    requestExecutor.executeRequest(getResourceToConsume(action, onActionSuccessCallback, onActionExceptionCallback));
  }

  public void handleRequestActionWithBodyCallback(Action action, BaseBodyServerRequest baseBodyServerRequest, Callback<BaseResponse> onActionSuccessCallback, Callback<Exception> onActionExceptionCallback) {
    mAction = action;
    requestExecutor.executeRequest(getResourceToConsume(action, baseBodyServerRequest, onActionSuccessCallback,onActionExceptionCallback));
  }

  public void requestWithBodyAndCallbacks(Action action, BaseBodyServerRequest baseBodyServerRequest,
                                          String id, Callback<BaseResponse> onActionSuccessCallback,
                                          Callback<Exception> onActionExceptionCallback){
    mAction = action;
    Resource resource = getResourceToConsume(action, baseBodyServerRequest, onActionSuccessCallback,onActionExceptionCallback);

    // Uses the executor's two-argument executeRequest, passing id alongside the resource.
    requestExecutor.executeRequest(resource, id);
  }

  /**
   * Like requestWearableWithLocation but without coordinates and with caller callbacks; the id key
   * is added only when id is non-null.
   */
  public void requestWithLocationCodeCallbacks(Action action, Context context, String id, Callback<BaseResponse> onActionSuccessCallback,
                                               Callback<Exception> onActionExceptionCallback) {
    mAction = action;

    ParamsRequest baseRequest = new ParamsRequest();
    baseRequest.addParams("locationcode", getLocationCode(context));
    if(id != null) {
      baseRequest.addParams("id", id);
    }
    baseRequest.addBooleanParam("isWearable", true);
    Resource resource = getResourceToConsume(action, baseRequest, onActionSuccessCallback,onActionExceptionCallback);
    requestExecutor.executeRequest(resource);
  }

  // Reads the location code from the in-store entry response cached in shared preferences.
  private String getLocationCode(Context context) {
    // The preferences come from the application's dependency graph.
    SharedPreferences inStoreSharePrefs = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();
    InStoreBaseResponse locationCoderesponse = null;
    if(inStoreSharePrefs != null) {
      // The cached JSON is stored under "InStoreonEntry"; a missing key leaves the response null.
      String jsonStringData = inStoreSharePrefs.getString("InStoreonEntry", null);
      if (jsonStringData != null) {
        locationCoderesponse = new Gson().fromJson(jsonStringData, InStoreBaseResponse.class);
      }
    }

    // Returns the location code only when the stored response parsed and has a store module map;
    // otherwise falls through to an empty string.
    if (locationCoderesponse != null && locationCoderesponse.getStoreModuleMap() != null) {
      return locationCoderesponse.getStoreModuleMap().getReturnParams().getLocationcode();
    }

    return "";

  }

  /**
   * Sends an empty ParamsRequest and adds the base class page-error callback as a fifth argument
   * alongside the usual success and exception callbacks.
   */
  public void requestPageWithErrorCallback(Action action, String cookie) {
    mAction = action;
    displayProgressSpinner();
    ParamsRequest baseRequest = new ParamsRequest();
    requestExecutor.executeRequest(getResourceToConsume(action, baseRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
  }

  /**
   * Sends only "feedName", with the same three callbacks as requestPageWithErrorCallback.
   */
  public void requestFeed(Action action, String feedName) {
    mAction = action;
    displayProgressSpinner();
    ParamsRequest baseRequest = new ParamsRequest();
    baseRequest.addParams("feedName", feedName);
    requestExecutor.executeRequest(getResourceToConsume(action, baseRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
  }

  /**
   * The caller's map becomes the request parameters as is; only a success callback is supplied, so
   * the three-argument getResourceToConsume is used.
   */
  public void handleStoreFiltersRequestActionWithBodyCallback(Action action, Map<String, Object> paramMap, Callback<BaseResponse> onActionSuccessCallback){
    mAction = action;
    ParamsRequest baseRequest = new ParamsRequest();
    baseRequest.setRequestParams(paramMap);
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action, baseRequest, onActionSuccessCallback));
  }
}
