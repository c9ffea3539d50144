/*
 * Extends the send-fund response model with a confirm operation and routes the response to the
 * review-new-owner page. Parceling appends confirmOperation after everything the parent writes,
 * and the Parcel constructor reads it back last, so a change to either side must change both.
 * buildResponseHandlingEven hands this whole model, including the inherited page and module maps,
 * to the page helper.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.ReviewNewOwnerPageHelper;

public class PrepayReviewNewOwnerModel extends PrepaySelectTransferSendFundModel{
    private ConfirmOperation confirmOperation;

    public PrepayReviewNewOwnerModel(String pageType, String title) {
        super(pageType, title);
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * The parent's fields first, then confirmOperation; the Parcel constructor reads the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    protected PrepayReviewNewOwnerModel(Parcel in) {
        super(in);
        // Must come after super(in) so that the stream position sits past the parent's fields; a
        // null written value reads back as null.
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public static final Creator<PrepayReviewNewOwnerModel> CREATOR = new Creator<PrepayReviewNewOwnerModel>() {
        @Override
        public PrepayReviewNewOwnerModel createFromParcel(Parcel in) {
            return new PrepayReviewNewOwnerModel(in);
        }

        @Override
        public PrepayReviewNewOwnerModel[] newArray(int size) {
            return new PrepayReviewNewOwnerModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                ReviewNewOwnerPageHelper.newInstance(this), this);
    }
}
