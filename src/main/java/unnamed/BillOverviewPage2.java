/*
 * Gson maps a bill overview page payload onto these fields, and each getter returns its field
 * unchanged. The nested ErrorInfo class carries the title and msg pair from the errorInfo key.
 * equals compares the page type, heading, presentation style, tab array, payment message, parent
 * type and hand-scroll animation. The bill section objects, bill lists, compare error, dollar info
 * and error info never affect equals or hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class BillOverviewPage2 {


	/**
	 * The JSON key pageType is stored here as type, and getType returns it.
	 */
	@SerializedName("pageType")
	private String type;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	/**
	 * getTab hands out this array itself, so a caller that writes into it changes this page.
	 */
	@SerializedName("tab")
	private PageAction[] tab;

	@SerializedName("paymentMadeMessage")
	private String paymentMadeMessage;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("yourBillSection")
	private YourBillSectionInfo yourBillSection;

	@SerializedName("yourBill")
	private YourBillSection yourBill;

	@SerializedName("billSections")
	private List<AmountLink> billSections;

	@SerializedName("billCompareErrorMsg")
	private ButtonActionWithExtraParams billCompareErrorMsg;
	
	@SerializedName("verizonDollarInfo")
	private VzDollarInfo verizonDollarInfo;

	@SerializedName("errorInfo")
	private ErrorInfo errorInfo;
	
	@SerializedName("handScrollAnimation")
	private String handScrollAnimation;

	public String getParentPageType() {
		return parentPageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getType() {
		return type;
	}

	public PageAction[] getTab() {
		return tab;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getPaymentMadeMessage() {
		return paymentMadeMessage;
	}

	public String getHandScrollAnimation() {
		return handScrollAnimation;
	}

	public YourBillSectionInfo getYourBillSection() {
		return yourBillSection;
	}

	public YourBillSection getYourBill() {
		return yourBill;
	}

	public List<AmountLink> getBillSections() {
		return billSections;
	}

	public ButtonActionWithExtraParams getBillCompareErrorMsg() {
		return billCompareErrorMsg;
	}
	
	
	public VzDollarInfo getVerizonDollarInfo() {
		return verizonDollarInfo;
	}

	public ErrorInfo getErrorInfo() {
		return errorInfo;
	}

	/**
	 * Title and message of the error shown on the bill landing page.
	 */
	public static class ErrorInfo {

		@SerializedName("title")
		private String title;

		@SerializedName("msg")
		private String msg;

		public String getTitle() {
			return title;
		}

		public String getMsg() {
			return msg;
		}
	}

	/**
	 * The hash uses six of the seven fields that equals compares, so equal pages still get equal
	 * hashes. paymentMadeMessage changes equality but not the hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(type)
				.append(screenHeading)
				.append(presentationStyle)
				.append(tab)
				.append(parentPageType)
				.append(handScrollAnimation)
				.toHashCode();
	}

	/**
	 * The text is built by reflecting over the fields, so a new field appears in the output
	 * without any edit here.
	 */
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
	
    @Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// This is an exact class match, not instanceof, so an instance of a subclass never equals
		// a BillOverviewPage2.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		BillOverviewPage2 rhs = (BillOverviewPage2) obj;

		// For example, two pages that differ only in billSections or errorInfo still compare equal
		// here.
		return new EqualsBuilder().append(type, rhs.type)
				.append(screenHeading, rhs.screenHeading)
				.append(presentationStyle, rhs.presentationStyle)
				.append(tab, rhs.tab)
				.append(paymentMadeMessage, rhs.paymentMadeMessage)
				.append(parentPageType, rhs.parentPageType)
				.append(handScrollAnimation, rhs.handScrollAnimation)
				.isEquals();
	}
}
