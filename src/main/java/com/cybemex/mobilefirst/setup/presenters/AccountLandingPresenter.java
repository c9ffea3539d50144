/*
 * Turns account screen actions into server requests. Each open or execute method builds a request
 * body from its arguments, wraps it with the action in a Resource from BasePresenter and hands it
 * to the request executor. Most of them show the progress spinner first. Success callbacks hide
 * the spinner, attach the last opened action to the response and publish it as an event, and
 * exception callbacks route failures to processException. mAction is shared state: openPage and
 * openPageWithActivity set it, and the success callbacks read it only when a response arrives, so
 * a response is tagged with whichever action was opened most recently.
 */
package com.cybemex.mobilefirst.setup.presenters;

import android.app.Activity;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;
import com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.PermissionUtils;
import unnamed.FlagsModel;
import unnamed.AddressModel2;
import unnamed.ParamsEnvelope;
import unnamed.AccountUpdateParams;
import unnamed.Address3;
import unnamed.OptionRequest;
import unnamed.OptionParams;
import unnamed.OptionValueParams;
import unnamed.OptionValueRequest;
import unnamed.RequestBodyParams;
import unnamed.RequestBodyContainer;
import unnamed.SelectionItem;
import unnamed.SelectionList;
import unnamed.SelectionContainer;
import unnamed.SelectionRequest;
import unnamed.SelectionValueParams;
import unnamed.SelectionValueRequest;
import unnamed.EventBus2;

public class AccountLandingPresenter extends BasePresenter {

    /**
     * The last OpenPageAction given to openPage or openPageWithActivity. The success callbacks
     * read it when the response arrives, not when the request is sent. It stays null until one of
     * those methods runs, and the other open methods never set it.
     */
    private Action mAction;
    /**
     * Holds the pageToReturn passed to openWithNumber, openWithCode and openWithPlan.
     */
    private String mPageType;

    public AccountLandingPresenter(final EventBus2 eventBus,
                                   final RequestExecutor requestExecutor, final DeviceInfo deviceInfo,
                                   final AnalyticsReporter analyticsReporter, final EventBus2 secondary,
                                   final RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter,secondary,requestCache);
    }

    /**
     * Only an OpenPageAction triggers a request. Any other action is published straight back as a
     * response event, with no spinner and no network call.
     */
    public void openPage(final Action action) {

        if (action instanceof OpenPageAction) {
            mAction = action;
            displayProgressSpinner();
            Resource resource;
            // The literal goes first, so a null page type falls to the else branch without
            // throwing. A "familyBase" page is built without a cache Key, and every other page is
            // keyed by its page type.
            if ("familyBase".equalsIgnoreCase(action.getPageType())) {
                resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(),
                        getOnActionExceptionCallback());
            } else {
                resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(),
                        getOnActionExceptionCallback(), new Key(action.getPageType()));
            }
            // This null check guards the equalsIgnoreCase calls, because the Key branch above
            // accepts a null page type.
            if (action.getPageType() != null) {
                if (action.getPageType().equalsIgnoreCase("viewScheduledAppointments")) {
                    resource.setDisableApn(true);
                }
            }
            if (action.getPageType() != null) {
                // For "vzwQRPassRtl" the resource built above is dropped. A new one is built with
                // cache lookup turned off, a body holding RequestBodyParams(""), and the action's
                // extra params, and that one is executed instead.
                if (action.getPageType().equalsIgnoreCase("vzwQRPassRtl")) {
                    Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(), getOpenEditProfileSuccessCallback(),
                            getOnActionExceptionCallback());
                    builder.lookIntoCache(false);
                    builder.bodyRequest(new RequestBodyContainer(new RequestBodyParams("")));
                    builder.extraParameters(action.getExtraParams());
                    Resource openQrResource = builder.build();
                    requestExecutor.executeRequest(openQrResource);
                } else {
                    requestExecutor.executeRequest(resource);
                }
            } else {
                requestExecutor.executeRequest(resource);
            }
        } else {
            publishResponseEvent(action);
        }
    }

    /**
     * Works like openPage, with one addition. For "viewScheduledAppointments" it stores the
     * activity's location permission state in the action's extra params before the resource is
     * built. Non-OpenPageAction actions are published unchanged.
     */
    public void openPageWithActivity(final Action action, Activity activity) {

        if (action instanceof OpenPageAction) {
            mAction = action;
            displayProgressSpinner();
            Resource resource;
            if ("familyBase".equalsIgnoreCase(action.getPageType())) {
                resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(),
                        getOnActionExceptionCallback());
            } else {
                if (action.getPageType() != null) {
                    if (action.getPageType().equalsIgnoreCase("viewScheduledAppointments")) {
                        // Builds a one-entry map under the key "locationServiceStatus" and passes
                        // it to setExtraParams. This happens before getResourceToConsume is called
                        // on the line below.
                        HashMap<String, String> photo = new HashMap<>();
                        photo.put("locationServiceStatus", PermissionUtils.getLocationPermissionState(activity));
                        action.setExtraParams(photo);
                    }
                }
                resource = getResourceToConsume(action, getOpenEditProfileSuccessCallback(),
                        getOnActionExceptionCallback(), new Key(action.getPageType()));
            }
            if (action.getPageType() != null) {
                if (action.getPageType().equalsIgnoreCase("viewScheduledAppointments")) {
                    // As in openPage, only "viewScheduledAppointments" resources get
                    // setDisableApn(true). This runs after the resource is built from the updated
                    // extras.
                    resource.setDisableApn(true);
                }
            }
            if (action.getPageType() != null) {
                if (action.getPageType().equalsIgnoreCase("vzwQRPassRtl")) {
                    Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(), getOpenEditProfileSuccessCallback(),
                            getOnActionExceptionCallback());
                    builder.lookIntoCache(false);
                    builder.bodyRequest(new RequestBodyContainer(new RequestBodyParams("")));
                    builder.extraParameters(action.getExtraParams());
                    Resource openQrResource = builder.build();
                    requestExecutor.executeRequest(openQrResource);
                } else {
                    requestExecutor.executeRequest(resource);
                }
            } else {
                requestExecutor.executeRequest(resource);
            }
        } else {
            publishResponseEvent(action);
        }
    }

    /**
     * Used by openWithPlan and openWithDetails. It differs from the edit-profile callback only in
     * the BasicProfileModel branch.
     */
    private <R extends BaseResponse> Callback<R> getOpenSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R result) {
                hideProgressSpinner();
                // mAction is read here, when the callback fires. A result for openWithPlan or
                // openWithDetails therefore carries whatever action openPage last stored, or null.
                result.setExtraInfo(mAction);
                if (result instanceof MarketPreferenceModel) {
                    ((MarketPreferenceModel) result).setShouldPopAndUpdate(true);
                } else if (result instanceof BasicProfileModel) {
                    // The three checks together avoid a null business error and a null list. An
                    // empty list leaves popOnReturn unset, and a single field error sets it.
                    if (result.getBusinessError() != null && result.getBusinessError().getFieldErrorsList() != null && result.getBusinessError().getFieldErrorsList().size() > 0) {
                        ((BasicProfileModel) result).setPopOnReturn(true);
                    }
                }
                publishResponseEvent(result);
            }
        };
    }

    /**
     * The success callback used by openPage, openPageWithActivity, openWithNumber, openWithPair
     * and openWithSelection. It sets the pop-and-update flag only on MarketPreferenceModel results
     * and publishes every result.
     */
    private <R extends BaseResponse> Callback<R> getOpenEditProfileSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R result) {
                hideProgressSpinner();
                result.setExtraInfo(mAction);
                if (result instanceof MarketPreferenceModel) {
                    ((MarketPreferenceModel) result).setShouldPopAndUpdate(true);
                }
                publishResponseEvent(result);
            }
        };
    }

    /**
     * Overrides the base callback. Every failure from the requests built here goes to
     * BasePresenter.processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(final E error) {
                processException(error);
            }
        };
    }

    /**
     * Sends the number inside an AccountUpdateParams envelope with no cache Key. The response goes
     * through the edit-profile callback.
     */
    public void openWithNumber(OpenPageAction openPageAction, String number, String pageToReturn) {

        mPageType = pageToReturn;

        displayProgressSpinner();
        ParamsEnvelope request = buildNumberRequest(number);
        Resource resource = getResourceToConsume(openPageAction, request,
                getOpenEditProfileSuccessCallback(),
                getOnActionExceptionCallback());

        requestExecutor.executeRequest(resource);
    }

    /**
     * The success callback here only hides the spinner. The response is not published, so no
     * response event follows a successful call.
     */
    public void openWithCode(OpenPageAction openPageAction, String code, String pageToReturn) {

        mPageType = pageToReturn;

        displayProgressSpinner();
        ParamsEnvelope request = buildCodeRequest(code);
        Resource resource = getResourceToConsume(openPageAction, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void notify(BaseResponse result) {
                        hideProgressSpinner();
                    }
                }, getOnActionExceptionCallback());

        requestExecutor.executeRequest(resource);
    }

    /**
     * Unlike the other openWith methods, this one caches under the pageToReturn key and uses
     * getOpenSuccessCallback.
     */
    public void openWithPlan(OpenPageAction openPageAction, String plan, String pageToReturn) {

        mPageType = pageToReturn;

        displayProgressSpinner();
        ParamsEnvelope request = buildPlanRequest(plan);
        Resource resource = getResourceToConsume(openPageAction, request, getOpenSuccessCallback(),
                getOnActionExceptionCallback(), new Key(pageToReturn));

        requestExecutor.executeRequest(resource);
    }

    /**
     * This builder, and the number and code builders below, each set exactly one
     * AccountUpdateParams field and leave the rest unset.
     */
    private ParamsEnvelope buildPlanRequest(String plan) {

        ParamsEnvelope request = new ParamsEnvelope();

        AccountUpdateParams params = new AccountUpdateParams();
        params.setUserIdentifier(plan);

        request.setRequestParams(params);

        return request;
    }

    private ParamsEnvelope buildNumberRequest(String number) {

        ParamsEnvelope request = new ParamsEnvelope();

        AccountUpdateParams params = new AccountUpdateParams();
        params.setEnableTouchId(number);

        request.setRequestParams(params);

        return request;
    }

    private ParamsEnvelope buildCodeRequest(String code) {

        ParamsEnvelope request = new ParamsEnvelope();

        AccountUpdateParams params = new AccountUpdateParams();
        params.setFeedName(code);

        request.setRequestParams(params);

        return request;
    }

    /**
     * Sends the billing and service addresses together in one AccountUpdateParams body, using the
     * edit-profile callback and no cache Key.
     */
    public void openWithPair(AddressModel2 billAddress, Address3 servAddress, OpenPageAction openPageAction) {

        displayProgressSpinner();
        ParamsEnvelope request = buildPairRequest(billAddress, servAddress);
        Resource resource = getResourceToConsume(openPageAction, request,
                getOpenEditProfileSuccessCallback(),
                getOnActionExceptionCallback());

        requestExecutor.executeRequest(resource);
    }

    private ParamsEnvelope buildPairRequest(AddressModel2 billAddress, Address3 servAddress) {

        ParamsEnvelope request = new ParamsEnvelope();

        AccountUpdateParams params = new AccountUpdateParams();
        params.setBillingAddress(billAddress);
        params.setServiceAddress(servAddress);

        request.setRequestParams(params);

        return request;
    }

    /**
     * Uses getOpenSuccessCallback, so a BasicProfileModel reply with field errors comes back
     * flagged popOnReturn.
     */
    public void openWithDetails(String greetingName, String emailId, String alternateNo,
                                OpenPageAction openPageAction) {

        displayProgressSpinner();
        ParamsEnvelope request = buildDetailsRequest(greetingName, emailId, alternateNo);
        Resource resource = getResourceToConsume(openPageAction, request, getOpenSuccessCallback(),
                getOnActionExceptionCallback());

        requestExecutor.executeRequest(resource);
    }

    private ParamsEnvelope buildDetailsRequest(String greetingName, String emailId, String alternateNo) {

        ParamsEnvelope request = new ParamsEnvelope();

        AccountUpdateParams params = new AccountUpdateParams();
        params.setGreetingName(greetingName);
        params.setEmailId(emailId);
        params.setAlternateNo(alternateNo);

        request.setRequestParams(params);

        return request;
    }

    /**
     * Wraps the chosen option in an OptionRequest. The body shape differs from the
     * AccountUpdateParams envelopes above.
     */
    public void openWithSelection(OpenPageAction openPageAction, String option) {

        displayProgressSpinner();
        OptionRequest request = buildSelectionRequest(option);
        Resource resource = getResourceToConsume(openPageAction, request,
                getOpenEditProfileSuccessCallback(),
                getOnActionExceptionCallback());

        requestExecutor.executeRequest(resource);
    }

    private OptionRequest buildSelectionRequest(String option) {

        OptionRequest request = new OptionRequest();
        OptionParams params = new OptionParams();
        params.setOption(option);

        request.setRequestParams(params);

        return request;
    }

    /**
     * Calls the getResourceToConsume overload that takes only the action and body. No callback
     * from this class is passed, so response and error handling rest with that overload.
     */
    public void openWithIdentifier(Action openPopup, String identifier) {

        displayProgressSpinner();
        OptionRequest request = buildIdentifierRequest(identifier);
        Resource resource = getResourceToConsume(openPopup, request);

        requestExecutor.executeRequest(resource);
    }

    private OptionRequest buildIdentifierRequest(String identifier) {

        OptionRequest request = new OptionRequest();
        OptionParams params = new OptionParams();
        params.setId(identifier);

        request.setRequestParams(params);

        return request;
    }

    /**
     * No spinner is shown here. The message body goes to BasePresenter.executeAction with the
     * action.
     */
    public void executeWithMessage(String message, Action action) {

        OptionValueRequest request = new OptionValueRequest();
        OptionValueParams params = new OptionValueParams(message);

        request.setRequestParams(params);

        executeAction(action, request);
    }

    /**
     * Builds a nested SelectionRequest → SelectionContainer → SelectionList with one SelectionItem
     * per map entry. Map keys are ignored, and the item order follows HashMap iteration order,
     * which is not guaranteed. An empty map sends an empty selections list.
     */
    public void executeWithSelections(HashMap<String, FlagsModel> selectionsMap, Action action) {

        SelectionRequest request = new SelectionRequest();
        SelectionContainer container = new SelectionContainer();
        SelectionList list = new SelectionList();
        Iterator<Map.Entry<String, FlagsModel>> it = selectionsMap.entrySet().iterator();
        List<SelectionItem> selectionItemList = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, FlagsModel> entry = it.next();
            FlagsModel item = entry.getValue();
            SelectionItem selectionItem = new SelectionItem();
            selectionItem.setId(item.getId());
            // showPrimary is copied as is, null included. The check below treats null as
            // unselected. For example, an entry with showPrimary null and showSecondary true is
            // sent with selected null, secondary false and tertiary false.
            selectionItem.setSelected(item.getShowPrimary());
            // Unselected items never carry the secondary or tertiary flags
            if (!Boolean.TRUE.equals(item.getShowPrimary())) {
                selectionItem.setShowSecondary(false);
                selectionItem.setShowTertiary(false);
            } else {
                // The secondary and tertiary flags are copied only when showPrimary is exactly
                // Boolean.TRUE.
                selectionItem.setShowSecondary(item.getShowSecondary());
                selectionItem.setShowTertiary(item.getShowTertiary());
            }
            selectionItemList.add(selectionItem);
        }
        list.setSelections(selectionItemList);
        container.setSelectionList(list);
        request.setRequestParams(container);

        executeAction(action, request);
    }

    /**
     * Sends a single value in a SelectionValueRequest through executeAction, with no spinner.
     */
    public void executeWithValue(String value, Action action) {

        SelectionValueRequest request = new SelectionValueRequest();
        SelectionValueParams params = new SelectionValueParams();
        params.setValue(value);

        request.setRequestParams(params);

        executeAction(action, request);
    }

    /**
     * Makes no request. It builds a local "openStaticScreen" Action, with an empty string as its
     * fourth argument, and dispatches it on the event bus to open the static screen.
     */
    public void openStaticScreen(String title, String navigationTitle, String pageType) {

        Action action = new Action("openStaticScreen", title, navigationTitle, "", pageType);
        eventBus.dispatch(ResponseHandlingEvent.createEventToOpenStaticScreen(action));

    }

    /**
     * Passes only a success callback, so this request gets no exception callback from this class.
     */
    public void openOutage(Action action) {
        displayProgressSpinner();
        Resource resource = getResourceToConsume(action, getOutageSuccessCallback());
        requestExecutor.executeRequest(resource);
    }

    /**
     * The container carries only the two flags taken from flags and no selection list. This
     * distinguishes it from executeWithSelections.
     */
    public void executeWithOption(Action action, FlagsModel flags) {
        SelectionRequest request = new SelectionRequest();
        SelectionContainer container = new SelectionContainer();
        container.setShowSeptenary(flags.getShowSeptenary());
        container.setShowOctonary(flags.getShowOctonary());
        request.setRequestParams(container);
        executeAction(action, request);
    }

    /**
     * Unlike the other success callbacks, this one does not attach mAction. It only hides the
     * spinner and publishes the result.
     */
    private <R extends BaseResponse> Callback<R> getOutageSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R result) {
                hideProgressSpinner();
                publishResponseEvent(result);
            }
        };
    }
}
