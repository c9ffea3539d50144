/*
 * Module model for one offer in the promotions list, holding the device name, capacity and color
 * labels, image, price text and label, a discount flag, a call-to-action text and a list of
 * ColorSwatchesModelPRS. It has no setters; the no-arg constructor leaves the fields declared here
 * null, and the Parcel constructor fills them after ModuleModel reads its own data.
 * PromotionsResponseModelPRS parcels a list of these using this class's CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class OfferItemModelPRS extends ModuleModel {

    private String priceText;
    private String priceLabel;
    private String deviceName;
    private String capacityLabel;
    private String imageUrl;
    private String colorLabel;
    private List<ColorSwatchesModelPRS> swatches;
    /**
     * Kept as a string rather than a boolean and returned unchanged by getDiscountFlag.
     */
    private String discountFlag;
    private String ctaText;

    public String getPriceText() {
        return priceText;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColorLabel() {
        return colorLabel;
    }

    public List<ColorSwatchesModelPRS> getSwatches() {
        return swatches;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public OfferItemModelPRS(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ModuleModel's data goes first because the Parcel constructor starts with super(in); the
        // nine fields declared here follow in a fixed order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.priceText);
        dest.writeString(this.priceLabel);
        dest.writeString(this.deviceName);
        dest.writeString(this.capacityLabel);
        dest.writeString(this.imageUrl);
        dest.writeString(this.colorLabel);
        // For a list of three swatches, this writes the count 3 and then each swatch's eleven
        // fields inline; null entries are marked and read back as null.
        dest.writeTypedList(this.swatches);
        dest.writeString(this.discountFlag);
        dest.writeString(this.ctaText);
    }

    protected OfferItemModelPRS(Parcel in) {
        super(in);
        this.priceText = in.readString();
        this.priceLabel = in.readString();
        this.deviceName = in.readString();
        this.capacityLabel = in.readString();
        this.imageUrl = in.readString();
        this.colorLabel = in.readString();
        // Uses ColorSwatchesModelPRS.CREATOR directly, because writeTypedList stores no class
        // names for the reader to resolve.
        this.swatches = in.createTypedArrayList(ColorSwatchesModelPRS.CREATOR);
        this.discountFlag = in.readString();
        this.ctaText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OfferItemModelPRS> CREATOR =
            new Parcelable.Creator<OfferItemModelPRS>() {
                @Override
                public OfferItemModelPRS createFromParcel(Parcel source) {
                    return new OfferItemModelPRS(source);
                }

                @Override
                public OfferItemModelPRS[] newArray(int size) {
                    return new OfferItemModelPRS[size];
                }
            };
}
