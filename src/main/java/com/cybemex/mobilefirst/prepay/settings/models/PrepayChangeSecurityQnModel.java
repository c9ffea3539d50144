/*
 * Response for the change-security-question screen that combines a PrepayPageModel, a page map for
 * the security guidelines and a module map for the security question. getPageModel exposes the
 * page as the base PageModel, and buildResponseHandlingEven opens PrepayChangeSecurityQnFragment
 * with this model. writeToParcel writes the base fields, page, pageMap and moduleMap, and the
 * public Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayChangeSecurityQnFragment;

/**
 * Change Security Question Model.
 *
 */
public class PrepayChangeSecurityQnModel extends BaseResponse {
    /**
     * Returns the same object as getPage, or null if no page was set or unparcelled.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    /**
     * Leaves page, pageMap and moduleMap null until their setters run.
     */
    public PrepayChangeSecurityQnModel(String message, String statusCode) {super(message, statusCode);}

    public PrepayChangeSecurityQnModel(Parcel in) {
        super(in);
        // The three reads follow the write order of writeToParcel: page, then pageMap, then
        // moduleMap. Changing the order on one side only would put data into the wrong field or
        // break the read.
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.pageMap = in.readParcelable(PrepayChangeSecurityQnPageMapModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayChangeSecurityQnModuleMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayChangeSecurityQnModel> CREATOR = new Parcelable.Creator<PrepayChangeSecurityQnModel>() {
        @Override
        public PrepayChangeSecurityQnModel createFromParcel(Parcel source) {
            return new PrepayChangeSecurityQnModel(source);
        }

        @Override
        public PrepayChangeSecurityQnModel[] newArray(int size) {
            return new PrepayChangeSecurityQnModel[size];
        }
    };

    private PrepayPageModel page;

    private PrepayChangeSecurityQnPageMapModel pageMap;

    private PrepayChangeSecurityQnModuleMapModel moduleMap;

    public PrepayPageModel getPage() {
        return page;
    }

    public PrepayChangeSecurityQnModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayChangeSecurityQnModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayChangeSecurityQnPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayChangeSecurityQnPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each call creates a new PrepayChangeSecurityQnFragment from this model and returns the
        // event built from that fragment and this response.
        final ResponseHandlingEvent responsePageLoadHandlingEvent = ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        PrepayChangeSecurityQnFragment.newInstance(this), this);
        return responsePageLoadHandlingEvent;
    }

    @Override
    public int describeContents() {
        // Defers to BaseResponse for the contents flags.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.pageMap, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }
}
