/*
 * Extends PreOrderBasePageModel with a link URL and link text. The subclass fields are parcelled
 * after the base page fields, and the Parcel constructor reads them in that same order after
 * calling super.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PreOrderLinkPageModel extends PreOrderBasePageModel {

    /**
     * Package-private, so other classes in this package can read or assign these two fields
     * directly, bypassing the accessors.
     */
    String linkUrl;
    String linkText;

    public PreOrderLinkPageModel() {
    }

    /**
     * @return the linkUrl
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * @param linkUrl
     *            the linkUrl to set
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * @return the linkText
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @param linkText
     *            the linkText to set
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * super must run first, because the constructor calls super(in) before it reads linkUrl and
     * then linkText.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(linkUrl);
        dest.writeString(linkText);
    }

    protected PreOrderLinkPageModel(Parcel in) {
        super(in);
        linkUrl = in.readString();
        linkText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds instances through the protected Parcel constructor; PreOrderPageCacheResponseModel
     * reads its linkPage with this class's loader.
     */
    public static final Parcelable.Creator<PreOrderLinkPageModel> CREATOR = new Parcelable.Creator<PreOrderLinkPageModel>() {
        @Override
        public PreOrderLinkPageModel createFromParcel(Parcel in) {
            return new PreOrderLinkPageModel(in);
        }

        @Override
        public PreOrderLinkPageModel[] newArray(int size) {
            return new PreOrderLinkPageModel[size];
        }
    };
}
