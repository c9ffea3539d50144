package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for password page.
 */
public class PasswordPage2 extends BasePage4 {

	@Expose
	@SerializedName("newPwdLabel")
	private String newPwdLabel;

	@Expose
	@SerializedName("reenterPwdLabel")
	private String reenterPwdLabel;

	/**
	 * reenterPwd and createPwd are separate keys from the two Label fields above. All are plain
	 * strings from the JSON, and each is null when missing.
	 */
	@Expose
	@SerializedName("reenterPwd")
	private String reenterPwd;

	@Expose
	@SerializedName("createPwd")
	private String createPwd;

	@Expose
	@SerializedName("validationsTitle")
	private String validationsTitle;

	/**
	 * The validation strings are display text as sent. This model does not check any password
	 * itself.
	 */
	@Expose
	@SerializedName("letterValidation")
	private String letterValidation;

	@Expose
	@SerializedName("numberValidation")
	private String numberValidation;

	@Expose
	@SerializedName("charLengthValidation")
	private String charLengthValidation;

	@Expose
	@SerializedName("pswdMatchValidation")
	private String pswdMatchValidation;

	@Expose
	@SerializedName("pswdMatchError")
	private String pswdMatchError;

	@Expose
	@SerializedName("genericError")
	private String genericError;

	/**
	 * Primitive flag, so it is false when the key is absent.
	 */
	@Expose
	@SerializedName("newExperience")
	private boolean newExperience;

	/**
	 * Every field here is exposed, so this page loads fully even with expose filtering on.
	 */
	@Expose
	@SerializedName("spaceError")
	private String spaceError;

	/**
	 * Gets the spaceError. This is the error message when space characters are
	 * in the password.
	 * 
	 * @return the spaceError
	 */
	public String getSpaceError() {
		return spaceError;
	}

	/**
	 * @return the newExperience
	 */
	public boolean isNewExperience() {
		return newExperience;
	}

	/**
	 * Gets the newPwdLabel. This is the label for the new password form
	 * element.
	 * 
	 * @return the newPwdLabel
	 */
	public String getNewPwdLabel() {
		return newPwdLabel;
	}

	/**
	 * Gets the reenterPwdLabel. This is the label for the re-enter password
	 * form element.
	 * 
	 * @return the reenterPwdLabel
	 */
	public String getReenterPwdLabel() {
		return reenterPwdLabel;
	}

	/**
	 * Gets the reenterPwd.
	 * 
	 * @return the reenterPwd
	 */
	public String getReenterPwd() {
		return reenterPwd;
	}

	/**
	 * @return the createPwd
	 */
	public String getCreatePwd() {
		return createPwd;
	}

	/**
	 * @return the letterValidation
	 */
	public String getLetterValidation() {
		return letterValidation;
	}

	/**
	 * @return the numberValidation
	 */
	public String getNumberValidation() {
		return numberValidation;
	}

	/**
	 * @return the charLengthValidation
	 */
	public String getCharLengthValidation() {
		return charLengthValidation;
	}

	/**
	 * @return the pswdMatchValidation
	 */
	public String getPswdMatchValidation() {
		return pswdMatchValidation;
	}

	/**
	 * @return the validationsTitle
	 */
	public String getValidationsTitle() {
		return validationsTitle;
	}

	/**
	 * @return the pswdMatchError
	 */
	public String getPswdMatchError() {
		return pswdMatchError;
	}

	/**
	 * @return the genericError
	 */
	public String getGenericError() {
		return genericError;
	}

}
