/*
 * Carries one tap-offer image: its URL, an optional integer height and width, and an action code
 * and type, mapped by Gson from the annotated keys. Because h and w are boxed Integers that may be
 * null, writeToParcel puts a presence byte before each value, and the Parcel constructor checks
 * that byte before it reads the int.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TapOfferImg implements Parcelable {

    @SerializedName("imgURL")
    @Expose
    private String imgURL;
    @SerializedName("h")
    @Expose
    private Integer h;
    @SerializedName("w")
    @Expose
    private Integer w;
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("actionType")
    @Expose
    private String actionType;

    /**
     * Example: h = null and w = 40 are written as byte 0, then byte 1 and int 40. Reading byte 0
     * sets h to null without consuming an int, so the next byte read is w's marker.
     */
    protected TapOfferImg(Parcel in) {
        imgURL = in.readString();
        // A 0 byte means the value was null and no int follows; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            h = null;
        } else {
            h = in.readInt();
        }
        if (in.readByte() == 0) {
            w = null;
        } else {
            w = in.readInt();
        }
        actionCode = in.readString();
        actionType = in.readString();
    }
    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }
    public Integer getH() {
        return h;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public Integer getW() {
        return w;
    }

    public void setW(Integer w) {
        this.w = w;
    }
    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgURL);
        // The 0/1 marker is needed because writeInt cannot carry null; without it the reader could
        // not tell whether an int follows.
        if (h == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(h);
        }
        if (w == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(w);
        }
        dest.writeString(actionCode);
        dest.writeString(actionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TapOfferImg> CREATOR = new Creator<TapOfferImg>() {
        @Override
        public TapOfferImg createFromParcel(Parcel in) {
            return new TapOfferImg(in);
        }

        @Override
        public TapOfferImg[] newArray(int size) {
            return new TapOfferImg[size];
        }
    };
}
