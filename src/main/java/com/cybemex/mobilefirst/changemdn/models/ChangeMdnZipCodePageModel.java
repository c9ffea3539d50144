/*
 * Collects the labels, texts and values of the zip code page in one model and parcels them after
 * the base page fields. The model is filled through setters after construction, and this class
 * declares no getters. The flag travels as one byte and the numbers as a string list.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The type Zip Code page model: the zip code field, the phone number field and the numbers the
 * user may pick.
 */
public class ChangeMdnZipCodePageModel extends PageModel {

    /**
     * Parceled with writeMap and read back as a HashMap.
     */
    private Map<String, Action> buttonMap;
    private String message;
    private String headerText;
    private String footerText;
    private String zipCode;
    private String zipCodeLabel;
    private String cancelText;
    private String zipCodeError;
    private String zipCodeHint;
    private String phoneNumber;
    private String confirmButtonLabel;
    /**
     * False until setMdnAvailable runs.
     */
    private boolean mdnAvailable;
    private List<String> deviceNumbers;

    public ChangeMdnZipCodePageModel(String pageType, String screenHeading, String title, String presentationStyle, String parentPageType) {
        // Passes the parent page type straight to the five-argument super constructor.
        super(pageType, screenHeading, title, presentationStyle, parentPageType);
    }

    /**
     * Order is button map, the ten strings, the flag, then the numbers. writeToParcel must match.
     */
    private ChangeMdnZipCodePageModel(Parcel in) {
        super(in);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        message = in.readString();
        headerText = in.readString();
        footerText = in.readString();
        zipCode = in.readString();
        zipCodeLabel = in.readString();
        cancelText = in.readString();
        zipCodeError = in.readString();
        zipCodeHint = in.readString();
        phoneNumber = in.readString();
        confirmButtonLabel = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only writes 1 or 0.
        mdnAvailable = in.readByte() != 0;
        // Returns null when a null list was written, and otherwise a new ArrayList of strings.
        deviceNumbers = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ChangeMdnZipCodePageModel> CREATOR = new Parcelable.Creator<ChangeMdnZipCodePageModel>() {
        @Override
        public ChangeMdnZipCodePageModel createFromParcel(Parcel in) {
            return new ChangeMdnZipCodePageModel(in);
        }

        @Override
        public ChangeMdnZipCodePageModel[] newArray(int size) {
            return new ChangeMdnZipCodePageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(buttonMap);
        dest.writeString(message);
        dest.writeString(headerText);
        dest.writeString(footerText);
        dest.writeString(zipCode);
        dest.writeString(zipCodeLabel);
        dest.writeString(cancelText);
        dest.writeString(zipCodeError);
        dest.writeString(zipCodeHint);
        dest.writeString(phoneNumber);
        dest.writeString(confirmButtonLabel);
        // Must stay between the last string and the number list, as the reader expects.
        dest.writeByte((byte) (mdnAvailable ? 1 : 0));
        // writeStringList marks a null list, and createStringArrayList reads that mark back as
        // null.
        dest.writeStringList(deviceNumbers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipCodeLabel(String zipCodeLabel) {
        this.zipCodeLabel = zipCodeLabel;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setZipCodeError(String zipCodeError) {
        this.zipCodeError = zipCodeError;
    }

    public void setZipCodeHint(String zipCodeHint) {
        this.zipCodeHint = zipCodeHint;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setConfirmButtonLabel(String confirmButtonLabel) {
        this.confirmButtonLabel = confirmButtonLabel;
    }

    public void setMdnAvailable(boolean mdnAvailable) {
        this.mdnAvailable = mdnAvailable;
    }

    public void setDeviceNumbers(List<String> deviceNumbers) {
        // Copies the list, so later changes to the caller's list do not reach this model, and null
        // stays null. Passing [a, b] and then clearing the caller's list still leaves
        // deviceNumbers as [a, b].
        this.deviceNumbers = deviceNumbers == null ? null : new ArrayList<>(deviceNumbers);
    }
}
