/*
 * Carries the body of a cost breakdown: a list of link entries plus amount, currency and
 * description strings, on top of the fields of PrepayModuleModel. Parceling writes the base fields
 * first through super, then this class's own fields. Any field added here must therefore be
 * written and read at the same position in both methods.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCostBreakdownModuleModel extends PrepayModuleModel {
    /**
     * Each entry is a PrepayCostBreakdownModuleLinkModel, which may itself hold a nested module
     * list.
     */
    private List<PrepayCostBreakdownModuleLinkModel> links;
    private String amount;
    private String currency;
    private String description;

    public PrepayCostBreakdownModuleModel() {
    }

    public List<PrepayCostBreakdownModuleLinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<PrepayCostBreakdownModuleLinkModel> links) {
        this.links = links;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The read order must match writeToParcel: base fields, links, amount, currency, then
     * description.
     */
    protected PrepayCostBreakdownModuleModel(Parcel in) {
        super(in);
        // A new list is created because readList adds to the list it receives. The link model's
        // class loader lets readList rebuild the parceled entries.
        links = new ArrayList<>();
        in.readList(links, PrepayCostBreakdownModuleLinkModel.class.getClassLoader());
        amount = in.readString();
        currency = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(links);
        // Amount and currency are kept as separate strings; nothing in this class parses or
        // formats the amount.
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayCostBreakdownModuleModel> CREATOR = new Parcelable.Creator<PrepayCostBreakdownModuleModel>() {
        @Override
        public PrepayCostBreakdownModuleModel createFromParcel(Parcel in) {
            return new PrepayCostBreakdownModuleModel(in);
        }

        @Override
        public PrepayCostBreakdownModuleModel[] newArray(int size) {
            return new PrepayCostBreakdownModuleModel[size];
        }
    };
}
