/*
 * A BaseResponse that carries one ContactAlertDetailPage. It parcels the base state and then the
 * page, and it compares and hashes only the page. When handled, it returns an event from
 * createReplaceFragmentEventInBackStack that carries a new ContactAlertsFragment built from this
 * response.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ContactAlertsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ContactAlertResponseModel extends BaseResponse {

    public static Parcelable.Creator<ContactAlertResponseModel> CREATOR = new Parcelable.Creator<ContactAlertResponseModel>() {
        public ContactAlertResponseModel createFromParcel(Parcel parcel) {
            return new ContactAlertResponseModel(parcel);
        }

        public ContactAlertResponseModel[] newArray(int i) {
            return new ContactAlertResponseModel[i];
        }
    };
    private ContactAlertDetailPage detailPage;

    public ContactAlertDetailPage getDetailPage() {
        return detailPage;
    }

    public ContactAlertResponseModel(String pageType, String screenHeading, ContactAlertDetailPage detailPage) {
        super(pageType, screenHeading);
        this.detailPage = detailPage;
    }

    protected ContactAlertResponseModel(Parcel paramParcel) {
        super(paramParcel);
        // This read must come after super(paramParcel), because writeToParcel writes the base
        // state before the page. The class loader lets readParcelable resolve the page's CREATOR.
        detailPage = paramParcel.readParcelable(ContactAlertDetailPage.class.getClassLoader());
    }

    public int describeContents() {
        return super.describeContents();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(detailPage, flags);
    }

    public boolean equals(Object obj) {
        // Only an object of the exact same runtime class can be equal, so a subclass instance
        // never equals this one. The page type and heading held by BaseResponse are not compared.
        if (obj == null)
            return false;
        if (obj.getClass() != getClass())
            return false;
        ContactAlertResponseModel responseModel = (ContactAlertResponseModel) obj;
        return new EqualsBuilder().append(detailPage, responseModel.detailPage).isEquals();
    }

    /**
     * Hashes only detailPage, the same field that equals compares, so equal objects share a hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(detailPage).toHashCode();
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ContactAlertsFragment.newInstance(this), this);
    }
}
