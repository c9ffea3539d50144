package com.cybemex.mobilefirst.visitus.models.repId;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One rep id suggestion: the rep's id, name and display name. The display name is the text shown
 * for the suggestion and sent as its description.
 */
public class RepIdSuggestionsModel implements Parcelable {

    private String id;
    private String name;
    private String displayName;

    public RepIdSuggestionsModel() {
    }

    protected RepIdSuggestionsModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        displayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RepIdSuggestionsModel> CREATOR = new Creator<RepIdSuggestionsModel>() {
        @Override
        public RepIdSuggestionsModel createFromParcel(Parcel in) {
            return new RepIdSuggestionsModel(in);
        }

        @Override
        public RepIdSuggestionsModel[] newArray(int size) {
            return new RepIdSuggestionsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** The text shown for this suggestion in the list. */
    public String getRepIdText() {
        return displayName;
    }

    /** The description sent with a chosen suggestion. */
    public String getDescription() {
        return displayName;
    }
}
