/*
 * Module model that holds a list of candidate phone numbers and a zip code on top of ModuleModel.
 * Both are parcelled after the parent's data.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class PhoneNumbersModuleModelPRS extends ModuleModel {

    /**
     * May be null. writeStringList then records a null list and createStringArrayList returns
     * null, while an empty list comes back as a new empty ArrayList.
     */
    private List<String> phoneNumbers;

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    private String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.phoneNumbers);
        dest.writeString(this.zipCode);
    }

    public PhoneNumbersModuleModelPRS() {
    }

    protected PhoneNumbersModuleModelPRS(Parcel in) {
        super(in);
        // The read order must match writeToParcel: parent data, then the number list, then the zip
        // code. Reordering either side would put the list bytes into the zip code.
        this.phoneNumbers = in.createStringArrayList();
        this.zipCode = in.readString();
    }

    public static final Parcelable.Creator<PhoneNumbersModuleModelPRS> CREATOR = new Parcelable.Creator<PhoneNumbersModuleModelPRS>() {
        @Override
        public PhoneNumbersModuleModelPRS createFromParcel(Parcel source) {
            return new PhoneNumbersModuleModelPRS(source);
        }

        @Override
        public PhoneNumbersModuleModelPRS[] newArray(int size) {
            return new PhoneNumbersModuleModelPRS[size];
        }
    };
}
