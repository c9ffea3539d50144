package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

/**
 * One line item of the international plan review: its title, description, amount and button map,
 * all held by ModuleListModel.
 */
public class PrepayIntlReviewPlanModuleLinkModel extends ModuleListModel {

    public PrepayIntlReviewPlanModuleLinkModel() {
    }

    protected PrepayIntlReviewPlanModuleLinkModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PrepayIntlReviewPlanModuleLinkModel> CREATOR = new Parcelable.Creator<PrepayIntlReviewPlanModuleLinkModel>() {
        @Override
        public PrepayIntlReviewPlanModuleLinkModel createFromParcel(Parcel source) {
            return new PrepayIntlReviewPlanModuleLinkModel(source);
        }

        @Override
        public PrepayIntlReviewPlanModuleLinkModel[] newArray(int size) {
            return new PrepayIntlReviewPlanModuleLinkModel[size];
        }
    };
}
