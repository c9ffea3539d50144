package com.cybemex.mobilefirst.visitus.presenters.reservations;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.AppointmentsModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.NoAppointmentsModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopsModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;

import unnamed.EventBus2;

/**
 * This is a presenter for the reservation tab
 */

public class ReservationPresenter extends BasePresenter {

    /**
     * This holds the action from the latest loadReservationTab call. Each call overwrites it, and
     * a response that arrives later gets whatever action is current at that time.
     */
    private Action mAction;

    public ReservationPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter reporter, EventBus2 mSingleEventBus2, RequestCache mRequestCache) {
        super(eventBus, requestExecutor, deviceInfo, reporter, mSingleEventBus2, mRequestCache);
    }

    /**
     * This method executes the reservation action
     *
     * @param action the action
     */
    public void loadReservationTab(final Action action) {
        mAction = action;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, getReservationTabSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Wrapping the body of the callback method
     *
     * @return callback for the reservation tab action
     */
    private Callback<BaseResponse> getReservationTabSuccessCallback() {
        // Every success response is routed through processReservationResponse.
        return response -> processReservationResponse(response);
    }

    /**
     * Publish the model to the view layer
     * Marking the models for updating the views
     *
     * @param baseResponse the response from the server
     */
    private void processReservationResponse(final BaseResponse baseResponse) {
        // Only the first matching type in this order is flagged. Response types not listed here
        // are published without any flag.
        if (baseResponse instanceof AppointmentsModel) {
            ((AppointmentsModel) baseResponse).setPopAndUpdateRequired(true);
        } else if (baseResponse instanceof NoAppointmentsModel) {
            ((NoAppointmentsModel) baseResponse).setPopAndUpdateRequired(true);
        } else if (baseResponse instanceof ReactBaseModel) {
            ((ReactBaseModel) baseResponse).setPopAndUpdate(true);
        } else if (baseResponse instanceof WorkShopsModel) {
            ((WorkShopsModel) baseResponse).setPopRequired(true);
        } else if (baseResponse instanceof LocateStoreResponseModel) {
            ((LocateStoreResponseModel) baseResponse).setPopAndUpdate(true);
        }


        // The spinner is hidden and the action attached before publishing, so receivers see the
        // extra info set.
        hideProgressSpinner();
        baseResponse.setExtraInfo(mAction);
        publishResponseEvent(baseResponse);
    }

    /**
     * Wrapping the body of the callback method
     *
     * @return callback for the open edit profile fragment action
     */
    private <R extends BaseResponse> Callback<R> getOpenEditProfileSuccessCallback() {
        // Hides the spinner and attaches mAction. A WorkShopsModel is also marked with the pop
        // flag before it is published.
        return new Callback<R>() {
            @Override
            public void notify(final R result) {
                hideProgressSpinner();
                result.setExtraInfo(mAction);
                if (result instanceof WorkShopsModel) {
                    ((WorkShopsModel) result).setPopRequired(true);
                }
                publishResponseEvent(result);
            }
        };
    }

    /**
     * Callback for handling a failed action
     *
     * @return exception callback
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        // This override only calls processException and does not hide the spinner itself.
        return new Callback<E>() {
            @Override
            public void notify(final E exception) {
                processException(exception);
            }
        };
    }
}
