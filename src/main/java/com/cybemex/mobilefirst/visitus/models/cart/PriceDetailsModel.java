package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * A single price line of the in-store cart breakdown: title, price, value, message and the promo
 * code it carries (used to remove the promo), plus the module's button map. Prices are kept as
 * strings and never parsed here.
 */
public class PriceDetailsModel extends ModuleModel {

    private String title;
    private String price;
    private String value;
    private String message;
    private String promoCodeValue;

    public static final Creator<PriceDetailsModel> CREATOR = new Creator<PriceDetailsModel>() {
        @Override
        public PriceDetailsModel createFromParcel(Parcel source) {
            return new PriceDetailsModel(source);
        }

        @Override
        public PriceDetailsModel[] newArray(int size) {
            return new PriceDetailsModel[size];
        }
    };

    public PriceDetailsModel() {
    }

    protected PriceDetailsModel(Parcel in) {
        // Read order must match writeToParcel: ModuleModel part, then the five strings.
        super(in);
        this.title = in.readString();
        this.price = in.readString();
        this.value = in.readString();
        this.message = in.readString();
        this.promoCodeValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.value);
        dest.writeString(this.message);
        dest.writeString(this.promoCodeValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPromoCodeValue() {
        return promoCodeValue;
    }

    public void setPromoCodeValue(String promoCodeValue) {
        this.promoCodeValue = promoCodeValue;
    }
}
