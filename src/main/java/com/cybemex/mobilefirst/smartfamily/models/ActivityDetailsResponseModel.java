/*
 * Server response for an activity detail screen, adding an ActivityDetailPage and a
 * ContactAlertDetailPageMap to the page type and title kept by BaseResponse. It parcels the base
 * fields first and then the two objects. It builds the navigation event that opens the screen
 * through RoamingInjector. Equality and hashing depend on the detail page alone.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.RoamingInjector;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ActivityDetailsResponseModel extends BaseResponse {

    private ContactAlertDetailPageMap contactAlertPageMap;

    /**
     * Android uses this to rebuild instances from a parcel through the private constructor.
     */
    public static Parcelable.Creator<ActivityDetailsResponseModel> CREATOR = new Parcelable.Creator<ActivityDetailsResponseModel>() {
        @Override
        public ActivityDetailsResponseModel createFromParcel(Parcel source) {
            return new ActivityDetailsResponseModel(source);
        }

        @Override
        public ActivityDetailsResponseModel[] newArray(int size) {
            return new ActivityDetailsResponseModel[size];
        }
    };
    private ActivityDetailPage detailPage;

    public ContactAlertDetailPageMap getContactAlertPageMap() {
        return contactAlertPageMap;
    }

    public ActivityDetailPage getDetailPage() {
        return detailPage;
    }


    public ActivityDetailsResponseModel(String pageType, String title, ActivityDetailPage
            detailPage, ContactAlertDetailPageMap contactAlertDetailPageMap) {
        super(pageType, title);
        this.detailPage = detailPage;
        this.contactAlertPageMap = contactAlertDetailPageMap;
    }

    /**
     * Reads the base fields, then detailPage, then contactAlertPageMap, matching writeToParcel;
     * each class loader lets the nested object's class be found.
     */
    private ActivityDetailsResponseModel(Parcel in) {
        super(in);
        detailPage = in.readParcelable(ActivityDetailPage.class.getClassLoader());
        contactAlertPageMap = in.readParcelable(ContactAlertDetailPageMap.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.detailPage, flags);
        dest.writeParcelable(this.contactAlertPageMap, flags);
    }

    @Override
    public boolean equals(Object o) {
        // Exact class comparison means a subclass instance never equals this class;
        // contactAlertPageMap and the base fields are not compared.
        if (o == null) {
            return false;
        } else if (o.getClass() != this.getClass()) {
            return false;
        } else {
            ActivityDetailsResponseModel pageModel = (ActivityDetailsResponseModel) o;
            return (new EqualsBuilder()).append(this.detailPage, pageModel.detailPage).isEquals();
        }
    }

    @Override
    public int hashCode() {
        // Hashes only detailPage, the one field equals compares, so equal objects share a hash
        // code.
        return (new HashCodeBuilder()).append(this.detailPage).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Replaces the current fragment with one built from this response and adds the change to
        // the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RoamingInjector.newInstance(this), this);
    }
}
