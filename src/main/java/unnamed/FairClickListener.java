package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvatix.mips.selfdiagnostic.ui.R;
import com.pelvatix.mips.selfdiagnostic.ui.SelfFeedbackActivity;

/**
 * Tap on the "fair" face of the self-diagnostic feedback dialog: it becomes the rating (2)
 * and is the only face drawn selected.
 */
public class FairClickListener implements View.OnClickListener {

	private final SelfFeedbackActivity dialog;

	public FairClickListener(SelfFeedbackActivity dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SelfFeedbackActivity.setImageSelected(dialog, 2);
		setBackground(SelfFeedbackActivity.getGoodImage(dialog), R.drawable.self_good);
		setBackground(SelfFeedbackActivity.getFairImage(dialog), R.drawable.self_fair_selected);
		setBackground(SelfFeedbackActivity.getPoorImage(dialog), R.drawable.self_poor);
	}

	private static void setBackground(ImageView image, int drawable) {
		if (image != null) {
			image.setBackgroundResource(drawable);
		}
	}
}
