/*
 * Holds a server response with a page model, a module model and an enabled flag. It turns itself
 * into a navigation event that shows the data boost fragment, and it can be saved in a Parcel.
 * buildResponseHandlingEven hands this whole object to the new fragment, so any fields set through
 * the setters travel with it. The enabled flag starts true and is written and read as a boxed
 * value.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayDataBoostFragment;

public class PrepayAvailableDataBoostModel extends BaseResponse {

    private PrepayPageModel pageModel;
    private PrepayAvailableDataBoostModuleModel moduleModel;
    /**
     * As a Boolean it goes through writeValue, which can carry null as well as true or false.
     */
    private Boolean enabled = true;

    protected PrepayAvailableDataBoostModel(Parcel in) {
        super(in);
        // Read order must match writeToParcel: superclass data, pageModel, moduleModel, enabled. Each
        // class's own loader is passed so the nested Parcelables can be rebuilt.
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleModel = in.readParcelable(PrepayAvailableDataBoostModuleModel.class.getClassLoader());
        enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Both models stay null until their setters are called.
     */
    public PrepayAvailableDataBoostModel(String pageType, String status, String message) {
        super(pageType, status, message);
    }

    public PrepayPageModel getPrepayPageModel() {
        return pageModel;
    }

    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAvailableDataBoostModuleModel getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(PrepayAvailableDataBoostModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Wraps a new data boost fragment, built from this response, in a replace-in-back-stack
        // event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayDataBoostFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records each object's class name so that readParcelable can find its
        // CREATOR, and a null model is written as null.
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleModel, flags);
        dest.writeValue(enabled);
    }

    public static final Parcelable.Creator<PrepayAvailableDataBoostModel> CREATOR = new Parcelable.Creator<PrepayAvailableDataBoostModel>() {
        @Override
        public PrepayAvailableDataBoostModel createFromParcel(Parcel in) {
            return new PrepayAvailableDataBoostModel(in);
        }

        @Override
        public PrepayAvailableDataBoostModel[] newArray(int size) {
            return new PrepayAvailableDataBoostModel[size];
        }
    };
}
