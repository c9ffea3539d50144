/*
 * Models the payment summary page: page and parent page types, title, heading, labels for the
 * summary, amount, date and method rows, a map of named button actions and string analytics data.
 * Every field carries @Expose, so a Gson instance set to skip fields without that annotation still
 * reads and writes all of them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class PaymentSummaryPage {

    @Expose
	@SerializedName("pageType")
	private String pageType;

    /**
     * Reads either ButtonMap or buttonMap from JSON; when writing, Gson uses ButtonMap only.
     */
    @Expose
	@SerializedName(value ="ButtonMap", alternate={"buttonMap"})
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Returns the stored map itself, so a caller's edits change this page.
     */
    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    @Expose
	@SerializedName("title")
	private String title;
	
	@Expose
	@SerializedName("paymentSummaryLabel")
	private String paymentSummaryLabel;
	
	@Expose
	@SerializedName("paymentAmountLabel")
	private String paymentAmountLabel;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@Expose
	@SerializedName("paymentDateLabel")
	private String paymentDateLabel;
	
	@Expose
	@SerializedName("paymentMethodLabel")
	private String paymentMethodLabel;
	
	@Expose
	@SerializedName("analyticsData")
	private HashMap<String, String> analyticsData;
	
	@Expose
	@SerializedName("parentPageType")
	private String parentPageType;
	
	public String getPageType() {
		return pageType;
	}
	
	public String getParentPageType() {
		return parentPageType;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getPaymentSummaryLabel() {
		return paymentSummaryLabel;
	}
	
	public String getPaymentAmountLabel() {
		return paymentAmountLabel;
	}
	
	public String getPaymentDateLabel() {
		return paymentDateLabel;
	}
	
	public String getPaymentMethodLabel() {
		return paymentMethodLabel;
	}
	
	public String getScreenHeading() {
		return screenHeading;
	}
	
	public HashMap<String, String> getAnalyticsData() {
		return analyticsData;
	}

}
