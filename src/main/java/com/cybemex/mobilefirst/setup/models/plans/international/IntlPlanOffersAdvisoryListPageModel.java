package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.Gson;

/**
 * Parcelable holder for one advisory entry: title, message type, subtitle, body, footer and a link
 * action.
 */
public class IntlPlanOffersAdvisoryListPageModel implements Parcelable {

    private String title;
    private String messageType;
    private String subtitle;
    private String body;
    private String footer;

    /**
     * Gets link.
     *
     * @return the link
     */
    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    /**
     * Sets link.
     *
     * @param link the link
     */
    public void setLink(ButtonActionWithExtraParams link) {
        this.link = link;
    }

    /**
     * The Link.
     */
    private ButtonActionWithExtraParams link;

    /**
     * Leaves every field null until the setters are called.
     */
    public IntlPlanOffersAdvisoryListPageModel() {

    }

    /**
     * Reads the five strings and the link in the order writeToParcel writes them.
     */
    protected IntlPlanOffersAdvisoryListPageModel(Parcel in) {
        this.title = in.readString();
        this.messageType = in.readString();
        this.subtitle = in.readString();
        this.body = in.readString();
        this.footer = in.readString();
        String linkJson = in.readString();
        this.link = linkJson == null ? null : new Gson().fromJson(linkJson, ButtonActionWithExtraParams.class);
    }

    /**
     * Order here fixes the layout the Parcel constructor depends on. All six values are strings,
     * so a reordering would mix values up without raising any error.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.messageType);
        dest.writeString(this.subtitle);
        dest.writeString(this.body);
        dest.writeString(this.footer);
        // The link is not Parcelable, so it travels as JSON.
        dest.writeString(link == null ? null : new Gson().toJson(link));

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Used by the platform to rebuild entries from a Parcel through the protected constructor.
     */
    public static final Creator<IntlPlanOffersAdvisoryListPageModel> CREATOR = new Creator<IntlPlanOffersAdvisoryListPageModel>() {
        @Override
        public IntlPlanOffersAdvisoryListPageModel createFromParcel(Parcel in) {
            return new IntlPlanOffersAdvisoryListPageModel(in);
        }

        @Override
        public IntlPlanOffersAdvisoryListPageModel[] newArray(int size) {
            return new IntlPlanOffersAdvisoryListPageModel[size];
        }
    };


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
