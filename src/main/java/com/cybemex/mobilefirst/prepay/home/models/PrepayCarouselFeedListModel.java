/*
 * Carries a carousel card through a Parcel: the module's own fields first, then five strings and
 * the extras map, in the same order on both sides.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * One card of a carousel feed: the business error and buttons of its module, plus the card's
 * header, sub heading, template type, image, content id and analytics extras.
 */
public class PrepayCarouselFeedListModel extends PrepayModuleModel {

    private String header;
    private String subHeading;
    private String type;
    private String imageURL;
    private String contentID;
    /**
     * After unparcelling, this is always a HashMap, even when null was written, because the reader
     * creates one before reading.
     */
    private Map<String, String> extras;

    public PrepayCarouselFeedListModel() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    /**
     * The module fields come first, then this card's fields in the order the parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeString(subHeading);
        dest.writeString(type);
        dest.writeString(imageURL);
        dest.writeString(contentID);
        // writeMap stores each key and value with its type, and stores a null map as a negative
        // size that readMap treats as no entries.
        dest.writeMap(extras);
    }

    protected PrepayCarouselFeedListModel(Parcel in) {
        // super(in) reads the module fields first to match super.writeToParcel. The five strings
        // then follow in the writer's order.
        super(in);
        header = in.readString();
        subHeading = in.readString();
        type = in.readString();
        imageURL = in.readString();
        contentID = in.readString();
        // A fresh HashMap is needed because readMap fills the map it is given. As a result, extras
        // written as null comes back as an empty map, not null.
        extras = new HashMap<>();
        in.readMap(extras, String.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by reflection, so unparcelling yields a card rather than a plain
     * module.
     */
    public static final Creator<PrepayCarouselFeedListModel> CREATOR = new Creator<PrepayCarouselFeedListModel>() {
        @Override
        public PrepayCarouselFeedListModel createFromParcel(Parcel in) {
            return new PrepayCarouselFeedListModel(in);
        }

        @Override
        public PrepayCarouselFeedListModel[] newArray(int size) {
            return new PrepayCarouselFeedListModel[size];
        }
    };
}
