package com.cybemex.mobilefirst.setup.net.tos.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

/**
 * The share name ID rules ("shareNameIDRule" in the edit share name module map): a title, a
 * message and the rule lines. It is published when the terms link of the edit share name page is
 * tapped and shows as a pop-up over that page.
 */
public class ShareNameIdRuleDetails extends BaseResponse {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("rules")
    private List<String> rules;

    public ShareNameIdRuleDetails() {
        super((String) null, (String) null);
    }

    protected ShareNameIdRuleDetails(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        rules = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShareNameIdRuleDetails> CREATOR = new Parcelable.Creator<ShareNameIdRuleDetails>() {
        @Override
        public ShareNameIdRuleDetails createFromParcel(Parcel source) {
            return new ShareNameIdRuleDetails(source);
        }

        @Override
        public ShareNameIdRuleDetails[] newArray(int size) {
            return new ShareNameIdRuleDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeStringList(rules);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getRules() {
        return rules;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToShowConfirmationDialog(this);
    }
}
