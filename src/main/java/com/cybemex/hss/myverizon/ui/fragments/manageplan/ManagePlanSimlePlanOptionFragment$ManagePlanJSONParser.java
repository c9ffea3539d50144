/*
 * Parses the plan-option response on behalf of ManagePlanSimlePlanOptionFragment. parseResponse
 * reads the error info first. A ServerException at that step puts the exception's error object on
 * the fragment's data wrapper, calls the fragment's onServerError and returns null. Otherwise the
 * body becomes a ManagePlanOptionBean that carries that error info and the task's page info. The
 * fragment passes itself as both outer fragment and listener, so its own callbacks receive the
 * result.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanOptionBean;

import unnamed.DataWrapper;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.JsonParserTask;
import unnamed.ResponseListener;

    public class ManagePlanSimlePlanOptionFragment$ManagePlanJSONParser extends JsonParserTask {
		/**
		 * Fragment whose data wrapper receives the server error and whose onServerError is called
		 * from parseResponse.
		 */
		final ManagePlanSimlePlanOptionFragment outerFragment;

		public ManagePlanSimlePlanOptionFragment$ManagePlanJSONParser(
                ManagePlanSimlePlanOptionFragment paramManagePlanSimlePlanOptionFragment,
                Context context, String url, ResponseListener listener) {
            super(context, url, listener);
			outerFragment =paramManagePlanSimlePlanOptionFragment;
        }

        @Override
        protected Object parseResponse(JsonObject response) {
            ManagePlanOptionBean ManagePlanOptionBean = null;
            ErrorInfoBean errorBean = null;
            try {
                errorBean = parseErrorInfo(response);
            } catch (ServerException e) {
                DataWrapper dataWrapper= (DataWrapper) outerFragment.getDataWrapper();
                dataWrapper.errorInfo = (ErrorInfoBean) e.getErrorObject();
                outerFragment.onServerError(dataWrapper);
                return null;
            }

            ManagePlanOptionBean = parseBean(response, ManagePlanOptionBean.class);
             ManagePlanOptionBean.setErrorInfo(errorBean);
             ManagePlanOptionBean.setPageInfo(getPageInfo());
            return ManagePlanOptionBean;

        }
	}
