/*
 * Runs the gift-card payment step inside a parent payment screen: it collects the card number and
 * PIN, checks the balance with the server and then hands off to payment review. On layout it reads
 * screen and validation text from the PaymentBean and hides the parent's bottom button bar. Get
 * Balance either sends a validateGiftCard request behind a progress dialog, or scrolls the parent
 * to the error message when a field is blank. A successful GiftCardBean in onJsonSuccess locks the
 * inputs and reveals the balance panel. Submit asks for confirmation through
 * GiftCardDialogListener, which reaches submitPayment via the static submit.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.account.payment.AccountInfoMap;
import com.cybemex.hss.mvm.beans.account.payment.GiftCardBean;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.myverizon.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.AmountTextWatcher;
import unnamed.AnalyticsTracker;
import unnamed.AnimationUtils2;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.GiftCardDialogListener;
import unnamed.GiftCardTextWatcher;
import unnamed.GiftCardValidationTask;
import unnamed.Logger;
import unnamed.ProgressDialogFragment;
import unnamed.StringUtils;

public class GiftCardFragment extends PaymentBaseFragment
{

	/**
	 * The same map as pageData.extraData, so the entries submitPayment adds travel with the
	 * wrapper handed to ReviewPaymentFragment.
	 */
	private HashMap<String, String> paymentParams;
	DataWrapper pageData;
	private VZWEditText giftCardNumberField;
	private VZWEditText giftCardPinField;
	private VZWEditText amountField;
	private PaymentBean paymentBean;
	private Map<String, String> screenTextMap;
	/**
	 * One dialog per fragment, shown when the request is sent and dismissed in either network
	 * callback.
	 */
	private ProgressDialogFragment progressDialog = new ProgressDialogFragment();
	private Map<String, String> validationMap;

	private DialogClickHandler dialogListener;

	public GiftCardFragment()
	{
		super();
		// Created with the fragment so the confirmation dialog always has a listener tied to this
		// instance.
		dialogListener = new GiftCardDialogListener(this);
	}

	@Override
	protected int getLayoutView()
	{
		return R.layout.gift_card_detail_2;
	}

	@Override
	protected void onPhoneLayout(View view)
	{
		pageData = (DataWrapper) getDataWrapper();
		paymentBean = (PaymentBean) pageData.responseBean;
		paymentParams = (HashMap) pageData.extraData;
		screenTextMap = (Map<String, String>) paymentBean.getPaymentDetails().getScreenMaps().get("giftCardReviewScrnMap");
		validationMap = (Map<String, String>) paymentBean.getPaymentDetails().getScreenMaps().get("validationMap");
		// Assumes the parent fragment's view is already created and has payment_bottom_lay; it is
		// hidden because this screen supplies its own Cancel and Submit buttons.
		View v = getParentFragment().getView().findViewById(R.id.payment_bottom_lay);
		v.setVisibility(View.GONE);

		Map<String, String> scrnMsgMap = (Map<String, String>) paymentBean.getPageInfo().getMessageMaps().get("scrnMsgMap");
		setProgressState(PROGRESS_START, scrnMsgMap.get("choosePmtMethodTxt"));

		VZWTextView title = (VZWTextView) view.findViewById(R.id.giftcard_card_title);
		title.setText(screenTextMap.get("payWithGiftCardTxt"));

		VZWTextView giftCardNumLabel = (VZWTextView) view.findViewById(R.id.giftcard_gc_lbl);
		giftCardNumLabel.setText(screenTextMap.get("giftCardNumTxt"));

		VZWTextView giftCardPINLabel = (VZWTextView) view.findViewById(R.id.giftcard_pin_lbl);
		giftCardPINLabel.setText(screenTextMap.get("giftCardPinTxt"));

		VZWButton getBalanceButton = (VZWButton) view.findViewById(R.id.getBalanceButton);
		getBalanceButton.setText(screenTextMap.get("getBalBtnTxt"));
		getBalanceButton.setOnClickListener(this);

		giftCardNumberField = (VZWEditText) view.findViewById(R.id.edtxt_num);

		giftCardNumberField.addTextChangedListener(new GiftCardTextWatcher(this, null));

		giftCardPinField = (VZWEditText) view.findViewById(R.id.edtxt_pin_num);

		// Each field gets its own watcher instance with a null second argument.
		giftCardPinField.addTextChangedListener(new GiftCardTextWatcher(this, null));

	}

	@Override
	@TargetApi(11)
	public void onClick(View view)
	{
		StringUtils.hideKeyboard(getActivity());
		switch (view.getId())
		{
			case R.id.getBalanceButton:
				if (validateInputs())
				{
					validateGiftCard();
				} else
				{
					// Bring the error message into view
					ScrollView scrollView = (ScrollView) this.getParentFragment().getView();
					scrollView.smoothScrollTo((int)errorMessageLayout.getX(),(int)errorMessageLayout.getY());
				}
				break;

			case R.id.cancelButtonId:
				// Pops the parent's child back stack to leave this screen.
				getParentFragment().getChildFragmentManager().popBackStack();
				break;

			case R.id.submitButtonId:
			{
				// The actual payment happens only if the dialog's listener calls submit(this).
				ActionDialogFragment dialogFragment = new ActionDialogFragment();
				DialogInfoBean info = new DialogInfoBean();
				info.setDialogTitle(screenTextMap.get("gcPmtPopUpErrTxt"));
				info.setDialogMessage(StaticKeyBean.getInstance().getValue("cancel"));
				info.setButtonText(StaticKeyBean.getInstance().getValue("okCaps"));
				dialogFragment.setDialogInfo(info);
				dialogFragment.setListener(dialogListener);
				dialogFragment.show(getFragmentManager(), "giftPaymentDialog");
			}
				break;
			default:
				break;
		}

	}

	/**
	 * amountField is only set by showGiftCardBalance, so this must follow a successful balance
	 * check. The date is today's in MM/dd/yyyy form.
	 */
	private void submitPayment()
	{
		AnalyticsTracker.trackPage(getActivity(), "RC_Giftcard_Payment_Review");
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		paymentParams.put("amount", amountField.getText().toString());
		paymentParams.put("selecteddate", dateFormat.format(new Date()));

		String giftCardNumber = giftCardNumberField.getText().toString();
		paymentParams.put("giftcardnumber", giftCardNumber);
		paymentParams.put("giftcardpin", giftCardPinField.getText().toString());

		ReviewPaymentFragment reviewPaymentFragment = new ReviewPaymentFragment();
		// The review screen receives the same pageData whose extraData is paymentParams, so it
		// sees the amount, date, card number and PIN written above.
		reviewPaymentFragment.setDataWrapper(pageData);

		// Swaps the review screen into the parent's receipt_data container under the back-stack
		// name "ReviewPaymentFragment", so Back returns to this screen.
		getParentFragment().getChildFragmentManager().beginTransaction()
				.replace(R.id.receipt_data, reviewPaymentFragment)
				.addToBackStack("ReviewPaymentFragment").commit();

	}

	/**
	 * Disables the number and PIN fields so they cannot change between the balance check and
	 * submitPayment, then fills the balance, expiry and button text and animates the panel in.
	 */
	private void showGiftCardBalance(GiftCardBean giftCardBean)
	{
		giftCardNumberField.setClickable(false);
		giftCardNumberField.setFocusableInTouchMode(false);
		giftCardNumberField.setEnabled(false);
		giftCardNumberField.setBackgroundResource(R.drawable.table_bg);

		giftCardPinField.setClickable(false);
		giftCardPinField.setFocusableInTouchMode(false);
		giftCardPinField.setEnabled(false);
		giftCardPinField.setBackgroundResource(R.drawable.table_bg);

		ViewGroup giftCardLayout = (ViewGroup) getView().findViewById(R.id.giftCardDetail);

		VZWTextView amountTitle = (VZWTextView) giftCardLayout.findViewById(R.id.amount_title);
		amountField = (VZWEditText) giftCardLayout.findViewById(R.id.amountField);
		// Attached before setText, so the watcher also processes the prefilled balance.
		amountField.addTextChangedListener(new AmountTextWatcher(this, amountField));

		VZWTextView giftCardExpiry = (VZWTextView) giftCardLayout.findViewById(R.id.expiry_date);
		VZWTextView bottomMsgTxt = (VZWTextView) giftCardLayout.findViewById(R.id.bottom_text);
		VZWButton cancelButton = (VZWButton) giftCardLayout.findViewById(R.id.cancelButtonId);
		VZWButton submitButton = (VZWButton) giftCardLayout.findViewById(R.id.submitButtonId);

		AccountInfoMap balanceMap = giftCardBean.getCardDetails().get(
				"cardBalMap");
		amountTitle.setText(screenTextMap.get("giftCardBalTxt"));

		// The amount field starts at the full card balance and stays editable.
		amountField.setText(balanceMap.getValue());

		AccountInfoMap expiryMap = giftCardBean.getCardDetails().get(
				"cardExpMap");
		StringBuilder expDateBuilder = new StringBuilder();
		// Expiry is shown as the message text, a newline, then the value.
		expDateBuilder.append(expiryMap.getMessage()).append("\n")
				.append(expiryMap.getValue());

		giftCardExpiry.setText(expDateBuilder.toString());

		giftCardBean.getPageInfo();

		Logger.d(TAG, "BottomText:" + screenTextMap.get("giftCardBtmMsgTxt"));
		bottomMsgTxt.setText(screenTextMap.get("giftCardBtmMsgTxt"));

		cancelButton.setText(screenTextMap.get("cancelBtnTxt"));
		submitButton.setText(screenTextMap.get("giftCrdBtnTxt"));
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		AnimationUtils2.animateView(giftCardLayout, 500);
	}

	/**
	 * Sends the raw field text as gcNumber and gcPinNumber; the progress dialog is dismissed in
	 * onResponse or onErrorResponse.
	 */
	private void validateGiftCard()
	{
		String giftCardNum = giftCardNumberField.getEditableText().toString();
		String giftCardPin = giftCardPinField.getEditableText().toString();
		MVMRequest request = new MVMRequest(getActivity());
		request.addParam("gcNumber", giftCardNum);
		request.addParam("gcPinNumber", giftCardPin);
		NetworkRequestor.getInstance(getActivity()).sendRequest(
				"validateGiftCard", request.getParams(), this::onResponse,
				this, false);

		progressDialog.show(getChildFragmentManager(), "progressDialog");
	}

	/**
	 * Reports only the first blank field, number first; trimmed-empty input such as "  " fails.
	 */
	private boolean validateInputs()
	{

		String giftCardNum = giftCardNumberField.getEditableText().toString();
		String giftCardPin = giftCardPinField.getEditableText().toString();

		boolean isValid = true;
		if (giftCardNum.trim().equals(""))
		{
			showErrorMessage(validationMap.get("plsEnterGCNoMsgTxt"));
			isValid = false;
		} else if (giftCardPin.trim().equals(""))
		{
			showErrorMessage(validationMap.get("plsEnterGCPinMsgTxt"));
			isValid = false;
		}

		return isValid;
	}

	@Override
	public void onResponse(Object response)
	{
		super.onResponse(response);
		Logger.d(TAG, "RESPONSE:" + response.toString());
		if (progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		// Parsing the response text is delegated to the task; its result is expected back in
		// onJsonSuccess or onJsonError.
		GiftCardValidationTask task = new GiftCardValidationTask(this,
				getActivity(), response.toString(), this);
		task.execute();

	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		super.onErrorResponse(error);
		if (progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}

	@Override
	public void onJsonError(Object error)
	{
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object response)
	{
		// Non-GiftCardBean results are ignored. Error code 0 reveals the balance; any other code
		// shows the server message.
		if (response instanceof GiftCardBean)
		{
			ErrorInfoBean errorInfoBean = ((GiftCardBean) response).getErrorInfo();

			if (errorInfoBean.getErrorCode() != 0)
			{
				showErrorMessage(errorInfoBean.getErrorMessage());
			} else
			{
				showGiftCardBalance((GiftCardBean) response);
			}

		}
	}

	/**
	 * Lets outside callers such as the dialog listener run the private submitPayment.
	 */
	public static void submit(GiftCardFragment fragment)
	{
		fragment.submitPayment();
	}
}
