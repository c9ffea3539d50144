/*
 * Parses the submit response into a ManagePlanSubmitBean and attaches the task's error and page
 * info. If the response holds a "JsonArray" member, a new MainParser then runs over that array.
 * Errors raised while handling the array are logged and do not stop the bean from being returned.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanSubmitBean;
import com.cybemex.hss.mvm.json.MainParser;

import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.JsonParserTask;
import unnamed.Logger;
import unnamed.ResponseListener;

    public class ManagePlanSubmitFragment$ManagePlanJSONParser extends JsonParserTask {
		final ManagePlanSubmitFragment outerFragment;

        public ManagePlanSubmitFragment$ManagePlanJSONParser(ManagePlanSubmitFragment paramManagePlanSubmitFragment,
                Context context, String url, ResponseListener listener) {
            super(context, url, listener);
			outerFragment = paramManagePlanSubmitFragment;
        }

        @Override
        protected Object parseResponse(JsonObject response) {
            ManagePlanSubmitBean ManagePlanSubmitBean = parseBean(response, ManagePlanSubmitBean.class);
            // Error info comes from the task's getErrorInfo, so unlike the option and upgrade
            // parsers there is no ServerException branch that returns null.
            ManagePlanSubmitBean.setErrorInfo(getErrorInfo());
            ManagePlanSubmitBean.setPageInfo(getPageInfo());
            // Catches anything else, such as the ClassCastException Gson's getAsJsonArray throws
            // when the member is not an array.
            try {
                if (hasKey(response, "JsonArray")) {
                    MainParser parser = new MainParser();
                    try {
                        parser.parseArray(response.getAsJsonArray("JsonArray"));
                    } catch (ServerException e) {
                        Logger.logException(e);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            return ManagePlanSubmitBean;

        }
    }
