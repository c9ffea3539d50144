package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StaticMapsResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the store locator and store detail screens: the store search around a location,
 * the static map image of a store, the store's workshop and appointment links and its favourite
 * flag.
 */
public class LocationPresenter extends BasePresenter {

    public LocationPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                             AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
    }

    /**
     * Searches the stores around the given location. A null action or location sends nothing; a
     * missing page type defaults to "storeLocator".
     */
    public void searchByLocation(Action action, LatLng latLng) {
        if (action == null || latLng == null) {
            return;
        }
        if (action.getPageType() == null) {
            action.setPageType("storeLocator");
        }
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        displayProgressSpinner();
        Resource resource = getResourceToConsume(action, new ParamsBody(params), getOnActionSuccessCallback(),
                getOnActionExceptionCallback());
        resource.setDisableApn(true);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Shows the page's error button (for example a filter that matches no store) like any other
     * action the screen hands over.
     */
    public void showError(ActionMapModel model) {
        if (model != null) {
            publishResponseEvent(model);
        }
    }

    /**
     * Asks for the map image of a store at these coordinates and size ("560x420"). The answer is
     * posted as a StaticMapsResponseEvent.
     */
    public void loadStaticMap(Action action, String latitude, String longitude, String imageSize) {
        if (action == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("imageSize", imageSize);
        requestExecutor.executeRequest(getResourceToConsume(action, new ParamsBody(params), getStaticMapCallback()));
    }

    /** Opens the store's workshop or appointment page for this store. */
    public void openStoreLink(Action action, String storeId) {
        if (action == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, new ParamsBody(params),
                getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /** Sends the favourite state ("true" or "false") the user chose for the store. */
    public void updateFavorite(Action action, String storeId, String isFavorite) {
        if (action == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("isFavorite", isFavorite);
        requestExecutor.executeRequest(getResourceToConsume(action, new ParamsBody(params),
                getFavoriteCallback(), getOnActionExceptionCallback()));
    }

    /** The answer goes to the store details screen as an UpdateFavoriteResponseEvent. */
    private Callback<BaseResponse> getFavoriteCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                eventBus.post(new UpdateFavoriteResponseEvent(result));
            }
        };
    }

    private Callback<BaseResponse> getStaticMapCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                if (result instanceof StaticMapsResponseModel) {
                    StaticMapsResponseEvent event = new StaticMapsResponseEvent();
                    event.setResponse(result);
                    eventBus.post(event);
                }
            }
        };
    }
}
