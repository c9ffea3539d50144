/*
 * Describes one selectable option: its label, label id and number, message texts, a tellMore
 * action, a page type, a browser URL and a string-to-string map of extra parameters, all read by
 * Gson. Getters return the stored values, including the map itself. Equality uses seven of the ten
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.HashMap;

public class OptionItem {

	@SerializedName("label")
	private String label;

	@SerializedName("labelId")
	private String labelId;

	@SerializedName("tellMore")
	private ButtonAction tellMore;

	@SerializedName("labelNumber")
	private String labelNumber;

	@SerializedName("msgHeader")
	private String msgHeader;

	@SerializedName("msgDesc")
	private String msgDesc;

	@SerializedName("labelMessage")
	private String labelMessage;

	@SerializedName("dPageType")
	private String dPageType;

	/**
	 * Gson fills this as a HashMap, and the getter returns that same map, so a caller's changes
	 * show up in this item.
	 */
	@SerializedName("extraParameters")
	private HashMap<String, String> extraParameters;

	@SerializedName("browserUrl")
	private String browserUrl;

	public String getLabelNumber() {
		return labelNumber;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelMessage() {
		return labelMessage;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public ButtonAction getTellMore() {
		return tellMore;
	}

	public String getLabelId() {
		return labelId;
	}

	public String getDPageType() {
		return dPageType;
	}

	public String getMsgHeader() {
		return msgHeader;
	}

	public String getMsgDesc() {
		return msgDesc;
	}

	public HashMap<String, String> getExtraParameters() {
		return extraParameters;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	/**
	 * dPageType, extraParameters and browserUrl are neither hashed nor compared, so items that
	 * differ only there are equal and share a hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(labelNumber).append(label).append(labelMessage).append(tellMore).append(labelId)
				.append(msgHeader).append(msgDesc)
				.toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// A null argument fails instanceof and gives false.
		if (!(other instanceof OptionItem)) {
			return false;
		}
		final OptionItem rhs = ((OptionItem) other);
		return new EqualsBuilder().append(labelNumber, rhs.labelNumber).append(label, rhs.label)
				.append(labelMessage, rhs.labelMessage).append(tellMore, rhs.tellMore).append(labelId, rhs.labelId)
				.append(msgHeader, rhs.msgHeader).append(msgDesc, rhs.msgDesc)
				.isEquals();
	}
}
