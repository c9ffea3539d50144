/*
 * Submits a map of string data for an action model, showing a spinner while the request runs. The
 * three submit methods differ only in how MapRequestParams is constructed: with the map alone, or
 * with the map and a true or false flag. All three attach the same kinds of callbacks, a fresh
 * response callback from this class plus the base class's action-exception and page-error
 * callbacks.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.Map;

/**
 * Presenter used to submit a map request.
 */
public class MapRequestPresenter extends BasePresenter {

    public MapRequestPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                  DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                                  RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    /**
     * Uses the single-argument MapRequestParams constructor, so any flag value is left to that
     * class's own default.
     */
    public void submitMap(Map<String, String> dataMap, ActionMapModel actionMapModel) {
        displayProgressSpinner();
        MapRequestParams mapRequestParams = new MapRequestParams(dataMap);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, mapRequestParams,
                createResponseCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
    }

    private Callback<BaseResponse> createResponseCallback() {
        // Each call builds a new callback object that forwards the response to propagateResponse.
        // This callback does not itself hide the spinner shown by the submit methods.
        return new Callback<BaseResponse>() {
            @Override
            public void notify(final BaseResponse response) {
                propagateResponse( response);
            }
        };
    }

    /**
     * Identical to submitMap except that MapRequestParams receives true as its second argument.
     */
    public void submitMapWithFlag(Map<String, String> dataMap, ActionMapModel actionMapModel) {
        displayProgressSpinner();
        MapRequestParams mapRequestParams = new MapRequestParams(dataMap,true);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, mapRequestParams,
                createResponseCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
    }

    /**
     * Identical to submitMap except that MapRequestParams receives false as its second argument.
     */
    public void submitMapWithoutFlag(Map<String, String> dataMap, ActionMapModel actionMapModel) {
        displayProgressSpinner();
        MapRequestParams mapRequestParams = new MapRequestParams(dataMap,false);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, mapRequestParams,
                createResponseCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
    }

}
