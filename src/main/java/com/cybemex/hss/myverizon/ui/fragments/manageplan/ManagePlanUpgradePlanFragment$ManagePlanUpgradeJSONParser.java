/*
 * Parses the plan-upgrade response for ManagePlanUpgradePlanFragment. A ServerException while
 * reading error info puts the exception's error object on the fragment's data wrapper, calls the
 * fragment's onServerError and returns null. Otherwise the body becomes a ManagePlanUpgradeBean
 * that carries that error info and the task's page info. The fragment supplies itself as both
 * outer fragment and listener.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanUpgradeBean;

import unnamed.DataWrapper;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import unnamed.JsonParserTask;
import unnamed.ResponseListener;

    public class ManagePlanUpgradePlanFragment$ManagePlanUpgradeJSONParser extends JsonParserTask {
		final ManagePlanUpgradePlanFragment outerFragment;

        public ManagePlanUpgradePlanFragment$ManagePlanUpgradeJSONParser(
                ManagePlanUpgradePlanFragment paramManagePlanUpgradePlanFragment,
                Context context, String url, ResponseListener listener) {
            super(context, url, listener);
			outerFragment =paramManagePlanUpgradePlanFragment ;
        }

        @Override
        protected Object parseResponse(JsonObject response) {
        	ManagePlanUpgradeBean ManagePlanUpgradeBean = null;
            ErrorInfoBean errorBean = null;
            try {
                // Error info is read before the bean, so a server error ends parsing without
                // building a bean.
                errorBean = parseErrorInfo(response);
            } catch (ServerException e) {
                DataWrapper dataWrapper = (DataWrapper) outerFragment.getDataWrapper();
                dataWrapper.errorInfo = (ErrorInfoBean) e.getErrorObject();
                outerFragment.onServerError(dataWrapper);
                return null;
            }

            ManagePlanUpgradeBean = parseBean(response, ManagePlanUpgradeBean.class);
        	ManagePlanUpgradeBean.setErrorInfo(errorBean);
        	ManagePlanUpgradeBean.setPageInfo(getPageInfo());
            return ManagePlanUpgradeBean;

        }
	}
