/*
 * Pairs a primary ButtonAction with a second ButtonAction read from Links, with equality and hash
 * over both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryAndLinks {

	@Expose
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	/**
	 * Links maps to one ButtonAction, not a list, so the JSON value must be an object; an array
	 * here makes Gson fail to parse.
	 */
	@Expose
	@SerializedName("Links")
	private ButtonAction links;

	public ButtonAction getLinks() {
		return links;
	}

	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(links).append(primaryButton).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof PrimaryAndLinks)) {
			return false;
		}
		final PrimaryAndLinks rhs = ((PrimaryAndLinks) other);
		return new EqualsBuilder().append(links, rhs.links).append(primaryButton, rhs.primaryButton).isEquals();
	}
}
