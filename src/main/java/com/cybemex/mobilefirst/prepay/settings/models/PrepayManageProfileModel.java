/*
 * A BaseResponse carrying a manage-profile page: a page model of label strings and a module model
 * that wraps the profile details. getPageModel exposes the page part to BaseResponse callers.
 * buildResponseHandlingEven turns this response into an event that shows a
 * PrepayManageProfileFragment made from it. The two nested models are parcelled after the
 * BaseResponse data in a fixed order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayManageProfileFragment;

public class PrepayManageProfileModel extends BaseResponse {

    /**
     * Both are null after the (pageType, title) constructor until the setters or the Parcel
     * constructor fill them.
     */
    PrepayManageProfilePageModel profilePageModel;
    PrepayManageProfileModuleModel profileModuleModel;

    /**
     * Returns profilePageModel as is, which is null if it was never set.
     */
    @Override
    public PageModel getPageModel() {
        return getProfilePageModel();
    }

    public PrepayManageProfilePageModel getProfilePageModel() {
        return profilePageModel;
    }

    public void setProfilePageModel(PrepayManageProfilePageModel profilePageModel) {
        this.profilePageModel = profilePageModel;
    }

    public PrepayManageProfileModuleModel getProfileModuleModel() {
        return profileModuleModel;
    }

    public void setProfileModuleModel(PrepayManageProfileModuleModel profileModuleModel) {
        this.profileModuleModel = profileModuleModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is BaseResponse data, then the page model, then the module model; the
        // protected Parcel constructor reads in that same order, each nested object with its own
        // class loader.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(profilePageModel, flags);
        dest.writeParcelable(profileModuleModel, flags);
    }

    protected PrepayManageProfileModel(Parcel in) {
        super(in);
        profilePageModel = in.readParcelable(PrepayManageProfilePageModel.class.getClassLoader());
        profileModuleModel = in.readParcelable(PrepayManageProfileModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayManageProfileModel> CREATOR = new Creator<PrepayManageProfileModel>() {
        @Override
        public PrepayManageProfileModel createFromParcel(Parcel in) {
            return new PrepayManageProfileModel(in);
        }

        @Override
        public PrepayManageProfileModel[] newArray(int size) {
            return new PrepayManageProfileModel[size];
        }
    };

    public PrepayManageProfileModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Builds a new fragment from this response on each call and passes it, together with this
     * response, to createReplaceFragmentEventInBackStack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayManageProfileFragment.newInstance(this), this);
    }
}
