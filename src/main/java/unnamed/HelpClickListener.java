package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInConditions;
import com.cybemex.geofencing.smart.comp.view.QuickAction;

/**
 * Help button of a trade-in question: shows the question's help text in a pop-up next to the
 * button.
 */
public class HelpClickListener implements View.OnClickListener {

	private final DeviceTradeInConditions fragment;
	private final QuickAction quickAction;
	private final String helpText;

	public HelpClickListener(DeviceTradeInConditions fragment, QuickAction quickAction, String helpText) {
		this.fragment = fragment;
		this.quickAction = quickAction;
		this.helpText = helpText;
	}

	@Override
	public void onClick(View v) {
		quickAction.addHelpText(helpText);
		quickAction.show(v);
	}
}
