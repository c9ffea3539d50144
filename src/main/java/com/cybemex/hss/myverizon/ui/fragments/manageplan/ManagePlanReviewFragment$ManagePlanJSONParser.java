/*
 * Parses the plan review response for ManagePlanReviewFragment. parseResponse first runs
 * parseErrorInfo. On ServerException it writes the error info into the fragment's DataWrapper,
 * calls the fragment's onServerError and returns null. Otherwise it maps the JSON to either an
 * InternationalGlobalPlanReviewBean or a ManagePlanReviewBean, chosen by the globalPlan flag. It
 * then attaches the parsed error and response info and converts an optional linkInfoArrayList into
 * a LinkInfoBean. The flag must be set through setGlobalPlan before execute(), because
 * parseResponse reads it.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanReviewBean;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalPlanReviewBean;

import unnamed.DataWrapper;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Parses the plan review response into a {@link ManagePlanReviewBean}, or into an
 * {@link InternationalGlobalPlanReviewBean} for global plans; error responses are handed to the fragment.
 */
public class ManagePlanReviewFragment$ManagePlanJSONParser extends JsonParserTask {
    /**
     * False unless the fragment sets it, which it does for an intlGlobPageReview page type.
     */
    private boolean globalPlan;
    final ManagePlanReviewFragment outerFragment;

    public ManagePlanReviewFragment$ManagePlanJSONParser(ManagePlanReviewFragment outerFragment, final Context context, final String apiName,
                                                         final ResponseListener l) {
        super(context, apiName, l);
        this.outerFragment = outerFragment;
    }

    @Override
    protected Object parseResponse(final JsonObject jsonObject) {
        final ErrorInfoBean infoBean;
        try {
            infoBean = parseErrorInfo(jsonObject);
        } catch (ServerException e) {
            // The fragment's stored wrapper is changed in place. The fragment routes it to
            // presenter.handleError, and the null return means onJsonSuccess binds nothing.
            final DataWrapper dw = (DataWrapper) outerFragment.getDataWrapper();
            dw.errorInfo = (ErrorInfoBean) e.getErrorInfo();
            outerFragment.onServerError(dw);

            return null;
        }

        ManagePlanReviewBean bean;
        // The cast requires InternationalGlobalPlanReviewBean to be a ManagePlanReviewBean. Either
        // result therefore passes the instanceof check in the fragment's onJsonSuccess.
        if (globalPlan) {
            bean = (ManagePlanReviewBean) parseBean(jsonObject, InternationalGlobalPlanReviewBean.class);
        } else {
            bean = parseBean(jsonObject, ManagePlanReviewBean.class);
        }
        bean.setErrorInfo(infoBean);
        bean.setResponseInfo(getResponseInfo());

        // Guards getAsJsonArray. Without the key, the bean's link info is whatever parseBean
        // produced.
        if (hasMember(jsonObject, "linkInfoArrayList")) {
            bean.setLinkInfo(getLinkInfo(jsonObject));
        }

        return bean;
    }

    /**
     * Each non-null element becomes a child under the same key keyLinkBean, so an array [a, null,
     * b] gives two children in order. An empty array gives an empty LinkInfoBean.
     */
    private LinkInfoBean getLinkInfo(JsonObject jsonObject) {
        LinkInfoBean linkInfoBean = new LinkInfoBean();
        JsonArray mJsonArray = jsonObject.getAsJsonArray("linkInfoArrayList");
        for (int i = 0; i < mJsonArray.size(); i++) {
            JsonElement jsonElement = mJsonArray.get(i);
            if (!jsonElement.isJsonNull()) {
                linkInfoBean.addChild("keyLinkBean", parseLinkInfo(jsonElement.getAsJsonObject()));
            }
        }
        return linkInfoBean;
    }

    public void setGlobalPlan(boolean globalPlan) {
        this.globalPlan = globalPlan;
    }
}
