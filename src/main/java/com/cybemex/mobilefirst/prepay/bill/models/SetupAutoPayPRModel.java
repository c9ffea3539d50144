/*
 * Extends PrepayModuleModel with seven display strings and a list of ModuleListModel rows, and
 * parcels them after the superclass fields. writeToParcel writes the seven strings in a fixed
 * order and then the list with writeList. The Parcel constructor reads them back in that same
 * order and fills the existing list in place with readList.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class SetupAutoPayPRModel extends PrepayModuleModel {
    private String paymentMethod;
    private String description;
    private String dueDate;
    private String amount;
    private String buttonLabel;
    private String linkUrl;
    private String footnote;

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public SetupAutoPayPRModel() {
    }

    protected SetupAutoPayPRModel(Parcel in) {
        super(in);
        paymentMethod = in.readString();
        description = in.readString();
        dueDate = in.readString();
        amount = in.readString();
        buttonLabel = in.readString();
        linkUrl = in.readString();
        footnote = in.readString();
        // Works because moduleList's initializer runs right after super(in) returns and before
        // this body. readList therefore appends into an empty ArrayList rather than a null
        // reference.
        in.readList(moduleList, ModuleListModel.class.getClassLoader());
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * buttonLabel and linkUrl have setters but no getters here, so outside this package they
     * travel only through the parcel.
     */
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
    /**
     * Although declared after the constructor, it is still initialized before the constructor body
     * runs. A model built with the no-argument constructor returns an empty, non-null list until
     * setModuleList replaces it.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();


    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentMethod);
        dest.writeString(description);
        dest.writeString(dueDate);
        dest.writeString(amount);
        dest.writeString(buttonLabel);
        dest.writeString(linkUrl);
        dest.writeString(footnote);
        // writeList tags each element with its type and, for a Parcelable, its class name, unlike
        // the writeTypedList call in PrepayTaxesAndFeesDetailsModel. readList then rebuilds the
        // elements using ModuleListModel's class loader.
        dest.writeList(moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetupAutoPayPRModel> CREATOR = new Parcelable.Creator<SetupAutoPayPRModel>() {
        @Override
        public SetupAutoPayPRModel createFromParcel(Parcel in) {
            return new SetupAutoPayPRModel(in);
        }

        @Override
        public SetupAutoPayPRModel[] newArray(int size) {
            return new SetupAutoPayPRModel[size];
        }
    };
}
