/*
 * Extends PrepayPageModel with a map of named Actions and a second disclaimer string. The
 * PrepayPageModel base part goes into the Parcel first through super, then the map, then the
 * string, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

public class PrepayIntlReviewPlanPageModel extends PrepayPageModel {

	/**
	 * Keyed by string. Values are Action objects, which readHashMap restores using the Action
	 * class loader.
	 */
	private Map<String, Action> actionMap;
	private String disclaimer2;

	public PrepayIntlReviewPlanPageModel(String pageType, String pageTitle,
			String deviceType) {

		super(pageType, pageTitle, deviceType);
	}

	public String getDisclaimer2() {
		return disclaimer2;
	}

	public void setDisclaimer2(String disclaimer2) {
		this.disclaimer2 = disclaimer2;
	}

	public Map<String, Action> getActionMap() {
		return actionMap;
	}

	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	/**
	 * super(in) must run first because the base class consumes its own fields from the front of
	 * the Parcel. Only then are actionMap and disclaimer2 at the read position.
	 */
	protected PrepayIntlReviewPlanPageModel(Parcel in) {
		super(in);
		// readHashMap returns a new HashMap, or null if a null map was written. Callers of
		// getActionMap must allow for null.
		actionMap = in.readHashMap(Action.class.getClassLoader());
		disclaimer2 = in.readString();
	}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base fields are written first, matching the super(in) call in the Parcel
            // constructor.
            super.writeToParcel(dest, flags);
		dest.writeMap(actionMap);
		dest.writeString(disclaimer2);
        }

        public static final Creator<PrepayIntlReviewPlanPageModel> CREATOR = new Creator<PrepayIntlReviewPlanPageModel>() {
        @Override
        public PrepayIntlReviewPlanPageModel createFromParcel(Parcel in) {
            return new PrepayIntlReviewPlanPageModel(in);
        }

        @Override
        public PrepayIntlReviewPlanPageModel[] newArray(int size) {
            return new PrepayIntlReviewPlanPageModel[size];
        }
    };
}
