package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the "find your device model" screen of device activation: it sends what the user
 * types as a model search (the matching models come back as an OnSearchSuggestionsResponseEvent),
 * and submits the model the user settles on.
 */
public class DeviceModelPresenter extends BasePresenter {

    public DeviceModelPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
    }

    /** Searches the device models matching the text; empty text sends nothing. */
    public void searchDeviceModels(String query, Action searchAction) {
        if (searchAction == null || TextUtils.isEmpty(query)) {
            return;
        }
        SuggestionSearchRequest request = new SuggestionSearchRequest(searchAction, query);
        requestExecutor.executeRequest(getResourceToConsume(searchAction, request, getSearchCallback()));
    }

    /** Sends the model the user chose or typed with the screen's next action. */
    public void submitDeviceModel(String deviceModel, Action nextAction) {
        if (nextAction == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("deviceModel", deviceModel);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(nextAction, new ParamsBody(params),
                getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * A business error is handled like any page; a model search answer goes to the screen as a
     * search suggestions event.
     */
    private Callback<BaseResponse> getSearchCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                if (result.getBusinessError() != null && result.getBusinessError().getErrorCode() != null
                        && !result.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(result);
                } else if (result instanceof ActivateDeviceModelSearchResponseModel) {
                    OnSearchSuggestionsResponseEvent event = new OnSearchSuggestionsResponseEvent();
                    event.setResponse(result);
                    eventBus.post(event);
                }
            }
        };
    }
}
