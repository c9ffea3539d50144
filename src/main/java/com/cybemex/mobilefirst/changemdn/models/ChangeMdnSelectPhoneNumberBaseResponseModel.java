/*
 * Response for choosing a phone number. It holds a ChangeMdnSelectPhoneNumberPageModel and turns
 * into a navigation event whose fragment depends on the page type. The page is written after the
 * base response fields, and the Parcel constructor reads it back in that order. Objects built from
 * the page-type constructor have no page until setPage is called.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.PhoneSelectionFragment;

/**
 * The type Select Phone Number base response model.
 */
public class ChangeMdnSelectPhoneNumberBaseResponseModel extends BaseResponse {

    private ChangeMdnSelectPhoneNumberPageModel page;

    public ChangeMdnSelectPhoneNumberBaseResponseModel(String pageType, String eventParam) {
        super(pageType, eventParam);
    }

    protected ChangeMdnSelectPhoneNumberBaseResponseModel(Parcel in) {
        super(in);
        // Must follow super(in) so that the page is read from the position where writeToParcel
        // puts it.
        page = in.readParcelable(ChangeMdnSelectPhoneNumberPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnSelectPhoneNumberBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnSelectPhoneNumberBaseResponseModel>() {

        @Override
        public ChangeMdnSelectPhoneNumberBaseResponseModel createFromParcel(Parcel source) {
            return newResponseFromParcel(source);
        }


        @Override
        public ChangeMdnSelectPhoneNumberBaseResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }

        public ChangeMdnSelectPhoneNumberBaseResponseModel newResponseFromParcel(Parcel source) {
            return new ChangeMdnSelectPhoneNumberBaseResponseModel(source);
        }

        public ChangeMdnSelectPhoneNumberBaseResponseModel[] newResponseArray(int size) {
            return new ChangeMdnSelectPhoneNumberBaseResponseModel[size];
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

    /**
     * Gets page.
     *
     * @return the page
     */
    public ChangeMdnSelectPhoneNumberPageModel getPage() {
        return page;
    }

    /**
     * Sets page.
     *
     * @param page the page
     */
    public void setPage(ChangeMdnSelectPhoneNumberPageModel page) {
        this.page = page;
    }

    /**
     * To build  response handling event response model.
     *
     * @return the response handling event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Chooses the screen by page type: "changeMdnSelectFullNumber" opens
        // PhoneSelectionFragment, and any other value opens ChangeMdnSelectPhoneNumberFragment;
        // both become replace events on the back stack. page and its page type must be non-null
        // here, because both are dereferenced directly.
        return page.getPageType().equals("changeMdnSelectFullNumber") ?
                ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PhoneSelectionFragment.newInstance(this), this) :
                ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChangeMdnSelectPhoneNumberFragment.newInstance(this), this);
    }
}
