/*
 * Parses the pending order response for ManagePlanPendingOrderFragment, which runs this task with
 * a DataWrapper's request URL, either on first layout or on a reload. parseResponse maps the JSON
 * object onto a ManagePlanPendingOrderBean and attaches the task's request and response info. The
 * fragment's onJsonSuccess binds that bean type.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanPendingOrderBean;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Parses the pending order response into a {@link ManagePlanPendingOrderBean}.
 */
public class ManagePlanPendingOrderFragment$ManagePlanPendingOrderJSONParser extends JsonParserTask {
    final ManagePlanPendingOrderFragment outerFragment;

    public ManagePlanPendingOrderFragment$ManagePlanPendingOrderJSONParser(ManagePlanPendingOrderFragment outerFragment, final Context context, final String apiName,
                                                                           final ResponseListener l) {
        super(context, apiName, l);
        this.outerFragment = outerFragment;
    }

    @Override
    protected Object parseResponse(final JsonObject response) {
        // The response info added here supplies the page title that onJsonSuccess sets as the
        // header name.
        ManagePlanPendingOrderBean bean = parseBean(response, ManagePlanPendingOrderBean.class);
        bean.setRequestInfo(getRequestInfo());
        bean.setResponseInfo(getResponseInfo());
        return bean;
    }
}
