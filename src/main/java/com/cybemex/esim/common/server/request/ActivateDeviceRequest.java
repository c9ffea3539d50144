/*
 * Extends the base request with a list of phone pages for both JSON and Parcel transport. Its
 * parcel form is the base block, then the page list, then three more strings, and the Parcel
 * constructor reads them back in that order. The overridden accessors read and write the same
 * inherited fields as the base versions.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.PhonePage;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceRequest extends BaseRequest implements Parcelable {

    public static final Creator<ActivateDeviceRequest> CREATOR = new Creator<ActivateDeviceRequest>() {
        @Override
        public ActivateDeviceRequest createFromParcel(Parcel in) {
            return new ActivateDeviceRequest(in);
        }

        @Override
        public ActivateDeviceRequest[] newArray(int size) {
            return new ActivateDeviceRequest[size];
        }
    };

    @Expose
    @SerializedName("phonePages")
    private List<PhonePage> phonePages = new ArrayList<>();

    public ActivateDeviceRequest() {
    }

    /**
     * The base block does not carry encryptedString, so it is read here. accountRole and
     * customerTypeCode are in the base block and again here, so both copies must be consumed, and
     * the second read overwrites the first with the same value.
     */
    public ActivateDeviceRequest(Parcel in) {
        super(in);
        phonePages = in.createTypedArrayList(PhonePage.CREATOR);
        encryptedString = in.readString();
        accountRole = in.readString();
        customerTypeCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(phonePages);
        dest.writeString(encryptedString);
        dest.writeString(accountRole);
        dest.writeString(customerTypeCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getEncryptedString() {
        return encryptedString;
    }

    @Override
    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
    }

    @Override
    public String getAccountRole() {
        return accountRole;
    }

    @Override
    public void setAccountRole(String accountRole) {
        this.accountRole = accountRole;
    }

    @Override
    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    @Override
    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    /**
     * Stores the given list reference itself. If null is passed, the parcel carries a null list,
     * and it is read back as null.
     */
    public void setPhonePage(List<PhonePage> phonePages) {
        this.phonePages = phonePages;
    }

    public List<PhonePage> getPhonePage() {
        return phonePages;
    }
}
