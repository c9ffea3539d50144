/*
 * Extends BasePage4 with a list of Question2 entries and one answer string; a missing questions
 * key leaves the list null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionAnswers extends BasePage4 {

	@SerializedName(value = "questions")
	@Expose
	private List<Question2> questions;

	@SerializedName(value = "answer")
	@Expose
	private String answer;

	public String getAnswer() {
		return answer;
	}

	public List<Question2> getQuestions() {
		return questions;
	}
}
