/*
 * Response model for a plan screen. It holds a page model, a module of detail rows, an open-URL
 * action and two break-down page models, all set through setters and moved across a Parcel. Each
 * nested object is written with writeParcelable, which stores the object's class name ahead of its
 * data, so the reader builds the right type. The Parcel constructor reads the five values in the
 * exact order they were written, with secondaryBreakDown ahead of primaryBreakDown.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayDataInternationPlanModel extends BaseResponse {
    private PrepayPageModel pageModel;
    private PrepayDataInternationPlanModuleModel planModule;
    private OpenURLAction openAction;
    /**
     * Each break-down is a full BaseResponse of its own, with its own fragment event, so it can be
     * shown as a separate screen from this one.
     */
    private PrepayDetailBreakDownPageModel primaryBreakDown;
    private PrepayDetailBreakDownPageModel secondaryBreakDown;

    /**
     * The three strings pass straight to BaseResponse; this class adds nothing to them.
     */
    public PrepayDataInternationPlanModel(String screenHeading, String loggingName, String pageName) {
        super(screenHeading, loggingName, pageName);
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }
    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public OpenURLAction getOpenAction() { return openAction; }
    public void setOpenAction(OpenURLAction openAction){ this.openAction = openAction; }

    public PrepayDataInternationPlanModuleModel getPlanModule() { return planModule; }
    public void setPlanModule(PrepayDataInternationPlanModuleModel planModule) { this.planModule = planModule; }

    public PrepayDetailBreakDownPageModel getPrimaryBreakDown() { return primaryBreakDown; }
    public void setPrimaryBreakDown(PrepayDetailBreakDownPageModel primaryBreakDown){
        this.primaryBreakDown = primaryBreakDown;
    }

    public PrepayDetailBreakDownPageModel getSecondaryBreakDown() { return secondaryBreakDown; }
    public void setSecondaryBreakDown(PrepayDetailBreakDownPageModel secondaryBreakDown){
        this.secondaryBreakDown = secondaryBreakDown;
    }
    

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must precede the nested objects, because the Parcel constructor calls
        // super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.planModule, flags);
        dest.writeParcelable(this.openAction, flags);
        // secondaryBreakDown is written before primaryBreakDown, and the constructor reads them in
        // that same order. Reordering only one side would swap the two pages.
        dest.writeParcelable(this.secondaryBreakDown, flags);
        dest.writeParcelable(this.primaryBreakDown, flags);
    }

    protected PrepayDataInternationPlanModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.planModule = in.readParcelable(PrepayDataHubDetailstModuleModel.class.getClassLoader());
        // A null field written by writeParcelable comes back as null here, so any of these five
        // may be null after unparcelling.
        this.openAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        this.secondaryBreakDown = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
        this.primaryBreakDown = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
    }

    public static final Creator<PrepayDataInternationPlanModel> CREATOR = new Creator<PrepayDataInternationPlanModel>() {
        public PrepayDataInternationPlanModel createFromParcel(Parcel source) {
            return new PrepayDataInternationPlanModel(source);
        }

        public PrepayDataInternationPlanModel[] newArray(int size) {
            return new PrepayDataInternationPlanModel[size];
        }
    };
}
