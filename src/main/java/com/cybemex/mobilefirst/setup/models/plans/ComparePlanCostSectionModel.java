/*
 * Groups one cost comparison section, made of a title, a header, a list of rows and a single
 * footer row, and parcels them together. Header and footer row go through writeParcelable, which
 * stores each class name and allows null. Rows use writeTypedList, which needs
 * ComparePlanCostSectionRowModel.CREATOR when they are read back.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ComparePlanCostSectionModel implements Parcelable{

    ComparePlanCostSectionHeader header;
    /**
     * Starts as an empty list so that getRows returns a list on a new instance; setRows or
     * unparcelling can replace it, and a null list that was written is read back as null.
     */
    ArrayList<ComparePlanCostSectionRowModel> rows = new ArrayList<>();
    String sectionTitle;
    ComparePlanCostSectionRowModel footerRow;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public ComparePlanCostSectionHeader getHeader() {
        return header;
    }

    public void setHeader(ComparePlanCostSectionHeader header) {
        this.header = header;
    }
    public ArrayList<ComparePlanCostSectionRowModel> getRows() {
        return rows;
    }
    public void setRows(ArrayList<ComparePlanCostSectionRowModel> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is title, header, rows, footer row, which differs from the field
        // declaration order; the Parcel constructor must follow this order, not the declaration
        // order.
        out.writeString(sectionTitle);
        out.writeParcelable(header,flags);
        out.writeTypedList(rows);
        out.writeParcelable(footerRow,flags);
    }

    public ComparePlanCostSectionModel() {
    }

    protected ComparePlanCostSectionModel(Parcel in) {
        sectionTitle = in.readString();
        // Loads the header through its own class loader, matching the class name stored by
        // writeParcelable; the result is null if no header was written.
        header = in.readParcelable(ComparePlanCostSectionHeader.class.getClassLoader());
        rows = in.createTypedArrayList(ComparePlanCostSectionRowModel.CREATOR);
        // The footer row is read as a single Parcelable, unlike the rows list above, because it
        // was written with writeParcelable.
        footerRow = in.readParcelable(ComparePlanCostSectionRowModel.class.getClassLoader());
    }

    public static final Creator<ComparePlanCostSectionModel> CREATOR = new Creator<ComparePlanCostSectionModel>() {
        @Override
        public ComparePlanCostSectionModel createFromParcel(Parcel in) {
            return new ComparePlanCostSectionModel(in);
        }

        @Override
        public ComparePlanCostSectionModel[] newArray(int size) {
            return new ComparePlanCostSectionModel[size];
        }
    };
}
