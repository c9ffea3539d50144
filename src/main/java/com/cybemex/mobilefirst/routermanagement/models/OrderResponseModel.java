/*
 * Response for the order cancel flow that carries an OrderCancelPageModel on top of the
 * BaseResponse fields. Its parcel form is the BaseResponse data followed by the cancel page, and
 * the Parcel constructor must read them in that same order. When the response is handled,
 * buildResponseHandlingEven wraps it in an OrderCancelFragment. It then requests that this
 * fragment replace the current one, with an entry added to the back stack.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.OrderCancelFragment;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class OrderResponseModel extends BaseResponse implements Parcelable
{
    /**
     * Assigned in the static block at the end of the class.
     */
    public static final Parcelable.Creator<OrderResponseModel> CREATOR;
    private OrderCancelPageModel cancelPage;
    
    public OrderResponseModel(final String pageType, final String title, final String status) {
        super(pageType, title, status);
    }

    public OrderCancelPageModel getCancelPage() {
        return this.cancelPage;
    }

    public void setCancelPage(final OrderCancelPageModel cancelPage) {
        this.cancelPage = cancelPage;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data, which matches the read order in the Parcel
        // constructor below.
        dest.writeParcelable(this.cancelPage, flags);
    }
    
    protected OrderResponseModel(final Parcel in) {
        super(in);
        this.cancelPage = (OrderCancelPageModel)in.readParcelable(OrderCancelPageModel.class.getClassLoader());
    }
    
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this response so it can read the cancel page. The event comes from
        // the back-stack variant of fragment replacement.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(OrderCancelFragment.newInstance(this), this);
    }
    
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
    
    @Override
    public int hashCode() {
        // Hashes only cancelPage, so two responses with equal cancel pages get the same hash even
        // when their BaseResponse fields differ.
        return new HashCodeBuilder().append(this.cancelPage).toHashCode();
    }
    
    static {
        CREATOR = new Parcelable.Creator<OrderResponseModel>() {
            @Override
            public OrderResponseModel createFromParcel(final Parcel in) {
                return new OrderResponseModel(in);
            }
            
            @Override
            public OrderResponseModel[] newArray(final int size) {
                return new OrderResponseModel[size];
            }
        };
    }
}
