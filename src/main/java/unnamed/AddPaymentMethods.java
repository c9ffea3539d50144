/*
 * Reads either AddPmts or AddPaymentMethod into the same page type; whichever key is missing stays
 * null, so callers check both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddPaymentMethods {
	@SerializedName("AddPmts")
	private AddPaymentMethodPage addPmts;

	@SerializedName("AddPaymentMethod")
	private AddPaymentMethodPage addPaymentMethod;

	public AddPaymentMethodPage getAddPmts() {
		return addPmts;
	}

	public AddPaymentMethodPage getAddPaymentMethod() {
		return addPaymentMethod;
	}
}
