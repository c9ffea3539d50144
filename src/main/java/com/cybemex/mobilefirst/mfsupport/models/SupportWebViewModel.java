/*
 * Pairs a support page model and a URL with the title, message and link held by BaseResponse. The
 * model can be written to and rebuilt from a Parcel. When handled, it shows a
 * SupportWebViewFragment built from it, through a replace event that goes onto the back stack.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SupportWebViewFragment;

public class SupportWebViewModel extends BaseResponse{

    private SupportBasePageModel pageModel;

    @Override
    public SupportBasePageModel getPageModel() {
        return pageModel;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
public void setPageModel(SupportBasePageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Only the base fields are set here; pageModel and url stay null until their setters run, and
     * url is kept apart from the linkUrl given to super.
     */
    public SupportWebViewModel(String title, String message, String linkUrl) {
        super(title,message,linkUrl);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SupportWebViewFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then pageModel, then url: the Parcel constructor reads them in this
        // same order.
        super.writeToParcel(dest,flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<SupportWebViewModel> CREATOR = new Parcelable.Creator<SupportWebViewModel>() {
        @Override public SupportWebViewModel createFromParcel(Parcel in) {
            return new SupportWebViewModel(in);
        }

        @Override public SupportWebViewModel[] newArray(int size) {
            return new SupportWebViewModel[size];
        }
    };

    protected SupportWebViewModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(SupportBasePageModel.class.getClassLoader());
        this.url = in.readString();
    }
}
