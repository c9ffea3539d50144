/*
 * Builds a FamilyBaseManagementBean from a family base management response and, when one is
 * present, attaches a roles feature list taken from deep inside it. parseResult maps the root,
 * follows LineInfo down through three nested arrays, and then attaches page info, error info and
 * the node id.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.FamilyBaseManageRolesFeatureListBean;
import com.cybemex.hss.mvm.beans.account.FamilyBaseManagementBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the family base management Json response.
 */
public class FamilyBaseManagementParser extends JsonResponseTask {

	/***
	 * This method calls the super constructor
	 * 
	 * @param context
	 * @param mdn
	 * @param resultListener
	 */
	public FamilyBaseManagementParser(final Context context, final String mdn,
			final ResultListener resultListener) {
		super(context, mdn, resultListener);

	}

	/**
	 * Parses the family base management information
	 */
	@Override
	public Object parseResult(final JsonObject rootNode) {

		final FamilyBaseManagementBean mainBean = (FamilyBaseManagementBean) parseObject(rootNode,
				FamilyBaseManagementBean.class);

		// Gson's getAsJsonObject and getAsJsonArray return null for absent members, so each level
		// is null-checked. A missing or empty level just leaves the roles feature list unset.
		final JsonObject lineInfo = rootNode.getAsJsonObject("LineInfo");
		if (null != lineInfo) {
			final JsonArray lineInfoVOList = lineInfo
					.getAsJsonArray("lineInfoVOList");
			if (null != lineInfoVOList && lineInfoVOList.size() > 0) {
				// Only the first element of each array is read: lineInfoVOList[0], then its
				// safeguardsChangeList[0], then its safeguardVOList[0]. Any later entries are
				// ignored.
				final JsonObject firstLineInfoJsonObject = lineInfoVOList.get(0)
						.getAsJsonObject();
				final JsonArray safeguardsChangeList = firstLineInfoJsonObject
						.getAsJsonArray("safeguardsChangeList");

				if (null != safeguardsChangeList && safeguardsChangeList.size() > 0) {											
					final JsonObject firstSafeguardsChangeInfoJsonObject = safeguardsChangeList
							.get(0).getAsJsonObject();
					final JsonArray safeguardVOList = firstSafeguardsChangeInfoJsonObject
							.getAsJsonArray("safeguardVOList");
					if (null != safeguardVOList && safeguardVOList.size() > 0) {
						// getting 1st roles feature list
						final JsonObject rolesfeatureJsonObject = safeguardVOList
								.get(0).getAsJsonObject();
						final FamilyBaseManageRolesFeatureListBean rolesFeatureBean = (FamilyBaseManageRolesFeatureListBean) parseObject(
								rolesfeatureJsonObject,
								FamilyBaseManageRolesFeatureListBean.class);
						mainBean.setManageRolesFeatureList(rolesFeatureBean);
					}
				}
			}

		}

		// These setters run after the nested lookup, whether or not the roles feature list was
		// found.
		mainBean.setPageInfo(getPageInfo());
		mainBean.setErrorInfo(getErrorInfo());
		mainBean.setNodeId(content);
		return mainBean;
	}

}
