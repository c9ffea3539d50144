/*
 * Sends password-related requests for one screen: a change with current, new and confirmed
 * passwords, a security-question answer, and a new password with its confirmation. Each public
 * method shows the progress spinner, builds a typed request whose params carry the inputs, and
 * hands it with the action to getResourceToConsume and requestExecutor. All three share one
 * success callback. That callback hides the spinner and either publishes the response or posts it
 * on eventBus as a ProcessServerResponseEvent, judged against mPageType. Only changePassword sets
 * mPageType, so the other two requests are compared against whatever it last stored.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;
import unnamed.PasswordRequest;
import unnamed.PasswordParams;
import unnamed.SecurityQuestionRequest;
import unnamed.SecurityAnswerParams;
import unnamed.ResetPasswordRequest;
import unnamed.NewPasswordParams;

public class ChangePasswordPresenter extends BasePresenter {

  /**
   * Page type of the action that started the last changePassword call, and null until then. The
   * success callback reads it only when a response arrives.
   */
  private String mPageType;

  public ChangePasswordPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryBus, requestCache);
  }

  private <R extends BaseResponse> Callback<R> getSuccessCallback() {
    return new Callback<R>() {

      @Override
      public void notify(R response) {
        hideProgressSpinner();

        // A response whose page type differs from mPageType, ignoring case, is published. A null
        // page type or a match stays on this screen as a ProcessServerResponseEvent. For example,
        // mPageType "changePassword" with a response of "CHANGEPASSWORD" gives the event. While
        // mPageType is null, equalsIgnoreCase returns false, so any non-null page type is
        // published.
        if (response.getPageType() != null && !response.getPageType().equalsIgnoreCase(mPageType)) {
          publishResponseEvent(response);
        } else {
          ProcessServerResponseEvent event = new ProcessServerResponseEvent();
          event.setData(response);
          eventBus.post(event);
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

  public void changePassword(OpenPageAction action, String currentPassword,
      String newPassword, String confirmPassword) {
    displayProgressSpinner();

    // Stored before the request is sent, because the success callback compares against it when the
    // response comes back.
    mPageType = action.getPageType();

    requestExecutor.executeRequest(getResourceToConsume(action,
        buildPasswordChangeRequest(
            currentPassword, newPassword, confirmPassword), getSuccessCallback(),
        getOnActionExceptionCallback())
    );
  }

  /**
   * Maps the three inputs onto PasswordParams as password, newPwd and reNewPwd. Nothing here
   * checks that the new and confirmed values match.
   */
  private PasswordRequest buildPasswordChangeRequest(String currentPassword,
      String newPassword, String confirmPassword) {
    PasswordRequest request = new PasswordRequest();
    PasswordParams params = new PasswordParams();
    params.setPassword(currentPassword);
    params.setNewPwd(newPassword);
    params.setReNewPwd(confirmPassword);
    request.setRequestParams(params);

    return request;
  }

  /**
   * Sends the question id and answer but leaves mPageType as it is, so the callback uses the value
   * from the last changePassword call, or null.
   */
  public void submitSecurityAnswer(OpenPageAction action, String questionId,
      String answer) {
    displayProgressSpinner();

    SecurityQuestionRequest request = new SecurityQuestionRequest();
    SecurityAnswerParams params = new SecurityAnswerParams();
    params.setAnswer(answer);
    params.setQuestionId(questionId);

    request.setRequestParams(params);

    requestExecutor.executeRequest(getResourceToConsume(action,
        request, getSuccessCallback(), getOnActionExceptionCallback())
    );
  }

  /**
   * Works like changePassword without the current password, built as a ResetPasswordRequest.
   * mPageType is not updated here either.
   */
  public void submitCredentialUpdate(OpenPageAction action,
      String newPassword, String confirmationPassword) {
    displayProgressSpinner();
    ResetPasswordRequest request = new ResetPasswordRequest();
    NewPasswordParams params = new NewPasswordParams();
    params.setNewPwd(newPassword);
    params.setReNewPwd(confirmationPassword);
    request.setRequestParams(params);

    requestExecutor.executeRequest(getResourceToConsume(action,
        request, getSuccessCallback(), getOnActionExceptionCallback())
    );
  }
}
