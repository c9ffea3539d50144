/*
 * Holds the trade-in requirements page: the PageModel fields plus one requirements string,
 * parceled after the PageModel part. The public constructor sets the title through setTitle after
 * the three-argument PageModel constructor runs.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Trade-in requirements page of the upgrade details: the page fields, its message and the
 * requirements text.
 */
public class RequirementsForTradeInPage extends PageModel {

    /**
     * Lets readParcelable in UpgradeDetailsResponseModel rebuild the requirements page as this
     * type with its extra string.
     */
    public static final Parcelable.Creator<RequirementsForTradeInPage> CREATOR =
            new Parcelable.Creator<RequirementsForTradeInPage>() {
                public RequirementsForTradeInPage createFromParcel(Parcel source) {
                    return new RequirementsForTradeInPage(source);
                }

                public RequirementsForTradeInPage[] newArray(int size) {
                    return new RequirementsForTradeInPage[size];
                }
            };
    private String requirementsText;

    public RequirementsForTradeInPage(String pageType, String screenHeading, String title, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
        setTitle(title);
    }

    /**
     * Only one string follows the PageModel part, so a field added here must be written and read
     * at the same place after super.
     */
    protected RequirementsForTradeInPage(Parcel in) {
        super(in);
        this.requirementsText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.requirementsText);
    }

    public String getRequirementsText() {
        return requirementsText;
    }

    public void setRequirementsText(String requirementsText) {
        this.requirementsText = requirementsText;
    }
}
