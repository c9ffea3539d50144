/*
 * Carries the content of a guidelines page (a guidelines list, title, subtitle, bullet points and
 * footnotes) on top of the common page fields inherited from SetupPageModel, and moves it across
 * Android Parcels. The copy constructor takes only page type, header and presentation style from
 * an existing page model, so the lists and strings stay null until the setters fill them.
 * writeToParcel and the Parcel constructor must keep the same field order, and a subclass extends
 * that layout by appending its own values after these.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class ProfileGuidelinesPageModel extends SetupPageModel implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ProfileGuidelinesPageModel> CREATOR = new Creator<ProfileGuidelinesPageModel>() {
        @Override
        public ProfileGuidelinesPageModel createFromParcel(Parcel source) {
            return new ProfileGuidelinesPageModel(source);
        }

        @Override
        public ProfileGuidelinesPageModel[] newArray(int size) {
            return new ProfileGuidelinesPageModel[size];
        }
    };
    private ArrayList<String> guidelines;
    private ArrayList<String> footnotes;
    private String title;
    private String subtitle;
    private ArrayList<String> bulletPoints;

    /**
     * Copies only the three base fields; none of this class's content is taken from the given
     * model.
     */
    public ProfileGuidelinesPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(),
                setupPageModel.getPresentationStyle());
    }

    public ArrayList<String> getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(ArrayList<String> guidelines) {
        this.guidelines = guidelines;
    }

    public ArrayList<String> getFootnotes() {
        return footnotes;
    }

    public void setFootnotes(ArrayList<String> footnotes) {
        this.footnotes = footnotes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<String> getBulletPoints() {
        return bulletPoints;
    }

    public void setBulletPoints(ArrayList<String> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, then guidelines, title, subtitle, bullet points and
        // footnotes; the reading constructor must match this order exactly or strings and lists
        // would land in the wrong fields.
        super.writeToParcel(dest, flags);
        // writeStringList accepts a null list, and createStringArrayList returns null for it on
        // read, so unset lists survive the round trip as null.
        dest.writeStringList(this.guidelines);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeStringList(this.bulletPoints);
        dest.writeStringList(this.footnotes);
    }

    protected ProfileGuidelinesPageModel(Parcel in) {
        super(in);
        this.guidelines = in.createStringArrayList();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.bulletPoints = in.createStringArrayList();
        this.footnotes = in.createStringArrayList();
    }
}
