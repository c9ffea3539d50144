package unnamed;

import android.view.View;
import android.widget.Button;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInConditions;
import com.cybemex.geofencing.smart.model.Answers;
import com.cybemex.geofencing.smart.model.Question;

import java.util.List;

/**
 * The second answer button of a trade-in question: records that answer for the question's code
 * (replacing an earlier one), marks the question as answered, checks this button and clears the
 * other one, and enables "Get quote" once every question has an answer.
 */
public class NoClickListener implements View.OnClickListener {

	private static final int ANSWER_INDEX = 1;

	private final DeviceTradeInConditions fragment;
	private final Question question;
	private final List<Question> questions;
	private final Button btnGetQuote;

	public NoClickListener(DeviceTradeInConditions fragment, Question question, List<Question> questions, Button btnGetQuote) {
		this.fragment = fragment;
		this.question = question;
		this.questions = questions;
		this.btnGetQuote = btnGetQuote;
	}

	@Override
	public void onClick(View v) {
		String answer = question.getValidanswers().get(ANSWER_INDEX).getText();
		DeviceTradeInConditions.getListAnswers(fragment).put(question.getCode(),
				new Answers(question.getCode(), question.getText(), answer));
		DeviceTradeInConditions.insertSelection(fragment, question.getCode());
		Object tag = v.getTag();
		if (tag instanceof QuestionViewHolder) {
			QuestionViewHolder holder = (QuestionViewHolder) tag;
			holder.yesButton.setChecked(ANSWER_INDEX == 0);
			holder.noButton.setChecked(ANSWER_INDEX == 1);
		}
		btnGetQuote.setEnabled(DeviceTradeInConditions.getSelections(fragment).size() >= questions.size());
	}
}
