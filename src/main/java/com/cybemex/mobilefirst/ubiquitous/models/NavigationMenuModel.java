/*
 * Describes a navigation menu as a Parcelable value object: a metadata Bundle, a list of parent
 * menus, three URL strings and a display name. Instances are filled through setters or rebuilt by
 * CREATOR from a Parcel. The Parcel reads follow writeToParcel's order field for field, and equals
 * and hashCode both cover all six fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class NavigationMenuModel implements Parcelable {
    private Bundle metadata;
    private List<ParentMenuModel> parentMenus;
    private String menuUrl;
    private String linkUrl;
    private String iconUrl;
    private String displayName;

    public NavigationMenuModel() {
    }

    protected NavigationMenuModel(Parcel in) {
        // The metadata Bundle is read with Action's class loader, which it later uses to resolve
        // Parcelable values stored in it.
        metadata = in.readBundle(Action.class.getClassLoader());
        // writeTypedList omits class names, so this read must name ParentMenuModel.CREATOR; a null
        // list is written as a negative count and read back as null.
        parentMenus = in.createTypedArrayList(ParentMenuModel.CREATOR);
        menuUrl = in.readString();
        linkUrl = in.readString();
        iconUrl = in.readString();
        displayName = in.readString();
    }

    public static final Creator<NavigationMenuModel> CREATOR = new Creator<NavigationMenuModel>() {
        @Override
        public NavigationMenuModel createFromParcel(Parcel in) {
            return new NavigationMenuModel(in);
        }

        @Override
        public NavigationMenuModel[] newArray(int size) {
            return new NavigationMenuModel[size];
        }
    };

    public Bundle getMetadata() {
        return metadata;
    }

    public void setMetadata(Bundle metadata) {
        this.metadata = metadata;
    }

    /**
     * parentMenus is stored as given, so later changes made through the caller's list show up
     * here.
     */
    public void setParentMenus(List<ParentMenuModel> parentMenus) {
        this.parentMenus = parentMenus;
    }

    public List<ParentMenuModel> getParentMenus() {
        return parentMenus;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    /**
     * linkUrl and iconUrl have setters but no getters here; they still travel through the parcel
     * and count in equals and hashCode.
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (bundle, menu list, three URLs, display name) is the order the Parcel
        // constructor reads, and the two must change together.
        dest.writeBundle(metadata);
        dest.writeTypedList(parentMenus);
        dest.writeString(menuUrl);
        dest.writeString(linkUrl);
        dest.writeString(iconUrl);
        dest.writeString(displayName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationMenuModel that = (NavigationMenuModel) o;
        // Compares all six fields; hashCode appends the same six, so equal menus hash alike.
        return new EqualsBuilder().
                append(metadata, that.metadata).
                append(parentMenus, that.parentMenus).
                append(menuUrl, that.menuUrl).
                append(linkUrl, that.linkUrl).
                append(iconUrl, that.iconUrl).
                append(displayName, that.displayName).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).
                append(metadata).
                append(parentMenus).
                append(menuUrl).
                append(linkUrl).
                append(iconUrl).
                append(displayName).
                toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
