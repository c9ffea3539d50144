/*
 * Collects a new card's number, expiry month and year, security code, zip code and optional
 * nickname, and keeps the submit button's state in step with those fields. Text watchers, field
 * validators and spinner listeners each rebuild a CreditCard from the current field values and
 * recompute the button state from it. On submit the card may first be tokenized through
 * PieEncryptionBase. It then goes to PayBillPresenter.addPayment when the arguments carried a
 * Payment, or to ManagePaymentMethodPresenter otherwise. initFragment reads the view model that
 * loadFragmentArguments sets, and onResume/onPause register and unregister the event buses that
 * deliver business errors, confirm-dialog clicks and scanned card numbers.
 */
package unnamed;

import com.cybemex.android.component.ui.utils.MFEditTextCreditCardNumberFormatWatcher;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AutoPayDataControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.models.Validation;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for entering a new credit card. It listens to text changes in the card number, CVC and
 * zip fields so the submit button state is recomputed on each edit. It listens to touches so the
 * month and year spinners get their item listeners on first touch.
 * <p>
 * The members named after the other version of this screen (presenter, addCreditCardResponse,
 * setHeaderTitle, isCardValid, bindCvcValidation, buildCard, submitCard, initButtons, ...) are the
 * hooks AddAtmCardSimpleFragment and AddCreditCardFragmentMembersInjector use.
 */
public class AddCreditCardFragment extends BaseFragment implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalFocusChangeListener
{

	/**
	 * Supplies "today" for the expiry check in updateValidationState and updateExpirationError, so
	 * the expired state follows this provider rather than the device clock directly.
	 */
	DateProvider dateProvider;

	private RoundRectButton rightButton;

	private RoundRectButton leftButton;

	private OpenPageAction primaryAction;

	private OpenPageAction secondaryAction;

	/**
	 * Taken from the response in loadFragmentArguments; nearly every setup method dereferences it,
	 * so it must be set before initFragment runs.
	 */
	protected AddCreditCardViewModel viewModel;

	protected FloatingEditText cardNumberEditText;

	protected FloatingEditText cvcEditText;

	private FlexibleSpinner monthSpinner;

	private FlexibleSpinner yearSpinner;

	private FloatingEditText zipCodeEditText;

	private OpenPageAction securityCodeInfoAction;

	protected MFTextView securityCodeInfoLink;

	/**
	 * Last error received through a BusinessErrorHolder event, kept so the later confirm-dialog
	 * event can route it to a field.
	 */
	private BusinessError businessError;

	ManagePaymentMethodPresenter managePaymentMethodPresenter;

	private MFTextView maxCardText;

	private LinearLayout cardLayout;

	private MFRecyclerView paymentLogosRecycler;

	PayBillPresenter payBillPresenter;

	protected EventBus2 stickyEventBus;

	protected RoundRectCheckBox saveToAccountCheckBox;

	protected LinearLayout saveToAccountContainer;

	protected MFTextView saveToAccountMessage;

	/**
	 * Same key as the literal used in newInstance and loadFragmentArguments.
	 */
	private static final String BUNDLE_ADD_CREDIT_CARD_RESPONSE = "BUNDLE_ADD_CREDIT_CARD_RESPONSE";

	protected AddCreditCardResponse addCreditCardResponse;

	protected FloatingEditText expirationEditText;

	private MFRecyclerView paymentLogosRecyclerView;
	protected ImageView scannerImageview;

	private AdapterView.OnItemSelectedListener monthSelectedListener;

	/**
	 * Filled by bindErrorHandlers; keyed by CardErrorCode, each entry puts the server message on
	 * one field.
	 */
	private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap<>();
	private AdapterView.OnItemSelectedListener yearSelectedListener;

	/**
	 * Set by AddCreditCardFragmentMembersInjector.
	 */
	PayBillPresenter presenter;
	private Action pageAction;

	private OpenPageAction leftAction;

	/**
	 * Factory method to create a new instance.
	 * <p>
	 * The response goes into the arguments Bundle so it survives fragment recreation.
	 * loadFragmentArguments reads it back under the same key.
	 *
	 * @param response the response.
	 * @return an instance of this fragment.
	 */
	public static AddCreditCardFragment newInstance(AddCreditCardResponse response) {
		Bundle arguments = new Bundle();
		// The literal equals BUNDLE_ADD_CREDIT_CARD_RESPONSE, which loadFragmentArguments reads
		// back.
		arguments.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", response);
		AddCreditCardFragment fragment = new AddCreditCardFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.add_credit_card_fragment;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The spinner tag holds its own resource id (set in initViews), so a tag match identifies
		// which spinner was touched; the listener test makes the install happen only while that
		// listener field is null. Returning false on every path lets the spinner still open its
		// drop-down.
		if (v.getTag()!=null && isSpinnerUnset(v, R.id.cardYearSpinner, yearItemSelectedListener)) {
			setSpinnerListener(yearSpinner, yearItemSelectedListener);
			return false;
		} else if (v.getTag()!=null && isSpinnerUnset(v, R.id.cardMonthSpinner, monthItemSelectedListener)) {
			setSpinnerListener(monthSpinner, monthItemSelectedListener);
			return false;
		} else
			return false;
	}

	private boolean isSpinnerUnset(View spinner, int spinnerId,
								   AdapterView.OnItemSelectedListener listener) {

		// The tag was stored as an Integer, so both sides are compared as decimal strings; for
		// example an id of 2131 becomes "2131" on both sides.
		String spinnerViewTag=Integer.toString(spinnerId);
		return spinnerViewTag.equalsIgnoreCase(spinner.getTag().toString())
				&& listener == null;
	}

	private void setSpinnerListener(FlexibleSpinner spinner,
									AdapterView.OnItemSelectedListener newListener) {
		// Only installs a fresh listener from createSpinnerListener when the passed listener is
		// null; a non-null one leaves the spinner as it is.
		if(newListener == null) {

			spinner.setOnItemSelectedListener(createSpinnerListener());

		}
	}

	private final static String TAG = "AddCreditCardFragment";
	/**
	 * Read by the OnConfirmDialogEvent handler; filled by setupErrorHandlers during
	 * setupValidators.
	 */
	private Map<CardErrorCode, Action1<BusinessError>> errorActions = new HashMap<>();
	/**
	 * Holds the view model's action while logScanAction logs it.
	 */
	private Action pendingAction;


	@Override
	public void processServerResponse(BaseResponse baseResponse) {

		// Only a business error type of "Success", in any letter case, pops this screen off the
		// back stack; any other type leaves it open.
		if (baseResponse.getBusinessError().getType() != null
				&& baseResponse.getBusinessError().getType()
				.equalsIgnoreCase("Success")) {
			getActivity().getSupportFragmentManager().popBackStack();

		}
	}

	public void onEventMainThread(BusinessErrorHolder errorHolder) {
		// Stored first so a later OnConfirmDialogEvent can look up a field handler for this
		// error's code.
		businessError = errorHolder.getBusinessError();
		showErrorDialog(errorHolder.getBusinessError());
	}

	/**
	 * Routes the error stored by an earlier BusinessErrorHolder event. Without one, or for a code
	 * with no entry in errorActions, nothing runs.
	 */
	public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
		if (businessError == null) {
			return;
		}
		Action1<BusinessError> errorAction = errorActions.get(CardErrorCode.fromErrorCode(businessError.getErrorCode()));
		if (errorAction != null) {
			errorAction.execute(businessError);
		}
	}

	public void onEventMainThread(CardNumberHolder holder){
		// An empty scanned number leaves the field untouched; a non-empty one replaces the text
		// and is shown masked.
		if (StringUtils2.isEmpty(holder.getCardNumber())==false) {
			cardNumberEditText.setText(holder.getCardNumber());
			cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
		}
		// The holder is sticky, so it is removed after handling; otherwise it would be delivered
		// again on the next registration in onResume.
		stickyEventBus.removeStickyEvent(holder);
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			// The same parcelable is kept in both response and addCreditCardResponse, since
			// different methods read each field.
			response = getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
			addCreditCardResponse = response;

			viewModel = response.getViewModel();
			Parcelable extraInfo = response.getExtraInfo();
			// payment stays null for any other extra info, which makes submitPayment send the card
			// to the manage payment method presenter instead of adding a payment.
			if (extraInfo instanceof Payment) {
				payment = (Payment) extraInfo;
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with the add in onResume so the global focus listener does not outlive the visible
		// screen.
		cardNumberEditText.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
	}

	@Override
	public void onBackPressed() {
		// Drops any unread scanned card number so it is not applied if this screen is opened
		// again.
		stickyEventBus.removeStickyEventByType(CardNumberHolder.class);
		cardNumberEditText.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		DeviceUtils5.setOrientationBasedOnDevice(getActivity());
		// The isRegistered checks keep a repeated onResume from registering this fragment twice on
		// either bus.
		if(getEventBus().isRegistered(this) == false)
			getEventBus().register(this);
		if(stickyEventBus.isRegistered(this) == false)
			stickyEventBus.register(this);
		// Recomputes the button state from whatever the fields already hold, for example after
		// returning from the scanner.
		updateButtonState(buildCreditCard());
		if (RemoteViewManager.isConnected()) {
			enableSecure();
		} else {
			// Without a remote view connection each sensitive input is marked secure individually;
			// with one, enableSecure handles it.
			ViewSecureUtils.setViewAsSecure(nickNameEditText,getActivity());
			ViewSecureUtils.setViewAsSecure(cardNumberEditText,getActivity());
			ViewSecureUtils.setViewAsSecure(monthSpinner, getActivity());
			ViewSecureUtils.setViewAsSecure(yearSpinner, getActivity());
			ViewSecureUtils.setViewAsSecure(cvcEditText,getActivity());
			ViewSecureUtils.setViewAsSecure(zipCodeEditText,getActivity());
		}
		// Removing before adding keeps exactly one registration of this listener even though
		// setupCardNumber already added it and onResume can run many times.
		cardNumberEditText.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
		cardNumberEditText.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
		// Text restored into the field (for example after recreation) is masked straight away
		// rather than only after a focus change.
		if (StringUtils2.isNotEmpty(cardNumberEditText.getText())) {
			cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here stops bus events from reaching the fragment while it is paused;
		// onResume registers again.
		if(getEventBus().isRegistered(this))
			getEventBus().unregister(this);
		if(stickyEventBus.isRegistered(this))
			stickyEventBus.unregister(this);
	}

	/**
	 * initViews must run first. It assigns the buttons and edit texts that setupButtons and
	 * setupValidators use.
	 */
	@Override
	public void initFragment(View rootView) {
		initViews(rootView);
		setupButtons(rootView);
		setupValidators();

		// Despite its name, the variable holds the ScrollView root.
		ScrollView linearLayout = (ScrollView) rootView.findViewById(R.id.root_layout_add_credit_card);
		linearLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the background hides the keyboard and validates whichever field had
				// focus; returning false lets the ScrollView still handle the touch as a scroll.
				if (v != null) {
					ScreenUtils.hideKeyboard(getActivity(), v);
					ValidationHelper.validateFocusedField(getActivity());
				}
				return false;
			}
		});

	}



	private final StringBuilder sb = new StringBuilder();

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		// Fixed analytics values for this flow; the status 1 becomes the string "1".
		HashMap<String, Object> logMap = new HashMap<>();
		logMap.put("vzdl.user.billsStatus", "");
		logMap.put("vzdl.txn.paymentType", "credit card");
		int status = 1;
		logMap.put("vzdl.events.flowinitiated", Integer.toString(status));

		return logMap;
	}

	protected ImageView scanImageView;

	protected void setupScanImage(View rootView) {
		scanImageView = (ImageView) rootView.findViewById(R.id.scanImageView);

		// Phones get the camera click handler; on tablets the scan icon is hidden and no handler
		// is set.
		if (!DeviceUtils5.isTablet(getContext())) {
			setupScanButton();
		} else {
			scanImageView.setVisibility(View.GONE);
		}
	}

	protected FloatingEditText nickNameEditText;

	protected void setupNickName(View rootView) {
		nickNameEditText = findEditText(rootView, R.id.cardNickNameEditText);
		// The hint, helper and floating label all come from the zip code control's label.
		nickNameEditText.setHint(viewModel.getControls().getZipCodeControl().getLabel());
		nickNameEditText.setHelperText(viewModel.getControls().getZipCodeControl().getLabel());
		nickNameEditText.setFloatingLabelText(viewModel.getControls().getZipCodeControl().getLabel());
		nickNameEditText.addTextChangedListener(this);
		nickNameEditText.setAutoValidate(true);
		// Auto-validation runs as the user types rather than when focus leaves.
		nickNameEditText.setValidateOnFocusLost(false);

		int maxCharacters;

		// The nickname map's status is read as the character limit, for example a status of "15"
		// limits input to 15 characters; with no map or status the limit is 20. A non-numeric
		// status makes Integer.parseInt throw NumberFormatException.
		if (viewModel.getNickNameMap() != null && viewModel.getNickNameMap().getStatus() != null)
			maxCharacters = Integer.parseInt(viewModel.getNickNameMap().getStatus());
		else maxCharacters = 20;
		InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxCharacters);
		nickNameEditText.setFilters(new InputFilter[]{lengthFilter});
	}

	protected  void setupCardNumber(View rootView)
	{
		cardNumberEditText = findEditText(rootView, R.id.cardNumberEditText);
		// The format watcher is added before this fragment's own watcher, so formatting runs first
		// on each edit.
		cardNumberEditText.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberEditText));
		// Hint and helper text come from the security code control's label.
		cardNumberEditText.setHint(viewModel.getControls().getSecurityCodeControl().getLabel());
		cardNumberEditText.setHelperText(viewModel.getControls().getSecurityCodeControl().getLabel());
		// Also added in onResume, which removes it first so only one registration remains.
		cardNumberEditText.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
		cardNumberEditText.setOnFocusChangeListener(this);
		cardNumberEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Touching the field while it is not focused clears it, so a masked number is
				// re-entered from scratch instead of edited; returning false keeps the normal
				// focus and caret handling.
				if(!view.hasFocus())
				{
					cardNumberEditText.setText("");

				}
				return false;
			}
		});
		cardNumberEditText.addTextChangedListener(this);
	}
	protected void bindViews (View rootView, CreditCardControls controls)
	{
		saveToAccountContainer = (LinearLayout) rootView.findViewById(R.id.saveToAccountContainer);
		saveToAccountCheckBox = (RoundRectCheckBox) rootView.findViewById(R.id.saveToAccountCircleCheckBox);
		saveToAccountMessage = (MFTextView) rootView.findViewById(R.id.saveToAccountMsg);
		paymentLogosRecycler = (MFRecyclerView) rootView.findViewById(R.id.recyclePaymentLogos);
		cardLayout = (LinearLayout) rootView.findViewById(R.id.creditCardRelativeLayout);
		// The logo list is filled from the view model's nickname list.
		BillViewHelper.setupHorizontalList(paymentLogosRecycler, viewModel.getNickNames());
		// When a nickname is required, the logo list is moved to index 1 of the card layout.
		if (controls.isNickNameRequired()) {
			cardLayout.removeView(paymentLogosRecycler);
			cardLayout.addView(paymentLogosRecycler, 1);
		}

		maxCardText = (MFTextView) rootView.findViewById(R.id.maxCard);
		if (controls.getAutoPayControl() != null) {
			// Kept in a field because buildCreditCard and trackSaveAnalytics later read it to
			// decide the default-card flag and the analytics text.
			autoPayDataControl = controls.getAutoPayControl();
		}

		// The save container is hidden when the message title is dismissible; otherwise, with an
		// auto-pay control, it is hidden when that control is checked and shows its message when
		// not; otherwise a CVV control label is shown and switches on useControlsLabel; with none
		// of these it is hidden.
		if (viewModel.getMsgTitle().isDismissible()) {
			saveToAccountContainer.setVisibility(View.GONE);
		} else if (autoPayDataControl != null) {
			if (autoPayDataControl.isChecked()) {
				saveToAccountContainer.setVisibility(View.GONE);
			} else {
				saveToAccountMessage.setText(autoPayDataControl.getMessage());
				autoPayMessage = autoPayDataControl.getMessage();
			}
		} else if (controls.getCvvControl() != null && controls.getCvvControl().getLabel() != null) {
			saveToAccountMessage.setText(controls.getCvvControl().getLabel());
			autoPayMessage = controls.getCvvControl().getLabel();
			// From here on the save checkbox means "verified" in buildCreditCard and also enables
			// or disables the nickname field.
			useControlsLabel = true;
		} else {
			saveToAccountContainer.setVisibility(View.GONE);
		}

		if (viewModel.getMsgTitle().isDismissible()) {
			maxCardText.setVisibility(View.VISIBLE);
			maxCardText.setText(viewModel.getMsgTitle().getFooter());
			maxCardText.setContentDescription(viewModel.getMsgTitle().getFooter());
		}
		// Must run after the visibility decision above, since setupSaveCheckBox only wires a
		// visible container.
		setupSaveCheckBox();
	}

	protected void updateHeader() {

		setTitle(response.getHeader());

	}

	protected void validateNickName (CreditCardControls controls)
	{
		// Only a visible nickname field gets a validator; the error text comes from the first
		// validation of the zip code control, and get(0) throws if that list is empty.
		if(nickNameEditText !=null && nickNameEditText.getVisibility() == View.VISIBLE) {
			String invalidZipCodeErrorMessage = controls.getZipCodeControl().getValidations().get(0).getErrorMessage();

			if (viewModel.getNickNameMap() != null) {
				// With a nickname map the error message is computed on each check, and the field
				// is valid only when that message is empty.
				nickNameEditText.addValidator(new Validator("") {

					@Override
					public boolean isValid(CharSequence charSequence, boolean b) {
						errorMessage = BillViewHelper.getNickNameError(viewModel.getNickNameMap(), charSequence.toString());
						return errorMessage.isEmpty();
					}
				});
				// Runs the new validator once, then clears the shown error so the field does not
				// open in an error state.
				nickNameEditText.validate();
				nickNameEditText.setError("");

			} else {
				addCardValidator(nickNameEditText, card -> isNickNameValid(card), invalidZipCodeErrorMessage);
			}

			// With the CVV-label variant the nickname stays disabled until the save box is
			// checked; a dismissible title disables it regardless.
			if (useControlsLabel && !saveToAccountCheckBox.isChecked()) {
				setNickNameEnabled(false);
			}
			if (viewModel.getMsgTitle().isDismissible()) {
				setNickNameEnabled(false);
			}
		}
	}

	private static boolean isNickNameValid(CreditCard card) {
		return card.hasValidNickName();
	}

	protected boolean isCardValid(CreditCard card) {
		// false is passed, so the nickname is not part of this check.
		return card.isValidForSubmit(false);
	}

	/**
	 * Set by bindViews when the save box is labelled from the CVV control; then the box sets the
	 * card's verified flag and toggles the nickname field.
	 */
	protected boolean useControlsLabel;

	private void onSubmit() {
		// validateFields runs every field validator first, so errors show even when the form turns
		// out invalid.
		validateFields();

		CreditCard creditCard = buildCreditCard();

		if (isFormValid(creditCard)) {
			// The button is put into state 3 before submission; submitPayment sets it to 2.
			rightButton.setButtonState(3);

			// Tokenization is tried only when both the app config and the view model ask for it;
			// otherwise the card is sent marked as not encrypted.
			if (AppConfig5.getInstance().isEnableTokenization() && viewModel.isShouldEncrypt()) {
				encryptAndSave(creditCard);
			} else {
				creditCard.setEncrypted(false);
				submitPayment(creditCard);
			}

		}
	}

	/**
	 * encrypt and submit the payment to server.
	 *
	 * @param creditCard the credit card.
	 */
	private void encryptAndSave(CreditCard creditCard) {

		// When the save option is visible, protection runs only if the view model is expanded;
		// when it is not visible the card is always protected.
		if (isSaveOptionVisible()) {
			if (isEncryptionRequired()) {
				protectCardData(creditCard);
			} else {
				creditCard.setEncrypted(false);
				submitPayment(creditCard);
			}
		} else {
			protectCardData(creditCard);
		}
	}


	/**
	 * return if encryption is required for saving the card.
	 *
	 * @return true if encryption is required.
	 */
	private boolean isEncryptionRequired() {
		// Repeats the visibility test, so it is true only when the save option shows and the view
		// model is expanded.
		return (isSaveOptionVisible() && viewModel.isExpanded());
	}


	/**
	 * return if save option is visible for user to select.
	 *
	 * @return true if save option is available.
	 */
	private boolean isSaveOptionVisible() {
		// All four conditions must hold; a missing CVV control or checkbox counts as not visible.
		return viewModel.getControls() != null && viewModel.getControls().getCvvControl() != null && saveToAccountCheckBox != null
				&& saveToAccountContainer.getVisibility() == View.VISIBLE;
	}

	private void protectCardData(final CreditCard creditCard) {
		PieEncryptionBase pieEncrypt = new PieEncryptionBase() {
			@Override
			public void onResult(VPProtectedResult result, int requestId) {
				// On success the card carries the token and expiration label from the result and
				// is submitted as encrypted.
				creditCard.setToken(result.getToken());
				creditCard.setExpirationLabel(result.getExpirationLabel());
				creditCard.setEncrypted(true);
				submitPayment(creditCard);
			}

			@Override
			public void onResult(ProtectedStringResult stringResult, int requestId) {
			}

			@Override
			public void onResult(VPException e, int requestId) {
				PieEncryptionBase.reportError(e);
				MobileFirstApplication.getLogHandler().i(TAG, "protectFailed:" + e.toString());
				creditCard.setEncrypted(false);
				// In strict mode a new card keeps only month and year, with empty number, CVC, zip
				// and nickname; otherwise the original card is sent. In both cases the exception
				// message and error code travel in the display name and type fields.
				if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
					CreditCard card = new CreditCard("", creditCard.getMonth(),
							creditCard.getYear(), "", "", "");
					card.setDisplayName(e.getMessage());
					card.setType(e.getErrorCode());
					card.setEncrypted(false);
					submitPayment(card);
				} else {
					creditCard.setDisplayName(e.getMessage());
					creditCard.setType(e.getErrorCode());
					submitPayment(creditCard);
				}

			}

			@Override
			public void onResult(VPProtectedCardExternalResult result, int requestId) {

			}
		};

		// A number that fails validatePieNumber is not submitted; the card number field shows the
		// first validation error of the security code control instead.
		if (pieEncrypt.validatePieNumber(creditCard.getCardNumber())) {
			// The result arrives later through one of the onResult callbacks above, which then
			// calls submitPayment.
			pieEncrypt.requestWithProgress(creditCard.getCardNumber(), creditCard.getCvc());

		} else {
			PieEncryptionBase.throwValidationFailed();
			DiagLog.logInfo(TAG, "protection Failed:");
			String errorMessage = viewModel.getControls().getSecurityCodeControl().getValidations().get(0).getErrorMessage();
			cardNumberEditText.setError(errorMessage);
		}
	}

	protected	void validateFields() {
		// Hiding the keyboard first moves focus handling out of the way before each field
		// validates.
		ScreenUtils.hideKeyboard(getActivity(), getView());

		cardNumberEditText.validate();
		cvcEditText.validate();
		zipCodeEditText.validate();
		// The nickname is validated only while visible and enabled, matching the nickname branch
		// in isFormValid.
		if (nickNameEditText!=null) {
			if (nickNameEditText.getVisibility() == View.VISIBLE && nickNameEditText.isEnabled()) {
				nickNameEditText.validate();
			}
		}
		if (expirationEditText != null && expirationEditText.getVisibility() == View.VISIBLE) {
			expirationEditText.validate();
		}

		// Refreshes the expiry error views and the button state after the individual field errors
		// are shown.
		updateValidationState();
	}

	protected void setCardNumberValidator(CreditCardControls controls) {
		// The card number error text comes from the first validation of the security code control;
		// get(0) throws if that list is empty.
		String cardErrorMessage = controls.getSecurityCodeControl().getValidations().get(0).getErrorMessage();
		addCardValidator(cardNumberEditText, new Function1() {
			@Override
			public boolean execute(Object o) {
				return validate((CreditCard) o);
			}

			public boolean validate(CreditCard card) {
				return card.hasValidCardNumber();
			}
		}, cardErrorMessage);
	}

	protected void setupScanButton() {
		this.scanImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			@TargetApi (Build.VERSION_CODES.M)
			public void onClick(View v) {
				// With camera permission the scan starts at once; otherwise permission is
				// requested with code 18, and onRequestPermissionsResult starts the scan when it
				// is granted.
				if (PermissionUtils.arePermissionsGranted
						((AppCompatActivity) getActivity(), new String[]{Manifest.permission.CAMERA})) {
					MobileFirstApplication.getLogHandler().d(TAG, " check for permission");
					scanCreditCard();
				} else {
					MobileFirstApplication.getLogHandler().d(TAG, "Request for permission");
					requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
				}
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int req_id, @NonNull String[] permissions, @NonNull int[] grant_results) {

		// Nothing happens unless the first permission was granted; for code 18 every result must
		// be granted, and other codes reach the superclass only when their first result is
		// granted.
		if ( permissions.length> 0 && (grant_results[0] == PackageManager.PERMISSION_GRANTED)) {

			switch (req_id) {
				case 18:
					if (PermissionUtils.allGranted(grant_results)) {
						MobileFirstApplication.getLogHandler().d(TAG, "permission verified");
						scanCreditCard();
					}
					break;
				default:
					super.onRequestPermissionsResult(req_id, permissions, grant_results);
			}

		}
	}

	protected FloatingEditText findEditText(View rootView, int id) {
		return (FloatingEditText) rootView.findViewById(id);
	}

	protected boolean isFormValid(CreditCard card) {
		boolean isValid;
		// Three cases: an active nickname with a nickname map is checked against that map, an
		// active nickname without one uses isValidForSubmit(true), and a hidden or disabled
		// nickname uses isValidForSubmit(false).
		if(nickNameEditText !=null && nickNameEditText.getVisibility()== View.VISIBLE && nickNameEditText.isEnabled()) {
			if (viewModel.getNickNameMap() != null) {
				isValid = card.isValidWithNickNameMap(true, viewModel.getNickNameMap());
			} else {
				isValid = card.isValidForSubmit(true);
			}
		} else {
			isValid = card.isValidForSubmit(false);
		}
		return isValid;
	}



	protected void setCvcValidator(CreditCardControls controls) {

		// The CVC field's hint, label, content description and helper text all use the nickname
		// control's label.
		cvcEditText.setHint(controls.getNickNameControl().getLabel());
		cvcEditText.setFloatingLabelText(controls.getNickNameControl().getLabel());
		cvcEditText.setContentDescription(controls.getNickNameControl().getLabel());
		cvcEditText.setHelperText(controls.getNickNameControl().getLabel());
		cvcEditText.addTextChangedListener(this);
	}

	protected  void initCvcField(CreditCardControls controls)
	{
		// The CVC error message is the nickname control's first validation message; get(0) throws
		// if that list is empty.
		String nickNameerrorMessage = controls.getNickNameControl().getValidations().get(0).getErrorMessage();
		addCardValidator(cvcEditText, new Function1() {
			@Override
			public boolean execute(Object o) {
				return validate((CreditCard) o);
			}
			public boolean validate(CreditCard card) {
				return card.hasValidCvc();
			}
		}, nickNameerrorMessage);
	}

	private void initViews(View rootView) {
		MFHeaderView container = (MFHeaderView) rootView.findViewById(R.id.addCreditCardHeaderContainer);
		container.setTitle(viewModel.getMsgTitle().getTitle());
		container.setMessage(viewModel.getMsgTitle().getMessage());
		// setHeaderTitle reads addCreditCardResponse, set together with response in
		// loadFragmentArguments.
		setHeaderTitle();
		setupCardNumber(rootView);
		monthSpinner = (FlexibleSpinner) rootView.findViewById(R.id.cardMonthSpinner);
		ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, AddCreditCardViewModel.getMonths());
		monthSpinner.setAdapter(monthAdapter);
		// The tag stores the spinner's own id so onTouch can tell the two spinners apart.
		monthSpinner.setTag(R.id.cardMonthSpinner);
		monthSpinner.setOnTouchListener(this);
		CreditCardControls controls = viewModel.getControls();
		yearSpinner = (FlexibleSpinner) rootView.findViewById(R.id.cardYearSpinner);
		// Month entries come from a fixed list on the view model class, year entries from the
		// expiration date control.
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, controls.getExpirationDateControl().getYearOptions());
		yearSpinner.setAdapter(yearAdapter);
		yearSpinner.setTag(R.id.cardYearSpinner);
		yearSpinner.setOnTouchListener(this);
		cvcEditText = findEditText(rootView, R.id.cardCvcEditText);
		setCvcValidator(controls);
		// The zip field's hint and helper text come from the card number control's label.
		zipCodeEditText = findEditText(rootView, R.id.cardZipCodeEditText);
		zipCodeEditText.setHint(controls.getCardNumberControl().getLabel());
		zipCodeEditText.setHelperText(controls.getCardNumberControl().getLabel());
		zipCodeEditText.addTextChangedListener(this);
		// The nickname field must exist before bindViews and validateNickName use it.
		setupNickName(rootView);
		bindViews(rootView, viewModel.getControls());
		initAutoPay(controls);
		// primaryAction holds the view model's secondary action; it labels the right button and is
		// what submitPayment sends.
		primaryAction = viewModel.getSecondaryAction();
		securityCodeInfoAction = viewModel.getLinkAction();
		securityCodeInfoLink = (MFTextView) rootView.findViewById(R.id.securityCodeInfoLink);
		// The link is shown only when the view model has a link action and the layout has the
		// view.
		if(securityCodeInfoAction != null && securityCodeInfoLink != null) {
			securityCodeInfoLink.setVisibility(View.VISIBLE);


			securityCodeInfoLink.setContentDescription(securityCodeInfoAction.getTitle());
			LinkTextHelper.underlineText(securityCodeInfoLink, Color.BLACK, securityCodeInfoAction.getTitle());

			securityCodeInfoLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CreditCard card = buildCreditCard();
					Map<String, String> param = new HashMap<>();

					// "isAmex" is added only for a valid card number: "true" when the number
					// starts with 34 or 37 followed by at least five digits, for example
					// "371234567", and "false" otherwise. An invalid number sends an empty map.
					if(card.hasValidCardNumber()) {
						param.put("isAmex", String.valueOf(card.getCardNumber().matches("^3[47][0-9]{5,}$")));
					}

					securityCodeInfoAction.setExtraParams(param);
					payBillPresenter.executeAction(securityCodeInfoAction);
				}
			});
		}


		rightButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
		// The button starts enabled; onResume then sets its state from the current field values.
		rightButton.setEnabled(true);
		rightButton.setText(primaryAction.getTitle());
		setupLeftButton(rootView);
		setupScanImage(rootView);
	}

	protected void setupLeftButton(View rootView) {
		// secondaryAction holds the view model's primary action and labels the left button.
		secondaryAction = viewModel.getPrimaryAction();

		leftButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
		leftButton.setText(secondaryAction.getTitle());
	}

	private void initAutoPay (CreditCardControls controls)
	{
		controls.getAutoPayControl();

	}

	private void setupValidators() {
		CreditCardControls controls = viewModel.getControls();
		// Validators must be added after initViews has found all the fields they attach to.
		setCardNumberValidator(controls);
		initCvcField(controls);
		// The zip code error message is the card number control's first validation message; get(0)
		// throws if that list is empty.
		Validation firstCardRequirement=controls.getCardNumberControl().getValidations().get(0);
		String invalidZipCodeErrorMessage = firstCardRequirement.getErrorMessage();
		addCardValidator(zipCodeEditText, new Function1() {
			@Override
			public boolean execute(Object o) {
				return validate((CreditCard) o);
			}
			public boolean validate(CreditCard card) {
				return card.hasValidZipCode();
			}
		}, invalidZipCodeErrorMessage);
		validateNickName(controls);
		// Fills errorActions, which the confirm-dialog event handler reads.
		setupErrorHandlers();
	}

	private void addCardValidator(FloatingEditText validationField, final Function1<CreditCard> validation, final String errorMessage) {
		validationField.addValidator(new Validator(errorMessage) {
			@Override
			public boolean isValid(CharSequence charSequence, boolean showOnlyOnFocusLost) {
				// Each check rebuilds the whole card from every field, so one field's validity is
				// judged on the full card, and the button state is refreshed as a side effect of
				// any validation.
				CreditCard card = buildCreditCard();
				updateButtonState(card);
				return validation.execute(card);
			}
		});
	}

	private AdapterView.OnItemSelectedListener monthItemSelectedListener;

	private AdapterView.OnItemSelectedListener yearItemSelectedListener;

	private AdapterView.OnItemSelectedListener createSpinnerListener() {
		return new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The first child is the displayed selection view; its text turns black once an
				// item is chosen. It can be null before the spinner is laid out.
				if (parent.getChildAt(0) != null)
					((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
				updateValidationState();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		};
	}

	protected void setupButtons(View rootView) {
		if (leftButton != null) {
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// For a title such as "Cancel" the link name becomes "cancel" and the page
					// link name "/mf/my bill/Current/pay/cancel|cancel"; with no title nothing is
					// tracked.
					if (secondaryAction.getTitle() != null) {
						Map<String, Object> map = new HashMap<>();
						map.put("vzdl.page.linkName", secondaryAction.getTitle().toLowerCase());
						map.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + secondaryAction.getTitle().toLowerCase() + "|" + secondaryAction.getTitle().toLowerCase());
						getAnalyticsUtil().trackAction(secondaryAction.getTitle().toLowerCase(), map);
					}
					// The back stack is popped immediately, leaving this screen without
					// submitting.
					getActivity().getSupportFragmentManager().popBackStackImmediate();
				}

			});
		}
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onSubmit();
			}
		});
	}

	protected CreditCard buildCreditCard() {
		String cardNumber = getCardNumber();
		int month = getSelectedMonth();
		int year = getSelectedYear();
		String cvc = cvcEditText.getText().toString();
		String zipCode = zipCodeEditText.getText().toString();
		String nickName = "";

		// A disabled nickname field contributes an empty nickname, so isFormValid's nickname rules
		// do not apply to it.
		if(nickNameEditText !=null && nickNameEditText.isEnabled()) {
			nickName = nickNameEditText.getText().toString();
		}
		CreditCard card = new CreditCard(cardNumber, month, year, cvc, zipCode, nickName);

		boolean saveToAccount = false;
		// With useControlsLabel the checkbox sets the verified flag; otherwise it sets the
		// default-card flag, which a checked auto-pay control then forces to true even when the
		// box is unchecked.
		if (saveToAccountCheckBox != null) {
			saveToAccount = saveToAccountCheckBox.isChecked();
			if (useControlsLabel) {
				card.setVerified(saveToAccount);
			} else {
				card.setDefaultCard(saveToAccount);

				if (autoPayDataControl != null) {
					if (autoPayDataControl.isChecked()) {
						saveToAccount = autoPayDataControl.isChecked();
						card.setDefaultCard(saveToAccount);

					}
				}

			}
		}

		// Runs on every build, so primaryAction's log map always reflects the latest checkbox
		// state when the action is later submitted.
		trackSaveAnalytics();

		return card;
	}

	private void trackSaveAnalytics() {
		Map<String, String> logMap = new HashMap<>();

		StringBuilder builder = new StringBuilder();

		// The link name text depends on whether an auto-pay control exists and whether the box is
		// checked; with no checkbox it stays empty.
		if (saveToAccountCheckBox != null) {
			if (autoPayDataControl != null) {
				builder.append(saveToAccountCheckBox.isChecked() ? "CreditCard Saved With AutoPay Checked" : "CreditCard Saved With AutoPay UnChecked");
			} else {
				builder.append(saveToAccountCheckBox.isChecked() ? "CreditCard Added Saved to Account" : "CreditCard Added not Saved to Account");
			}
		}
		logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
		logMap.put("vzdl.page.linkName", builder.toString());
		logMap.put("vzdl.txn.paymentType", "credit card");
		// Uses the lower-cased primary action title twice, as in the left button's analytics.
		logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + primaryAction.getTitle().toLowerCase() + "|" + primaryAction.getTitle().toLowerCase());
		primaryAction.setLogMap(logMap);
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// no impl
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every text change in any watched field rebuilds the card and recomputes the button
		// state.
		updateButtonState(buildCreditCard());
	}

	protected String getCardNumber() {
		// Spaces added by the format watcher are removed, for example "1234 5678" becomes
		// "12345678".
		return cardNumberEditText.getText().toString().replaceAll(" ", "");
	}

	private int getSelectedYear() {
		// Position 0 counts as "nothing selected" and yields -1; any other item is parsed, so "27"
		// gives 27, and non-numeric text would throw NumberFormatException.
		if(yearSpinner.getSelectedItemPosition() != 0) {
			String selectedText = yearSpinner.getSelectedItem().toString();
			return Integer.parseInt(selectedText);
		}
		else return -1;
	}

	protected int getSelectedMonth() {
		// Same rule as the year: position 0 gives -1, otherwise the text is parsed, so "03" gives
		// 3.
		if(monthSpinner.getSelectedItemPosition() != 0) {
			String selectedText = monthSpinner.getSelectedItem().toString();
			return Integer.parseInt(selectedText);
		}
		else {
			return -1;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (view == cardNumberEditText) {
			// Losing focus masks the number and validates it; gaining focus sets the text to
			// itself, which runs the text watchers again.
			if (hasFocus == false) {
				cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
				cardNumberEditText.validate();
			} else {
				cardNumberEditText.setText(cardNumberEditText.getText());
			}
		}
	}

	@Override
	public void onGlobalFocusChanged(View oldFocus, View newFocus)
	{
		// Focus leaving the card number field masks and validates it; any other focus change
		// rewrites the field's text and reapplies the mask.
		if (oldFocus != null && R.id.cardNumberEditText ==oldFocus.getId())
		{
			cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
			cardNumberEditText.validate();
		}
		else
		{
			cardNumberEditText.setText(cardNumberEditText.getText());
			cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());

		}
	}

	private void updateValidationState() {
		CreditCardControls controls = viewModel.getControls();
		String invalidDateErrorMessage = controls.getExpirationDateControl().getErrorMessage();
		CreditCard card = buildCreditCard();
		// The expiry views change only once both month and year are chosen; otherwise they keep
		// their current state.
		if (card.hasExpiration()) {
			MFTextView invalidExpirationDateView = (MFTextView) getView().findViewById(R.id.invalidExpirationDateTextView);
			MFTextView monthTextView = (MFTextView) getView().findViewById(R.id.spinnerMM);
			MFTextView yearTextView = (MFTextView) getView().findViewById(R.id.spinnerYY);
			// An expired card shows the expiration control's error in scarlet, hides the MM and YY
			// labels and gives the month spinner an error background; a valid date reverses all of
			// these.
			if (!card.isNotExpired(dateProvider.today())) {
				invalidExpirationDateView.setVisibility(View.VISIBLE);
				invalidExpirationDateView.setTextColor(getResources().getColor(R.color.mf_scarlet));
				invalidExpirationDateView.setText(invalidDateErrorMessage);
				monthTextView.setVisibility(View.GONE);
				yearTextView.setVisibility(View.GONE);
				monthSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.flexi_drop_down_state_error));
			} else {
				monthTextView.setVisibility(View.VISIBLE);
				yearTextView.setVisibility(View.VISIBLE);
				invalidExpirationDateView.setVisibility(View.GONE);
				monthSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.drop_down_state_normal));

			}
		}
		// The button is recomputed even when the expiry views were left unchanged.
		if (isFormValid(card)) {
			rightButton.setButtonState(2);
		} else {
			rightButton.setButtonState(3);
		}
	}

	private void setupErrorHandlers() {
		// Codes without an entry here make the confirm-dialog handler do nothing.
		errorActions.put(CardErrorCode.INVALID_CARD_INVALID_NUMBER, new Action1() {
			@Override
			public void execute(Object error) {
				showError((BusinessError) error);
			}
			public void showError(BusinessError error) {
				cardNumberEditText.setError(error.getErrorMessage());
			}
		});
		errorActions.put(CardErrorCode.INVALID_CARD_INVALID_ZIPCODE, new Action1() {
			@Override
			public void execute(Object error) {
				showError((BusinessError) error);
			}
			public void showError(BusinessError error) {
				zipCodeEditText.setError(error.getErrorMessage());
			}
		});
	}

	private void scanCreditCard() {
		MobileFirstApplication.getLogHandler().d(TAG, "scanCreditCard called");
		logScanAction();
		// Publishing the scan response hands control to the scanner screen; a scanned number comes
		// back as a sticky CardNumberHolder event.
		payBillPresenter.publishResponseEvent(viewModel.getScanCreditCardResponse());
	}

	private void logScanAction() {
		pendingAction = viewModel.getAction();
		// The action is logged with its own page type.
		payBillPresenter.logAction(pendingAction, pendingAction.getPageType());
	}

	private void updateButtonState(CreditCard card) {
		// State 2 when isFormValid accepts the card, state 3 otherwise; the same numbers are used
		// in updateValidationState and onSubmit.
		if (isFormValid(card)) {
			rightButton.setButtonState(2);
		} else {
			rightButton.setButtonState(3);
		}
	}

	/**
	 * Submit the payment to server.
	 * <p>
	 * Does nothing with the payment when it is null (the card then goes to the manage payment method
	 * presenter). An existing extra-params map is changed in place, and "requestFrom" is
	 * overwritten on each call.
	 *
	 * @param creditCard to be associated with this payment.
	 */
	protected void submitPayment(CreditCard creditCard) {

		// Reset before sending so the button does not stay in the state onSubmit set.
		rightButton.setButtonState(2);
		if (payment != null) {
			payment.setPaymentMethod(creditCard);
			Map<String, String> extraParams;

			if(primaryAction.getExtraParams()!=null)
			{
				extraParams = primaryAction.getExtraParams();
			}
			else {
				extraParams = new HashMap<>();
			}
			// The page type "addCCPage" is sent as "requestFrom" alongside any params the action
			// already had.
			extraParams.put("requestFrom", getPageType());
			primaryAction.setExtraParams(extraParams);
			payBillPresenter.addPayment(primaryAction, payment, response.getPageType());
		} else {
			// Without a payment the action and card are cast to the types the manage payment
			// method presenter takes.
			managePaymentMethodPresenter.addPaymentMethod((Action) primaryAction, (PaymentMethod) creditCard);

		}
	}

	/**
	 * Set together with addCreditCardResponse in loadFragmentArguments; updateHeader and
	 * submitPayment read it.
	 */
	protected AddCreditCardResponse response;


    /**
     * Text used for the checkbox's accessibility description; set in bindViews only when the save
     * container shows a message.
     */
    private String autoPayMessage;

	private void setupSaveCheckBox() {
		// A hidden container gets no listener, so its checkbox never changes the nickname field.
		if (saveToAccountContainer.getVisibility() == View.VISIBLE) {

			saveToAccountCheckBox.setContentDescription (AccessibilityHelper.getContentDescriptionForCheckBox(saveToAccountCheckBox.isChecked(), autoPayMessage));

			saveToAccountCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {

					// In the CVV-label variant checking the box enables the nickname and
					// unchecking disables it; the spoken description is refreshed on every change.
					if (useControlsLabel) {
						if (nickNameEditText != null) {
							setNickNameEnabled(isChecked);
						}
					}
					saveToAccountCheckBox.setContentDescription (AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, autoPayMessage));
				}
			});
		}
	}

	protected void setNickNameEnabled(boolean isEnabled) {
		// Disabling also clears any shown error, so a disabled nickname never displays a stale
		// message.
		if (isEnabled == false) {
			nickNameEditText.setClickable(false);
			nickNameEditText.setEnabled(false);
			nickNameEditText.setFocusable(false);
			nickNameEditText.setError((CharSequence) null);
		} else {
			nickNameEditText.setClickable(true);
			nickNameEditText.setEnabled(true);
			nickNameEditText.setFocusable(true);
			// Focusable-in-touch-mode is restored only on enable, so a re-enabled field can take
			// focus from a tap.
			nickNameEditText.setFocusableInTouchMode(true);
		}
	}
	protected OpenPageAction getPrimaryAction() {
		return primaryAction;
	}

	protected Payment payment;
	private AutoPayDataControl autoPayDataControl;

	public FloatingEditText getCardNumberField() {
		return cardNumberEditText;
	}

	public FloatingEditText getZipCodeField() {
		return zipCodeEditText;
	}

	@Override
	public String getPageType() {
		return "addCCPage";
	}

	protected void initScanner(View view) {
		scannerImageview = (ImageView) view.findViewById(R.id.scanImageView);
		// Tablets hide the scan icon; other devices get the click handler that starts
		// launchScanner.
		if (DeviceUtils5.isTablet(getContext()))
			scannerImageview.setVisibility(View.GONE);
		else
			setupScanClick();
	}

	protected void initCardNumberField(View view) {
		cardNumberEditText = findEditText(view, R.id.cardNumberEditText);
		cardNumberEditText.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberEditText));
		cardNumberEditText.setHint(viewModel.getControls().getSecurityCodeControl().getLabel());
		cardNumberEditText.setHelperText(viewModel.getControls().getSecurityCodeControl().getLabel());
		// Unlike setupCardNumber, this version registers no global focus listener and does not
		// clear the field on touch; focus loss masks and validates, focus gain rewrites the text.
		cardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
					cardNumberEditText.validate();
				} else {
					cardNumberEditText.setText(cardNumberEditText.getText());
				}
			}
		});
		cardNumberEditText.addTextChangedListener(this);
	}

	protected void setHeaderTitle() {
		setTitle(addCreditCardResponse.getHeader());
	}

	private void submitCard() {
		validateFields();
		// buildCard leaves out the nickname and save flags, and isCardValid checks without the
		// nickname.
		CreditCard card = buildCard();
		if (isCardValid(card)) {
			// Same tokenization condition as onSubmit, but without the save-option branch, so any
			// card that passes goes to encryptCard.
			if (AppConfig5.getInstance().isEnableTokenization() && viewModel.isShouldEncrypt()) {
				encryptCard(card);
			} else {
				card.setEncrypted(false);
				submitPayment(card);
			}
		}
	}

	protected void bindCardNumberValidation(CreditCardControls controls) {
		String errorMessage = controls.getSecurityCodeControl().getValidations().get(0).getErrorMessage();
		// Error text is the first validation message of the security code control.
		addCardValidator(cardNumberEditText, new Function1<CreditCard>() {
			@Override
			public boolean execute(CreditCard creditCard) {
				return creditCard.hasValidCardNumber();
			}
		}, errorMessage);
	}

	protected void setupScanClick() {
		scannerImageview.setOnClickListener(new View.OnClickListener() {
			@Override
			@TargetApi(Build.VERSION_CODES.M)
			public void onClick(View v) {
				// Missing camera permission is requested with code 18, the code
				// onRequestPermissionsResult handles.
				if (PermissionUtils.arePermissionsGranted(((AppCompatActivity)getActivity()), new String[]{Manifest.permission.CAMERA})) {
					MobileFirstApplication.getLogHandler().d(TAG, " check for permission");
					launchScanner();
				} else {
					MobileFirstApplication.getLogHandler().d(TAG, "Request for permission");
					requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
				}
			}
		});
	}

	protected void bindCvcValidation(CreditCardControls controls) {
		// Error text is the first validation message of the nickname control.
		String errorMessage = controls.getNickNameControl().getValidations().get(0).getErrorMessage();
		addCardValidator(cvcEditText, new Function1<CreditCard>() {
			@Override
			public boolean execute(CreditCard creditCard) {
				return creditCard.hasValidCvc();
			}
		}, errorMessage);
	}

	protected void initLeftButton(View view) {
		// leftAction holds the view model's primary action and is what initButtons tracks on
		// click.
		leftAction = viewModel.getPrimaryAction();
		leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
		leftButton.setText(leftAction.getTitle());
	}

	private void applyControlRules(CreditCardControls controls) {
		controls.getAutoPayControl();
	}

	private void bindValidators() {
		CreditCardControls controls = viewModel.getControls();
		bindCardNumberValidation(controls);
		bindCvcValidation(controls);
		// The zip code error text is the card number control's first validation message.
		String errorMessage = controls.getCardNumberControl().getValidations().get(0).getErrorMessage();
		addCardValidator(zipCodeEditText, new Function1<CreditCard>() {
			@Override
			public boolean execute(CreditCard creditCard) {
				return creditCard.hasValidZipCode();
			}
		}, errorMessage);

		// Fills errorHandlers with field handlers keyed by error code.
		bindErrorHandlers();
	}

	private void encryptCard(final CreditCard card) {
		PieEncryptionBase creditCardPie = new PieEncryptionBase() {
			@Override
			public void onResult(VPProtectedResult result, int requestId) {
				// A successful result carries the token and expiration label onto the card before
				// it is submitted as encrypted.
				card.setToken(result.getToken());
				card.setExpirationLabel(result.getExpirationLabel());
				card.setEncrypted(true);
				submitPayment(card);
			}

			@Override
			public void onResult(VPProtectedCardExternalResult externalResult, int requestId) {
			}

			@Override
			public void onResult(ProtectedStringResult stringResult, int requestId) {
			}

			@Override
			public void onResult(VPException vpException, int requestId) {
				PieEncryptionBase.reportError(vpException);
				DiagLog.logInfo(TAG, "protectFailed:" + vpException.toString());
				card.setEncrypted(false);

				// On failure, strict mode submits a new card with only month and year, otherwise
				// the original card; both carry the exception message and code as display name and
				// type.
				if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
					CreditCard cardToSubmit = new CreditCard("", card.getMonth(), card.getYear(), "", "", "");
					cardToSubmit.setDisplayName(vpException.getMessage());
					cardToSubmit.setType(vpException.getErrorCode());
					cardToSubmit.setEncrypted(false);
					submitPayment(cardToSubmit);
				} else {
					card.setDisplayName(vpException.getMessage());
					card.setType(vpException.getErrorCode());
					submitPayment(card);
				}
			}

		};

		// Unlike protectCardData, a number that fails validatePieNumber is still submitted
		// unencrypted, as a blank card with only month and year in strict mode or as the original
		// card otherwise.
		if (creditCardPie.validatePieNumber(card.getCardNumber())) {
			creditCardPie.requestWithProgress(card.getCardNumber(), card.getCvc());
		} else {
			PieEncryptionBase.throwValidationFailed();
			card.setEncrypted(false);

			if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
				CreditCard cardToSubmit = new CreditCard("", card.getMonth(), card.getYear(), "", "", "");
				cardToSubmit.setEncrypted(false);
				submitPayment(cardToSubmit);
			} else {
				submitPayment(card);
			}
		}
	}

	protected void initButtons(View view) {
		if (leftButton != null) {
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// With a title the click is tracked with its lower-cased form, then the screen
					// is popped off the back stack.
					if(null != leftAction.getTitle()) {
						Map map = new HashMap<>();
						map.put("vzdl.page.linkName", leftAction.getTitle().toLowerCase());
						map.put("vzdl.page.pageLinkName","/mf/my bill/Current/pay/" + leftAction.getTitle().toLowerCase() + "|"  + leftAction.getTitle().toLowerCase());
						getAnalyticsUtil().trackAction(leftAction.getTitle().toLowerCase(), map);
					}
					getActivity().getSupportFragmentManager().popBackStackImmediate();
				}
			});
		}

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Submits through submitCard, the path built on buildCard and isCardValid.
				submitCard();
			}
		});
	}

	protected CreditCard buildCard() {
		String cardNumber = getCardNumber();
		int month = getSelectedMonth();
		int year = getSelectedYear();
		String cvc = cvcEditText.getText().toString();
		String zipcode = zipCodeEditText.getText().toString();
		// Uses the five-argument constructor, so the card has no nickname and no save or default
		// flags.
		CreditCard creditCard = new CreditCard(cardNumber, month, year, cvc, zipcode);
		// Each build refreshes primaryAction's log map.
		trackCompletion();
		return creditCard;
	}

	private void trackCompletion() {
		Map eventMap = new HashMap<>();
		StringBuilder billStatus = new StringBuilder();
		eventMap.put("vzdl.events.flowcompleted", Integer.toString(1));
		// The link name is always the empty string here, as the builder is never appended to.
		eventMap.put("vzdl.page.linkName", billStatus.toString());
		eventMap.put("vzdl.txn.paymentType", "credit card");
		eventMap.put("vzdl.page.pageLinkName","/mf/my bill/Current/pay/" +primaryAction.getTitle().toLowerCase() + "|"+primaryAction.getTitle().toLowerCase());
		primaryAction.setLogMap(eventMap);
	}

	private void updateExpirationError() {
		String expirationErrorMessage = viewModel.getControls().getExpirationDateControl().getErrorMessage();
		CreditCard card = buildCard();

		// The expiry views change only once both month and year are chosen; an expired date shows
		// the error and hides the MM and YY labels, a valid one reverses this. The month spinner
		// background is not changed here.
		if (card.hasExpiration()) {
			MFTextView expirationInvalidTextView = (MFTextView) getView().findViewById(R.id.invalidExpirationDateTextView);
			MFTextView spinnerMM = (MFTextView) getView().findViewById(R.id.spinnerMM);
			MFTextView spinnerYY = (MFTextView) getView().findViewById(R.id.spinnerYY);

			if (!card.isNotExpired(dateProvider.today())) {
				expirationInvalidTextView.setVisibility(View.VISIBLE);
				expirationInvalidTextView.setTextColor(getResources().getColor(R.color.mf_scarlet));
				expirationInvalidTextView.setText(expirationErrorMessage);
				spinnerMM.setVisibility(View.GONE);
				spinnerYY.setVisibility(View.GONE);
			} else {
				spinnerMM.setVisibility(View.VISIBLE);
				spinnerYY.setVisibility(View.VISIBLE);
				expirationInvalidTextView.setVisibility(View.GONE);
			}
		}

		// Uses isCardValid, so the button state here ignores the nickname.
		if (isCardValid(card)) {
			rightButton.setButtonState(2);
		} else {
			rightButton.setButtonState(3);
		}
	}

	private void bindErrorHandlers() {
		errorHandlers.put(CardErrorCode.INVALID_CARD_INVALID_NUMBER, new Action1<BusinessError>() {
			@Override
			public void execute(BusinessError businessError) {
				cardNumberEditText.setError(businessError.getErrorMessage());
			}
		});
		errorHandlers.put(CardErrorCode.INVALID_CARD_INVALID_ZIPCODE, new Action1<BusinessError>() {
			@Override
			public void execute(BusinessError businessError) {
				zipCodeEditText.setError(businessError.getErrorMessage());
			}
		});
	}

	private boolean isSpinnerTagMatch(View v, int id, AdapterView.OnItemSelectedListener itemSelectedListener) {
		// True only when the view's tag equals the id as a string and the listener is null, the
		// same test as isSpinnerUnset.
		return Integer.toString(id).equalsIgnoreCase(v.getTag().toString()) && itemSelectedListener == null;
	}

	private void launchScanner() {
		MobileFirstApplication.getLogHandler().d(TAG, "scanCreditCard called");
		logScanAction();
		// Publishes through the presenter field rather than payBillPresenter.
		presenter.publishResponseEvent(viewModel.getScanCreditCardResponse());

	}
}
