/*
 * Holds one notification read from JSON: a message, a type, a bold prefix and a link. The link is
 * unannotated and package-private, and it is exposed through setLink and getLink. The type field
 * has no getter.
 */
package com.cybemex.hss.mvm.beans.notification;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.PageNode;

public class NotificationEntry extends PageNode{

	@SerializedName("message")
    private String message = "";

    @SerializedName("type")
    private String type = "";
    
    @SerializedName("boldPrefix")
	private String boldPrefix = "";

    /**
     * Has no initial value, so getLink returns null unless a link has been stored.
     */
    LinkBean link ;

    public void setLink(LinkBean link) {
    	this.link = link;
    }

    public String getMessage() {
        return message;
    }

    public String getBoldPrefix() {
        return boldPrefix;
    }

    public LinkBean getLink() {
        return link;
    }
}
