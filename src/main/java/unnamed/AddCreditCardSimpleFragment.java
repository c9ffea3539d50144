package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;

/**
 * Add-card form for a response whose controls ask to save the card (AddCreditCardResponse picks
 * it then); the form, validation and actions are those of AddCreditCardFragment.
 */
public class AddCreditCardSimpleFragment extends AddCreditCardFragment {

	public static AddCreditCardSimpleFragment newInstance(AddCreditCardResponse response) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", response);
		AddCreditCardSimpleFragment fragment = new AddCreditCardSimpleFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
}
