/*
 * Models an add-on screen with a page type, image URL, heading, title and a detail action. It
 * turns itself into an event that replaces the current fragment with the one AddOnEventFactory
 * builds from it. Its only constructor takes a Parcel and is protected, so within this class
 * CREATOR.createFromParcel is the public way to obtain an instance.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AddOnEventFactory;
import unnamed.PrimaryActionMapHolder;

public class AddOnModel extends BaseResponse {

    private String pageType;
    private String imageURL;
    private String screenHeading;
    private PrimaryActionMapHolder detailAction;
    private String title;
    /**
     * Android locates this field by name when unmarshalling. The typed helpers behind the raw
     * overrides return AddOnModel and AddOnModel arrays.
     */
    public static final Parcelable.Creator<AddOnModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public AddOnModel createModel(Parcel source) {
            return new AddOnModel(source);
        }

        public AddOnModel[] createModelArray(int size) {
            return new AddOnModel[size];
        }

    };
    /**
     * It is used to create an AddOnModel out of a Parcel.
     *
     * @param in
     */
    protected AddOnModel(Parcel in) {
        // Reached through CREATOR.createModel. All Parcel reading is delegated to BaseResponse.
        super(in);

    }

    /**
     * The same model is handed to AddOnEventFactory and also passed as the event's second
     * argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(AddOnEventFactory.create(this), this);
    }


    /**
     * Reads and writes the pageType field declared here instead of base-class state. setPageType
     * is the only setter this class has.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * The image URL, heading, detail action and title have getters but no setters in this class.
     */
    public String getImageURL() {
        return imageURL;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public PrimaryActionMapHolder getDetailAction() {
        return detailAction;
    }

    public String getTitle() {
        return title;
    }
}
