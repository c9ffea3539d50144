package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

/**
 * The Class AlertSection.
 */
public class AlertSection extends BasePage7 {

	/**
	 * Instantiates a new alert section.
	 */
	public AlertSection() {

	}

	/**
	 * Gets the links.
	 *
	 * @return the links
	 */
	public List<ActionMap> getLinks() {
		// Read from the capitalized "Links" key; null when absent.
		return links;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		// Delegates to the base "msg"/"message" field; this class has no separate message key.
		return getMsg();
	}

	/** The links. */
	@SerializedName("Links")
	private List<ActionMap> links;
}
