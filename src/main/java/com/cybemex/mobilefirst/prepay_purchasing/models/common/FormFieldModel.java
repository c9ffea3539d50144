package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * View model of one form field, copied from the response's field by ResponseModelMapper. Holds
 * the texts the port-in screens show (title, value, error) and the id, type and regex the field
 * came with.
 */
public class FormFieldModel implements Parcelable {
    private String id;
    private String type;
    private String title;
    private String error;
    private String value;
    private String regex;

    public FormFieldModel() {

    }

    /**
     * Reads id, type, title, error, value, regex in the order writeToParcel writes them.
     */
    protected FormFieldModel(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.error = in.readString();
        this.value = in.readString();
        this.regex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.error);
        dest.writeString(this.value);
        dest.writeString(this.regex);
    }

    public static final Creator<FormFieldModel> CREATOR = new Creator<FormFieldModel>() {
        @Override
        public FormFieldModel createFromParcel(Parcel source) {
            return new FormFieldModel(source);
        }

        @Override
        public FormFieldModel[] newArray(int size) {
            return new FormFieldModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getError() {
        return error;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }
}
