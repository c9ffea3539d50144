/*
 * Extends ModuleModel with the data of one promotional offer: original and sale prices, device
 * name, model number, image URL, promo text and a list of color swatches. Parcelling first runs
 * ModuleModel's own write or read, then these fields in a matching order. The swatch list is
 * nested as a typed list of ColorSwatchesModel.
 */
package com.cybemex.mobilefirst.visitus.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class OfferItemModel extends ModuleModel {

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPromoText() {
        return promoText;
    }

    public List<ColorSwatchesModel> getColorSwatches() {
        return colorSwatches;
    }

    private String originalPrice;
    private String salePrice;
    private String deviceName;
    private String modelNumber;
    private String imageUrl;
    private String promoText;
    /**
     * May be null. A null list is written as null by writeTypedList and comes back as null from
     * createTypedArrayList.
     */
    private List<ColorSwatchesModel> colorSwatches;

    public OfferItemModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes first because the Parcel constructor calls super(in) before reading this class's
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(originalPrice);
        dest.writeString(salePrice);
        dest.writeString(deviceName);
        dest.writeString(modelNumber);
        dest.writeString(imageUrl);
        dest.writeString(promoText);
        // writeTypedList writes each swatch through its own writeToParcel without a class name, so
        // the reader must supply ColorSwatchesModel.CREATOR.
        dest.writeTypedList(colorSwatches);
    }

    protected OfferItemModel(Parcel in) {
        super(in);
        originalPrice = in.readString();
        salePrice = in.readString();
        deviceName = in.readString();
        modelNumber = in.readString();
        imageUrl = in.readString();
        promoText = in.readString();
        // Uses the CREATOR that matches the typed write of colorSwatches. The resulting list holds
        // the same number of swatches in the same order.
        colorSwatches = in.createTypedArrayList(ColorSwatchesModel.CREATOR);
    }

    public static final Parcelable.Creator<OfferItemModel> CREATOR = new Parcelable.Creator<OfferItemModel>() {
        @Override
        public OfferItemModel createFromParcel(Parcel in) {
            return new OfferItemModel(in);
        }

        @Override
        public OfferItemModel[] newArray(int size) {
            return new OfferItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
