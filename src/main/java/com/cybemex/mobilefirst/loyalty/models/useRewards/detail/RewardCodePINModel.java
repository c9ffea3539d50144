/*
 * Code-and-PIN reward data that can be parceled and can build its display fragment. Code, image
 * URL, serial number and expiry date are fixed by the constructor. pin, pinHint, pinAction and
 * action are mutable and are filled in through setters after construction. Parceling writes and
 * reads eight values in an interleaved order that differs from the constructor's argument order.
 * RewardCodePINResponse calls createFragment here with itself, which hands flowId and the response
 * to CodePinTypeRewardFragment.newInstance.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodePINResponse;

import unnamed.CodePinTypeRewardFragment;

public class RewardCodePINModel implements Parcelable {
    private final String code;
    private final String imageUrl;
    private final String serialNumber;
    private final String expiryDate;
    /**
     * Null until setPin runs or a parcel is read; the same holds for pinAction, action and
     * pinHint.
     */
    private String pin;
    private Action pinAction, action;
    private String pinHint;

    public RewardCodePINModel(String code, String imageUrl, String serialNumber, String expiryDate) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.serialNumber = serialNumber;
        this.expiryDate = expiryDate;
    }

    /**
     * The order is code, pin, serialNumber, pinAction, imageUrl, pinHint, expiryDate, action,
     * exactly as writeToParcel writes them. The final fields are assigned here in that order
     * rather than in the constructor's order. Moving one string read shifts every later string
     * into the wrong field.
     */
    protected RewardCodePINModel(Parcel in) {
        code = in.readString();
        pin = in.readString();
        serialNumber = in.readString();
        // A null Action survives the round trip as null. A model parceled before setPinAction or
        // setAction were called reads back with those fields still null.
        pinAction = in.readParcelable(Action.class.getClassLoader());
        imageUrl = in.readString();
        pinHint = in.readString();
        expiryDate = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Action getPinAction() {
        return pinAction;
    }

    public void setPinAction(Action pinAction) {
        this.pinAction = pinAction;
    }

    public String getPinHint() {
        return pinHint;
    }

    public void setPinHint(String pinHint) {
        this.pinHint = pinHint;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(pin);
        dest.writeString(serialNumber);
        dest.writeParcelable(pinAction, flags);
        dest.writeString(imageUrl);
        dest.writeString(pinHint);
        dest.writeString(expiryDate);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardCodePINModel> CREATOR = new Creator<RewardCodePINModel>() {
        @Override
        public RewardCodePINModel createFromParcel(Parcel in) {
            return new RewardCodePINModel(in);
        }

        @Override
        public RewardCodePINModel[] newArray(int size) {
            return new RewardCodePINModel[size];
        }
    };

    /**
     * The fragment receives the response, which owns this model, rather than the model itself.
     */
    public BaseFragment createFragment(String flowId, RewardCodePINResponse response) {
        return CodePinTypeRewardFragment.newInstance(flowId, response);
    }

}
