/*
 * Turns an account response into a MyAccountBean and then fills it from nested sections of the
 * same response. parseAccount stores the root in jsonRoot and the first-pass bean in accountBean.
 * Each private helper reads the first field and writes into the second, so the helpers can run
 * only after both are set. The helpers also reach outside the bean: system flags go to the
 * MvmSettings singleton. Any exception from any step is logged and turns the whole result into
 * null, so one malformed section discards the whole account.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.SafetyModeBean;
import com.cybemex.hss.mvm.beans.account.MyAccountBean;
import com.cybemex.hss.mvm.beans.usage.AccountCycleInfoBean;
import com.cybemex.hss.mvm.beans.usage.AccountSummeryBean;
import com.cybemex.hss.mvm.beans.usage.AccountSummeryUsageDetailBean;
import com.cybemex.hss.mvm.beans.usage.UsageInfoBean;
import com.cybemex.hss.mvm.beans.usage.UsageOverviewMapBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppUpgradeDialog;
import unnamed.FileLogger2;
import unnamed.JsonResponseTask;
import unnamed.MvmSettings;

public class MyAccountInfoParser extends JsonResponseTask
{

	/**
	 * Kept for the MvmSettings lookup in parseSystemFlags.
	 */
	private Context mContext;
	/**
	 * Holds the bean being filled; the instance made in the constructor is replaced by the parsed
	 * one on each parseAccount call.
	 */
	private MyAccountBean accountBean;
	/**
	 * Response root shared with the helper methods; set at the start of parseAccount.
	 */
	private JsonObject jsonRoot;

	
	@Override
	public Object parseResult(JsonObject responseRoot)
	{
		return parseAccount(responseRoot);
	}

	public MyAccountInfoParser(Context context)
	{
		super(context, null);
		this.mContext = context;
		accountBean = new MyAccountBean();
	}

	protected MyAccountBean parseAccount(JsonObject responseRoot)
	{
		try
		{
			jsonRoot = responseRoot;
			// Replaces the bean from the constructor or from a previous call before the helpers
			// add to it.
			accountBean = (MyAccountBean) parseObject(responseRoot, MyAccountBean.class);
			// The usage step always sets a usage summary, even an empty one, while the other steps
			// change the bean only when their section is present.
			parseSystemFlags();
			parseUsageInfo();
			parseDeepLinks();
			parseLinksInfo();
			parseUpgradeInfo();
			parseSafetyMode();
			return accountBean;
		}
		catch (Exception e)
		{
			FileLogger2.logException(e);
			return null;
		}
	}

	private void parseSystemFlags() 
	{
		if (hasField(jsonRoot, "systemFlagsVO"))
		{
			JsonObject systemFlagsVOJson = jsonRoot.getAsJsonObject("systemFlagsVO");
			MvmSettings.getInstance(mContext).saveSystemFlags(systemFlagsVOJson);
		}
	}

	private void parseLinksInfo()
	{
		// Each link is added under the same key "keyLinkBean", one child per array element.
		if (jsonRoot.has("LinksInfo"))
		{
			LinkInfoBean linkInfoBean = new LinkInfoBean();
			
			JsonArray linksArray = jsonRoot.getAsJsonArray("LinksInfo");
			
			for (int i = 0; i < linksArray.size(); i++)
			{
				LinkBean deepLinkBean = parseLinkBean(linksArray.get(i).getAsJsonObject());
				linkInfoBean.addChild("keyLinkBean", deepLinkBean);
			}
			accountBean.setLinkInfo(linkInfoBean);
		}
	}

	private void parseUpgradeInfo()
	{
		if (jsonRoot.has("upgradeInfoVO"))
		{
			JsonObject upgradeInfoJson = jsonRoot.getAsJsonObject("upgradeInfoVO");

			// An empty object leaves the extras untouched.
			if (isEmpty(upgradeInfoJson))
				return;
			
			accountBean.getExtras();
			AppUpgradeDialog upgradeInfo = new AppUpgradeDialog();
			// Neither field is checked for presence; if either is missing, get returns null, the
			// call throws, and parseAccount returns null.
			accountBean.getExtras().setDownloadUrl(upgradeInfoJson.get("downloadURL").getAsString());
			accountBean.getExtras().setUpgradeMessage(upgradeInfoJson.get("upgradeMsg").getAsString());
		}
	}
	
	private void parseSafetyMode()
	{
		if (jsonRoot.has("safetyModeVO"))
		{
			JsonObject upgradeInfoJson = jsonRoot.getAsJsonObject("safetyModeVO");

			// An empty object leaves the bean with no safety mode set.
			if (isEmpty(upgradeInfoJson))
				return;
			
			SafetyModeBean safetyModeVO = gson.fromJson(upgradeInfoJson, SafetyModeBean.class);
			accountBean.setSafetyMode(safetyModeVO);
		}
	}
	
	
	private void parseDeepLinks()
	{
		if (jsonRoot.has("deepLinkDetails"))
		{
			HashMap<String, LinkBean> linkBeanMap = new HashMap<String, LinkBean>();
			
			JsonObject deepLinksObject = jsonRoot.getAsJsonObject("deepLinkDetails");
			
			for (Map.Entry<String, JsonElement> linkEntry : deepLinksObject.entrySet())
			{
				// Each member value must be a JSON object, and the member name becomes the map
				// key, so {"a": {...}} is stored under "a".
				JsonObject deepLinkObject = deepLinksObject.getAsJsonObject(linkEntry.getKey());
				LinkBean deepLinkBean = getGson().fromJson(deepLinkObject, LinkBean.class);
				linkBeanMap.put(linkEntry.getKey(), deepLinkBean);
			}
			accountBean.setDeepLinkMap(linkBeanMap);
		}
	}
	
	private void parseUsageInfo()
	{
		// Starts from an empty summary, which stays in place when any level of UsgInfo,
		// scrnMsgInfo or scrnMsgObjMap is missing.
		AccountSummeryBean usageInfo = new AccountSummeryBean();
		
		if (jsonRoot.has("UsgInfo"))
		{
			
			JsonObject usageInfoObject = jsonRoot.getAsJsonObject("UsgInfo");
			
			if (usageInfoObject.has("scrnMsgInfo"))
			{
				JsonObject scrnMsgInfo = usageInfoObject.getAsJsonObject("scrnMsgInfo");
		
				if (scrnMsgInfo.has("scrnMsgObjMap"))
				{
					JsonObject accountUsageJson = scrnMsgInfo.getAsJsonObject("scrnMsgObjMap");
							
					// The summary fields come from scrnMsgObjMap itself; the nested cycle info and
					// shared-plan link are parsed separately below.
					usageInfo = (AccountSummeryBean) parseObject(accountUsageJson, AccountSummeryBean.class);
			
					if (accountUsageJson.has("homePageUsgDaysMsg"))
					{
						JsonObject cycleInfoJson = accountUsageJson.getAsJsonObject("homePageUsgDaysMsg");
						AccountCycleInfoBean accountCycleInfo = (AccountCycleInfoBean) parseObject(cycleInfoJson,
								AccountCycleInfoBean.class);
						usageInfo.setAccountCycleInfo(accountCycleInfo);
					}
					// A JSON null here is skipped, since getAsJsonObject on it would fail.
					if (accountUsageJson.has("deviceUsgSharedPlanLnk") && !accountUsageJson.get("deviceUsgSharedPlanLnk").isJsonNull())
					{
						JsonObject linkJson = accountUsageJson.getAsJsonObject("deviceUsgSharedPlanLnk");
						LinkBean linkBean = parseLinkBean(linkJson);
						usageInfo.setDeviceUsageSharedPlanLink(linkBean);
					}
				}
			}
		}
		
		// The per-line list is built from UsgInfos when that array has elements, and otherwise
		// from the single UsgInfo object.
		if (jsonRoot.has("UsgInfos") || jsonRoot.has("UsgInfo"))
		{
			// Gson's getAsJsonArray yields null when UsgInfos is absent, which the next check
			// treats like an empty array.
			JsonArray usageInfoArray = jsonRoot.getAsJsonArray("UsgInfos");
			
			if (usageInfoArray == null || usageInfoArray.size() == 0)
			{ // Single Line Account
				JsonObject usageInfoJson = jsonRoot.getAsJsonObject("UsgInfo");
				if (usageInfoJson != null)
				{
					UsageInfoBean usageInfoBean = (UsageInfoBean) parseObject(usageInfoJson, UsageInfoBean.class);
					
					addUsageDetails(usageInfoJson, usageInfoBean);
					
					addUsageOverview(usageInfoJson, usageInfoBean);
					
					usageInfo.addToList("usageInfoBean", usageInfoBean);
				}
			}
			else 
			{ // Multiline Account
				
				// The account counts as multi-line only when there is more than one element; a
				// UsgInfos array with one element still goes through this loop but leaves the flag
				// false.
				usageInfo.setMultiLineAccount(usageInfoArray.size() > 1);
				
				for (int i = 0; i < usageInfoArray.size(); i++)
				{
					JsonObject usageInfoJson = usageInfoArray.get(i).getAsJsonObject();
					UsageInfoBean usageInfoBean = (UsageInfoBean) parseObject(usageInfoJson, UsageInfoBean.class);
					
					addUsageDetails(usageInfoJson, usageInfoBean);
					
					addUsageOverview(usageInfoJson, usageInfoBean);
					
					usageInfo.addToList("usageInfoBean", usageInfoBean);
				}
			}
			
		}
		// Always assigned, so callers get a summary bean even when the response had no usage data.
		accountBean.setUsageInfo(usageInfo);
	}
	
	
	private void addUsageOverview(JsonObject usageInfoJson, UsageInfoBean usageInfoBean)
	{
		if (usageInfoJson.has("UsgOverviewMap"))
		{
			JsonObject usgOverviewMap = usageInfoJson.getAsJsonObject("UsgOverviewMap");
			UsageOverviewMapBean usageOverviewMapBean = (UsageOverviewMapBean) parseObject(usgOverviewMap, UsageOverviewMapBean.class);
			usageInfoBean.setUsageOverviewMap(usageOverviewMapBean);
		}
	}
	
	private void addUsageDetails(JsonObject usageInfoJson, UsageInfoBean usageInfoBean)
	{
		if (usageInfoJson.has("UsgDtl"))
		{
			// The TypeToken keeps the element type past erasure, so Gson builds
			// AccountSummeryUsageDetailBean objects rather than generic maps.
			Type type = new TypeToken<ArrayList<AccountSummeryUsageDetailBean>>()
			{}.getType();
			ArrayList<AccountSummeryUsageDetailBean> usageDetails = gson.fromJson(usageInfoJson.getAsJsonArray("UsgDtl"), type);

			usageInfoBean.setList("usageDetailBean", usageDetails);
		}
	}
}
