/*
 * Holds the Security Profile page's text (title, description, caption and note) and two lists of
 * OpenPageAction entries. When handled, its event pops and updates the current fragment with this
 * model instead of building a new fragment. Parceling writes the base state, the four strings and
 * both lists as typed lists, and the Parcel constructor reads them back in that order using
 * OpenPageAction.CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

/**
 * Model for security profile that takes all info needed to display the Security Profile page
 */
public class SecurityProfileModel extends BaseResponse implements Parcelable {
    /**
     * The title of the Security Profile page
     */
    private String title;
    private String description;
    private String caption;
    private String note;
    private List<OpenPageAction> itemList;
    private List<OpenPageAction> bottomItemList;

    public static final Parcelable.Creator<SecurityProfileModel> CREATOR = new Parcelable.Creator<SecurityProfileModel>() {
        @Override
        public SecurityProfileModel createFromParcel(Parcel parcel) {
            return new SecurityProfileModel(parcel);
        }

        @Override
        public SecurityProfileModel[] newArray(int size) {
            return new SecurityProfileModel[size];
        }
    };

    /**
     * Simple constructor from string parameters
     *
     * @param pageType the type of page
     */
    public SecurityProfileModel(final String pageType, final String status) {
        // status is passed as BaseResponse's second argument, and every page field starts null.
        super(pageType,status);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<OpenPageAction> getItemList() {
        return itemList;
    }

    public void setItemList(List<OpenPageAction> itemList) {
        this.itemList = itemList;
    }

    public void setBottomItemList(List<OpenPageAction> bottomItemList) {
        this.bottomItemList = bottomItemList;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // No fragment is created here; the model itself is handed to the event.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(caption);
        dest.writeString(note);
        // writeTypedList writes a length, or -1 for null, and then each element.
        // createTypedArrayList turns -1 back into null, so a null list survives the round trip.
        dest.writeTypedList(itemList);
        dest.writeTypedList(bottomItemList);
    }

    protected SecurityProfileModel(Parcel parcel) {
        super(parcel);
        title = parcel.readString();
        description = parcel.readString();
        caption = parcel.readString();
        note = parcel.readString();
        // Both lists are rebuilt through OpenPageAction.CREATOR, so each element comes back as
        // whatever that creator produces.
        itemList = parcel.createTypedArrayList(OpenPageAction.CREATOR);
        bottomItemList = parcel.createTypedArrayList(OpenPageAction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
