/*
 * Parses the explore-more-options response for ManagePlanExporeMoreOptionFragment, which runs this
 * task with execute() and its request URL. parseResponse maps the JSON object onto a
 * ManagePlanExploreMoreOptionBean and attaches the task's request and response info. That bean
 * type is the only one the fragment's onJsonSuccess binds.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanExploreMoreOptionBean;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Parses the explore more options response into a {@link ManagePlanExploreMoreOptionBean}.
 */
public class ManagePlanExporeMoreOptionFragment$ManagePlanExporeMoreOptionJSONParser extends
        JsonParserTask {
    final ManagePlanExporeMoreOptionFragment outerFragment;

    public ManagePlanExporeMoreOptionFragment$ManagePlanExporeMoreOptionJSONParser(
            ManagePlanExporeMoreOptionFragment outerFragment, final Context context,
            final String apiName, final ResponseListener l) {
        super(context, apiName, l);
        this.outerFragment = outerFragment;
    }

    @Override
    protected Object parseResponse(final JsonObject response) {
        // The whole response object is mapped onto the bean. The request and response info are
        // added afterwards so the fragment can read the page title from the response info.
        ManagePlanExploreMoreOptionBean dataBean = parseBean(
                response, ManagePlanExploreMoreOptionBean.class);
        dataBean.setRequestInfo(getRequestInfo());
        dataBean.setResponseInfo(getResponseInfo());
        return dataBean;
    }

}
