/*
 * Runs a card for correcting a billing address by voice or by typing. onCreateView takes the first
 * card of the held TemplateResponse and fills the labels, the prefilled values and six spoken
 * prompts from it, then speaks the first prompt. A spoken address goes to searchAddress, and
 * onAddressSearchResult handles the answer. One match fills the fields and asks for confirmation.
 * Several matches set awaitingZipOrCity, so the next utterance is added to the stored address. No
 * match goes to handleSearchFailure. A yes, a sub menu choice or the update button calls
 * saveBillingAddress, and onResponseReceived shows any server error and turns touch back on.
 */
package com.cybemex.vva.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IServerResponse;

import java.util.Iterator;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.SpeechOptionsCallback;
import unnamed.SubMenuClickCallback2;
import unnamed.NetworkSuccessCallback;
import unnamed.NetworkErrorCallback;
import unnamed.SpeakCompleteCallback;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.ActivityHelper;

/**
 * This class is responsible for Updating Billing Address
 *
 */

public class UpdateBillingAddressFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, IServerResponse {

    public static final String TAG = "UPDATE";
	private static String STREET ="street=";
    private static String COUNTRY = "country=";
    private static String STATE = "state=";
    private static String CITY = "city=";
    private static String ZIP = "zip=";
    private static String SEPARATOR = "&";

    private LinearLayout cardbody;
    private LinearLayout subMenuOptions;

    private TextView update_address_header_label;

    private TextView street_address_label;
    private EditText street_address_value;
    private TextView apt_suite_other_label;
    private EditText apt_suite_other_value;
    private TextView city_label;
    private EditText city_value;
    private TextView state_label;
    private EditText state_value;
    private TextView zip_label;
    private EditText zip_value;

    private LinearLayout divider_linearlayout;
    private LinearLayout update_address_error_linearlayout;

    private TextView is_this_correct;
    private Button button_update;
    private TextView update_address_error_message;

    RequestQueue requestQueue;

    private boolean isError = false;

    /**
     * Read once in onCreateView, and init takes its first card. Despite the name, it holds the
     * address card's response.
     */
    private TemplateResponse updateEmailResponse  = null;
    private String textToSpeechMultipleAddress;
    private String textToSpeechProblemBillingAddress;
    private String textToSpeechTroubleUnderstanding;
    private String textToSpeechPleaseConfirm;
    private String textToSpeechStreet;
    private String textToSpeechIamSorry;
    private String textToSpeechUpdateBillingAddress;

    boolean speechDone = false;
    boolean speechInProgress = false;
    /**
     * The last address heard by speech, kept so that a zip code or city spoken later can be added
     * to it.
     */
    private String mBillingAddress;
    private String mApartment;
    private String mCity;
    private String mCountry;
    private String mZip;
    private String mState;
    private String mStreet;
    private String getAddressRequest = null;
    private String getAddressRequestWithZipCodeOrCity = null;
    private String mBillingAddressZipOrCity;

    /**
     * Set when the search returns more than one match. The next speech result clears it and is
     * treated as a zip code or city.
     */
    public boolean awaitingZipOrCity = false;
    public boolean awaitingSearch = false;
    /**
     * While set, speech results are read only as yes, no or cancel, never as an address.
     */
    public boolean awaitingConfirmation = false;
    static int unusedCounter = 0;
    /**
     * Static, so every instance of the class shares it. It counts address searches, and a save, an
     * empty speech result, or handleSearchFailure reaching two resets it to zero.
     */
    static int searchAttempt = 0;

    /**
     * Starts as the first card of the opening response. onResponseReceived swaps in the save
     * response's first card, so sub menu lookups after a save read that card's options.
     */
    private CardData cardData;

    /**
     * Handed to SubMenuBuilder together with each option list shown by showSubMenuOptions.
     */
    SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickCallback2(this);

    /**
     * Returns a fragment with no arguments set. The Bundle is created but never attached.
     */
    public static UpdateBillingAddressFragment newInstance() {
        UpdateBillingAddressFragment fragment = new UpdateBillingAddressFragment();
        Bundle args = new Bundle();
        return fragment;
    }

	/*
	* Builds the update address card from the current server response,
	* fills labels and fields and speaks the opening prompt.
	*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // view is read right after this call and is never assigned in this class, so the base call
        // must run first.
        super.onCreateView(inflater, container, savedInstanceState);

        ActivityHelper.setUpActivity(getActivity());

        Logger2.d(TAG, " UpdateBillingAddressFragment onCreateView  start");

        // A TemplateResponse must already be held. Its search term and first card drive everything
        // the card shows.
        updateEmailResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = getActivity().findViewById(ViewIds.results);

        TextView speakContentText = view.findViewById(ViewIds.speak_content_text);
        searchTerm = updateEmailResponse.getSearchTerm();
        speakContentText.setText(searchTerm);

        cardbody = view.findViewById(ViewIds.cardBody);
        subMenuOptions = view.findViewById(ViewIds.subMenuOptions);

        // The address layout is inflated without a parent and added to cardBody inside view, so
        // init can find its fields through view.
        View cardView2 = inflater.inflate(LayoutIds.layout_update_address, null);
        cardbody.addView(cardView2);

        // Must run before the lines below, because it assigns cardData and every label and field
        // they use.
        init();

        update_address_header_label.setText(cardData.getHeader());
        street_address_label.setText(cardData.getMsgInfo().get("streetAddress"));
        zip_label.setText(cardData.getMsgInfo().get("zip"));
        state_label.setText(cardData.getMsgInfo().get("state"));
        apt_suite_other_label.setText(cardData.getMsgInfo().get("aptSuite"));
        city_label.setText(cardData.getMsgInfo().get("city"));

        /*
        update EditTexts with text
         */
        street_address_value.setText(cardData.getMsgInfo().get("streetAddressValue"));
        apt_suite_other_value.setText(cardData.getMsgInfo().get("aptSuiteValue"));
        city_value.setText(cardData.getMsgInfo().get("cityValue"));
        state_value.setText(cardData.getMsgInfo().get("stateValue"));
        zip_value.setText(cardData.getMsgInfo().get("zipValue"));

        // Prompts are read by position, so the order of the server's list decides each text. 0
        // opens the card, 1 asks for confirmation, 2 asks for a zip or city, 3 asks again after a
        // failed search, 4 reports repeated failure, 5 apologises after a no.
        textToSpeechUpdateBillingAddress = cardData.getTextToSpeech().get(0);
        textToSpeechPleaseConfirm = cardData.getTextToSpeech().get(1);
        textToSpeechMultipleAddress = cardData.getTextToSpeech().get(2);
        textToSpeechProblemBillingAddress = cardData.getTextToSpeech().get(3);
        textToSpeechTroubleUnderstanding = cardData.getTextToSpeech().get(4);
        textToSpeechIamSorry = cardData.getTextToSpeech().get(5);

        // Initialised with the application context before the first prompt is spoken.
        SpeechManager.getInstance().init(getActivity().getApplicationContext());
        speakPrompt(textToSpeechUpdateBillingAddress);
        animateFragmant();

        /*
        * Register the SubMenu option names to be ignored
         */
        for(int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
            // Each option's menu name is passed to addSubMenusOptionsToIgnore, in list order.
            String subMenuOption = cardData.getSubMenuOptions().get(i).getMenuName();
            addSubMenusOptionsToIgnore(subMenuOption);
        }

        Logger2.d(TAG, "dev UpdateBillingAddressFragment onCreateView  end");

        return view;
    }

    /*
	* Returns Speech results
	*/
    @Override
    protected VoiceRecResponse getVoiceRecResponse() {

        return recResponse;
    }

    /*
	* Enables touch and shows the cursor in the address fields
	*/
    @Override
    public void enableTouch() {
        // Each field is checked because the fields stay null until init has run.
        super.enableTouch();
        if (street_address_value != null) {
            street_address_value.setCursorVisible(true);
        }
        if (apt_suite_other_value != null) {
            apt_suite_other_value.setCursorVisible(true);
        }
        if (city_value != null) {
            city_value.setCursorVisible(true);
        }
        if (state_value != null) {
            state_value.setCursorVisible(true);
        }
        if (zip_value != null) {
            zip_value.setCursorVisible(true);
        }

    }

	/*
	* Disables touch, hides the soft keyboard and the cursor in the address fields
	*/
    @Override
    public void disableTouch() {
        // Called before every save and search request, so the fields can't be edited while a
        // request is pending. onResponseReceived turns touch back on after a save.
        super.disableTouch();
        if (street_address_value != null) {
            hideSoftKeyboard(street_address_value);
            street_address_value.setCursorVisible(false);
        }
        if (apt_suite_other_value != null) {
            hideSoftKeyboard(apt_suite_other_value);
            apt_suite_other_value.setCursorVisible(false);
        }
        if (city_value != null) {
            hideSoftKeyboard(city_value);
            city_value.setCursorVisible(false);
        }
        if (state_value != null) {
            hideSoftKeyboard(state_value);
            state_value.setCursorVisible(false);
        }
        if (zip_value != null) {
            hideSoftKeyboard(zip_value);
            zip_value.setCursorVisible(false);
        }

    }

	/*
	* hides Soft keyboard
	*/
    public void hideSoftKeyboard(EditText editText) {
        // The keyboard is hidden for the given field's application window token. The view's own
        // token is read but not passed on.
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        final IBinder windowToken = view.getWindowToken();
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }

    }

	/*
	* Initializes the TextView and EditText
	*/
    void init() {

        // Only the first card is used. Its messages and options set up the whole form.
        cardData = updateEmailResponse.getCardData().get(0);

        update_address_header_label = (TextView) view.findViewById(ViewIds.update_address_header_label);

        street_address_label = (TextView) view.findViewById(ViewIds.street_address_label);
        street_address_value = (EditText) view.findViewById(ViewIds.street_address_value);
        street_address_value.setOnClickListener(this);

        apt_suite_other_label = (TextView) view.findViewById(ViewIds.apt_suite_other_label);
        apt_suite_other_value = (EditText) view.findViewById(ViewIds.apt_suite_other_value);
        apt_suite_other_value.setOnClickListener(this);

        city_label = (TextView) view.findViewById(ViewIds.city_label);
        city_value = (EditText) view.findViewById(ViewIds.city_value);
        // Only the city field also gets focus flags and a touch listener. The root view gets the
        // touch listener as well.
        city_value.setFocusable(true);
        city_value.setFocusableInTouchMode(true);

        city_value.setOnClickListener(this);
        city_value.setOnTouchListener(this);

        state_label = (TextView) view.findViewById(ViewIds.state_label);
        state_value = (EditText) view.findViewById(ViewIds.state_value);
        state_value.setOnClickListener(this);

        zip_label = (TextView) view.findViewById(ViewIds.zip_label);
        zip_value = (EditText) view.findViewById(ViewIds.zip_value);
        zip_value.setOnClickListener(this);

        divider_linearlayout = (LinearLayout) view.findViewById(ViewIds.divider_linearlayout);
        update_address_error_linearlayout = (LinearLayout) view.findViewById(ViewIds.update_address_error_linearlayout);

        is_this_correct = (TextView) view.findViewById(ViewIds.is_this_correct);
        button_update = (Button) view.findViewById(ViewIds.button_update);

        button_update.setOnClickListener(this);

        update_address_error_message = (TextView) view.findViewById(ViewIds.update_address_error_message);

        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        view.setOnTouchListener(this);

    }

    /*
     * Handles taps on the update button and on the address fields
     */
    @Override
    public void onClick(View v) {
        Logger2.d(TAG, "onClick  UpdateBillingAddressFragment");

        /*
        Handle Tap on update Button
         */
        if (v.getId() == ViewIds.button_update) {
            /*
             * Verify if all the textboxes contain valid text
			 */
            String streetInput = street_address_value.getText().toString().trim();
            // Values are trimmed, so a field holding only spaces counts as empty.
            String cityInput = city_value.getText().toString().trim();
            String stateInput = state_value.getText().toString().trim();
            String zipInput = zip_value.getText().toString().trim();

            // The apartment or suite field is optional. When fields are missing, the first empty
            // one in the order street, city, state, zip picks the message. For example, street "12
            // Main", empty city and empty zip show "Please enter a valid city".
            if ( streetInput == null || streetInput.equals("") || cityInput == null || cityInput.equals("") ||
                             stateInput == null || stateInput.equals("") || zipInput == null || zipInput.equals("")) {

                String displayMessage = null;
                /*
                * Verify Which fields are empty
                 */
                update_address_error_linearlayout.setVisibility(View.VISIBLE);
                if (streetInput == null || streetInput.equals("")) {
                    displayMessage = "Please enter a valid street";
                } else if (cityInput == null || cityInput.equals("")) {
                    displayMessage = "Please enter a valid city";
                } else if (stateInput == null || stateInput.equals("")) {
                    displayMessage = "Please enter a valid state";
                } else if (zipInput == null || zipInput.equals("")) {
                    displayMessage = "Please enter a valid zip code";
                }
                update_address_error_message.setText(displayMessage);

            } else {
                // The error row is hidden before sending, so an older message does not stay next
                // to a new save.
                update_address_error_linearlayout.setVisibility(View.GONE);
                saveBillingAddress();
            }

        }
        /*
        Clear out all the Sub menu options as soon as user taps in any of the Text box
         */
        else if (v.getId() == ViewIds.zip_value || v.getId() == ViewIds.city_value || v.getId() == ViewIds.state_value || v.getId() == ViewIds.street_address_value || v.getId() == ViewIds.apt_suite_other_value) {
            // Touching any field leaves voice confirmation: the options are cleared, the question
            // is hidden and the update button comes back. handleDecline, handleSearchFailure and
            // onTouch repeat these same steps.
            clearSubMenuOptions();
            divider_linearlayout.setVisibility(View.GONE);
            is_this_correct.setVisibility(View.GONE);
            button_update.setVisibility(View.VISIBLE);
        }
    }

	/*
	* Displays the dynamic Options sent by the Server
	*/
    public void showSubMenuOptions(List<SubMenuOption> options, boolean applySuffix, String textToSpeech) {
        // applySuffix is passed straight to the builder. A null textToSpeech shows the options
        // without speaking.
        SubMenuBuilder.addSubMenuOptions(options, subMenuOptions, clickCallBack, applySuffix);
        if (textToSpeech != null)
            SpeechManager.getInstance().speak(textToSpeech, new SpeechOptionsCallback(this));
        animateFragmant();
    }


    /**
     * Uses say with no completion callback, unlike speakPrompt, which passes a
     * SpeakCompleteCallback.
     */
    public void speakText(String textToSpeech) {
        SpeechManager.getInstance().say(textToSpeech);
    }

	/*
	* Removes all the views added to the Linear Layout
	*/
    public void clearSubMenuOptions() {

        // Safe to call before onCreateView, because a null container is skipped.
        if (subMenuOptions != null)
            subMenuOptions.removeAllViews();
    }

	/*
	* Check if received string is numeric
	*/
    public boolean isNumeric(String value) {
        // True only for what Integer.parseInt accepts: an optional sign and digits within int
        // range. "02139" gives true, while "12 3", "3000000000" and null give false, since a null
        // input also throws NumberFormatException.
        try {
            Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

	/*
	* Handles Speech Results
	* While awaiting confirmation handles Yes/No and Cancel,
	* otherwise searches the spoken address
	*/
    @Override
    protected void onSpeechResults(List<String> speechOptions,
                                   TemplateResponse newResponse) {

        ((VoiceActivity) getActivity()).onSpeechResultsReceived();
        // The activity is told first, before anything in the list is checked.
        Logger2.d(TAG, " dev UpdateBillingAddressFragment onSpeechResults start" + " speechOptions = " + speechOptions);
        if (speechOptions != null && speechOptions.size() > 0) {

            if(awaitingConfirmation) {
                // contains compares whole entries, so "yes please" matches nothing. A result that
                // matches no branch does nothing, and confirmation stays pending.
                if (speechOptions.contains("yes")) {
                    saveBillingAddress();
                } else if (speechOptions.contains("no")) {
                    handleDecline();
                } else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
                    Logger2.d(TAG, " dev UpdateBillingAddressFragment onResponseReceived inside cancel");
                    cancelTransaction("Your transaction has been canceled.");
                }
            } else {
                /*
                * Only the first speech result is used
                 */
                Iterator<String> iterator = speechOptions.iterator();
                // Only the first, best-ranked speech result is used. The others are ignored.
                if (iterator.hasNext()) {
                    String temp = iterator.next();

                    if(awaitingZipOrCity) {
                        awaitingZipOrCity = false;
                        mBillingAddressZipOrCity = temp;
                        // For example, "12 main street" is stored first and gives several matches.
                        // Then "boston" makes the search "12 main street boston".
                        searchAddress(mBillingAddress + " " + mBillingAddressZipOrCity);

                    } else {
                        Logger2.d(TAG, "NON digit = " + temp);
                        // Any other utterance replaces the stored address and starts a new search.
                        mBillingAddress = temp;
                        searchAddress(mBillingAddress);
                    }
                }
            }
        } else {
            Logger2.d(TAG, " dev UpdateBillingAddressFragment speechOptions = NULL ");
            // An empty or null result resets the failure count.
            searchAttempt = 0;
        }

        Logger2.d(TAG, " dev UpdateBillingAddressFragment onSpeechResults  end");
    }

	/*
	* Handles selected sub menu options such as Yes/No and Cancel
	*/
    public void onSubMenuSelected(int selectedItem) {

        // selectedItem indexes the current cardData's option list. Action ids other than the three
        // below fall through the switch and do nothing.
        int actionId = cardData.getSubMenuOptions().get(selectedItem).getActionId();
        Logger2.d(TAG, "actionID  = " + actionId);
        final int YES = 102;
        final int NO = 103;
        final int CANCEL = 108;

        switch (actionId) {
            case YES:
                saveBillingAddress();
                break;
            case NO:
                handleDecline();
                break;
            case CANCEL:
                cancelTransaction("Your transaction has been canceled.");
                break;
        }
    }

	/*
	* Finds out which index to be highlighted
	*/
    public int findSubMenuIndex(int actionId) {

        // Returns the index of the first option whose action id matches. If none matches, it
        // returns the list size. With ids [102, 103, 108], 103 gives 1 and 999 gives 3.
        int index = 0;
        for (SubMenuOption option : cardData.getSubMenuOptions()) {
            if (actionId == option.getActionId())
                break;
            index++;
        }
        return index;
    }

	/*
	* Lets the user edit the address if User speaks no
	*/
    void handleDecline() {
        // Speech and listening stop first, so the apology is not overlapped by a running prompt or
        // picked up as input.
        SpeechManager.getInstance().stop();
        stopListening();
        clearSubMenuOptions();
        divider_linearlayout.setVisibility(View.GONE);
        is_this_correct.setVisibility(View.GONE);
        button_update.setVisibility(View.VISIBLE);
        speakText(textToSpeechIamSorry);
    }

	/*
	* Creates JSON request and sends request to server
	*/
    void saveBillingAddress() {
        // The fields are sent as typed, without the trimming onClick checks with. Speech and
        // listening stop so nothing reacts while the request runs.
        SpeechManager.getInstance().stop();
        stopListening();

        RequestBody saveBillingAddressJSON = new RequestBody(getActivity());
        saveBillingAddressJSON.setAddress(street_address_value.getText().toString());
        saveBillingAddressJSON.setAddress1(apt_suite_other_value.getText().toString());
        saveBillingAddressJSON.setCity(city_value.getText().toString());
        saveBillingAddressJSON.setState(state_value.getText().toString());
        saveBillingAddressJSON.setZipCode(zip_value.getText().toString());

        Logger2.d(TAG, "Server Request saveBillingAddress" + saveBillingAddressJSON.getJSON());
        disableTouch();
        // The handler gets this fragment as its IServerResponse, whose callback here is
        // onResponseReceived.
        AsyncServerRequestHandler asyncRequesHandler = new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity().getApplicationContext(), this);
        asyncRequesHandler.execute(new String[]{"vva/saveBillingAddress", saveBillingAddressJSON.getJSON()});
        // A save ends the search cycle, so the next voice search starts counting from zero.
        searchAttempt = 0;
    }

	/*
	* Creates Search Address Request and sends it to NetworkRequestor for further processing
	*/
    void searchAddress(String billingAddress) {
        // The spoken text is appended raw, and only spaces are changed afterwards. For example,
        // "12 Main St" becomes "/vva/getCompleteAddress?address=12%20Main%20St".
        String billingAddressUrl = "/vva/getCompleteAddress?address=" + billingAddress;

        billingAddressUrl = billingAddressUrl.replace(" ", "%20");

        Logger2.d(TAG, "request  billingAddressUrl = " + billingAddressUrl);

        // Touch is disabled and the progress indicator shown before the request is handed to
        // NetworkRequestor with this fragment's success and error callbacks.
        disableTouch();
        ((FragmentHost) getActivity()).showProgress();
        NetworkRequestor
                .getInstance(getActivity().getApplicationContext())
                .sendRequest(billingAddressUrl,
                        null, new NetworkSuccessCallback(this),
                        new NetworkErrorCallback(this), false, 0);

        // Counted after sending, so the first failed search sees a count of 1.
        searchAttempt++;
        Logger2.d(TAG, " searchAttempt =  " + searchAttempt);
    }

	/*
	* Populates Address fields
	*/
    public void populateAddressFields() {
        // Values are upper-cased. A missing part becomes an empty string, so no value from an
        // earlier search stays in a field.
        if (mStreet != null) {
            street_address_value.setText(mStreet.toUpperCase());
        } else {
            street_address_value.setText("");
        }
        if (mApartment != null) {
            apt_suite_other_value.setText(mApartment.toUpperCase());
        } else {
            apt_suite_other_value.setText("");
        }
        if (mCity != null) {
            city_value.setText(mCity.toUpperCase());
        } else {
            city_value.setText("");
        }
        if (mState != null) {
            state_value.setText(mState.toUpperCase());
        } else {
            state_value.setText("");
        }
        if (mZip != null) {
            zip_value.setText(mZip.toUpperCase());
        } else {
            zip_value.setText("");
        }
    }

	/*
	* Handles the answer of the address search: one address is shown for confirmation, several
	* make the card ask for the zip code or city, none counts as a failed search
	*/
    public void onAddressSearchResult(TemplateResponse result) {
        // It fails when there is no response, no card, a first card without messages, or an error
        // code other than "0" (case ignored). A null error code counts as success.
        List<CardData> found = result == null ? null : result.getCardData();
        if (found == null || found.isEmpty() || found.get(0).getMsgInfo() == null
                || (found.get(0).getErrCd() != null && !found.get(0).getErrCd().equalsIgnoreCase("0"))) {
            handleSearchFailure();
            return;
        }
        // Several matches leave the fields untouched and ask for a zip code or city, which
        // onSpeechResults then adds to the stored address.
        if (found.size() > 1) {
            awaitingZipOrCity = true;
            speakPrompt(textToSpeechMultipleAddress);
            return;
        }
        // The address parts use the keys the card's own prefilled address comes with.
        java.util.Map<String, String> address = found.get(0).getMsgInfo();
        // Any key missing from the map leaves its part null, which populateAddressFields turns
        // into an empty field.
        mStreet = address.get("streetAddressValue");
        mApartment = address.get("aptSuiteValue");
        mCity = address.get("cityValue");
        mState = address.get("stateValue");
        mZip = address.get("zipValue");
        populateAddressFields();
        update_address_error_linearlayout.setVisibility(View.GONE);
        divider_linearlayout.setVisibility(View.VISIBLE);
        is_this_correct.setVisibility(View.VISIBLE);
        button_update.setVisibility(View.GONE);
        clearSubMenuOptions();
        // The yes/no/cancel options come from the form's own card, not from the search result.
        // They are shown with the confirmation prompt.
        showSubMenuOptions(cardData.getSubMenuOptions(), false, textToSpeechPleaseConfirm);
    }

	/*
	* Handle Failure of address search
	*/
    public void handleSearchFailure() {
        // With the count raised by searchAddress, the first failure (1) asks again. The second (2)
        // puts the form back into manual editing, speaks the trouble text and resets the count to
        // 0.
        if (searchAttempt < 2) {
            speakPrompt(textToSpeechProblemBillingAddress);
        } else {
            clearSubMenuOptions();
            divider_linearlayout.setVisibility(View.GONE);
            is_this_correct.setVisibility(View.GONE);
            button_update.setVisibility(View.VISIBLE);
            speakText(textToSpeechTroubleUnderstanding);
        }
        if (searchAttempt == 2) {
            searchAttempt = 0;
        }
    }

	/*
	* Speaks Text to User
	*/
    public void speakPrompt(String textToSpeechContainHouseNumber) {
        // The SpeakCompleteCallback is built around this fragment, unlike speakText, which passes
        // no callback.
        SpeechManager.getInstance().speak(textToSpeechContainHouseNumber, new SpeakCompleteCallback(this));
    }

	/*
	* Shows the server error, if any, once the save request is processed by server
	*/
    @Override
    public void onResponseReceived() {
        Logger2.d(TAG, "Update Billing address  onResponseReceived start");

        // Replaces cardData with the save response's first card. Later option selections index
        // into this card's list.
        cardData = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class).getCardData().get(0);

        // Any code other than "0" (case ignored) sets isError, shows the server's message and
        // returns the form to manual editing with the update button.
        if (!cardData.getErrCd().equalsIgnoreCase("0")) {
            Logger2.d(TAG, "Update Billing address  onResponseReceived 1");
            isError = true;

            update_address_error_linearlayout.setVisibility(View.VISIBLE);
            update_address_error_linearlayout.setVisibility(View.VISIBLE);
            update_address_error_message.setText(cardData.getErrMsg());
            clearSubMenuOptions();
            divider_linearlayout.setVisibility(View.GONE);
            is_this_correct.setVisibility(View.GONE);
            button_update.setVisibility(View.VISIBLE);
        }

        // Touch comes back whether or not the save failed. The progress indicator is hidden only
        // while the fragment is still attached.
        enableTouch();
        if (getActivity() != null)
            ((FragmentHost) getActivity()).hideProgress();
        Logger2.d(TAG, "Update Billing address  onResponseReceived end");
    }

	/*
	* Clears the sub menu options when a focused address field is touched
	*/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger2.d(TAG, "UpdateBillingAddressFragment  onTouch ");
        // Acts only on ACTION_DOWN while one of the address fields has focus. Returning false
        // leaves the event to normal focus, click and cursor handling.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if ( zip_value.isFocused() || state_value.isFocused() || city_value.isFocused() || apt_suite_other_value.isFocused() || street_address_value.isFocused()) {
                clearSubMenuOptions();
                divider_linearlayout.setVisibility(View.GONE);
                is_this_correct.setVisibility(View.GONE);
                button_update.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

}
