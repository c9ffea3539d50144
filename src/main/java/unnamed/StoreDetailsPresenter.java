/*
 * The static map request goes out through the inherited requestExecutor, and its answer reaches
 * the page only as an event on the inherited eventBus, so whatever shows the map has to listen on
 * that bus. The constructor adds nothing and passes every dependency straight to
 * SetupBasePresenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.visitus.models.locatestore.StaticMapsResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the order's store details page: besides the setup page requests it asks for the
 * static map image of the store, which comes back as a StaticMapsResponseEvent.
 */
public class StoreDetailsPresenter extends SetupBasePresenter {

    public StoreDetailsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                 AppPreferences sharedPreferencesUtil, CacheRepository cacheRepository,
                                 AnalyticsReporter analyticsReporter, EventBus2 standardEventBus,
                                 RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, sharedPreferencesUtil, cacheRepository, analyticsReporter,
                standardEventBus, requestCache);
    }

    /**
     * Asks for the map image of the store at these coordinates, at the given size (e.g. "560x420").
     */
    public void requestStaticMap(Action action, String latitude, String longitude, String imageSize) {
        // With no action there is nothing to build the request from, so nothing is sent and no
        // event follows.
        if (action == null) {
            return;
        }
        // The three values are stored as given; a HashMap takes null values, so a missing
        // coordinate still sits under its key.
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("imageSize", imageSize);
        // getResourceToConsume pairs the action, the body and the callback; the executor later
        // hands the parsed response to that callback.
        requestExecutor.executeRequest(getResourceToConsume(action, new ParamsBody(params), getStaticMapCallback()));
    }

    private Callback<BaseResponse> getStaticMapCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                // Only a StaticMapsResponseModel is posted; any other response type, and null, is
                // dropped without an event.
                if (result instanceof StaticMapsResponseModel) {
                    StaticMapsResponseEvent event = new StaticMapsResponseEvent();
                    event.setResponse(result);
                    eventBus.post(event);
                }
            }
        };
    }
}
