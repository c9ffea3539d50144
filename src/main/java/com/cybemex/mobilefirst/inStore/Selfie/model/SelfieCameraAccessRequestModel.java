/*
 * Describes a camera access request page: a title, a page type and a typed list of SelfieLinkModel
 * entries. It is serialized through Parcel with the list written between the two strings. Reading
 * mirrors writing in that order, and CREATOR rebuilds instances for the platform.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelfieCameraAccessRequestModel implements Parcelable
{
    private String title;
    private List<SelfieLinkModel> selfieLinks;
    private String pageType;

    /**
     * The no-arg constructor leaves every field null until the setters fill it.
     */
    public SelfieCameraAccessRequestModel(){}

    protected SelfieCameraAccessRequestModel(Parcel in) {
        title = in.readString();
        // Uses SelfieLinkModel.CREATOR to rebuild each element. A list written as null by
        // writeTypedList comes back as null, not as an empty list.
        selfieLinks = in.createTypedArrayList(SelfieLinkModel.CREATOR);
        pageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(selfieLinks);
        dest.writeString(pageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelfieCameraAccessRequestModel> CREATOR = new Creator<SelfieCameraAccessRequestModel>() {
        @Override
        public SelfieCameraAccessRequestModel createFromParcel(Parcel in) {
            return new SelfieCameraAccessRequestModel(in);
        }

        @Override
        public SelfieCameraAccessRequestModel[] newArray(int size) {
            return new SelfieCameraAccessRequestModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SelfieLinkModel> getSelfieLinks() {
        return selfieLinks;
    }

    public void setSelfieLinks(List<SelfieLinkModel> selfieLinks) {
        this.selfieLinks = selfieLinks;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
