/*
 * Parcelable list row with title, message, a page action, an integer item type, a line identifier
 * button and an Action. The landing responses restore their link lists through its CREATOR, so its
 * writeToParcel and Parcel constructor define how a row is laid out in a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class DeviceFgListModel implements Parcelable {
    private String title;
    private String message;
    private OpenPageAction pageAction;
    /**
     * Defaults to 0 when never set.
     */
    private int itemType;
    private MilitaryLineIdentifierButtonModel lineIdentifierButton;
    private Action action;

    /**
     * Leaves all references null and itemType at 0 for setter-based filling.
     */
    public DeviceFgListModel() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public MilitaryLineIdentifierButtonModel getLineIdentifierButton() {
        return lineIdentifierButton;
    }

    public void setLineIdentifierButton(MilitaryLineIdentifierButtonModel lineIdentifierButton) {
        this.lineIdentifierButton = lineIdentifierButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads title, message, page action, itemType, line identifier button, then action, the same
     * order writeToParcel uses.
     * Changing only one side shifts every later value.
     */
    protected DeviceFgListModel(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.itemType = in.readInt();
        // readValue returns Object, so each result is cast; the type tag written by writeValue
        // tells it how to rebuild the value, and a null written value comes back null.
        this.lineIdentifierButton = (MilitaryLineIdentifierButtonModel) in.readValue(MilitaryLineIdentifierButtonModel.class.getClassLoader());
        this.action = (Action) in.readValue(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        // The page action uses writeParcelable, while the last two fields use writeValue, which
        // adds a type tag; each must be read back with its matching call.
        dest.writeParcelable(this.pageAction, flags);
        dest.writeInt(this.itemType);
        dest.writeValue(this.lineIdentifierButton);
        dest.writeValue(this.action);
    }

    /**
     * createTypedArrayList in the landing responses calls this to rebuild each row.
     */
    public static final Creator<DeviceFgListModel> CREATOR = new Creator<DeviceFgListModel>() {
        @Override
        public DeviceFgListModel createFromParcel(Parcel source) {
            return new DeviceFgListModel(source);
        }

        @Override
        public DeviceFgListModel[] newArray(int size) {
            return new DeviceFgListModel[size];
        }
    };
}
