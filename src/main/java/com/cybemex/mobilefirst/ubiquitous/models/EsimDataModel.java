/*
 * Wraps an eSIM helper response. Building the response event stamps the response with the current
 * EsimState and passes it to DeviceEventBusHandler, then returns the base response event.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import com.cybemex.esim.DeviceEventBusHandler;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.ActivityProvider;
import unnamed.EsimState;

public class EsimDataModel extends BaseResponse {
    private EsimHelperResponse esimHelperResponse;

    public EsimDataModel(EsimHelperResponse esimHelperResponse, BusinessError businessError) {
        super(businessError);
        this.esimHelperResponse = esimHelperResponse;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Only the state stamp checks for null; the handler below is still called with a null
        // response.
        if (esimHelperResponse != null) {
            esimHelperResponse.responseState = EsimState.getInstance().getState();
        }
        // The response is handed to the event handler before the base event is built and returned.
        DeviceEventBusHandler.getInstance(ActivityProvider.getActivity()).onEvent(esimHelperResponse);
        return super.buildResponseHandlingEven();
    }
}
