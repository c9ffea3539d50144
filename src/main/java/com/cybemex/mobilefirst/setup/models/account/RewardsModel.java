/*
 * The response for a rewards screen: an image reference, title, message, heading, an
 * ActionButtonMap and a ResponseInfo, all set through setters. When handled, it builds a
 * RewardsRegisterFragment from the model and replaces the current fragment. Parceling writes the
 * base state, four strings and the ActionButtonMap through writeValue, and the Parcel constructor
 * mirrors that order.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ActionButtonMap;
import unnamed.RewardsRegisterFragment;

public class RewardsModel extends BaseResponse {

    private ResponseInfo responseInfo;
    private String img;
    private String title;
    private String message;
    private String screenHeading;
    private ActionButtonMap rewardsInfo;
    
    public static final Parcelable.Creator<RewardsModel> CREATOR = new Parcelable.Creator<RewardsModel>() {
        @Override
        public RewardsModel createFromParcel(Parcel parcel) {
            return new RewardsModel(parcel);
        }

        @Override
        public RewardsModel[] newArray(int size) {
            return new RewardsModel[size];
        }
    };
    
    /**
     * message is passed as BaseResponse's second argument. This class's own message field stays
     * null until setMessage is called.
     */
    public RewardsModel(String pageType, String message) {
        super(pageType, message);
    }
    
    /**
     * Called by CREATOR above; it hands the parcel to BaseResponse, then reads the fields
     * declared here, all but responseInfo, in the order writeToParcel wrote them.
     */
    protected RewardsModel(Parcel parcel) {
        super(parcel);
        // readValue needs a class loader to rebuild the object that writeValue stored, and this
        // class's loader is used for that.
        ClassLoader loader = RewardsModel.class.getClassLoader();
        img = parcel.readString();
        title = parcel.readString();
        message = parcel.readString();
        screenHeading = parcel.readString();
        // The value is cast back to ActionButtonMap, the only type setRewardsInfo accepts. A null
        // written by writeValue reads back as null.
        rewardsInfo = (ActionButtonMap) parcel.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(screenHeading);
        // writeValue tags the value with its kind before writing it, so ActionButtonMap has to be
        // a type Parcel can write this way.
        dest.writeValue(rewardsInfo);
    }


    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getImg() {
        return img;
    }
    
    public void setImg(String img) {
        this.img = img;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getScreenHeading() {
        return screenHeading;
    }
    
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public ActionButtonMap getRewardsInfo() {
        return rewardsInfo;
    }

    public void setRewardsInfo(ActionButtonMap rewardsInfo) {
        this.rewardsInfo = rewardsInfo;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardsRegisterFragment.newInstance(this), this);
    }
}
