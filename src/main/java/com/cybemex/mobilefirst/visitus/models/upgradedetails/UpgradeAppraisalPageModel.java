/*
 * Holds the appraisal page of the upgrade details: the PageModel fields plus one nested
 * UpgradeAppraisalDetailsModel, which is parceled after the PageModel part with writeParcelable.
 * UpgradeDetailsResponseModel carries an instance of this class as its appraisal page.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Appraisal page of the upgrade details: the page fields and the appraisal details of the
 * device to trade in.
 */
public class UpgradeAppraisalPageModel extends PageModel {

    public static final Parcelable.Creator<UpgradeAppraisalPageModel> CREATOR =
            new Parcelable.Creator<UpgradeAppraisalPageModel>() {
                public UpgradeAppraisalPageModel createFromParcel(Parcel source) {
                    return new UpgradeAppraisalPageModel(source);
                }

                public UpgradeAppraisalPageModel[] newArray(int size) {
                    return new UpgradeAppraisalPageModel[size];
                }
            };
    private UpgradeAppraisalDetailsModel appraisalDetails;

    /**
     * Leaves appraisalDetails null; it is filled through setAppraisalDetails or the parcel
     * constructor.
     */
    public UpgradeAppraisalPageModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    /**
     * readParcelable uses the UpgradeAppraisalDetailsModel class loader to find that class's
     * CREATOR from the class name writeParcelable stored; a null details object comes back null.
     */
    protected UpgradeAppraisalPageModel(Parcel in) {
        super(in);
        this.appraisalDetails = in.readParcelable(UpgradeAppraisalDetailsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appraisalDetails, flags);
    }

    public UpgradeAppraisalDetailsModel getAppraisalDetails() {
        return appraisalDetails;
    }

    public void setAppraisalDetails(UpgradeAppraisalDetailsModel appraisalDetails) {
        this.appraisalDetails = appraisalDetails;
    }
}
