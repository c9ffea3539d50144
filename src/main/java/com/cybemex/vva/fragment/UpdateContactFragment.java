/*
 * Runs a voice-and-touch flow for entering a 10-digit contact number and saving it to a server.
 * onCreateView reads the shared TemplateResponse from ResponseHolder, adds the update layout to
 * the card body, binds its views through init, fills the field with the stored value and speaks an
 * opening prompt. A number can arrive by speech (onSpeechResults), by typing, or from the system
 * contact picker (onActivityResult). Any change that leaves exactly 10 characters in the field
 * makes onTextChanged call confirmContactNumber, which shows the "is it correct" row and the
 * sub-menu options. A spoken "yes", sub-menu action 102 or the save button calls
 * saveContactNumber, which disables touch and posts the number asynchronously. onResponseReceived
 * then replaces the shared cardData with the reply's card, shows any error and re-enables touch.
 */
package com.cybemex.vva.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IServerResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.SubMenuSpeechListener;
import unnamed.SubMenuClickCallback3;
import unnamed.PromptSpeechListener;
import unnamed.FocusRequestRunnable;
import unnamed.ContactEntry;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.ActivityHelper;

public class UpdateContactFragment extends BaseFragment implements TextWatcher ,View.OnClickListener  , View.OnFocusChangeListener, AdapterView.OnItemClickListener,  AdapterView.OnItemSelectedListener , ContactsAdapter.ContactsCallback , IServerResponse {
	/**
	 * Log tag passed to every Logger2 call in this class.
	 */
	public static final String TAG = "UPDATE";
	/**
	 * Filled from the card's first two text-to-speech entries in onCreateView.
	 */
	private String textToSpeechUpdateContactNumber;
	private String textToSpeechIsItCorrect;
	
	/**
	 * Static, so the count is shared by every instance of this fragment. It indexes
	 * MY_BAD_UPDATE_CONTACT and cycles 0, 1, 2 before going back to 0.
	 */
	static int trialAttempt = 0;
	//Declaring UI elements 
	private TextView update_contact_header_label;
	private TextView update_contact_message_label;
	private AutoCompleteTextView contact_number_autotext;
	
	private Button button_update_contact;
	private LinearLayout divider_linearlayout;
	private TextView is_this_correct;
	private ImageView update_contact_contactlist;
	
	private LinearLayout cardbody;
	private LinearLayout subMenuOptions;
	/**
	 * Captured in onCreateView. init reads its first card, so it must be set before init runs.
	 */
	private TemplateResponse updateContactNumberResponse;
	private CardData cardData;
	private ContactsAdapter mContactsAdapter;
	private String args = "1";
	
	/**
	 * Set to true just before a spoken number is written into the field, so confirmContactNumber
	 * skips hiding the keyboard. confirmContactNumber then clears it.
	 */
	private boolean isContactSpoken = false;
    /**
     * Holds text-to-speech entries 2 to 4 of the card, spoken in turn for each unrecognized spoken
     * number.
     */
    private ArrayList<String> MY_BAD_UPDATE_CONTACT = new ArrayList<String>();
    private String utterance;

    private LinearLayout update_contact_error_linearlayout;
	private TextView update_contact_error_message;
	
	/**
	 * Exposes the number field of the given instance to other classes. It returns null until init
	 * has run.
	 */
	public static AutoCompleteTextView getContactNumberText(UpdateContactFragment fragment) {
		return fragment.contact_number_autotext;
	}

	public static UpdateContactFragment newInstance() {
		UpdateContactFragment fragment = new UpdateContactFragment();
		new Bundle();
		return fragment;
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		// recResponse is inherited from BaseFragment.
		return recResponse;
	}

	/**
	 * Method to perform View related initializations
	 */
	void init() {
		// Reads the first card, so updateContactNumberResponse must already be assigned. The
		// lookups through view find children of the update layout, which onCreateView adds before
		// calling this.
		cardData = updateContactNumberResponse.getCardData().get(0);
		
		update_contact_header_label = (TextView) view.findViewById(ViewIds.update_contact_header_label);
		update_contact_message_label = (TextView)view.findViewById(ViewIds.update_contact_message_label);
		contact_number_autotext = (AutoCompleteTextView)view.findViewById(ViewIds.contact_number_autotext);
		divider_linearlayout = (LinearLayout)view.findViewById(ViewIds.divider_linearlayout);
		is_this_correct = (TextView)view.findViewById(ViewIds.is_this_correct);
		update_contact_contactlist = (ImageView) view.findViewById(ViewIds.update_contact_contactlist);
	    // Both the contacts icon and the save button route their clicks to onClick.
	    update_contact_contactlist.setOnClickListener(this);

	    button_update_contact = (Button) view.findViewById(ViewIds.button_update_contact);
	    button_update_contact.setOnClickListener(this);

	    update_contact_error_linearlayout = (LinearLayout)view.findViewById(ViewIds.update_contact_error_linearlayout);
	    update_contact_error_message = (TextView)view.findViewById(ViewIds.update_contact_error_message);
		
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		ActivityHelper.setup(getActivity());
		Logger2.d(TAG, " UpdateContactFragment onCreateView  start" );

		// Reads the response from the process-wide holder. onResponseReceived later reads the same
		// holder again.
		updateContactNumberResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
		TextView textView = (TextView) this.view.findViewById(ViewIds.speak_content_text);
		// searchTerm is inherited and is shown as the spoken-content text.
		searchTerm = updateContactNumberResponse.getSearchTerm();	
		textView.setText(searchTerm);

		cardbody = (LinearLayout)this.view.findViewById(ViewIds.cardBody);
		subMenuOptions = (LinearLayout) this.view.findViewById(ViewIds.subMenuOptions);

		//Inflating Update Contact Layout
		View updateContactView = inflater.inflate(LayoutIds.layout_update_contact, null);
		// The layout is inflated with a null parent and then attached here. Only after this can
		// init's lookups find its views.
		cardbody.addView(updateContactView);

		init();

		getActivity().getContentResolver();

		contact_number_autotext = (AutoCompleteTextView) this.view.findViewById(ViewIds.contact_number_autotext);

		// The stored value is set before addTextChangedListener, so this initial text does not
		// trigger onTextChanged or the confirmation row.
		contact_number_autotext.setText((CharSequence) cardData.getMsgInfo().get("contactNumberValue"));
		// A threshold of 1 lets suggestions appear after the first typed character.
		contact_number_autotext.setThreshold(1);
		contact_number_autotext.setOnItemSelectedListener(this);			
		contact_number_autotext.setOnItemClickListener(this);
		contact_number_autotext.addTextChangedListener(this);
		contact_number_autotext.setOnFocusChangeListener(this);

		// The card's text-to-speech list needs at least five entries, because indices 0 to 4 are
		// read here and below.
		textToSpeechUpdateContactNumber = cardData.getTextToSpeech().get(0);
		textToSpeechIsItCorrect = cardData.getTextToSpeech().get(1);
		
		MY_BAD_UPDATE_CONTACT.add(cardData.getTextToSpeech().get(2));
		MY_BAD_UPDATE_CONTACT.add(cardData.getTextToSpeech().get(3));
		MY_BAD_UPDATE_CONTACT.add(cardData.getTextToSpeech().get(4));

		SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
		speakPrompt("Alright.Lets update your Contact Number. Please speak out your 10 digit number .");
		animateFragmant();

		// Each option name of the card is registered with the base class as a sub-menu option to
		// ignore.
		for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
			addSubMenusOptionsToIgnore(cardData.getSubMenuOptions().get(i).getMenuName());
		}
		Logger2.d(TAG, "aks UpdateContactFragment onCreateView  end" );
		return view;
	}

	/**
	 * OnClick listener for elements
	 */
	public void onClick(View v) {
		Logger2.d(TAG, "onClick  UpdateContactFragment" );
		// The save button posts whatever the field holds. The spoken "yes" path, by contrast,
		// requires exactly 10 characters.
		if (v.getId() == ViewIds.button_update_contact) {
			saveContactNumber();
		} else if (v.getId() == ViewIds.update_contact_contactlist) {
			// Speech is stopped and listening halted before the picker opens. The request code 100
			// is matched in onActivityResult.
			clearSubMenuOptions();
			SpeechManager.getInstance().stop();
			stopListening();
			divider_linearlayout.setVisibility(View.GONE);
			is_this_correct.setVisibility(View.GONE);		    			    
		    Intent intent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
			intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
		    startActivityForResult(intent,100);
			
		} else if (v.getId() == ViewIds.contact_number_autotext) {
			// Tapping the field silences speech so that typing is not interrupted.
			SpeechManager.getInstance().stop();
			stopListening();
		} 
	}
	
	/**
	 * Callback given to SubMenuBuilder for the option buttons; it is built with this fragment.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickCallback3(this);
	
	/**
	 * Method to display the sub menu items
	 * @param subMenuOptions, sub menu options object
	 * @param mandatory, if mandatory selection required.
	 * @param prompt, speech prompt to be spoken
	 */
	void showSubMenuOptions(List<SubMenuOption> subMenuOptions, boolean mandatory, String prompt) {
		// The container is cleared first, so repeated calls replace the buttons instead of
		// stacking them.
		clearSubMenuOptions();		

		SubMenuBuilder.addSubMenuOptions(subMenuOptions, this.subMenuOptions, clickCallBack, mandatory);


		// A null prompt shows the options without speaking.
		if(prompt != null)
			SpeechManager.getInstance().speak(prompt,new SubMenuSpeechListener(this));
		animateFragmant();
	}

	void speakMessage(String message) {
		SpeechManager.getInstance().speakMessage(message);
	}

	void clearSubMenuOptions() {
		// subMenuOptions stays null until onCreateView looks it up.
		if(subMenuOptions != null)
			subMenuOptions.removeAllViews();
	}

	/**
	 * Relies on Long.parseLong. An empty string or text with spaces returns false, and a leading
	 * sign is accepted. For example, "5551234567" gives true and "555 123" gives false.
	 */
	public boolean isNumeric(String number){
		Logger2.d(TAG, "isNumeric start" );
        try{
            Logger2.d(TAG, "isNumeric 1" );
            Long.parseLong(number);
            Logger2.d(TAG, "isNumeric 2" );
        }catch(NumberFormatException nfe){
            nfe.printStackTrace();
            return false;
        }
        return true;
    }
	
	@Override
	protected void onSpeechResults(List<String> speechOptions,
			TemplateResponse recResponse) {
		Logger2.d(TAG, " aks UpdateContactFragment onSpeechResults start speechOptions = "  + speechOptions);
		// Checks run in this order: yes, no, cancel, then the spoken digits 1 to 5 (which only
		// log), then number parsing. contains matches whole list entries, so "yes please" is not a
		// yes.
		if(speechOptions != null && speechOptions.size() >0 ){
			if (speechOptions.contains("yes") ) {
				// A "yes" saves only when the field holds exactly 10 characters; otherwise nothing
				// happens.
				if (contact_number_autotext.getText().toString().length() ==10)
					saveContactNumber();
			} else if (speechOptions.contains("no")) { 			    
				retryContactEntry();			    
			}  else if (speechOptions.contains("cancel") || speechOptions.contains("cancel payment")) {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside cancel"  );
				cancelTransaction("Your transaction has been canceled.");
			} else if (speechOptions.contains("1") || speechOptions.contains("one"))  {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside 1"  );
			} else if (speechOptions.contains("2") || speechOptions.contains("two"))  {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside 2"  );
			} else if (speechOptions.contains("3") || speechOptions.contains("three"))  {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside 3"  );
			} else if (speechOptions.contains("4") || speechOptions.contains("four"))  {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside 4"  );
			}  else if (speechOptions.contains("5") || speechOptions.contains("five"))  {
				Logger2.d(TAG, " aks UpdateContactFragment onResponseReceived inside 5"  );
			} else {
				boolean isNumericSpoken = false;
				// The first alternative that is numeric and exactly 10 characters long after
				// processNumber wins, and the loop stops there.
				for (String numberStr : speechOptions) {
					String spaceReplacedString =processNumber(numberStr);
					
					Logger2.d(TAG, " spaceReplacedString = "  + spaceReplacedString);
					Logger2.d(TAG,"spaceReplacedString.length  = " + spaceReplacedString.length());
					
					if (isNumeric(spaceReplacedString) ) {
						
						Logger2.d(TAG, "digit = " + spaceReplacedString);
						if (10 == (spaceReplacedString.length()))
						{
							// The flag must be set before setText, because setText calls
							// onTextChanged and then confirmContactNumber, which reads the flag.
							isContactSpoken = true;
							contact_number_autotext.setText(spaceReplacedString);
							isNumericSpoken = true;
							break;
						}
						
					}
				}
				if (!isNumericSpoken) {
					
					// Attempts 0 and 1 hide the save row, speak a prompt and count up. Attempt 2
					// speaks a plain message and resets. For example, three misses in a row speak
					// card entries 2, 3 and 4, and the fourth miss starts again at entry 2.
					String speakString = MY_BAD_UPDATE_CONTACT.get(trialAttempt);
					Logger2.d(TAG, "trialAttempt = " + trialAttempt);
					if(trialAttempt==2) {
						speakMessage(speakString);
						trialAttempt=0;
					} else {
						divider_linearlayout.setVisibility(View.GONE);		    
					    button_update_contact.setVisibility(View.GONE);
					    speakPrompt(speakString);
						trialAttempt++;
					}
					
				}		
			}
		} else {
			Logger2.d(TAG, " aks UpdateContactFragment speechOptions = NULL " );
		}
		((VoiceActivity)getActivity()).resetSpeechState();
		Logger2.d(TAG, " aks UpdateContactFragment onSpeechResults  end" );
	}

	public void handleSubMenuAction(int position) {
		// position indexes the options of the current cardData. Action 102 saves, 103 retries and
		// 108 cancels; any other id is ignored.
		int actionID = cardData.getSubMenuOptions().get(position).getActionId();
		Logger2.d(TAG, "actionID  = " + actionID  );
		switch(actionID){			
		case 102:
			saveContactNumber();
			break;
		case 103:
			retryContactEntry();
			break;		    
		case 108:
			cancelTransaction("Your transaction has been canceled.");
			break;
		}
	}
	/**
	 * Returns the list size when no option matches. For example, with 3 options and no match it
	 * returns 3.
	 */
	public int findSubMenuIndex(int actionID) {
		int index = 0;
		for (SubMenuOption subMenu : cardData.getSubMenuOptions()) {
			if(actionID == subMenu.getActionId())
				break;
			index++;
		}

		return index;
	}

	void confirmContactNumber(String mdn){
		Logger2.d(TAG, " UpdateContactFragment confirmContactNumber  start mdn = " + mdn);
		clearSubMenuOptions();
		// The keyboard is hidden only when the number came from typing or picking, not from
		// speech.
		if (!isContactSpoken) {
			if (SubMenuBuilder.isKeyboardShown(getActivity())) {
				SubMenuBuilder.hideKeyboard(getActivity());
			}
		}
		// A null argument keeps the current text; onTextChanged passes null.
		if (mdn != null)
			contact_number_autotext.setText(mdn);
		divider_linearlayout.setVisibility(View.VISIBLE);		    
	    is_this_correct.setVisibility(View.VISIBLE);
	    is_this_correct.setText((CharSequence) cardData.getMsgInfo().get("isItCorrect"));
		// Shows the card's options without requiring a selection and speaks the confirmation
		// prompt.
		showSubMenuOptions(this.cardData.getSubMenuOptions(), false, " Perfect. Please confirm if this is correct? .");
		if (isContactSpoken) {
			isContactSpoken = false;
		}  
	}

	/**
	 * Display Prompts that highlights that the contact number has not been found
	 */
	void retryContactEntry(){		
		// Hides the confirmation row and options, so the user is left with the keyboard and the
		// contacts icon.
		clearSubMenuOptions();		
		divider_linearlayout.setVisibility(View.GONE);		    
		is_this_correct.setVisibility(View.GONE);		    
		speakMessage("I am sorry . I didn't get that right. Please go ahead and type your number using keyboard. or . select a contact from contact list ");		 
	}

	/**
	 * API Request that sends the Contact number to the server to be saved
	 */
	void saveContactNumber(){

		RequestBody saveContactNumberRequestBody = new RequestBody(getActivity());
        // The field text is sent exactly as it stands, with no length check here.
        saveContactNumberRequestBody.setContactNbr(contact_number_autotext.getText().toString());
		update_contact_error_linearlayout.setVisibility(View.GONE);
		// Touch stays disabled until onResponseReceived re-enables it. The field also stops being
		// focusable after the request is posted.
		disableTouch();
		// This fragment is passed as the IServerResponse, so the reply arrives in
		// onResponseReceived.
		new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity().getApplicationContext(), this)
		.execute("vva/saveContactNumber", saveContactNumberRequestBody.getJSON());
		contact_number_autotext.setFocusable(false);
	}

	/**
	 * Runs Speech prompts 
	 * @param prompt Speech prompt message
	 */
	void speakPrompt(String prompt) {
		// Unlike speakMessage, this attaches a PromptSpeechListener bound to this fragment.
		SpeechManager.getInstance().speak(prompt,new PromptSpeechListener(this));
	}

	@Override
	public void contactsSearched(Cursor cursor, boolean byKey){
		// With zero results, the method returns quietly when utterance parses as a number and has
		// 10 characters; otherwise it clears the field and speaks a hint. With exactly one result
		// it calls showPickerView. With more than one it does nothing.
		int contactsFound = cursor.getCount();
		Logger2.d(TAG, " UpdateContactFragment contactsSearched  start" );
		if (contactsFound == 0) {
			try {
				// A null utterance becomes "", which throws here and falls through to the hint.
				Double.parseDouble(utterance == null ? "" : utterance);
				if (utterance.length() ==10 ) {
					return;
				}
			} catch(NumberFormatException nfe){
			}
			setAutoCompleteTextMessage("");
			SpeechManager.getInstance().speak("Sorry, no results found, Click contacts icon to Pick one", new PromptSpeechListener(this));

		}else if (contactsFound == 1) {
			showPickerView(null, false);
		}
		Logger2.d(TAG, " UpdateContactFragment contactsSearched  end" );
	}


	//selected from the suggestion list
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logger2.d(TAG, " UpdateContactFragment onItemClick  start" );

		// The clicked suggestion row is read as a Cursor from the adapter.
		updateAutoCompleteSelection((Cursor) parent.getItemAtPosition(position), position);
		Logger2.d(TAG, " UpdateContactFragment onItemClick  end" );
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Logger2.d(TAG, " UpdateContactFragment onItemSelected  start" );
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		Logger2.d(TAG, " UpdateContactFragment onNothingSelected  start" );
	}

	private void updateAutoCompleteSelection(Cursor cursor, int position) {		
		Logger2.d(TAG, " UpdateContactFragment updateAutoCompleteSelection  start" );
		mSelectedContact = getContactFromCursor(cursor, position);		
		
		updateSelectedContact(mSelectedContact);
		Logger2.d(TAG, " UpdateContactFragment updateAutoCompleteSelection  end" );
	}

	/**
	 * @return returns ContactEntry
	 */
	private ContactEntry getContactFromCursor(Cursor cursor, int position) {
		Logger2.d(TAG, " UpdateContactFragment getContactFromCursor  start" );
		ContactEntry contactInfo = null;
		// Returns null when the cursor is null or cannot move to the position.
		if (cursor != null && cursor.moveToPosition(position)) {

			String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));			
			String name = null, phone = null, type = null;

			if (id != null) {

				// Selects only the phone-number data rows of the chosen contact id.
				String whereStr = ContactsContract.Data.CONTACT_ID + " = " + id + " AND "
						+ ContactsContract.Data.MIMETYPE + " = '"
						+ ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";

				String projections[] = { ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.DATA1,
						ContactsContract.Data.DATA2 };

				Cursor c = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI,
						projections, whereStr, null, null);

				// read the three projections from the first row
				if (c.moveToFirst()) {

					name = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					phone = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
					// Uses ContactsAdapter.getPhoneType, not this class's own getPhoneType.
					type = ContactsAdapter.getPhoneType(c.getInt(c
							.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)));

				}
				c.close();

				contactInfo = new ContactEntry(this, name,type,phone);
			}
		}
		Logger2.d(TAG, " UpdateContactFragment getContactFromCursor  end" );
		return contactInfo;
	}

	private void setAutoCompleteTextMessage(String message){
		Logger2.d(TAG, " UpdateContactFragment setAutoCompleteTextMessage  start" );

		// A focus request is scheduled 500 ms later whatever the message is.
		contact_number_autotext.postDelayed(new FocusRequestRunnable(this), 500);
		// Both branches set the text, but only a non-empty message takes focus immediately and
		// moves the cursor to the end.
		if (message.isEmpty()) {
			contact_number_autotext.setText(message);
		} else {
			contact_number_autotext.setText(message);
			contact_number_autotext.requestFocus();
			contact_number_autotext.setSelection(contact_number_autotext.getText().length());
		}
		Logger2.d(TAG, " UpdateContactFragment setAutoCompleteTextMessage  end" );

	}

	private void updateSelectedContact(ContactEntry selectedContact){
		Logger2.d(TAG, " UpdateContactFragment updateSelectedContact  start" );
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when some view currently has focus.
		if (getActivity().getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
		Toast.makeText(getActivity(), "Name:" + selectedContact.getName() + " Number: " + selectedContact.getNumber(), Toast.LENGTH_LONG).show();
		Logger2.d(TAG, "Name:" + selectedContact.getName() + " Number: " + selectedContact.getNumber());
        // Passes the entry with speech enabled; showPickerView currently only logs.
        showPickerView(selectedContact, true);
        Logger2.d(TAG, " UpdateContactFragment updateSelectedContact  end" );
	}

	public void disableTouch() {
		// Besides the base class behaviour, this hides the field's cursor.
		super.disableTouch();
		if(contact_number_autotext != null)
			contact_number_autotext.setCursorVisible(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		Logger2.d(TAG, " UpdateContactFragment onActivityResult  start" );
		// Only request 100, the contact picker from onClick, is handled.
		switch (requestCode) {
		case 100:
			// A cancelled pick leaves the field unchanged.
			if(resultCode == Activity.RESULT_OK){
				Uri contactData = data.getData();
		        String projection[] = {ContactsContract.CommonDataKinds.Phone._ID, 
	                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
	                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
	                    ContactsContract.CommonDataKinds.Phone.NUMBER,
	                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
	                    ContactsContract.CommonDataKinds.Phone.TYPE};
		        
		        Cursor cursor = getActivity().getContentResolver().query(contactData, projection, null, null, null);
		        // The first row's number is normalized. Setting it triggers onTextChanged, so a
		        // 10-digit result goes straight to confirmation.
		        if(cursor.moveToFirst()){
		            String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
		            contact_number_autotext.setText(processNumber(contactNumber));
		        } 
		        cursor.close();
			}
	}
	}

	private String processNumber(String contactNumber) {
		// Strips a "+1" prefix, whitespace, parentheses and hyphens. For example, "+1 (555)
		// 123-4567" becomes "5551234567".
		return contactNumber.replaceAll("\\+1|[\\s\\(\\)-]","");
	}
	/**
	 * Maps the mobile, home and work types to labels; any other type yields an empty string.
	 */
	private String getPhoneType(int type) {
        String typeString = "";
        
        switch (type) {
        case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
            typeString = "mobile";
            break;
        case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
            typeString = "home";
            break;
        case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
            typeString = "work";
            break;
        }
        
        return typeString;
	}
	private ContactEntry mSelectedContact;
	
	private void showPickerView(ContactEntry selectedContact, boolean withSpeech){
		Logger2.d(TAG, " UpdateContactFragment showPickerView  start" );
	}
	
	/**
	 * The same string serves as both the option's menu name and its spoken text.
	 */
	private SubMenuOption constructSubMenuOption(String utterence, int actionId, String pageType) {
		Logger2.d(TAG, " UpdateContactFragment constructSubMenuOption  start" );
		SubMenuOption subMenuOption = new SubMenuOption();
		subMenuOption.setActionId(actionId);
		subMenuOption.setMenuName(utterence);
		subMenuOption.setTextToSpeech(utterence);
		subMenuOption.setPageType(pageType);			
		return subMenuOption;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		Logger2.d(TAG, " UpdateContactFragment beforeTextChanged  start" );
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Logger2.d(TAG, " UpdateContactFragment onTextChanged  start" );
		// Every text change, including changes made by setText, stops current speech.
		SpeechManager.getInstance().stop();
		String mdn = contact_number_autotext.getText().toString();
		Logger2.d(TAG, " UpdateContactFragment onTextChanged  mdn = " + mdn);
		Logger2.d(TAG, " UpdateContactFragment onTextChanged  mdn.length = " + mdn.length());
		// Exactly 10 characters bring up confirmation. Any other length, such as 9 or 11, hides
		// the confirmation row and options.
		if (mdn.length() ==10)
			confirmContactNumber(null);
		else {
			clearSubMenuOptions();
			divider_linearlayout.setVisibility(View.GONE);
			is_this_correct.setVisibility(View.GONE);
		}
		
		Logger2.d(TAG, " UpdateContactFragment onTextChanged  end" );
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		Logger2.d(TAG, " UpdateContactFragment afterTextChanged  start" );		
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v.getId() == ViewIds.contact_number_autotext) {
			// Gaining focus stops speech and listening so that typing is not overlapped by a
			// prompt.
			if (hasFocus) {
				SpeechManager.getInstance().stop();
				stopListening();
			}
		}
		
	}

	@Override
	public void onResponseReceived() {
		Logger2.d(TAG, "UpdateContactFragment  onResponseReceived start");
		// Replaces the shared cardData with the reply's card. Later calls to handleSubMenuAction
		// and confirmContactNumber read their options from this new card.
		cardData = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class).getCardData().get(0);
		
		// An error code other than "0" shows the server's message, hides the confirmation row, and
		// restores the mic and the field's touch focus. On "0", only touch is re-enabled below.
		if ( !(cardData.getErrCd().equalsIgnoreCase("0")) ) {
			Logger2.d(TAG, "UpdateContactFragment  onResponseReceived 1");
			update_contact_error_linearlayout.setVisibility(View.VISIBLE);
			update_contact_error_message.setText(cardData.getErrMsg());
			clearSubMenuOptions();		
			divider_linearlayout.setVisibility(View.GONE);		    
		    is_this_correct.setVisibility(View.GONE);
		    
		    // loadingView and micButton are static views on FragmentHost.
		    FragmentHost.loadingView.setVisibility(View.GONE);
		    FragmentHost.micButton.setEnabled(true);
		    contact_number_autotext.setFocusableInTouchMode(true);
		}
		enableTouch();
		Logger2.d(TAG, "UpdateContactFragment  onResponseReceived end");
		
	}

}
