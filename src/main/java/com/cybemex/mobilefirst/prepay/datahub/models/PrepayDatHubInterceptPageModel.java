/*
 * Holds an intercept page response with a page model, an image URL, a heading and an image value.
 * It becomes an event that adds the confirmation fragment for this object, and it can be saved in
 * a Parcel. Setters fill the fields after construction, but only imageUrl and the page model have
 * getters here. The Parcel constructor reads in the same order writeToParcel writes: superclass
 * data, page model, then the three strings.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayDataHubConfirmationFragment;

public class PrepayDatHubInterceptPageModel extends BaseResponse {

    private String imageUrl;
    /**
     * Package-private, unlike the other fields, so classes in this package can read and set it
     * directly.
     */
    PrepayPageModel pageModel;
    private String heading;
    private String image;


    /**
     * Every field here stays null until its setter runs.
     */
    public PrepayDatHubInterceptPageModel(String pageType, String status) {
        super(pageType, status);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public PrepayPageModel getPrepayPageModel() {
        return pageModel;
    }
    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    protected PrepayDatHubInterceptPageModel(Parcel in) {
        super(in);
        // The page model's class loader lets readParcelable find its CREATOR; this read must stay
        // first because writeToParcel writes the page model before the strings.
        pageModel=in.readParcelable(PrepayPageModel.class.getClassLoader());
        imageUrl = in.readString();
        heading = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel,flags);
        dest.writeString(imageUrl);
        dest.writeString(heading);
        dest.writeString(image);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response to a new confirmation fragment wrapped in an add-fragment event.
        return ResponseHandlingEvent.createEventToAddFragment(PrepayDataHubConfirmationFragment.newInstance(this), this);
    }
    public static final Parcelable.Creator<PrepayDatHubInterceptPageModel> CREATOR = new Parcelable.Creator<PrepayDatHubInterceptPageModel>() {
        @Override
        public PrepayDatHubInterceptPageModel createFromParcel(Parcel in) {
            return new PrepayDatHubInterceptPageModel(in);
        }

        @Override
        public PrepayDatHubInterceptPageModel[] newArray(int size) {
            return new PrepayDatHubInterceptPageModel[size];
        }
    };
}
