package com.cybemex.mobilefirst.inStore.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

/**
 * Page content for the permission modal: a message, an image, buttons keyed by string, and the
 * banner flag and message used once permission is allowed.
 */
public class PermissionModalTemplatePageModel extends PageModel implements Parcelable {

    private String message;

    private String imageUrl;

    /**
     * Not written to the Parcel, so a page model rebuilt by CREATOR has a null buttonMap.
     */
    private Map<String,PermissionModalTemplateAction> buttonMap;

    private boolean showBannerIfAllowed;

    private String permissionAllowedMessage;
    /**
     * Instantiates a new Page model.
     *
     * @param pageType     the page type
     * @param title        the title
     * @param languageCode the language code of the page
     */
    public PermissionModalTemplatePageModel(String pageType, String title, String languageCode) {
        super(pageType, title, languageCode);
    }

    /**
     * Instantiates a new Page model.
     *
     * @param pageType the page type
     * @param title    the title
     */
    public PermissionModalTemplatePageModel(String pageType, String title) {
        super(pageType, title);
    }

    public static final Creator<PermissionModalTemplatePageModel> CREATOR = new Creator<PermissionModalTemplatePageModel>() {
        @Override
        public PermissionModalTemplatePageModel createFromParcel(Parcel in) {
            return new PermissionModalTemplatePageModel(in);
        }

        @Override
        public PermissionModalTemplatePageModel[] newArray(int size) {
            return new PermissionModalTemplatePageModel[size];
        }
    };


    /**
     * Reads after the base PageModel fields, in the order writeToParcel writes them.
     */
    protected PermissionModalTemplatePageModel(Parcel in) {
        super(in);
        message = in.readString();
        imageUrl = in.readString();
        // This flag travels as an int, and only exactly 1 reads back as true. The byte flags in
        // the action classes instead treat any nonzero value as true.
        showBannerIfAllowed = in.readInt() == 1;
        permissionAllowedMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(imageUrl);
        // Must stay an int write to match the readInt in the constructor. A mismatched read would
        // shift permissionAllowedMessage.
        dest.writeInt(showBannerIfAllowed ? 1: 0);
        dest.writeString(permissionAllowedMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Map<String, PermissionModalTemplateAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, PermissionModalTemplateAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Returns the value of the field showBannerIfAllowed.
     *
     * @return The value of the field showBannerIfAllowed.
     */
    public boolean isShowBannerIfAllowed() {
        return showBannerIfAllowed;
    }

    /**
     * Sets the value of the field showBannerIfAllowed.
     *
     * @param showBannerIfAllowed The value showBannerIfAllowed to be set.
     */
    public void setShowBannerIfAllowed(boolean showBannerIfAllowed) {
        this.showBannerIfAllowed = showBannerIfAllowed;
    }

    /**
     * Returns the value of the field permissionAllowedMessage.
     *
     * @return The value of the field permissionAllowedMessage.
     */
    public String getPermissionAllowedMessage() {
        return permissionAllowedMessage;
    }

    /**
     * Sets the value of the field permissionAllowedMessage.
     *
     * @param permissionAllowedMessage The value permissionAllowedMessage to be set.
     */
    public void setPermissionAllowedMessage(String permissionAllowedMessage) {
        this.permissionAllowedMessage = permissionAllowedMessage;
    }
}
