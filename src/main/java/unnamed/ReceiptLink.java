/*
 * Receipt or agreement entry adding an order id (JSON key "orderID"), a receipt name and a receipt
 * date; the converter turns these into receipt id, type and date.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReceiptLink extends PrepayModuleEntry {
	
	@SerializedName("orderID")
	private String orderId;
	
	@SerializedName("receiptName")
	private String receiptName;
	
	@SerializedName("receiptDate")
	private String receiptDate;

	public String getOrderId() {
		return orderId;
	}

	public String getReceiptName() {
		return receiptName;
	}

	public String getReceiptDate() {
		return receiptDate;
	}

}
