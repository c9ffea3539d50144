/*
 * Lists saved payment methods as PaymentMethod2 entries, together with maxCardsSaved, which is
 * kept as a string that callers must parse to use as a number.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedPaymentList {

	@SerializedName("maxCardsSaved")
	private String maxCardsSaved;

	@SerializedName("savedPaymentList")
	private List<PaymentMethod2> savedPaymentList;

	public List<PaymentMethod2> getSavedPaymentList() {
		return savedPaymentList;
	}

	public String getMaxCardsSaved() {
		return maxCardsSaved;
	}

}
