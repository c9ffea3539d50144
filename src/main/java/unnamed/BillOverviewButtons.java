/*
 * Groups the four buttons of a bill overview page as Gson decodes them from a JSON object. Two are
 * plain button actions and two carry extra parameters. equals and hashCode look only at the
 * history detail button and the view-all-payments button. Two instances with different primary or
 * secondary buttons therefore still compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class BillOverviewButtons {

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	/**
	 * Gson matches the JSON key billOverviewHistoryDetail, not the field name, so that key string
	 * must track the payload even if the field is renamed.
	 */
	@SerializedName("billOverviewHistoryDetail")
	private ButtonAction billOverviewHistoryButton;

	@SerializedName("viewAllPaymentBtn")
	private ButtonAction viewAllPaymentButton;

	@SerializedName("PrimaryButton")
	private ButtonActionWithExtraParams primaryButton;

	@SerializedName("SecondaryButton")
	private ButtonActionWithExtraParams secondaryButton;

	public ButtonAction getViewAllPaymentButton() {
		return viewAllPaymentButton;
	}

	public ButtonAction getBillOverviewHistoryButton() {
		return billOverviewHistoryButton;
	}

	public ButtonActionWithExtraParams getPrimaryButton() {
		return primaryButton;
	}

	public ButtonActionWithExtraParams getSecondaryButton() {
		return secondaryButton;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(billOverviewHistoryButton).append(viewAllPaymentButton).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final BillOverviewButtons other = (BillOverviewButtons) obj;
		return new EqualsBuilder().append(billOverviewHistoryButton, other.billOverviewHistoryButton)
				.append(viewAllPaymentButton, other.viewAllPaymentButton).isEquals();
	}
}
