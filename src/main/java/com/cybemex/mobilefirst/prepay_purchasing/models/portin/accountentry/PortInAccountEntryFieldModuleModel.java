/*
 * Carries a header string and ten form-field slots across a Parcel, each slot a nested
 * FormFieldModel. writeToParcel writes the header and then fields 1 to 10 in numeric order. The
 * protected Parcel constructor reads them back in that same order, so CREATOR can rebuild the
 * object. Any slot may be null, because writeParcelable and readParcelable carry a null marker.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.FormFieldModel;

public class PortInAccountEntryFieldModuleModel implements Parcelable {
    private String header;
    /**
     * The slots are ten separate fields rather than a list, so the count is fixed at ten. A
     * further slot would need a field, a getter, a setter and a matching write and read line.
     */
    private FormFieldModel formField1;
    private FormFieldModel formField2;
    private FormFieldModel formField3;
    private FormFieldModel formField4;
    private FormFieldModel formField5;
    private FormFieldModel formField6;
    private FormFieldModel formField7;
    private FormFieldModel formField8;
    private FormFieldModel formField9;
    private FormFieldModel formField10;

    public PortInAccountEntryFieldModuleModel() {

    }

    /**
     * Reads the header first, then each field in numeric order. Swapping two lines here without
     * the same swap in writeToParcel would put one slot's data into another. Changing the count
     * would shift every later read.
     */
    protected PortInAccountEntryFieldModuleModel(Parcel in) {
        this.header = in.readString();
        // Each read passes FormFieldModel's class loader so the nested CREATOR can be found. A
        // slot written as null reads back as null.
        this.formField1 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField2 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField3 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField4 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField5 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField6 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField7 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField8 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField9 = in.readParcelable(FormFieldModel.class.getClassLoader());
        this.formField10 = in.readParcelable(FormFieldModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header goes first, matching the first read in the Parcel constructor. A null header
        // survives the round trip as null.
        dest.writeString(this.header);
        // Every slot is written, even when empty. For example, with only formField1 and formField3
        // set, slots 2 and 4 to 10 go in as null markers, so each later slot stays at its place in
        // the parcel.
        dest.writeParcelable(this.formField1, flags);
        dest.writeParcelable(this.formField2, flags);
        dest.writeParcelable(this.formField3, flags);
        dest.writeParcelable(this.formField4, flags);
        dest.writeParcelable(this.formField5, flags);
        dest.writeParcelable(this.formField6, flags);
        dest.writeParcelable(this.formField7, flags);
        dest.writeParcelable(this.formField8, flags);
        dest.writeParcelable(this.formField9, flags);
        dest.writeParcelable(this.formField10, flags);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public FormFieldModel getFormField1() {
        return formField1;
    }

    public void setFormField1(FormFieldModel formField1) {
        this.formField1 = formField1;
    }

    public FormFieldModel getFormField2() {
        return formField2;
    }

    public void setFormField2(FormFieldModel formField2) {
        this.formField2 = formField2;
    }

    public FormFieldModel getFormField3() {
        return formField3;
    }

    public void setFormField3(FormFieldModel formField3) {
        this.formField3 = formField3;
    }

    public FormFieldModel getFormField4() {
        return formField4;
    }

    public void setFormField4(FormFieldModel formField4) {
        this.formField4 = formField4;
    }

    public FormFieldModel getFormField5() {
        return formField5;
    }

    public void setFormField5(FormFieldModel formField5) {
        this.formField5 = formField5;
    }

    public FormFieldModel getFormField6() {
        return formField6;
    }

    public void setFormField6(FormFieldModel formField6) {
        this.formField6 = formField6;
    }

    public FormFieldModel getFormField7() {
        return formField7;
    }

    public void setFormField7(FormFieldModel formField7) {
        this.formField7 = formField7;
    }

    public FormFieldModel getFormField8() {
        return formField8;
    }

    public void setFormField8(FormFieldModel formField8) {
        this.formField8 = formField8;
    }

    public FormFieldModel getFormField9() {
        return formField9;
    }

    public void setFormField9(FormFieldModel formField9) {
        this.formField9 = formField9;
    }

    public FormFieldModel getFormField10() {
        return formField10;
    }

    public void setFormField10(FormFieldModel formField10) {
        this.formField10 = formField10;
    }

    /**
     * This is the static field Android looks up when unparcelling. createFromParcel just calls the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<PortInAccountEntryFieldModuleModel> CREATOR =
            new Creator<PortInAccountEntryFieldModuleModel>() {
        @Override
        public PortInAccountEntryFieldModuleModel createFromParcel(Parcel in) {
            return new PortInAccountEntryFieldModuleModel(in);
        }

        @Override
        public PortInAccountEntryFieldModuleModel[] newArray(int size) {
            return new PortInAccountEntryFieldModuleModel[size];
        }
    };

}
