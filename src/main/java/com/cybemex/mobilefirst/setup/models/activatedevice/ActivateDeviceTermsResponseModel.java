/*
 * Response model for the terms or important-info page. It carries the terms text and its own
 * PageModel, parcels both after the base model's state, and decides how the screen reacts when it
 * arrives. For the two important-info page types it pops back and updates the current fragment.
 * For any other type it pushes an ImportantInfoFragment built from this response onto the back
 * stack without popping.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.ArrayList;

import unnamed.ImportantInfoFragment;

/**
 * This class handles Terms response from server
 */
public class ActivateDeviceTermsResponseModel extends ActivateDevicePlanDetailsBaseModel {

    String termsText;
    PageModel pageModel;

    /**
     * Returns the locally held pageModel through getPlanPageModel, so base-class code sees the
     * page set with setPlanPageModel.
     */
    @Override
    public PageModel getPageModel() {
        return getPlanPageModel();
    }

    /**
     * Constructor for ActivateDeviceTermsResponseModel
     */
    public ActivateDeviceTermsResponseModel(String pageType, String pageTitle, ArrayList<ActionMapModel> actionMapList) {
        super(pageType, pageTitle, actionMapList);
    }

    /**
     * Returns terms text
     */
    public String getTermsText() {
        return termsText;
    }

    /**
     * Sets termsText
     */
    public void setTermsText(String termsText) {
        this.termsText = termsText;
    }


    public PageModel getPlanPageModel() {
        return this.pageModel;
    }

    public void setPlanPageModel(PageModel pageModel) {
        this.pageModel = pageModel;

    }

    public static final Creator<ActivateDeviceTermsResponseModel> CREATOR = new Creator<ActivateDeviceTermsResponseModel>() {
        @Override
        public ActivateDeviceTermsResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceTermsResponseModel(source);
        }

        @Override
        public ActivateDeviceTermsResponseModel[] newArray(int size) {
            return new ActivateDeviceTermsResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.termsText);
        // Written after termsText. The constructor reads it back in that order, using PageModel's
        // class loader to find the class.
        dest.writeParcelable(this.pageModel, flags);
    }

    protected ActivateDeviceTermsResponseModel(Parcel in) {
        super(in);
        this.termsText = in.readString();
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getPageType() must be non-null, since equals is called on it. The comparisons are exact and
     * case-sensitive: "byodImportantPlanInfo" pops and updates, while any other value, even one
     * differing only in case, opens a new fragment.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        //if the PageType is imporatntPlanInfo then we don't need to load new page, just pop
        if (getPageType().equals("byodImportantPlanInfo")
                || getPageType().equals("byodImportantServiceInfo")) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ImportantInfoFragment.newInstance(this), this);
        }
    }
}
