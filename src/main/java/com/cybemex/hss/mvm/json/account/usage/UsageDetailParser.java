/*
 * Parses a usage response into a UsageDetailBean and, when a "JsonArray" member is present and
 * also passes hasField, turns each element of that array into a MinMsgDataUsageDetailBean. Each
 * element carries its own page and error info. Elements whose page type is one of four detail
 * kinds are registered on the parent bean by node id, through both putUsageDetail and addChild.
 * The per-element list is attached last.
 */
package com.cybemex.hss.mvm.json.account.usage;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.account.usage.MinMsgDataUsageDetailBean;
import com.cybemex.hss.mvm.beans.account.usage.UsageDetailBean;
import com.cybemex.hss.mvm.common.exceptions.ServerException;

import java.util.ArrayList;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Usage detail parser
 *
 */
public class UsageDetailParser extends JsonParserTask {

	
	public UsageDetailParser(Context cntx, String nodeId,
			ResponseListener l) {
		super(cntx, nodeId, l);
	}

	@Override
	public Object parseResult(JsonObject responseObject) {
		UsageDetailBean b = (UsageDetailBean) parseObject(responseObject, UsageDetailBean.class);
		b.setPageInfo(getPageInfo());
		b.setErrorInfo(getErrorInfo());
		if(responseObject.has("JsonArray")&&hasField(responseObject,"JsonArray")){
			JsonArray minMsgDataDetailUsageArray = responseObject.getAsJsonArray("JsonArray");
			ArrayList<MinMsgDataUsageDetailBean> usgList = new ArrayList<MinMsgDataUsageDetailBean>();
			ErrorInfoBean errorInfo=null;
			for(int i=0; i<minMsgDataDetailUsageArray.size();i++){
				JsonObject minMsgDataDetailUsage = minMsgDataDetailUsageArray.get(i).getAsJsonObject();
				PageInfoBean pageInfo = parsePageInfo(minMsgDataDetailUsage);
				try {
					// A ServerException from one element's error info is swallowed and that
					// element gets null error info, so one bad element does not stop the loop.
					errorInfo=parseErrorInfo(minMsgDataDetailUsage);
				} catch (ServerException e) {
					errorInfo=null;
				}
				MinMsgDataUsageDetailBean minMsgDataUsageDetail=null;
				// Page types match ignoring case; for example the types Minute Details, Other and
				// data details give the list [bean, null, bean] and two node-id entries.
				if(pageInfo.getPageType().equalsIgnoreCase("Minute Details")
						||pageInfo.getPageType().equalsIgnoreCase("Message Details")
						||pageInfo.getPageType().equalsIgnoreCase("Data Details")
						||pageInfo.getPageType().equalsIgnoreCase("HotSpot Details"))
				{
					minMsgDataUsageDetail = (MinMsgDataUsageDetailBean) parseObject(minMsgDataDetailUsage, MinMsgDataUsageDetailBean.class);
					minMsgDataUsageDetail.setErrorInfo(errorInfo);
					minMsgDataUsageDetail.setPageInfo(pageInfo);
					b.putUsageDetail(pageInfo.getNodeId(), minMsgDataUsageDetail);
					b.addChild(pageInfo.getNodeId(), minMsgDataUsageDetail);
				}
				// Null is added for other page types, so list positions stay aligned with array
				// positions.
				usgList.add(minMsgDataUsageDetail);
			}
			b.setMinMsgDataUsageDetailBeans(usgList);
		} 
		return b;
	}

}
