/*
 * Builds a card entry form in code, prefills it from scanner output and, on Continue, packs the
 * fields into a string map for the payment review screen. Scanner data comes in two ways: through
 * the fragment arguments when the view is built, and through onActivityResult after a new scan.
 * Both paths go through fillScannedCard. The field references are assigned in onCreateView, so
 * fillScannedCard and showPaymentReview work only after the view exists.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.CardScanActivity;
import com.cybemex.geofencing.smart.utils.AnalyticsName;

import java.util.HashMap;

/**
 * New credit card form of the in-store cart checkout. It is opened after a card scan, with the
 * scanned number and expiry in its arguments (keys "io.card.payment.captured..."), or with no
 * arguments when the scan gave nothing. Continue hands the card to PaymentReviewFragment as its
 * "cardinfo" map; Scan starts the card scanner again, asking for the camera permission first
 * (the host activity answers request code 0 by calling onScanPress).
 */
public class CreditCardPaymentFragment extends SMARTAbstractFragment {

	/**
	 * Zero is the request code the camera permission request carries back to the host activity.
	 */
	private static final int CAMERA_PERMISSION_REQUEST = 0;

	private EditText nameOnCard;
	private EditText cardNumber;
	private EditText expiryMonth;
	private EditText expiryYear;
	private EditText cvv;
	private EditText zipCode;
	private CheckBox saveCard;

	@Override
	protected String getAnalyticsName() {
		return AnalyticsName.CreditCardPaymentFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout form = new LinearLayout(getActivity());
		form.setOrientation(LinearLayout.VERTICAL);
		// 16 dp converted to pixels; on a screen of density 2.0 the padding is 32 px on every
		// side.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		form.setPadding(padding, padding, padding, padding);

		nameOnCard = addField(form, "Name on card", InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		cardNumber = addField(form, "Card number", InputType.TYPE_CLASS_NUMBER);
		expiryMonth = addField(form, "Expiry month (MM)", InputType.TYPE_CLASS_NUMBER);
		expiryYear = addField(form, "Expiry year", InputType.TYPE_CLASS_NUMBER);
		cvv = addField(form, "CVV", InputType.TYPE_CLASS_NUMBER);
		zipCode = addField(form, "Billing zip code", InputType.TYPE_CLASS_NUMBER);
		saveCard = new CheckBox(getActivity());
		saveCard.setText("Save this card");
		form.addView(saveCard);

		Button scanButton = new Button(getActivity());
		scanButton.setText("Scan card");
		scanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestScan();
			}
		});
		form.addView(scanButton);

		Button continueButton = new Button(getActivity());
		continueButton.setText("Continue");
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPaymentReview();
			}
		});
		form.addView(continueButton);

		// Runs after every field is created, because it writes into cardNumber, expiryMonth and
		// expiryYear; with no arguments the form stays empty.
		fillScannedCard(getArguments());

		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(form);
		return scrollView;
	}

	private EditText addField(LinearLayout form, String hint, int inputType) {
		EditText field = new EditText(getActivity());
		field.setHint(hint);
		// The person-name variation is not a full input type on its own, so it is combined with
		// TYPE_CLASS_TEXT; the number types already name their class and pass through unchanged.
		field.setInputType(inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
				? InputType.TYPE_CLASS_TEXT | inputType : inputType);
		form.addView(field);
		return field;
	}

	/**
	 * Fills the form with what the scanner captured; missing keys leave the fields empty.
	 */
	private void fillScannedCard(Bundle scanned) {
		if (scanned == null) {
			return;
		}
		setIfPresent(cardNumber, scanned.getString("io.card.payment.capturedCardNumber"));
		setIfPresent(expiryMonth, scanned.getString("io.card.payment.capturedCardMonth"));
		setIfPresent(expiryYear, scanned.getString("io.card.payment.capturedCardYear"));
	}

	private static void setIfPresent(EditText field, String value) {
		// A null or empty value leaves the field as it is, so a result without an expiry keeps a
		// month the user already typed.
		if (value != null && value.length() > 0) {
			field.setText(value);
		}
	}

	private void requestScan() {
		// With the camera already granted the scanner opens at once; otherwise only the permission
		// prompt is shown and the scan waits for the grant.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			onScanPress();
		} else {
			ActivityCompat.requestPermissions(getActivity(),
					new String[] { Manifest.permission.CAMERA }, CAMERA_PERMISSION_REQUEST);
		}
	}

	/*** Starts the card scanning activity */
	public void onScanPress() {
		Intent scanIntent = new Intent(getActivity(), CardScanActivity.class);
		scanIntent.putExtra("io.card.payment.requireExpiry", true);
		scanIntent.putExtra("io.card.payment.requireCVV", true);
		scanIntent.putExtra("io.card.payment.requirePostalCode", true);
		scanIntent.putExtra("io.card.payment.suppressManual", false);
		scanIntent.putExtra("io.card.payment.keepApplicationTheme", false);
		// Started from the fragment, so the result comes back to this fragment's onActivityResult
		// under the request code it shares with PaymentReviewFragment.
		startActivityForResult(scanIntent, PaymentReviewFragment.SCAN_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The manual-entry button of CardScanActivity returns no data, so the form keeps its
		// fields; a detected card returns only the number, and month and year keep their values.
		if (requestCode == PaymentReviewFragment.SCAN_REQUEST_CODE && data != null) {
			fillScannedCard(data.getExtras());
		}
	}

	/**
	 * Opens the payment review with this card, under the keys PaymentReviewFragment reads.
	 */
	private void showPaymentReview() {
		HashMap<String, String> cardInfo = new HashMap<String, String>();
		cardInfo.put("name_on_card", nameOnCard.getText().toString().trim());
		cardInfo.put("c_card_no", cardNumber.getText().toString().trim());
		// Month and year are joined with a slash, for example "07" and "2027" give "07/2027"; two
		// empty fields give "/".
		cardInfo.put("card_exp", expiryMonth.getText().toString().trim() + "/"
				+ expiryYear.getText().toString().trim());
		cardInfo.put("c_card_cvv", cvv.getText().toString().trim());
		cardInfo.put("card_zipcode", zipCode.getText().toString().trim());

		Bundle bundle = new Bundle();
		// Keeps the payment type from the arguments and falls back to "new_cc"; scan arguments
		// without that key also get "new_cc".
		String paymentType = getArguments() != null ? getArguments().getString("payment_type", "new_cc") : "new_cc";
		bundle.putString("payment_type", paymentType);
		bundle.putSerializable("cardinfo", cardInfo);
		bundle.putBoolean("savecreditcard", saveCard.isChecked());
		bundle.putBoolean("showCardinfo", true);
		PaymentReviewFragment paymentReviewFragment = new PaymentReviewFragment();
		paymentReviewFragment.setArguments(bundle);
		// The tag "CART" also names the back stack entry, so Back returns to this form.
		replaceFragment(R.id.fragment_container, paymentReviewFragment, "CART");
	}
}
