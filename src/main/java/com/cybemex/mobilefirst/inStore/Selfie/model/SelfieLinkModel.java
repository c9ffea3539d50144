/*
 * Extends the common link action model with four boolean flags (replace-first, open-in-web-view,
 * hide-URL and selected) and serializes them after the superclass fields. Each flag travels as one
 * byte, 1 for true and 0 for false, and any non-zero byte is read back as true.
 * SelfieCameraAccessRequestModel carries lists of these through their CREATOR.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.LinkActionModel;

public class SelfieLinkModel extends LinkActionModel implements Parcelable{

    private boolean tryToReplaceFirst;
    private boolean openInWebView;
    private boolean hideUrl;
    private boolean selected;

    public SelfieLinkModel(String title, String method, String linkType, String pageType, String deviceId,
                           String accessibility,boolean tryToReplaceFirst, boolean openInWebView, boolean hideUrl, boolean selected) {
        super(title, method, linkType, pageType, deviceId, accessibility);
        this.tryToReplaceFirst = tryToReplaceFirst;
        this.openInWebView = openInWebView;
        this.hideUrl = hideUrl;
        this.selected = selected;
    }

    /**
     * Calls super(in) first because writeToParcel writes the superclass state before the flags.
     * The four reads must stay in the order tryToReplaceFirst, openInWebView, hideUrl, selected,
     * or the values shift between fields.
     */
    protected SelfieLinkModel(Parcel in) {
        super(in);
        tryToReplaceFirst = in.readByte() != 0;
        openInWebView = in.readByte() != 0;
        hideUrl = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Example: with tryToReplaceFirst true and the other three false, the bytes after the
        // superclass data are 1, 0, 0, 0.
        dest.writeByte((byte) (tryToReplaceFirst ? 1 : 0));
        dest.writeByte((byte) (openInWebView ? 1 : 0));
        dest.writeByte((byte) (hideUrl ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelfieLinkModel> CREATOR = new Creator<SelfieLinkModel>() {
        @Override
        public SelfieLinkModel createFromParcel(Parcel in) {
            return new SelfieLinkModel(in);
        }

        @Override
        public SelfieLinkModel[] newArray(int size) {
            return new SelfieLinkModel[size];
        }
    };

    public boolean isTryToReplaceFirst() {
        return tryToReplaceFirst;
    }

    public void setTryToReplaceFirst(boolean tryToReplaceFirst) {
        this.tryToReplaceFirst = tryToReplaceFirst;
    }

    public boolean isOpenInWebView() {
        return openInWebView;
    }

    public void setOpenInWebView(boolean openInWebView) {
        this.openInWebView = openInWebView;
    }

    public boolean isHideUrl() {
        return hideUrl;
    }

    public void setHideUrl(boolean hideUrl) {
        this.hideUrl = hideUrl;
    }

    public boolean getRawSelected() {
        return selected;
    }

    public void setRawSelected(boolean selected) {
        this.selected = selected;
    }
}
