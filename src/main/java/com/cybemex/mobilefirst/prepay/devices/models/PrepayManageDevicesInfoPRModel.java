/*
 * Carries the text for an info module on the manage-devices screen: a header, a device name, a
 * description, an mtn and a title, all strings. It extends PrepayModuleModel and implements
 * Parcelable by appending its five strings after the parent's fields. The Parcel constructor reads
 * them back in the same sequence. The fields are package-private and setters store values as
 * given, so null is allowed everywhere and survives a round trip through writeString and
 * readString.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayManageDevicesInfoPRModel extends PrepayModuleModel
{
	String infoHeader;
	String deviceName;
    String description;
    String mtn;
    String title;
    
    /**
     * Leaves all five strings null until the setters run.
     */
    public PrepayManageDevicesInfoPRModel()
    {
    }

    public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getInfoHeader()
    {
        return infoHeader;
    }

    public void setInfoHeader(String infoHeader)
    {
        this.infoHeader = infoHeader;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }


    public String getMtn()
    {
        return mtn;
    }

    public void setMtn(String mtn)
    {
        this.mtn = mtn;
    }

    /**
     * The order here must mirror writeToParcel: the PrepayModuleModel fields, then infoHeader,
     * description, title, mtn, deviceName. This differs from the field declaration order, so
     * reorder both methods together or values land in the wrong fields.
     */
    protected PrepayManageDevicesInfoPRModel(Parcel in) {
        super(in);
        infoHeader = in.readString();
        description = in.readString();
        title = in.readString();
        mtn = in.readString();
        deviceName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first so it sits ahead of these strings, matching super(in) in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(infoHeader);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(mtn);
        dest.writeString(deviceName);
    }



    /**
     * Lets Parcel and Bundle APIs rebuild this type; createFromParcel hands off to the protected
     * Parcel constructor.
     */
    public static final Creator<PrepayManageDevicesInfoPRModel> CREATOR = new Creator<PrepayManageDevicesInfoPRModel>() {
        @Override
        public PrepayManageDevicesInfoPRModel createFromParcel(Parcel in) {
            return new PrepayManageDevicesInfoPRModel(in);
        }

        @Override
        public PrepayManageDevicesInfoPRModel[] newArray(int size) {
            return new PrepayManageDevicesInfoPRModel[size];
        }
    };
}
