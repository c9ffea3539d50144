package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

/**
 * The terms a person accepts: their message.
 */
public class TermsListInfoBean extends PageNode {

    /** The terms' text. */
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
