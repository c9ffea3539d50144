/*
 * Extends PageModel with a title, subtitle, a list of states, a list of field modules and
 * agreement text. The parent's data is written and read first. The subclass fields follow in one
 * fixed order that writeToParcel and the Parcel constructor share, and CREATOR rebuilds the page
 * through that constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.StatePRS;

import java.util.List;

public class PortInAccountEntryPageModel extends PageModel {
    private String title;
    private String subtitle;
    private List<StatePRS> states;
    private List<PortInAccountEntryFieldModuleModel> fieldModules;
    private String agreementText;

    public PortInAccountEntryPageModel(String pageName, String pageTitle) {
        super(pageName, pageTitle);
    }

    public PortInAccountEntryPageModel(Parcel in) {
        // This must run first because the parent's data sits at the front of the parcel. Reading
        // title before it would pick up the parent's bytes.
        super(in);

        this.title = in.readString();
        this.subtitle = in.readString();
        // Both lists are read with their element type's CREATOR, matching writeTypedList on the
        // write side. A list written as null reads back as null.
        this.states = in.createTypedArrayList(StatePRS.CREATOR);
        this.fieldModules = in.createTypedArrayList(PortInAccountEntryFieldModuleModel.CREATOR);
        this.agreementText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeTypedList(this.states);
        dest.writeTypedList(this.fieldModules);
        dest.writeString(this.agreementText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getTitle12 and setTitle8 both work on the title field, so a value stored through setTitle8
     * is what getTitle12 returns.
     */
    public String getTitle12() {
        return title;
    }

    public void setTitle8(String title12) {
        this.title = title12;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<StatePRS> getStates() {
        return states;
    }

    public void setStates(List<StatePRS> states) {
        this.states = states;
    }

    public List<PortInAccountEntryFieldModuleModel> getFieldModules() {
        return fieldModules;
    }

    public void setFieldModules(List<PortInAccountEntryFieldModuleModel> fieldModules) {
        this.fieldModules = fieldModules;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public static final Creator<PortInAccountEntryPageModel> CREATOR = new Creator<PortInAccountEntryPageModel>() {
        @Override
        public PortInAccountEntryPageModel createFromParcel(Parcel in) {
            return new PortInAccountEntryPageModel(in);
        }

        @Override
        public PortInAccountEntryPageModel[] newArray(int size) {
            return new PortInAccountEntryPageModel[size];
        }
    };

}
