/*
 * Holds an enabled flag, a title, a subtitle, and two string lists for pages and page ids, along
 * with a download URL and checksum that are set through setters. writeToParcel writes only the
 * flag, pages, title, subtitle and page ids, in that order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReactNativePageListModel implements Parcelable {
    private boolean enabled;
    private String title;
    private String subtitle;

    private String downloadUrl;
    private String checksum;
    private List<String> pages;
    private List<String> pageIds;


    public static final Creator<ReactNativePageListModel> CREATOR = new Creator<ReactNativePageListModel>() {
        public ReactNativePageListModel createFromParcel(Parcel parcel) {
            return new ReactNativePageListModel(parcel);
        }

        public ReactNativePageListModel[] newArray(int size) {
            return new ReactNativePageListModel[size];
        }
    };

    /**
     * Reads the enabled byte, the page list, the title, the subtitle and the page ids, in the order
     * writeToParcel uses.
     */
    public ReactNativePageListModel(Parcel parcel) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        enabled = parcel.readByte() != 0;
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written, so pages and pageIds may be null after reading.
        pages = parcel.createStringArrayList();
        title = parcel.readString();
        subtitle = parcel.readString();
        pageIds = parcel.createStringArrayList();
    }

    /**
     * Leaves enabled false and every reference null.
     */
    public ReactNativePageListModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes true as 1 and false as 0, and the != 0 test on read restores the flag.
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeStringList(pages);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeStringList(pageIds);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getPages() {
        return pages;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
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

    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public List<String> getPageIds() {
        return pageIds;
    }

    public void setPageIds(List<String> pageIds) {
        this.pageIds = pageIds;
    }
}
