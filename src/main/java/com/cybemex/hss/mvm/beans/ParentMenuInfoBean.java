/*
 * Holds a menu section's title and image read from JSON, plus an expanded flag changed through
 * setExpanded. Declares the KEY_CHILD_MENU_LINKS key string.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ParentMenuInfoBean extends PageNode  {

    public static final String KEY_CHILD_MENU_LINKS = "keyChildMenuLinks";

    @SerializedName("sectionTitle")
    private String sectionTitle =  "";

    @SerializedName("imageName")
    private String imageName =  "";

    private boolean expanded;

    public void setExpanded(boolean flag){
        this.expanded = flag;
    }

}
