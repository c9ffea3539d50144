/*
 * Makes a link action Parcelable, carrying six string values on top of the base Action state. The
 * parcel constructor and writeToParcel must handle these values in the same order. equals and
 * hashCode are built from the same six values, so equal instances hash alike. toString reflects
 * over the object's fields.
 */
package com.cybemex.mobilefirst.ubiquitous.net.tos.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class LegacyUsageDataDetailsLinkAction extends Action {

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * protected parcel constructor, and newArray just allocates an empty typed array.
     */
    public static final Parcelable.Creator<LegacyUsageDataDetailsLinkAction> CREATOR = new Parcelable.Creator<LegacyUsageDataDetailsLinkAction>() {
        @Override
        public LegacyUsageDataDetailsLinkAction createFromParcel(Parcel source) {
            return new LegacyUsageDataDetailsLinkAction(source);
        }

        @Override
        public LegacyUsageDataDetailsLinkAction[] newArray(int size) {
            return new LegacyUsageDataDetailsLinkAction[size];
        }
    };

    private String titleText;

    private String subtitleText;

    private String icon;

    private String imgName;

    private String hintText;

    private String footerText;

    /**
     * Passes every argument to the Action constructor only. This class's own private fields stay
     * null until the setters or the parcel constructor fill them.
     */
    public LegacyUsageDataDetailsLinkAction(String pageTitle, String titleText, String subtitleText, String icon, String imgName, String hintText) {
        super(pageTitle, titleText, subtitleText, icon, imgName, hintText);
    }

    /**
     * Reads the base Action state first, then six strings in exactly the order writeToParcel
     * writes them. Parcel values are positional, so reordering either side shifts every later
     * value into the wrong field.
     */
    protected LegacyUsageDataDetailsLinkAction(Parcel in) {
        super(in);
        this.titleText = in.readString();
        this.subtitleText = in.readString();
        this.icon = in.readString();
        this.imgName = in.readString();
        this.hintText = in.readString();
        this.footerText = in.readString();
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String text) {
        this.titleText = text;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super state must be written first, because the parcel constructor reads it back
        // first.
        super.writeToParcel(dest, flags);
        dest.writeString(titleText);
        dest.writeString(subtitleText);
        dest.writeString(icon);
        // imageName is the field inherited from Action, not imgName
        dest.writeString(imageName);
        dest.writeString(hintText);
        dest.writeString(footerText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegacyUsageDataDetailsLinkAction that = (LegacyUsageDataDetailsLinkAction) o;
        // Only these six values take part in the comparison. Any other state held by Action is
        // ignored, so two instances that differ only there compare equal.
        return new EqualsBuilder()
                .append(titleText, that.titleText)
                .append(subtitleText, that.subtitleText)
                .append(icon, that.icon)
                .append(imageName, that.imageName)
                .append(hintText, that.hintText)
                .append(footerText, that.footerText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same six values as equals, which keeps the rule that equal objects share
        // a hash code.
        return new HashCodeBuilder(17, 37)
                .append(titleText)
                .append(subtitleText)
                .append(icon)
                .append(imageName)
                .append(hintText)
                .append(footerText)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
