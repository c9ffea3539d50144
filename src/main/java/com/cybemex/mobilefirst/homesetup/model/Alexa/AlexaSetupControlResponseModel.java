/*
 * Cached server response for an Alexa setup control screen, holding a page model and an Alexa
 * module map that are set after construction. It reports deep cache mode, asks to be saved in the
 * cache and builds a back-stack replace event that shows AlexaSetupControlFragment. The parcel
 * layout is the superclass fields, then the page model, then the module map, read back in the same
 * order.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;

import unnamed.AlexaSetupControlFragment;

public class AlexaSetupControlResponseModel extends BaseResponse {

    PageModel pageModel;

    private AlexaModuleMapModel moduleMap;


    public AlexaSetupControlResponseModel(String pageType, String status) {
        super(pageType, status);
    }


    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public void setModuleMap(AlexaModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    /**
     * The same model is given to AlexaSetupControlFragment.newInstance and to the event as its
     * response.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AlexaSetupControlFragment.newInstance(this), this);
    }
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads each field with its type's class loader, in write order; a module map that was written
     * as null comes back null.
     */
    protected AlexaSetupControlResponseModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(AlexaModuleMapModel.class.getClassLoader());
    }

    public static final Creator<AlexaSetupControlResponseModel> CREATOR = new Creator<AlexaSetupControlResponseModel>() {
        @Override
        public AlexaSetupControlResponseModel createFromParcel(Parcel source) {
            return new AlexaSetupControlResponseModel(source);
        }

        @Override
        public AlexaSetupControlResponseModel[] newArray(int size) {
            return new AlexaSetupControlResponseModel[size];
        }
    };
}
