/*
 * Describes one screen the app can show, read from JSON: its name, id, class and package names,
 * flags for activity, back stack and finishing the previous activity, a screen action, a group
 * name and ids, and a type string. The activity flag and the type together classify the screen.
 * isDialog matches the type "dialog" ignoring case, and a screen that is neither an activity nor a
 * dialog counts as a fragment screen. A custom tag can be attached through its setter.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.PageNode;

public class ScreenBean extends PageNode {

    @SerializedName("screenName")
    private String screenName = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("screenClassName")
    private String screenClassName = "";

    @SerializedName("packageName")
    private String packageName = "";

    @SerializedName("isActivity")
    private boolean activity;

    @SerializedName("addToBackStack")
    private boolean addToBackStack;

    @SerializedName("screenAction")
    private String screenAction = "";

    @SerializedName("groupName")
    private String groupName = "";

    /**
     * Null when the JSON carries no groupId list.
     */
    @SerializedName("groupId")
    private List<Integer> groupIds;

    @SerializedName("shouldPreviousActivityFinish")
    private boolean previousActivityFinish;

    @SerializedName("type")
    private String screenType = "";

    private String customTag;

    public boolean isPreviousActivityFinish() {
        return previousActivityFinish;
    }

    /** A screen drawn by a fragment (neither an activity nor a dialog). */
    public boolean isFragmentScreen() {
        // Example: activity false and type "Dialog" gives false; activity false and type "list"
        // gives true; activity true gives false whatever the type.
        return !isActivity() && !isDialog();
    }

    /** A fragment screen, shown inside the screen that asked for it. */
    public boolean isEmbedded() {
        // Same result as isFragmentScreen.
        return isFragmentScreen();
    }

    public boolean isDialog() {
        // Relies on screenType being non-null; the empty default compares false.
        return screenType.equalsIgnoreCase("dialog");
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }


    public String getScreenAction() {
        return screenAction;
    }



    public String getScreenName() {
        return screenName;
    }

    public String getId() {
        return id;
    }


    public String getScreenClassName() {
        return screenClassName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isActivity() {
        return activity;
    }

    public List<Integer> getGroupIds() {
        return groupIds;
    }

    public String toString() {
        // Only the name and id appear, for example ScreenBean:{screenName:Home,id:7}.
        return new StringBuilder()
                .append("ScreenBean:{")
                .append("screenName:")
                .append(screenName)
                .append(",id:")
                .append(id)
                .append("}")
                .toString();
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public String getCustomTag() {
        return customTag;
    }
}
