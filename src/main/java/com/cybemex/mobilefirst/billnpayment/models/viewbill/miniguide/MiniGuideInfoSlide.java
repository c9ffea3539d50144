/*
 * Carries a title, message and priority for one info entry listed inside a Slide, plus a level
 * string and a list of MiniGuideTnM items that are set after construction. The Parcel constructor
 * reads title, message and priority in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.loyalty.models.MiniGuideTnM;

import java.util.List;

public class MiniGuideInfoSlide implements Parcelable {

    public static final Creator<MiniGuideInfoSlide> CREATOR = new Creator<MiniGuideInfoSlide>() {
        @Override
        public MiniGuideInfoSlide createFromParcel(Parcel source) {
            return new MiniGuideInfoSlide(source);
        }

        @Override
        public MiniGuideInfoSlide[] newArray(int size) {
            return new MiniGuideInfoSlide[size];
        }
    };

    private String title;
    private String message;
    private int priority;
    /**
     * Neither constructor sets level, so it starts as null until setLevel runs.
     */
    private String level;
    /**
     * Stays null until setTnmItems is called. The getter returns the list exactly as it was given,
     * not a copy.
     */
    private List<MiniGuideTnM> tnmItems;

    public MiniGuideInfoSlide(String title, String message, int priority) {
        this.title = title;
        this.message = message;
        this.priority = priority;
    }

    protected MiniGuideInfoSlide(Parcel in) {
        title = in.readString();
        message = in.readString();
        priority = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(priority);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<MiniGuideTnM> getTnmItems() {
        return tnmItems;
    }

    public void setTnmItems(List<MiniGuideTnM> tnmItems) {
        this.tnmItems = tnmItems;
    }

}
