package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * 
 * Class is about to save all info related to TextAlert Recepients.
 */
public class TextAlertRecepients extends PageNode {
    
    // attribute for mdn
    @SerializedName("mdn")
    private String mdn = "";
    
    // attribute for sms Notification
    @SerializedName("smsNotification")
    private String smsNotification = "";
    
    // attribute for account owner mdn
    @SerializedName("accountOwnerMdn")
    private String accountOwnerMdn = "";
    
}
