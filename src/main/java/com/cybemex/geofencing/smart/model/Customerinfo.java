/*
 * Holds a customer's first and last name, emailid and nested device details, filled by Gson from
 * matching JSON keys.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Customerinfo {

    @Expose
    private String firstname;
    @Expose
    private String lastname;
    @Expose
    private String emailid;
    /**
     * No default object, so this is null when the key is missing; check it before calling isEmpty
     * on it.
     */
    @Expose
    private CustomerDeviceInfo customerDeviceInfo;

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

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public CustomerDeviceInfo getCustomerDeviceInfo() {
        return customerDeviceInfo;
    }

    public void setCustomerDeviceInfo(CustomerDeviceInfo customerDeviceInfo) {
        this.customerDeviceInfo = customerDeviceInfo;
    }
}
