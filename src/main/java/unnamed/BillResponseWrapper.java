package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson-bound pay-bill response as the pay screen mappers read it: the page with its buttons, the
 * payment screen, the bill data (links, saved methods, bill buttons) and the payment messages.
 * Each getter returns null when its key is absent.
 */
public class BillResponseWrapper {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PageData page;

	@SerializedName("PageMap")
	private PaymentScreen paymentScreen;

	@SerializedName("BillData")
	private BillData billData;

	@SerializedName("PaymentMessages")
	private PaymentMessagesData paymentMessages;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PageData getPageData() {
		return page;
	}

	public PaymentScreen getPaymentScreen() {
		return paymentScreen;
	}

	/**
	 * The payment details are the payment screen itself; its PayBill section is the payment info.
	 */
	public PaymentScreen getPaymentDetails() {
		return paymentScreen;
	}

	public BillData getBillData() {
		return billData;
	}

	public PaymentMessagesData getPaymentMessages() {
		return paymentMessages;
	}

	/**
	 * The page of the pay screen. Its button map is read both as the page buttons and as the
	 * button map, so the two getters return the same object.
	 */
	public static class PageData {

		@SerializedName("pageType")
		private String pageType;

		@SerializedName("screenHeading")
		private String title;

		@SerializedName("accountNumber")
		private String accountNumber;

		@SerializedName("ptpEnabled")
		private boolean ptpEnabled;

		@SerializedName("selectedDate")
		private String selectedDate;

		@SerializedName("ButtonMap")
		private PageButtons buttonMap;

		@SerializedName("analyticsData")
		private Map<String, String> analyticsData;

		public String getPageType() {
			return pageType;
		}

		public String getTitle() {
			return title;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		public boolean isPtpEnabled() {
			return ptpEnabled;
		}

		public String getSelectedDate() {
			return selectedDate;
		}

		public PageButtons getPageButtons() {
			return buttonMap;
		}

		public PageButtons getButtonMap() {
			return buttonMap;
		}

		public Map<String, String> getAnalyticsData() {
			return analyticsData;
		}
	}

	/**
	 * Buttons of the pay screen page. Keys are capitalised; a missing button is null.
	 */
	public static class PageButtons {

		@SerializedName("SecondaryButton")
		private ButtonAction secondaryButton;

		@SerializedName("ExtraButton")
		private ButtonActionExtraParamsBill extraButton;

		@SerializedName("PtpButton")
		private ButtonAction ptpButton;

		@SerializedName("ManageButton")
		private ButtonAction manageButton;

		public ButtonAction getSecondaryButton() {
			return secondaryButton;
		}

		public ButtonActionExtraParamsBill getExtraButton() {
			return extraButton;
		}

		public ButtonAction getPtpButton() {
			return ptpButton;
		}

		public ButtonAction getManageButton() {
			return manageButton;
		}
	}

	/**
	 * The bill part of the response: the links shown when no method is saved, the saved payment
	 * methods and the bill buttons.
	 */
	public static class BillData {

		@SerializedName("BillLinks")
		private BillLinks billLinks;

		@SerializedName("PaymentData")
		private PaymentData paymentData;

		@SerializedName("ButtonData")
		private ButtonData buttonData;

		public BillLinks getBillLinks() {
			return billLinks;
		}

		public PaymentData getPaymentData() {
			return paymentData;
		}

		public ButtonData getButtonData() {
			return buttonData;
		}
	}

	public static class BillLinks {

		@SerializedName("Links")
		private List<DisableableButtonAction> links;

		public List<DisableableButtonAction> getLinks() {
			return links;
		}
	}

	/**
	 * Saved payment methods; the pending flag is "Y" while a payment is still being processed.
	 */
	public static class PaymentData {

		@SerializedName("savedMethods")
		private List<PaymentMethod2> savedMethods;

		@SerializedName("paymentPendingFlag")
		private String paymentPendingFlag;

		public List<PaymentMethod2> getSavedMethods() {
			return savedMethods;
		}

		public String getPaymentPendingFlag() {
			return paymentPendingFlag;
		}
	}

	public static class ButtonData {

		@SerializedName("ButtonMap")
		private BillButtonMap buttonMap;

		public BillButtonMap getButtonMap() {
			return buttonMap;
		}
	}

	/**
	 * Headings and messages of the pay screen, each null when absent.
	 */
	public static class PaymentMessagesData {

		@SerializedName("primaryHeading")
		private String primaryHeading;

		@SerializedName("primarySubHeading")
		private String primarySubHeading;

		@SerializedName("secondaryHeading")
		private String secondaryHeading;

		@SerializedName("secondarySubHeading")
		private String secondarySubHeading;

		@SerializedName("tertiaryMessage")
		private String tertiaryMessage;

		@SerializedName("primaryMessage")
		private String primaryMessage;

		public String getPrimaryHeading() {
			return primaryHeading;
		}

		public String getPrimarySubHeading() {
			return primarySubHeading;
		}

		public String getSecondaryHeading() {
			return secondaryHeading;
		}

		public String getSecondarySubHeading() {
			return secondarySubHeading;
		}

		public String getTertiaryMessage() {
			return tertiaryMessage;
		}

		public String getPrimaryMessage() {
			return primaryMessage;
		}
	}

}
