/*
 * Flattens a BonusLossResponse.Summary into a title, an image and one text block built from its
 * body lines, and parcels the three strings in the order text, title, image.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BonusLossResponse;

public class SummaryModel implements Parcelable {

    private String text;
    private String title;
    private String image;

    /**
     * Example: a body of "a", "b", "c" gives text "a\nb\nc". An empty body leaves text null, and a
     * null body list makes the for-each throw NullPointerException.
     */
    public SummaryModel(BonusLossResponse.Summary summary) {
        title = summary.getTitle();
        image = summary.getImage();

        // Joins the body lines, one per line
        for (String body : summary.getBody()) {
            // The first line is taken as it is, so the text has no leading newline. Each later
            // line is prefixed with one.
            if (text != null) {
                text = text + "\n" + body;
            } else {
                text = body;
            }
        }
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these three strings in this same order.
        dest.writeString(this.text);
        dest.writeString(this.title);
        dest.writeString(this.image);
    }

    protected SummaryModel(Parcel in) {
        this.text = in.readString();
        this.title = in.readString();
        this.image = in.readString();
    }

    public static final Parcelable.Creator<SummaryModel> CREATOR = new Parcelable.Creator<SummaryModel>() {
        @Override
        public SummaryModel createFromParcel(Parcel source) {
            return new SummaryModel(source);
        }

        @Override
        public SummaryModel[] newArray(int size) {
            return new SummaryModel[size];
        }
    };
}
