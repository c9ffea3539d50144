/*
 * Groups the image lists for an AR experience (trigger, win-offer, tap-offer and confetti images)
 * as Gson parses them from the annotated keys. As a Parcelable it writes the four typed lists in a
 * fixed order, and the Parcel constructor reads them back in that same order, rebuilding each
 * element through its own class's CREATOR. No field has a default value, so a key missing from the
 * JSON leaves its list null.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RtlArAssetsAndroid implements Parcelable {

    @SerializedName("triggerImgLst")
    @Expose
    private List<TriggerImgLst> triggerImgLst;
    @SerializedName("winOfferImg")
    @Expose
    private List<WinOfferImg> winOfferImg;
    @SerializedName("tapOfferImg")
    @Expose
    private List<TapOfferImg> tapOfferImg;
    @SerializedName("confettiImg")
    @Expose
    private List<ConfettiImg> confettiImg;

    /**
     * Order here must match writeToParcel: trigger, win, tap, then confetti. The four lists hold
     * different types, so a mismatch would feed one list's bytes to another type's CREATOR.
     */
    protected RtlArAssetsAndroid(Parcel in) {
        triggerImgLst = in.createTypedArrayList(TriggerImgLst.CREATOR);
        winOfferImg = in.createTypedArrayList(WinOfferImg.CREATOR);
        tapOfferImg = in.createTypedArrayList(TapOfferImg.CREATOR);
        confettiImg = in.createTypedArrayList(ConfettiImg.CREATOR);
    }
    public List<TriggerImgLst> getTriggerImgLst() {
        return triggerImgLst;
    }

    public void setTriggerImgLst(List<TriggerImgLst> triggerImgLst) {
        this.triggerImgLst = triggerImgLst;
    }
    public List<WinOfferImg> getWinOfferImg() {
        return winOfferImg;
    }

    public void setWinOfferImg(List<WinOfferImg> winOfferImg) {
        this.winOfferImg = winOfferImg;
    }
    public List<TapOfferImg> getTapOfferImg() {
        return tapOfferImg;
    }

    public void setTapOfferImg(List<TapOfferImg> tapOfferImg) {
        this.tapOfferImg = tapOfferImg;
    }
    public List<ConfettiImg> getConfettiImg() {
        return confettiImg;
    }

    public void setConfettiImg(List<ConfettiImg> confettiImg) {
        this.confettiImg = confettiImg;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeTypedList stores a length, or a null marker, ahead of the elements, which
        // tells the matching createTypedArrayList how many items to read.
        dest.writeTypedList(triggerImgLst);
        dest.writeTypedList(winOfferImg);
        dest.writeTypedList(tapOfferImg);
        dest.writeTypedList(confettiImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RtlArAssetsAndroid> CREATOR = new Creator<RtlArAssetsAndroid>() {
        @Override
        public RtlArAssetsAndroid createFromParcel(Parcel in) {
            return new RtlArAssetsAndroid(in);
        }

        @Override
        public RtlArAssetsAndroid[] newArray(int size) {
            return new RtlArAssetsAndroid[size];
        }
    };

}
