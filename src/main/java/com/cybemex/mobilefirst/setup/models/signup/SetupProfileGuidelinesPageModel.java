/*
 * Variant of the guidelines page model that declares its own title, subtitle, bullet point and
 * footnote fields and routes the matching getters and setters to them, while the guidelines list
 * still lives only in the parent. When parcelled, the parent writes its full set first, including
 * its own copies of the four fields, and this class then appends its four values; the Parcel
 * constructor reads in the same order. It has no public constructor, so instances come only from a
 * Parcel via CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SetupProfileGuidelinesPageModel extends ProfileGuidelinesPageModel {


    public static final Parcelable.Creator<SetupProfileGuidelinesPageModel> CREATOR = new Parcelable.Creator<SetupProfileGuidelinesPageModel>() {
        @Override
        public SetupProfileGuidelinesPageModel createFromParcel(Parcel source) {
            return new SetupProfileGuidelinesPageModel(source);
        }

        @Override
        public SetupProfileGuidelinesPageModel[] newArray(int size) {
            return new SetupProfileGuidelinesPageModel[size];
        }
    };
    // These shadow the parent's fields and are parcelled after the parent's own copies.
    String title;
    String subtitle;
    ArrayList<String> bulletPoints;
    ArrayList<String> footnotes;

    /**
     * The parent's writeToParcel reads its private fields directly, so values set through these
     * overrides reach the parcel only through this class's appended writes.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public ArrayList<String> getBulletPoints() {
        return bulletPoints;
    }

    @Override
    public void setBulletPoints(ArrayList<String> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    @Override
    public ArrayList<String> getFootnotes() {
        return footnotes;
    }

    @Override
    public void setFootnotes(ArrayList<String> footnotes) {
        this.footnotes = footnotes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream holds guidelines, the parent's title, subtitle, bullet points and footnotes,
        // then this class's four values; the reading constructor below must match.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeStringList(this.bulletPoints);
        dest.writeStringList(this.footnotes);
    }

    protected SetupProfileGuidelinesPageModel(Parcel in) {
        // The parent's constructor consumes its five fields first, leaving the stream positioned
        // at this class's title.
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.bulletPoints = in.createStringArrayList();
        this.footnotes = in.createStringArrayList();
    }
}
