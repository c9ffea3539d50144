/*
 * Holds five strings about a device (id, model number, display name, image address and type) and
 * moves them through an Android Parcel. writeToParcel and the private parcel constructor use one
 * fixed field order, and equals, hashCode and toString are built from the same fields.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DevicesModel implements Parcelable {
    private String deviceId;
    private String modelNumber;
    private String displayName;
    private String imageURL;
    private String deviceType;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two of these lines
     * would, for example, put the model number into deviceId. A null string written out comes back
     * as null.
     */
    private DevicesModel(Parcel in) {
        deviceId = in.readString();
        modelNumber = in.readString();
        displayName = in.readString();
        imageURL = in.readString();
        deviceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(modelNumber);
        dest.writeString(displayName);
        dest.writeString(imageURL);
        dest.writeString(deviceType);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals a DevicesModel, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DevicesModel model = (DevicesModel) o;

        // Two models are equal only when all five fields match pairwise.
        final EqualsBuilder builder = new EqualsBuilder();

        builder.append(this.deviceId, model.deviceId);
        builder.append(this.modelNumber, model.modelNumber);
        builder.append(this.displayName, model.displayName);
        builder.append(this.imageURL, model.imageURL);
        builder.append(this.deviceType, model.deviceType);

        return builder.isEquals();

    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, starting from the
        // seeds 17 and 37.
        final HashCodeBuilder builder = new HashCodeBuilder(17, 37);

        builder.append(this.deviceId);
        builder.append(this.modelNumber);
        builder.append(this.displayName);
        builder.append(this.imageURL);
        builder.append(this.deviceType);

        return builder.toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public DevicesModel() {

    }

    /**
     * The helpers readDevice and newDeviceArray do the work, and the two Creator overrides forward
     * to them.
     */
    public static final Parcelable.Creator<DevicesModel> CREATOR = new Parcelable.Creator<DevicesModel>() {

        public DevicesModel readDevice(Parcel in) {
            return new DevicesModel(in);
        }

        public DevicesModel[] newDeviceArray(int size) {
            return new DevicesModel[size];
        }

        @Override
        public DevicesModel createFromParcel(Parcel source) {
            return readDevice(source);
        }

        @Override
        public DevicesModel[] newArray(int size) {
            return newDeviceArray(size);
        }

    };

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
