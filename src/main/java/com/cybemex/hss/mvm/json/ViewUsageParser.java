/*
 * Builds a ViewUsageDataBean from a usage response: the UsgInfo object with its overview,
 * per-device displays and usage details, plus an optional list of links. parseViewUsage creates a
 * fresh data bean in the usageDataBean field on each call. Both helpers write into that field, so
 * they can run only after it is set. Any exception is printed, and the method then returns null
 * instead of a partial bean.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.usage.ViewUsageDataBean;
import com.cybemex.hss.mvm.beans.usage.ViewUsageDetailBean;
import com.cybemex.hss.mvm.beans.usage.ViewUsageDetailInfo;
import com.cybemex.hss.mvm.beans.usage.ViewUsageDeviceListDisplay;
import com.cybemex.hss.mvm.beans.usage.ViewUsageInfoBean;
import com.cybemex.hss.mvm.beans.usage.ViewUsageOverViewBean;

import unnamed.JsonResponseTask;

@Deprecated
public class ViewUsageParser extends JsonResponseTask
{

	/**
	 * Response root stored on each parseViewUsage call.
	 */
	private JsonObject jsonRoot;

	private ViewUsageDataBean usageDataBean;

	@Override
	public Object parseResult(JsonObject responseRoot)
	{
		return parseViewUsage(responseRoot);
	}

	public ViewUsageParser(Context context, String uri, ResultListener resultlistener)
	{
		super(context, uri, resultlistener);
	}

	protected ViewUsageDataBean parseViewUsage(JsonObject responseRoot)
	{
		try
		{
			jsonRoot = responseRoot;
			// Recreated on each call, so a second response does not add to the lists of the first.
			usageDataBean = new ViewUsageDataBean();

			parseUsgInfo(jsonRoot);

			if (hasField(responseRoot, "linkInfoArrayList"))
			{
				parseLinkInfo(responseRoot);
			}
			return usageDataBean;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;

	}

	private ViewUsageDataBean parseUsgInfo(JsonObject jsonRoot)
	{
		ViewUsageInfoBean viewUsageInfoBean = new ViewUsageInfoBean();
		// Without UsgInfo, the returned bean has no usage info set.
		if (jsonRoot.has("UsgInfo"))
		{
			JsonObject accountSummaryJson = jsonRoot.getAsJsonObject("UsgInfo");

			ViewUsageInfoBean accountSummeryInfo = (ViewUsageInfoBean) parseObject(accountSummaryJson, ViewUsageInfoBean.class);
			if (accountSummaryJson.has("OverviewInfo"))
			{
				JsonObject overviewInfo = accountSummaryJson.getAsJsonObject("OverviewInfo");
				ViewUsageOverViewBean viewUsageOverViewBean = (ViewUsageOverViewBean) parseObject(overviewInfo, ViewUsageOverViewBean.class);
				accountSummeryInfo.setViewUsageOverView(viewUsageOverViewBean);
			}
			if (accountSummaryJson.has("individualDisplays"))
			{
				JsonArray individualDisplaysArray = accountSummaryJson.getAsJsonArray("individualDisplays");
				// An empty array adds nothing; each element must be a JSON object.
				if (individualDisplaysArray != null && individualDisplaysArray.size() > 0)
				{
					for (int i = 0; i < individualDisplaysArray.size(); i++)
					{
						ViewUsageDeviceListDisplay viewUsageDeviceListDisplay = (ViewUsageDeviceListDisplay) parseObject(individualDisplaysArray.get(i)
								.getAsJsonObject(), ViewUsageDeviceListDisplay.class);
						accountSummeryInfo.addToList("viewUsageDeviceList", viewUsageDeviceListDisplay);
					}
				}
			}

			// Each UsgDtl element becomes a detail bean, and parseUsageDetail adds that element's
			// own Dtl entries to it.
			if (accountSummaryJson.has("UsgDtl"))
			{
				JsonArray dtlArray = accountSummaryJson.getAsJsonArray("UsgDtl");
				if (dtlArray != null && dtlArray.size() > 0)
				{

					for (int j = 0; j < dtlArray.size(); j++)
					{
						ViewUsageDetailBean viewUsageDetailBean = parseUsageDetail(dtlArray.get(j).getAsJsonObject());
						accountSummeryInfo.addToList("viewUsageUsageDetail", viewUsageDetailBean);
					}

				}

			}
			usageDataBean.setViewUsageInfo(accountSummeryInfo);
		}
		return usageDataBean;
	}

	/**
	 * Maps one usage detail object and appends each element of its Dtl array as a
	 * ViewUsageDetailInfo under the list name "Dtl"; a missing or empty Dtl leaves the bean as
	 * first parsed.
	 */
	private ViewUsageDetailBean parseUsageDetail(JsonObject dtlJson)
	{
		ViewUsageDetailBean viewUsageDetailBean = (ViewUsageDetailBean) parseObject(dtlJson, ViewUsageDetailBean.class);
		if (dtlJson.has("Dtl"))
		{
			JsonArray dtl1Array = dtlJson.getAsJsonArray("Dtl");
			if (dtl1Array == null || dtl1Array.size() == 0)
			{
				return viewUsageDetailBean;
			}

			for (int k = 0; k < dtl1Array.size(); k++)
			{
				viewUsageDetailBean.addToList("Dtl", (ViewUsageDetailInfo) parseObject(dtl1Array.get(k).getAsJsonObject(), ViewUsageDetailInfo.class));
			}
		}
		return viewUsageDetailBean;
	}

	private void parseLinkInfo(JsonObject jsonRoot)
	{

		LinkInfoBean linkInfoBean = new LinkInfoBean();

		JsonArray linksArray = jsonRoot.getAsJsonArray("linkInfoArrayList");

		for (int i = 0; i < linksArray.size(); i++)
		{
			JsonElement linkElement = linksArray.get(i);
			// JSON null entries are skipped, so they do not fail the whole parse.
			if (!linkElement.isJsonNull())
			{
				LinkBean deepLinkBean = parseLinkBean(linkElement.getAsJsonObject());
				// All links share the key "keyLinkBean", one child per non-null element.
				linkInfoBean.addChild("keyLinkBean", deepLinkBean);
			}
		}
		usageDataBean.setLinkInfo(linkInfoBean);

	}

}
