/*
 * Response model for the send-fund detail screen that carries a page map with extra text and
 * builds SendFundDetailFragment from itself when handled. writeToParcel writes the BaseResponse
 * fields and then pageMap. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that order, so the two must be edited together.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SendFundDetailFragment;

public class PrepaySelectTransferSendFundDetailModel extends BaseResponse {
    private PrepaySelectTransferSendFundPageMapModel pageMap;


    public PrepaySelectTransferSendFundDetailModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepaySelectTransferSendFundPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepaySelectTransferSendFundPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMap, flags);
    }

    protected PrepaySelectTransferSendFundDetailModel(Parcel in) {
        super(in);
        // The parent reads its fields first so that the stream is positioned at pageMap; a null
        // pageMap reads back as null.
        pageMap = in.readParcelable(PrepaySelectTransferSendFundPageMapModel.class.getClassLoader());
    }

    public static final Creator<PrepaySelectTransferSendFundDetailModel> CREATOR = new Creator<PrepaySelectTransferSendFundDetailModel>() {
        @Override
        public PrepaySelectTransferSendFundDetailModel createFromParcel(Parcel in) {
            return new PrepaySelectTransferSendFundDetailModel(in);
        }

        @Override
        public PrepaySelectTransferSendFundDetailModel[] newArray(int size) {
            return new PrepaySelectTransferSendFundDetailModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
               SendFundDetailFragment.newInstance(this), this);
    }

    /**
     * Returns 0, declaring no file descriptors in the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
