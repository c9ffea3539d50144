/*
 * Parses the widget style page JSON into a WidgetStyleBean and attaches the task's request info
 * and page info. WidgetStyleFragment's onJsonSuccess later reads that page info for its screen
 * messages.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.content.Context;

import com.google.gson.JsonObject;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

public class WidgetStyleJSONParser extends JsonParserTask {

	final WidgetStyleFragment fragment;
	public WidgetStyleJSONParser(WidgetStyleFragment fragment, Context context, String url, ResponseListener listener) {
		super(context, url, listener);
		this.fragment = fragment;
	}

	@Override
	protected Object parseResponse(JsonObject jsonObject) {
		WidgetStyleBean bean = parseBean(jsonObject, WidgetStyleBean.class);
		bean.setRequestInfo(getRequestInfo());
		bean.setPageInfo(getPageInfo());
		return bean;		
	}

}
