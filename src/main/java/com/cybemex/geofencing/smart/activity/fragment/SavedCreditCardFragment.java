package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.payment.StoredCreditCard;
import com.cybemex.geofencing.smart.utils.AnalyticsName;
import com.cybemex.geofencing.smart.utils.Constants;

import java.util.HashMap;

/**
 * Saved card step of the in-store cart checkout, opened after the sign-in found saved cards on
 * the account (the stored-card reply). The user names the saved card to pay with (its type code
 * and last four digits) and gives its CVV and billing zip code; Continue hands them to
 * PaymentReviewFragment as a "store_cc" payment, under the "cardinfo" keys it reads.
 */
public class SavedCreditCardFragment extends SMARTAbstractFragment {

	/** The card type codes the payment review has icons for. */
	private static final String[] CARD_TYPES = { "VI", "MC", "DI" };

	private Spinner cardType;
	private EditText lastFourDigits;
	private EditText cvv;
	private EditText zipCode;

	@Override
	protected String getAnalyticsName() {
		return AnalyticsName.SavedCreditCardFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout form = new LinearLayout(getActivity());
		form.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		form.setPadding(padding, padding, padding, padding);

		StoredCreditCard storedCards = SMARTResponse.INSTANCE.getResponse(StoredCreditCard.class);
		int count = storedCards != null && storedCards.getResponse() != null
				? storedCards.getResponse().getStoredCcInfoListCount().intValue() : 0;
		TextView header = new TextView(getActivity());
		header.setText("Saved cards on your account: " + count);
		form.addView(header);

		cardType = new Spinner(getActivity());
		cardType.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_dropdown_item, CARD_TYPES));
		form.addView(cardType);
		lastFourDigits = addField(form, "Last 4 digits of the saved card");
		cvv = addField(form, "CVV");
		zipCode = addField(form, "Billing zip code");

		Button continueButton = new Button(getActivity());
		continueButton.setText("Continue");
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPaymentReview();
			}
		});
		form.addView(continueButton);

		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(form);
		return scrollView;
	}

	private EditText addField(LinearLayout form, String hint) {
		EditText field = new EditText(getActivity());
		field.setHint(hint);
		field.setInputType(InputType.TYPE_CLASS_NUMBER);
		form.addView(field);
		return field;
	}

	/**
	 * Opens the payment review with the saved card, under the keys PaymentReviewFragment reads.
	 */
	private void showPaymentReview() {
		HashMap<String, String> cardInfo = new HashMap<String, String>();
		cardInfo.put(Constants.NAME_ON_CARD, "");
		cardInfo.put(Constants.C_CARD_NUMBER_LAST_FOUR, lastFourDigits.getText().toString().trim());
		cardInfo.put(Constants.C_CARD_CVV, cvv.getText().toString().trim());
		cardInfo.put(Constants.CARD_ZIP_CODE, zipCode.getText().toString().trim());

		Bundle bundle = new Bundle();
		bundle.putString(Constants.PAYMENT_TYPE, Constants.PAYMENT_STORECC);
		bundle.putString("cardtype", (String) cardType.getSelectedItem());
		bundle.putSerializable("cardinfo", cardInfo);
		PaymentReviewFragment paymentReviewFragment = new PaymentReviewFragment();
		paymentReviewFragment.setArguments(bundle);
		replaceFragment(R.id.fragment_container, paymentReviewFragment, "CART");
	}
}
