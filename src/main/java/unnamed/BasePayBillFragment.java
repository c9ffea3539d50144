/*
 * Base screen for paying a bill: it reads a PaymentResponse from the fragment arguments, builds
 * the amount, amount-option and date controls from its PayBillViewModel, and turns the entered
 * amount and date text into a Payment whenever the pay button is refreshed or clicked. initViews
 * runs from initFragment and fills the view fields. onResume then registers with the event bus and
 * runs loadViewModelFields, which needs those fields, so views must exist before the first resume.
 * Pay clicks either publish a summary, open a confirmation dialog or hand the action to the
 * presenter. Event-bus callbacks bring back picked dates, errors and confirmation results, and
 * subclasses supply initSubViews and bindAmountField.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionOptionModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentSummaryModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the touch listener for the amount field and option spinner, as the focus listener for
 * the amount field, and as the selection listener handed to the radio adapter, so one instance
 * handles input from all three controls.
 */
public abstract class BasePayBillFragment extends BaseFragment
		implements View.OnFocusChangeListener, View.OnTouchListener, OnSelectionListener {

	/**
	 * Tag for the debug line written when a date is picked.
	 */
	private static final String TAG = "iei";

	/**
	 * These four collaborators are not created here; injectFragment fills them from the
	 * application's dependency graph.
	 */
	DateProvider dateProvider;
	PayBillPresenter payBillPresenter;
	NetworkRequestor2 networkRequestor;
	protected EventBus2 eventBus;

	protected RoundRectButton payBillButton;
	protected RoundRectButton cancelButton;
	protected ScrollView scrollView;
	protected GifAnimationView handScrollView;
	protected String amountDescription;
	protected String amountLabel;
	protected String ptpAmountLabel;
	protected String dateLabel;
	protected String ptpDateLabel;
	/**
	 * Set from the selected method's image name in setupPayButton; used as the analytics flow
	 * label and copied into the summary's confirmation number.
	 */
	private String cardImageName;
	/**
	 * Last error received from the event bus, kept so a later confirm-dialog event with another id
	 * can still be routed to errorHandlers.
	 */
	private BusinessError businessError;

	/**
	 * Static, so every instance shares the last values loaded by loadViewModelFields; a missing
	 * value becomes 0.0, and the PTP click accepts amounts above min and up to max.
	 */
	protected static double minPtpAmount;
	protected static double maxPtpAmount;

	/**
	 * Static like the PTP limits and reassigned on every resume.
	 */
	protected static String amountErrorMessage;
	protected static String amountRangeErrorMessage;

	protected PaymentAmountRadioAdapter radioAdapter;
	protected PaymentAmountDropdownAdapter dropdownAdapter;

	/**
	 * Unpacked in loadFragmentArguments; almost every method dereferences it, so the fragment
	 * needs a BUNDLE_PAYMENT argument.
	 */
	protected PaymentResponse paymentResponse;
	/**
	 * Only read in this class: when dateIsToday is false the date picker receives these bounds as
	 * they are.
	 */
	protected Date minSelectableDate;
	protected Date maxSelectableDate;
	protected FloatingEditText dateField;
	protected FloatingEditText amountField;
	protected MFTextView linkTextView;
	protected RoundRectButton ptpButton;
	protected FlexibleSpinner paymentOptionSpinner;
	protected MFRecyclerView radioRecycler;
	protected MFTextView spinnerLabel;
	protected LinearLayout variantContainer;
	private PayBillViewModel payBillViewModel;
	protected String amountHintText;
	protected String minAmountErrorMessage;
	protected String ptpAmountErrorMessage;
	/**
	 * Starts as the current time in initDateField, is replaced by each DateHolder event, and seeds
	 * the date picker's initial date.
	 */
	protected Date selectedDate;
	/**
	 * Looked up by the code of the stored businessError when a confirm-dialog event other than id
	 * 24 arrives; a code with no entry does nothing.
	 */
	private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap<>();
	/**
	 * Overwritten by every buildPaymentFromInput call, including the one in refreshPayButtonState;
	 * actionHandler hands this value to the presenter.
	 */
	private Payment currentPayment;
	/**
	 * One-shot guard so onFocusChange clears the amount field at most once per fragment instance.
	 */
	private boolean autoClearPending = true;
	//Launch a flow when Pay Bill CTA is clicked
	private Action1<Action> actionHandler = new Action1<Action>() {

		// The log map is attached before processPayment so the action carries its analytics data
		// into the flow.
		@Override
		public void execute(Action action) {

			fillActionLogMap(action);

			payBillPresenter.processPayment(action, currentPayment, "payBill");
		}
	};
	/**
	 * Picks the flow label from the card type string of cardImageName, falling back to the
	 * lowercased title. Example: title "Pay Now" with no card label gives a page link name ending
	 * in "pay/pay now|pay now".
	 */
	private void fillActionLogMap(Action action) {

		String flowLable = IconHelper.getCardTypeString(cardImageName);
		if(TextUtils.isEmpty(flowLable)){
			flowLable = action.getTitle().toLowerCase();
		}

		HashMap<String, String> logMap = new HashMap<>();

		logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
		logMap.put("vzdl.page.flowName", "pay bill");
		logMap.put("vzdl.page.flowType", "billing");
		logMap.put("vzdl.page.linkName", action.getTitle().toLowerCase());
		logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + flowLable + "|" + action.getTitle().toLowerCase());

		action.setLogMap(logMap);
	}



	/**
	 * Registration is checked first so repeated resumes never register twice. Labels and listeners
	 * are reloaded on every resume, and the pay button state is refreshed only when PTP is off.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}

		loadViewModelFields(getView());

		if (!paymentResponse.getPayBillViewModel().isPtpEnabled()) {
			refreshPayButtonState();
		}
	}

	/**
	 * Unregistering here means date, error and confirmation events are only delivered while the
	 * fragment is resumed.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	/**
	 * Starts with the flow-initiated marker and then merges the model's analytics data; a model
	 * entry with the same key replaces the marker.
	 */
	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> analyticsMap = new HashMap<>();

		analyticsMap.put("vzdl.events.flowinitiated", Integer.toString(1));

		if(paymentResponse.getPayBillViewModel() != null &&
				paymentResponse.getPayBillViewModel().getAnalyticsData() != null &&
				paymentResponse.getPayBillViewModel().getAnalyticsData().size() > 0) {
			analyticsMap.putAll(paymentResponse.getPayBillViewModel().getAnalyticsData());
		}

		return analyticsMap;
	}

	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * builds the fragment; used only to hide the scroll hint after a delay.
	 */
	protected Handler handler = new Handler();
	protected boolean partialPaymentAllowed = false;
	protected boolean autoPayAllowed = false;
	protected boolean amountPrefilled = false;
	/**
	 * Index of the chosen amount option; seeded from the prefilled payment's status code and
	 * copied into each built Payment's status code.
	 */
	protected int selectedItem = 0;

	/**
	 * Remembers the prefilled amount so a recreated view (case 2 of setAmountText) shows it again
	 * instead of the bill value.
	 */
	protected String savedAmountText = "";

	protected boolean dateChanged = false;

	protected String selectedDateText = "";

	/**
	 * The spinner's item listener ignores selections until this is set, so setSelection calls made
	 * in code do not overwrite the amount.
	 */
	protected boolean spinnerTouched = false;

	/**
	 * Set by a touch on any non-spinner view; onFocusChange only clears the amount after such a
	 * touch.
	 */
	protected boolean focusTouched = false;

	/**
	 * Copied from isTermsAccepted in initViews; when true both picker bounds collapse to today and
	 * the date field is not clickable.
	 */
	protected boolean dateIsToday = false;

	/**
	 * The hint disappears by whichever comes first: the delayed runnable after 5000 ms, or the
	 * first scroll away from the top. The scroll path also cancels the pending runnable and
	 * removes its own listener.
	 */
	protected void showHandScrollHint() {

		// this code will be used to display hand scroll hint.
		handScrollView.setVisibility(View.VISIBLE);
		handScrollView.setHtmlURL("file:///android_asset/htmls/handscroll.html");
		handScrollView.playAnimation();
		handler.postDelayed(hideHandScrollRunnable, 5000);

		// Hide the hint as soon as the content is scrolled.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				// Only a non-zero offset counts, so layout passes that leave the content at the
				// top do not dismiss the hint.
				if(scrollView.getScrollY() != 0) {
					handScrollView.setVisibility(View.GONE);

					// Removing handCallBacks and ScrollChange Listener when user start moving.
					handler.removeCallbacks(hideHandScrollRunnable);
					scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
				}
			}
		});
	}

	protected Runnable hideHandScrollRunnable = new Runnable() {
		@Override
		public void run() {
			handScrollView.setVisibility(View.GONE);
		}
	};

	/**
	 * One-shot check after the first layout, when heights are measured. The listener removes
	 * itself whether or not the hint is shown, so the hint appears at most once per attachment.
	 */
	protected ViewTreeObserver.OnGlobalLayoutListener scrollLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// Show the hand scroll hint once, if enabled, flagged by the model and the content is scrollable.
			if(AppConfig5.getInstance().isRecentlyUsedEnabled() && payBillViewModel != null && !TextUtils.isEmpty(payBillViewModel.getAccountNumber()) && payBillViewModel.getAccountNumber().equalsIgnoreCase("true") && isContentScrollable()) {
				showHandScrollHint();
			}
			scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollLayoutListener);
		}
	};

	/**
	 * Negative when the first child is taller than the scroll view. Example: view 800 px, child
	 * 1200 px gives -400, so the content is scrollable. This requires the scroll view to have a
	 * child.
	 */
	protected boolean isContentScrollable() {
		return scrollView.getMeasuredHeight() - scrollView.getChildAt(0).getHeight() < 0;
	}

	/**
	 * The error is stored before the dialog opens so the confirm event that follows can find it.
	 */
	public void onEventMainThread(BusinessErrorHolder errorHolder) {
		businessError = errorHolder.getBusinessError();
		showErrorDialog(errorHolder.getBusinessError());
	}


	/**
	 * True when the two labels differ, ignoring case.
	 */
	protected boolean isDateChanged(String oldDate, String newSelectedDate) {
		return !oldDate.equalsIgnoreCase(newSelectedDate);
	}

	/**
	 * Compares the field's old text with the new label to set dateChanged. Example: old text
	 * "Today" and a picked date of tomorrow give a formatted label that differs, so dateChanged
	 * becomes true. The subclass is then re-bound with the date field.
	 */
	public void onEventMainThread(DateHolder holder) {
		Date selectedDate = holder.getDate();
		this.selectedDate = selectedDate;
		FloatingEditText dateFieldEditText = (FloatingEditText) getView().findViewById(R.id.paymentDateEditText);
		String oldDate = dateField.getText().toString();
		selectedDateText = formatDateLabel(selectedDate);
		dateChanged = isDateChanged(oldDate, selectedDateText);
		FileLogger2.debug(TAG, "oldDate " + oldDate + " newSelectedDate " + selectedDateText + " isDateChanged " + dateChanged);
		dateFieldEditText.setText(selectedDateText);
		bindAmountField(dateFieldEditText);
	}

	//complete payments on confirmation
	public void onEventMainThread(OnConfirmDialogEvent event) {
		// Id 24 is the one buildConfirmOperation assigns, so confirming the pay dialog runs the
		// model's primary action with currentPayment through actionHandler.
		if (event.getActionId() == 24) {
			ConfirmOperation confirmOperation =
					paymentResponse.getPayBillViewModel().getConfirmOperation();
			actionHandler.execute(confirmOperation.getPrimaryAction());
		} else {
            if (businessError != null) {
                CardErrorCode errorCode = CardErrorCode.fromErrorCode(businessError.getErrorCode());
                if (errorHandlers.containsKey(errorCode)) {
					errorHandlers.get(errorCode).execute(businessError);
                }
            }
		}
	}

	//show confirmation dialog

	public void onEventMainThread(ConfirmNextActionHolder2 confirmHolder) {
		// Shows the next-action confirmation with the secondary action's title on the only button,
		// because cancel is turned off; a holder without a response is ignored.
		if (confirmHolder.getConfirmNextActionResponse() != null) {
			ConfirmOperation confirmOperation =
							confirmHolder.getConfirmNextActionResponse().
							getConfirmOperation();

			ConfirmationDialogFragment confirmationDialogFragment =
							ConfirmationDialogFragment.newInstance(
							new DataDialog.Builder(confirmOperation.getConfirmationId(),
									confirmOperation.getTitle(),
									confirmOperation.getMessage())
							.okLabel(confirmOperation.getSecondaryAction().getTitle())
							.withCancel(false)
							.build());
			confirmationDialogFragment.show(
							getActivity().
							getSupportFragmentManager(),
							"confirmationDialogTag");
		}
	}

	/**
	 * Final so subclasses cannot skip this. Without arguments paymentResponse stays null and later
	 * calls fail. When the extra info is a Payment, it prefills the amount and its status code
	 * picks the initial amount option.
	 */
	@Override

	public final void loadFragmentArguments() {

		if (getArguments() != null) {
			paymentResponse = getArguments().getParcelable("BUNDLE_PAYMENT");

			if(paymentResponse.getExtraInfo() != null && paymentResponse.getExtraInfo() instanceof Payment){
				payment = (Payment) paymentResponse.getExtraInfo();
				selectedItem = payment.getStatusCode();
			}
		}
	}


	@Override

	public void initFragment(View rootView) {
		initViews(rootView);


	}

	/**
	 * Returns false so the touch still reaches the view's own handling, such as focusing the field
	 * or opening the spinner. Touching the amount field switches on its auto-validation.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {

		if(view == paymentOptionSpinner){
			spinnerTouched = true;
		} else {
			focusTouched = true;
			enableAutoValidate();
		}

		return false;
	}

	/**
	 * Called by the radio adapter; the amount is updated before the highlighted row and
	 * selectedItem change.
	 */
	@Override
	public void onItemSelected2(int position) {
		updateAmountFromOption(position);

		radioAdapter.setSelectedPosition(position);
		selectedItem = position;
	}

	/**
	 * Position must be a valid index into the options. Each option sets whether the field is
	 * editable and its text, and setText runs the amount watcher on the new text.
	 */
	protected void updateAmountFromOption(int position) {
		if(paymentResponse.getPayBillViewModel().getAmountSelection() != null &&
				paymentResponse.getPayBillViewModel().getAmountSelection().getOptions() != null &&
				paymentResponse.getPayBillViewModel().getAmountSelection().getOptions().size() > 0){

			ArrayList<PaymentAmountSelectionOptionModel> optionModels = paymentResponse.getPayBillViewModel().getAmountSelection().getOptions();
			amountField.setEnabled(optionModels.get(position).isEnabled());
			amountField.setText(optionModels.get(position).getAmount());
		}
	}

	/**
	 * Same as updateAmountFromOption except the text is replaced only for options that lock the
	 * field, so text typed into an editable option survives.
	 */
	protected void updateAmountIfNotEditable(int position) {
		if(paymentResponse.getPayBillViewModel().getAmountSelection() != null &&
				paymentResponse.getPayBillViewModel().getAmountSelection().getOptions() != null &&
				paymentResponse.getPayBillViewModel().getAmountSelection().getOptions().size() > 0){

			ArrayList<PaymentAmountSelectionOptionModel> optionModels = paymentResponse.getPayBillViewModel().getAmountSelection().getOptions();
			amountField.setEnabled(optionModels.get(position).isEnabled());
			if(!optionModels.get(position).isEnabled()) {
				amountField.setText(optionModels.get(position).getAmount());
			}
		}
	}

	protected void enableAutoValidate(){
		if(amountField != null) {
			amountField.setAutoValidate(true);
		}
	}

	protected void disableAutoValidate() {
		if(amountField != null){
			amountField.setAutoValidate(false);
		}
	}

	protected abstract void initSubViews(View rootView);

	/**
	 * Final, and the order matters. The amount text is set before the watcher is attached so
	 * prefilled text is not reformatted. setupAmountSelection writes into amountField, so that
	 * field must exist first. The model flags are read before initDateField, and the subclass hook
	 * runs last so it sees every field. The local model shadows the field of the same name, which
	 * loadViewModelFields assigns later.
	 */
	protected final void initViews(View rootView) {
		PayBillViewModel payBillViewModel = paymentResponse.getPayBillViewModel();
		setTitle(paymentResponse.getHeader());

		MFHeaderView headerView = (MFHeaderView) rootView.findViewById(R.id.payBillHeaderContainer);
		headerView.setTitle(payBillViewModel.getTextualScreenValues().getTitle());
		headerView.setMessage(payBillViewModel.getTextualScreenValues().getMessage());

		linkTextView = (MFTextView) rootView.findViewById(R.id.cancelSavedPaymentMethodsTextView);

		amountField = (FloatingEditText) rootView.findViewById(R.id.amountEditText);
		setAmountText(amountField, payment, payBillViewModel.getTextualScreenValues().getAmountField().getValue());
		amountField.setSelection(amountField.getText().length());
		attachAmountWatcher();
		amountField.setContentDescription(getResources().getString(R.string.my_bill_pay_bill_payment_amount));
		amountField.setOnTouchListener(this);

		paymentOptionSpinner = (FlexibleSpinner) rootView.findViewById(R.id.spinner_paymentoption);
		spinnerLabel = (MFTextView)rootView.findViewById(R.id.spinnerOption);
		variantContainer = (LinearLayout) rootView.findViewById(R.id.variantcontainer);

		radioRecycler = (MFRecyclerView) rootView.findViewById(R.id.radio_paymentoption);
		radioRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

		setupAmountSelection(payBillViewModel.getAmountSelection());

		// The three flags are copied from isTermsAccepted, isReceiptEnabled and isOneTimePayment
		// in that order.
		dateIsToday = payBillViewModel.isTermsAccepted();
		partialPaymentAllowed = payBillViewModel.isReceiptEnabled();
		autoPayAllowed = payBillViewModel.isOneTimePayment();

		initDateField(rootView, payBillViewModel);
		initSubViews(rootView);
	}

	/**
	 * Prefilled payment from the arguments; the summary path in setupPayButton replaces it with
	 * the payment just built.
	 */
	protected Payment payment;

	/**
	 * Without isPromoApplied the whole option area is hidden. Type "radio" or "picker" (any case)
	 * picks the control, and any other or null type leaves both controls as inflated. In both
	 * branches the amount is then synced to selectedItem.
	 */
	protected void setupAmountSelection(PaymentAmountSelectionModel paymentAmountSelectionModel) {
		if(!paymentResponse.getPayBillViewModel().isPromoApplied()){
			variantContainer.setVisibility(View.GONE);
			return;
		}

		if(paymentAmountSelectionModel.getType() != null && paymentAmountSelectionModel.getType().equalsIgnoreCase("radio")){
			radioAdapter = new PaymentAmountRadioAdapter(paymentAmountSelectionModel.getOptions(), this, selectedItem);

			radioRecycler.setAdapter(radioAdapter);

			paymentOptionSpinner.setVisibility(View.GONE);
			spinnerLabel.setVisibility(View.GONE);
			radioRecycler.setVisibility(View.VISIBLE);
			updateAmountFromOption(selectedItem);
		} else if (paymentAmountSelectionModel.getType() != null && paymentAmountSelectionModel.getType().equalsIgnoreCase("picker")){

			dropdownAdapter = new PaymentAmountDropdownAdapter(getContext(), R.layout.mf_dropdown_textitem, paymentAmountSelectionModel.getOptions());
			dropdownAdapter.setDropDownViewResource(R.layout.mf_dropdown_textitem);
			spinnerLabel.setVisibility(View.VISIBLE);
			paymentOptionSpinner.setVisibility(View.VISIBLE);
			radioRecycler.setVisibility(View.GONE);
			paymentOptionSpinner.setAdapter(dropdownAdapter);
			spinnerLabel.setText(paymentAmountSelectionModel.getLabel() != null ? paymentAmountSelectionModel.getLabel() : "");
			paymentOptionSpinner.setSelection(selectedItem);
			paymentOptionSpinner.setOnTouchListener(this);
			paymentOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
					if(spinnerTouched){
						updateAmountFromOption(position);
						selectedItem = position;
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {

				}
			});
			updateAmountFromOption(selectedItem);
		}
	}

	/**
	 * Reapplies selectedItem to whichever adapter exists. When the amount is not editable the
	 * option's amount always overwrites the field; otherwise only options that lock the field do.
	 */
	protected void refreshSelection(PayBillViewModel payBillViewModel, boolean isAmountEditable) {
		if(payBillViewModel.getAmountSelection() !=  null && payBillViewModel.getAmountSelection().getType() != null) {

			if (radioAdapter != null) {
				radioAdapter.setSelectedPosition(selectedItem);
			}

			if (dropdownAdapter != null) {
				paymentOptionSpinner.setSelection(selectedItem);
			}
			if (!isAmountEditable) {
				updateAmountFromOption(selectedItem);
			} else {
				updateAmountIfNotEditable(selectedItem);
			}
		}
	}

	/**
	 * Compares Double.toString of the payment amount with the bill string. Example: amount 50.0
	 * against "50.0" is equal and falls through to case 2 or 3, but against "50.00" it differs and
	 * takes case 1.
	 */
	private void setAmountText(FloatingEditText amountEditText, Payment payment, String billValue) {

		if(payment != null && !Double.toString(payment.getAmount()).equals(billValue)){
			// Case 1:: if we have payment amount and payment amount is not equal to bill amount.
			amountEditText.setText(
							BillViewHelper.formatBillAmount(
							Double.toString(payment.getAmount())));
			amountPrefilled = true;
			savedAmountText = BillViewHelper.formatBillAmount(
							Double.toString(payment.getAmount()));
		} else if(!TextUtils.isEmpty(savedAmountText)){
			// Case 2:: if we have amount saved already, show it on Amount field.
			amountEditText.setText(savedAmountText);
			amountPrefilled = true;
		} else  {
			// Case 3:: if we dont have saved amount and amount from payment is same as bill amount, show bill amount.
			amountEditText.setText(BillViewHelper.formatBillAmount(billValue));
			amountPrefilled = false;
		}
	}

	/**
	 * Each text change first moves a misplaced dollar sign, then strips leading zeros, and
	 * otherwise hands the text to formatAmountInput; the focus listener is attached here too.
	 */
	protected void attachAmountWatcher() {
		amountField.addTextChangedListener(new TextWatcher() {
			@Override

			public void beforeTextChanged(CharSequence charSequence,

							int start, int count, int after) {
				// do nothing
			}


			@Override

			public void onTextChanged(CharSequence charSequence,

							int start, int before, int count) {
				String input = charSequence.toString();


				// ignoring this method if user is adding text before dollar symbol.
				if (handleMisplacedDollar(input)) {
					return;
				}

				// Example: "$0012.5" splits into "$0012" and "5", then into "" and "0012"; the
				// integer part has more than two digits and starts with '0', so it is reformatted
				// to "$12.5". "$05" has only two digits and skips this path.
				String[] decimalArray = input.split("\\.");

				if (decimalArray.length > 0) {
					String amtArr[] = decimalArray[0].split("\\$");
					if (amtArr.length > 1 && amtArr[1].length() > 2) {
						//reformat the amount
						if (amtArr[1].charAt(0) == '0') {
							reformatAmount(decimalArray, amtArr, this);
							return;
						}
					}
				}
				formatAmountInput(charSequence);

			}


			@Override

			public void afterTextChanged(Editable editable) {
				// do nothing
			}
		});
		amountField.setOnFocusChangeListener(this);
	}

	/**
	 * Copies the integer digits from the first non-zero one and re-adds the decimals. All zeros
	 * leave nothing, so "$000.5" becomes "$.5". The watcher is removed around setText so the new
	 * text does not re-enter it.
	 */
	private void reformatAmount(String[] decimalArray, String[] amtArr, TextWatcher watcher) {
		String dollarAmount = "";
		for (int k = 0; k < amtArr[1].length(); k++) {
			if (amtArr[1].charAt(k) != '0') {
				dollarAmount += amtArr[1].substring(k, amtArr[1].length());
				break;
			}
		}
		dollarAmount = "$" + dollarAmount;
		if (decimalArray.length > 1) {
			dollarAmount = dollarAmount + "." + decimalArray[1];
		}
		amountField.removeTextChangedListener(watcher);
		amountField.setText(dollarAmount);
		amountField.setSelection(dollarAmount.length());
		amountField.addTextChangedListener(watcher);
	}

	/**
	 * Empty text becomes "$". Text that BillViewHelper does not accept as a dollar amount is
	 * replaced by its formatted form; that setText re-enters the watcher, and the nested pass
	 * leaves the text alone once isDollarAmount accepts it.
	 */
	protected void formatAmountInput(CharSequence charSequence) {
		String inputText = charSequence.toString();
		if (StringUtils2.isEmpty(inputText)) {
			setAmountTextAndCursor("$");
		} else if (!BillViewHelper.isDollarAmount(inputText)) {
			setAmountTextAndCursor(
							BillViewHelper.formatBillAmount(charSequence.toString()));
		}
	}

	private void setAmountTextAndCursor(String text) {
		amountField.setText(text);
		amountField.setSelection(amountField.getText().length());
	}

	/**
	 * selectedDate starts at the current time while the field shows the model's date text; the two
	 * only stay in step after a DateHolder event.
	 */
	protected void initDateField(View rootView, PayBillViewModel payBillViewModel) {
		final Date currentDate = Calendar.getInstance().getTime();
		selectedDate = currentDate;
		dateField = (FloatingEditText) rootView.findViewById(R.id.paymentDateEditText);
		dateField.setContentDescription(getResources().getString(R.string.my_bill_pay_bill_payment_date));
		dateField.setText(payBillViewModel.getTextualScreenValues().getDateField().getDateText());
	}

	/**
	 * True for non-null, non-empty text.
	 */
	protected boolean hasText(String text) {
		return text != null && !TextUtils.isEmpty(text);
	}

	/**
	 * On click the analytics map is sent, a payment is built, and the first matching branch runs.
	 * Autopay with too small an amount warns. PTP with a valid payment goes straight to the
	 * action. A valid, eligible payment either publishes the summary when page types match, or
	 * opens the confirmation dialog, or runs the action when no confirmation exists. An invalid
	 * payment does nothing further.
	 */
	protected void setupPayButton(View screen, SavedPaymentMethod method) {
		if (method != null) {
			cardImageName = method.getImageName();
		}
		final OpenPageAction autoPayAction = paymentResponse.getPayBillViewModel().getAutoPayAction();
		ptpButton = (RoundRectButton) screen.findViewById(R.id.ptpEligibility);
		ptpButton.setVisibility(View.GONE);
		payBillButton = (RoundRectButton) screen.findViewById(R.id.payBillButton);
		payBillButton.setVisibility(View.VISIBLE);
		cancelButton = (RoundRectButton) screen.findViewById(R.id.cancelButton);
		cancelButton.setVisibility(View.VISIBLE);
		payBillButton.setText(autoPayAction.getTitle());
		payBillButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HashMap<String, String> logMap = new HashMap<>();
				logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
				logMap.put("vzdl.page.linkName", autoPayAction.getTitle().toLowerCase());
				logMap.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + autoPayAction.getTitle().toLowerCase());
				autoPayAction.setLogMap(logMap);
				getAnalyticsUtil().trackAction(autoPayAction.getTitle().toLowerCase(), new HashMap<String, Object>(logMap));

				currentPayment = buildPaymentFromInput();
				// Example: autopay set, amount due 100, entered 60, so the notification shows and
				// autopay is cleared, and a second click goes on to the later branches.
				if (paymentResponse.getPayBillViewModel().isAutoPay() && getEnteredAmount() < paymentResponse.getPayBillViewModel().getPaymentAmount()) {
					showGlobalNotification((BaseActivity) getActivity());
				} else if (paymentResponse.getPayBillViewModel().isPtpEnabled() && currentPayment.isValid()) {
					actionHandler.execute(autoPayAction);
				} else if (currentPayment.isValid() && isPaymentEligible(currentPayment)) {
					if (isPageTypeMatching(autoPayAction)) {
						PaymentSummaryModel paymentSummaryModel = paymentResponse.getPayBillViewModel().getPaymentSummary();
						// The summary carries the card image name as its confirmation number and
						// the method's label as its footnote.
						paymentSummaryModel.setConfirmationNumber(cardImageName);
						paymentSummaryModel.setFootnote(getPaymentLabel(method));
						paymentSummaryModel.setPayment(currentPayment);
						payment = currentPayment;
						payBillPresenter.publishResponseEvent(paymentSummaryModel);
					} else {
						ConfirmOperation confirmOperation = paymentResponse.getPayBillViewModel().getConfirmOperation();
                        getAnalyticsUtil().trackPageView("confirmPayment",null);
                        if (confirmOperation != null) {
							// buildConfirmOperation changes the model's own ConfirmOperation and
							// gives it id 24, which the OnConfirmDialogEvent handler matches.
							ConfirmOperation confirmationOperation = buildConfirmOperation(confirmOperation, currentPayment, autoPayAction);
							displayConfirmationDialog(confirmationOperation);
						} else {
							actionHandler.execute(autoPayAction);
						}
					}
				}
			}
		});
	}

	/**
	 * The error is built from the model's selected date text and shown by the activity. Clearing
	 * autoPay makes the amount check in setupPayButton a one-time warning.
	 */
	private void showGlobalNotification(BaseActivity baseActivity) {
		BusinessError businessError = new BusinessError("00000", "", paymentResponse.getPayBillViewModel().getSelectedDate(), "GlobalError", "top");
		baseActivity.showNotificationIfRequired(businessError);
		paymentResponse.getPayBillViewModel().setAutoPay(false);
	}

	/**
	 * A missing summary or page type counts as no match, which sends the click to the confirmation
	 * path.
	 */
	private boolean isPageTypeMatching(OpenPageAction openPageAction) {
		PaymentSummaryModel paymentSummaryModel = paymentResponse.getPayBillViewModel().getPaymentSummary();
		return paymentSummaryModel != null && paymentSummaryModel.getPageType() !=  null &&
						paymentSummaryModel.getPageType().equals(openPageAction.getPageType());
	}

	/**
	 * Prefers getPaymentTypwWithN, then the card type; a null method or both values null give an
	 * empty label.
	 */
	private String getPaymentLabel(SavedPaymentMethod method) {
		String label = "";
		if (method == null) {
			return label;
		}
		if (method.getPaymentTypwWithN() != null) {
			label = method.getPaymentTypwWithN();
		} else if (method.getCardType() != null) {
			label = method.getCardType();
		}
		return label;
	}

	/**
	 * A null method leaves cardImageName as it was and gives an empty summary footnote.
	 */
	protected void setupDefaultPayButton(View rootView) {
		setupPayButton(rootView, (SavedPaymentMethod) null);
	}

	/**
	 * Setup payment, cancel and PTP button for the given screen and payment method
	 *
	 * @param rootView      - The root view of the screen
	 * @param paymentMethod - The currently selected payment card
	 */
	protected void setupPaymentMethodButtons(View rootView, SavedPaymentMethod paymentMethod) {
		// paymentMethod is cast to PTPViewModel, so it must be one. When it is enabled and
		// eligibility data exists, its enabled flag is set from eligibility and the pay button is
		// used, forced to state 3 unless eligible with an active card. Otherwise a manage action
		// with an unselected method shows the PTP button, and any other case shows the pay button.
		OpenPageAction historyPage = paymentResponse.getPayBillViewModel().getPaymentHistoryAction();
		OpenPageAction ptpCancelPage = paymentResponse.getPayBillViewModel().getManageAction();
		PTPViewModel ptpViewModel = (PTPViewModel) paymentMethod;
		if (ptpViewModel.getEnabled() && paymentResponse.getPayBillViewModel().getPtpEligibility() != null) {
			ptpViewModel.setEnabled(
							paymentResponse.
							getPayBillViewModel().
							getPtpEligibility().
							isEligible());
			if (paymentResponse.getPayBillViewModel().getPtpEligibility().isEligible() &&
							!paymentMethod.disablePaymentCard()) {
				setupPtpPayButton(historyPage, rootView, paymentMethod);
			} else {
				setupPtpPayButton(historyPage, rootView, paymentMethod);
				// Set after setupPtpPayButton because that call looks up payBillButton again.
				payBillButton.setButtonState(3);
			}
		} else {
			if (ptpCancelPage != null && !ptpViewModel.isSelected()) {
				setupPtpButton(ptpCancelPage, rootView);
			} else {
				setupPtpPayButton(historyPage, rootView, paymentMethod);
			}
		}
	}

	/**
	 * Setup the payment button state and title for the given payment method
	 * On click, publishes the PTP response if the entered amount is within the PTP range
	 **/
	protected void setupPtpPayButton(final OpenPageAction historyAction, View rootView, SavedPaymentMethod paymentMethod) {
		// The click publishes only a valid payment in the range (minPtpAmount, maxPtpAmount].
		// Example with 10 and 200: 10 is rejected, 10.01 and 200 pass, 200.01 is rejected. When
		// both limits are 0 no amount passes. The footer replaces "$DATE" with "Today" before the
		// payment formats the rest.
		payBillButton = (RoundRectButton) rootView.findViewById(R.id.payBillButton);
		final PTPViewModel ptpViewModel = (PTPViewModel) paymentMethod;
		payBillButton.setVisibility(View.VISIBLE);
		if (!ptpViewModel.getEnabled() || ptpViewModel.disablePaymentCard()) {
			payBillButton.setButtonState(3);
		}
		ptpButton = (RoundRectButton) rootView.findViewById(R.id.ptpEligibility);
		ptpButton.setVisibility(View.GONE);
		cancelButton = (RoundRectButton) rootView.findViewById(R.id.cancelButton);
		cancelButton.setVisibility(View.VISIBLE);
		payBillButton.setText(historyAction.getTitle());
		payBillButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HashMap<String, String> logMap = new HashMap<>();
				logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
				logMap.put("vzdl.page.linkName", historyAction.getTitle().toLowerCase());
				logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + historyAction.getTitle().toLowerCase() + "|" + historyAction.getTitle().toLowerCase());
				historyAction.setLogMap(logMap);
				getAnalyticsUtil().trackAction(historyAction.getTitle().toLowerCase(), new HashMap<String, Object>(logMap));
				currentPayment = buildPaymentFromInput();
				if (currentPayment.isValid() && currentPayment.getAmount() > minPtpAmount &&
								currentPayment.getAmount() <= maxPtpAmount) {
					PTPResponse response = paymentResponse.getPayBillViewModel().getPtpResponse();
					String footerText = response.getMsg();
					footerText = footerText.replace("$DATE", "Today");
					footerText = currentPayment.formatMessage(dateProvider,
									footerText,
									response.getMsg(),
									true);
					response.setFooter(footerText);
					response.setExtraInfo(currentPayment);
					payBillPresenter.publishResponseEvent(response);
				}
			}
		});
	}

	/**
	 * Setup and respond to button clicks for the PTP button for the given screen
	 *
	 * @param ptpAction - The action used to open the PTP screen
	 * @param rootView  - The root view of the current screen
	 **/
	private void setupPtpButton(final OpenPageAction ptpAction, View rootView) {
		// Shows only the PTP button and hides pay and cancel. Analytics are sent only when the
		// title exists, while the onPtpClicked hook runs on every click.
		ptpButton = (RoundRectButton) rootView.findViewById(R.id.ptpEligibility);
		ptpButton.setVisibility(View.VISIBLE);
		ptpButton.setText(ptpAction.getTitle());
		ptpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (ptpAction.getTitle() != null) {
					HashMap<String, String> logMap = new HashMap<>();
					logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
					logMap.put("vzdl.page.linkName", ptpAction.getTitle().toLowerCase());
					logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + ptpAction.getTitle().toLowerCase() + "|" + ptpAction.getTitle().toLowerCase());
					getAnalyticsUtil().trackAction(ptpAction.getTitle().toLowerCase(), new HashMap<String, Object>(logMap));
				}

				onPtpClicked();
			}
		});
		payBillButton = (RoundRectButton) rootView.findViewById(R.id.payBillButton);
		payBillButton.setVisibility(View.GONE);
		cancelButton = (RoundRectButton) rootView.findViewById(R.id.cancelButton);
		cancelButton.setVisibility(View.GONE);
	}

	/**
	 * Called when the PTP button is clicked.
	 **/
	protected void onPtpClicked() {

	}

	/**
	 * The button takes its title from the model's pay bill action, and a click pops the back stack
	 * at once, leaving this screen.
	 */
	protected void setupCancelButton(View rootView) {
		final OpenPageAction payBillAction = paymentResponse.getPayBillViewModel().getPayBillAction();
		cancelButton = (RoundRectButton) rootView.findViewById(R.id.cancelButton);
		cancelButton.setText(payBillAction.getTitle());
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("vzdl.page.linkName", payBillAction.getTitle().toLowerCase());
				logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + payBillAction.getTitle().toLowerCase() + "|" + payBillAction.getTitle().toLowerCase());
				getAnalyticsUtil().trackAction(payBillAction.getTitle().toLowerCase(), new HashMap<String, Object>(logMap));
				getActivity().getSupportFragmentManager().popBackStackImmediate();
			}
		});
	}

	/**
	 * Load data from Payment view model and instantiate all fields with data for the view model
	 **/
	protected void loadViewModelFields(View view) {
		// Runs on every resume, so labels, limits and the date listener are reloaded each time. A
		// present but non-numeric PTP limit makes the parse throw. Missing labels fall back to
		// string resources. The date picker opens only when saved methods exist and dateIsToday is
		// false, bounded by getMinSelectableDate and getMaxSelectableDate.
		payBillViewModel = paymentResponse.getPayBillViewModel();
		minAmountErrorMessage = payBillViewModel.getTextualScreenValues().getAmountField().getMinAmountErrorMessage();
		ptpAmountErrorMessage = payBillViewModel.getTextualScreenValues().getAmountField().getPtpAmountErrorMessage();

		amountErrorMessage = payBillViewModel.getTextualScreenValues().getAmountField().getAmountErrorMessage();
		amountRangeErrorMessage = payBillViewModel.getTextualScreenValues().getAmountField().getAmountRangeErrorMessage();

		amountHintText = payBillViewModel.getTextualScreenValues().getAmountField().getAmountHintText();

		if ( payBillViewModel.getTextualScreenValues().getAmountField().getMinPtpAmount() != null) {
			minPtpAmount = Double.parseDouble(payBillViewModel.getTextualScreenValues().getAmountField().getMinPtpAmount());
		} else {
			minPtpAmount = 0.0;
		}

		if ( payBillViewModel.getTextualScreenValues().getAmountField().getMaxPtpAmount() != null) {
			maxPtpAmount = Double.valueOf(payBillViewModel.getTextualScreenValues().getAmountField().getMaxPtpAmount());
		} else {
			maxPtpAmount = 0.0;
		}

		amountLabel = payBillViewModel.getTextualScreenValues().getAmountField().getLabel() != null ? payBillViewModel.getTextualScreenValues().getAmountField().getLabel(): getString(R.string.my_bill_pay_bill_payment_amount);
		ptpAmountLabel = payBillViewModel.getTextualScreenValues().getAmountField().getPtpLabel() != null ? payBillViewModel.getTextualScreenValues().getAmountField().getPtpLabel() : getString(R.string.my_bill_pay_bill_ptp_amount);
		dateLabel = payBillViewModel.getTextualScreenValues().getDateField().getLabel() != null ? payBillViewModel.getTextualScreenValues().getDateField().getLabel() : getString(R.string.my_bill_pay_bill_payment_date);
		ptpDateLabel = payBillViewModel.getTextualScreenValues().getDateField().getPtpLabel() != null ? payBillViewModel.getTextualScreenValues().getDateField().getPtpLabel() : getString(R.string.my_bill_pay_bill_ptp_date);

		amountDescription = payBillViewModel.getTextualScreenValues().getAmountField().getDescription();

		if (payBillViewModel.hasSavedPaymentMethods() && !dateIsToday) {
			// Setting the listener again on each resume replaces the previous one rather than
			// adding another.
			dateField.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DatePickerFragment df = DatePickerFragment.newInstance(selectedDate, getMinSelectableDate(), getMaxSelectableDate());
					df.show(getActivity().getSupportFragmentManager(), "datePickerFragmentTag");
					dateField.validate();
				}
			});
		} else {
			dateField.setClickable(false);
			dateField.setOnClickListener(null);
		}

		setupCancelButton(view);
	}

	/**
	 * Create a payment model from the entered amount and date. Set the pay button to be enabled or disabled depending on the
	 * state of the given model
	 **/
	protected Payment refreshPayButtonState() {
		// Button state 2 needs a valid, eligible payment with canPayNow true; any failure gives
		// state 3, and ineligible PTP data forces state 3 even after a pass. Building the payment
		// here also overwrites currentPayment.
		Payment payment = buildPaymentFromInput();
		if (payment.isValid() && isPaymentEligible(payment) && canPayNow()) {
			payBillButton.setButtonState(2);
		} else {
			payBillButton.setButtonState(3);
		}
		if (paymentResponse.getPayBillViewModel().getPtpEligibility() != null && !paymentResponse.getPayBillViewModel().getPtpEligibility().isEligible()) {
			payBillButton.setButtonState(3);
		}
		return payment;
	}

	/**
	 * Hook for subclasses; this class always allows paying.
	 */
	protected boolean canPayNow() {
		return true;
	}

	/**
	 * Show the correct error message in the given Validator based on the given payment model
	 **/
	protected void setValidatorMessage(Validator validator, Payment payment) {
		// A zero amount gets the minimum-amount message; any other amount gets the PTP message.
		if (payment.isAmountZero()) {
			validator.setErrorMessage(minAmountErrorMessage);
		} else {
			validator.setErrorMessage(ptpAmountErrorMessage);
		}
	}

	/**
	 * Get the max selectable date for the date picker
	 **/
	protected Date getMaxSelectableDate() {
		// With dateIsToday both bounds are today's normalized date, so the picker allows a single
		// day.
		if (dateIsToday) {
			return PayBillViewModel.normalizeDate(Calendar.getInstance().getTime());
		}
		return maxSelectableDate;
	}

	/**
	 * Get the min selectable date for the date picker
	 **/
	protected Date getMinSelectableDate() {
		if (dateIsToday) {
			return PayBillViewModel.normalizeDate(Calendar.getInstance().getTime());
		}
		return minSelectableDate;
	}

	/**
	 * Get the amount error message
	 **/
	protected String getAmountErrorMessage() {
		return minAmountErrorMessage;
	}

	protected boolean isPaymentEligible(Payment payment) {
		// A payment counts as eligible only with a non-zero amount.
		return payment.hasNonZeroAmount();
	}

	/**
	 * Construct the message and error id for a confirmation dialog for the current date
	 */
	private ConfirmOperation buildConfirmOperation(ConfirmOperation payBillConfirmation, Payment payment, OpenPageAction openPageAction) {
		// Changes the passed ConfirmOperation in place and returns it. The message is rendered by
		// the payment from the model's confirmation text and title, the id is set to 24, and the
		// primary action takes the clicked action's presentation style.
		String message = paymentResponse.getPayBillViewModel().getTextualScreenValues().getConfirmationValues().getMessage();
		String title = paymentResponse.getPayBillViewModel().getTextualScreenValues().getConfirmationValues().getTitle();
		message = payment.formatMessage(dateProvider, message, title, false);

		dateField.getText();
		payBillConfirmation.setMessage(message);
		payBillConfirmation.setConfirmationId(24);
		payBillConfirmation.getPrimaryAction().setPresentationStyle(openPageAction.getPresentationStyle());
		return payBillConfirmation;
	}

	//returns payment entered by user

	public Payment buildPaymentFromInput() {
		// The amount comes from the field and the date from the date field's text; the status code
		// records the chosen option, and the subclass hook may adjust the payment before it is
		// returned.
		currentPayment = new Payment(getEnteredAmount(), parseSelectedDate());
		// status code follows the selected amount option
		currentPayment.setStatusCode(selectedItem);
		onPaymentBuilt(currentPayment);
		return currentPayment;
	}


	/**
	 * Extension point for when the payment amount is built from the current UI selection
	 **/
	protected void onPaymentBuilt(Payment payment) {

	}

	/**
	 * Return the currently selected date for the date picker
	 **/
	private Date parseSelectedDate() {
		// Empty text means now; other text is parsed with the pattern "MMM dd,yyyy".
		String dateValue = dateField.getText().toString();
		if (dateValue == null || TextUtils.isEmpty(dateValue)) {
			return new Date();
		}
		return CommonUtils.convertStringToDate(dateValue, "MMM dd,yyyy");
	}

	/**
	 * Reads the field by id from the current view, strips "$" and parses with US symbols so '.' is
	 * always the decimal separator. Example: "$25.5" gives 25.5. No view, empty text or text that
	 * does not start with a number gives 0.0.
	 */
	public double getEnteredAmount() {
		String enteredAmount = "";
		if (getView() != null) {
			FloatingEditText amountEditText = (FloatingEditText) getView().findViewById(R.id.amountEditText);
			enteredAmount = amountEditText.getText().toString().replace("$", "");
		}

		double amount = 0.0;
		DecimalFormat decim = new DecimalFormat("#.0000");
		DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
		decim = formatter;
		decim.applyPattern("#.0000");
		try {
			if (StringUtils2.isNotEmpty(enteredAmount)) {
				amount = decim.parse(enteredAmount).doubleValue();
			}
		} catch (ParseException e) {
			// unparsable input counts as zero
			amount = 0.0;
		}
		return amount;
	}

	protected String formatDateLabel(Date newSelectedDate) {
		// Both dates are normalized before comparing, so any time on today's date (per
		// dateProvider) shows the "Today" string, and other dates use formatDate1.
		Date todayDate = PayBillViewModel.normalizeDate(dateProvider.today().getTime());
		Date normalizedDate = PayBillViewModel.normalizeDate(newSelectedDate);
		if (todayDate.compareTo(normalizedDate) == 0) {
			return getString(R.string.string_today);
		}
		return DateFormatHelper.formatDate1(normalizedDate);
	}


	/**
	 * Only a cancel action makes the link visible. Its log map is attached once here, so every
	 * click sends the same analytics through the presenter.
	 */
	protected void setupPayMethodLink(PayBillViewModel viewModel) {
		final OpenPageAction cancelAction = viewModel.getCancelAction();
		if (cancelAction != null) {
			HashMap<String, String> logMap = new HashMap<String, String>();
			logMap.put("vzdl.page.linkName", cancelAction.getTitle().toLowerCase());
			logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + cancelAction.getTitle().toLowerCase() + "|" + cancelAction.getTitle().toLowerCase());
			cancelAction.setLogMap(logMap);
			linkTextView.setVisibility(View.VISIBLE);
			linkTextView.setText(cancelAction.getTitle());
			linkTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					payBillPresenter.executeAction(cancelAction);

				}
			});
		}
	}


	@Override

	public String getPageType() {

		// Same value passed to processPayment by actionHandler.
		return "payBill";

	}

	/**
	 * Auto-validation is also switched off so a locked field shows no validation error.
	 */
	public void disableAmountInput() {
		amountField.setEnabled(false);
		amountField.setFocusable(false);
		amountField.setFocusableInTouchMode(false);
		amountField.setAutoValidate(false);
	}

	public void disableDateInput() {
		dateField.setEnabled(false);
		dateField.setFocusable(false);
	}

	/**
	 * Example: "5$12" becomes "$12" and returns true, so the watcher skips its other formatting;
	 * the setText re-enters the watcher with "$12".
	 */
	protected boolean handleMisplacedDollar(String input) {
		if (!TextUtils.isEmpty(input) && input.contains("$") && !input.startsWith("$")) {
			String finalText = input.substring(input.indexOf("$"), input.length());
			setAmountTextAndCursor(finalText);
			return true;
		}
		return false;
	}

	/**
	 * True only when the model has a reference other than "Control", ignoring case.
	 */
	protected boolean shouldShowDefaultOption() {
		return paymentResponse.getPayBillViewModel() != null && paymentResponse.getPayBillViewModel().getReference() != null && !isControlOption();
	}

	private boolean isControlOption() {
		// Dereferences the reference directly; the only caller checks it for null first.
		return paymentResponse.getPayBillViewModel().getReference().equalsIgnoreCase("Control");
	}

	/**
	 * Fires on both gaining and losing focus. The field is cleared to "$" once, only after a touch
	 * on an enabled field when the default option applies. Example: tapping a prefilled "$80.00"
	 * leaves "$".
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (autoClearPending && amountField.isEnabled() && shouldShowDefaultOption() && focusTouched) {
			formatAmountInput("");
			autoClearPending = false;
			focusTouched = false;
		}
	}

	/**
	 * Empty by default; subclasses may override it.
	 */
	protected void onAmountInputChanged(String newText) {
	}

	/**
	 * Called after each picked date with the date field, once its text holds the new label.
	 */
	protected abstract void bindAmountField(FloatingEditText dateFieldEditText);
}
