/*
 * Tracks a set of plan screens as positions: an ordered action list, one slot per position, and
 * the response received for each slot. addResponse may first replace the action list with one the
 * response carries, then files the response under the index that indexOfResponse finds by matching
 * page types. getResponseAt reads responses back by position, and currentPosition stores the
 * selected one. buildResponseHandlingEven hands the action list and this model to a fragment
 * factory. The responses array is not written to the parcel, and the Parcel constructor leaves it
 * null.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Map;

import unnamed.PlanListFragmentFactory;

public class MyPlanModel extends BaseResponse {

	ArrayList<Action> actionList;
	SparseArray<BaseResponse> responses;
	int currentPosition;
	VerizonPlansPageData pageData;
	String title;
	String message;
	Map<String, Action> actionMap;
	String screenHeading;

	public MyPlanModel(final String pageType, final String title, final String message, final ArrayList<Action>
			actions) {
		// The base receives its arguments as pageType, message, title, the reverse of this
		// constructor's order for the last two.
		super(pageType, message, title);
		this.actionList = actions;
		// The action count is only a capacity hint; a null actions list throws
		// NullPointerException here.
		responses = new SparseArray<>(actions.size());
	}

	public int indexOfResponse(BaseResponse response) {
		// Returns the first index whose action page type is "intlMessageCompIntegration", whatever
		// the response, or whose page type equals the response's page type ignoring case, and 0
		// when nothing matches. Example: with actions [A, B, C] and response page type "b", the
		// result is 1; if A had type "intlMessageCompIntegration", every response would map to 0.
		for (int i = 0; i < actionList.size(); i++) {
			if (actionList.get(i).getPageType().equalsIgnoreCase("intlMessageCompIntegration") ){
				return i;
			}
			if (actionList.get(i).getPageType().equalsIgnoreCase(response.getPageType())) {
				return i;
			}
		}
		return 0;
	}

	public void addResponse(BaseResponse baseResponse) {
		// The checks short-circuit in order: instanceof guards the cast, and the null check guards
		// size(). A null or empty list leaves actionList as it was.
		if (baseResponse instanceof ActionListProvider &&
				((ActionListProvider) baseResponse).getActions() != null &&
				((ActionListProvider) baseResponse).getActions().size() != 0) {
			actionList = ((ActionListProvider) baseResponse).getActions();
		}
		// put replaces any earlier response at the same index, and responses that match no action
		// land at index 0.
		responses.put(indexOfResponse(baseResponse), baseResponse);
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public BaseResponse getResponseAt(int position) {
		// SparseArray.get returns null for a position that has no response yet.
		return responses.get(position);
	}

	public VerizonPlansPageData getPageData() {
		return pageData;
	}

	public void setPageData(VerizonPlansPageData plansPageData) {
		this.pageData = plansPageData;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, Action> getActionMap() {
		return actionMap;
	}

	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	public ArrayList<Action> getActionList() {
		return actionList;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanListFragmentFactory.newInstance(getActionList(),this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.message);
		// The parcel order is base, title, message, action map, action list, heading, page data,
		// position; the Parcel constructor reads in exactly this order.
		ParcelableExtensor.write(dest, flags, this.actionMap);
		dest.writeList(this.actionList);
		dest.writeString(this.screenHeading);
		dest.writeParcelable(this.pageData, flags);
		dest.writeInt(this.currentPosition);
	}

	protected MyPlanModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.message = in.readString();
		this.actionMap = ParcelableExtensor.read(in, String.class, Action.class);
		this.actionList = in.readArrayList(Action.class.getClassLoader());
		this.screenHeading = in.readString();
		this.pageData = in.readParcelable(VerizonPlansPageData.class.getClassLoader());
		this.currentPosition = in.readInt();
	}

	public static final Parcelable.Creator<MyPlanModel> CREATOR = new Parcelable.Creator<MyPlanModel>() {
		@Override
		public MyPlanModel createFromParcel(Parcel source) {
			return new MyPlanModel(source);
		}

		@Override
		public MyPlanModel[] newArray(int size) {
			return new MyPlanModel[size];
		}
	};

	/**
	 * Implemented by responses that bring their own action list; addResponse uses a non-empty one
	 * to replace the model's list before indexing.
	 */
	public interface ActionListProvider {
		ArrayList<Action> getActions();
	}
}
