package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrepayGetMoreDataBundleOptionFragment;

/**
 * This class models the response of GetMoreData API.
 */
public class PrepayGetMoreDataBundleOptionModel extends BaseResponse {

    private PrepayPageModel page;
    /**
     * Starts empty, so a model built with the status constructor parcels an empty list rather than
     * null. setModuleList can still replace it with null.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();

    /**
     * Restores the model from a parcel.
     *
     * @param in
     */
    protected PrepayGetMoreDataBundleOptionModel(Parcel in) {
        // Order must match writeToParcel: base response state, then page, then the module list.
        // Changing one side without the other shifts every later field.
        super(in);
        // page may be null, because readParcelable gives back the null that writeParcelable wrote.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    /**
     * Constructor.
     *
     * @param status
     * @param pageType
     * @param message
     */
    public PrepayGetMoreDataBundleOptionModel(String status, String pageType, String message) {
        super(status, pageType, message);
    }

    /**
     * This method returns the page model for Prepay GetMoreData.
     *
     * @return PrepayPageModel
     */
    public PrepayPageModel getPage() {
        return page;
    }

    /**
     * This method sets the page model for Prepay GetMoreData.
     *
     * @param page
     */
    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    /**
     * This method returns the module list.
     *
     * @return List of ModuleListModel
     */
    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    /**
     * This method sets the module list.
     *
     * @param moduleList
     */
    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayGetMoreDataBundleOptionFragment.newInstance(this), this);
    }

    public static final Parcelable.Creator<PrepayGetMoreDataBundleOptionModel> CREATOR = new Parcelable.Creator<PrepayGetMoreDataBundleOptionModel>() {
        @Override
        public PrepayGetMoreDataBundleOptionModel createFromParcel(Parcel in) {
            return new PrepayGetMoreDataBundleOptionModel(in);
        }

        @Override
        public PrepayGetMoreDataBundleOptionModel[] newArray(int size) {
            return new PrepayGetMoreDataBundleOptionModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeTypedList(moduleList);
    }
}
