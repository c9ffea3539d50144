/*
 * Holds a tabbed alerts-and-messages screen: the list of tab actions, which tab is selected, and a
 * map from tab name to that tab's own response. It is marked for caching and can be written to and
 * rebuilt from a Parcel, with the fields in one matching order. getTabResponse picks a tab's
 * content out of the map by name. When the response is handled, the fragment that
 * RewardsInjectorFactory creates from this model replaces the current one and is kept on the back
 * stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.RewardsInjectorFactory;

public class AlertsMessageTabModel extends BaseResponse {

	/**
	 * Returning true marks every instance of this model as one to keep in the response cache.
	 */
	@Override
	
	public boolean requiresToBeSaveInCache() {
		return true;
	}
	
    private String selectedTabId;	
	private List<Action> tabs;
	/**
	 * The map is keyed by tab name; getTabResponse looks up only "alertMessages" and
	 * "messagesTab".
	 */
	HashMap<String, BaseResponse> tabContents = new HashMap<String, BaseResponse>();
	
	
	/**
	 * Reads in exactly the order writeToParcel writes: base fields, selected tab id, tab list,
	 * then the map. A change to either side must be mirrored in the other.
	 */
	protected AlertsMessageTabModel(Parcel in) {
		super(in);
		selectedTabId = in.readString();
		tabs = in.createTypedArrayList(Action.CREATOR);
		// The class loader of BaseResponse is used to rebuild the map values, so those values must
		// be loadable through it.
		tabContents = in.readHashMap(BaseResponse.class.getClassLoader());
	}

	
	public String getSelectedTabId() {
		return selectedTabId;
	}

	public void setSelectedTabId(String selectedTabId) {
		this.selectedTabId = selectedTabId;
	}

	public HashMap<String, BaseResponse> getTabContents() {
		return tabContents;
	}
	
	

	public List<Action> getTabs() {
		return tabs;
	}

	public void setTabs(List<Action> tabs) {
		this.tabs = tabs;
	}

	public AlertsMessageTabModel(String pageType, String screenTitle,
			String linkHeaderText) {
		super(pageType, screenTitle, linkHeaderText);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(selectedTabId);
		dest.writeTypedList(tabs);
		dest.writeMap(tabContents);
	};
	
	/**
	 * Only the two known tab names are looked up. Any other name, including null, returns null,
	 * and so does a known name with no map entry. The instanceof checks read the same entry again,
	 * so the result is the stored response whatever its type.
	 */
	public BaseResponse getTabResponse(String tabName){
		BaseResponse response = null;
		if("alertMessages".equals(tabName)){
			response = getTabContents().get(tabName);
		if(response instanceof AlertTabModel){
			response = (AlertTabModel)getTabContents().get(tabName);
		 	}
		
		} else if("messagesTab".equals(tabName)){
			response = getTabContents().get(tabName);
			if(response instanceof MessagesTabModel){
				response = (MessagesTabModel)getTabContents().get(tabName);
			}
		}
		
		return response;
	}
	
	public static final Creator<AlertsMessageTabModel> CREATOR = new Creator<AlertsMessageTabModel>() {

		@Override
		public AlertsMessageTabModel createFromParcel(Parcel in) {
			return new AlertsMessageTabModel(in);
		}

		@Override
		public AlertsMessageTabModel[] newArray(int size) {
			return new AlertsMessageTabModel[size];
		}
	};


	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				RewardsInjectorFactory.newInstance(this), this);
	}
}
