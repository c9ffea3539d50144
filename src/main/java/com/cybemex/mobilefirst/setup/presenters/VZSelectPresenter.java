package com.cybemex.mobilefirst.setup.presenters;

import android.os.RemoteException;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.List;

import unnamed.EventBus2;
import unnamed.ServicePageCard;
import unnamed.SuwSettingsInterface;
import unnamed.ToggleRequest;

/**
 * Presenter comprises of methods which help in handling calls from the application to the servers.
 * It is responsible for processing the user operations and publishing events to the Event Bus so that the
 * subscribers can update the views accordingly.
 *
 * @see RequestExecutor
 */
public class VZSelectPresenter extends BasePresenter {
    /**
     * Set only by executeToggle and never cleared. The exception and page-error callbacks read it
     * too; submitRequest uses its own exception callback that does not notify it.
     */
    private ToggleListener listener;

    /**
     * Constructor to instantiate the {@code BasePresenter} object
     * @param eventBus Bus on which the events from the application are published
     * @param requestExecutor {@link RequestExecutor} object instance
     * @param deviceInfo {@link DeviceInfo} object instance containing information about the device
     * @param mAnalyticsReporter {@link AnalyticsReporter} object instance
     * @param notificationBus {@link EventBus2} object instance
     * @param requestCache {@link RequestCache} object instance
     */
    public VZSelectPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                             AnalyticsReporter mAnalyticsReporter, EventBus2 notificationBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, mAnalyticsReporter, notificationBus, requestCache);
    }

    /**
     * Initiates a service request for the given {@link Action}.
     * @param action The action for which the service request has to be initiated
     */
    public void submitRequest(Action action) {
        // Shown before the request starts. The success callback hides it when the response
        // arrives.
        displayProgressSpinner();

        // This goes straight to the request executor, not through executeAction. Its exception
        // callback does not report failures to the stored toggle listener.
        requestExecutor.executeRequest(getResourceToConsume(action, getOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Returns a success callback to be used for the app requests initiated as part of {@link #executeAction}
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
     * Returns a success callback to be used for the VZSelect app requests initiated as part of {@link #executeToggle}
     * @param imvssuwSettingsInterface settings interface notified after the toggle, may be null
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *            presenter
     * @return Callback instance
     */
    public <R extends BaseResponse> Callback<R> getOnToggleSuccessCallback(final SuwSettingsInterface imvssuwSettingsInterface) {
        return new Callback<R>() {
            public void notify(R object) {
                try {

                    hideProgressSpinner();
                    // On a null response the method returns from inside the try. Nothing is
                    // published, the settings interface is not told, and the listener's
                    // onToggleSuccess is skipped.
                    if(object == null) {
                        return;
                    }
                    // The response is published before the settings interface is updated.
                    // Subscribers therefore see it even if setSetting then fails.
                    publishResponseEvent(object);
                    if(imvssuwSettingsInterface != null) {
                        MobileFirstApplication.getLogHandler().e("VZSelectPresenter", "imvssuwSettingsInterface not null");
                        // setSetting can throw RemoteException. It is caught below so that the
                        // listener is still notified.
                        imvssuwSettingsInterface.setSetting("updated");
                    }else {
                        MobileFirstApplication.getLogHandler().e("VZSelectPresenter", "imvssuwSettingsInterface is null");
                    }
                }catch (RemoteException re){
                    re.printStackTrace();
                }
                // Reached after a RemoteException as well. It is skipped only by the early return
                // on a null response.
                if(listener != null){
                    listener.onToggleSuccess();
                }

            }

        };
    }

    /**
     * Returns a exception callback to be used for the app requests initiated as part of {@link #executeAction}
     * @param <E> Type of the exception that will be thrown from the underlying endpoints. This type is determined by the
     *           underlying presenter
     * @return Callback instance
     */
    public <E extends Exception> Callback<E> getOnExceptionCallback() {
        return new Callback<E>() {
            public void notify(E object) {
                // The listener hears of the failure before processException handles the exception.
                if(listener != null){
                    listener.onToggleFailure();
                }
                processException(object);
            }

        };
    }

    /**
     * Returns a page error callback which publishes the business error of the response
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *           presenter
     * @return Callback instance
     */
    @Override
    public <R extends BaseResponse> Callback<R> getOnPageErrorCallback() {
        return new Callback<R>() {
            public void notify(R data) {
                // A business error counts as a toggle failure for the listener, like an exception
                // does.
                if(listener != null){
                    listener.onToggleFailure();
                }
                publishBusinessError(data);
            }
        };
    }
    /**
     * Initates the toggle processing, making the neccessary function calls.
     * @param listener ToggleListener for toggle callback
     * @param action The action for which the service request has to be initiated
     * @param servicePageCards List of ServicePageCard service cards which represent the toggles
     * @param imvssuwSettingsInterface settings interface notified after the toggle, may be null
     */
    public void executeToggle(ToggleListener listener, Action action, List<ServicePageCard> servicePageCards,
                              SuwSettingsInterface imvssuwSettingsInterface) {
        // Stored before the request so the callbacks can see it. A second call replaces it, so any
        // pending callbacks from the first call notify the new listener.
        this.listener = listener;
        // The toggle states go in the request body. The success callback carries the settings
        // interface to update after the server accepts the change.
        super.executeAction(action, getResourceToConsume(action, buildToggleRequest(servicePageCards), getOnToggleSuccessCallback(imvssuwSettingsInterface), getOnExceptionCallback()));
    }

    /**
     * Helper method to convert the list of ServicePageCard to the toggle request body
     * @param servicePageCards List of ServicePageCard toggle cards
     * @return request holding the toggle state of each card by its id
     */
    private ToggleRequest buildToggleRequest(List<ServicePageCard> servicePageCards) {
        // A null or empty card list produces an empty map, and the request is still sent.
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        if(servicePageCards != null){
            for(ServicePageCard card : servicePageCards){
                // Cards are keyed by id. If two cards share an id, the later card's enabled state
                // overwrites the earlier one.
                map.put(card.getId(), card.isEnabled());
            }
        }
        ToggleRequest request = new ToggleRequest();
        request.setRequestParams(map);
        return request;
    }

    /**
     * Listener interface for notifying when the toggle requests succeed/fail
     */
    public interface ToggleListener{
        void onToggleSuccess();
        void onToggleFailure();
    }
}
