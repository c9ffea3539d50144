/*
 * Holds one appraisal condition as a single text string on top of the ModuleModel fields, parceled
 * after the ModuleModel part. UpgradeAppraisalDetailsModel keeps a list of these and rebuilds each
 * one through CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * One appraisal condition of a traded-in device: its text, with the buttons and business error
 * of ModuleModel.
 */
public class AppraisalConditionModel extends ModuleModel {

    /**
     * createTypedArrayList in UpgradeAppraisalDetailsModel calls this directly, with no class name
     * per element, so every condition in that list is rebuilt as this exact type.
     */
    public static final Parcelable.Creator<AppraisalConditionModel> CREATOR =
            new Parcelable.Creator<AppraisalConditionModel>() {
                public AppraisalConditionModel createFromParcel(Parcel source) {
                    return new AppraisalConditionModel(source);
                }

                public AppraisalConditionModel[] newArray(int size) {
                    return new AppraisalConditionModel[size];
                }
            };
    private String text;

    public AppraisalConditionModel() {
    }

    protected AppraisalConditionModel(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
