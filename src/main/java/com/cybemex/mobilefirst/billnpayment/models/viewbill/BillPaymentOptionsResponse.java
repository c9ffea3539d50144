/*
 * A server response for a bill payment options page, with text fields, an image URL, page types
 * and an OpenPageAction on top of BaseResponse. It is parceled by writing the BaseResponse part
 * first and its own fields after. CREATOR and a private Parcel constructor rebuild it, reading in
 * that same order. When the response is handled, it yields an event that replaces the current
 * fragment with one created from this response.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.IesMembersInjector;

public class BillPaymentOptionsResponse extends BaseResponse {
    private String title;
    private String subtitle;
    private String bodyText;
    private String imgURL;
    private String parentPageType;
    private String pageType;
    private OpenPageAction pageAction;

    /**
     * Passes pageType and title to BaseResponse and also keeps pageType in this class's own field,
     * which is the copy writeToParcel writes.
     */
    public BillPaymentOptionsResponse(String pageType, String title) {
        super(pageType, title);
        this.pageType = pageType;
        this.subtitle = title;
    }

    public static final Parcelable.Creator<BillPaymentOptionsResponse> CREATOR
            = new Parcelable.Creator<BillPaymentOptionsResponse>() {

        @Override
        public BillPaymentOptionsResponse createFromParcel(Parcel in) {
            return new BillPaymentOptionsResponse(in);
        }

        @Override
        public BillPaymentOptionsResponse[] newArray(int size) {
            return new BillPaymentOptionsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fragment comes from IesMembersInjector.createFragment given this response, and the
     * response itself travels with the replace-fragment event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(IesMembersInjector.createFragment(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(bodyText);
        dest.writeString(imgURL);
        dest.writeString(parentPageType);
        dest.writeString(pageType);
        dest.writeParcelable(pageAction, flags);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    /**
     * Private, so only CREATOR rebuilds instances; super(in) must run first to consume the
     * BaseResponse fields before title, subtitle, bodyText, imgURL, parentPageType, pageType and
     * pageAction are read in writeToParcel's order.
     */
    private BillPaymentOptionsResponse(Parcel in) {
        super(in);
        title = in.readString();
        subtitle = in.readString();
        bodyText = in.readString();
        imgURL = in.readString();
        parentPageType = in.readString();
        pageType = in.readString();
        pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }
}
