/*
 * Extends the device breakdown with trade-in data: a final trade-in credit text, its own line item
 * list, an image URL, a device id, an id text, mtn and a strike price. Its Parcel form is the
 * whole BaseBreakdownDetailsModelPRS layout followed by these seven fields. They are read back in
 * the same order after super(in).
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EstTradeInBrkdnDetailsModelPRS extends BaseBreakdownDetailsModelPRS {
    private String finalTradeInCreditText;
    /**
     * This private field is separate from the base class's lineItems; the overridden getter and
     * setter use this one, while the base writeToParcel still writes the base field.
     */
    private List<BreakdownLineItemModelPRS> lineItems;
    private String imageUrl;
    private String deviceId;
    private String idText;
    private String mtn;
    private String strikePrice;

    public EstTradeInBrkdnDetailsModelPRS() {
    }

    public String getFinalTradeInCreditText() {
        return finalTradeInCreditText;
    }

    public void setFinalTradeInCreditText(String finalTradeInCreditText) {
        this.finalTradeInCreditText = finalTradeInCreditText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.finalTradeInCreditText);
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deviceId);
        dest.writeString(this.idText);
        dest.writeString(this.mtn);
        dest.writeString(this.strikePrice);
    }

    protected EstTradeInBrkdnDetailsModelPRS(Parcel in) {
        super(in);
        this.finalTradeInCreditText = in.readString();
        // The base list has already been consumed by super(in) at its own position; this reads the
        // trade-in list that follows the finalTradeInCreditText string.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModelPRS.CREATOR);
        this.imageUrl = in.readString();
        this.deviceId = in.readString();
        this.idText = in.readString();
        this.mtn = in.readString();
        this.strikePrice = in.readString();
    }

    public static final Parcelable.Creator<EstTradeInBrkdnDetailsModelPRS> CREATOR = new Parcelable.Creator<EstTradeInBrkdnDetailsModelPRS>() {
        @Override
        public EstTradeInBrkdnDetailsModelPRS createFromParcel(Parcel source) {
            return new EstTradeInBrkdnDetailsModelPRS(source);
        }

        @Override
        public EstTradeInBrkdnDetailsModelPRS[] newArray(int size) {
            return new EstTradeInBrkdnDetailsModelPRS[size];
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
     * Callers holding this object as BaseBreakdownDetailsModelPRS get the trade-in list, not the
     * base one; after the no-arg constructor the base field is never assigned through these
     * accessors and stays null.
     */
    @Override
    public List<BreakdownLineItemModelPRS> getLineItems() {
        return lineItems;
    }

    @Override
    public void setLineItems(List<BreakdownLineItemModelPRS> lineItems) {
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
}
