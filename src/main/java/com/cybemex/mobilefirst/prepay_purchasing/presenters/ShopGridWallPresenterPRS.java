/*
 * Sends grid wall selections and actions as requests and turns the responses into event-bus posts.
 * submitGridSelection waits 400 ms after a response arrives, then posts grid wall responses
 * wrapped in a MutableResponseHolder. executeGridwallAction posts a ResponseContainer for grid
 * wall responses and a GridwallResponseActionPair for other responses. For grid wall responses it
 * also records the page key under the position last given to setSelectedPosition. Both methods
 * show the spinner before sending.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import android.os.Handler;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.ShopGridWallResponseModel;

import java.util.List;

import unnamed.GridwallResponseActionPair;
import unnamed.MutableResponseHolder;
import unnamed.ResponseContainer;
import unnamed.AnalyticsManager2;
import unnamed.GridwallRequest;
import unnamed.EventBus2;

public class ShopGridWallPresenterPRS extends BasePresenter {
    /**
     * Key for AnalyticsManager2's page-key map. It is 0 until set and is read only when a response
     * arrives, so calling setSelectedPosition before the response changes which position gets the
     * key.
     */
    private int selectedPosition = 0;


    public ShopGridWallPresenterPRS(EventBus2 eventBus, RequestExecutor mRequestExecutorFactory,
                                    DeviceInfo mDeviceInfo, AnalyticsReporter mAnalyticsReporter,
                                    EventBus2 eventBus2, RequestCache secondaryCache) {
        super(eventBus, mRequestExecutorFactory, mDeviceInfo, mAnalyticsReporter, eventBus2, secondaryCache);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    public void submitGridSelection(Action action,
                                    String pageKey, List<String> gridOptionResponseTypes) {
        displayProgressSpinner();
        GridwallRequest request = new GridwallRequest(pageKey, gridOptionResponseTypes);
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnGridResponseCallback(400), getOnActionExceptionCallback()));
    }

    public <R extends BaseResponse> Callback<R> getOnGridResponseCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R baseResponse) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Non-grid responses go to propagateResponse, and the spinner is not
                        // hidden on this path.
                        if (baseResponse instanceof ShopGridWallResponseModel) {
                            postGridResponseEvent(baseResponse);
                        } else {
                            propagateResponse(baseResponse);
                        }
                    }
                }, delay);
            }
        };
    }

    private <R extends BaseResponse> void postGridResponseEvent(R baseResponse) {
        MutableResponseHolder responseHolder = new MutableResponseHolder();
        responseHolder.setResponse(baseResponse);
        eventBus.post(responseHolder);
        hideProgressSpinner();
    }

    public void executeGridwallAction(GridwallActionMapModel action, List<String> gridOptionResponseTypes, String pageType) {
        displayProgressSpinner();
        // Unlike submitGridSelection, no page key is sent; the page type is passed instead.
        GridwallRequest request = new GridwallRequest(null, gridOptionResponseTypes, pageType);
        requestExecutor.executeRequest(getResourceToConsume(action,request,gridWallSuccessCallback(action)));
    }

    private Callback<BaseResponse> gridWallSuccessCallback(final GridwallActionMapModel action) {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(final BaseResponse baseResponse) {
                // Exceptions from recording the page key or posting are caught and printed so they
                // do not leave notify; in that case hideProgressSpinner is not reached.
                try {
                    if (baseResponse instanceof ShopGridWallResponseModel) {
                        AnalyticsManager2.getInstance().getPageKeyMap().put(selectedPosition, ((ShopGridWallResponseModel) baseResponse).getPageKey());
                        eventBus.post(new ResponseContainer(baseResponse));
                    } else {
                        eventBus.post(new GridwallResponseActionPair(baseResponse, action));
                    }
                    hideProgressSpinner();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
    }
}
