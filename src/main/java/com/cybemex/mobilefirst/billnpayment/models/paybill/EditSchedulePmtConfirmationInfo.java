/*
 * Holds the confirmation content for a scheduled-payment edit: page type, message, title and an
 * optional list of page-open links. The three strings come from the constructor, and the links are
 * attached afterwards with setLinks. Parceling writes the strings and then the links as a typed
 * list. The Parcel constructor rebuilds that list with OpenPageAction.CREATOR, in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class EditSchedulePmtConfirmationInfo implements Parcelable {

    public static final Creator<EditSchedulePmtConfirmationInfo> CREATOR = new Creator<EditSchedulePmtConfirmationInfo>() {
        @Override
        public EditSchedulePmtConfirmationInfo createFromParcel(Parcel in) {
            return new EditSchedulePmtConfirmationInfo(in);
        }

        @Override
        public EditSchedulePmtConfirmationInfo[] newArray(int size) {
            return new EditSchedulePmtConfirmationInfo[size];
        }
    };

    private final String pageType;
    private final String message;
    private final String title;
    /**
     * Null until setLinks is called. writeTypedList writes a null marker for a null list, and
     * createTypedArrayList reads that marker back as null.
     */
    private List<OpenPageAction> links;

    public EditSchedulePmtConfirmationInfo(String pageType, String message, String title) {
        this.pageType = pageType;
        this.message = message;
        this.title = title;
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
        dest.writeTypedList(links);
    }

    protected EditSchedulePmtConfirmationInfo(Parcel in) {
        pageType = in.readString();
        message = in.readString();
        title = in.readString();
        // createTypedArrayList returns a new ArrayList, so the restored list is an ArrayList
        // whatever list type was set before parceling.
        links = in.createTypedArrayList(OpenPageAction.CREATOR);
    }

    public String getPageType() {
        return pageType;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setLinks(List<OpenPageAction> links) {
        this.links = links;
    }

    public List<OpenPageAction> getLinks() {
        return links;
    }
}
