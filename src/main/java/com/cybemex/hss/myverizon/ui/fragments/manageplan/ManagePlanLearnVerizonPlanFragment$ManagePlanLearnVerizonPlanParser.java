/*
 * Parses the plan information response for ManagePlanLearnVerizonPlanFragment, which starts this
 * JsonParserTask with execute() and its request URL. parseResponse maps the JSON object onto the
 * page's bean and attaches the task's request and response info. The fragment's onJsonSuccess
 * binds results of that bean type.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanLearnVerizonPlanBean;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Parses the plan information response into a {@link ManagePlanLearnVerizonPlanBean}.
 */
public class ManagePlanLearnVerizonPlanFragment$ManagePlanLearnVerizonPlanParser extends
        JsonParserTask {
    final ManagePlanLearnVerizonPlanFragment outerFragment;

    public ManagePlanLearnVerizonPlanFragment$ManagePlanLearnVerizonPlanParser(
            ManagePlanLearnVerizonPlanFragment outerFragment, final Context context,
            final String apiName, final ResponseListener l) {
        super(context, apiName, l);
        this.outerFragment = outerFragment;
    }

    @Override
    protected Object parseResponse(final JsonObject response) {
        // The response object is mapped as a whole. The request and response info are then added,
        // and the fragment reads the page title from that response info.
        ManagePlanLearnVerizonPlanBean dataBean = parseBean(
                response, ManagePlanLearnVerizonPlanBean.class);

        dataBean.setRequestInfo(getRequestInfo());
        dataBean.setResponseInfo(getResponseInfo());
        return dataBean;
    }

}
