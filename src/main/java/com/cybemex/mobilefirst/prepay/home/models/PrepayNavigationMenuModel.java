/*
 * Navigation menu section of the prepay feed. It holds a list of PrepayMenuModel entries plus
 * section title, subtitle, footer and display name, on top of the shared base feed fields. It is
 * built by wrapping a base feed model and calling setters, or is restored through CREATOR.
 * writeToParcel and the protected Parcel constructor handle the base fields first, then the menu
 * list, then the four strings, in matching order.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ToStringHelper;

public class PrepayNavigationMenuModel extends PrepayBaseFeedModel {
    /**
     * Menu entries in display order. It is null until setMenuItems runs, or after restoring a null
     * list.
     */
    private List<PrepayMenuModel> menuItems;
    private String sectionTitle;
    private String sectionSubtitle;
    private String sectionFooter;
    private String displayName;

    /**
     * Copies the shared feed fields from the given base model. The menu list and section texts
     * start as null.
     */
    public PrepayNavigationMenuModel(PrepayBaseFeedModel prepayBaseFeedModel) {
        super(prepayBaseFeedModel);
    }

    public void setMenuItems(List<PrepayMenuModel> menuItems) {
        this.menuItems = menuItems;
    }

    public List<PrepayMenuModel> getMenuItems() {
        return menuItems;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSectionSubtitle(String sectionSubtitle) {
        this.sectionSubtitle = sectionSubtitle;
    }

    public String getSectionFooter() {
        return sectionFooter;
    }

    public void setSectionFooter(String sectionFooter) {
        this.sectionFooter = sectionFooter;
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
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeTypedList marks a null list with -1, and createTypedArrayList turns that back into
        // null. A null menu survives the round trip as null, and an empty list as an empty one.
        out.writeTypedList(menuItems);
        // The four strings follow the list in the same order the Parcel constructor reads them.
        out.writeString(sectionTitle);
        out.writeString(sectionSubtitle);
        out.writeString(sectionFooter);
        out.writeString(displayName);

    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    public static final Parcelable.Creator<PrepayNavigationMenuModel> CREATOR =
            new Parcelable.Creator<PrepayNavigationMenuModel>() {
                public PrepayNavigationMenuModel createFromParcel(Parcel in) {
                    return new PrepayNavigationMenuModel(in);
                }

                public PrepayNavigationMenuModel[] newArray(int size) {
                    return new PrepayNavigationMenuModel[size];
                }
            };

    /**
     * Protected so a subclass can chain its own Parcel reading after these fields. Each menu item
     * is rebuilt through PrepayMenuModel.CREATOR.
     */
    protected PrepayNavigationMenuModel(Parcel in) {
        super(in);
        menuItems = in.createTypedArrayList(PrepayMenuModel.CREATOR);
        sectionTitle = in.readString();
        sectionSubtitle = in.readString();
        sectionFooter = in.readString();
        displayName = in.readString();
    }

}
