/*
 * Carries the text and one display flag for a cost clarifier page, and rebuilds them from an
 * Android Parcel. The parent PageModel's fields are read and written first, then four strings and
 * the flag, so the constructor and writeToParcel must keep the same field order. The class has no
 * setters and its one constructor takes a Parcel, so a new instance gets its values through
 * CREATOR or a subclass.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.costclarifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class CostClarifierPageModel extends PageModel {

    private String eyebrowText;
    private String headline;
    private String bodyText;
    private String footerText;
    private boolean showCostBreakdown;

    /**
     * Protected so subclasses can read their own fields after these; reading out of order would
     * misalign every later field.
     */
    protected CostClarifierPageModel(Parcel in) {
        super(in);
        eyebrowText = in.readString();
        headline = in.readString();
        bodyText = in.readString();
        footerText = in.readString();
        // A nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        showCostBreakdown = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CostClarifierPageModel> CREATOR =
            new Parcelable.Creator<CostClarifierPageModel>() {
                @Override
                public CostClarifierPageModel createFromParcel(Parcel in) {
                    return new CostClarifierPageModel(in);
                }

                @Override
                public CostClarifierPageModel[] newArray(int size) {
                    return new CostClarifierPageModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(eyebrowText);
        dest.writeString(headline);
        dest.writeString(bodyText);
        dest.writeString(footerText);
        dest.writeByte((byte) (showCostBreakdown ? 1 : 0));
    }

    public String getEyebrowText() {
        return eyebrowText;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isShowCostBreakdown() {
        return showCostBreakdown;
    }
}
