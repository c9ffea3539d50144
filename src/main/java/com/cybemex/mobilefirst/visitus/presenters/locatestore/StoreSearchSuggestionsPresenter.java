package com.cybemex.mobilefirst.visitus.presenters.locatestore;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSuggestionsModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.StoreSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.AllRepIdsRequest;
import unnamed.EventBus2;
import unnamed.ParamsBody;
import unnamed.RepIdSearchSuggestionsEvent;
import unnamed.RepIdSuggestionRequest;
import unnamed.RetailUtils;
import unnamed.SuggestionSearchRequest;

/**
 * This is the presenter for search suggestions based on the users input.
 */
public class StoreSearchSuggestionsPresenter extends BasePresenter
{
    /**
     * Instantiates a new Store search suggestions presenter.
     *
     * @param eventBus        the event bus
     * @param requestExecutor the request executor
     * @param deviceInfo      the device info
     * @param reporter        the analytics reporter
     * @param singleEventBus  the single event bus
     * @param requestCache    the request cache
     */
    public StoreSearchSuggestionsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter reporter, EventBus2 singleEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, reporter, singleEventBus, requestCache);
    }

    /**
     * Method to search for suggestions
     *
     * @param query  the query
     * @param action the action
     */
    public void searchSuggestions(String query, final Action action) {
        // TextUtils.isEmpty treats null and "" alike, so neither sends a request nor fires a
        // callback.
        if (!TextUtils.isEmpty(query)) {
            SuggestionSearchRequest request = new SuggestionSearchRequest(action, query);
            requestExecutor.executeRequest(getResourceToConsume(action, request, getStoreSearchCallback()));
        }
    }

    /**
     * Method to search for rep id suggestions
     *
     * @param query  the query
     * @param action the action
     */
    public void searchRepIdSuggestions(String query, final Action action) {
        if (!TextUtils.isEmpty(query)) {
            SuggestionSearchRequest request = new SuggestionSearchRequest(action, query);
            // This uses the same request type as the store search; only the callback decides how
            // the response is published.
            requestExecutor.executeRequest(getResourceToConsume(action, request, getRepIdSearchCallback()));
        }
    }

    /**
     * Fetching the list of all rep ids
     *
     * @param action the action
     */
    public void fetchAllRepIds(final Action action) {
        // The spinner is shown before the request; the inherited success and exception callbacks
        // handle the response.
        displayProgressSpinner();
        AllRepIdsRequest allRepIdsRequest = new AllRepIdsRequest();
        requestExecutor.executeRequest(getResourceToConsume(action, allRepIdsRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * This method executes the action for the clicked rep id
     *
     * @param actionModel the selected rep id model
     * @param action      the action from the selected rep id model
     */
    public void selectRepId(RepIdSuggestionsModel actionModel, final Action action) {
        displayProgressSpinner();
        if (actionModel != null) {
            // The request carries only the selected model's id, name and description. A null model
            // sends nothing.
            RepIdSuggestionRequest request = new RepIdSuggestionRequest(actionModel.getId(), actionModel.getName(), actionModel.getDescription());
            requestExecutor.executeRequest(getResourceToConsume(action, request, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
        }
    }

    /**
     * Callback for notifying about the rep id suggestions response
     *
     * @return callback for search
     */
    private Callback<BaseResponse> getRepIdSearchCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                // Any business error code other than SUCCESS, compared ignoring case, goes to
                // propagateResponse. Otherwise only a RepIdSearchSuggestionsResponseModel is
                // posted. Other response types are dropped.
                if (result.getBusinessError() != null && result.getBusinessError().getErrorCode() != null && !result.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(result);
                } else if (result instanceof RepIdSearchSuggestionsResponseModel) {
                    RepIdSearchSuggestionsEvent event = new RepIdSearchSuggestionsEvent();
                    event.setResponse(result);
                    eventBus.post(event);
                }
            }
        };
    }

    /**
     * Callback for notifying about the suggestions response
     *
     * @return callback for search
     */
    private Callback<BaseResponse> getStoreSearchCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse result) {
                // This has the same error rule as the rep id callback. Only a
                // StoreSearchSuggestionsResponseModel becomes an OnSearchSuggestionsResponseEvent.
                if (result.getBusinessError() != null && result.getBusinessError().getErrorCode() != null && !result.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(result);
                } else if (result instanceof StoreSearchSuggestionsResponseModel) {
                    OnSearchSuggestionsResponseEvent event = new OnSearchSuggestionsResponseEvent();
                    event.setResponse(result);
                    eventBus.post(event);
                }
            }
        };
    }

    /**
     * This method performs the store search based on the zip code.
     *
     * @param action  the action
     * @param zipCode the zip code
     */
    public void searchByZipCode(final Action action, final String zipCode) {
        // A null action does nothing. A missing page type defaults to "storeLocator" before the
        // request is built.
        if (action != null) {
            if (action.getPageType() == null) {
                action.setPageType("storeLocator");
            }
            Map<String, String> params = new HashMap<>();
            // String.valueOf on a null zipCode yields the text "null", which is sent as the value.
            params.put("zipCode", String.valueOf(zipCode));

            executeStoreSearch(action, params);
        }
    }

    /**
     * This method performs the store search based on the latlng.
     *
     * @param action the action
     * @param latLng the location
     */
    public void searchByLatLng(final Action action, final LatLng latLng) {
        // latLng is dereferenced without a check, so it must be non-null whenever action is
        // non-null.
        if (action != null) {
            if (action.getPageType() == null) {
                action.setPageType("storeLocator");
            }
            Map<String, String> params = new HashMap<>();
            // Coordinates are sent as decimal text, for example 40.7128 becomes "40.7128".
            params.put("latitude", String.valueOf(latLng.latitude));
            params.put("longitude", String.valueOf(latLng.longitude));

            executeStoreSearch(action, params);
        }
    }

    /**
     * This is shared by the zip, location and suggestion searches. APN is disabled on the resource
     * before it is handed to the executor.
     */
    public void executeStoreSearch(Action action, Map<String, String> params) {
        displayProgressSpinner();
        ParamsBody paramsBody = new ParamsBody(params);
        Resource resource = getResourceToConsume(action, paramsBody, getOnActionSuccessCallback());
        resource.setDisableApn(true);
        requestExecutor.executeRequest(resource);
    }

    /**
     * This method performs the store search based on the search suggestions chosen by the user.
     *
     * @param action the action
     * @param model  the chosen suggestion
     */
    public void selectStoreSuggestion(final Action action, final SuggestionsModel model) {
        // action is null-checked but model is not; model must be non-null here.
        if (action != null) {
            if (action.getPageType() == null) {
                action.setPageType("storeLocator");
            }
            Map<String, String> params = new HashMap<>();
            // placeId is filled from the model's country value.
            params.put("placeId", CommonUtils.notNull(model.getCountry()));
            params.put("zipCode", CommonUtils.notNull(model.getZipCode()));
            params.put("city", CommonUtils.notNull(model.getCity()));
            params.put("state", CommonUtils.notNull(model.getState()));
            params.put("description", CommonUtils.notNull(model.getDescription()));

            executeStoreSearch(action, params);
        }
    }

    /**
     * This method performs the store search based on the given location.
     *
     * @param action the action
     * @param latLng the location
     */
    public void searchNearbyStores(final Action action, final LatLng latLng) {
        // Unlike searchByLatLng, action is not null-checked here. Both action and latLng must be
        // non-null.
        if (action.getPageType() == null) {
            action.setPageType("storeLocator");
        }
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        ParamsBody paramsBody = new ParamsBody(params);
        // This uses its own callbacks, which hide the spinner through RetailUtils before passing
        // the result on.
        Resource resource = getResourceToConsume(action, paramsBody, getOnMyActionSuccessCallback(), getOnMyActionExceptionCallback());
        resource.setDisableApn(true);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Hides the spinner through RetailUtils, then hands the exception to processException.
     */
    private Callback<Exception> getOnMyActionExceptionCallback() {
        return new Callback<Exception>() {
            @Override
            public void notify(Exception exception) {
                RetailUtils.hideProgressSpinner();
                processException(exception);
            }
        };
    }

    /**
     * Hides the spinner through RetailUtils, then propagates the response unchanged.
     */
    private Callback<BaseResponse> getOnMyActionSuccessCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse baseResponse) {
                RetailUtils.hideProgressSpinner();
                propagateResponse(baseResponse);
            }
        };
    }

    @Override
    public void executeAction(Action action) {
        displayProgressSpinner();
        // The request key is built from the action's page type, so actions with the same page type
        // share a key.
        executeAction(action, getResourceToConsume(action, new Key(action.getPageType())));
    }
}
