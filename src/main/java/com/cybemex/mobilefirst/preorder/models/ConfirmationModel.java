/*
 * Parcelable holder for a confirmation page's type, message, title and list of OpenPageAction
 * links. The parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * any added field must be written and read at the same position in both. The public constructor
 * leaves links null until setLinks is called. Parcel writes a null typed list as a marker, and
 * reading it back gives null again.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class ConfirmationModel implements Parcelable {
    private final String pageType;
    private final String message;
    private final String title;
    /**
     * The only non-final field, so links can be attached after construction.
     */
    private List<OpenPageAction> links;

    /**
     * Reads in the same order writeToParcel writes: page type, message, title, then links.
     */
    protected ConfirmationModel(Parcel in) {
        pageType = in.readString();
        message = in.readString();
        title = in.readString();
        links = in.createTypedArrayList(OpenPageAction.CREATOR);
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Both required Creator methods delegate to parseParcel and allocateArray.
     */
    public static final Creator<ConfirmationModel> CREATOR = new Creator<ConfirmationModel>() {

        public ConfirmationModel parseParcel(Parcel in) {
            return new ConfirmationModel(in);
        }

        public ConfirmationModel[] allocateArray(int size) {
            return new ConfirmationModel[size];
        }

        @Override
        public ConfirmationModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public ConfirmationModel[] newArray(int size) {
            return allocateArray(size);
        }
    };

    public ConfirmationModel(String pageType, String message, String title) {
        this.pageType = pageType;
        this.message = message;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(message);
        dest.writeString(title);
        // Writes the links as a typed list, which the parcel constructor reads back with
        // OpenPageAction.CREATOR.
        dest.writeTypedList(links);
    }

    public void setLinks(List<OpenPageAction> links) {
        this.links = links;
    }

    public List<OpenPageAction> getLinks() {
        return links;
    }
}
