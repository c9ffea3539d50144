/*
 * Gson-bound set of the buttons and links a bill page may show, each under its own JSON key.
 * Several keys bind to ButtonActionWithExtraParams and one to LinkAwayButton; the rest use plain
 * ButtonAction. A key missing from the payload leaves its field null, so callers must null-check
 * each getter. equals and hashCode compare fourteen of the fifteen fields, and toString prints all
 * of them by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PageButtons {
	/**
	 * The JSON keys mix capitalised names such as PrimaryButton with camel-case ones such as
	 * viewScheduledPaymentBtn, and each must match the payload exactly.
	 */
	@SerializedName("PrimaryButton")
	private ButtonActionWithExtraParams primaryButton;

	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	@SerializedName("SecondaryTextButton")
	private ButtonAction secondaryTextButton;

	@SerializedName("PrimaryTextButton")
	private ButtonAction primaryTextButton;

	@SerializedName("PaymentOptionsButton")
	private ButtonAction paymentOptionsButton;

	@SerializedName("TextButton")
	private ButtonAction textButton;

	/**
	 * The only field of type LinkAwayButton, which carries a browser URL instead of a
	 * ButtonAction.
	 */
	@SerializedName("LinkAwayButton")
	private LinkAwayButton linkAwayButton;

	@SerializedName("PDFButton")
	private ButtonAction pdfButton;

	/**
	 * selectFeedbackSourceLink, managePmtArrangementButton and cancelButton use the same
	 * extra-params type as primaryButton.
	 */
	@SerializedName("selectFeedbackSourceLink")
	private ButtonActionWithExtraParams selectFeedbackSourceLink;

	@SerializedName("viewScheduledPaymentBtn")
	private ButtonAction viewScheduledPaymentButton;

	@SerializedName("managePmtArrangementBtn")
	private ButtonActionWithExtraParams managePmtArrangementButton;

	/**
	 * cancelButton is left out of hashCode and equals, so two instances that differ only here
	 * compare equal and hash alike.
	 */
	@SerializedName("cancelButton")
	private ButtonActionWithExtraParams cancelButton;

	@SerializedName("billDiscountBtn")
	private ButtonAction billDiscountButton;

	@SerializedName("billStandingLink")
	private ButtonAction billStandingLink;

	@SerializedName("whatsChangedLink")
	private ButtonAction whatsChangedLink;

	public ButtonAction getBillDiscountButton() {
		return billDiscountButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

	public ButtonActionWithExtraParams getPrimaryButton() {
		return primaryButton;
	}

	public ButtonAction getSecondaryTextButton() {
		return secondaryTextButton;
	}

	public ButtonAction getPrimaryTextButton() {
		return primaryTextButton;
	}

	public ButtonAction getPaymentOptionsButton() {
		return paymentOptionsButton;
	}

	public ButtonAction getTextButton() {
		return textButton;
	}

	public LinkAwayButton getLinkAwayButton() {
		return linkAwayButton;
	}

	public ButtonAction getPdfButton() {
		return pdfButton;
	}

	public ButtonActionWithExtraParams getSelectFeedbackSourceLink() {
		return selectFeedbackSourceLink;
	}

	public ButtonAction getViewScheduledPaymentButton() {
		return viewScheduledPaymentButton;
	}

	public ButtonActionWithExtraParams getManagePmtArrangementButton() {
		return managePmtArrangementButton;
	}

	public ButtonActionWithExtraParams getCancelButton() {
		return cancelButton;
	}

	public ButtonAction getBillStandingLink() {
		return billStandingLink;
	}

	public ButtonAction getWhatsChangedLink() {
		return whatsChangedLink;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// The field order mirrors equals; a field added to one must also go into the other so
		// equal objects keep equal hashes.
		return new HashCodeBuilder().append(primaryButton).append(secondaryButton).append(secondaryTextButton).append(primaryTextButton).append(paymentOptionsButton).append(textButton).append(
				linkAwayButton).append(pdfButton).append(selectFeedbackSourceLink).append(viewScheduledPaymentButton).append(managePmtArrangementButton).append(billDiscountButton).append(
				billStandingLink).append(whatsChangedLink).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			// The class must match exactly, so a subclass instance is never equal.
			return false;
		}
		final PageButtons rhs = ((PageButtons) other);
		return new EqualsBuilder().append(primaryButton, rhs.primaryButton).append(secondaryButton, rhs.secondaryButton).append(secondaryTextButton,
				rhs.secondaryTextButton).append(primaryTextButton, rhs.primaryTextButton).append(paymentOptionsButton, rhs.paymentOptionsButton).append(
				textButton, rhs.textButton).append(linkAwayButton, rhs.linkAwayButton).append(pdfButton, rhs.pdfButton).append(selectFeedbackSourceLink, rhs.selectFeedbackSourceLink).append(
				viewScheduledPaymentButton, rhs.viewScheduledPaymentButton).append(managePmtArrangementButton, rhs.managePmtArrangementButton).append(
				billDiscountButton, rhs.billDiscountButton).append(billStandingLink, rhs.billStandingLink).append(whatsChangedLink, rhs.whatsChangedLink).isEquals();
	}
}
