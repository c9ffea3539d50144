/*
 * Carries an enrollment page response, adding two optional actions, a message, a title, a screen
 * heading and a list of selectable items to what BaseResponse holds. Only page type and title are
 * given at construction; the rest arrive through setters or the Parcel constructor. writeToParcel
 * and the Parcel constructor follow the same field order after the superclass part, and
 * buildResponseHandlingEven wraps the model in an event that replaces the shown fragment.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.VZSelectEnrollmentSource;

public class VZSelectEnrollmentModel extends BaseResponse {

    private Action secondaryAction;
    private Action tertiaryAction;
    private String message;
    private String title;
    private String screenHeading;
    private List<VZSelectArrayListItem> items;

    public VZSelectEnrollmentModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(secondaryAction, flags);
        out.writeParcelable(tertiaryAction, flags);
        out.writeString(message);
        out.writeString(title);
        out.writeString(screenHeading);
        // writeList stores each element together with its class name, which is why the reader
        // below must supply a class loader that can resolve VZSelectArrayListItem.
        out.writeList(items);
    }

    protected VZSelectEnrollmentModel(Parcel in) {
        super(in);
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        message = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        // readArrayList returns an untyped ArrayList that is assigned to the typed list field; a
        // null list written above comes back as null.
        items = in.readArrayList(VZSelectArrayListItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<VZSelectEnrollmentModel> CREATOR = new Parcelable.Creator<VZSelectEnrollmentModel>() {
        @Override
        public VZSelectEnrollmentModel createFromParcel(Parcel in) {
            return new VZSelectEnrollmentModel(in);
        }

        @Override
        public VZSelectEnrollmentModel[] newArray(int size) {
            return new VZSelectEnrollmentModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The model hands itself to VZSelectEnrollmentSource.create and also attaches itself to
        // the event as the response.
        return ResponseHandlingEvent.createEventToReplaceFragment(VZSelectEnrollmentSource.create(this), this);
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<VZSelectArrayListItem> getItems() {
        return items;
    }

    public void setItems(List<VZSelectArrayListItem> items) {
        this.items = items;
    }
}
