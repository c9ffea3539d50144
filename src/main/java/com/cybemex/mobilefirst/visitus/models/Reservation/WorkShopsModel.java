/*
 * Response model for a workshops reservation screen. It holds a screen heading, title, message and
 * a list of Actions, plus an item list, button map and action map set after construction.
 * buildResponseHandlingEven chooses the navigation. If setPopRequired(true) was called, it pops
 * and updates the current fragment. Otherwise it wraps this response in an AppointmentsModel and
 * replaces the fragment with one from ReservationInjectable. Through a Parcel, only BaseResponse
 * data, popRequired and actions are carried, in that order.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ReservationInjectable;

/**
 * <pre>
 *     Model class to keep a holder for all response received in Work Shops Response
 * </pre>
 *
 */
public class WorkShopsModel extends BaseResponse {

    private List<RetailReservationLinkAction> itemList;

    private Map<String, OpenRetailPageAction> buttonMap;

    Map<String, Action> actionMap;

    /**
     * Starts as an empty list, but both constructors overwrite it with the value they receive or
     * read.
     */
    ArrayList<Action> actions = new ArrayList<>();
    String screenHeading;
    String title;
    String message;
    /**
     * Selects the branch in buildResponseHandlingEven; false, the default, takes the replace path.
     */
    private boolean popRequired = false;


    protected WorkShopsModel(Parcel in) {
        super(in);
        // The byte comes right after the super data, matching writeToParcel; any nonzero value
        // means true.
        popRequired = in.readByte() != 0;
        actions = in.readArrayList(Action.class.getClassLoader());
    }



    public WorkShopsModel(String responseType, String titleField, String screenHeading,
                                  ArrayList<Action> actions, String title, String message) {
        super(responseType, titleField, screenHeading);
        // The heading is kept in this class's own field, which getScreenHeading and
        // buildResponseHandlingEven read.
        this.screenHeading = screenHeading;
        this.title = title;
        this.actions = actions;
        this.message = message;

    }

    public List<RetailReservationLinkAction> getItemList() {
        return itemList;
    }

    public void setItemList(List<RetailReservationLinkAction> itemList) {
        this.itemList = itemList;
    }

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setActionMap(Map<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    public ArrayList<Action> getActions() {
        return actions;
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
    public String getMessage() {
        return message;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        if (popRequired) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else {
            // The new AppointmentsModel gets response type "myPlan", this response's presentation
            // style, and its heading, actions, title and message.
            AppointmentsModel appointmentsModel = new AppointmentsModel("myPlan",getPresentationStyle(), screenHeading, getActions(), title, message);
            // This response is stored first, so indexOfResponse on the next line can find it. Its
            // index then becomes the current position.
            appointmentsModel.storeResponse(this);
            appointmentsModel.setCurrentPosition(appointmentsModel.indexOfResponse(this));
            // The same actions list goes to the new fragment, and the appointments model becomes
            // the event's response.
            return ResponseHandlingEvent.createEventToReplaceFragment(ReservationInjectable.newInstance(this.getActions(), appointmentsModel), appointmentsModel);
        }
    }

    /**
     * Must be called before buildResponseHandlingEven to take the pop path.
     */
    public void setPopRequired(boolean popRequired) {
        this.popRequired = popRequired;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean travels as a single byte, 1 or 0.
        dest.writeByte((byte) (popRequired ? 1 : 0));
        dest.writeList(actions);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WorkShopsModel> CREATOR = new Parcelable.Creator<WorkShopsModel>() {
        @Override
        public WorkShopsModel createFromParcel(Parcel source) {
            return new WorkShopsModel(source);
        }

        @Override
        public WorkShopsModel[] newArray(int size) {
            return new WorkShopsModel[size];
        }
    };

}
