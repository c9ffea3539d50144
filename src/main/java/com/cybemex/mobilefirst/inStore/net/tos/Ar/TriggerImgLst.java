/*
 * Holds one trigger image for the AR view: a URL, an optional float height, width and reference
 * width, an action code and type, and a Bitmap that has no @SerializedName or @Expose annotation.
 * Gson fills the annotated fields, with the JSON key referenceWidth mapped to refWidth. Parceling
 * writes each nullable Float behind a 0/1 presence byte and appends the Bitmap as a Parcelable,
 * and the Parcel constructor reads the same sequence back.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriggerImgLst implements Parcelable {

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
     * The JSON key is referenceWidth, while the field and its accessors use the name refWidth.
     */
    @SerializedName("referenceWidth")
    @Expose
    private Float refWidth;
    /**
     * Set in code through setBitmap, or restored from a parcel by the constructor.
     */
    private Bitmap bitmap;

    /**
     * Layout read here: a string, then a marker and a float for h, a marker and a float for w, two
     * strings, a marker and a float for refWidth, and finally the Bitmap.
     */
    protected TriggerImgLst(Parcel in) {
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
        // refWidth is read after the action strings because it is written there, not next to h and
        // w.
        if (in.readByte() == 0) {
            refWidth = null;
        } else {
            refWidth = in.readFloat();
        }
        // readParcelable uses the given class loader to build the Bitmap; a null bitmap that was
        // written with writeParcelable reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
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
        if (refWidth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(refWidth);
        }
        // writeParcelable records a null marker when no bitmap is set, which the constructor's
        // readParcelable turns back into null.
        dest.writeParcelable(bitmap, flags);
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

    public Bitmap getBitmap() {
        return bitmap;
    }
    public void setBitmap(Bitmap b) {
        this.bitmap = b;
    }

    public Float getRefWidth() {
        return refWidth;
    }
    public void setRefWidth(Float refWidth) {
        this.refWidth = refWidth;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TriggerImgLst> CREATOR = new Creator<TriggerImgLst>() {
        @Override
        public TriggerImgLst createFromParcel(Parcel in) {
            return new TriggerImgLst(in);
        }

        @Override
        public TriggerImgLst[] newArray(int size) {
            return new TriggerImgLst[size];
        }
    };
}
