/*
 * One question with its id, both strings read from the JSON keys id and question; QuestionAnswers
 * holds a list of these.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question2 {

	@SerializedName(value = "id")
	@Expose
	private String id;
	@SerializedName(value = "question")
	@Expose
	private String question;

	public String getId() {
		return id;
	}

	public String getQuestion() {
		return question;
	}

}
