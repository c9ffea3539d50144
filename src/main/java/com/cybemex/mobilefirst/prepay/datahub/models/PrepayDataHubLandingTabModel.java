/*
 * Backs the data-hub landing tab. It holds the tab name, an optional top-bar notification and
 * intercept page, a data page, and a map from page type to the response the tab can show.
 * findResponseByPageType resolves a tab's page type to one of those cached responses, with
 * fallbacks for the international tab. buildResponseHandlingEven either adds a confirmation
 * fragment or replaces the current fragment with the landing fragment, depending on whether a
 * fragment tag was set. Parcelling writes the strings, then the nested parcelables, then the map,
 * and the parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;

import unnamed.PrepayDataHubConfirmationFragment;
import unnamed.DataHubLandingFragment;

public class PrepayDataHubLandingTabModel extends BaseResponse {
	private PrepayDatHubInterceptPageModel interceptPage;
	private PrepayTopBarNotificationModel topBarNotification = null;
	/**
	 * Keyed by page-type string. getResponseMap and getResources both return this same map, so
	 * entries added through either one are seen by findResponseByPageType.
	 */
	private HashMap<String, BaseResponse> responseMap = new HashMap<String, BaseResponse>();
	private String tabName;
	private PrepayDataPageModel dataPage;
	private String fragmentTag;

	public PrepayDatHubInterceptPageModel getInterceptPage() {
		return interceptPage;
	}

	public void setInterceptPage(PrepayDatHubInterceptPageModel interceptPage) {
		this.interceptPage = interceptPage;
	}
	
	public void setFragmentTag(String fragmentTag) {
		this.fragmentTag = fragmentTag;
	}

	public PrepayDataHubLandingTabModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}

	public PrepayTopBarNotificationModel getTopBarNotification() {
		return topBarNotification;
	}

	public void setTopBarNotification(
			PrepayTopBarNotificationModel topBarNotification) {
		this.topBarNotification = topBarNotification;
	}

	public HashMap<String, BaseResponse> getResponseMap() {
		return responseMap;
	}

	public HashMap<String, BaseResponse> getResources() {
		return responseMap;
	}

	public PrepayDataPageModel getDataPage() {
		return dataPage;
	}

	public void setDataPage(PrepayDataPageModel dataPage) {
		this.dataPage = dataPage;
	}

	public BaseResponse findResponseByPageType(String currentTabPageType) {

		// This test is an exact, case-sensitive match. The international tab tries three keys in
		// turn and returns the first non-null entry. For example, if only "intlTabWithActivityPR"
		// is stored, the first two lookups give null and that third response is returned; if none
		// of the three is stored, the result is null.
		if ("intlDataDetailsPR".equals(currentTabPageType)) {
			if (getResponseMap().get("intlDataDetailsPR") != null) {
				return getResponseMap().get("intlDataDetailsPR");
			} else if (getResponseMap().get("intlTabNoActivityPR") != null) {
				return getResponseMap().get("intlTabNoActivityPR");
			} else if (getResponseMap().get("intlTabWithActivityPR") != null) {
				return getResponseMap().get("intlTabWithActivityPR");
			} else {
				return null;
			}
		}
		
		// These two tests ignore case but look up a fixed key, so "MYDATAPR" still finds the
		// response stored under "myDataPR".
		if ("myDataDetailsPR".equalsIgnoreCase(currentTabPageType))
			return getResponseMap().get("myDataDetailsPR");

		if ("myDataPR".equalsIgnoreCase(currentTabPageType))
			return getResponseMap().get("myDataPR");

		// Any other page type, including null, which matches none of the tests above, is looked up
		// exactly as given; a key that is not in the map gives null.
		return getResponseMap().get(currentTabPageType);

	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// TextUtils.isEmpty treats null and "" alike, so only a non-empty tag adds the
		// confirmation fragment on top of the current one; otherwise the landing fragment replaces
		// it.
		if(!TextUtils.isEmpty(fragmentTag)){
			return ResponseHandlingEvent.createEventToAddFragment(
                    PrepayDataHubConfirmationFragment.newInstance(this), this);
		}
		return ResponseHandlingEvent.createEventToReplaceFragment(DataHubLandingFragment
                .newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(tabName);
		out.writeString(fragmentTag);
		out.writeParcelable(topBarNotification, flags);
		out.writeParcelable(interceptPage, flags);
		// writeMap records each value's class name, and readHashMap later needs that class's
		// CREATOR to rebuild the stored response.
		out.writeMap(responseMap);
	}

	public static final Parcelable.Creator<PrepayDataHubLandingTabModel> CREATOR = new Parcelable.Creator<PrepayDataHubLandingTabModel>() {
		public PrepayDataHubLandingTabModel createFromParcel(Parcel in) {
			return new PrepayDataHubLandingTabModel(in);
		}

		public PrepayDataHubLandingTabModel[] newArray(int size) {
			return new PrepayDataHubLandingTabModel[size];
		}
	};

	protected PrepayDataHubLandingTabModel(Parcel in) {
		super(in);
		tabName = in.readString();
		fragmentTag = in.readString();
		// Only the notification read is guarded; the intercept-page and map reads that follow it
		// have no catch.
		try {
			topBarNotification = in
					.readParcelable(PrepayTopBarNotificationModel.class
							.getClassLoader());
		} catch (BadParcelableException bpe) {
			// the notification stays unset when it cannot be read
		}
		interceptPage = in.readParcelable(PrepayDatHubInterceptPageModel.class.getClassLoader());
		// BaseResponse's class loader is used to locate each value's class. The map read here
		// replaces the empty one created by the field initializer.
		responseMap = in.readHashMap(BaseResponse.class.getClassLoader());
	}
}
