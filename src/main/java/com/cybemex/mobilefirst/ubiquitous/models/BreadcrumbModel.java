/*
 * Holds a breadcrumb trail of up to six labels together with a BusinessError, and moves them
 * across a Parcel. writeToParcel writes the error first and then labels one to six. The Parcel
 * constructor reads them back in that same order. The error has a setter but no getter.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

public class BreadcrumbModel implements Parcelable {
    /**
     * The error is written with writeParcelable, so it may be null, and readParcelable then
     * returns null.
     */
    private BusinessError businessError;
    private String crumbLabel1;
    private String crumbLabel2;
    private String crumbLabel3;
    private String crumbLabel4;
    private String crumbLabel5;
    private String crumbLabel6;


    /**
     * Leaves every field null until the setters fill them.
     */
    public BreadcrumbModel(){
    }
    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public String getCrumbLabel1() {
        return crumbLabel1;
    }

    public void setCrumbLabel1(String crumbLabel1) {
        this.crumbLabel1 = crumbLabel1;
    }

    public String getCrumbLabel2() {
        return crumbLabel2;
    }

    public void setCrumbLabel2(String crumbLabel2) {
        this.crumbLabel2 = crumbLabel2;
    }

    public String getCrumbLabel3() {
        return crumbLabel3;
    }

    public void setCrumbLabel3(String crumbLabel3) {
        this.crumbLabel3 = crumbLabel3;
    }

    public String getCrumbLabel4() {
        return crumbLabel4;
    }

    public void setCrumbLabel4(String crumbLabel4) {
        this.crumbLabel4 = crumbLabel4;
    }

    public String getCrumbLabel5() {
        return crumbLabel5;
    }

    public void setCrumbLabel5(String crumbLabel5) {
        this.crumbLabel5 = crumbLabel5;
    }

    public String getCrumbLabel6() {
        return crumbLabel6;
    }

    public void setCrumbLabel6(String crumbLabel6) {
        this.crumbLabel6 = crumbLabel6;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        // Reordering a line on one side only would put labels into the wrong fields or misread the
        // stream.
        dest.writeParcelable(this.businessError, flags);
        dest.writeString(crumbLabel1);
        dest.writeString(crumbLabel2);
        dest.writeString(crumbLabel3);
        dest.writeString(crumbLabel4);
        dest.writeString(crumbLabel5);
        dest.writeString(crumbLabel6);
    }

    protected BreadcrumbModel(Parcel in) {
        // The class loader of BusinessError is used to find the concrete class named in the
        // stream.
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        crumbLabel1 = in.readString();
        crumbLabel2 = in.readString();
        crumbLabel3 = in.readString();
        crumbLabel4 = in.readString();
        crumbLabel5 = in.readString();
        crumbLabel6 = in.readString();
    }

    /**
     * createFromParcel hands off to the protected constructor, so the fields come back in write
     * order.
     */
    public static final Parcelable.Creator<BreadcrumbModel> CREATOR = new Parcelable.Creator<BreadcrumbModel>() {

        @Override
        public BreadcrumbModel createFromParcel(Parcel source) {
            return new BreadcrumbModel(source);
        }

        @Override
        public BreadcrumbModel[] newArray(int size) {
            return new BreadcrumbModel[size];
        }
    };
}
