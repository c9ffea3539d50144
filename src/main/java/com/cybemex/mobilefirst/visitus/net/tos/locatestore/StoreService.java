package com.cybemex.mobilefirst.visitus.net.tos.locatestore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service a store offers, as listed in the store locator response.
 */
public class StoreService {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
