package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrepayGetMoreDataFragment;

/**
 * This class models the response of GetMoreData API.
 */
public class PrepayGetMoreDataModel extends BaseResponse {

    /**
     * PrepayPageModel data object.
     */
    PrepayPageModel page;
    /**
     * ModuleListModel data object.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();
    /**
     * PrepayGetMoreDataModuleModel data object.
     */
    PrepayGetMoreDataModuleModel moduleModel;
    PrepayGetMoreDataBundleOptionModel bundleOption;

    /**
     * Restores the model from a parcel.
     *
     * @param in
     */
    protected PrepayGetMoreDataModel(Parcel in) {
        // Read order is base response, page, module list, moduleModel, bundleOption, matching
        // writeToParcel. Any field added must go at the same position in both methods.
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
        moduleModel = in.readParcelable(PrepayGetMoreDataModuleModel.class.getClassLoader());
        // bundleOption is itself a full BaseResponse, so its whole state, including its own page
        // and list, is nested inside this parcel.
        bundleOption = in.readParcelable(PrepayGetMoreDataBundleOptionModel.class.getClassLoader());
    }

    /**
     * Constructor.
     *
     * @param status
     * @param pageType
     */
    public PrepayGetMoreDataModel(String status, String pageType) {
        // moduleList starts empty. page, moduleModel and bundleOption stay null unless set or
        // restored from a parcel.
        super(status, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is given this whole model, including the nested bundle option.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayGetMoreDataFragment.newInstance(this), this);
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

    /**
     * Returns the bundle options.
     *
     * @return PrepayGetMoreDataBundleOptionModel
     */
    public PrepayGetMoreDataBundleOptionModel getBundleOption() {
        return bundleOption;
    }

    /**
     * Sets the bundle options.
     *
     * @param bundleOption the bundle option
     */
    public void setBundleOption(PrepayGetMoreDataBundleOptionModel bundleOption) {
        this.bundleOption = bundleOption;
    }

    public static final Parcelable.Creator<PrepayGetMoreDataModel> CREATOR = new Parcelable.Creator<PrepayGetMoreDataModel>() {
        @Override
        public PrepayGetMoreDataModel createFromParcel(Parcel in) {
            return new PrepayGetMoreDataModel(in);
        }

        @Override
        public PrepayGetMoreDataModel[] newArray(int size) {
            return new PrepayGetMoreDataModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeTypedList(moduleList);
        dest.writeParcelable(moduleModel, flags);
        dest.writeParcelable(bundleOption, flags);
    }
}
