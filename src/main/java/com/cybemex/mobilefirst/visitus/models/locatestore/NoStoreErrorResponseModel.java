/*
 * Response wrapping a NoStoreErrorPageModel that, when handled, turns itself into an event
 * replacing the current fragment with a BaseStoreFragment built from this response. The page is
 * parcelled as a nested Parcelable after the BaseResponse data, so the whole response, page
 * included, can cross a Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.BaseStoreFragment;

public class NoStoreErrorResponseModel extends BaseResponse {

    private NoStoreErrorPageModel page;

    public NoStoreErrorResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    protected NoStoreErrorResponseModel(Parcel in) {
        super(in);
        // The NoStoreErrorPageModel class loader lets the nested page be rebuilt through its
        // CREATOR; a null page written earlier reads back as null.
        page = in.readParcelable(NoStoreErrorPageModel.class.getClassLoader());
    }

    public static final Creator<NoStoreErrorResponseModel> CREATOR = new Creator<NoStoreErrorResponseModel>() {
        @Override
        public NoStoreErrorResponseModel createFromParcel(Parcel in) {
            return new NoStoreErrorResponseModel(in);
        }

        @Override
        public NoStoreErrorResponseModel[] newArray(int size) {
            return new NoStoreErrorResponseModel[size];
        }
    };

    /**
     * @return the page
     */
    public NoStoreErrorPageModel getPage() {
        return page;
    }

    /**
     * @param page the page to set
     */
    public void setPage(NoStoreErrorPageModel page) {
        this.page = page;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same response object goes both to the new fragment and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(BaseStoreFragment.newInstance(this), this);
    }
}
