/*
 * Extends the per-device breakdown with trade-in data: credit text, image URL, device ID, ID text,
 * mtn, and its own line items and strike price. These values are appended to the base Parcel
 * layout. The getLineItems and setLineItems overrides work on the subclass's own list, while the
 * base class still writes and reads its separate list. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EstTradeInBrkdnDetailsModel extends BaseBreakdownDetailsModel {
    private String finalTradeInCreditText;
    private String imageUrl;
    private String deviceId;
    /**
     * This list is separate from the base class's private lineItems. Callers using getLineItems or
     * setLineItems on this type only ever reach this list.
     */
    private List<BreakdownLineItemModel> lineItems;

    private String idText;
    private String mtn;
    /**
     * This device-level strike price is parceled last and is unrelated to the strikePrice fields
     * of individual line items.
     */
    private String strikePrice;

    public EstTradeInBrkdnDetailsModel() {

    }

    public String getFinalTradeInCreditText() {
        return finalTradeInCreditText;
    }

    public void setFinalTradeInCreditText(String finalTradeInCreditText) {
        this.finalTradeInCreditText = finalTradeInCreditText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, including the base list, then the seven trade-in
        // values. The Parcel constructor reads them back in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(finalTradeInCreditText);
        // The subclass list sits second, between the credit text and the image URL, and the
        // constructor reads it at that same position.
        dest.writeTypedList(lineItems);
        dest.writeString(imageUrl);
        dest.writeString(deviceId);
        dest.writeString(idText);
        dest.writeString(mtn);
        dest.writeString(strikePrice);
    }

    /**
     * Data is restored only when read through this class's CREATOR.
     * BaseBreakdownDetailsModel.CREATOR stops after the base fields and leaves the trade-in values
     * unread.
     */
    protected EstTradeInBrkdnDetailsModel(Parcel in) {
        super(in);
        this.finalTradeInCreditText = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
        this.imageUrl = in.readString();
        this.deviceId = in.readString();
        this.idText = in.readString();
        this.mtn = in.readString();
        this.strikePrice = in.readString();
    }

    public static final Parcelable.Creator<EstTradeInBrkdnDetailsModel> CREATOR = new Parcelable.Creator<EstTradeInBrkdnDetailsModel>() {
        @Override
        public EstTradeInBrkdnDetailsModel createFromParcel(Parcel source) {
            return new EstTradeInBrkdnDetailsModel(source);
        }

        @Override
        public EstTradeInBrkdnDetailsModel[] newArray(int size) {
            return new EstTradeInBrkdnDetailsModel[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Overriding the base accessor means the base list, once restored from a Parcel, is used only
     * by BaseBreakdownDetailsModel's own writeToParcel.
     */
    @Override
    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    @Override
    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    public String getIdText() {
        return idText;
    }

    public void setIdText(String idText) {
        this.idText = idText;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
