/*
 * Sends account security changes from the prepay settings screens to the server: a user id, a
 * password change, a new key, a security question answer and an account pin. Each submit method
 * fills one request object, wraps it in a RequestWrapper2 built from deviceInfo, shows the
 * progress spinner and hands the wrapped request and the caller's Action to requestExecutor. The
 * overridden success callback hides the spinner and, by comparing the reply's page type with
 * pageName, either publishes it as a new page or posts it as a ProcessServerResponseEvent.
 * Failures go to processException.
 */
package com.cybemex.mobilefirst.prepay.settings.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.AccountPinRequest;
import unnamed.EventBus2;
import unnamed.NewKeyRequest;
import unnamed.PasswordChangeRequest;
import unnamed.RequestWrapper2;
import unnamed.SecurityAnswerRequest;
import unnamed.UserIdRequest;

public class PrepaySettingPresenter extends BasePresenter {

    /**
     * Read by the success callback. While it is null, equalsIgnoreCase returns false, so every
     * reply with a non-null page type takes the publish branch.
     */
    String pageName;


    public PrepaySettingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 requestEventBus, RequestCache cache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, requestEventBus, cache);
    }


    /**
     * Sends the user id.
     */
    public void submitIdRequest(Action action, String userId, String linkName) {

        RequestWrapper2<UserIdRequest> requestWrapper = new RequestWrapper2<UserIdRequest>(deviceInfo);
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        requestWrapper.setRequestParams(userIdRequest);
        // The spinner is shown before the request is executed, and every submit method below
        // repeats this order. getOnActionSuccessCallback hides the spinner when it runs.
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));

    }

    /**
     * Sends the current, new and confirmed password.
     */
    public void submitSecurityAnswers(Action action, String userId, String userPassword,String userConfirmPwd,String linkName) {
        RequestWrapper2<PasswordChangeRequest> requestWrapper = new RequestWrapper2<PasswordChangeRequest>(deviceInfo);
        PasswordChangeRequest passwordChangeRequest = new PasswordChangeRequest();
        passwordChangeRequest.setCurrentPassword(userId);
        passwordChangeRequest.setNewPassword(userPassword);
        passwordChangeRequest.setConfirmPassword(userConfirmPwd);
        requestWrapper.setRequestParams(passwordChangeRequest);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));

    }

    public void submitPinRequest(Action action, String accountPin, String linkName) {

        RequestWrapper2<NewKeyRequest> requestWrapper = new RequestWrapper2<NewKeyRequest>(deviceInfo);
        NewKeyRequest pinRequest = new NewKeyRequest();
        pinRequest.setNewKey(accountPin);
        requestWrapper.setRequestParams(pinRequest);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
    }

    public void submitQuestionAnswer(Action action,String questionId, String questionAnswer,String linkName) {

        RequestWrapper2<SecurityAnswerRequest> requestWrapper = new RequestWrapper2<SecurityAnswerRequest>(deviceInfo);
        SecurityAnswerRequest securityAnswerRequest = new SecurityAnswerRequest();
        // The question is identified by its id rather than its text and is sent in the same
        // request as the user's answer.
        securityAnswerRequest.setQuestionId(questionId);
        securityAnswerRequest.setQuestionAnswer(questionAnswer);
        requestWrapper.setRequestParams(securityAnswerRequest);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
    }


    public void submitEmailRequest(Action action, String accountPin, String linkName) {

        RequestWrapper2<AccountPinRequest> requestWrapper = new RequestWrapper2<AccountPinRequest>(deviceInfo);
        AccountPinRequest pinRequest = new AccountPinRequest();
        pinRequest.setAccountPin(accountPin);
        requestWrapper.setRequestParams(pinRequest);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R data) {
                hideProgressSpinner();
                // Example: with pageName "Security", a reply of page type "security" matches when
                // case is ignored, so it goes to the else branch as a ProcessServerResponseEvent
                // for the current screen. A page type of "confirmation" is published as a new
                // page, and a null page type also falls to the else branch.
                if(data.getPageType()!=null && !data.getPageType().equalsIgnoreCase(pageName))
               {
                   publishResponseEvent(data);
               }else
               {
                   ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                   event.setData(data);
                   eventBus.post(event);
               }
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                // Each failure goes straight to the inherited processException, with no filtering
                // by exception type here.
                processException(e);
            }
        };
    }


}
