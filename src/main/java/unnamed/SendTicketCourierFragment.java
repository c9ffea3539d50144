/*
 * Presents a form for sending a ticket by courier and submits it through the reward detail
 * presenter. The response model arrives in the fragment arguments. It supplies the labels, initial
 * values, disable flags and error texts for the contact, attendee and optional delivery address
 * fields. It also supplies the actions and numbered confirm operations that drive the dialogs.
 * Validators attached to the fields rebuild value maps from the current text on each check and set
 * the claim button state. A countdown, persisted to preferences on every tick, shows dialogs at
 * 00:30 and at zero. When the fragment detaches, a release request is sent unless an event turned
 * that off. Typing in the first address line triggers a delayed suggestion search, whose results
 * arrive as a bus event and can fill the address fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoErrorMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoErrorMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoErrorMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoLabelMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.LoyaltyAddressViewModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaCourierResponseModel;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class SendTicketCourierFragment extends BaseFragment implements AddressListAdapter.OnItemClickListener {

    /**
     * Holds the fragment most recently built by newInstance; each call overwrites it.
     */
    public static SendTicketCourierFragment instance;

    // Android UI state
    private View rootView;

    /**
     * Looked up in the host activity during bindViews; a confirmed release dialog opens it on
     * tablets in landscape.
     */
    public DrawerLayout mDrawerLayout;

    private FloatingEditText contactEmailField, contactPhoneField, firstNameField,
            lastNameField, attendeeEmailField, addressLine1Field, addressLine2Field,
            cityField, zipCodeField;
    private MFTextView subHeaderText, contactInfoTitle, headerTextView, deliveryAddressTitle,
            deliveryAddressSubTitle;

    private static final String TAG = "kpt";
    private FlexibleSpinner stateSpinner;

    NetworkRequestor2 networkRequestor;

    /**
     * Persists the remaining countdown milliseconds and the offer id, so a recreated fragment can
     * resume the timer instead of restarting it.
     */
    AppPreferences sharedPreferencesUtil;

    private RoundRectButton claimButton;
    private RoundRectCheckBox checkbox;
    private LinearLayout checkboxContainer;

    private Handler handler;

    private Action primaryAction;

    private MFTextView spinnerText;

    /**
     * Source of every label, value, error text, action and confirm operation. It is replaced by
     * onLatestResponse, and its address list is replaced by suggestion events.
     */
    private SendTicketViaCourierResponseModel responseModel;
    protected RewardDetailPresenter rewardDetailPresenter;

    private RecyclerView recyclerView;

    /**
     * At most one timer runs; startCountDown cancels any previous one before creating a new one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers below
     * run only while the fragment is resumed.
     */
    protected EventBus2 stickyEventBus;

    /**
     * Rebuilt from the field text on every validator run and on submit; it is not kept in step
     * with edits between those points.
     */
    private FormValidator formState;

    /**
     * Set from isAddressFlag in bindDeliveryFields. When true, enableFieldWithError re-enables
     * each address field and shows its error text.
     */
    private boolean addressFieldsDisabled;
    private MFTextView releaseNoteText, releaseTimeText, checkboxText;
    /**
     * Read in onDetach to decide whether the release request is sent; an EnabledFlag event can set
     * it to false just before the back stack is popped.
     */
    private boolean releaseTicket = true;

    /**
     * Set in onDetach and cleared in onResume. Every dialog path checks it so that no dialog is
     * shown for a fragment that is no longer attached.
     */
    private boolean detached = false;

    ToolbarProvider toolbarProvider;

    /**
     * Created in initFragment before bindViews, because the bind methods attach it to the text
     * fields and would otherwise attach null.
     */
    private InputFilter noSpecialCharFilter;

    @Override
    public int getLayout() {

        return R.layout.send_ticket_via_courier_fragment;
    }

    @Override
    public String getPageType() {
        // Depends on responseModel having been read from the arguments by loadFragmentArguments.
        return responseModel.getPageType();
    }

    public static SendTicketCourierFragment newInstance(SendTicketViaCourierResponseModel responseModel) {
        instance = new SendTicketCourierFragment();

        // Supply response Model as an argument.
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments, or the model is never
        // recovered.
        args.putParcelable("BUNDLE_SEND_TICKET_COURIER_RESPONSE", responseModel);
        instance.setArguments(args);

        return instance;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // If the key is absent the cast yields null and responseModel stays null. Later
            // binding code dereferences it without checks.
            responseModel = (SendTicketViaCourierResponseModel) getArguments()
                    .getParcelable("BUNDLE_SEND_TICKET_COURIER_RESPONSE");
        }
    }

    @Override
    public void injectFragment() {
        // Passes this fragment to the application's dependency graph through visit, before any of
        // the members used below are read.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        rootView = view;
        ScrollView scroller = (ScrollView) view.findViewById(R.id.root_layout);
        // Any touch on the scroll area hides the keyboard, validates the focused field and hides
        // suggestions. Returning false lets the scroll view still handle the touch and scroll.
        scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v != null) {
                    hideKeyboard(getActivity(), v);
                    ValidationHelper.validateFocusedField(getActivity());
                    hideSuggestions();
                }

                return false;
            }
        });

        // Rejects surrogates and other symbols such as emoji.
        noSpecialCharFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Checks each inserted character. One surrogate or other-symbol character rejects
                // the whole inserted chunk, not just that character. For example, pasting "ab"
                // followed by an emoji inserts nothing, because the emoji is stored as surrogate
                // characters.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));

                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }

                }
                // Null tells the framework to accept the input unchanged.
                return null;
            }
        };

        bindViews(view, responseModel);
        // The first confirm operation is shown as soon as the view is bound. Any earlier dialog is
        // dismissed first, so only one dialog is ever on screen.
        if (responseModel != null && responseModel.getFirstConfirmOperation() != null) {
            if (!detached) {
                if (confirmationDialog != null)
                    confirmationDialog.dismiss();
                showConfirmationDialog(responseModel.getFirstConfirmOperation(), false, false);
            }

        }
    }

    /**
     * Makes the 00:30 warning fire at most once per fragment instance, even though the timer
     * restarts after it.
     */
    private boolean timerWarningPending = true;
    /**
     * Set when either button of any dialog is pressed. The 00:30 warning and timer extension
     * happen only if this is already true.
     */
    private boolean dialogConfirmed = false;
    /**
     * The last dialog shown; each new dialog dismisses it first.
     */
    private ConfirmationDialogFragment confirmationDialog;

    /**
     * True picks the second confirm operation and false picks the third. Both are shown with
     * openDrawerFlag set, so confirming opens support or the drawer rather than leaving the
     * screen.
     */
    public void showReleaseDialog(boolean normalReleaseCase){
        if (normalReleaseCase) {
            if(responseModel != null && responseModel.getSecondConfirmOperation() != null){
                if (!detached) {
                    if (confirmationDialog != null)
                        confirmationDialog.dismiss();
                    showConfirmationDialog(responseModel.getSecondConfirmOperation(), false, true);
                }
            }
        } else {
            if (responseModel != null && responseModel.getThirdConfirmOperation() != null) {
                if (!detached) {
                    if (confirmationDialog != null)
                        confirmationDialog.dismiss();
                    showConfirmationDialog(responseModel.getThirdConfirmOperation(), false, true);
                }
            }
        }

    }

    /**
     * Order matters here. bindClaimButton runs before bindAddressSection because the address
     * section sets the button's click listener. bindAddressSection runs before bindCheckbox
     * because the checkbox clears the address fields it binds.
     */
    private void bindViews(View view, SendTicketViaCourierResponseModel responseModelVal) {
        mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) getActivity().findViewById(R.id.activity_home_drawerLayout);
        setTitle(responseModelVal.getHeader());

        bindReleaseNote(view);
        bindHeader(view);
        bindContactFields(view);
        bindAttendeeFields(view);
        bindClaimButton(view);
        bindAddressSection(view);
        bindCheckbox(view);

        // The model's secondary action is the one sent with address search input.
        primaryAction = responseModelVal.getSecondaryAction();
        if (primaryAction != null) {
            // The watcher uses recyclerView and addressLine1Field, which exist only after
            // bindDeliveryFields ran in address mode.
            bindAddressWatchers();
        }
    }

    /**
     * The checkbox appears only when the delivery label map has a non-empty email label. Showing
     * it first clears all address fields; checking it restores the model's values and unchecking
     * clears them again.
     */
    private void bindCheckbox(View view) {
        checkboxContainer = (LinearLayout) view.findViewById(R.id.checkboxContainer);
        checkbox = (RoundRectCheckBox) view.findViewById(R.id.checkbox);
        checkboxText = (MFTextView) view.findViewById(R.id.checkboxText);

        DeliveryAddressInfoLabelMap labelMap = responseModel.getDeliveryAddressLabelMap();
        String emailLabel = null;
        if (labelMap != null) {
            emailLabel = labelMap.getEmailLabel();
        }

        // An empty or null label leaves the container in its layout-defined visibility and the
        // fields filled.
        if (!TextUtils.isEmpty(emailLabel)) {
            bindAllAddressFields(false);
            checkboxContainer.setVisibility(View.VISIBLE);
            checkboxText.setText(emailLabel);
            checkbox.setOnCheckedChangeListener((radioButton, isChecked) -> onCheckboxChanged(radioButton, isChecked));
        }
    }

    private void onCheckboxChanged(RoundRectCheckBox checkBox, boolean isChecked) {
        if (isChecked) {
            bindAllAddressFields(true);
        } else {
            bindAllAddressFields(false);
        }
    }

    /**
     * The note shows emailRef followed by two spaces, or hides when it is null. A start time of
     * zero hides the timer and starts no countdown.
     */
    private void bindReleaseNote(View view) {
        releaseNoteText = (MFTextView) view.findViewById(R.id.ticketReleaseNote);
        releaseTimeText = (MFTextView) view.findViewById(R.id.ticketReleaseTime);

        if (responseModel.getEmailRef() != null) {
            releaseNoteText.setText(responseModel.getEmailRef() + "  ");
        } else {
            releaseNoteText.setVisibility(View.GONE);
        }

        if (responseModel.getStartTime() != 0) {
            startCountDown(releaseTimeText, getCurrentTimerValue());
        } else {
            releaseTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the model's start time from seconds to milliseconds. It returns the stored
     * remaining time only when that is non-zero, differs from the full time and has a stored
     * ticket id. Example: a start time of 300 gives 300000; a stored 120000 with a stored id
     * resumes at 02:00, while a stored 0 starts at 05:00.
     */
    private long getCurrentTimerValue() {
        long tempReleaseTime = sharedPreferencesUtil.getReleaseTime();
        long releaseTime = responseModel.getStartTime() * 1000L;
        String oldId = sharedPreferencesUtil.getTicketId();
        FileLogger2.d(TAG, " getCurrentTimerValue previousTimer --> " + tempReleaseTime + " originalTimer " + releaseTime + " oldTicketID " + oldId);
        if (tempReleaseTime == 0 || tempReleaseTime == releaseTime || oldId.isEmpty()) {
            return releaseTime;
        } else {
            return tempReleaseTime;
        }
    }

    /**
     * Same test as getCurrentTimerValue, but the first branch returns the full time plus the
     * stored value. The 00:30 path clears the id and stores 30000 before calling this, so a start
     * time of 300 restarts the timer at 330000 ms (05:30).
     */
    private long getCurrentTimerValueWithOffset() {
        long tempReleaseTime = sharedPreferencesUtil.getReleaseTime();
        long releaseTime = responseModel.getStartTime() * 1000L;
        String oldId = sharedPreferencesUtil.getTicketId();
        FileLogger2.d(TAG, " getCurrentTimerValue previousTimer --> " + tempReleaseTime + " originalTimer " + releaseTime + " oldTicketID " + oldId);
        if (tempReleaseTime == 0 || tempReleaseTime == releaseTime || oldId.isEmpty()) {
            return releaseTime + tempReleaseTime;
        } else {
            return tempReleaseTime;
        }
    }

    /**
     * Starts the release countdown shown as mm:ss.
     * The time remaining and the offer id are stored in shared preferences on every tick.
     * At 00:30, once and only if a dialog was confirmed before, the warning dialog is shown
     * and the timer restarts with the stored 30 seconds added.
     * When the timer finishes the release dialog is shown.
     */
    private void startCountDown(final MFTextView ticketReleaseView, long release) {
        // Computed once per timer. Each tick stores it so getCurrentTimerValue can recognise a
        // resumable timer.
        final String offerId = findOfferId(responseModel);
        // Clearing the stored state here is harmless to the new timer, because callers compute the
        // release value before calling this method.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            clearTimerState();

        }
        // Ticks once per second over the given number of milliseconds.
        countDownTimer = new CountDownTimer(release, 1000) {

            public void onTick(long millisUntilFinished) {
                sharedPreferencesUtil.setReleaseTime(millisUntilFinished);
                sharedPreferencesUtil.setTicketId(offerId);
                FileLogger2.d(TAG, " onTick " + sharedPreferencesUtil.getReleaseTime());
                // Whole seconds are split into minutes and seconds. For example, 90500 ms gives 90
                // s, shown as 01:30. Minutes above 99 print with more digits.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) (millisUntilFinished / 1000) / 60;
                StringBuilder builder = new StringBuilder();
                builder.append(String.format("%02d", minutes));
                builder.append(":");
                builder.append(String.format("%02d", seconds));
                ticketReleaseView.setText(builder.toString());
                // Matches only the tick whose remaining time, truncated to whole seconds, is
                // exactly 30.
                if (builder.toString().equals("00:30")) {
                    if (timerWarningPending) {
                        timerWarningPending = false;
                        if (dialogConfirmed) {
                            // Leaves the timer running unchanged when there is no sixth operation
                            // or the fragment is detached.
                            if (responseModel == null || responseModel.getSixthConfirmOperation() == null || detached) {
                                return;
                            }
                            if (confirmationDialog != null)
                                confirmationDialog.dismiss();
                            showConfirmationDialog(responseModel.getSixthConfirmOperation(), true, false);
                            // Stops this timer and wipes the state, then seeds 30000 ms so that
                            // getCurrentTimerValueWithOffset adds 30 seconds to the full start
                            // time for the restart.
                            countDownTimer.cancel();
                            clearTimerState();
                            sharedPreferencesUtil.setReleaseTime(30000);
                            startCountDown(releaseTimeText, getCurrentTimerValueWithOffset());
                        }
                    }
                }
            }

            // Clears the stored state first, so a recreated fragment starts a fresh timer rather
            // than resuming at zero.
            public void onFinish() {
                clearTimerState();
                // Any exception thrown while showing the fifth-operation dialog is caught and
                // ignored, so the text still resets to 00:00.
                try {
                    if (responseModel != null && responseModel.getFifthConfirmOperation() != null && !detached) {
                        if (confirmationDialog != null)
                            confirmationDialog.dismiss();
                        showConfirmationDialog(responseModel.getFifthConfirmOperation(), true, false);
                    }
                } catch (Exception e) {

                }
                FileLogger2.d(TAG, " onFinish " + sharedPreferencesUtil.getReleaseTime()
                        + " id " + sharedPreferencesUtil.getTicketId());
                ticketReleaseView.setText("00:00");

            }
        }.start();

    }

    /**
     * Returns the value of the first tertiary-action extra parameter whose key equals offerId
     * ignoring case, or an empty string when there is no action, no parameters or no such key.
     */
    private String findOfferId(SendTicketViaCourierResponseModel responseModel) {
        Action action = responseModel.getTertiaryAction();
        if (action != null && action.getExtraParams() != null) {
            Set<Map.Entry<String, String>> entries = action.getExtraParams().entrySet();
            for (Map.Entry<String, String> next : entries) {
                if ("offerId".equalsIgnoreCase(next.getKey())) {
                    return next.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Shows the delivery address form for delivery type 1, otherwise hides it,
     * and wires the matching validators and claim button.
     */
    private void bindAddressSection(View view) {
        // In address mode, the full set of validators is installed and the button submits the
        // address. Otherwise the address form is hidden, only contact and attendee validators are
        // added, and the button submits those values alone.
        if (responseModel.isAddressFlag()) {
            bindDeliveryFields(view);
            addAllValidators(responseModel.getAttendeeInfoErrorMap(), responseModel.getDeliveryAddressErrorMap(), responseModel.getContactInfoErrorMap());
            bindAddressClick();
        } else {
            LinearLayout deliveryForm = (LinearLayout) view.findViewById(R.id.deliveryAddressInfo);
            deliveryForm.setVisibility(View.GONE);
            addContactValidators(responseModel.getAttendeeInfoErrorMap(), responseModel.getContactInfoErrorMap());
            bindNoAddressClick();
        }
    }

    /**
     * Without a primary action the button is hidden, but its click listener is still set later.
     */
    private void bindClaimButton(View view) {
        claimButton = (RoundRectButton) view.findViewById(R.id.claimButton);
        if (responseModel.getPrimaryAction() != null) {
            claimButton.setText(responseModel.getPrimaryAction().getTitle());
        } else {
            claimButton.setVisibility(View.GONE);
        }
        // When sending is already enabled, the fifth operation's dialog is shown at bind time.
        // Confirming it runs that operation's primary action.
        if (responseModel.isSendEnabled()) {
            showConfirmationDialog(responseModel.getFifthConfirmOperation(), true, false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.d(TAG, "onResume");
        detached = false;
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }

        AttendeeInfoValueMap attendeeInfo = buildAttendeeValues();
        ContactInfoValueMap contactInfo = buildContactValues();
        // Address mode builds the three-map validator and uses updateSubmitButtonState; otherwise
        // the two-map form and updateButtonState are used.
        if (responseModel.isAddressFlag()) {
            DeliveryAddressInfoValueMap addressInfo = buildDeliveryValues();

            formState = new FormValidator(attendeeInfo, addressInfo, contactInfo);

            updateSubmitButtonState(formState);
        } else {
            formState = new FormValidator(contactInfo, attendeeInfo);
            updateButtonState(formState);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.d(TAG, "onPause");
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * Called only from onDetach, with the tertiary action, when releaseTicket is still true.
     */
    private void sendBackgroundRequest(Action action) {
        FileLogger2.d(TAG, "sendBackGroundRequest");
        new TicketReleaseHoldRequest(networkRequestor);
        TicketReleaseHoldRequest.sendReleaseHoldRequest(action);
    }


    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.d(TAG, "onStart");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FileLogger2.d(TAG, "onAttach");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        FileLogger2.d(TAG, "onDetach releaseTicket " + releaseTicket);
        detached = true;
        releaseTimer();
        Action action = responseModel.getTertiaryAction();
        if (action != null && releaseTicket) {
            sendBackgroundRequest(action);
        }
    }

    /**
     * Calls onFinish by hand after cancelling, because cancel does not run it. This clears the
     * stored state and sets the text to 00:00.
     */
    private void releaseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
            clearTimerState();

        }
    }

    /**
     * A zero time and an empty id are what getCurrentTimerValue treats as no timer to resume.
     */
    private void clearTimerState() {
        sharedPreferencesUtil.setReleaseTime(0);
        sharedPreferencesUtil.setTicketId("");
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger2.d(TAG, "onStop");
    }

    /**
     * Used in contact-only mode; each click validates for display and then sends.
     */
    private void bindNoAddressClick() {
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitContactOnly();
            }
        });
    }

    /**
     * Used in address mode; the click sends only when the rebuilt form passes both checks in
     * submitWithAddress.
     */
    private void bindAddressClick() {
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithAddress();
            }
        });
    }

    /**
     * Fills each contact field with its model value and label, and makes it read-only when its
     * disable flag is set.
     */
    private void bindContactFields(View view) {
        contactEmailField = (FloatingEditText) view.findViewById(R.id.contactEmail);
        contactPhoneField = (FloatingEditText) view.findViewById(R.id.contactPhoneNumber);

        setFieldText(contactEmailField, responseModel.getContactInfoValueMap().getEmailValue(), responseModel.getContactInfoLabelMap().getPhoneLabel());
        disableFieldIfNeeded(contactEmailField, responseModel.getContactInfoDisableMap().getEmailDisabled());

        setFieldText(contactPhoneField, responseModel.getContactInfoValueMap().getPhoneValue(), responseModel.getContactInfoLabelMap().getAddressLabel());
        disableFieldIfNeeded(contactPhoneField, responseModel.getContactInfoDisableMap().getPhoneDisabled());

    }

    /**
     * Attendee fields get the symbol filter before their values are set. A TextView runs its
     * filters on setText, so prefilled text passes through the filter too.
     */
    private void bindAttendeeFields(View view) {
        firstNameField = (FloatingEditText) view.findViewById(R.id.firstName);
        lastNameField = (FloatingEditText) view.findViewById(R.id.lastName);
        attendeeEmailField = (FloatingEditText) view.findViewById(R.id.attendeeEmail);

        firstNameField.setFilters(new InputFilter[] { noSpecialCharFilter });
        lastNameField.setFilters(new InputFilter[] { noSpecialCharFilter });
        attendeeEmailField.setFilters(new InputFilter[] { noSpecialCharFilter });


        setFieldText(firstNameField, responseModel.getAttendeeInfoValueMap().getFirstNameValue(), responseModel.getAttendeeInfoLabelMap().getLastNameLabel());
        disableFieldIfNeeded(firstNameField, responseModel.getAttendeeInfoDisableMap().getNameDisabled());
        setFieldText(lastNameField, responseModel.getAttendeeInfoValueMap().getLastNameValue(), responseModel.getAttendeeInfoLabelMap().getEmailLabel());
        disableFieldIfNeeded(lastNameField, responseModel.getAttendeeInfoDisableMap().getPhoneDisabled());
        setFieldText(attendeeEmailField, responseModel.getAttendeeInfoValueMap().getEmailValue(), responseModel.getAttendeeInfoLabelMap().getPhoneLabel());
        disableFieldIfNeeded(attendeeEmailField, responseModel.getAttendeeInfoDisableMap().getEmailDisabled());

    }

    /**
     * setFilters replaces a field's whole filter list, so the zip field gets the symbol filter and
     * a 10-character limit in the same array. Longer input is cut to 10 characters.
     */
    private void bindDeliveryFields(View view) {

        addressLine1Field = (FloatingEditText) view.findViewById(R.id.deliveryAddressLine1);
        addressLine2Field = (FloatingEditText) view.findViewById(R.id.deliveryAddressLine2);
        cityField = (FloatingEditText) view.findViewById(R.id.deliveryAddressCity);
        zipCodeField = (FloatingEditText) view.findViewById(R.id.deliveryAddressZipCode);
        stateSpinner = (FlexibleSpinner) view.findViewById(R.id.deliveryAddressStateSpinner);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        addressLine1Field.setFilters(new InputFilter[] { noSpecialCharFilter });
        addressLine2Field.setFilters(new InputFilter[] { noSpecialCharFilter });
        cityField.setFilters(new InputFilter[] { noSpecialCharFilter });
        zipCodeField.setFilters(new InputFilter[] { noSpecialCharFilter, new InputFilter.LengthFilter(10) });

        deliveryAddressTitle = (MFTextView) view.findViewById(R.id.deliveryAddressTitleTextView);
        deliveryAddressTitle.setText((responseModel.getDeliveryAddressLabelMap().getStreetLabel()));
        deliveryAddressSubTitle = (MFTextView) view.findViewById(R.id.deliveryAddressSubTitleTextView);
        deliveryAddressSubTitle.setText((responseModel.getDeliveryAddressLabelMap().getPhoneLabel()));

        // This method runs only in address mode, so the flag is true here and every address field
        // is re-enabled with its error shown.
        addressFieldsDisabled = responseModel.isAddressFlag();
        bindAllAddressFields(true);

    }

    /**
     * Suggestions are laid out vertically. The handler is created on the main thread and delays
     * the searches.
     */
    private void bindAddressWatchers() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        handler = new Handler();

        addressLine1Field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-null tag marks text set by bindAddressLine1 rather than typed, so
                // programmatic fills never start a search.
                if (addressLine1Field.getTag() == null) {
                    // At least two characters are required; shorter or empty text hides any
                    // visible suggestions instead.
                    if (!TextUtils.isEmpty(s) && s.length() > 1) {
                        //search api for suggestions, wait so long before searching to prevent spamming.
                        scheduleAddressSearch(s);
                    } else {
                        hideSuggestions();
                    }
                } else {
                    hideSuggestions();
                }
            }
        });

    }

    /**
     * Fills the address fields with the model's values when editable, otherwise clears them.
     */
    private void bindAllAddressFields(boolean isEditable) {
        // Passes no suggestion text, so each field takes the model's value or is cleared, and the
        // state spinner selects the model's state.
        bindAddressLine1(isEditable, false, "");
        bindAddressLine2(isEditable, false, "");
        bindCity(isEditable, false, "");
        bindZipCode(isEditable, false, "");
        bindState(isEditable, false, "");
    }

    private void bindAddressLine1(boolean isEditable, boolean textFromAddress, String textValue) {
        // The tag is set around setFieldText so that the text watcher skips this change, then
        // cleared so that typing searches again.
        addressLine1Field.setTag("TEXT_CHANGED");
        if (!textFromAddress) {
            if (isEditable) {
                setFieldText(addressLine1Field, responseModel.getDeliveryAddressValueMap().getStreetValue(), responseModel.getDeliveryAddressLabelMap().getCityLabel());
            } else {
                setFieldText(addressLine1Field, "", responseModel.getDeliveryAddressLabelMap().getCityLabel());
            }
        } else {
            setFieldText(addressLine1Field, textValue, responseModel.getDeliveryAddressLabelMap().getCityLabel());
        }
        addressLine1Field.setTag(null);
        // disableFieldIfNeeded may make the field read-only, but enableFieldWithError runs after
        // it and re-enables the field when addressFieldsDisabled is true.
        disableFieldIfNeeded(addressLine1Field, responseModel.getDeliveryAddressDisableMap().getStreetDisabled());
        enableFieldWithError(addressLine1Field, addressFieldsDisabled, responseModel.getDeliveryAddressErrorMap().getStreetError());

    }

    private void bindAddressLine2(boolean isEditable, boolean textFromAddress, String textValue) {
        if (!textFromAddress) {
            if (isEditable) {
                setFieldText(addressLine2Field, responseModel.getDeliveryAddressValueMap().getCityValue(), responseModel.getDeliveryAddressLabelMap().getStateLabel());
            } else {
                setFieldText(addressLine2Field, "", responseModel.getDeliveryAddressLabelMap().getStateLabel());
            }
        } else {
            setFieldText(addressLine2Field, textValue, responseModel.getDeliveryAddressLabelMap().getStateLabel());
        }
        disableFieldIfNeeded(addressLine2Field, responseModel.getDeliveryAddressDisableMap().getCityDisabled());
        enableFieldWithError(addressLine2Field, addressFieldsDisabled, responseModel.getDeliveryAddressErrorMap().getCityError());
    }

    private void bindCity(boolean isEditable, boolean textFromAddress, String textValue) {
        if (!textFromAddress) {
            if (isEditable) {
                setFieldText(cityField, responseModel.getDeliveryAddressValueMap().getStateValue(), responseModel.getDeliveryAddressLabelMap().getZipLabel());
            } else {
                setFieldText(cityField, "", responseModel.getDeliveryAddressLabelMap().getZipLabel());
            }
        } else {
            setFieldText(cityField, textValue, responseModel.getDeliveryAddressLabelMap().getZipLabel());
        }
        disableFieldIfNeeded(cityField, responseModel.getDeliveryAddressDisableMap().getStateDisabled());
        enableFieldWithError(cityField, addressFieldsDisabled, responseModel.getDeliveryAddressErrorMap().getStateError());
    }

    private void bindZipCode(boolean isEditable, boolean textFromAddress, String textValue) {
        if (!textFromAddress) {
            if (isEditable) {
                setFieldText(zipCodeField, responseModel.getDeliveryAddressValueMap().getCountryValue(), responseModel.getDeliveryAddressLabelMap().getCountryLabel());
            } else {
                setFieldText(zipCodeField, "", responseModel.getDeliveryAddressLabelMap().getCountryLabel());
            }
        } else {
            setFieldText(zipCodeField, textValue, responseModel.getDeliveryAddressLabelMap().getCountryLabel());
        }
        disableFieldIfNeeded(zipCodeField, responseModel.getDeliveryAddressDisableMap().getCountryDisabled());

        enableFieldWithError(zipCodeField, addressFieldsDisabled,  responseModel.getDeliveryAddressErrorMap().getCountryError());
    }

    /**
     * Counts selection callbacks since the last bindState, so the first, programmatic selection
     * can keep the text hidden in clear mode.
     */
    private int spinnerSelectionCount = 0;

    private void bindState(boolean isEditable, boolean textFromAddress, String textValue) {
        // A new adapter is built on each bind and captures isEditable. In clear mode its rows keep
        // the text invisible, so the spinner looks empty while still holding an item.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_list_item, responseModel.getDeliveryAddressValueMap().getExtraValues()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View returnView = super.getView(position, convertView, parent);
                // Keeps the last row view the adapter built, which the selection listener then
                // shows or hides.
                spinnerText = (MFTextView) returnView.findViewById(R.id.spinnerTextView);

                if (!isEditable) {
                    spinnerText.setVisibility(View.INVISIBLE);
                } else {
                    spinnerText.setVisibility(View.VISIBLE);
                }
                return returnView;
            }
        };

        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (spinnerText != null) {
                    ++spinnerSelectionCount;
                    // In clear mode, the first callback after binding keeps the text hidden; any
                    // later user pick shows it. For example, after clearing, the programmatic
                    // selection makes the count 1 and the text stays hidden; picking a state makes
                    // it 2 and the text appears.
                    if (spinnerSelectionCount <= 1 && !isEditable) {
                        spinnerText.setVisibility(View.INVISIBLE);
                    } else {
                        spinnerText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (spinnerText != null) {
                    spinnerText.setVisibility(View.INVISIBLE);
                }
            }
        };

        // Looks up the model's state value in the state list. The result is -1 when the value is
        // absent and 0 when the list is null.
        int stateIndex = indexOfState(responseModel.getDeliveryAddressValueMap().getZipValue(), responseModel.getDeliveryAddressValueMap().getExtraValues());

        stateSpinner.setAdapter(spinnerAdapter);
        stateSpinner.setTag(Integer.valueOf(R.id.deliveryAddressStateSpinner));
        // The same listener handles reselection, so picking the already-selected state still
        // reveals the text.
        stateSpinner.setonItemReselectedListener(itemSelectedListener);
        // An empty textValue selects the model's state; a suggestion's state is used otherwise.
        if (TextUtils.isEmpty(textValue)) {
            stateSpinner.setSelection(stateIndex);
        } else {
            int stateIndex2 = indexOfState(textValue, responseModel.getDeliveryAddressValueMap().getExtraValues());
            stateSpinner.setSelection(stateIndex2);
        }

        // The count is reset after the selection call, and the selected listener is attached only
        // afterwards.
        spinnerSelectionCount = 0;
        stateSpinner.setOnItemSelectedListener(itemSelectedListener);
    }


    /**
     * Uses exact, case-sensitive list equality. It returns -1 for a state not in the list and 0
     * for a null list.
     */
    public int indexOfState(String state, List<String> stateList) {
        if (stateList == null) {
            return 0;
        }

        return stateList.indexOf(state);
    }

    /**
     * The contact section title comes from the contact label map.
     */
    private void bindHeader(View view) {
        headerTextView = (MFTextView) view.findViewById(R.id.headerTextView);
        subHeaderText = (MFTextView) view.findViewById(R.id.subHeaderTextView);
        contactInfoTitle = (MFTextView) view.findViewById(R.id.contactInfoTitleTextView);

        headerTextView.setText(responseModel.getTitle());
        subHeaderText.setText(responseModel.getMessage());
        contactInfoTitle.setText(responseModel.getContactInfoLabelMap().getFirstNameLabel());
    }

    /**
     * Each field can carry several validators, each with its own error text. Every validator goes
     * through addFormValidator, which rebuilds all three value maps and updates the button before
     * running its own check.
     */
    private void addAllValidators(AttendeeInfoErrorMap attendeeErrors, DeliveryAddressInfoErrorMap addressErrors, ContactInfoErrorMap contactErrors) {
        // Add validators for all required fields.
        addFormValidator(contactEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(contactEmailField.getText().toString());
            }
        }, attendeeErrors.getCityError());

        addFormValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(attendeeEmailField.getText().toString());
            }
        }, attendeeErrors.getCityError());

        // Passes when either email is empty or both are exactly equal; fails only when both are
        // filled and differ, case included.
        addFormValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return isEmailMismatched();
            }
        }, attendeeErrors.getStateError());

        addFormValidator(contactEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                // Checks through FormValidator's static method and does not read the form state
                // passed in.
                return FormValidator.isEmailValid();
            }
        }, attendeeErrors.getEmailError());

        addFormValidator(contactPhoneField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAttendeePhoneValid();
            }
        }, attendeeErrors.getPhoneError());

        addFormValidator(firstNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(firstNameField.getText().toString());
            }
        }, attendeeErrors.getAddressError());

        addFormValidator(lastNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(lastNameField.getText().toString());
            }
        }, attendeeErrors.getLastNameError());

        addFormValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAttendeeEmailValid();
            }
        }, attendeeErrors.getEmailError());

        addFormValidator(contactPhoneField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(contactPhoneField.getText().toString());
            }
        }, attendeeErrors.getPhoneError());

        addFormValidator(firstNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                // Requires one or more letters, digits or hyphens. For example, "Mary-Ann" passes,
                // while "Mary Ann" fails because of the space.
                return isAlphanumericDash(firstNameField.getText().toString());
            }
        }, attendeeErrors.getFirstNameError());

        addFormValidator(lastNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return isAlphanumericDash(lastNameField.getText().toString());
            }
        }, attendeeErrors.getLastNameError());

        addFormValidator(addressLine1Field, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAddressLine1Valid();
            }
        }, addressErrors.getStreetError());

        addFormValidator(addressLine2Field, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAddressLine2Valid();
            }
        }, addressErrors.getCityError());

        addFormValidator(cityField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isCityValid();
            }
        }, addressErrors.getStateError());

        addFormValidator(zipCodeField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isZipValid();
            }
        }, addressErrors.getCountryError());


        // Pressing Done on the zip keyboard shows errors on all contact, attendee and address
        // fields and consumes the action.
        zipCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAddressFields();
                    return true;
                }

                return false;
            }
        });


        // Linked in both directions, so editing either email field revalidates the other.
        linkMatchingEmails(contactEmailField, attendeeEmailField);
        linkMatchingEmails(attendeeEmailField, contactEmailField);

    }


    /**
     * Each change revalidates the other field. After the change, if both fields are filled and
     * differ ignoring case, the edited field shows the mismatch error.
     */
    private void linkMatchingEmails(final FloatingEditText inputFieldA, final FloatingEditText inputFieldB) {
        inputFieldA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputFieldB.validate();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This comparison ignores case, unlike the exact comparison in isEmailMismatched.
                if (!inputFieldA.getText().toString().equals("") && !inputFieldB.getText().toString().equals("")) {
                    if (!inputFieldA.getText().toString().equalsIgnoreCase(inputFieldB.getText().toString())) {
                        inputFieldA.setError(responseModel.getAttendeeInfoErrorMap().getStateError());
                    }
                }
            }
        });
    }

    /**
     * Removes the sticky event only when its flag is true and the back stack holds more than one
     * entry; otherwise it stays for later subscribers.
     */
    public void onEventMainThread(FlagHolder eventData) {
        if (eventData.getFlag()) {
            if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                stickyEventBus.removeStickyEvent(eventData);
            }
        }
    }

    /**
     * adds a validator that checks against contact, attendee and address values
     */
    private void addFormValidator(FloatingEditText field, final Function1<FormValidator> validationFunction, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {

            @Override
            public boolean isValid(CharSequence input, boolean autocorrect) {
                AttendeeInfoValueMap attendeeValueMap = buildAttendeeValues();
                ContactInfoValueMap contactValueMap = buildContactValues();
                DeliveryAddressInfoValueMap addressValueMap = buildDeliveryValues();

                formState = new FormValidator(attendeeValueMap, addressValueMap, contactValueMap);
                updateSubmitButtonState(formState);

                return validationFunction.execute(formState);
            }
        });
    }

    /**
     * only adds validators for contact info and attendee info, without the address
     */
    private void addContactValidators(AttendeeInfoErrorMap attendeeErrors, ContactInfoErrorMap contactErrors) {
        addStateValidator(contactEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(contactEmailField.getText().toString());
            }
        }, attendeeErrors.getCityError());

        addStateValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(attendeeEmailField.getText().toString());
            }
        }, attendeeErrors.getCityError());

        addStateValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return isEmailMismatched();
            }
        }, attendeeErrors.getStateError());

        addStateValidator(contactEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isEmailValid();
            }
        }, attendeeErrors.getEmailError());

        addStateValidator(attendeeEmailField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAttendeeEmailValid();
            }
        }, attendeeErrors.getEmailError());

        addStateValidator(firstNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(firstNameField.getText().toString());
            }
        }, attendeeErrors.getAddressError());

        addStateValidator(lastNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(lastNameField.getText().toString());
            }
        }, attendeeErrors.getLastNameError());

        addStateValidator(firstNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return isAlphanumericDash(firstNameField.getText().toString());
            }
        }, attendeeErrors.getFirstNameError());

        addStateValidator(lastNameField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return isAlphanumericDash(lastNameField.getText().toString());
            }
        }, attendeeErrors.getLastNameError());

        addStateValidator(contactPhoneField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return !CommonUtils.checkNullOrEmptyString(contactPhoneField.getText().toString());
            }
        }, attendeeErrors.getPhoneError());

        addStateValidator(contactPhoneField, new Function1<FormValidator>() {
            @Override
            public boolean execute(FormValidator arg) {
                return FormValidator.isAttendeePhoneValid();
            }
        }, attendeeErrors.getPhoneError());

        // Pressing Done on the phone keyboard shows errors on the five contact and attendee fields
        // and consumes the action.
        contactPhoneField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateContactFields();
                    return true;
                }

                return false;
            }
        });

        linkMatchingEmails(contactEmailField, attendeeEmailField);
        linkMatchingEmails(attendeeEmailField, contactEmailField);
    }

    /**
     * displays the validation errors on contact fields
     */
    private void validateContactFields() {
        hideKeyboard(getActivity(), getView());
        contactEmailField.validate();
        contactPhoneField.validate();
        firstNameField.validate();
        lastNameField.validate();
        attendeeEmailField.validate();
    }

    /**
     * Sets a one-space error on three address fields, skipping any that were never bound.
     */
    private void clearAddressErrors() {
        hideKeyboard(getActivity(), getView());
        if (addressLine1Field != null) addressLine1Field.setError(" ");
        if (cityField != null) cityField.setError(" ");
        if (zipCodeField != null) zipCodeField.setError(" ");
    }

    /**
     * Adds a validator that checks against contact and attendee values only.
     */
    private void addStateValidator(FloatingEditText field, final Function1<FormValidator> validationFunction, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {

            @Override
            public boolean isValid(CharSequence input, boolean autocorrect) {
                AttendeeInfoValueMap attendeeValueMap = buildAttendeeValues();
                ContactInfoValueMap contactValueMap = buildContactValues();
                FormValidator partialFormState = new FormValidator(contactValueMap, attendeeValueMap);

                updateButtonState(partialFormState);

                return validationFunction.execute(partialFormState);
            }
        });
    }

    /**
     * Get the text from the contact views.
     */
    private ContactInfoValueMap buildContactValues() {
        // Builds the map from the live text, so each call reflects the latest edits.
        return new ContactInfoValueMap(contactEmailField.getText().toString(),
                contactPhoneField.getText().toString());
    }

    /**
     * Get the text from the attendee views and the contact phone.
     */
    private AttendeeInfoValueMap buildAttendeeValues() {
        // The attendee map takes the contact phone as its fourth value; the attendee section has
        // no phone field of its own.
        return new AttendeeInfoValueMap(firstNameField.getText().toString(),
                lastNameField.getText().toString(),
                attendeeEmailField.getText().toString(),
                contactPhoneField.getText().toString());
    }

    private boolean isEmailMismatched() {
        return (contactEmailField.getText().toString().equals("") ||
                attendeeEmailField.getText().toString().equals("") ||
                contactEmailField.getText().toString().equals(attendeeEmailField.getText().toString()));
    }

    /**
     * Get the text from the address views.
     */
    private DeliveryAddressInfoValueMap buildDeliveryValues() {
        // Needs the address views and a selected spinner item, so it can only be called in address
        // mode after bindDeliveryFields.
        return new DeliveryAddressInfoValueMap(addressLine1Field.getText().toString(),
                addressLine2Field.getText().toString(), cityField.getText().toString(),
                stateSpinner.getSelectedItem().toString(), zipCodeField.getText().toString());
    }

    /**
     * Sets state 2 only when the emails pass isEmailMismatched, both static checks pass and the
     * attendee email is not empty; otherwise it sets state 3. It skips the update if the button is
     * not bound yet.
     */
    private void updateButtonState(FormValidator validator) {
        if (claimButton != null) {
            if (isEmailMismatched()
                    && FormValidator.isAttendeeValid()
                    && FormValidator.isContactValid()
                    && !attendeeEmailField.getText().toString().equals("")
                    ) {
                claimButton.setButtonState(2);
            } else {
                claimButton.setButtonState(3);
            }
        }
    }

    /**
     * The address-mode counterpart of updateButtonState: it asks the given validator whether the
     * whole form is valid.
     */
    private void updateSubmitButtonState(FormValidator validator) {
        if (isEmailMismatched()
                && validator.isFormValid()
                && FormValidator.isContactValid()
                && !attendeeEmailField.getText().toString().equals("")
                ) {
            claimButton.setButtonState(2);
        } else {
            claimButton.setButtonState(3);
        }
    }

    /**
     * Shows errors first, then rebuilds the form state and sends the contact and attendee values
     * with the model's primary action.
     */
    private void submitContactOnly() {
        validateContactFields();
        AttendeeInfoValueMap attendeeInfo = buildAttendeeValues();
        ContactInfoValueMap contactInfo = buildContactValues();
        formState = new FormValidator(contactInfo, attendeeInfo);
        executeContactAction(contactInfo, attendeeInfo);
    }

    /**
     * Shows errors on every field, then sends only when the rebuilt three-map form and the contact
     * check both pass.
     */
    private void submitWithAddress() {
        validateAddressFields();
        AttendeeInfoValueMap attendeeInfo = buildAttendeeValues();
        ContactInfoValueMap contactInfo = buildContactValues();
        DeliveryAddressInfoValueMap addressInfo = buildDeliveryValues();

        formState = new FormValidator(attendeeInfo, addressInfo, contactInfo);
        if (formState.isFormValid() && FormValidator.isContactValid()) {
            executeAddressAction(contactInfo, attendeeInfo, addressInfo);
        }
    }

    /**
     * displays validation errors on all fields, including address.
     */
    private void validateAddressFields() {
        validateContactFields();
        addressLine1Field.validate();
        addressLine2Field.validate();
        cityField.validate();
        zipCodeField.validate();
    }

    /**
     * Sends the contact info and attendee info with the primary action.
     */
    private void executeContactAction(ContactInfoValueMap requestContactVal, AttendeeInfoValueMap requestAttendeeVal) {
        // The presenter's sendTicket receives the primary action with both value maps.
        rewardDetailPresenter.sendTicket(responseModel.getPrimaryAction(), requestContactVal, requestAttendeeVal);
    }

    /**
     * Sends the contact, attendee and address info with the primary action.
     */
    private void executeAddressAction(ContactInfoValueMap requestContactVal, AttendeeInfoValueMap requestAttendeeVal,
                                      DeliveryAddressInfoValueMap requestAddressVal) {
        rewardDetailPresenter.sendTicketWithAddress(responseModel.getPrimaryAction(), requestContactVal, requestAttendeeVal, requestAddressVal);
    }

    /**
     * Sets the field's text and its label when they are given.
     */
    private void setFieldText(FloatingEditText textView, String text, String labelText) {
        // A null value leaves the current text in place, and a null label leaves the floating
        // label and hint unchanged.
        if (text != null)
            textView.setText(text);
        if (labelText != null) {
            textView.setFloatingLabelText(labelText);
            textView.setHint(labelText);
        }
    }

    /**
     * Only ever disables the field; re-enabling is left to enableFieldWithError.
     */
    private void disableFieldIfNeeded(FloatingEditText textView, boolean readOnly) {
        if (readOnly) {
            textView.setEnabled(false);
            textView.setFocusable(false);
        }
    }

    /**
     * When the flag is true, it makes the field editable and focusable again. It also applies the
     * cached font, colours the floating label with the accent colour and sets the given error.
     */
    private void enableFieldWithError(FloatingEditText textView, boolean readOnly, String error){
        if(readOnly){
            textView.setEnabled(true);
            textView.setFocusable(true);
            textView.setTypeface(FontCache.getInstance(getContext().getAssets()).getFont(getContext().getResources().getString(R.string.font_dhc_mf_NHaasGroteskDSStd_45Lt)));
            textView.setFloatingLabelTextColor(getResources().getColor(R.color.colorAccent));
            textView.setError(error);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse responseMode) {
        if (responseMode instanceof SendTicketViaCourierResponseModel) {
            this.responseModel = (SendTicketViaCourierResponseModel) responseMode;
            if (rootView != null)
                bindViews(rootView, responseModel);
            clearAddressErrors();
        }
    }

    /**
     * Stores whether the ticket should be released and consumes the sticky event before popping.
     * The pop leads to onDetach, which reads releaseTicket.
     */
    public void onEventMainThread(EnabledFlag eventData) {
        releaseTicket = eventData.getEnabled();
        stickyEventBus.removeStickyEvent(eventData);
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Compiles the pattern on each call and needs a full match, so an empty string fails.
     */
    private boolean isAlphanumericDash(String text) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9\\-]+$");
        if (pattern.matcher(text).matches()) {
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if(responseModel != null && responseModel.getFourthConfirmOperation() != null && !detached){
            showConfirmationDialog(responseModel.getFourthConfirmOperation(), false, false);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Displays the confirmation dialog for the given operation.
     * Confirming runs the primary action, opens support or the drawer, or leaves the screen;
     * cancelling dismisses the dialog.
     */
    private ConfirmationDialogFragment showConfirmationDialog(final ConfirmOperation operation,
                                                              final boolean runPrimaryAction, final boolean openDrawerFlag) {
        FileLogger2.d(TAG, "displayDialog new");
        confirmationDialog = ConfirmationDialogFragment
                .newInstance(createDataDialog(operation, null));

        confirmationDialog.setOnConfirmationDialogEventListener(
                new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                        dialogConfirmed = true;
                        // runPrimaryAction takes precedence over openDrawerFlag. When neither is
                        // set, confirming leaves this screen.
                        if (runPrimaryAction) {
                            rewardDetailPresenter.executeAction(operation.getPrimaryAction());
                        } else if (openDrawerFlag) {
                            // A primary action whose page type is openSupport opens support; any
                            // other page type opens the drawer, and only on a tablet in landscape.
                            if (operation.getPrimaryAction().getPageType().equals("openSupport"))
                                openSupport(103); //i.e. request code
                            else {
                                if (mDrawerLayout != null
                                        && com.cybemex.mobilefirst.commons.utils.CommonUtils.isTablet()
                                        && com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                                    mDrawerLayout.openDrawer(GravityCompat.START);
                                }
                            }
                        } else if(getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                            getActivity().finish();
                        } else {
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialog) {
                        // Cancelling also counts as answering a dialog, so it too enables the
                        // later 00:30 warning.
                        dialogConfirmed = true;
                        dialog.dismiss();
                    }
                });

        confirmationDialog.show(getActivity().getSupportFragmentManager(), "confirmation_dialog");
        return confirmationDialog;
    }

    /**
     * With both actions, OK uses the primary title and Cancel the secondary title. With only a
     * secondary action, its title labels a lone OK button. Otherwise the primary action's title
     * labels a lone OK button, so that action must exist.
     */
    private DataDialog createDataDialog(ConfirmOperation confirmationOperation,
                                        StylesDataDialog styles) {
        final DataDialog.Builder dataBuilder;

        if (confirmationOperation.getPrimaryAction() != null
                && confirmationOperation.getSecondaryAction() != null) {
            dataBuilder = new DataDialog.Builder(confirmationOperation.getConfirmationId(),
                    confirmationOperation.getTitle(), confirmationOperation.getMessage())
                    .okLabel(confirmationOperation.getPrimaryAction().getTitle()).cancelLabel(
                            confirmationOperation.getSecondaryAction().getTitle());
        } else if (confirmationOperation.getSecondaryAction() != null) {
            dataBuilder = new DataDialog.Builder(confirmationOperation.getConfirmationId(),
                    confirmationOperation.getTitle(), confirmationOperation.getMessage())
                    .okLabel(confirmationOperation.getSecondaryAction().getTitle()).withCancel(
                            false);
        } else {
            dataBuilder = new DataDialog.Builder(confirmationOperation.getConfirmationId(),
                    confirmationOperation.getTitle(), confirmationOperation.getMessage())
                    .okLabel(confirmationOperation.getPrimaryAction().getTitle()).withCancel(
                            false);
        }

        // Callers pass null styles.
        dataBuilder.styles(styles);
        return dataBuilder.build();
    }

    /**
     * Each qualifying keystroke posts a search 1000 ms later. The posted search reads the text
     * only when it runs.
     */
    private void scheduleAddressSearch(final CharSequence addressFragment) {
        handler.postDelayed(new Runnable() {
            public void run() {
                runAddressSearch(addressFragment);
            }
        }, 1000 /*millis*/);
    }

    private void runAddressSearch(final CharSequence addressFragment) {
        String address = addressFragment.toString();
        rewardDetailPresenter.sendUserInput(address, primaryAction);
        // Removing every pending callback after sending means the first search to fire cancels the
        // later ones. For example, edits at 0 ms and 300 ms both post searches, but only the one
        // due at 1000 ms sends.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only courier responses are used. Their address list replaces the one in the current model
     * and is then shown.
     */
    public void onEventMainThread(OnSearchSuggestionsResponseEvent event) {
        if (event != null) {
            BaseResponse response = event.getResponse();
            if (response instanceof SendTicketViaCourierResponseModel) {
                responseModel.setAddresses(((SendTicketViaCourierResponseModel) response).getAddresses());
                List<LoyaltyAddressViewModel> addressList = responseModel.getAddresses();
                showAddressSuggestions(addressList);
            }
        }
    }

    /**
     * Shows the display text of each address in list order. An empty list leaves the previous
     * suggestions and their visibility unchanged.
     */
    private void showAddressSuggestions(List<LoyaltyAddressViewModel> addressList) {
        List<String> addresses = new ArrayList<>();
        for (LoyaltyAddressViewModel address : addressList) {
            addresses.add(address.getDisplayText());
        }

        if (addresses.size() > 0) {
            AddressListAdapter adapter = new AddressListAdapter(addresses);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int pos) {
        List<LoyaltyAddressViewModel> addresses = responseModel.getAddresses();
        if (addresses != null && addresses.size() > 0) {
            LoyaltyAddressViewModel selectedAddress = addresses.get(pos);
            fillAddressFromSuggestion(selectedAddress);
            hideSuggestions();
            hideKeyboard(getActivity(), getView());
        }
    }

    /**
     * When an address suggestion is selected, use the address data to fill in the address fields
     * with the new values.
     */
    private void fillAddressFromSuggestion(LoyaltyAddressViewModel selectedAddress) {
        bindAddressLine1(true, true, selectedAddress.getAddressLine1());
        bindAddressLine2(true, true, selectedAddress.getAddressLine2());
        bindCity(true, true, selectedAddress.getCity());
        bindState(true, true, selectedAddress.getState());
        bindZipCode(true, true, selectedAddress.getZipCode());
    }

    /**
     * Does nothing before the suggestion list has been bound.
     */
    private void hideSuggestions() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Skips hiding when either the activity or the view is missing, for example after the view has
     * been destroyed.
     */
    private void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ScreenUtils.hideKeyboard(activity, view);
    }

}
