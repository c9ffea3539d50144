/*
 * Holds one account-entry form as Gson parses it: a header string and ten FormField4 entries, each
 * read from the JSON key named in its annotation. There are no setters or constructor logic, so
 * values come only from deserialization. A key missing from the payload leaves its field null, and
 * every getter then returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountForm {
    @SerializedName("header")
    private String header;
    @SerializedName("accountNumber")
    private FormField4 accountNumber;
    @SerializedName("accountPin")
    private FormField4 accountPin;
    @SerializedName("firstName")
    private FormField4 firstName;
    @SerializedName("lastName")
    private FormField4 lastName;
    @SerializedName("address1")
    private FormField4 address1;
    @SerializedName("address2")
    private FormField4 address2;
    @SerializedName("city")
    private FormField4 city;
    @SerializedName("state")
    private FormField4 state;
    @SerializedName("zipcode")
    private FormField4 zipcode;
    /**
     * The JSON key is all lower case, "phonenumber", unlike the camel-case field, so a payload
     * sending "phoneNumber" leaves this field null.
     */
    @SerializedName("phonenumber")
    private FormField4 phoneNumber;

    public String getHeader() {
        return header;
    }

    public FormField4 getAccountNumber() {
        return accountNumber;
    }

    public FormField4 getAccountPin() {
        return accountPin;
    }

    public FormField4 getFirstName() {
        return firstName;
    }

    public FormField4 getLastName() {
        return lastName;
    }

    public FormField4 getAddress1() {
        return address1;
    }

    public FormField4 getAddress2() {
        return address2;
    }

    public FormField4 getCity() {
        return city;
    }

    public FormField4 getState() {
        return state;
    }

    public FormField4 getZipcode() {
        return zipcode;
    }

    public FormField4 getPhoneNumber() {
        return phoneNumber;
    }
}
