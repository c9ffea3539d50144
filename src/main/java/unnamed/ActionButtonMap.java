package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class ActionButtonMap {

	@SerializedName("SecondaryButton")
	private ActionMap secondaryButton;

	public ActionMap getSecondaryButton() {
		return secondaryButton;
	}

}
