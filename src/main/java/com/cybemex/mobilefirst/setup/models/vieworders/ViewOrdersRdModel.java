/*
 * Holds the state of a multi-page view-orders screen: a list of Actions, one per page, plus a
 * cache of the responses already loaded for each page, keyed by that page's index in the list.
 * updateFromResponse takes each newly arrived response, may rewrite the action list, and then
 * stores the response under the index that indexOfPageType finds; getResponse later reads it back
 * by position. buildResponseHandlingEven hands the whole model to the landing fragment. The Parcel
 * constructor and writeToParcel let the model be passed between Android components.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;

import java.util.List;

import unnamed.ViewOrdersLandingFragment;

public class ViewOrdersRdModel extends BaseResponse {

    public static final Parcelable.Creator<ViewOrdersRdModel> CREATOR = new Parcelable.Creator<ViewOrdersRdModel>() {
        public ViewOrdersRdModel createFromParcel(Parcel source) {
            return new ViewOrdersRdModel(source);
        }

        public ViewOrdersRdModel[] newArray(int size) {
            return new ViewOrdersRdModel[size];
        }
    };

    private int currentPosition;

    private List<Action> actions;

    /**
     * Loaded page responses keyed by action index; sparse because a page has an entry only once
     * updateFromResponse has stored one for it.
     */
    private SparseArray<BaseResponse> responses;

    private SetupConfirmationModel setupConfirmation;

    private ViewOrdersRdOrderLandingModel orderLandingModel;

    public ViewOrdersRdModel(String pageType, String pageTitle, String uiString, List<Action> actions) {
        super(pageType, pageTitle, uiString);
        this.actions = actions;
        // actions must be non-null here because its size sets the cache's initial capacity, which
        // is only a sizing hint, not a limit.
        responses = new SparseArray<>(actions.size());
    }

    protected ViewOrdersRdModel(Parcel in) {
        super(in);
        // Reads currentPosition, actions and setupConfirmation in the same order writeToParcel
        // writes them; reordering either side misreads every later field.
        currentPosition = in.readInt();
        actions = in.readArrayList(Action.class.getClassLoader());
        setupConfirmation = in.readParcelable(SetupConfirmationModel.class.getClassLoader());
        // The response cache is not in the parcel, so a restored model has no cached pages and
        // getResponse returns null until updateFromResponse runs again.
        responses = new SparseArray<>();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(currentPosition);
        parcel.writeList(actions);
        parcel.writeParcelable(setupConfirmation, flags);
    }

    /**
     * Returns the first action whose page type matches the response's, ignoring case: for page
     * types ["orders", "history"] and a response of type "HISTORY" it returns 1. No match and a
     * null action list both give 0, so an unmatched response goes into the first slot.
     */
    public int indexOfPageType(BaseResponse baseResponse) {
        int index = 0;
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i)
                        .getPageType()
                        .equalsIgnoreCase(baseResponse.getPageType())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public void updateFromResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof ViewOrdersRdHistoryModel) {
            // Replaces only the second action with the action at the same position in the history
            // response; both lists need at least two actions or this throws
            // IndexOutOfBoundsException.
            actions.remove(1);
            actions.add(1, ((ViewOrdersRdHistoryModel) baseResponse).getActions()
                    .get(1));
        } else if (baseResponse instanceof ReactBaseModel) {
            // Adopts the response's own list instance, so later changes to either list show in
            // both.
            actions = ((ReactBaseModel) baseResponse).getActions();
        }
        // Runs after the list update, so the index is looked up in the new actions; a later
        // response with the same page type overwrites the earlier one.
        responses.put(indexOfPageType(baseResponse), baseResponse);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<Action> getActions() {
        return actions;
    }

    public BaseResponse getResponse(int position) {
        // Null for any position with no stored response.
        return responses.get(position);
    }

    public SetupConfirmationModel getSetupConfirmation() {
        return setupConfirmation;
    }

    public void setSetupConfirmation(SetupConfirmationModel setupConfirmation) {
        this.setupConfirmation = setupConfirmation;
    }

    public ViewOrdersRdOrderLandingModel getOrderLandingModel() {
        return orderLandingModel;
    }

    public void setOrderLandingModel(ViewOrdersRdOrderLandingModel orderLandingModel) {
        this.orderLandingModel = orderLandingModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the landing fragment for this model and wraps it in a replace-fragment event
        // that is added to the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ViewOrdersLandingFragment.newInstance(this), this);
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
