/*
 * Extends BasePage4 with a contact and address form: for email, zip code, phone, two address
 * lines, city, state, first name and last name it holds a display label and a value. Gson fills
 * each field from JSON, pairing each key ending in Lbl with its value key, and absent keys read as
 * null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingForm extends BasePage4 {
   
	@SerializedName(value = "emailLbl")
	@Expose
	String emailLbl;
  
	@SerializedName(value = "email")
	@Expose
	String email;
   
	@SerializedName(value = "zipcodeLbl")
	@Expose
	String zipcodeLbl;
   
	@SerializedName(value = "zipcode")
	@Expose
	String zipcode;
    
	@SerializedName(value = "phoneLbl")
	@Expose
	String phoneLbl;
 
	@SerializedName(value = "phone")
	@Expose
	String phone;
    
	/**
	 * Reads shippingAddressLbl or serviceAddressLbl, so one model serves both key sets; if a
	 * payload holds both, the one read last is kept. The next three address fields follow the same
	 * pattern.
	 */
	@SerializedName(alternate = { "serviceAddressLbl" }, value = "shippingAddressLbl")
	@Expose
	String shippingAddressLbl;
 
	@SerializedName(alternate = { "serviceAddress1" }, value = "shippingAddress1")
	@Expose
	String shippingAddress1;
    
	/**
	 * The service alternate here is serviceAddressLbl2, with the 2 at the end, while the value
	 * keys put it after Address (shippingAddress2, serviceAddress2).
	 */
	@SerializedName(alternate = { "serviceAddressLbl2" }, value = "shippingAddressLbl2")
	@Expose
	String shippingAddressLbl2;
  
	@SerializedName(alternate = { "serviceAddress2" }, value = "shippingAddress2")
	@Expose
	String shippingAddress2;
  
	@SerializedName(value = "cityLbl")
	@Expose
	String cityLbl;
   
	@SerializedName(value = "city")
	@Expose
	String city;
	 
	@SerializedName(value = "stateLbl")
	@Expose
	String stateLbl;
  
	@SerializedName(value = "state")
	@Expose
	String state;
   
	/**
	 * From here on the fields are private; those above are package-private, so classes in this
	 * package can read them without the getters.
	 */
	@SerializedName(value = "firstNameLbl")
	@Expose
	private String firstNameLbl;

	@SerializedName(value = "firstName")
	@Expose
	private String firstName;

	@SerializedName(value = "lastNameLbl")
	@Expose
	private String lastNameLbl;

	@SerializedName(value = "lastName")
	@Expose
	private String lastName;
 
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

	public String getShippingAddress1() {
		return shippingAddress1;
	}

	public String getShippingAddressLbl2() {
		return shippingAddressLbl2;
	}

	public String getShippingAddress2() {
		return shippingAddress2;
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

	public String getState() {
		return state;
	}

	public String getZipcodeLbl() {
		return zipcodeLbl;
	}

	public String getZipcode() {
		return zipcode;
	}

}
