/*
 * Holds an account holder's name and address as Gson reads them from JSON. Each value (first and
 * last name, two address lines, city, state, zip code) has its own display label field, next to a
 * title, a list of states and tncText. Only getters are declared, and any key missing from the
 * JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountHolderAddress extends BaseModule {
    @SerializedName("title")
    private String title;
    /**
     * The JSON keys spell firstname and lastname in lower case, so the key string, not the field
     * name, must match the payload.
     */
    @SerializedName("firstnameLabel")
    private String firstNameLabel;
    @SerializedName("lastnameLabel")
    private String lastNameLabel;
    @SerializedName("address1Label")
    private String address1Label;
    @SerializedName("address2Label")
    private String address2Label;
    @SerializedName("zipCodeLabel")
    private String zipCodeLabel;
    @SerializedName("cityLabel")
    private String cityLabel;
    @SerializedName("stateLabel")
    private String stateLabel;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zipCode")
    private String zipCode;
    @SerializedName("states")
    private List<String> states;
    @SerializedName("tncText")
    private String tncText;

    public String getTitle() {
        return title;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getAddress1Label() {
        return address1Label;
    }

    public String getAddress2Label() {
        return address2Label;
    }

    public String getZipCodeLabel() {
        return zipCodeLabel;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getTncText() {
        return tncText;
    }

    /**
     * Returns the deserialized list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getStates() {
        return states;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }
}
