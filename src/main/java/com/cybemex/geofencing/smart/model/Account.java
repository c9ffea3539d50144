/*
 * Carries the account fields firstname, lastname, mdn, imageurl and isupgradeeligible, filled from
 * JSON by Gson and read and written through plain getters and setters.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Account {

    @Expose
    private String firstname;
    @Expose
    private String lastname;
    @Expose
    private String mdn;
    @Expose
    private String imageurl;
    @Expose
    private boolean isupgradeeligible;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * Gson binds by field name under its default naming, so the JSON key is isupgradeeligible
     * whatever this getter is called; a missing key leaves false.
     */
    public boolean getIsupgradeeligible() {
        return isupgradeeligible;
    }

    public void setIsupgradeeligible(boolean isupgradeeligible) {
        this.isupgradeeligible = isupgradeeligible;
    }
}
