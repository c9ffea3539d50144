/*
 * Wraps the member lines link so it can sit inside the send funds response, writing and reading it
 * as a single nested parcelable. The no-argument constructor leaves the link null until
 * setMemberLinesLink is called.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map model of the send funds page, holding the member lines link.
 */

public class PrepaySendFundsModuleMapModel implements Parcelable {

    private PrepayMemberLinesLinkPRModel memberLinesLink;


    protected PrepaySendFundsModuleMapModel(Parcel in) {
        // The link model's class loader lets readParcelable find that class by the name written
        // into the Parcel; a link written as null reads back as null.
        this.memberLinesLink = in.readParcelable(PrepayMemberLinesLinkPRModel.class.getClassLoader());
    }

    public PrepaySendFundsModuleMapModel() {
    }

    public PrepayMemberLinesLinkPRModel getMemberLinesLink() {
        return memberLinesLink;
    }

    public void setMemberLinesLink(PrepayMemberLinesLinkPRModel memberLinesLink) {
        this.memberLinesLink = memberLinesLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(memberLinesLink, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepaySendFundsModuleMapModel> CREATOR = new Creator<PrepaySendFundsModuleMapModel>() {
        @Override
        public PrepaySendFundsModuleMapModel createFromParcel(Parcel in) {
            return new PrepaySendFundsModuleMapModel(in);
        }

        @Override
        public PrepaySendFundsModuleMapModel[] newArray(int size) {
            return new PrepaySendFundsModuleMapModel[size];
        }
    };
}
