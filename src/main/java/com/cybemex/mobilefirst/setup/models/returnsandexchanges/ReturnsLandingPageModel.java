/*
 * Parcelable page model holding the landing title and the list of ReturnOrderDetailsModel entries.
 * The list is written with writeTypedList and read back with createTypedArrayList using the
 * element type's CREATOR, so each entry goes through ReturnOrderDetailsModel's own parcel methods
 * and list order is kept.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Returns landing page: a title and the orders that can be returned, in response order.
 */
public class ReturnsLandingPageModel implements Parcelable {

    public static final Creator<ReturnsLandingPageModel> CREATOR = new Creator<ReturnsLandingPageModel>() {
        @Override
        public ReturnsLandingPageModel createFromParcel(Parcel in) {
            return new ReturnsLandingPageModel(in);
        }

        @Override
        public ReturnsLandingPageModel[] newArray(int size) {
            return new ReturnsLandingPageModel[size];
        }
    };

    private String title;
    private List<ReturnOrderDetailsModel> orderDetails;

    public ReturnsLandingPageModel() {
    }

    /**
     * Title first, then the list, matching writeToParcel. A null list comes back as null and an
     * empty one as an empty list.
     */
    protected ReturnsLandingPageModel(Parcel in) {
        title = in.readString();
        orderDetails = in.createTypedArrayList(ReturnOrderDetailsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeTypedList stores no class name per element and the reading side always uses
        // ReturnOrderDetailsModel.CREATOR, so a subclass element would come back as the base type
        // without its extra fields.
        dest.writeTypedList(orderDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReturnOrderDetailsModel> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<ReturnOrderDetailsModel> orderDetails) {
        this.orderDetails = orderDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ReturnsLandingPageModel))
            return false;
        ReturnsLandingPageModel that = (ReturnsLandingPageModel) obj;
        // equals and hashCode both use title and orderDetails, so changing the list contents
        // changes the hash.
        return new EqualsBuilder().append(this.title, that.title).append(this.orderDetails, that.orderDetails).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(title).append(orderDetails).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
