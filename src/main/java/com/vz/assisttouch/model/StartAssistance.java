/*
 * Holds the block of settings that opens a guided-assistance flow, as Gson maps it from JSON:
 * target package and type, many display strings for toolbar and popups, a timeout and a list of
 * strings under ignoreActions. It travels between Android components as a Parcelable, and its
 * constructor and writeToParcel must handle the fields in the same order. Two popup switches
 * arrive as strings and are turned into booleans by isShowSessionExpiryPopup and
 * isShowReadyToLeavePopup. selectedApplication is the only field with a setter, so it is the one
 * value callers can change after parsing.
 */
package com.vz.assisttouch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StartAssistance implements Parcelable {

@SerializedName("uri")
private String uri;

@SerializedName("flowName")
private String flowName;

@SerializedName("targetType")
private String targetType;

@SerializedName("targetPackageName")
private String targetPackageName;

@SerializedName("action")
private String action;

@SerializedName("category")
private String category;

@SerializedName("searchText")
private String searchText;

@SerializedName("toolbar_title")
private String toolbarTitle;

@SerializedName("toolbar_title_complete")
private String toolbarTitleComplete;

@SerializedName("toolbar_description_complete")
private String toolbarDescriptionComplete;

@SerializedName("toolbar_start_over")
private String toolbarStartOver;

@SerializedName("toolbar_settings")
private String toolbarSettings;

@SerializedName("toolbar_permission_title")
private String toolbarPermissionTitle;

@SerializedName("toolbar_permission_check_title")
private String toolbarPermissionCheckTitle;

@SerializedName("toolbar_error_title")
private String toolbarErrorTitle;

@SerializedName("toolbar_permission_text1")
private String toolbarPermissionText1;

@SerializedName("toolbar_permission_text2")
private String toolbarPermissionText2;

@SerializedName("toolbar_permission_text3")
private String toolbarPermissionText3;

@SerializedName("toolbar_cta_name")
private String toolbarCtaName;

@SerializedName("completedPageName")
private String completedPageName;

/**
 * The parcel also carries this as a long through writeLong and readLong, so no narrowing happens
 * in a round trip.
 */
@SerializedName("timeout")
private long timeout;

/**
 * writeStringList writes a null list as a null marker, and createStringArrayList then returns null
 * rather than an empty list.
 */
@SerializedName("ignoreActions")
private List<String> ignoreActions;

@SerializedName("accessibility_service_label")
private String accessibilityServiceLabel;

@SerializedName("pageType")
private String pageType;

@SerializedName("sessionExpiryPopupTitle")
private String sessionExpiryPopupTitle;

@SerializedName("sessionExpiryPopupMessage")
private String sessionExpiryPopupMessage;

@SerializedName("sessionExpiryPopupYesCTAName")
private String sessionExpiryPopupYesCtaName;

@SerializedName("readyToLeavePopupTitle")
private String readyToLeavePopupTitle;

@SerializedName("readyToLeavePopupMessage")
private String readyToLeavePopupMessage;

@SerializedName("readyToLeavePopupYesCTAName")
private String readyToLeavePopupYesCtaName;

@SerializedName("readyToLeavePopupNoCTAName")
private String readyToLeavePopupNoCtaName;

/**
 * Stored as raw text. Callers read it through isShowSessionExpiryPopup, which treats anything but
 * "true" as false.
 */
@SerializedName("showSessionExpiryPopup")
private String showSessionExpiryPopup;

@SerializedName("showReadyToLeavePopup")
private String showReadyToLeavePopup;

@SerializedName("selectedApplication")
private String selectedApplication;

/**
 * Reads in the exact order writeToParcel writes, which is not the declaration order: targetType
 * comes first, and flowName and selectedApplication come last. A field added to one method without
 * the same slot in the other shifts every later value into the wrong field.
 */
protected StartAssistance(Parcel in) {
    targetType = in.readString();
    targetPackageName = in.readString();
    action = in.readString();
    category = in.readString();
    uri = in.readString();
    searchText = in.readString();
    completedPageName = in.readString();
    timeout = in.readLong();
    ignoreActions = in.createStringArrayList();
    accessibilityServiceLabel = in.readString();
    toolbarTitle = in.readString();
    toolbarTitleComplete = in.readString();
    toolbarDescriptionComplete = in.readString();
    toolbarStartOver = in.readString();
    toolbarSettings = in.readString();
    toolbarPermissionTitle = in.readString();
    toolbarPermissionCheckTitle = in.readString();
    toolbarErrorTitle = in.readString();
    toolbarPermissionText1 = in.readString();
    toolbarPermissionText2 = in.readString();
    toolbarPermissionText3 = in.readString();
    pageType = in.readString();
    toolbarCtaName = in.readString();
    sessionExpiryPopupTitle = in.readString();
    sessionExpiryPopupMessage = in.readString();
    sessionExpiryPopupYesCtaName = in.readString();
    readyToLeavePopupTitle = in.readString();
    readyToLeavePopupMessage = in.readString();
    readyToLeavePopupYesCtaName = in.readString();
    readyToLeavePopupNoCtaName = in.readString();
    showSessionExpiryPopup = in.readString();
    showReadyToLeavePopup = in.readString();
    flowName = in.readString();
    selectedApplication = in.readString();
}

public static final Creator<StartAssistance> CREATOR = new Creator<StartAssistance>() {
    @Override
    public StartAssistance createFromParcel(Parcel in) {
        return new StartAssistance(in);
    }

    @Override
    public StartAssistance[] newArray(int size) {
        return new StartAssistance[size];
    }
};

/** Name of the guided flow, sent with the analytics of the screens that start it. */
public String getFlowName() {
return flowName;
}

public String getTargetPackageName() {
    return targetPackageName;
}

/**
 * Returns the value parsed from the targetType key.
 */
public String getAssistType() {
    return targetType;
}

public String getSearchText() {
    return searchText;
}

public String getToolbarTitle() {
    return toolbarTitle;
}

public String getToolbarTitleComplete() {
    return toolbarTitleComplete;
}

public String getToolbarStartOver() {
    return toolbarStartOver;
}

public String getToolbarSettings() {
    return toolbarSettings;
}

public String getToolbarPermissionTitle() {
    return toolbarPermissionTitle;
}

public String getToolbarErrorTitle() {
    return toolbarErrorTitle;
}

public String getToolbarPermissionText1() {
    return toolbarPermissionText1;
}

public String getToolbarPermissionText2() {
    return toolbarPermissionText2;
}

public String getToolbarPermissionText3() {
    return toolbarPermissionText3;
}

public String getPageType() {
    return pageType;
}

public String getToolbarDescriptionComplete() {
    return toolbarDescriptionComplete;
}

public String getToolbarCtaName() {
    return toolbarCtaName;
}

public String getCompletedPageName() {
    return completedPageName;
}

public String getSessionExpiryPopupTitle() {
    return sessionExpiryPopupTitle;
}

public String getSessionExpiryPopupMessage() {
    return sessionExpiryPopupMessage;
}

public String getReadyToLeavePopupTitle() {
    return readyToLeavePopupTitle;
}

public String getReadyToLeavePopupMessage() {
    return readyToLeavePopupMessage;
}

public String getSessionExpiryPopupYesCtaName() {
    return sessionExpiryPopupYesCtaName;
}

public String getReadyToLeavePopupYesCtaName() {
    return readyToLeavePopupYesCtaName;
}

public String getReadyToLeavePopupNoCtaName() {
    return readyToLeavePopupNoCtaName;
}

/**
 * Off by default: null, empty or blank text gives false. Only a value equal to "true", ignoring
 * case, gives true, so "TRUE" enables the popup but "yes" does not. The check runs on the
 * untrimmed text, so " true" gives false. This is the reverse of Path.isShowScroll, which defaults
 * to true.
 */
public boolean isShowReadyToLeavePopup() {
    return showReadyToLeavePopup != null && showReadyToLeavePopup.trim().length() > 0 && showReadyToLeavePopup.equalsIgnoreCase("true");
}

/**
 * Follows the same rule as isShowReadyToLeavePopup: only "true", in any case and without
 * surrounding spaces, gives true.
 */
public boolean isShowSessionExpiryPopup() {
    return showSessionExpiryPopup != null && showSessionExpiryPopup.trim().length() > 0 && showSessionExpiryPopup.equalsIgnoreCase("true");
}

public String getSelectedApplication() {
    return selectedApplication;
}

/**
 * Replaces the parsed value. Because writeToParcel includes this field, the new value survives
 * when the object is parceled afterward.
 */
public void setSelectedApplication(String selectedApplication) {
    this.selectedApplication = selectedApplication;
}

@Override
public int describeContents() {
    return 0;
}

/**
 * Defines the parcel layout that the constructor reads back. selectedApplication is written last,
 * so a value set through setSelectedApplication goes out with the rest.
 */
@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(targetType);
    dest.writeString(targetPackageName);
    dest.writeString(action);
    dest.writeString(category);
    dest.writeString(uri);
    dest.writeString(searchText);
    dest.writeString(completedPageName);
    dest.writeLong(timeout);
    dest.writeStringList(ignoreActions);
    dest.writeString(accessibilityServiceLabel);
    dest.writeString(toolbarTitle);
    dest.writeString(toolbarTitleComplete);
    dest.writeString(toolbarDescriptionComplete);
    dest.writeString(toolbarStartOver);
    dest.writeString(toolbarSettings);
    dest.writeString(toolbarPermissionTitle);
    dest.writeString(toolbarPermissionCheckTitle);
    dest.writeString(toolbarErrorTitle);
    dest.writeString(toolbarPermissionText1);
    dest.writeString(toolbarPermissionText2);
    dest.writeString(toolbarPermissionText3);
    dest.writeString(pageType);
    dest.writeString(toolbarCtaName);
    dest.writeString(sessionExpiryPopupTitle);
    dest.writeString(sessionExpiryPopupMessage);
    dest.writeString(sessionExpiryPopupYesCtaName);
    dest.writeString(readyToLeavePopupTitle);
    dest.writeString(readyToLeavePopupMessage);
    dest.writeString(readyToLeavePopupYesCtaName);
    dest.writeString(readyToLeavePopupNoCtaName);
    dest.writeString(showSessionExpiryPopup);
    dest.writeString(showReadyToLeavePopup);
    dest.writeString(flowName);
    dest.writeString(selectedApplication);
}
}
