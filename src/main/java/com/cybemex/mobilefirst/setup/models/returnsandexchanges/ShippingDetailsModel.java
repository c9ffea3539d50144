package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ShippingDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Response wrapper for the shipping details screen; the only state of its own is the page model,
 * which is the one thing compared for equality.
 */
public class ShippingDetailsModel extends BaseResponse implements Parcelable {

    private ShippingDetailsPageModel page;

    public ShippingDetailsModel(String pageType, String title, String message) {
        super(pageType, title, message);
    }

    /**
     * @return the page
     */
    public ShippingDetailsPageModel getPage() {
        return page;
    }

    /**
     * @param page
     *            the page to set
     */
    public void setPage(ShippingDetailsPageModel page) {
        this.page = page;
    }


    /**
     * Reads in the same order writeToParcel writes: inherited fields first, then page. Both
     * methods must change together.
     */
    protected ShippingDetailsModel(Parcel in) {
        super(in);
        page = in.readParcelable(ShippingDetailsPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    public static final Parcelable.Creator<ShippingDetailsModel> CREATOR = new Parcelable.Creator<ShippingDetailsModel>() {

        @Override
        public ShippingDetailsModel createFromParcel(Parcel in) {
            return new ShippingDetailsModel(in);
        }

        @Override
        public ShippingDetailsModel[] newArray(int size) {
            return new ShippingDetailsModel[size];

        }

    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this whole model, not just the page.
        ShippingDetailsFragment nextFragment = ShippingDetailsFragment.newInstance(this);

        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(nextFragment, this);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


    @Override
    public int hashCode() {
        // Hashes page only, matching equals, so inherited fields never change the hash.
        return new HashCodeBuilder().append(page).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShippingDetailsModel)) {
            return false;
        }
        final ShippingDetailsModel rhs = (ShippingDetailsModel) obj;
        // Inherited fields are not compared; two responses with equal pages are equal.
        return new EqualsBuilder().append(page, rhs.page).isEquals();
    }
}
