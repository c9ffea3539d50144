/*
 * Holds a notification for a wearable: a title, a message, a checked flag, a customer flag and the
 * target Wearables record. Every field has @Expose, so Gson serializes all of them when it filters
 * fields by that annotation. Until set, booleans are false and references are null.
 */
package com.cybemex.mobilefirst.inStore;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.cybemex.mobilefirst.inStore.net.tos.Wearables;

public class InstoreWearNotify {

    @Expose
    private boolean isMfCustomer;
    @Expose
    private String title;
    @Expose
    private String message;
    @Expose
    private boolean ischecked;
    @Expose
    private Wearables wearable;


    public Wearables getWearable() {
        return wearable;
    }

    public void setWearable(Wearables wearable) {
        this.wearable = wearable;
    }


    public boolean isMfCustomer() {
        return isMfCustomer;
    }

    public void setMfCustomer(boolean isMfCustomer) {
        this.isMfCustomer = isMfCustomer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named without the usual get or is prefix; bean-style tools that look for isIschecked will
     * not find it.
     */
    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }



    /**
     * Ignores its Context argument and leaves every field at its default, just like the
     * no-argument constructor.
     */
    public InstoreWearNotify(Context context) {
    }

    public InstoreWearNotify() {
    }
}
