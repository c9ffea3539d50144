/*
 * Extends PrepayModuleModel with the address form of the port-in eligibility page and carries it
 * through a Parcel. The Parcel constructor and writeToParcel both handle the base module fields
 * first, then sixteen strings, then the list of states. The sixteen strings are the title, seven
 * labels, the terms text and seven starting values. Both methods must keep exactly this order,
 * because a Parcel stores values by position.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

/**
 * Account holder address module of the port-in eligibility page: the form labels, the terms text
 * and the list of states, then the address values the form starts with. Null values stay null
 * through a Parcel.
 */
public class PrepayAccountHolderAddressModuleModel extends PrepayModuleModel {

    private String title;
    private String firstNameLabel;
    private String lastNameLabel;
    private String address1Label;
    private String address2Label;
    private String zipCodeLabel;
    private String cityLabel;
    private String stateLabel;
    /**
     * Terms text, written between the labels and the values. Moving it changes the position of
     * every value after it.
     */
    private String tncText;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    /**
     * Starting state value, kept as a plain string separate from states. Nothing here checks that
     * it appears in that list.
     */
    private String state;
    private String zipCode;
    /**
     * Choices for the state field. The list is written last with writeStringList, so a null list
     * reads back as null.
     */
    private List<String> states;

    /**
     * Empty constructor for code that fills the module through setters. Every field starts null.
     */
    public PrepayAccountHolderAddressModuleModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public void setFirstNameLabel(String firstNameLabel) {
        this.firstNameLabel = firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public void setLastNameLabel(String lastNameLabel) {
        this.lastNameLabel = lastNameLabel;
    }

    public String getAddress1Label() {
        return address1Label;
    }

    public void setAddress1Label(String address1Label) {
        this.address1Label = address1Label;
    }

    public String getAddress2Label() {
        return address2Label;
    }

    public void setAddress2Label(String address2Label) {
        this.address2Label = address2Label;
    }

    public String getZipCodeLabel() {
        return zipCodeLabel;
    }

    public void setZipCodeLabel(String zipCodeLabel) {
        this.zipCodeLabel = zipCodeLabel;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public String getTncText() {
        return tncText;
    }

    public void setTncText(String tncText) {
        this.tncText = tncText;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public List<String> getStates() {
        return states;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }

    /**
     * Reads the base fields, the strings and then the states in the order writeToParcel writes
     * them.
     */
    protected PrepayAccountHolderAddressModuleModel(Parcel in) {
        super(in);
        title = in.readString();
        firstNameLabel = in.readString();
        lastNameLabel = in.readString();
        address1Label = in.readString();
        address2Label = in.readString();
        zipCodeLabel = in.readString();
        cityLabel = in.readString();
        stateLabel = in.readString();
        tncText = in.readString();
        // The values follow tncText in a different order from their labels. zipCode comes last
        // here, while zipCodeLabel comes before cityLabel; the writer uses the same two orders.
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        // createStringArrayList returns null for a list written as null and a new ArrayList
        // otherwise. After unparcelling, getStates therefore never returns the caller's original
        // list object.
        states = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base module fields go first to match super(in) in the Parcel constructor. A new string
        // added here must be read at the same position there.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(firstNameLabel);
        dest.writeString(lastNameLabel);
        dest.writeString(address1Label);
        dest.writeString(address2Label);
        dest.writeString(zipCodeLabel);
        dest.writeString(cityLabel);
        dest.writeString(stateLabel);
        dest.writeString(tncText);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        // States go last, because the reader calls createStringArrayList only after all sixteen
        // strings.
        dest.writeStringList(states);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by reflection, so unparcelling yields this subclass
     * rather than a plain PrepayModuleModel.
     */
    public static final Parcelable.Creator<PrepayAccountHolderAddressModuleModel> CREATOR = new Parcelable.Creator<PrepayAccountHolderAddressModuleModel>() {
        @Override
        public PrepayAccountHolderAddressModuleModel createFromParcel(Parcel in) {
            return new PrepayAccountHolderAddressModuleModel(in);
        }

        @Override
        public PrepayAccountHolderAddressModuleModel[] newArray(int size) {
            return new PrepayAccountHolderAddressModuleModel[size];
        }
    };
}
