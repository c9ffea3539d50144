/*
 * Response whose payload is a ChangeMdnSendAuthCodePageModel. It is parcelled as the base fields
 * followed by the page, and it builds an event that shows ChangeMdnSendAuthCodeFragment. The
 * page-type constructor leaves page null until setPage is called, while the Parcel constructor,
 * used through CREATOR, fills it from the parcel.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeMdnSendAuthCodeFragment;

public class ChangeMdnSendAuthCodeBaseResponseModel extends BaseResponse {

    private ChangeMdnSendAuthCodePageModel page;

    public ChangeMdnSendAuthCodeBaseResponseModel(String pageType, String eventParam) {
        super(pageType, eventParam);
    }

    protected ChangeMdnSendAuthCodeBaseResponseModel(Parcel in) {
        super(in);
        // Follows super(in) to keep the order that writeToParcel uses, base fields before the
        // page.
        page = in.readParcelable(ChangeMdnSendAuthCodePageModel.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a parcel. Its helper
     * methods only call the Parcel constructor or allocate the array.
     */
    public static final Parcelable.Creator<ChangeMdnSendAuthCodeBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnSendAuthCodeBaseResponseModel>() {

        @Override
        public ChangeMdnSendAuthCodeBaseResponseModel createFromParcel(Parcel source) {
            return newResponseFromParcel(source);
        }


        @Override
        public ChangeMdnSendAuthCodeBaseResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }

        public ChangeMdnSendAuthCodeBaseResponseModel newResponseFromParcel(Parcel source) {
            return new ChangeMdnSendAuthCodeBaseResponseModel(source);
        }

        public ChangeMdnSendAuthCodeBaseResponseModel[] newResponseArray(int size) {
            return new ChangeMdnSendAuthCodeBaseResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChangeMdnSendAuthCodePageModel getPage() {
        return page;
    }

    public void setPage(ChangeMdnSendAuthCodePageModel page) {
        this.page = page;
    }

    /**
     * To build  response handling event response model.
     *
     * @return the response handling event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes the whole response to the fragment factory and wraps the result in a
        // replace-fragment event on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChangeMdnSendAuthCodeFragment.newInstance(this), this);
    }
}
