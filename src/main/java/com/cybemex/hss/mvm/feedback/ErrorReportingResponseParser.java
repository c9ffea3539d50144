/*
 * Parses an error-reporting response into an ErrorReportingServiceBean that carries the page and
 * error info already held by the JsonResponseTask base.
 */
package com.cybemex.hss.mvm.feedback;

import android.content.Context;

import com.google.gson.JsonObject;

import unnamed.JsonResponseTask;
import unnamed.PageNode;

public class ErrorReportingResponseParser extends JsonResponseTask {
	
	public ErrorReportingResponseParser(Context context, String pageType,
			ResultListener listener) {
		super(context, pageType, listener);
		
	}
	
	@Override
	public Object parseResult(JsonObject response) {
		// The JSON argument itself is never read; only the base task's page and error info are
		// copied.
		ErrorReportingServiceBean tableContentServiceBean=new ErrorReportingServiceBean();
		 tableContentServiceBean.setPageInfo(getPageInfo());
		 tableContentServiceBean.setErrorInfo(getErrorInfo());
		 return tableContentServiceBean;
	}

	public class ErrorReportingServiceBean extends PageNode {
		
		public ErrorReportingServiceBean(){
			
		}

	}
}
