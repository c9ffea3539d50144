/*
 * Pairs a license name with its URL; the name has a setter, the URL only a getter.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

public class License {
    private String license;
    private String license_url;

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public String getLicense_url() {
        return license_url;
    }
}
