/*
 * Holds the appraisal details of the device to trade in: a list of conditions, an instruction
 * title and text, and the mtn, on top of the ModuleModel fields. The list is parceled first with
 * writeTypedList and the three strings after it, and the parcel constructor reads them back in
 * that same order.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * Appraisal details of the device to trade in: the conditions, the instructions and the mtn of
 * the line being upgraded, with the buttons and business error of ModuleModel.
 */
public class UpgradeAppraisalDetailsModel extends ModuleModel {

    public static final Parcelable.Creator<UpgradeAppraisalDetailsModel> CREATOR =
            new Parcelable.Creator<UpgradeAppraisalDetailsModel>() {
                public UpgradeAppraisalDetailsModel createFromParcel(Parcel source) {
                    return new UpgradeAppraisalDetailsModel(source);
                }

                public UpgradeAppraisalDetailsModel[] newArray(int size) {
                    return new UpgradeAppraisalDetailsModel[size];
                }
            };
    /**
     * Null and empty lists both survive parceling as they were: null is written as a null marker
     * and read back as null, and an empty list comes back empty.
     */
    private List<AppraisalConditionModel> appraisalConditions;
    private String instructionTitle;
    private String instructionText;
    /**
     * Kept as given; this class does no formatting of it.
     */
    private String mtn;

    public UpgradeAppraisalDetailsModel() {
    }

    protected UpgradeAppraisalDetailsModel(Parcel in) {
        super(in);
        // The list comes first here, unlike the sibling models that write strings before lists, so
        // this order must match writeToParcel exactly.
        this.appraisalConditions = in.createTypedArrayList(AppraisalConditionModel.CREATOR);
        this.instructionTitle = in.readString();
        this.instructionText = in.readString();
        this.mtn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.appraisalConditions);
        dest.writeString(this.instructionTitle);
        dest.writeString(this.instructionText);
        dest.writeString(this.mtn);
    }

    public List<AppraisalConditionModel> getAppraisalConditions() {
        return appraisalConditions;
    }

    public void setAppraisalConditions(List<AppraisalConditionModel> appraisalConditions) {
        this.appraisalConditions = appraisalConditions;
    }

    public String getInstructionTitle() {
        return instructionTitle;
    }

    public void setInstructionTitle(String instructionTitle) {
        this.instructionTitle = instructionTitle;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }
}
