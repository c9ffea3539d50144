/*
 * Loads the device selection page data for ManagePlanDeviceSelectionFragment, which starts this
 * JsonParserTask with execute() and its request URL. parseResponse maps the JSON object onto a
 * ManagePlanDeviceSelectionBean and attaches the request and response info held by the task. The
 * returned bean is the type the fragment's onJsonSuccess looks for.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanDeviceSelectionBean;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Parses the device selection response into a {@link ManagePlanDeviceSelectionBean}.
 */
public class ManagePlanDeviceSelectionFragment$ManagePlanSelectDeviceJSONParser extends
        JsonParserTask {
    final ManagePlanDeviceSelectionFragment outerFragment;

    public ManagePlanDeviceSelectionFragment$ManagePlanSelectDeviceJSONParser(
            ManagePlanDeviceSelectionFragment outerFragment, final Context context,
            final String apiName, final ResponseListener l) {
        super(context, apiName, l);
        this.outerFragment = outerFragment;
    }

    @Override
    protected Object parseResponse(final JsonObject response) {
        // parseBean maps the whole response object onto the bean class. The request and response
        // info are then copied in from the task, and the fragment later reads the page title from
        // that response info.
        ManagePlanDeviceSelectionBean selectDeviceBean = parseBean(
                response, ManagePlanDeviceSelectionBean.class);
        selectDeviceBean.setRequestInfo(getRequestInfo());
        selectDeviceBean.setResponseInfo(getResponseInfo());
        return selectDeviceBean;
    }
}
