/*
 * Balance module holding an amount, colour code, caption, footer and a list of balance items,
 * extending PrepayModuleModel. writeToParcel writes the item list as a typed list. The private
 * Parcel constructor rebuilds that list with PrepayPaymentBalanceModuleListModel.CREATOR. The
 * other fields are set and read through plain accessors.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayPaymentBalanceModuleModel extends PrepayModuleModel {


    private PrepayPaymentBalanceModuleModel(Parcel in) {

        // createTypedArrayList reads the element count stored by writeTypedList, then builds each
        // element through the given CREATOR. A list written as null comes back as null.
        moduleList = in.createTypedArrayList(PrepayPaymentBalanceModuleListModel.CREATOR);

    }

    public PrepayPaymentBalanceModuleModel() {
    }

    /**
     * Starts empty, so getModuleList returns an empty list rather than null until setModuleList
     * replaces it, which accepts null.
     */
    private List<PrepayPaymentBalanceModuleListModel> moduleList = new ArrayList<>();
    private String amount;
    private String colorCode;
    private String caption;
    private String footer;

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }


    public List<PrepayPaymentBalanceModuleListModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<PrepayPaymentBalanceModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // writeTypedList writes the size, then each element's own writeToParcel output. It must
        // pair with the createTypedArrayList call in the Parcel constructor.
        out.writeTypedList(moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<PrepayPaymentBalanceModuleModel> CREATOR = new Parcelable.Creator<PrepayPaymentBalanceModuleModel>() {

        public PrepayPaymentBalanceModuleModel createFromParcel(Parcel in) {
            return new PrepayPaymentBalanceModuleModel(in);
        }

        @Override
        public PrepayPaymentBalanceModuleModel[] newArray(int size) {
            return new PrepayPaymentBalanceModuleModel[size];
        }
    };

}
