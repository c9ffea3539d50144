package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Auto pay status shown with the prepay add-card form: status, its message and its links (the
 * auto pay check box link).
 */
public class AutoPayStatusMap {

	@SerializedName("status")
	private String status;

	@SerializedName("statusMessage")
	private String statusMessage;

	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	@SerializedName("checkboxVisible")
	private String checkboxVisible;

	public String getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public String getCheckboxVisible() {
		return checkboxVisible;
	}
}
