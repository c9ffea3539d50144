/*
 * Response model for the data history page. It carries a message, an amount and a list of
 * DataHistoryViewModel entries, filled by setters after construction. It is parcelled after the
 * BaseResponse state, and handling it produces an event that puts a DataHistoryFragment built from
 * this model in place of the current fragment on the back stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.DataHistoryFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DataHistoryModel extends BaseResponse {

    private String message;

    /**
     * Defaults to 0 until setAmount is called.
     */
    private float amount;

    private List<DataHistoryViewModel> details;

    public DataHistoryModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public List<DataHistoryViewModel> getDetails() {
        return details;
    }

    public void setDetails(List<DataHistoryViewModel> details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes message, details, then amount, which differs from the declaration order. The
        // Parcel constructor reads in the same sequence, and swapping any two would misread the
        // stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeTypedList(this.details);
        dest.writeFloat(this.amount);
    }

    protected DataHistoryModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.details = in.createTypedArrayList(DataHistoryViewModel.CREATOR);
        // Read last because writeToParcel writes the float after the typed list.
        this.amount = in.readFloat();
    }

    public static final Creator<DataHistoryModel> CREATOR = new Creator<DataHistoryModel>() {
        @Override
        public DataHistoryModel createFromParcel(Parcel source) {
            return new DataHistoryModel(source);
        }

        @Override
        public DataHistoryModel[] newArray(int size) {
            return new DataHistoryModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so subclasses are never equal to this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        DataHistoryModel that = (DataHistoryModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.message, that.message)
                 .append(this.amount, that.amount)
                .append(this.details, that.details)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, including the superclass hash.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
                .append(message)
                 .append(amount)
                .append(details)
                .toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this model. The event replaces the current fragment and
        // keeps it on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataHistoryFragment.newInstance(this), this);
    }
}
