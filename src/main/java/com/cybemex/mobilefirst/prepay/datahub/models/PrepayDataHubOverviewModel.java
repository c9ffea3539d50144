/*
 * Response model for the overview screen, holding a page model and an overview module model filled
 * through setters. When the response is handled, it hands this instance to
 * SecurityQuestionFragment.newInstance and puts the resulting fragment and the model into one
 * replace-fragment event. Across a Parcel, it writes the base fields, then pageModel, then
 * moduleModel, each through writeParcelable.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SecurityQuestionFragment;

public class PrepayDataHubOverviewModel extends BaseResponse {
    private PrepayPageModel pageModel;
    /**
     * Carries the usage figures, labels and lists that the screen draws from, and is parcelled as
     * a nested Parcelable.
     */
    private PrepayDataHubOverviewModuleModel moduleModel;

    public PrepayDataHubOverviewModel(String pageType, String title, String message) {
        super(pageType, title, message);
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayDataHubOverviewModuleModel getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(PrepayDataHubOverviewModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets a reference to this model rather than a rebuilt copy, so setters
        // called before this point decide what it shows.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SecurityQuestionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleModel, flags);
    }

    /**
     * Reads must mirror writeToParcel exactly: base fields, pageModel, then moduleModel. Swapping
     * the two readParcelable calls would give each field the other's data, or fail on the class
     * name stored in the parcel.
     */
    protected PrepayDataHubOverviewModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleModel = in.readParcelable(PrepayDataHubOverviewModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayDataHubOverviewModel> CREATOR = new Creator<PrepayDataHubOverviewModel>() {
        public PrepayDataHubOverviewModel createFromParcel(Parcel source) {
            return new PrepayDataHubOverviewModel(source);
        }

        public PrepayDataHubOverviewModel[] newArray(int size) {
            return new PrepayDataHubOverviewModel[size];
        }
    };
}
