/*
 * Holds an order's service address as label and value string pairs plus an enabled flag. It is
 * created either through the chained Builder or rebuilt from a Parcel through CREATOR. The Parcel
 * constructor and writeToParcel each hand off to AddressModel first. They then read and write the
 * eighteen strings and one byte in a single shared sequence, so data written by one is read back
 * by the other field for field. Apart from accept, the model is read-only once built: no method
 * changes a field after construction.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AddressSelectionListener;

/**
 * Service address of an order: each field of the address form as a label and its value, built
 * through Builder or restored from a Parcel. The fields are written and read in declaration order.
 */
public class ServiceAddressModel extends AddressModel implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<ServiceAddressModel> CREATOR = new Creator<ServiceAddressModel>() {
        @Override
        public ServiceAddressModel createFromParcel(Parcel in) {
            return new ServiceAddressModel(in);
        }

        @Override
        public ServiceAddressModel[] newArray(int size) {
            return new ServiceAddressModel[size];
        }
    };
    /**
     * Each value field is paired with the caption field before it, so a screen can show the
     * caption next to the value. No field is checked, and any of them may be null.
     */
    private String firstNameLbl;
    private String firstName;
    private String lastNameLbl;
    private String lastName;
    private String shippingAddressLbl;
    private String address1;
    private String shippingAddressLbl2;
    private String address2;
    private String cityLbl;
    private String city;
    private String stateLbl;
    private String state;
    private String zipcodeLbl;
    private String zipcode;
    private String emailLbl;
    private String email;
    private String phoneLbl;
    private String phone;
    /**
     * Crosses the Parcel as a single byte, since the code writes no boolean directly.
     */
    private boolean isEnabled;

    /**
     * Private, so values can only arrive through Builder.build. Each builder field is copied at
     * build time, so later setter calls on the same builder do not change this model.
     */
    private ServiceAddressModel(final Builder builder) {
        firstNameLbl = builder.firstNameLbl;
        firstName = builder.firstName;
        lastNameLbl = builder.lastNameLbl;
        lastName = builder.lastName;
        shippingAddressLbl = builder.shippingAddressLbl;
        address1 = builder.address1;
        shippingAddressLbl2 = builder.shippingAddressLbl2;
        address2 = builder.address2;
        cityLbl = builder.cityLbl;
        city = builder.city;
        stateLbl = builder.stateLbl;
        state = builder.state;
        zipcodeLbl = builder.zipcodeLbl;
        zipcode = builder.zipcode;
        emailLbl = builder.emailLbl;
        email = builder.email;
        phoneLbl = builder.phoneLbl;
        phone = builder.phone;
        isEnabled = builder.isEnabled;
    }

    /**
     * The reads must follow exactly the sequence writeToParcel uses, starting with super. If one
     * read is dropped or moved, every later string shifts into the wrong field. For example,
     * firstName would land in lastNameLbl.
     */
    protected ServiceAddressModel(Parcel in) {
        super(in);
        firstNameLbl = in.readString();
        firstName = in.readString();
        lastNameLbl = in.readString();
        lastName = in.readString();
        shippingAddressLbl = in.readString();
        address1 = in.readString();
        shippingAddressLbl2 = in.readString();
        address2 = in.readString();
        cityLbl = in.readString();
        city = in.readString();
        stateLbl = in.readString();
        state = in.readString();
        zipcodeLbl = in.readString();
        zipcode = in.readString();
        emailLbl = in.readString();
        email = in.readString();
        phoneLbl = in.readString();
        phone = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isEnabled = in.readByte() != 0;
    }

    /**
     * The only way to get a Builder, since its constructor is private. A fresh builder has every
     * string null and the flag false.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getShippingAddressLbl() {
        return shippingAddressLbl;
    }

    public String getAddress1() {
        return address1;
    }

    public String getShippingAddressLbl2() {
        return shippingAddressLbl2;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getCity() {
        return city;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getState() {
        return state;
    }

    public String getZipcodeLbl() {
        return zipcodeLbl;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneLbl() {
        return phoneLbl;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Double dispatch: hands the listener this concrete type through its service-address callback.
     */
    @Override
    public void accept(AddressSelectionListener listener) {
        listener.onServiceAddressSelected(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled data holds only strings and a byte, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AddressModel's data goes first, matching the super(in) call that the Parcel constructor
        // makes before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(firstNameLbl);
        dest.writeString(firstName);
        dest.writeString(lastNameLbl);
        dest.writeString(lastName);
        dest.writeString(shippingAddressLbl);
        dest.writeString(address1);
        dest.writeString(shippingAddressLbl2);
        dest.writeString(address2);
        dest.writeString(cityLbl);
        dest.writeString(city);
        dest.writeString(stateLbl);
        dest.writeString(state);
        dest.writeString(zipcodeLbl);
        dest.writeString(zipcode);
        dest.writeString(emailLbl);
        dest.writeString(email);
        dest.writeString(phoneLbl);
        dest.writeString(phone);
        // Stores true as 1 and false as 0. The Parcel constructor turns this back into a boolean
        // by comparing against zero.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }

    /**
     * Each setter returns the same builder for chaining; build() returns a new model with the
     * builder's current values.
     */
    public static final class Builder {
        /**
         * Mirrors the model's fields one for one. Anything never set stays null or false in the
         * built model.
         */
        private String firstNameLbl;
        private String firstName;
        private String lastNameLbl;
        private String lastName;
        private String shippingAddressLbl;
        private String address1;
        private String shippingAddressLbl2;
        private String address2;
        private String cityLbl;
        private String city;
        private String stateLbl;
        private String state;
        private String zipcodeLbl;
        private String zipcode;
        private String emailLbl;
        private String email;
        private String phoneLbl;
        private String phone;
        private boolean isEnabled;

        private Builder() {
        }

        /**
         * Like every setter here, this accepts null and overwrites the earlier value, so the last
         * call for a field wins.
         */
        public Builder setFirstNameLbl(String firstNameLbl) {
            this.firstNameLbl = firstNameLbl;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastNameLbl(String lastNameLbl) {
            this.lastNameLbl = lastNameLbl;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setShippingAddressLbl(String shippingAddressLbl) {
            this.shippingAddressLbl = shippingAddressLbl;
            return this;
        }

        public Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public Builder setShippingAddressLbl2(String shippingAddressLbl2) {
            this.shippingAddressLbl2 = shippingAddressLbl2;
            return this;
        }

        public Builder setAddress2(String address2) {
            this.address2 = address2;
            return this;
        }

        public Builder setCityLbl(String cityLbl) {
            this.cityLbl = cityLbl;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setStateLbl(String stateLbl) {
            this.stateLbl = stateLbl;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setZipcodeLbl(String zipcodeLbl) {
            this.zipcodeLbl = zipcodeLbl;
            return this;
        }

        public Builder setZipcode(String zipcode) {
            this.zipcode = zipcode;
            return this;
        }

        public Builder setEmailLbl(String emailLbl) {
            this.emailLbl = emailLbl;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhoneLbl(String phoneLbl) {
            this.phoneLbl = phoneLbl;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        /**
         * Each call makes a new, separate model from the current values. The builder can therefore
         * be changed and built again without touching models already built.
         */
        public ServiceAddressModel build() {
            return new ServiceAddressModel(this);
        }
    }
}
