package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

/**
 * Extends the inherited page with a message read from the message key. Equality requires the
 * parent's equals to agree and the messages to match.
 */
public class UsageDetail extends Page {
	
	@SerializedName("message")
	private String message;

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj==null || getClass()!=obj.getClass()) {
			return false;
		}

		UsageDetail other = (UsageDetail) obj;
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(message, other.message)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With seeds 17 and 37 and a parent hash h, the total is (629 + h) * 37 plus the message's
		// hash, or plus 0 if the message is null.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(message)
				.toHashCode();
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
