/*
 * Holds the getprofile answer as Gson fills it. Each private field is bound to its JSON key by
 * @SerializedName, so renaming a field leaves the key unchanged. The class has only getters, so
 * the object does not change after parsing.
 */
package com.vz.vzcarrierinterface.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile from getprofile. Every field stays null when its key is missing from the
 * response.
 */
public class UserProfileResponse {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("fidoGuid")
    private String fidoGuid;

    @SerializedName("userName")
    private String userName;

    /**
     * Gson matches keys exactly, so a key sent with a different spelling or case leaves its field
     * null.
     */
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("zipCode")
    private String zipCode;

    public String getUuid() {
        return uuid;
    }

    public String getFidoGuid() {
        return fidoGuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getZipCode() {
        return zipCode;
    }
}
