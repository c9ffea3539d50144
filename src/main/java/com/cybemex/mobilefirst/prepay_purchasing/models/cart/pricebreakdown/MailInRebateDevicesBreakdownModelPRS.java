/*
 * Holds a mail-in rebate breakdown for a cart: a subtotal string, a message and a list of
 * per-device detail entries, filled in through setters and addDevice and passed between Android
 * components as a Parcelable. Writing puts the parent module's fields first, then the device list,
 * the subtotal and the message. The Parcel constructor must read them back in exactly that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class MailInRebateDevicesBreakdownModelPRS extends ModuleModel {
    private String subTotalDue;
    private String message;
    private List<MailInRebateBrkdnDetailsModelPRS> devices;

    public MailInRebateDevicesBreakdownModelPRS() {
    }

    public void setSubTotalDue(String subTotalDue) {
        this.subTotalDue = subTotalDue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The list is created on the first added device, so a model that never gets a device keeps a
     * null list.
     */
    public void addDevice(MailInRebateBrkdnDetailsModelPRS device) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        devices.add(device);
    }

    public static final Parcelable.Creator<MailInRebateDevicesBreakdownModelPRS> CREATOR =
            new Parcelable.Creator<MailInRebateDevicesBreakdownModelPRS>() {
                public MailInRebateDevicesBreakdownModelPRS readDevicesBreakdown(Parcel in) {
                    return new MailInRebateDevicesBreakdownModelPRS(in);
                }

                public MailInRebateDevicesBreakdownModelPRS[] newDevicesBreakdownArray(int num) {
                    return new MailInRebateDevicesBreakdownModelPRS[num];
                }

                @Override
                public MailInRebateDevicesBreakdownModelPRS createFromParcel(Parcel source) {
                    return readDevicesBreakdown(source);
                }

                @Override
                public MailInRebateDevicesBreakdownModelPRS[] newArray(int size) {
                    return newDevicesBreakdownArray(size);
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a marker, and createTypedArrayList reads that back
        // as null, so a model with no devices keeps a null list after the round trip.
        dest.writeTypedList(devices);
        dest.writeString(subTotalDue);
        dest.writeString(message);
    }

    protected MailInRebateDevicesBreakdownModelPRS(Parcel in) {
        // Must run before the reads below because writeToParcel writes the parent's fields before
        // this class's own.
        super(in);
        devices = in.createTypedArrayList(MailInRebateBrkdnDetailsModelPRS.CREATOR);
        subTotalDue = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
