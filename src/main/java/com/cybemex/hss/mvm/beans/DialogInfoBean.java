/*
 * Carries a dialog's title, message, button labels, link text, up to three links and a success
 * flag, filled through setters and read through getters. Text fields other than linkText start as
 * empty strings, while the links and linkMapKey start null. Several methods share storage:
 * getMessage and getDialogMessage read the same field, setLink fills the primary link, and setBody
 * writes the title.
 */
package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

public class DialogInfoBean extends PageNode {

    public static final String KEY_LINKS = "linkMap";
    public static final int NO_AUTO_LINK = 0;

    private LinkBean primaryLink;
    private LinkBean secondaryLink;
    private LinkBean tertiaryLink;

    private String dialogTitle = "";
    private String dialogMessage = "";
    private String buttonText = "";
    private String cancelButtonText = "";
    /**
     * Unlike the other text fields, starts null until setLinkText is called.
     */
    private String linkText;

    /**
     * Starts at 15 and is returned as is by getAutoLinkDelay, since nothing in this class assigns
     * it.
     */
    private int autoLinkDelay = 15;
    private String linkMapKey;

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    /** The message the dialog carries (its dialog message). */
    public String getMessage() {
        return dialogMessage;
    }

    /** The text shown for the dialog's link. */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getLinkText() {
        return linkText;
    }

    /** The link the dialog offers, as its primary link. */
    public void setLink(LinkBean link) {
        // Fills primaryLink, so getPrimaryLink returns this same object afterwards.
        this.primaryLink = link;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public LinkBean getPrimaryLink() {
        return primaryLink;
    }

    public LinkBean getSecondaryLink() {
        return secondaryLink;

    }

    public int getAutoLinkDelay() {
        return autoLinkDelay;
    }

    public LinkBean getTertiaryLink() {
        return tertiaryLink;

    }

    public String getLinkMapKey() {
        return linkMapKey;
    }

    /** Whether the dialog reports a change that went through. */
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The dialog's text. */
    public void setBody(String body) {
        // Stores the body as the title, so getDialogTitle returns it and getMessage keeps its
        // earlier value.
        setDialogTitle(body);
    }
}
