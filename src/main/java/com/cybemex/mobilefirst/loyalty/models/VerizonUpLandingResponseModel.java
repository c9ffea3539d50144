/*
 * Holds a landing page response: a title and a BusinessError given at construction, and message,
 * description, primary action, video path, logo URL, opt-in flag and legal text set afterward.
 * buildResponseHandlingEven passes the model to VerizonUpLandingFragment.newInstance and wraps the
 * fragment in a replace-fragment event kept on the back stack. The model is moved by Parcel. The
 * write order in writeToParcel differs from the declaration order, so the Parcel constructor
 * follows the write order, not the field list.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.VerizonUpLandingFragment;

public class VerizonUpLandingResponseModel extends BaseResponse {

    private String title;
    private String msg;
    private String description;
    private Action primaryAction;
    private String videoPath;
    private String logoUrl;
    private boolean optedIn;
    private String legalText;

    /**
     * businessError is not declared in this class; the constructor assigns the inherited field
     * after the superclass constructor has run.
     */
    public VerizonUpLandingResponseModel(String pageName,
                                         String pageType,
                                         String presentationStyle,
                                         String title,
                                         BusinessError businessError) {
        super(pageName, pageType, presentationStyle);
        this.title = title;
        this.businessError = businessError;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                VerizonUpLandingFragment.newInstance(this), this);
    }

    /**
     * The superclass writes first, so its state sits at the start of the Parcel, and super(in)
     * must read it before any field declared here.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(title);
        out.writeString(msg);
        out.writeString(description);
        out.writeString(videoPath);
        out.writeString(logoUrl);
        // optedIn goes out through ParcelableExtensor before primaryAction. The reader calls the
        // matching ParcelableExtensor.read at the same point, so the boolean and the action stay
        // in their own slots.
        ParcelableExtensor.write(out, optedIn);
        out.writeParcelable(primaryAction, flags);
        out.writeString(legalText);
    }

    /**
     * Reads in write order: title, msg, description, videoPath, logoUrl, optedIn, primaryAction,
     * legalText. Adding a field means adding it at the same position in both this constructor and
     * writeToParcel.
     */
    protected VerizonUpLandingResponseModel(Parcel in) {
        super(in);

        title = in.readString();
        msg = in.readString();
        description = in.readString();
        videoPath = in.readString();
        logoUrl = in.readString();
        optedIn = ParcelableExtensor.read(in);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        legalText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerizonUpLandingResponseModel> CREATOR =
            new Parcelable.Creator<VerizonUpLandingResponseModel>() {
                @Override
                public VerizonUpLandingResponseModel createFromParcel(Parcel source) {
                    return new VerizonUpLandingResponseModel(source);
                }

                @Override
                public VerizonUpLandingResponseModel[] newArray(int size) {
                    return new VerizonUpLandingResponseModel[size];
                }
            };

}
