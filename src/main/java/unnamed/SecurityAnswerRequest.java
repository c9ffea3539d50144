/*
 * Gson writes the question id and its answer under question_id and question_answer; both are
 * strings, so a numeric id is sent as a quoted JSON string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecurityAnswerRequest
{
	@SerializedName("question_answer")
	private String questionAnswer;
	@SerializedName("question_id")
	private String questionId;

	public void setQuestionId(String questionId)
	{
		this.questionId = questionId;
	}

	public void setQuestionAnswer(String questionAnswer)
	{
		this.questionAnswer = questionAnswer;
	}
}
