package com.cybemex.mobilefirst.setup.net.tos.alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery option of an alert on the alert preference page (such as push or text): its id,
 * title and message, whether it is checked and whether it can be changed. Any field is null when
 * its key is absent.
 */
public class Option {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("checked")
    private Boolean checked;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getChecked() {
        return checked;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
