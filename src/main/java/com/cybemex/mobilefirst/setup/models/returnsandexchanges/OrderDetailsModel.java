/*
 * Wraps one OrderDetailPageModel in a base response so the order page can cross a Parcel and be
 * shown through a fragment event. writeToParcel appends the page after the base fields. The Parcel
 * constructor reads the base fields via super(in) before the page, keeping both in the same order.
 * Equality and hashing consider the page only.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.OrderDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class OrderDetailsModel extends BaseResponse {

    /**
     * Passes its three strings unchanged to the base response. The page stays null until setPage
     * is called.
     */
    public OrderDetailsModel(String pageType, String response, String correlationId){
        super(pageType, response, correlationId);
    }

    private OrderDetailPageModel page;
	
    protected OrderDetailsModel(Parcel in) {
        super(in);
        // The page class's loader lets readParcelable find OrderDetailPageModel.CREATOR, and a
        // page written as null is read back as null.
        page = in.readParcelable(OrderDetailPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    public static final Parcelable.Creator<OrderDetailsModel> CREATOR = new Parcelable.Creator<OrderDetailsModel>() {
        @Override
        public OrderDetailsModel createFromParcel(Parcel in) {
            return new OrderDetailsModel(in);
        }

        @Override
        public OrderDetailsModel[] newArray(int size) {
            return new OrderDetailsModel[size];
        }
    };

    public OrderDetailPageModel getPage() {
        return page;
    }

    public void setPage(OrderDetailPageModel page) {
        this.page = page;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this model and passes the model to the event as well.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(OrderDetailsFragment.newInstance(this), this);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(page).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OrderDetailsModel))
            return false;
        OrderDetailsModel that = (OrderDetailsModel) obj;
        // Base response fields play no part, so two responses holding equal pages are equal.
        return new EqualsBuilder().append(this.page, that.page).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
