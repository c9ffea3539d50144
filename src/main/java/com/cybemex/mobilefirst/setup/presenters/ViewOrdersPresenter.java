package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdHistoryModel;

import java.util.Map;

import unnamed.EventBus2;
import unnamed.OrdersRequest;

/**
 * Presenter comprises of methods which help in handling calls from the application to the servers.
 * It is responsible for processing the user operations and publishing events to the Event Bus so that the
 * subscribers can update the views accordingly.
 *
 * @see RequestExecutor
 */
public class ViewOrdersPresenter extends BasePresenter {
    /**
     * Constructor to instantiate the {@code BasePresenter} object
     *
     * @param eventBus                 Bus on which the events from the application are published
     * @param requestExecutor          {@link RequestExecutor} object instance
     * @param deviceInfo               {@link DeviceInfo} object instance containing information about the device
     * @param analyticsReporter        {@link AnalyticsReporter} object instance
     * @param notificationBus          {@link EventBus2} object instance
     * @param requestCache             {@link RequestCache} object instance
     */
    public ViewOrdersPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsReporter, EventBus2 notificationBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, notificationBus, requestCache);
    }

    /**
     * Returns a success callback to be used for the app requests initiated as part of {@link #fetchOrders}
     *
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *            presenter
     * @return Callback instance
     */
    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {
            public void notify(R data) {
                hideProgressSpinner();
                // Only responses with a page type are published as pages. Others are posted as
                // ProcessServerResponseEvent. A null response would throw.
                if (data.getPageType() != null) {
                    publishResponseEvent(data);
                } else {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(data);
                    eventBus.post(processServerResponseEvent);
                }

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
                processException(object);
            }
        };
    }

    /**
     * Fetch the orders from the server
     *
     * @param action              {@link Action} instance that represents the server operation to be performed
     * @param requestBodyAsKVPMap Request body represented as key-value pairs
     */
    public void fetchOrders(Action action, Map<String, Object> requestBodyAsKVPMap) {
        // Hidden by getSuccessCallback when the response arrives.
        displayProgressSpinner();
        OrdersRequest model = new OrdersRequest();
        // The map is used as the request body exactly as given, with no copy or null check here.
        model.setRequestParams(requestBodyAsKVPMap);

        // This goes straight to the request executor rather than through executeAction, unlike
        // executeRdOrders.
        requestExecutor.executeRequest(getResourceToConsume(action, model, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Executes the action to fetch rd history
     *
     * @param action {@link Action} instance that represents the server operation to be performed
     */
    public void executeRdOrders(Action action) {
        // No spinner is shown here. The success callback still calls hideProgressSpinner before
        // publishing.
        executeAction(action, getResourceToConsume(action, getRdOrdersSuccessCallback(), getOnActionExceptionCallback()));

    }

    /**
     * Returns a success callback to be used for the rd history requests initiated as part of {@link #executeRdOrders}
     *
     * @return Callback instance
     */
    private Callback<BaseResponse> getRdOrdersSuccessCallback() {
        return new Callback<BaseResponse>() {
            public void notify(BaseResponse data) {
                // Only the first matching type gets its flag, and it is set before publishing.
                // MediaAppPurchaseModel uses its own setter name. Other response types are
                // published unchanged.
                if(data instanceof ViewOrdersRdHistoryModel){
                    ((ViewOrdersRdHistoryModel) data).setPopAndUpdate(true);
                }else if(data instanceof MediaAppPurchaseModel) {
                    ((MediaAppPurchaseModel) data).setShouldPopAndUpdate(true);
                }else if(data instanceof ReactBaseModel){
                    ((ReactBaseModel) data).setPopAndUpdate(true);
                }
                hideProgressSpinner();
                publishResponseEvent(data);
            }
        };
    }

}
