/*
 * Holds the text and links of a customer support page section, which Gson fills from the JSON keys
 * named in @SerializedName and callers read through the getters. Each string starts as "" and each
 * link as a new LinkBean. A key missing from the JSON therefore leaves an empty value instead of
 * null. The three link setters replace those instances outright.
 */
package com.cybemex.hss.mvm.beans.support;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.PageNode;

public class CustomerSupportBean extends PageNode {
    
    public static final String KEY_LINK_INFO = "linkInfoArrayList";
    
    @SerializedName("veriCommunityTxt")
    private String communityVerifyText = "";
    
    @SerializedName("findHelpGhostTxt")
    private String findHelpGhostText = "";
    
    @SerializedName("veriCommunitySubTxt")
    private String communitySubText = "";
    
    @SerializedName("findHelpNowStr")
    private String findHelpNowText = "";
    
    @SerializedName("topSupptQuestStr")
    private String topSupportQuestionText = "";
    
    /**
     * The getters hand out this same LinkBean instance, so changes made through a returned link
     * show in this bean until a setter replaces it.
     */
    @SerializedName("searchSupportLink")
    private LinkBean searchSupportLink = new LinkBean();
    
    @SerializedName("viewAllLink")
    private LinkBean viewAllLink = new LinkBean();
    
    @SerializedName("visitTheCommunityLink")
    private LinkBean visitCommunityLink = new LinkBean();
    
    public String getFindHelpNowText() {
        return findHelpNowText;
    }

    public String getTopSupportQuestionText() {
        return topSupportQuestionText;
    }

    public String getCommunityVerifyText() {
        return communityVerifyText;
    }

    public LinkBean getSearchSupportLink() {
        return searchSupportLink;
    }

    public LinkBean getViewAllLink() {
        return viewAllLink;
    }

    public LinkBean getVisitCommunityLink() {
        return visitCommunityLink;
    }

    public void setSearchSupportLink(LinkBean searchSupportLink) {
        this.searchSupportLink = searchSupportLink;
    }
    
    public void setViewAllLink(LinkBean viewAllLink) {
        this.viewAllLink = viewAllLink;
    }
    
    public void setVisitCommunityLink(LinkBean visitCommunityLink) {
        this.visitCommunityLink = visitCommunityLink;
    }
}
