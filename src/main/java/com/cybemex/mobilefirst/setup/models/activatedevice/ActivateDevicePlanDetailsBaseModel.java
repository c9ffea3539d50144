/*
 * Holds the pages of a plan-details flow: the action maps that define each page, the current
 * position, and a SparseArray of responses keyed by the index of the matching action map.
 * putResponse files each incoming response under the index that indexOfPageType finds, and
 * getResponse reads it back by position. Only the base fields, currentPosition and actionMaps are
 * parcelled, and the responses array is not, so a restored instance starts with an empty one.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;

import unnamed.PlanDetailsBaseFragment;

public class ActivateDevicePlanDetailsBaseModel extends ActivateDeviceAdditionalDetailsResponseModel {

    int currentPosition;
    ArrayList<ActionMapModel> actionMaps;
    SparseArray<BaseResponse> responses = new SparseArray<>();

    public ActivateDevicePlanDetailsBaseModel(String screenHeading, String additionalDetailsKey, ArrayList<ActionMapModel> actionMaps) {
        super(screenHeading, additionalDetailsKey);
        this.actionMaps = actionMaps;
        if (actionMaps != null) {
            // The SparseArray is presized to the action-map count and replaces the default empty
            // one; a null list keeps the default.
            responses = new SparseArray<>(this.actionMaps.size());
        }
    }

    protected ActivateDevicePlanDetailsBaseModel(Parcel source) {
        super(source);
        currentPosition = source.readInt();
        actionMaps = source.readArrayList(ActionMapModel.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PlanDetailsBaseFragment.newInstance(this), this);
    }

    /**
     * Returns the first action map whose page type matches the response's, ignoring case. When
     * nothing matches or the list is empty the result is 0, so such a response is stored in slot 0
     * and overwrites whatever was there.
     */
    public int indexOfPageType(BaseResponse response) {
        if (actionMaps != null
                && actionMaps.size() > 0)
            for (int i = 0; i < actionMaps.size(); i++) {
                if (actionMaps.get(i).getPageType().equalsIgnoreCase(response.getPageType())) {
                    return i;
                }
            }
        return 0;
    }

    public void putResponse(BaseResponse page) {

        // A nested plan-details response with a non-empty list replaces this model's action maps
        // before the index lookup, so the lookup runs against the newer list.
        if (page instanceof ActivateDevicePlanDetailsBaseModel) {
            ActivateDevicePlanDetailsBaseModel basePage = (ActivateDevicePlanDetailsBaseModel) page;
            if (basePage.getActionMaps() != null && basePage.getActionMaps().size() != 0) {
                this.actionMaps = basePage.getActionMaps();
            }

        }

        responses.put(indexOfPageType(page), page);
    }

    public ArrayList<ActionMapModel> getActionMaps() {
        return actionMaps;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public BaseResponse getResponse(int position) {
        return responses.get(position);
    }

    public static final Parcelable.Creator<ActivateDevicePlanDetailsBaseModel> CREATOR = new Parcelable.Creator<ActivateDevicePlanDetailsBaseModel>() {

        @Override
        public ActivateDevicePlanDetailsBaseModel createFromParcel(Parcel source) {
            return new ActivateDevicePlanDetailsBaseModel(source);
        }

        @Override
        public ActivateDevicePlanDetailsBaseModel[] newArray(int size) {
            return new ActivateDevicePlanDetailsBaseModel[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The read order in the Parcel constructor must match this write order: parent fields,
        // then currentPosition, then actionMaps.
        dest.writeInt(currentPosition);
        dest.writeList(actionMaps);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
