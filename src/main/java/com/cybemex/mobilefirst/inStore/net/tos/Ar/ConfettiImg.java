/*
 * Holds one confetti image: its URL, an optional height and width, an action code and type, and an
 * optional repeat-animation flag. Gson fills it from JSON, and it is passed on as a Parcelable.
 * writeToParcel and the constructor share a positional layout in which each nullable number is
 * preceded by a presence byte and the Boolean is packed into a single byte, so both sides must
 * keep the same order.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfettiImg implements Parcelable {
    @SerializedName("imgURL")
    @Expose
    private String imgURL;
    /**
     * Boxed, so a height or width missing from the JSON stays null and is carried through the
     * parcel as null instead of becoming 0.
     */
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
    @SerializedName("repeatAnimate")
    @Expose
    private Boolean repeatAnimate;


    /**
     * For h and w, a 0 byte means null and nothing else follows it, while any other byte means an
     * int follows. For example, h = 300 is written as byte 1 and then 300, and h = null is written
     * as byte 0 alone.
     */
    protected ConfettiImg(Parcel in) {
        imgURL = in.readString();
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
        // 0 = null, 1 = true, anything else = false
        byte repeatAnimateVal = in.readByte();
        repeatAnimate = repeatAnimateVal == 0x00 ? null : Boolean.valueOf(repeatAnimateVal == 0x01);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgURL);
        if (h == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(h);
        }
        if (w == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(w);
        }
        dest.writeString(actionCode);
        dest.writeString(actionType);
        // Writing false as 2 rather than 0 keeps it distinct from null, because the constructor
        // reads 0 back as null.
        dest.writeByte((byte) (repeatAnimate == null ? 0x00 : repeatAnimate ? 0x01 : 0x02));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ConfettiImg> CREATOR = new Parcelable.Creator<ConfettiImg>() {
        @Override
        public ConfettiImg createFromParcel(Parcel in) {
            return new ConfettiImg(in);
        }

        @Override
        public ConfettiImg[] newArray(int size) {
            return new ConfettiImg[size];
        }
    };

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

    public Boolean getRepeatAnimate() {
        return repeatAnimate;
    }

    public void setRepeatAnimate(Boolean repeatAnimate) {
        this.repeatAnimate = repeatAnimate;
    }

}
