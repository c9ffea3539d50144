package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanDelayModel;
import com.cybemex.mobilefirst.setup.models.plans.international.HasInternationalPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.NoInternationalPlanModel;

import unnamed.AccountUpdateParams;
import unnamed.EventBus2;
import unnamed.ParamsEnvelope;

/**
 * Presenter comprises of methods which help in handling calls from the application to the servers.
 * It is responsible for processing the user operations and publishing events to the Event Bus so that the
 * subscribers can update the views accordingly.
 *
 * @see RequestExecutor
 */
public class VerizonPlanPresenter extends BasePresenter {

    /**
     * Constructor to instantiate the {@code BasePresenter} object
     *
     * @param eventBus                 Bus on which the events from the application are published
     * @param requestExecutor          {@link RequestExecutor} object instance
     * @param deviceInfo               {@link DeviceInfo} object instance containing information about the device
     * @param analyticsReporter       {@link AnalyticsReporter} object instance
     * @param notificationBus          {@link EventBus2} object instance
     * @param requestCache             {@link RequestCache} object instance
     */
    public VerizonPlanPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                AnalyticsReporter analyticsReporter, EventBus2 notificationBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, notificationBus, requestCache);
    }

    /**
     * Executes the {@link Action} with a plan change request for the given plan id and
     * a success and exception callback.
     * @param action
     * @param planId
     */
    public void handleAction(Action action, String planId) {
        // The success callback hides this spinner. The exception callback only passes the
        // exception to processException.
        displayProgressSpinner();
        // The page type must be non-null, because buildPlanRequest calls equalsIgnoreCase on it.
        executeAction(action, getResourceToConsume(action, buildPlanRequest(planId, action.getPageType()),
                getOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void executeInternationalPlan(Action action){
        // No spinner is shown here. The success callback still calls hideProgressSpinner before
        // publishing.
        executeAction(action, getResourceToConsume(action, getInternationalOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Returns a success callback to be used for the international plan requests initiated as part of {@link #executeAction}
     *
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *            presenter
     * @return Callback instance
     */
    public <R extends BaseResponse> Callback<R> getInternationalOnSuccessCallback() {
        return new Callback<R>() {
            public void notify(R data) {
                // Flags are set before publishing so subscribers see them. Three models get
                // pop-and-update. The legacy model gets skip-plan-view instead. Any other type is
                // published unchanged. Only the first matching branch runs.
                if(data instanceof HasInternationalPlanModel){
                    ((HasInternationalPlanModel) data).setPopAndUpdate(true);
                }else if(data instanceof NoInternationalPlanModel){
                    ((NoInternationalPlanModel) data).setPopAndUpdate(true);
                }else if(data instanceof MyPlanDelayModel){
                    ((MyPlanDelayModel) data).setPopAndUpdate(true);
                }else if(data instanceof LegacyNoInternationPlanModel){
                    ((LegacyNoInternationPlanModel)data).setSkipPlanView(true);
                }
                hideProgressSpinner();
                publishResponseEvent(data);

            }
        };
    }

    /**
     * Helper method to convert the given plan id to a plan change request body
     * @param planCode String plan id
     * @param pageType page type of the action, decides whether the change is a ME plan change
     * @return request envelope holding the plan change parameters
     */
    private ParamsEnvelope buildPlanRequest(String planCode, String pageType) {
        ParamsEnvelope envelope = new ParamsEnvelope();
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        // The plan id is passed through unchecked. A null id is sent as-is.
        accountUpdateParams.setChangeToPricePlanId(planCode);
        // The match ignores case. "myMEPlanExploreSizes" sets the ME flag to true and
        // "myPlanExploreSizes" sets it to false. Any other page type leaves the flag at its
        // AccountUpdateParams default.
        if(pageType.equalsIgnoreCase("myMEPlanExploreSizes")){
            accountUpdateParams.setMePlanChange(true);
        }
        if(pageType.equalsIgnoreCase("myPlanExploreSizes")){
            accountUpdateParams.setMePlanChange(false);
        }
        envelope.setRequestParams(accountUpdateParams);
        return envelope;
    }


    /**
     * Returns a success callback to be used for the app requests initiated as part of {@link #executeAction}
     *
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *            presenter
     * @return Callback instance
     */
    public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            public void notify(R data) {
                hideProgressSpinner();
                publishResponseEvent(data);
            }
        };
    }


    /**
     * Returns an exception callback to be used for the app requests initiated as part of {@link #executeAction}
     *
     * @param <E> Type of the exception that will be thrown from the underlying endpoints. This type is determined by the
     *            underlying presenter
     * @return Callback instance
     */

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            public void notify(E object) {
                // All exceptions go to the base presenter's processException, with no spinner
                // handling here.
                processException(object);
            }
        };
    }


}
