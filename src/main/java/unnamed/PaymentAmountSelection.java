/*
 * Offers a labelled, typed set of payment amount choices. The list is read from the capitalized
 * key Options and is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentAmountSelection {

	@SerializedName("label")
	private String label;

	@SerializedName("type")
	private String type;

	@SerializedName("Options")
	private ArrayList<PaymentOption> options;

	public String getType() {
		return type;
	}

	public ArrayList<PaymentOption> getOptions() {
		return options;
	}

	public String getLabel() {
		return label;
	}

}
