/*
 * Extends BasePage2 with one string read from the JSON key receiptData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReceiptResponse extends BasePage2 {

	@SerializedName("receiptData")
	private String receiptData;
	public String getReceiptData() {
		return receiptData;
	}

}
