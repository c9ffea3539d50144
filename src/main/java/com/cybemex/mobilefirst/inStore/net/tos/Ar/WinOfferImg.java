/*
 * Represents one win-offer image: a URL, an optional float height and width, an action code and
 * type, and a nested WinOfferImg3DModel read from the JSON key 3DModel. Gson fills the annotated
 * fields. For parceling, h and w each get a 0/1 presence byte ahead of their float, and the nested
 * model is written last as a Parcelable and read back with its class loader in the same position.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinOfferImg implements Parcelable {

    @SerializedName("imgURL")
    @Expose
    private String imgURL;
    @SerializedName("h")
    @Expose
    private Float h;
    @SerializedName("w")
    @Expose
    private Float w;
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    /**
     * The JSON key 3DModel maps to assets3D; if the key is absent, the field stays null.
     */
    @SerializedName("3DModel")
    @Expose
    private WinOfferImg3DModel assets3D;



    /**
     * Example: h = 120.5 and w = null are written as byte 1, float 120.5, byte 0. The reader sees
     * 1 and reads 120.5, then sees 0 and moves straight on to actionCode.
     */
    protected WinOfferImg(Parcel in) {
        imgURL = in.readString();
        if (in.readByte() == 0) {
            h = null;
        } else {
            h = in.readFloat();
        }
        if (in.readByte() == 0) {
            w = null;
        } else {
            w = in.readFloat();
        }
        actionCode = in.readString();
        actionType = in.readString();
        // Must stay last to match writeToParcel; readParcelable returns null if null was written.
        assets3D = in.readParcelable(WinOfferImg3DModel.class.getClassLoader());

    }
    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public Float getH() {
        return h;
    }

    public void setH(Float h) {
        this.h = h;
    }

    public Float getW() {
        return w;
    }

    public void setW(Float w) {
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
        if (h == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(h);
        }
        if (w == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(w);
        }
        dest.writeString(actionCode);
        dest.writeString(actionType);
        // writeParcelable writes the class name ahead of the object's own data, and readParcelable
        // uses that name to find WinOfferImg3DModel's CREATOR.
        dest.writeParcelable(assets3D, 0);
    }

    public WinOfferImg3DModel getAssets3D() {
        return assets3D;
    }

    public void setAssets3D(WinOfferImg3DModel assets3D) {
        this.assets3D = assets3D;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WinOfferImg> CREATOR = new Creator<WinOfferImg>() {
        @Override
        public WinOfferImg createFromParcel(Parcel in) {
            return new WinOfferImg(in);
        }

        @Override
        public WinOfferImg[] newArray(int size) {
            return new WinOfferImg[size];
        }
    };
}
