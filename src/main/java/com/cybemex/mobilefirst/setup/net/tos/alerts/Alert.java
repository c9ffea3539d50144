package com.cybemex.mobilefirst.setup.net.tos.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One alert a customer can subscribe to, such as the text or email alert of a network outage:
 * its type, header or title, the message beside its switch, and whether it is on.
 */
public class Alert implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("optedIn")
    private boolean optedIn;

    // Keys of the alert preference page: the alert's id, its footer, whether its switch is on,
    // its link and its delivery options. They are read from JSON only and not parcelled.
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("footer")
    private String footer;

    @Expose
    @SerializedName("dismissible")
    private Boolean dismissible;

    @Expose
    @SerializedName("ButtonAction")
    private ButtonAction buttonAction;

    @Expose
    @SerializedName("options")
    private List<Option> options;

    public static final Parcelable.Creator<Alert> CREATOR = new Parcelable.Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel parcel) {
            return new Alert(parcel);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    public Alert() {
    }

    protected Alert(Parcel parcel) {
        type = parcel.readString();
        header = parcel.readString();
        title = parcel.readString();
        message = parcel.readString();
        enabled = parcel.readByte() != 0;
        optedIn = parcel.readByte() != 0;
    }

    public String getType() {
        return type;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public String getId() {
        return id;
    }

    public String getFooter() {
        return footer;
    }

    public Boolean getDismissible() {
        return dismissible;
    }

    public ButtonAction getButtonAction() {
        return buttonAction;
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(header);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeByte((byte) (optedIn ? 1 : 0));
    }
}
