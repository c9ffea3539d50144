/*
 * Cached server response for the screen shown by WifiExtenderCredFragment, holding a page map, a
 * page, a module map and a map of actions keyed by string, all set after construction. It reports
 * deep cache mode and asks to be saved in the cache. Its event writes a debug log line and then
 * replaces the current fragment with WifiExtenderCredFragment. The parcel layout matches
 * WelcomeSplashPageResponseModel's, with a Page in place of PageInfo.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.Page;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.FileLogger;
import unnamed.WifiExtenderCredFragment;

public class WifiExtenderResponseModel extends BaseResponse {

	private PageMapInfo pageMap;

	private Page page;

	private PageModuleMapInfo pageModuleMap;

	private Map<String, Action> buttonMap;

	/**
	 * Takes only the page type and status; every other field is filled through setters.
	 */
	public WifiExtenderResponseModel(String paweType, String status) {
		super(paweType, status);
	}

	/**
	 * Reads pageMap, page, pageModuleMap and buttonMap after the superclass fields, matching writeToParcel's
	 * order. Keep both in step when adding a field.
	 */
	protected WifiExtenderResponseModel(Parcel in) {
		super(in);
		this.pageMap = in.readParcelable(PageMapInfo.class.getClassLoader());
		this.page = in.readParcelable(Page.class.getClassLoader());
		this.pageModuleMap = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
		this.buttonMap = in.readHashMap(Action.class.getClassLoader());
	}

	public void setPageMap(PageMapInfo pageMap) {
		this.pageMap = pageMap;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public PageModuleMapInfo getPageModuleMap() {
		return pageModuleMap;
	}

	public void setPageModuleMap(PageModuleMapInfo pageModuleMap) {
		this.pageModuleMap = pageModuleMap;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in the order the Parcel constructor reads, with the action map last through
		// writeMap, so a null map reads back as null.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.pageMap, flags);
		dest.writeParcelable(this.page, flags);
		dest.writeParcelable(this.pageModuleMap, flags);
		dest.writeMap(this.buttonMap);
	}

	@Override
	public int getCacheMode() {
		return CacheMode.DEEP;
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<WifiExtenderResponseModel> CREATOR = new Creator<WifiExtenderResponseModel>() {
		@Override
		public WifiExtenderResponseModel createFromParcel(Parcel source) {
			return new WifiExtenderResponseModel(source);
		}

		@Override
		public WifiExtenderResponseModel[] newArray(int size) {
			return new WifiExtenderResponseModel[size];
		}
	};

	/**
	 * Logs under the 5GHome tag before building the event. The event replaces the current fragment
	 * directly, without a back-stack variant, and carries this model.
	 */
	public ResponseHandlingEvent buildResponseHandlingEven() {
		FileLogger.debug("5GHome", "WelcomePageResponseModel buildResponseHandlingEven");
		return ResponseHandlingEvent.createEventToReplaceFragment(WifiExtenderCredFragment.newInstance(this), this);
	}
}
