/*
 * Collects a user id and password, and handles the server reply according to the payment_type
 * argument. onCreate reads payment_type from the arguments, which must be present. The view
 * prefills the user field from DeviceUtil.getMDN and wires the sign-in and cancel listeners.
 * validateInput marks each empty field with an error background and icon, and clears those marks
 * on filled fields. On a reply, "store_cc" stores it and opens the saved-card screen when at least
 * one card is stored, "bta" stores it and opens the order confirmation, and failed replies show an
 * error dialog.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.payment.PaymentResponse;
import com.cybemex.geofencing.smart.model.payment.StoredCreditCard;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.SignInCancelListener;
import unnamed.SignInClickListener;

public class SmartCheckoutSignIn extends SMARTAbstractFragment implements
		IServerResponse {
	private static final String TAG = "SmartCheckoutSignIn";
	public EditText personNameEdit = null;
	public EditText passwordEdit = null;
	private String payment_type = null;

	/**
	 * These static accessors let callers outside the class reach private members.
	 */
	public static String getPaymentType(SmartCheckoutSignIn fragment) {
		return fragment.payment_type;
	}

	/**
	 * values holds, in order, the action name, the user id, the password, and for "processPayment"
	 * also the payment type.
	 */
	public static String buildPaymentRequest(SmartCheckoutSignIn fragment,
			String[] values) {
		return fragment.createPaymentRequest(values);
	}

	public static boolean isValidInput(SmartCheckoutSignIn fragment,
			String username, String password) {
		return fragment.validateInput(username, password);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here; payment_type is compared with equals in
		// onServerResponse.
		payment_type = getArguments().getString("payment_type");
	}

	@TargetApi(11)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.d(TAG, "SCI: OnCreateView");
		View rootView = inflater.inflate(R.layout.fragment_checkout_sign_in,
				container, false);
		((BaseActivity) getActivity()).setActionBarTitle(R.string.header_signin);
		init(rootView);
		return rootView;
	}

	private void init(View rootView) {
		personNameEdit = (EditText) rootView.findViewById(R.id.edtPersonname);
		personNameEdit.setText(DeviceUtil.getMDN(getActivity()));
		passwordEdit = (EditText) rootView.findViewById(R.id.edtpassword);
		final Button btnCheckoutSignIn = (Button) rootView
				.findViewById(R.id.btnSignIn);
		final Button btnCheckoutClose = (Button) rootView
				.findViewById(R.id.btnCancelSignIn);
		btnCheckoutSignIn.setOnClickListener(new SignInClickListener(this));
		btnCheckoutClose.setOnClickListener(new SignInCancelListener(this));
	}

	@TargetApi(16)
	private boolean validateInput(String username, String password) {
		boolean isValid = true;

		if (username == null || username.length() == 0) {
			isValid = false;
			// setBackground exists from API 16 on; older devices use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				personNameEdit.setBackground(getResources().getDrawable(
						R.drawable.editfield_error));
			} else {
				personNameEdit.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.editfield_error));
			}
			personNameEdit.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					getResources().getDrawable(R.drawable.ic_input_error),
					null);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				personNameEdit
						.setBackground(getResources().getDrawable(
								R.drawable.editfield_normal));
			} else {
				personNameEdit.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.editfield_normal));
			}
			// Zero resource ids remove the error icon.
			personNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		if (password == null || password.length() == 0) {
			isValid = false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				passwordEdit.setBackground(getResources().getDrawable(
						R.drawable.editfield_error));
			} else {
				passwordEdit.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.editfield_error));

			}
			passwordEdit.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					getResources().getDrawable(R.drawable.ic_input_error),
					null);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				passwordEdit.setBackground(getResources().getDrawable(
						R.drawable.editfield_normal));
			} else {
				passwordEdit.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.editfield_normal));
			}
			passwordEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		return isValid;
	}

	@Override
	public void onServerResponse(final String jsonResponse,
			final boolean hasResponse, final String sku) {
		SmartLogger.d(TAG, "JsonResponse: " + jsonResponse);
		// The reply is parsed as an Error before branching, so it is available on both paths.
		final com.cybemex.geofencing.smart.model.Error errorResp = Utils.load(
				jsonResponse, com.cybemex.geofencing.smart.model.Error.class);
		if (!hasResponse) {
			// The dialog is shown only when the parse produced a response; otherwise a failed
			// reply is silent.
			if (null != errorResp && null != errorResp.getResponse()) {
				showGeoFencingDialog(0,
						getResources().getString(R.string.error_title),
						errorResp.getResponse().getStatusmessage(), null);
			}

		} else {
			// A payment_type other than "store_cc" or "bta" leaves a successful reply without any
			// action.
			if (payment_type.equals("store_cc")) {
				SMARTResponse.INSTANCE.putResponse(3, jsonResponse);
				StoredCreditCard storedCC = SMARTResponse.INSTANCE
						.getResponse(StoredCreditCard.class);
				// A stored card count above zero opens the saved-card list; zero shows the "no
				// saved card" dialog.
				if (storedCC.getResponse()
						.getStoredCcInfoListCount()
						.intValue() > 0) {
				    
					SavedCreditCardFragment nextFragment = new SavedCreditCardFragment();
					replaceFragment(R.id.fragment_container, nextFragment,
							"CART");

				} else {
					showGeoFencingDialog(0,
							getResources().getString(R.string.error_title),
							getResources().getString(R.string.no_saved_credit_card_found), null);
	 
					
				}
			} else if (payment_type.equals("bta")) {

				if (hasResponse) {
					// Stored under key 5 and read back as a PaymentResponse for the confirmation
					// screen.
					SMARTResponse.INSTANCE.putResponse(5, jsonResponse);
					PaymentResponse response = SMARTResponse.INSTANCE
							.getResponse(PaymentResponse.class);
					PaymentOrderConfirmationFragment paymentOrderConfirmationFragment = new PaymentOrderConfirmationFragment(
							response);
					replaceFragment(R.id.fragment_container,
							paymentOrderConfirmationFragment,
							"PaymentOrderConfirmationFragment");
				} else {
					PaymentUnsuccessful paymentUnsuccessful = new PaymentUnsuccessful(
							errorResp);
					replaceFragment(R.id.fragment_container,
							paymentUnsuccessful, "CART");
				}
			}
		}

	}

	/**
	 * strings needs at least three elements, and four for "processPayment", or indexing throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String createPaymentRequest(final String... strings) {

		SMARTRequest smartRequest = SMARTRequest.getNewInstance(strings[0],
				getActivity());
		final Request request = smartRequest.getRequest();
		request.setStoreId((SMARTResponse.INSTANCE).getStoreInfo().getStoreid());
		request.setUserId(strings[1]);
		request.setUnpassword(strings[2]);
		// Requests other than "processPayment" keep this empty sales rep id.
		request.setSalesRepId("");
		if (strings[0].equals("processPayment")) {
			request.setPaymentType(strings[3]);
			// Only a payment request carries the sales rep id
			request.setSalesRepId("ENC");
		}

		final Gson gson = new Gson();
		return gson.toJson(smartRequest);
	}

	@Override
	public void onServerCancel() {
	}

	@Override
	protected String getAnalyticsName() {
		return "LogInScreen";
	}

}
