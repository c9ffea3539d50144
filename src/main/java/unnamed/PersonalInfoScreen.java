/*
 * Holds the labels and messages of a personal-information screen read from JSON. These include
 * name, date-of-birth and SSN labels, a country list and a ButtonSet. equals and hashCode walk all
 * fourteen fields, including the nested ButtonSet and the country list, so two screens match only
 * when every label, message and button agrees.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with personal information labels
 */
public class PersonalInfoScreen {
    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("ButtonMap")
    private ButtonSet buttonMap;

    /**
     * Parsed from "message"; no getter exposes it, but it counts in equals and hashCode.
     */
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("firstNameLabel")
    private String firstNameLabel;
    @Expose
    @SerializedName("lastNameLabel")
    private String lastNameLabel;
    @Expose
    @SerializedName("dobLabel")
    private String dobLabel;

    @Expose
    @SerializedName("ssnLabel")
    private String ssnLabel;

    /**
     * The JSON key is the literal phrase "Select a Country", spaces included. The initializer
     * leaves an empty list rather than null when Gson builds the object through the implicit
     * no-argument constructor and the key is absent. getCountries returns this same list, so
     * callers that modify it change the screen's state.
     */
    @Expose
    @SerializedName("Select a Country")
    private List<String> countries = new ArrayList<>();

    @Expose
    @SerializedName("messageUSA")
    private String usaMessage;

    @Expose
    @SerializedName("message2")
    private String message2;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("messageSelect")
    private String selectMessage;

    public String getPageType() {
        return pageType;
    }

    public ButtonSet getButtonMap() {
        return buttonMap;
    }


    public String getTitle() {
        return title;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getSsnLabel() {
        return ssnLabel;
    }

    public List<String> getCountries() {
        return countries;
    }

    public String getMessage2() {
        return message2;
    }

    public String getUsaMessage() {
        return usaMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getDobLabel() {
        return dobLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getSelectMessage() {
        return selectMessage;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a PersonalInfoScreen; null is rejected before getClass is called on it.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PersonalInfoScreen rhs = ((PersonalInfoScreen) obj);
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(buttonMap, rhs.buttonMap);
        equalsBuilder.append(message, rhs.message);
        equalsBuilder.append(title, rhs.title);
        equalsBuilder.append(firstNameLabel, rhs.firstNameLabel);
        equalsBuilder.append(ssnLabel, rhs.ssnLabel);
        equalsBuilder.append(countries, rhs.countries);
        equalsBuilder.append(message2, rhs.message2);
        equalsBuilder.append(usaMessage, rhs.usaMessage);
        equalsBuilder.append(screenHeading, rhs.screenHeading);
        equalsBuilder.append(dobLabel, rhs.dobLabel);
        equalsBuilder.append(lastNameLabel, rhs.lastNameLabel);
        equalsBuilder.append(selectMessage, rhs.selectMessage);
        equalsBuilder.append(description, rhs.description);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields, in the same order, that equals compares, so equal
        // screens hash alike.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(buttonMap);
        hashCodeBuilder.append(message);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(firstNameLabel);
        hashCodeBuilder.append(ssnLabel);
        hashCodeBuilder.append(countries);
        hashCodeBuilder.append(message2);
        hashCodeBuilder.append(usaMessage);
        hashCodeBuilder.append(screenHeading);
        hashCodeBuilder.append(dobLabel);
        hashCodeBuilder.append(lastNameLabel);
        hashCodeBuilder.append(selectMessage);
        hashCodeBuilder.append(description);
        return hashCodeBuilder.toHashCode();
    }
}
