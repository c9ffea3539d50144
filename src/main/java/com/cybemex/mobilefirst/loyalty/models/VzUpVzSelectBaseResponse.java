/*
 * Holds the parcelable state of a two-agreement terms page: title, subtitle, message, image URL,
 * primary and secondary agreements, legal, confirm, cancel and footer text, an accepted flag, two
 * confirm operations and an integer revision. It also exposes the header, footer and body layout
 * resource ids as constants. The protected Parcel constructor, reached through CREATOR, is the
 * only constructor, so instances are built from a Parcel.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;

import unnamed.AppResources;

public class VzUpVzSelectBaseResponse implements Parcelable {

    private String title;
    private String subtitle;
    private String msg;
    private VZSelectFullAgreementModel primaryAgreement;
    private String imgURL;
    private VZSelectFullAgreementModel secondaryAgreement;
    private String legalText;
    private boolean accepted;
    private String confirmMessage;
    private String cancelText;
    private ConfirmOperation primaryConfirm;
    private ConfirmOperation secondaryConfirm;
    private String footerText;
    //Header
    public static final int HEADER_LAYOUT_ID =
            AppResources.layout.loyalty_vzselect_agreement_new_fragment_header;
    /**
     * These ids are read from AppResources when the class initializes. They are static, so they
     * can be used without an instance.
     */
    public static final int FOOTER_LAYOUT_ID =
            AppResources.layout.loyalty_vzselect_agreement_new_fragment_footer;
    public static final int BODY_LAYOUT_ID =
            AppResources.layout.loyalty_vzselect_agreement_new_fragment_body;
    /**
     * revision is final and set only by the Parcel constructor, and it is the last value both
     * written and read.
     */
    private final int revision;

    /**
     * Reads confirmMessage before cancelText, matching writeToParcel. Keeping both methods in the
     * same order is what lets revision land in the last slot.
     */
    protected VzUpVzSelectBaseResponse(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        msg = in.readString();
        primaryAgreement = in.readParcelable(VZSelectFullAgreementModel.class.getClassLoader());
        imgURL = in.readString();
        secondaryAgreement = in.readParcelable(VZSelectFullAgreementModel.class.getClassLoader());
        // accepted is read as a byte, matching the byte that writeToParcel writes, and any
        // non-zero value means true.
        accepted = in.readByte() != 0;
        legalText = in.readString();
        confirmMessage = in.readString();
        cancelText = in.readString();
        primaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        footerText = in.readString();
        revision = in.readInt();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(msg);
        dest.writeParcelable(primaryAgreement, flags);
        dest.writeString(imgURL);
        dest.writeParcelable(secondaryAgreement, flags);
        dest.writeByte((byte) (accepted ? 1 : 0));
        dest.writeString(legalText);
        dest.writeString(confirmMessage);
        dest.writeString(cancelText);
        dest.writeParcelable(primaryConfirm, flags);
        dest.writeParcelable(secondaryConfirm, flags);
        dest.writeString(footerText);
        dest.writeInt(revision);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Creator<VzUpVzSelectBaseResponse> CREATOR =
            new Creator<VzUpVzSelectBaseResponse>() {
                @Override public VzUpVzSelectBaseResponse createFromParcel(Parcel in) {
                    return new VzUpVzSelectBaseResponse(in);
                }

                @Override public VzUpVzSelectBaseResponse[] newArray(int size) {
                    return new VzUpVzSelectBaseResponse[size];
                }
            };
}
