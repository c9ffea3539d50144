/*
 * Server response that carries a PrepayGuide together with a heading, button text, a button URL, a
 * close label and an analytics flag, on top of what BaseResponse holds. When the response is
 * handled, buildResponseHandlingEven builds a PrepayMiniGuideFragment from this model and asks for
 * it to replace the current fragment. The guide is fixed in the constructor. The other fields are
 * filled by setters afterwards, and all of them travel through the parcel after the BaseResponse
 * part.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.PrepayMiniGuideFragment;

@SuppressWarnings("common-java:DuplicatedBlocks")
public class PrepayMiniGuideModel extends BaseResponse {

    private final PrepayGuide guide;
    private String heading;

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }

    public void setShowAnalytics(boolean showAnalytics) {
        this.showAnalytics = showAnalytics;
    }

    public void setButtonText(String button) {
        this.buttonText = button;
    }

    public static final Creator<PrepayMiniGuideModel> CREATOR = new Creator<PrepayMiniGuideModel>() {
        @Override
        public PrepayMiniGuideModel createFromParcel(Parcel in) {
            return new PrepayMiniGuideModel(in);
        }

        @Override
        public PrepayMiniGuideModel[] newArray(int size) {
            return new PrepayMiniGuideModel[size];
        }
    };

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    /**
     * Passes eventType and message to BaseResponse; guide is final and is set only here or from a
     * parcel.
     */
    public PrepayMiniGuideModel(String eventType, String message, PrepayGuide guide) {
        super(eventType, message);
        this.guide = guide;
    }

    private boolean showAnalytics;
    private String buttonText;
    private String buttonUrl;
    private String closeLabel;

    public String getCloseLabel() {
        return closeLabel;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    /**
     * Reads BaseResponse's data first, then these fields in the same order writeToParcel writes
     * them. ParcelableExtensor.read for showAnalytics must stay paired with the write call in the
     * same slot, or every later string shifts.
     */
    private PrepayMiniGuideModel(Parcel in) {
        super(in);
        guide = in.readParcelable(PrepayGuide.class.getClassLoader());
        heading = in.readString();
        showAnalytics = ParcelableExtensor.read(in);
        buttonText = in.readString();
        buttonUrl = in.readString();
        closeLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(guide, flags);
        dest.writeString(heading);
        ParcelableExtensor.write(dest, showAnalytics);
        dest.writeString(buttonText);
        dest.writeString(buttonUrl);
        dest.writeString(closeLabel);
    }

    /**
     * Hands this model to PrepayMiniGuideFragment.newInstance and wraps that fragment, together
     * with this response, in a replace-fragment event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
         return ResponseHandlingEvent.createEventToReplaceFragment(PrepayMiniGuideFragment.newInstance(this), this);
    }

    public PrepayGuide getGuide() {
        return guide;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
