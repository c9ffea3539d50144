/*
 * A plain parcelable holder for a response's locale, type, code and two message strings, copied
 * field by field through a Parcel; any field may be null.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The response info of a store page as the screens keep it: locale, type, code and the message
 * texts.
 */
public class ResponseInfoModel implements Parcelable {

    private String locale;
    private String type;
    private String code;
    private String message;
    private String userMessage;

    public ResponseInfoModel() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected ResponseInfoModel(Parcel in) {
        locale = in.readString();
        type = in.readString();
        code = in.readString();
        message = in.readString();
        userMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale);
        dest.writeString(type);
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(userMessage);
    }

    /**
     * Zero, since only strings are written and no file descriptors travel in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to unparcel the type; newArray only sizes an array of nulls.
     */
    public static final Creator<ResponseInfoModel> CREATOR = new Creator<ResponseInfoModel>() {
        @Override
        public ResponseInfoModel createFromParcel(Parcel in) {
            return new ResponseInfoModel(in);
        }

        @Override
        public ResponseInfoModel[] newArray(int size) {
            return new ResponseInfoModel[size];
        }
    };

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
}
