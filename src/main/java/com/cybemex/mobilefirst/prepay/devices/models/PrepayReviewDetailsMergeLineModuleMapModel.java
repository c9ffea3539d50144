/*
 * Groups the texts of a merge-lines review section with a list of
 * PrepayReviewDetailsMergeLineModuleLinkModel entries. The texts are a header, a footer, two
 * lines, terms, agreement, a credit disclaimer and broadband information. Setters fill the object,
 * and it moves through Parcels with each link entry written by its own writeToParcel and rebuilt
 * through that class's CREATOR. The field declaration order is not the Parcel order, so any change
 * must follow the sequence in writeToParcel.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayReviewDetailsMergeLineModuleMapModel extends PrepayModuleModel {

    private String headerText;
    private String footerText;
    private String lineOne;
    private String lineTwo;
    private String termsText;
    private String agreementText;
    private String creditDisclaimer;
    private String broadbandInfo;
    /**
     * Starts as an empty list, so getLinks returns a list for a default-built object until
     * setLinks replaces it.
     */
    private List<PrepayReviewDetailsMergeLineModuleLinkModel> links = new ArrayList<>();
    
    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }


    public String getLineOne() {
        return lineOne;
    }

    public void setLineOne(String lineOne) {
        this.lineOne = lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public void setLineTwo(String lineTwo) {
        this.lineTwo = lineTwo;
    }

    public String getTermsText() {
        return termsText;
    }

    public void setTermsText(String termsText) {
        this.termsText = termsText;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public String getCreditDisclaimer() {
        return creditDisclaimer;
    }

    public void setCreditDisclaimer(String creditDisclaimer) {
        this.creditDisclaimer = creditDisclaimer;
    }

    public String getBroadbandInfo() {
        return broadbandInfo;
    }

    public void setBroadbandInfo(String broadbandInfo) {
        this.broadbandInfo = broadbandInfo;
    }

    public List<PrepayReviewDetailsMergeLineModuleLinkModel> getLinks() {
        return links;
    }

    /**
     * Keeps the caller's list reference as it is; passing null makes getLinks return null.
     */
    public void setLinks(List<PrepayReviewDetailsMergeLineModuleLinkModel> links) {
        this.links = links;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: superclass, then header, footer,
        // line one, line two, links, then terms, agreement, credit disclaimer and broadband texts.
        super.writeToParcel(dest, flags);
        dest.writeString(headerText);
        dest.writeString(footerText);
        dest.writeString(lineOne);
        dest.writeString(lineTwo);
        // The links list sits between lineTwo and termsText in the stream. The reader must consume
        // it at this same point, or every following string shifts.
        dest.writeList(links);
        dest.writeString(termsText);
        dest.writeString(agreementText);
        dest.writeString(creditDisclaimer);
        dest.writeString(broadbandInfo);
    }

    public PrepayReviewDetailsMergeLineModuleMapModel()
    {
    }

    /**
     * After super(in) consumes the PrepayModuleModel part, the object is rebuilt in the order
     * writeToParcel uses.
     */
    protected PrepayReviewDetailsMergeLineModuleMapModel(Parcel in) {
        super(in);
        headerText = in.readString();
        footerText = in.readString();
        lineOne = in.readString();
        lineTwo = in.readString();
        // A fresh list is assigned before reading because readList adds entries to whatever list
        // it is given.
        links = new ArrayList<>();
        // The link class's loader lets readList find
        // PrepayReviewDetailsMergeLineModuleLinkModel.CREATOR for each element.
        in.readList(links,PrepayReviewDetailsMergeLineModuleLinkModel.class.getClassLoader());
        termsText = in.readString();
        agreementText = in.readString();
        creditDisclaimer = in.readString();
        broadbandInfo = in.readString();
    }
    /**
     * footerText's accessors sit here, apart from the others, but the field is still parcelled
     * second, right after headerText.
     */
    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayReviewDetailsMergeLineModuleMapModel> CREATOR = new Parcelable.Creator<PrepayReviewDetailsMergeLineModuleMapModel>() {
        @Override
        public PrepayReviewDetailsMergeLineModuleMapModel createFromParcel(Parcel in) {
            return new PrepayReviewDetailsMergeLineModuleMapModel(in);
        }

        @Override
        public PrepayReviewDetailsMergeLineModuleMapModel[] newArray(int size) {
            return new PrepayReviewDetailsMergeLineModuleMapModel[size];
        }
    };
}
