/*
 * Drives device and account settings screens. Each public method that sends a request shows the
 * spinner, builds a typed request envelope whose params carry its arguments, and submits it
 * through getResourceToConsume and requestExecutor with a success callback picked for that flow.
 * The callbacks hide the spinner and route the response to publishResponseEvent, onto eventBus as
 * a raw response or ProcessServerResponseEvent, or as a ConfirmNextActionHolder2. pageName is the
 * shared state: several methods set it before sending, and the marketing and block callbacks read
 * it only when the response arrives, so a later call that changes it also changes how an earlier
 * pending response is routed.
 */
package com.cybemex.mobilefirst.setup.presenters;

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
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsManageModel;
import com.cybemex.mobilefirst.setup.net.tos.account.ShareNameIdRuleDetails;

import unnamed.ConfirmNextActionHolder2;
import unnamed.RequestSettings;
import unnamed.RequestContainerWithParams;
import unnamed.CallForwardSettings;
import unnamed.MdnRequest;
import unnamed.MdnParams;
import unnamed.ParamsEnvelope;
import unnamed.AccountUpdateParams;
import unnamed.ItemRequestEnvelope;
import unnamed.ItemRequestParams;
import unnamed.CallerIdRequest;
import unnamed.CallerIdParams;
import unnamed.BmrRequest;
import unnamed.BmrParams;
import unnamed.CdiRequest;
import unnamed.CdiParams;
import unnamed.PlanRequest;
import unnamed.NicknameRequest2;
import unnamed.NicknameParams;
import unnamed.RmaRequest;
import unnamed.RmaParams;
import unnamed.BhRequest;
import unnamed.BhParams;
import unnamed.OptionRequest;
import unnamed.AccountInfoRequest;
import unnamed.TrunkBranchEnvelope;
import unnamed.EventBus2;

public class DeviceLandingPresenter extends BasePresenter {

    /**
     * Page type that some response callbacks compare the response against.
     */
    String pageName;
    private ToggleListener toggleListener;

    public DeviceLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
            DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryBus,
            RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryBus, requestCache);
    }

    /**
     * Fetches the page for openPageAction with no request body. The response goes to
     * publishResponseEvent through getSuccessCallback.
     */
    public void fetchPage(OpenPageAction openPageAction) {
        displayProgressSpinner();

        requestExecutor.executeRequest(getResourceToConsume(openPageAction, getSuccessCallback(),
                getOnActionExceptionCallback()));
    }

    /**
     * Sends a caller-built OptionRequest as the body of the action and routes the reply the same
     * way as fetchPage.
     */
    public void submitPayload(Action action, OptionRequest optionRequest) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, optionRequest, getSuccessCallback(),
                        getOnActionExceptionCallback())
        );
    }


    /**
     * Plain success path: it hides the spinner and publishes every response without looking at its
     * page type, so pageName plays no part here.
     */
    public <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

    /**
     * Failures go straight to processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E exception) {
                processException(exception);
            }
        };
    }

    /**
     * updateMdn and updateMtn send the same MdnRequest type and differ only in which field holds
     * the value: selectedMdn here, and selectedMTN in updateMtn.
     */
    public void updateMdn(OpenPageAction action, String data) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildMdnRequest(data), getSuccessCallback(),
                        getOnActionExceptionCallback())
        );
    }

    public void updateMtn(OpenPageAction action, String data) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildMtnRequest(data), getSuccessCallback(),
                        getOnActionExceptionCallback())
        );
    }

    public MdnRequest buildMdnRequest(String newMdn) {
        MdnRequest request = new MdnRequest();
        MdnParams requestParams = new MdnParams();
        requestParams.setSelectedMdn(newMdn);
        request.setRequestParams(requestParams);
        return request;
    }

    /**
     * Puts the value into selectedMTN and leaves selectedMdn unset.
     */
    public MdnRequest buildMtnRequest(String newMdn) {
        MdnRequest request = new MdnRequest();
        MdnParams requestParams = new MdnParams();
        requestParams.setSelectedMTN(newMdn);
        request.setRequestParams(requestParams);
        return request;
    }

    /**
     * Records pageType in pageName and then routes the action. openPage with extraInfo is
     * published directly, openPage without it is executed with a transfer object from deviceInfo
     * and empty Credentials, and any other type is published. No spinner is shown on any branch.
     */
    public void openDevicePage(Action action, String pageType) {
        this.pageName = pageType;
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

    /**
     * Used by shareName, shareNameId, verifyNumber and the envelope branch of sendOptionalRequest.
     * The instanceof test comes first, so a ConfirmNextActionResponse is wrapped in
     * ConfirmNextActionHolder2 and posted even if it has a page type. Otherwise a non-null page
     * type is published and a null one stays here as a ProcessServerResponseEvent. pageName is not
     * read.
     */
    private <R extends BaseResponse> Callback<R> getShareNameSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                if (response instanceof ConfirmNextActionResponse) {
                    eventBus.post(
                            new ConfirmNextActionHolder2((ConfirmNextActionResponse) response)
                    );
                } else if (response.getPageType() != null) {
                    publishResponseEvent(response);
                } else {
                    ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                    event.setData(response);
                    eventBus.post(event);
                }
            }
        };
    }

    /**
     * Puts nameToShare into newCallerId of a CallerIdRequest.
     */
    private CallerIdRequest buildShareNameRequest(String nameToShare) {
        CallerIdRequest envelope = new CallerIdRequest();
        CallerIdParams requestParams = new CallerIdParams();
        requestParams.setNewCallerId(nameToShare);
        envelope.setRequestParams(requestParams);

        return envelope;
    }

    /**
     * Uses CallForwardSettings as the params: nameToShare goes into forwardCallFromNumber and
     * notifyFlag into enableDisable, both passed through as strings without checks.
     */
    private RequestContainerWithParams buildNameIdRequest(String nameToShare, String notifyFlag) {
        RequestContainerWithParams requestContainerWithParams = new RequestContainerWithParams();

        CallForwardSettings requestParams = new CallForwardSettings();
        requestParams.setForwardCallFromNumber(nameToShare);
        requestParams.setEnableDisable(notifyFlag);

        requestContainerWithParams.setRequestParams(requestParams);

        return requestContainerWithParams;
    }

    /**
     * getShareNameSuccessCallback does not read pageName, but the value set here stays for later
     * callbacks that do, such as the marketing and block ones.
     */
    public void shareName(OpenPageAction action, String nameToShare, String pageName) {
        this.pageName = pageName;
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildShareNameRequest(nameToShare),
                        getShareNameSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void shareNameId(OpenPageAction action, String nameToShare, String pageName,
            String notifyFlag) {
        this.pageName = pageName;
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildNameIdRequest(nameToShare, notifyFlag),
                        getShareNameSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Sets pageName and then fetches. The fetch itself publishes every response whatever pageName
     * holds.
     */
    public void fetchPageNamed(OpenPageAction action, String pageName) {
        this.pageName = pageName;
        fetchPage(action);
    }

    /**
     * Sends no request: it only hides the spinner and publishes the given rule object.
     */
    public void publishShareNameRule(ShareNameIdRuleDetails rule) {
        hideProgressSpinner();
        publishResponseEvent(rule);
    }


    /**
     * Shared by updateMarketingPreference, updateNotifyPreference, updateLabel, updateContact,
     * updateAlert and updateAccessPreference, none of which set pageName, so the comparison uses
     * whatever an earlier call left there. A null page type, or one equal to pageName ignoring
     * case, is posted raw on eventBus; anything else is published. For example, with pageName
     * "settings", a response of "Settings" is posted and "overview" is published. While pageName
     * is null, any non-null page type is published.
     */
    private <R extends BaseResponse> Callback<R> getMarketingPreferencesSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                if (response.getPageType() == null || response.getPageType()
                        .equalsIgnoreCase(pageName)) {
                    eventBus.post(response);
                } else {
                    publishResponseEvent(response);
                }
            }
        };
    }

    /**
     * The boolean becomes the string "on" or "off" for alertValue, so selected=true sends "on".
     * The request goes out with the plain success callback.
     */
    public void toggleSetting(OpenPageAction action, String alertId, boolean selected, String msisdn) {
        displayProgressSpinner();
        String selection = "off";
        if (selected) {
            selection = "on";
        }
        requestExecutor.executeRequest(getResourceToConsume(action,
                buildToggleRequest(alertId, selection, msisdn), getSuccessCallback(),
                getOnActionExceptionCallback()));
    }

    /**
     * Fills AccountUpdateParams with alertId, alertValue and selectedMdn inside a generic
     * ParamsEnvelope.
     */
    private ParamsEnvelope buildToggleRequest(String alertId, String selection,
            String selectedMdn) {
        ParamsEnvelope<Object, AccountUpdateParams> request = new ParamsEnvelope<>();
        AccountUpdateParams params = new AccountUpdateParams();
        params.setAlertId(alertId);
        params.setAlertValue(selection);
        params.setSelectedMdn(selectedMdn);
        request.setRequestParams(params);

        return request;
    }

    /**
     * cpni goes into cpniIndicator of a CdiRequest. updateAccessPreference uses the same request
     * type but fills cdiIndicator instead.
     */
    public void updateMarketingPreference(OpenPageAction action, String selectedMdn, String cpni) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildMarketingRequest(selectedMdn, cpni),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }

    private CdiRequest buildMarketingRequest(String selectedMdn, String cpni) {
        CdiRequest cdiRequest = new CdiRequest();
        CdiParams params = new CdiParams();
        params.setSelectedMdn(selectedMdn);
        params.setCpniIndicator(cpni);
        cdiRequest.setRequestParams(params);

        return cdiRequest;
    }

    public void updateNotifyPreference(Action action, String idToUpdate, String notifyFrom) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildNotifyRequest(idToUpdate, notifyFrom),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * notifyFrom fills requestFrom and idToUpdate fills itemId.
     */
    private ItemRequestEnvelope buildNotifyRequest(String idToUpdate, String notifyFrom) {
        ItemRequestEnvelope envelope = new ItemRequestEnvelope();

        ItemRequestParams params = new ItemRequestParams();
        params.setRequestFrom(notifyFrom);
        params.setItemId(idToUpdate);
        envelope.setRequestParams(params);

        return envelope;
    }

    /**
     * intlBwrIndicator is sent as bmrIndicator in a BmrRequest, with the selected device as
     * selectedMdn.
     */
    public void updateLabel(OpenPageAction action, String selectedDevice, String intlBwrIndicator) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildLabelRequest(selectedDevice, intlBwrIndicator),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }

    private BmrRequest buildLabelRequest(String selectedDevice, String bmrIndicator) {
        BmrRequest request = new BmrRequest();
        BmrParams params = new BmrParams();
        params.setSelectedMdn(selectedDevice);
        params.setBmrIndicator(bmrIndicator);
        request.setRequestParams(params);

        return request;
    }

    /**
     * Sends rmaIndicator in an RmaRequest, with the selected device as selectedMdn.
     */
    public void updateContact(OpenPageAction action, String selectedDevice, String rmaIndicator) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildContactRequest(selectedDevice, rmaIndicator),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }

    private RmaRequest buildContactRequest(String selectedDevice, String rmaIndicator) {
        RmaRequest request = new RmaRequest();
        RmaParams params = new RmaParams();
        params.setSelectedMdn(selectedDevice);
        params.setRmaIndicator(rmaIndicator);
        request.setRequestParams(params);

        return request;
    }

    /**
     * Sends bhIndicator in a BhRequest, with the selected device as selectedMdn.
     */
    public void updateAlert(OpenPageAction action, String selectedDevice, String bhIndicator) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildAlertRequest(selectedDevice, bhIndicator),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }


    private BhRequest buildAlertRequest(String selectedDevice, String bhIndicator) {
        BhRequest request = new BhRequest();
        BhParams params = new BhParams();
        params.setSelectedMdn(selectedDevice);
        params.setBhIndicator(bhIndicator);
        request.setRequestParams(params);

        return request;
    }

    /**
     * Sends text as nicknameLabel and routes the reply through getShareNameSuccessCallback. It
     * uses the three-argument getResourceToConsume, which takes no exception callback.
     */
    public void verifyNumber(OpenPageAction action, String text) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildVerifyRequest(text),
                        getShareNameSuccessCallback()));
    }

    private NicknameRequest2 buildVerifyRequest(String text) {
        NicknameRequest2 nicknameRequest = new NicknameRequest2();
        NicknameParams params = new NicknameParams();
        params.setNicknameLabel(text);
        nicknameRequest.setRequestParams(params);

        return nicknameRequest;
    }

    public void updateAccessPreference(OpenPageAction action, String selectedDevice, String cdiIndicator) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildAccessRequest(selectedDevice, cdiIndicator),
                        getMarketingPreferencesSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Same CdiRequest shape as buildMarketingRequest, but fills cdiIndicator and leaves
     * cpniIndicator unset.
     */
    private CdiRequest buildAccessRequest(String selectedDevice, String cdiIndicator) {
        CdiRequest cdiRequest = new CdiRequest();
        CdiParams params = new CdiParams();
        params.setSelectedMdn(selectedDevice);
        params.setCdiIndicator(cdiIndicator);
        cdiRequest.setRequestParams(params);
        return cdiRequest;
    }

    private <E extends Exception> Callback<E> getOnToggleExceptionCallback() {
        return super.getOnActionExceptionCallback();
    }

    private <R extends BaseResponse> Callback<R> getOnToggleSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if (response == null) {
                    return;
                }
                if (response.getBusinessError() == null || !TextUtils.isEmpty(response.getPageType())
                        || !"Success".equalsIgnoreCase(response.getBusinessError().getType())) {
                    if (toggleListener != null) {
                        toggleListener.onToggleFailure();
                    }
                }
                hideProgressSpinner();
                propagateResponse(response);
            }
        };
    }

    /**
     * Notified when a toggle request does not succeed.
     */
    public interface ToggleListener {

        void onToggleFailure();
    }

    /**
     * blockNumber and deleteNumber build the same AccountUpdateParams body and differ only in the
     * indicator, "BLOCK" or "DELETE". Both set pageName before sending so
     * getBlockCallMessageSuccessCallback can compare against it.
     */
    public void blockNumber(OpenPageAction action, String selectedDevice, String pageName) {
        this.pageName = pageName;
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildBlockRequest(selectedDevice, "BLOCK"),
                        getBlockCallMessageSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void blockWithoutNumber(OpenPageAction action, String selectedDevice, String pageName) {
        this.pageName = pageName;
        displayProgressSpinner();
        this.pageName = "";
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildBlockAllRequest("BLOCK"),
                        getBlockCallMessageSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void deleteNumber(Action action, String selectedDevice, String pageName) {
        this.pageName = pageName;
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildBlockRequest(selectedDevice, "DELETE"),
                        getBlockCallMessageSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * The response stays on the current screen as a ProcessServerResponseEvent only if it has no
     * page type or its page type equals pageName (case ignored). Any other page type is published.
     */
    private <R extends BaseResponse> Callback<R> getBlockCallMessageSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                if (response.getPageType() == null
                        || response.getPageType().equalsIgnoreCase(pageName)) {
                    ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                    event.setData(response);
                    eventBus.post(event);
                } else {
                    publishResponseEvent(response);
                }
            }
        };
    }

    /**
     * Sets mobileNumber and blckOrDeleteInd. buildBlockAllRequest below sets only the indicator
     * and leaves mobileNumber unset.
     */
    private ParamsEnvelope buildBlockRequest(String number, String blockOrDelete) {
        ParamsEnvelope<Object, AccountUpdateParams> request = new ParamsEnvelope<>();
        AccountUpdateParams params = new AccountUpdateParams();
        params.setMobileNumber(number);
        params.setBlckOrDeleteInd(blockOrDelete);
        request.setRequestParams(params);

        return request;
    }

    private ParamsEnvelope buildBlockAllRequest(String blockOrDelete) {
        ParamsEnvelope<Object, AccountUpdateParams> request = new ParamsEnvelope<>();
        AccountUpdateParams params = new AccountUpdateParams();
        params.setBlckOrDeleteInd(blockOrDelete);
        request.setRequestParams(params);

        return request;
    }

    private <R extends BaseResponse> Callback<R> getRefreshSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                eventBus.post(response);
            }
        };
    }

    /**
     * Hands executeAction the resource built from the action, the device-details callback and the
     * shared exception callback.
     */
    public void fetchDeviceDetails(Action action) {
        executeAction(action,
                getResourceToConsume(action, buildDeviceDetailsCallback(),
                        getOnActionExceptionCallback()));
    }

    /**
     * Marks the returned model before publishing it: DeviceDetailsManageModel gets popOnReturn and
     * DeviceDetailsControlModel gets popAndUpdate, so the published object carries that flag.
     * Other response types are published unchanged.
     */
    private Callback<BaseResponse> buildDeviceDetailsCallback() {
        return new Callback<BaseResponse>() {
            @Override public void notify(BaseResponse baseResponse) {
                if (baseResponse instanceof DeviceDetailsManageModel) {
                    ((DeviceDetailsManageModel) baseResponse).setPopOnReturn(true);
                } else if (baseResponse instanceof DeviceDetailsControlModel) {
                    ((DeviceDetailsControlModel) baseResponse).setPopAndUpdate(true);
                }
                hideProgressSpinner();
                publishResponseEvent(baseResponse);
            }
        };
    }

    /**
     * Wraps enable in RequestSettings inside a PlanRequest. This getResourceToConsume overload is
     * given no exception callback.
     */
    public void sendFlagUpdate(Action action, boolean enable) {
        displayProgressSpinner();
        requestExecutor.executeRequest(
                getResourceToConsume(action, buildFlagRequest(enable), getSuccessCallback()));
    }

    private PlanRequest buildFlagRequest(boolean enable) {
        PlanRequest request = new PlanRequest();
        RequestSettings settings = new RequestSettings();
        settings.setEnable(enable);
        request.setRequestParams(settings);

        return request;
    }

    /**
     * A non-null envelope is sent as the body and its reply is routed by
     * getShareNameSuccessCallback. With a null envelope only the action is sent, and
     * getSuccessCallback publishes whatever comes back.
     */
    public void sendOptionalRequest(TrunkBranchEnvelope envelope, Action action) {
        displayProgressSpinner();
        if (envelope != null) {
            requestExecutor.executeRequest(
                    getResourceToConsume(action, envelope, getShareNameSuccessCallback()));
        } else {
            requestExecutor.executeRequest(
                    getResourceToConsume(action, getSuccessCallback()));
        }
    }

    /**
     * Wraps the caller's AccountInfoRequest as the params of a generic ParamsEnvelope before
     * sending.
     */
    public void sendSelectionRequest(AccountInfoRequest request, Action action) {
        displayProgressSpinner();
        ParamsEnvelope<Object, AccountInfoRequest> envelope = new ParamsEnvelope<>();
        envelope.setRequestParams(request);
        requestExecutor.executeRequest(
                getResourceToConsume(action, envelope, getSuccessCallback(),
                        getOnActionExceptionCallback()));
    }
}
