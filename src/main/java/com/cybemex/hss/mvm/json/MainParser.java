/*
 * Parses the app launch response into the shared LaunchAppBean singleton. parseResult copies page
 * and error info onto it. For four launch page types it also reads the sign-in link and hands the
 * "JsonArray" element list to parseArray. parseArray runs processPage for each element on the task
 * executor and waits for all of them. processPage dispatches on each element's PageInfo page type
 * to a helper that builds the matching bean, some through DeviceDetailParser,
 * ProfileAndSettingParser or MyAccountInfoParser, and stores it on launchApp. Data meter pages are
 * also broadcast to the app's own package, and their acknowledgement flags are saved in settings.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.ParentMenuInfoBean;
import com.cybemex.hss.mvm.beans.ProfileAndSettingBean;
import com.cybemex.hss.mvm.beans.SideNavigationInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.account.ClearSpotBean;
import com.cybemex.hss.mvm.beans.account.DataMeterInfoBean;
import com.cybemex.hss.mvm.beans.account.MyAccountBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;
import com.cybemex.hss.mvm.beans.shop.ShopInfoBean;
import com.cybemex.hss.mvm.beans.support.CustomerSupportBean;
import com.cybemex.hss.mvm.common.exceptions.ServerException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.FileLogger2;
import unnamed.JsonResponseTask;
import unnamed.MvmSettings;
import unnamed.PageNode;
import unnamed.SessionManager;

public class MainParser extends JsonResponseTask {

	/**
	 * Singleton written by every parse task; each page bean built in processPage ends up on it,
	 * and parseResult returns it.
	 */
	private LaunchAppBean launchApp = LaunchAppBean.getInstance();
	private static final String TAG = "MainParser";

	public MainParser(Context context, String content, ResultListener listener) {
		super(context, content, listener);
	}

	public MainParser(Context context, InputStream stream, ResultListener listener) {
		super(context, stream, listener);
	}

	public MainParser() {

	}

	@Override
	public void setPageInfo(PageInfoBean pageInfo) {
		super.setPageInfo(pageInfo);
	}

	@Override
	public void setErrorInfo(ErrorInfoBean errorinfo) {
		super.setErrorInfo(errorinfo);
	}

	/**
	 * Submits one task per element, then waits on each future in submission order, so it returns
	 * only after every element has finished or failed, or the wait is interrupted. A failing
	 * element is printed and does not stop the others; the String results are never used.
	 */
	public void parseArray(JsonArray jsonArray) {
		int size = jsonArray.size();
		ParseTask work;
		// A LinkedList keeps the futures in submission order for the wait loop below.
		Collection<Future< String >> list = new LinkedList<Future< String >>();
		for (int i = 0; i < size; i++) {
			FileLogger2.debug(TAG, "COUNT:"+i+"StaticKeyBean.getInstance().isStaticKeyMapInitilized()>>"+StaticKeyBean.getInstance().isInitialized());
			work = new ParseTask(i ,jsonArray);
			Future<String> submit = getExecutor().submit(work);
			list.add(submit);
		}
		for (Future<String> future : list) {
			try {
				future.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt flag so callers can still see it; futures not yet reached
				// are no longer waited on.
				Thread.currentThread().interrupt();
				break;
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Processes one element of the shared array, chosen by index, through the enclosing parser's
	 * processPage; its result is always null.
	 */
	public class ParseTask implements Callable<String> {
		private JsonArray array;
		private int mPosition;

		@Override
		public String call() throws Exception {
			return this.parseElement();
		}

		public ParseTask(int position, JsonArray array) {
			mPosition = position;
			this.array = array;
		}

		public String parseElement() {
			// Throws if the element is not a JSON object; parseArray then sees the failure as an
			// ExecutionException and prints it.
			JsonObject obj = array.get(mPosition).getAsJsonObject();
			MainParser.this.processPage(obj);
			return null;
		}

	}

	/**
	 * Error info is read from the element itself and attached to whichever bean its page type
	 * yields. Without PageInfo, an element can only contribute static keys.
	 */
	private void processPage(JsonObject obj) {
		ErrorInfoBean errorBean = parseErrorInfo(obj);
		// Static keys load from any element carrying static_cache_version, whatever its page type.
		if(hasField(obj, "static_cache_version")) {
			StaticKeyBean staticKeyBean = StaticKeyBean.getInstance();
			obj.get("static_cache_version").getAsString();
			staticKeyBean.loadFromJson(obj);
		}

		if (hasField(obj, "PageInfo")) {
			// The PageInfo object is bound to a bean, and its raw JSON is kept on that bean as
			// well.
			PageInfoBean pageInfo = (PageInfoBean)parseObject(obj.getAsJsonObject("PageInfo"), PageInfoBean.class);
			pageInfo.setPageInfoJson(obj.getAsJsonObject("PageInfo"));

			FileLogger2.debug(TAG,pageInfo.getPageType()+":::"+obj.toString());
			// Page types are compared ignoring case here, but with exact equals for
			// profileDetailSuccess, custSupport and shopVerizon, so a differently cased type for
			// those three matches nothing.
			if(pageInfo.getPageType().equalsIgnoreCase("launchRCApp"))
			{
				MyAccountBean myAccount = parseMyAccount(obj);
				myAccount.setErrorInfo(errorBean);
				myAccount.setPageInfo(pageInfo);
				launchApp.setMyAccount(myAccount);
				// ssn_disable is stored as the inverse of launchApp's server SSL status.
				MvmSettings.getInstance(mContext).putBoolean3("ssn_disable",
						!launchApp.isServerSslStatus(), true);
			}
			else if(pageInfo.getPageType().equalsIgnoreCase("getDataMeterUsageInfo"))
			{
				DataMeterInfoBean dataMeterInfo = (DataMeterInfoBean)parseObject(obj, DataMeterInfoBean.class);
				dataMeterInfo.setErrorInfo(errorBean);
				dataMeterInfo.setPageInfo(pageInfo);
				// The broadcast goes out before the bean is stored on launchApp.
				MainParser.sendDataMeterBroadcast(dataMeterInfo,mContext);
				launchApp.setDataMeterInfo(dataMeterInfo);
			}

			// These are separate ifs rather than an else chain, so each check still runs after a
			// match above. Because all the compared types are distinct strings, at most one branch
			// fires per element.
			if(pageInfo.getPageType().equalsIgnoreCase("MainTable")) {
				SideNavigationInfoBean sideNavigationInfo = parseSideNavigation(obj);
				sideNavigationInfo.setPageInfo(pageInfo);
				sideNavigationInfo.setErrorInfo(errorBean);
				launchApp.setSideNavigationInfo(sideNavigationInfo);
			}
			if (pageInfo.getPageType().equalsIgnoreCase("deviceDetailsList")) {
				DeviceDetailListBean deviceDetailList = parseDeviceDetail(obj);
				deviceDetailList.setPageInfo(pageInfo);
				deviceDetailList.setErrorInfo(errorBean);
				// The bean is registered under its page type key and also through its dedicated
				// setter.
				launchApp.putPageBean(deviceDetailList.getPageInfo().getPageType(), deviceDetailList);
				launchApp.setDeviceDetailList(deviceDetailList);
				// parseLinkList expects linkInfoArrayList to be an array on this element.
				ArrayList<LinkBean> linkInfoList = parseLinkList(obj, "linkInfoArrayList");
				launchApp.setLinkInfoList(linkInfoList);
			}
			if (pageInfo.getPageType().equals("profileDetailSuccess")) {
				ProfileAndSettingBean profile = parseProfileAndSetting(obj);
				profile.setPageInfo(pageInfo);
				profile.setErrorInfo(errorBean);
				launchApp.setProfileAndSetting(profile);
			}
			if (pageInfo.getPageType().equals("custSupport")) {
				CustomerSupportBean customerSupport = parseCustomerSupport(obj);
				customerSupport.setPageInfo(pageInfo);
				customerSupport.setErrorInfo(errorBean);
				launchApp.putPageBean(customerSupport.getPageInfo().getPageType(), customerSupport);
				launchApp.setCustomerSupport(customerSupport);
			}
			if (pageInfo.getPageType().equals("shopVerizon")) {
				ShopInfoBean shopInfoBean = parseShopInfo(obj);
				shopInfoBean.setPageInfo(pageInfo);
				shopInfoBean.setErrorInfo(errorBean);
				launchApp.setShopInfo(shopInfoBean);
			}
			if(pageInfo.getPageType().equalsIgnoreCase("clearspotSessionActivePage")) {
				ClearSpotBean clearSpotBean =  (ClearSpotBean)parseObject(obj,  ClearSpotBean.class);
				clearSpotBean.setPageInfo(pageInfo);
				clearSpotBean.setErrorInfo(errorBean);
				launchApp.setClearSpot(clearSpotBean);
			}
		}
	}

	/**
	 * Packs the data meter values into an UPDATE_USAGE_FROM_APP intent limited to this app's
	 * package and sends it when a context is given. It then persists dmRegisterAck and
	 * mvmRegisterAck through the settings instance.
	 */
	public static void sendDataMeterBroadcast( DataMeterInfoBean dataMeterInfo,Context context) {
		FileLogger2.debug(TAG, "Broadcasting INTENT TO DM");
		Intent intent = new Intent("com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP");
		// Deliver the broadcast only within this app's package
		   String dm_package = context.getApplicationContext().getPackageName();
		   intent.setPackage(dm_package);
		
		intent.putExtra("category", "domestic");
		intent.putExtra("usageinkb", dataMeterInfo.getUsageData());
		intent.putExtra("allowance", dataMeterInfo.getMaximumAllowance());
        intent.putExtra("TotalAvailableData", dataMeterInfo.getTotalAvailableData());
		intent.putExtra("dataUnits", dataMeterInfo.getDataUnits());
		intent.putExtra("timestamp", dataMeterInfo.getTimestamp());
		intent.putExtra("custType", dataMeterInfo.getCustType());
		intent.putExtra("realEstDt", dataMeterInfo.getRealEstDt());
		// The same text value is sent under both message and text.
		intent.putExtra("message", dataMeterInfo.getText());
		intent.putExtra("dmRegisterAck", dataMeterInfo.getDmRegisterAck());
		intent.putExtra("text", dataMeterInfo.getText());
		intent.putExtra("daysLeft", dataMeterInfo.getDaysLeft());
		intent.putExtra("percentageRemaining", dataMeterInfo.getPercentageRemaining());
		intent.putExtra("overageAmount", dataMeterInfo.getOverageAmount());
		intent.putExtra("overageGB", dataMeterInfo.getOverageGb());
		intent.putExtra("planRemaining", dataMeterInfo.getPlanRemaining());
		intent.putExtra("planState", dataMeterInfo.getPlanState());		
		intent.putExtra("usageMdn", dataMeterInfo.getUsageMdn());
		intent.putExtra("lowSpeedInd", dataMeterInfo.getLowSpeedInd());

		// experience is added only when text is exactly TVP; the match is case-sensitive and
		// null-tolerant.
		if ("TVP".equals(dataMeterInfo.getText())) {
			intent.putExtra("experience", "MobileFirst");
		}

		if(context!=null)	{
			context.sendBroadcast(intent);
		}

		FileLogger2.debug(TAG, "Broadcasting INTENT to DM DONE");
		
		// Boolean.parseBoolean gives true only for "true" in any case, so a null or any other ack
		// value is stored as false.
		MvmSettings.peekInstance().putBoolean3("dmRegisterAck", Boolean.parseBoolean(dataMeterInfo.getDmRegisterAck()), true);
		MvmSettings.peekInstance().putBoolean3("mvmRegisterAck", Boolean.parseBoolean(dataMeterInfo.getMvmRegisterAck()), true);
		
	}

	/**
	 * Binds the shop bean, then attaches optional links from four nested maps. Each link is set
	 * only when its key is present and not JSON null, so absent links stay as parseObject left
	 * them.
	 */
	private ShopInfoBean parseShopInfo(JsonObject obj) {
		ShopInfoBean shopInfoBean = (ShopInfoBean) parseObject(obj, ShopInfoBean.class);
		if (obj.has("shopButtonMap")) {
			JsonObject shopButtonMap = obj.getAsJsonObject("shopButtonMap");
			if(shopButtonMap.has("upgradeNow")) {
				JsonElement upgradeNowLink = shopButtonMap.get("upgradeNow");
				if(!upgradeNowLink.isJsonNull())
					shopInfoBean.setUpgradeNowBtnLink(parseLinkBean(upgradeNowLink.getAsJsonObject()));
			}
			if(shopButtonMap.has("addADevice") && !shopButtonMap.get("addADevice").isJsonNull())
				shopInfoBean.setAddADeviceLink(parseLinkBean(shopButtonMap.getAsJsonObject("addADevice")));

			if(shopButtonMap.has("purchaseAccessories") && !shopButtonMap.get("purchaseAccessories").isJsonNull())
				shopInfoBean.setPurchaseAccessoriesLink(parseLinkBean(shopButtonMap.getAsJsonObject("purchaseAccessories")));
		}
		
		if (obj.has("shopWorkAppMap")) {
			JsonObject shopWorkAppMap = obj.getAsJsonObject("shopWorkAppMap");
			if(shopWorkAppMap.has("workAppotnt") && !shopWorkAppMap.get("workAppotnt").isJsonNull())
				shopInfoBean.setWorkAppointmentLink(parseLinkBean(shopWorkAppMap.getAsJsonObject("workAppotnt")));
		}
		
		if (obj.has("storeLocatorMap")) {
			JsonObject storeLocatorMap = obj.getAsJsonObject("storeLocatorMap");
			if(storeLocatorMap.has("shopLocatorMap") && !storeLocatorMap.get("shopLocatorMap").isJsonNull())
				shopInfoBean.setStoreLocatorLink(parseLinkBean(storeLocatorMap.getAsJsonObject("shopLocatorMap")));
		}
		
		if (obj.has("storeVisitHistMap")) {
			JsonObject storeVisitHistMap = obj.getAsJsonObject("storeVisitHistMap");
			if(storeVisitHistMap.has("mvmStoreVisitHistory") && !storeVisitHistMap.get("mvmStoreVisitHistory").isJsonNull())
			shopInfoBean.setStoreVisitHistoryLink(parseLinkBean(storeVisitHistMap.getAsJsonObject("mvmStoreVisitHistory")));
		}
		
		return shopInfoBean;
	}

	private CustomerSupportBean parseCustomerSupport(JsonObject obj) {
		CustomerSupportBean customerSupport = (CustomerSupportBean) parseObject(obj, CustomerSupportBean.class);
		if (obj.has("supportBtnMap")) {
			JsonObject supportBtnMap = obj.getAsJsonObject("supportBtnMap");
			if(supportBtnMap.has("searchSupport"))
				customerSupport.setSearchSupportLink(parseLinkBean(supportBtnMap.getAsJsonObject("searchSupport")));
			if(supportBtnMap.has("viewAll"))
				customerSupport.setViewAllLink(parseLinkBean(supportBtnMap.getAsJsonObject("viewAll")));
			if(supportBtnMap.has("visitTheCommunity"))
				customerSupport.setVisitCommunityLink(parseLinkBean(supportBtnMap.getAsJsonObject("visitTheCommunity")));
		}
		if (obj.has("linkInfoArrayList")) {
			// Links are copied into a PageNode list because addChildren takes PageNode items;
			// addAll compiles only because LinkBean is a PageNode.
			ArrayList<PageNode> innerList = new ArrayList<PageNode>();
			ArrayList<LinkBean> linkBeanList = parseLinkList(obj, "linkInfoArrayList");
			innerList.addAll(linkBeanList);
			customerSupport.addChildren("linkInfoArrayList", innerList);
		}
		return customerSupport;
	}

	/**
	 * Each call builds a new ProfileAndSettingParser bound to this parser's context.
	 */
	private ProfileAndSettingBean parseProfileAndSetting(JsonObject obj) {
		return new ProfileAndSettingParser(mContext).parseProfile(obj);
	}

	/**
	 * Converts each element of the named array to a LinkBean, in order. Every element must be a
	 * JSON object, and an empty array gives an empty list.
	 */
	private ArrayList<LinkBean> parseLinkList(JsonObject obj, String listName) {
		ArrayList<LinkBean> linkList = new ArrayList<LinkBean>();
		JsonArray array = obj.getAsJsonArray(listName);
		for(int i = 0; i < array.size(); i++) {
			LinkBean link = parseLinkBean(array.get(i).getAsJsonObject());
			linkList.add(link);
		}
		return linkList;
	}

	/**
	 * A new DeviceDetailParser is created per call, because it keeps the response JSON and its
	 * bean in instance fields.
	 */
	private DeviceDetailListBean parseDeviceDetail(JsonObject obj) {
		DeviceDetailParser parser = new DeviceDetailParser(mContext);

		return (DeviceDetailListBean) parser.parseResult(obj);
	}

	/**
	 * Builds the side menu from tpLelevlMenu.mainTable. Each entry becomes a parent menu bean,
	 * added in array order. When an entry has a linkList, it is marked expanded and gets its links
	 * as children in order. Without tpLelevlMenu, an empty bean is returned.
	 */
	private SideNavigationInfoBean parseSideNavigation(JsonObject obj) {
		SideNavigationInfoBean  sideNavigationBean = new SideNavigationInfoBean();

		if (hasField(obj, "tpLelevlMenu")) {
			JsonObject tpLelevlMenu = obj.getAsJsonObject("tpLelevlMenu");
			JsonArray array = tpLelevlMenu.getAsJsonArray("mainTable");
			for (int i = 0; i < array.size(); i++) {
				JsonObject obj2 = array.get(i).getAsJsonObject();
				ParentMenuInfoBean parentMenuInfoBean = (ParentMenuInfoBean) parseObject(obj2, ParentMenuInfoBean.class);
				if (hasField(obj2, "linkList")) {
					parentMenuInfoBean.setExpanded(true);
					JsonArray linkArray = obj2.getAsJsonArray("linkList");

					for (int j = 0; j < linkArray.size(); j++) {
						LinkBean bean = parseLinkBean(linkArray.get(j).getAsJsonObject());
						parentMenuInfoBean.addChild("keyChildMenuLinks", bean);
					}

				}
				sideNavigationBean.addChild("keyNavigationParentInfoBean", parentMenuInfoBean);

			}
		}
		return sideNavigationBean;
	}

	private MyAccountBean parseMyAccount(JsonObject obj) {
		MyAccountInfoParser parser = new MyAccountInfoParser(mContext);
		MyAccountBean myAccount = parser.parseAccount(obj);
		// The account info is also pushed into the SessionManager singleton as a side effect of
		// parsing.
		SessionManager.getInstance().setAccountInfo(myAccount.getAcctInfo());
		return myAccount;
	}

	/**
	 * eventType stays EVENT_START if a ServerException is thrown; the exception object is then
	 * returned in place of launchApp.
	 */
	@Override
	public Object parseResult(JsonObject json) {
		eventType = EventType.EVENT_START;
		try {
			launchApp.setErrorInfo(getErrorInfo());
			launchApp.setPageInfo(getPageInfo());
			// Only these four page types read the sign-in link and parse the element array; for
			// any other type, launchApp gets just the page and error info.
			if (getPageInfo().getPageType().equalsIgnoreCase("launchRCApp")
					|| getPageInfo().getPageType().equalsIgnoreCase("launchRoleIntcpt")
					|| getPageInfo().getPageType().equalsIgnoreCase("wifi-enterMdn")
					|| getPageInfo().getPageType().equalsIgnoreCase("getRCAccountSummary")) {
				if (hasField(json, "linkMap")) {
					JsonObject linkMapJson = json.getAsJsonObject("linkMap");
					if (hasField(linkMapJson, "signInDiffUser")) {
						LinkBean signinUserLink = parseLinkBean(linkMapJson.getAsJsonObject("signInDiffUser"));
						launchApp.setLink(signinUserLink);
					}
				}
				// "JsonArray" is the literal key name. parseArray blocks until all elements are
				// processed, so launchApp is filled in before it is returned, unless the wait is interrupted.
				if(json.has("JsonArray"))
				parseArray(json.getAsJsonArray("JsonArray"));
			}

			eventType = EventType.EVENT_FINISH;
			return launchApp;
		} catch (ServerException e) {
			return e;
		}
	}

}
