/*
 * Presenter that runs Actions in one of two ways: it sends a request through the inherited setup
 * presenter, or it publishes a response that is already available under the action's page type.
 * Restart actions go through with an explicit resource built from the superclass callbacks. Its
 * own success and failure callbacks hide the progress spinner and then forward the result to an
 * optional ResponseListener.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import java.util.Map;

public class SetupActionPresenter extends FiveGSetupPresenter {

    private final String TAG = SetupActionPresenter.class.getSimpleName();
    private final Application application;

    public SetupActionPresenter(
            Application application,
            EventBus2 eventBus,
            RequestExecutor requestExecutor,
            DeviceInfo deviceInfo, AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus,
            RequestCache requestCache) {


        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
        this.application = application;
    }

    /**
     * Optional receiver for results; each callback checks it for null before using it.
     */
    private  ResponseListener listener;

    public void executeActionWithoutExtraTrackAction(Action action) {

        // The type is matched case-insensitively, so RESTART and restart take the same path, and a
        // null action goes to the single-argument call.
        if (action != null && "restart".equalsIgnoreCase(action.getActionType()))
        {
            executeAction(action,
                    getResourceToConsume(action, super.getOnActionSuccessCallback(),
                            super.getOnActionExceptionCallback(),false));
        } else {
            executeAction(action);

        }
    }

    /**
     * Uses a ready response when the map has a key equal to the action's page type. For example,
     * with page type X and key X present, the action is logged and that response is published
     * without a request. A null map falls back to normal execution, and a null action or page type
     * does nothing.
     */
    public void executeActionWithResponses(Action action, Map<String, BaseResponse> responses) {

        if (responses == null) {
            executeActionWithoutExtraTrackAction(action);
        } else if ((action != null) && (action.getPageType() != null)) {
            if (responses.containsKey(action.getPageType())) {
                logAction(action);

                publishResponseEvent(responses.get(action.getPageType()));
            } else {
                executeActionWithoutExtraTrackAction(action);
            }

        }
    }

    public void executeResourceRequest(Action resource) {

        // Without a request executor the call is dropped silently.
        if (requestExecutor != null) {
            requestExecutor.executeRequest(getResourceToConsume(resource, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
        }
    }
    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse o) {
            hideProgressSpinner();
            // The instanceof test also filters out a null response.
            if (o instanceof BaseResponse && listener != null) {
                listener.onSuccess(o);
            }
        }
    };

    private Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception o) {
            hideProgressSpinner();
            if(listener!=null)
            {
                listener.onFailure(o);
            }
        }
    };


    public interface ResponseListener{
         void onSuccess(BaseResponse response);
         void onFailure(Exception e);
    }
}
