/*
 * Extends BasePage4 with one PaymentObject read from the capitalised JSON key PaymentObject.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo3 extends BasePage4{

	@SerializedName("PaymentObject")
	@Expose
	PaymentObject paymentObject;
	
	public PaymentObject getPaymentObject() {
		return paymentObject;
	}

	
}
