/*
 * Holds a server response with its page data and module map, and turns it into a navigation event
 * for PrepayTransferOwnershipFragment. Parcelling writes the base response first, then page, then
 * moduleMap. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayTransferOwnershipFragment;

/**
 * Model for device changed
 *
 */
public class PrepayChangeDeviceModel extends BaseResponse
{

    /**
     * Each call makes a new PrepayTransferOwnershipFragment from this model. It returns the event
     * built from that fragment and this response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        final ResponseHandlingEvent responsePageLoadHandlingEvent = ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        PrepayTransferOwnershipFragment.newInstance(this), this);
        return responsePageLoadHandlingEvent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before it reads
        // page and moduleMap. Writing them in any other order would misalign every later read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    protected PrepayChangeDeviceModel(Parcel in) {
        super(in);
        // readParcelable returns null when null was written, so a model parcelled without page or
        // moduleMap comes back with those fields null.
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayChangeDeviceModuleMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayChangeDeviceModel> CREATOR = new Parcelable.Creator<PrepayChangeDeviceModel>() {
        @Override
        public PrepayChangeDeviceModel createFromParcel(Parcel source) {
            return new PrepayChangeDeviceModel(source);
        }

        @Override
        public PrepayChangeDeviceModel[] newArray(int size) {
            return new PrepayChangeDeviceModel[size];
        }
    };

    private PrepayPageModel page;

    private PrepayChangeDeviceModuleMapModel moduleMap;

    public PrepayChangeDeviceModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayChangeDeviceModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

	public PrepayChangeDeviceModel(String message, String statusCode) {
		super(message, statusCode);

	}

    @Override
    public int describeContents() {
        return 0;
    }
}
