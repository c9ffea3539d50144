/*
 * Adds an email address, a message and an image reference to the BasePage4 fields; Gson fills them
 * from JSON, and absent keys leave null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailContent extends BasePage4{

	@SerializedName(value = "email")
	@Expose
	private String email;
	
	@SerializedName(value = "emailMessage")
	@Expose
	private String emailMessage;	
	
	/**
	 * The JSON key is imageURL, but the value is exposed through getImageName.
	 */
	@SerializedName(value = "imageURL")
	@Expose
	private String imageName;	
	
	public String getEmail() {
		return email;
	}
	
	public String getEmailMessage() {
		return emailMessage;
	}	
	
	public String getImageName() {
		return imageName;
	}	

}
