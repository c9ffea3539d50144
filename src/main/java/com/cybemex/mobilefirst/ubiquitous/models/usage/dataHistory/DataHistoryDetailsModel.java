/*
 * Response model for a data history details page. It holds a message, a list of section view
 * models, a Bundle of extras and an enabled flag, all set after construction. It parcels them
 * after the BaseResponse state. Handling the response produces an event that puts a
 * DataHistoryDetailsFragment built from this model in place of the current fragment on the back
 * stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlTravelPassDetailsModel;

import java.util.List;

import unnamed.DataHistoryDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DataHistoryDetailsModel extends BaseResponse {

    private String message;

    private List<DataHistoryDetailsViewModel> details;

    private Bundle extras;

    /**
     * Parcelled, but left out of equals and hashCode, so two models that differ only in this flag
     * compare equal.
     */
    private boolean enabled;

    public DataHistoryDetailsModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataHistoryDetailsViewModel> getDetails() {
        return details;
    }

    public void setDetails(List<DataHistoryDetailsViewModel> details) {
        this.details = details;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, matching super(in) in the Parcel constructor. The
        // four fields follow in the order the constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // null and empty lists stay distinct across the parcel.
        dest.writeTypedList(this.details);
        dest.writeBundle(this.extras);
        // Stored as a byte, 1 or 0, and read back as true for any non-zero value.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected DataHistoryDetailsModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.details = in.createTypedArrayList(DataHistoryDetailsViewModel.CREATOR);
        // readBundle uses the class loader of IntlTravelPassDetailsModel to unmarshal any
        // parcelables stored in the extras.
        this.extras = in.readBundle(IntlTravelPassDetailsModel.class.getClassLoader());
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<DataHistoryDetailsModel> CREATOR = new Creator<DataHistoryDetailsModel>() {
        @Override
        public DataHistoryDetailsModel createFromParcel(Parcel source) {
            return new DataHistoryDetailsModel(source);
        }

        @Override
        public DataHistoryDetailsModel[] newArray(int size) {
            return new DataHistoryDetailsModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact runtime class match is required before the field comparison.
        if (obj == null || getClass() != obj.getClass()) return false;
        DataHistoryDetailsModel that = (DataHistoryDetailsModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.message, that.message)
                .append(this.details, that.details)
                .append(this.extras, that.extras)
                .isEquals();
    }



    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal models hash alike.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
                .append(message)
                .append(details)
                .append(extras)
                .toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this model. The event replaces the current fragment and adds it to
        // the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataHistoryDetailsFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
