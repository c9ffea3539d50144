/*
 * Holds a message response that Gson fills from the keys ButtonMap, message, ResponseInfo and
 * title, read back through getters only. Equality and hashing both use exactly these four values,
 * so two instances read from identical JSON compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ActionMessage2 {
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonActionMap;
	@SerializedName("message")
	private String message;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("title")
	private String title;

	public Map<String, ButtonAction> getButtonActionMap() {
		return this.buttonActionMap;
	}

	public ResponseInfo getResponseInfo() {
		return this.responseInfo;
	}

	public String getMessage() {
		return this.message;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// This uses instanceof rather than a class check, so a subclass instance can pass here; a
		// null argument also fails this test.
		if (!(obj instanceof ActionMessage2)) {
			return false;
		}
		ActionMessage2 other = (ActionMessage2) obj;
		return new EqualsBuilder().append(getButtonActionMap(), other.getButtonActionMap()).append(getResponseInfo(),
				other.getResponseInfo()).append(getMessage(), other.getMessage()).append(getTitle(), other.getTitle()).isEquals();
	}

	public int hashCode() {
		// The seeds are 19 and 23. Each null value multiplies the running total by 23, so an empty
		// instance still hashes to a fixed non-zero number.
		return new HashCodeBuilder(19, 23).append(getButtonActionMap()).append(getResponseInfo()).append(getMessage())
				.append(getTitle()).toHashCode();
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
