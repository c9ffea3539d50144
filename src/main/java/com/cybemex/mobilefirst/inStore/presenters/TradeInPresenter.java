package com.cybemex.mobilefirst.inStore.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.BaseRequest6;
import unnamed.EventBus2;

/**
 * In-store trade-in presenter: asks for the trade-in details of the account (ban) picked on the
 * trade-in gridwall, with the device id when one is known.
 */
public class TradeInPresenter extends BasePresenter {

    public TradeInPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void getTradeInDetails(String ban, String deviceId, Action action) {
        BaseRequest6 request = new BaseRequest6();
        request.addParams("ban", ban);
        if (deviceId != null) {
            request.addParams("deviceId", deviceId);
        }
        displayProgressSpinner();
        executeAction(action, request);
    }
}
