/*
 * Carries the server response for the prepay email-pay screen: the status and page type passed to
 * BaseResponse, plus one PrepayEmailPayPageModel holding the screen's texts. When the response is
 * handled, buildResponseHandlingEven wraps this instance in a PrepayEmailPayFragment and asks for
 * it to replace the current fragment with a back-stack entry. The model round-trips through a
 * Parcel with the superclass state first and the page model after it.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayEmailPayFragment;

public class PrepayEmailPayModel extends BaseResponse {

    /**
     * Page content for the screen. It stays null until setEmailPayPageModel runs or a parcel
     * supplies it, and in that case getPageModel also returns null.
     */
    PrepayEmailPayPageModel pageModel;

    @Override
    public PageModel getPageModel() {
        return getEmailPayPageModel();
    }

    public PrepayEmailPayPageModel getEmailPayPageModel() {
        return pageModel;
    }

    public void setEmailPayPageModel(PrepayEmailPayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayEmailPayModel(String status, String pageType) {
        super(status, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this same instance, so page-model values set before the event
        // is handled are the ones it shows.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEmailPayFragment.newInstance(this), this);
    }


    /**
     * Parcelling part
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the BaseResponse fields, and the Parcel constructor reads in the same
        // order, so the two must change together. A null page model is written and read back as
        // null.
        dest.writeParcelable(this.pageModel, flags);
    }

    protected PrepayEmailPayModel(Parcel in) {
        super(in);
        // The class loader of PrepayEmailPayPageModel lets readParcelable find that type's CREATOR
        // when rebuilding the nested object.
        this.pageModel = in.readParcelable(PrepayEmailPayPageModel.class.getClassLoader());
    }

    public static final Creator<PrepayEmailPayModel> CREATOR = new Creator<PrepayEmailPayModel>() {
        @Override
        public PrepayEmailPayModel createFromParcel(Parcel source) {
            return new PrepayEmailPayModel(source);
        }

        @Override
        public PrepayEmailPayModel[] newArray(int size) {
            return new PrepayEmailPayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
