/*
 * Page data for one international plan's detail view. It holds amount, currency code and duration
 * as strings, plus a description, a footnote, an image name and a list of per-country prices. The
 * base page type, header and presentation style are copied from a given SetupPageModel. Amount and
 * currency are kept as separate strings with no parsing or arithmetic here. The seven values are
 * written to a Parcel after the superclass fields and read back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class InternationalPlanDetailPageModel extends SetupPageModel {

    /**
     * Kept as text; any formatting with currencyCode is left to the code that displays it.
     */
    String amount;
    String currencyCode;
    String duration;
    String description;
    String footnote;
    String imageName;
    List<CountryPriceListModel> countryPrices;

    public InternationalPlanDetailPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Footnote has a setter but no getter in this class; its value still round-trips through the
     * parcel.
     */
    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public List<CountryPriceListModel> getCountryPrices() {
        return countryPrices;
    }

    public void setCountryPrices(List<CountryPriceListModel> countryPrices) {
        this.countryPrices = countryPrices;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is amount, currencyCode, duration, description, footnote, imageName, then
        // countryPrices; the Parcel constructor reads the same sequence.
        dest.writeString(this.amount);
        dest.writeString(this.currencyCode);
        dest.writeString(this.duration);
        dest.writeString(this.description);
        dest.writeString(this.footnote);
        dest.writeString(this.imageName);
        dest.writeTypedList(countryPrices);
    }

    protected InternationalPlanDetailPageModel(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.currencyCode = in.readString();
        this.duration = in.readString();
        this.description = in.readString();
        this.footnote = in.readString();
        this.imageName = in.readString();
        // CountryPriceListModel.CREATOR rebuilds each entry; a list written as null returns null.
        this.countryPrices = in.createTypedArrayList(CountryPriceListModel.CREATOR);
    }

    public static final Parcelable.Creator<InternationalPlanDetailPageModel> CREATOR = new Parcelable.Creator<InternationalPlanDetailPageModel>() {
        @Override
        public InternationalPlanDetailPageModel createFromParcel(Parcel source) {
            return new InternationalPlanDetailPageModel(source);
        }

        @Override
        public InternationalPlanDetailPageModel[] newArray(int size) {
            return new InternationalPlanDetailPageModel[size];
        }
    };
}
