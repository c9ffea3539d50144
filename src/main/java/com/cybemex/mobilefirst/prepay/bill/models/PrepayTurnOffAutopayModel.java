/*
 * A response that carries a PrepayPageModel and an image URL and, through
 * buildResponseHandlingEven, hands itself to a new TurnOffAutopayFragment. Both extra fields start
 * null and are filled either by setters or by the Parcel constructor. That constructor reads them
 * after the BaseResponse fields, in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.TurnOffAutopayFragment;

public class PrepayTurnOffAutopayModel extends BaseResponse {

    private PrepayPageModel pageModel;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PrepayTurnOffAutopayModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected PrepayTurnOffAutopayModel(Parcel in) {
        super(in);
        // Must stay in step with writeToParcel: the page model comes first, then the image URL.
        // Reading them in any other order would misread every value after the BaseResponse fields.
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<PrepayTurnOffAutopayModel> CREATOR = new Parcelable.Creator<PrepayTurnOffAutopayModel>() {
        @Override
        public PrepayTurnOffAutopayModel createFromParcel(Parcel in) {
            return new PrepayTurnOffAutopayModel(in);
        }

        @Override
        public PrepayTurnOffAutopayModel[] newArray(int size) {
            return new PrepayTurnOffAutopayModel[size];
        }
    };

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createReplaceFragmentEventInBackStack, not the NoPop variant that
        // PrepayTaxesAndFeesModel calls. The fragment and the event both get this same response
        // object.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TurnOffAutopayFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
