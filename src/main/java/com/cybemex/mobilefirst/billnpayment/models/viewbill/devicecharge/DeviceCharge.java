/*
 * Describes one device line on the bill: an image name, title, subtitle, status text, device
 * number and a nested DeviceChargeDetail holding that line's sections. Only the analytics key and
 * change indicator can change after construction. DeviceChargeViewModel lists instances of this
 * class, and LineChargesViewModel carries a single one to the line detail page. The line is
 * parcelled with its detail nested inside it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceCharge implements Parcelable {
    private final String title;
    private final String imageName;
    private final String subtitle;
    private final String deviceNumber;
    private final DeviceChargeDetail detail;
    private final String statusText;
    private String analyticsKey;
    private String changeIndicator;

    /**
     * Four of the arguments are Strings in a fixed sequence, so swapped positional arguments
     * compile without error and show up only as misplaced text.
     */
    public DeviceCharge(String imageName, String title, String subtitle, String statusText, String deviceNumber, DeviceChargeDetail detail) {
        this.imageName = imageName;
        this.title = title;
        this.subtitle = subtitle;
        this.statusText = statusText;
        this.deviceNumber = deviceNumber;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public DeviceChargeDetail getDetail() {
        return detail;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    /**
     * "U" or "D" when the line's charges went up or down since the last bill, "Z" or empty when
     * unchanged.
     */
    public String getChangeDirection() {
        return changeIndicator;
    }

    public void setChangeIndicator(String changeIndicator) {
        this.changeIndicator = changeIndicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // imageName is written first and read first. The Parcel constructor at the bottom of the
        // class must mirror this whole sequence.
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(deviceNumber);
        // The detail, with all its sections and their subsections, is nested inside this line's
        // data.
        dest.writeParcelable(detail, flags);
        dest.writeString(statusText);
        dest.writeString(analyticsKey);
        dest.writeString(changeIndicator);
    }

	public static final Creator<DeviceCharge> CREATOR = new Creator<DeviceCharge>() {
		@Override
		public DeviceCharge createFromParcel(Parcel source) {
			return new DeviceCharge(source);
		}

		@Override
		public DeviceCharge[] newArray(int size) {
			return new DeviceCharge[size];
		}
	};

    /**
     * Called only through CREATOR, and its reads must match writeToParcel exactly.
     */
    private DeviceCharge(Parcel source) {
        imageName = source.readString();
        title = source.readString();
        subtitle = source.readString();
        deviceNumber = source.readString();
        detail = source.readParcelable(DeviceChargeDetail.class.getClassLoader());
        statusText = source.readString();
        analyticsKey = source.readString();
        changeIndicator = source.readString();
    }
}
