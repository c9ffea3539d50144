/*
 * Holds a change-SIM instructions response made of a prepay page and a module map that carries the
 * instruction list, parcelled after the base response state. When handled, it shows a
 * PrepayChangeSimInstructionsFragment made from this model in place of the current fragment, kept
 * on the back stack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayChangeSimInstructionsFragment;

public class PrepayChangeSimInstructionsModel extends BaseResponse {
    PrepayPageModel page;
    PrepayChangeSimInstructionsModuleMapModel moduleMap;

    protected PrepayChangeSimInstructionsModel(Parcel in) {
        super(in);
        // The reads follow the write order in writeToParcel: page first, then moduleMap.
        // readParcelable finds each class from the name written with it, so a PrepayPageModel
        // subclass written into page comes back as that subclass.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayChangeSimInstructionsModuleMapModel.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild this response through the protected Parcel constructor; newArray
     * only allocates an empty array.
     */
    public static final Parcelable.Creator<PrepayChangeSimInstructionsModel> CREATOR = new Parcelable.Creator<PrepayChangeSimInstructionsModel>() {
        @Override
        public PrepayChangeSimInstructionsModel createFromParcel(Parcel in) {
            return new PrepayChangeSimInstructionsModel(in);
        }

        @Override
        public PrepayChangeSimInstructionsModel[] newArray(int size) {
            return new PrepayChangeSimInstructionsModel[size];
        }
    };

    /**
     * Sets only the base page type and title; page and moduleMap stay null until they are set.
     */
    public PrepayChangeSimInstructionsModel(String pageType, String title) {
        super(pageType, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null page or module map is written as a null marker and comes back null, so neither
        // has to be set before parcelling.
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayChangeSimInstructionsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayChangeSimInstructionsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangeSimInstructionsFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
