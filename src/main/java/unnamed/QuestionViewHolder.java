package unnamed;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInConditions;

/**
 * Views of one trade-in condition question (text, the two answer buttons, the help button) and
 * the question's code; both answer buttons carry the holder as their tag.
 */
public class QuestionViewHolder {

	public final DeviceTradeInConditions fragment;
	public TextView questionText;
	public RadioButton yesButton;
	public RadioButton noButton;
	public Button helpButton;
	public String code;

	public QuestionViewHolder(DeviceTradeInConditions fragment) {
		this.fragment = fragment;
	}
}
