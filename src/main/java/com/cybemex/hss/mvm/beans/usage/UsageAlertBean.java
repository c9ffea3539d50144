/*
 * Describes a usage alert for one line: its type, mdn, device names and alert message. It also
 * holds nested beans for the device image, the text and email recipients and the data alert
 * details. Gson fills everything from the keys shown and reads each nested object into its own
 * bean type.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageAlertBean extends PageNode {
    
    @SerializedName("type")
    private String type = "";
    
    @SerializedName("mdn")
    private String mdn = "";
    
    @SerializedName("deviceName")
    private String deviceName = "";
    
    @SerializedName("nickName")
    private String nickName = "";
    
    /**
     * The four nested beans have no initializer and stay null until the JSON supplies them or
     * their setters run; the plain strings start as "".
     */
    @SerializedName("imageBean")
    private ImageBean image;
    
    @SerializedName("textAlertRecepients")
    private TextAlertRecepients textAlertRecipients;
    
    @SerializedName("emailAlertRecepients")
    private EmailAlertRecepients emailAlertRecipients;
    
    @SerializedName("dataAlertDetailsBean")
    private DataAlertDetailsBean dataAlertDetails;
    
    @SerializedName("alertMessage")
    private String alertMessage = "";
    
    public void setImage(ImageBean image) {
        this.image = image;
    }
    
    public void setTextAlertRecipients(TextAlertRecepients textAlertRecipients) {
        this.textAlertRecipients = textAlertRecipients;
    }
    
    public void setEmailAlertRecipients(EmailAlertRecepients emailAlertRecipients) {
        this.emailAlertRecipients = emailAlertRecipients;
    }
    
    public void setDataAlertDetails(DataAlertDetailsBean dataAlertDetails) {
        this.dataAlertDetails = dataAlertDetails;
    }
    
}
