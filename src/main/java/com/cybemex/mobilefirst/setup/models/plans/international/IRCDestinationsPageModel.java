/*
 * Page data for the destinations screen: a list of destination names, a destination count, a title
 * and a description. All of these are added on top of a copied SetupPageModel. The count is stored
 * independently of the list; nothing here computes it from destinations.size(). All four values
 * travel through a Parcel after the superclass fields.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IRCDestinationsPageModel extends SetupPageModel {

    List<String> destinations;
    /**
     * Zero unless set or restored; it is separate from the list, so a caller can set a count that
     * differs from the list length.
     */
    int destinationCount;

    String description;
    String title;

    public IRCDestinationsPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    /**
     * Reads the description field; the getter and setter carry a "2" suffix, but they use the
     * plain description field.
     */
    public String getDescription2() {
        return description;
    }

    public void setDescription2(String description) {
        this.description = description;
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public String getTitle2() {
        return title;
    }

    public void setTitle2(String title) {
        this.title = title;
    }

    public int getDestinationCount() {
        return destinationCount;
    }

    public void setDestinationCount(int destinationCount) {
        this.destinationCount = destinationCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order is destinations, count, title, then description, with title ahead of description.
        // The Parcel constructor reads in this same sequence, and both must change together.
        dest.writeStringList(this.destinations);
        dest.writeInt(this.destinationCount);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    protected IRCDestinationsPageModel(Parcel in) {
        super(in);
        // A list written as null comes back null, so callers of getDestinations must still handle
        // null.
        this.destinations = in.createStringArrayList();
        this.destinationCount = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<IRCDestinationsPageModel> CREATOR = new Parcelable.Creator<IRCDestinationsPageModel>() {
        @Override
        public IRCDestinationsPageModel createFromParcel(Parcel source) {
            return new IRCDestinationsPageModel(source);
        }

        @Override
        public IRCDestinationsPageModel[] newArray(int size) {
            return new IRCDestinationsPageModel[size];
        }
    };
}
