/*
 * Page model for the prepay feed that adds display texts, a section list, a top-bar notification
 * and an extras map to the PrepayPageModel base, and moves all of them through an Android Parcel.
 * writeToParcel writes the superclass part first and then these fields in one fixed order. The
 * protected Parcel constructor, which the CREATOR calls, reads them back in that same order. name,
 * subheading, caption and topBarNotification have setters but no getters in this class, so they
 * are read back out only through the Parcel.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;
import java.util.Map;

public class PrepayFeedPageModel extends PrepayPageModel {
    /**
     * Rebuilds a page from a Parcel by calling the protected Parcel constructor.
     */
    public static final Creator<PrepayFeedPageModel> CREATOR = new Creator<PrepayFeedPageModel>() {
        @Override
        public PrepayFeedPageModel createFromParcel(Parcel source) {
            return new PrepayFeedPageModel(source);
        }

        @Override
        public PrepayFeedPageModel[] newArray(int size) {
            return new PrepayFeedPageModel[size];
        }
    };

    private String role;
    private String headline;
    private String name;
    private String subheading;
    private String caption;
    private String footer;
    private List<String> sections;
    private PrepayTopBarNotificationModel topBarNotification;
    private Map<String, String> extras;

    /**
     * Passes pageType and title to PrepayPageModel; every field declared here stays null until its
     * setter is called.
     */
    public PrepayFeedPageModel(String pageType, String title) {
        super(pageType, title);
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<String> getSections() {
        return sections;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
        this.topBarNotification = topBarNotification;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.role);
        dest.writeString(this.headline);
        dest.writeString(this.name);
        dest.writeString(this.subheading);
        dest.writeString(this.caption);
        dest.writeString(this.footer);
        // Written as a string list that createStringArrayList in the constructor rebuilds as a new
        // list rather than the original object.
        dest.writeStringList(this.getSections());
        dest.writeParcelable(this.topBarNotification, flags);
        // Written last with the helper whose readMap counterpart is the constructor's final read;
        // the two must stay paired.
        ParcelableExtensor.writeMap(dest, this.extras);
    }

    protected PrepayFeedPageModel(Parcel in) {
        super(in);
        this.role = in.readString();
        this.headline = in.readString();
        this.name = in.readString();
        this.subheading = in.readString();
        this.caption = in.readString();
        this.footer = in.readString();
        this.sections = in.createStringArrayList();
        // The notification model's class loader lets readParcelable resolve the type that
        // writeParcelable recorded.
        this.topBarNotification = in.readParcelable(PrepayTopBarNotificationModel.class.getClassLoader());
        this.extras = ParcelableExtensor.readMap(in, String.class, String.class);
    }

}
