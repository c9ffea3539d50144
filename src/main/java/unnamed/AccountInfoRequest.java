/*
 * Write-only holder of twelve string fields. Callers fill them through the setters, and Gson reads
 * the private fields directly, so no getters are needed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request params of the BYOD number transfer and account information pages. Only the fields a
 * screen sets are filled; a null field is left out of the JSON under Gson defaults.
 */
public class AccountInfoRequest {

    /**
     * Each JSON key is fixed by SerializedName and matches the field name, so renaming a Java
     * field leaves the key unchanged, while changing a key changes the JSON.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("carrier")
    private String carrier;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("pin")
    private String pin;
    @SerializedName("zipCode")
    private String zipCode;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("address")
    private String address;
    @SerializedName("apartmentNumber")
    private String apartmentNumber;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("email")
    private String email;

    /**
     * Setters only assign: no value is checked or trimmed, a second call replaces the earlier
     * value, and passing null clears the field again.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
