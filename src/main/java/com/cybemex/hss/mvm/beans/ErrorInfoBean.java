package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.LoginNavigator;
import unnamed.PageNode;

public class ErrorInfoBean extends PageNode {

    @SerializedName("errLvl")
    private String errorLevel = "";

    @SerializedName("errCd")
    private String errorCode;

    @SerializedName("errHdg")
    private String errorHeading = "";

    @SerializedName("errMsg")
    private String errorMessage = "";

    @SerializedName("errUsrMsg")
    private String errorUserMessage = "";

    private String errorDescription;

    @SerializedName("errMsgs")
    private List<String> errorMessages;

    public String getErrorUserMessage() {
        return errorUserMessage;
    }

    public void setErrorUserMessage(String errorUserMessage) {
        this.errorUserMessage = errorUserMessage;
    }

    /**
     * Parses the stored code as a decimal integer. A non-numeric or null code goes through
     * LoginNavigator.decodeErrorCode and is parsed again, which throws NumberFormatException if
     * that result is not numeric either.
     */
    public int getErrorCode() {

        try {
            return Integer.parseInt(errorCode);

        } catch (NumberFormatException e) {

            return Integer.parseInt(LoginNavigator.decodeErrorCode(errorCode));
        }
    }

    public void setErrorCode(int errorCode) {
        // Stored as text, e.g. 404 becomes "404", so getErrorCode parses it directly.
        this.errorCode = Integer.toString(errorCode);
    }

    /** The page a person can go to from the error (its group page), or null. */
    @SerializedName("groupPage")
    private PageInfoBean groupPage;

    /** The link a person can follow from the error, or null. */
    @SerializedName("groupLink")
    private PageInfoBean groupLink;

    public PageInfoBean getGroupPage() {
        return groupPage;
    }

    public PageInfoBean getGroupLink() {
        return groupLink;
    }

    /** The message shown for the error: the user message. */
    public String getDisplayMessage() {
        return errorUserMessage;
    }

    /** The message a person reads: the user message. */
    public String getMessage() {
        return errorUserMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /** The error's messages when it gives several, or null. */
    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
