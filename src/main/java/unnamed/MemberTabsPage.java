package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

/**
 * MemberTabsPage contains member related flag and properties apart from the
 * general page structure
 */
public class MemberTabsPage extends Page {

	/**
	 * message is member general message
	 */
	@SerializedName("message")
	private String message;

	/**
	 * boolean flag to identify whether it is member page or not
	 */
	@SerializedName("isMemberFlow")
	private boolean memberFlow;

	/**
	 * tabsList is member tabs info list
	 */
	@SerializedName("tab")
	private List<ButtonAction> tabsList;

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the tabsList
	 */
	public List<ButtonAction> getTabsList() {
		// Read from the JSON key "tab"; stays null when the key is absent.
		return tabsList;
	}

	/**
	 * @return the memberFlow
	 */
	public boolean isMemberFlow() {
		// Read from "isMemberFlow"; false when the key is absent.
		return memberFlow;
	}

	/**
	 * Exact class match. Page state, message, the flag and the tab list decide equality, the same
	 * values hashCode combines.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		MemberTabsPage that = (MemberTabsPage) obj;
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(this.message, that.message)
				.append(this.memberFlow, that.memberFlow)
				.append(tabsList, that.tabsList).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(message)
				.append(memberFlow)
				.append(tabsList)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
