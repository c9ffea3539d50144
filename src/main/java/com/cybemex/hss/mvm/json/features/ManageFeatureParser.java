/*
 * Builds a ChangeFeatureBean from the first entry of lineInfoListVO.lineInfoVOList, fills in page
 * and error info, sorts its features and stamps it with the node id given at construction. If
 * lineInfoListVO also holds reviewConflictMap, that object is read into a string-to-string map on
 * the bean.
 */
package com.cybemex.hss.mvm.json.features;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cybemex.hss.mvm.beans.features.ChangeFeatureBean;

import java.lang.reflect.Type;
import java.util.Map;

import unnamed.JsonResponseTask;

/**
 * Manage features parser
 *
 */
public class ManageFeatureParser extends JsonResponseTask {

	/**
	 * Kept so parseResult can set it on the bean.
	 */
	private String nodeId;

	public ManageFeatureParser(Context cntx, String nodeId,
			ResultListener l) {
		super(cntx, nodeId, l);
		this.nodeId = nodeId;
	}

	@Override
	public Object parseResult(JsonObject responseObject) {
		JsonObject lineinfo = responseObject.getAsJsonObject("lineInfoListVO");
		// Only index 0 is used; an empty list makes get throw.
		JsonElement line = lineinfo.getAsJsonArray("lineInfoVOList").get(0);
		ChangeFeatureBean bean = (ChangeFeatureBean)parseObject(line.getAsJsonObject(), ChangeFeatureBean.class);
		bean.setPageInfo(getPageInfo());
		bean.setErrorInfo(getErrorInfo());
		bean.sortManageFeatures();
		bean.setNodeId(this.nodeId);
		
		if(hasField(lineinfo, "reviewConflictMap")){
			// The anonymous TypeToken subclass keeps the Map<String, String> generic type, so Gson
			// builds string keys and values.
			Type isMap = new TypeToken<Map<String, String>>(){}.getType();
			Map<String, String> map = (Map<String,String>)getGson().fromJson(lineinfo.getAsJsonObject("reviewConflictMap"), isMap);
			bean.setReviewConflictMap(map);			
		}
		
		return bean;
	}
}
