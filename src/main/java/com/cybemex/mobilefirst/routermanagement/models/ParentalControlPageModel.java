/*
 * Page-level data for parental controls: a section with the schedule settings, a message and a map
 * of named actions. It extends the core page model and appends the section and message after the
 * parent's parceled data. Instances come either from the three-argument constructor, with the rest
 * filled later through setters, or from a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

public class ParentalControlPageModel extends com.cybemex.mobilefirst.core.models.PageModel implements Parcelable {

    public static final Creator<ParentalControlPageModel> CREATOR = new Creator<ParentalControlPageModel>() {
        public ParentalControlPageModel readModel(Parcel parcel) {
            return new ParentalControlPageModel(parcel);
        }

        public ParentalControlPageModel[] newModelArray(int size) {
            return new ParentalControlPageModel[size];
        }

        @Override
        public ParentalControlPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ParentalControlPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    /**
     * Filled through setButtonMap.
     */
    private Map<String, Action> buttonMap;
    private String message;
    private ParentalControlSectionModel section;

    protected ParentalControlPageModel(Parcel parcel) {
        super(parcel);
        // Reads the section first, then the message, the same order writeToParcel uses after the
        // parent's data.
        this.section = (ParentalControlSectionModel) parcel.readParcelable(ParentalControlSectionModel.class.getClassLoader());
        this.message = parcel.readString();
    }

    public ParentalControlPageModel(String pageType, String pageName, String connectedDeviceListJson) {
        super(pageType, pageName, connectedDeviceListJson);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null section is written as a null marker and reads back as null.
        dest.writeParcelable(this.section, flags);
        dest.writeString(this.message);
    }

    public ParentalControlSectionModel getSection() {
        return section;
    }

    public void setSection(ParentalControlSectionModel section) {
        this.section = section;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
