package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * 
 * Class is about to save info related to Email Alert Recipients.
 */
public class EmailAlertRecepients extends PageNode {
    
    // attribute for email
    @SerializedName("email")
    private String email = "";
    
    // attribute for email address
    @SerializedName("emailAddress")
    private String emailAddress = "";
    
    // attribute for owner Email
    @SerializedName("accountOwnerEmail")
    private String accountOwnerEmail = "";
}
