/*
 * Module map of a receipt history response with separate receipt and agreement link lists.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReceiptHistoryModules {

	@SerializedName("Receipts")
	private ReceiptLinkList receipts;
	
	/**
	 * Gson accepts either "Agreements" or "AgreementList" as the key for this list.
	 */
	@SerializedName(value="Agreements", alternate = "AgreementList")
	private ReceiptLinkList agreements;


	public ReceiptLinkList getReceipts() {
		return receipts;
	}


	public ReceiptLinkList getAgreements() {
		return agreements;
	}

}
