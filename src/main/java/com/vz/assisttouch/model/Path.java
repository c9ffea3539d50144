/*
 * Describes one step of a guided path, which Gson maps from JSON through the @SerializedName keys
 * and which travels between Android components as a Parcelable. Most fields are plain strings and
 * ints with getters. getAction turns its string field into an int with a fallback, and
 * isShowScroll turns its string field into a boolean with a fallback. The pinned, expanded, hidden
 * and selected flags are mutable caller state and are not parceled, so a copy rebuilt from a
 * parcel starts with all four false.
 */
package com.vz.assisttouch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Path implements Parcelable {

@SerializedName("searchTerm")
private String searchTerm;

@SerializedName("targetType")
private String targetType;

@SerializedName("targetSubPackageName")
private String targetSubPackageName;

@SerializedName("pageType")
private String pageType;

@SerializedName("imageName")
private String imageName;

@SerializedName("action")
private String action;

@SerializedName("actionString")
private String actionString;

@SerializedName("showScroll")
private String showScroll;

@SerializedName("defaultAction")
private String defaultAction;

@SerializedName("searchelementType")
private String searchElementType;

@SerializedName("viewID")
private String viewId;

@SerializedName("animationType")
private int animationType;

@SerializedName("level")
private int level;

@SerializedName("url")
private String url;

@SerializedName("text_alignment")
private String textAlignment;

@SerializedName("secondaryelementType")
private String secondaryElementType;

@SerializedName("textcase_check")
private boolean textcaseCheck;

@SerializedName("compare_term")
private String compareTerm;

@SerializedName("padding")
private int padding;

@SerializedName("extraheight")
private int extraHeight;

@SerializedName("parent_level")
private int parentLevel;

@SerializedName("next_title")
private String nextTitle;

@SerializedName("next_class")
private String nextClass;

@SerializedName("altSearchTerm")
private String altSearchTerm;


private boolean pinned;

private boolean expanded;

private boolean hidden;
public boolean isExpanded() {
    return expanded;
}

public void setExpanded(boolean expanded) {
    this.expanded = expanded;
}

public boolean isHidden() {
    return hidden;
}

public void setHidden(boolean hidden) {
    this.hidden = hidden;
}

private boolean selected;

/**
 * Reads fields in exactly the order writeToParcel writes them, and that order is not the
 * declaration order: compareTerm and url come second and third. Adding or moving a field means
 * changing both methods the same way, or every later value shifts into the wrong field.
 * textcaseCheck travels as a single byte, and any nonzero byte means true.
 */
protected Path(Parcel in) {
    searchTerm = in.readString();
    compareTerm = in.readString();
    url = in.readString();
    targetType = in.readString();
    targetSubPackageName = in.readString();
    pageType = in.readString();
    imageName = in.readString();
    action = in.readString();
    actionString = in.readString();
    showScroll = in.readString();
    defaultAction = in.readString();
    searchElementType = in.readString();
    viewId = in.readString();
    animationType = in.readInt();
    level = in.readInt();
    textAlignment = in.readString();
    secondaryElementType = in.readString();
    textcaseCheck = in.readByte() != 0;
    padding = in.readInt();
    extraHeight = in.readInt();
    parentLevel = in.readInt();
    nextTitle = in.readString();
    nextClass = in.readString();
    altSearchTerm = in.readString();
}

public static final Creator<Path> CREATOR = new Creator<Path>() {
    @Override
    public Path createFromParcel(Parcel in) {
        return new Path(in);
    }

    @Override
    public Path[] newArray(int size) {
        return new Path[size];
    }
};

public String getSearchTerm() {
    return searchTerm;
}

public String getTargetSubPackageName() {
    return targetSubPackageName;
}

public String getPageType() {
    return pageType;
}

/**
 * Parses the action string as a decimal int. When the string is null or not a number, the
 * NumberFormatException is swallowed and 1 is returned. For example, "3" gives 3, while "abc" or
 * null gives 1.
 */
public int getAction() {
    int actionInt = 1;
    try {
        actionInt = Integer.parseInt(action);
    } catch (NumberFormatException nfe) {
    }
    return actionInt;
}

public void setPinned(boolean pinned) {
    this.pinned = pinned;
}

public boolean isPinned() {
    return pinned;
}


public void setSelected(boolean selected) {
    this.selected = selected;
}

public boolean isSelected() {
    return selected;
}

public String getActionString() {
    return actionString;
}

/**
 * Scrolling is on by default: null, empty or blank text gives true. Only a value equal to "false",
 * ignoring case, gives false. The comparison runs on the untrimmed string, so " false " gives
 * true.
 */
public boolean isShowScroll() {
    return showScroll == null || showScroll.trim().length() <= 0 || !showScroll.equalsIgnoreCase("false");
}

public int getLevel() {
    return level;
}

public String getSearchElementType() {
    return searchElementType;
}

public String getViewId() {
    return viewId;
}

public int getAnimationType() {
    return animationType;
}

public String getSecondaryElementType() {
    return secondaryElementType;
}

public String getCompareTerm() {
    return compareTerm;
}

public int getParentLevel() {
    return parentLevel;
}

public String getAltSearchTerm() {
    return altSearchTerm;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(searchTerm);
    dest.writeString(compareTerm);
    dest.writeString(url);
    dest.writeString(targetType);
    dest.writeString(targetSubPackageName);
    dest.writeString(pageType);
    dest.writeString(imageName);
    dest.writeString(action);
    dest.writeString(actionString);
    dest.writeString(showScroll);
    dest.writeString(defaultAction);
    dest.writeString(searchElementType);
    dest.writeString(viewId);
    dest.writeInt(animationType);
    dest.writeInt(level);
    dest.writeString(textAlignment);
    dest.writeString(secondaryElementType);
    dest.writeByte((byte) (textcaseCheck ? 1 : 0));
    dest.writeInt(padding);
    dest.writeInt(extraHeight);
    dest.writeInt(parentLevel);
    dest.writeString(nextTitle);
    dest.writeString(nextClass);
    dest.writeString(altSearchTerm);
}
}
