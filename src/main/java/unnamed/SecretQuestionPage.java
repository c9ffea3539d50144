package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for secret question page.
 */
public class SecretQuestionPage extends BasePage4 {

	/**
	 * Both values are display text used as delivered. Each is null when its key is missing.
	 */
	@Expose
	@SerializedName("secretQuestion")
	private String secretQuestion;

	@Expose
	@SerializedName("answerLabel")
	private String answerLabel;

	/**
	 * Gets the answerLabel. This is the label for the answer field.
	 * 
	 * @return the answerLabel
	 */
	public String getAnswerLabel() {
		return answerLabel;
	}

	/**
	 * Gets the secretQuestion. This is the message for the secret question
	 * page.
	 * 
	 * @return the secretQuestion
	 */
	public String getSecretQuestion() {
		return secretQuestion;
	}
}
