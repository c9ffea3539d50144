/*
 * Describes an error page: a title and message set at construction, an optional image URL and up
 * to three actions added through setters. buildResponseHandlingEven builds VerizonUpErrorFragment
 * from the model and sends it as a replace-fragment event kept in the back stack. Parceling writes
 * the superclass state, then message, image URL, title and the three actions, and the Parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.VerizonUpErrorFragment;

public class VerizonUpErrorResponseModel extends BaseResponse {

    private String msg;
    private String imgUrl;
    private String title;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;

    public VerizonUpErrorResponseModel(
            String pageName,
            String pageType,
            String presentationStyle,
            String title,
            String msg) {
        super(pageName, pageType, presentationStyle);
        this.title = title;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * imgUrl has a setter but no getter in this class, yet it is still written to and read from
     * the Parcel.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    /**
     * Returns true only when the tertiary action is non-null, so calling setTertiaryAction(null)
     * makes it false again. The primary and secondary actions have no matching check in this
     * class.
     */
    public boolean hasTertiaryAction() {
        return tertiaryAction != null;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(VerizonUpErrorFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.msg);
        dest.writeString(this.imgUrl);
        dest.writeString(this.title);
        // Each action may be null. Parcel writes a null marker in that case, so the matching
        // readParcelable returns null and the three action slots stay aligned.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
    }

    /**
     * The reads must match writeToParcel exactly: message, image URL, title, then the primary,
     * secondary and tertiary actions. Swapping two string reads would silently put the wrong text
     * in each field.
     */
    protected VerizonUpErrorResponseModel(Parcel in) {
        super(in);
        this.msg = in.readString();
        this.imgUrl = in.readString();
        this.title = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerizonUpErrorResponseModel> CREATOR = new Parcelable.Creator<VerizonUpErrorResponseModel>() {
        @Override
        public VerizonUpErrorResponseModel createFromParcel(Parcel source) {
            return new VerizonUpErrorResponseModel(source);
        }

        @Override
        public VerizonUpErrorResponseModel[] newArray(int size) {
            return new VerizonUpErrorResponseModel[size];
        }
    };
}
