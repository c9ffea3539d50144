/*
 * Checkout summary module that carries subtotal, tax, total, fees and footer text as strings on
 * top of the base module fields. Values are set through setters and moved through a Parcel in a
 * fixed order.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class CheckOutDetailsModel extends ModuleModel 
{

    private String subtotal;
    private String tax;
    private String total;
    private String fees;
    private String footer;

    /**
     * The no-argument constructor leaves all five strings null until their setters run.
     */
    public CheckOutDetailsModel() {}
	
    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }
    public void setTax(String tax) {
        this.tax = tax;
    }
    public void setTotal(String total) {
        this.total = total;
    }
    public void setFees(String fees) {
        this.fees = fees;
    }
    public void setFooter(String footer) {
        this.footer = footer;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the parent's data first, then the five strings in the order subtotal, tax, total,
        // fees, footer. The Parcel constructor must read them in that exact sequence.
        super.writeToParcel(out, flags);
        out.writeString(subtotal);
        out.writeString(tax);
        out.writeString(total);
        out.writeString(fees);
        out.writeString(footer);
    }

    /**
     * Reads back in the same five-field order; a null string written to the parcel comes back as
     * null.
     */
    protected CheckOutDetailsModel(Parcel in) {
        super(in);
        subtotal = in.readString();
        tax = in.readString();
        total = in.readString();
        fees = in.readString();
        footer = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR for unmarshalling.
     */
    public static final Parcelable.Creator<CheckOutDetailsModel> CREATOR = new Parcelable.Creator<CheckOutDetailsModel>(){
        public CheckOutDetailsModel createFromParcel(Parcel in){return new CheckOutDetailsModel(in);}
        public CheckOutDetailsModel[] newArray(int size){
            return new CheckOutDetailsModel[size];
        }
    };

}
