/*
 * Shows a call-forwarding confirmation card and turns the user's speech or taps into server
 * requests. onCreateView reads a template response, either the JSON passed to newInstance or the
 * shared ResponseHolder copy, and keeps its first card in cardData. It fills the card with the
 * user's number, a device nickname and a note, and, when a forwarding number exists, with sub-menu
 * buttons and a spoken prompt. Speech results and sub-menu clicks both end in handleAction, which
 * posts a save or disable request, resets the card for another contact choice, or leaves for
 * another page. Helper classes reach cardData and autoComptextView through the static accessors.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.devices.DeviceBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoCompleteDelayRunnable;
import unnamed.ContactEntry;
import unnamed.Logger2;
import unnamed.RepromptCallback;
import unnamed.SpeechDoneCallback;
import unnamed.SpeechManager;
import unnamed.SpeechResultListener;
import unnamed.StringIds;
import unnamed.SubMenuBuilder;
import unnamed.SubMenuClickListener;
import unnamed.TermsClickListener;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class CallForwardingSave extends BaseFragment {

    public static final String TAG = CallForwardingSave.class.getSimpleName();
    private CardData cardData = null;
    private String utterance = null;
    private final static int RESULT_CONTACT_SELECTED = 100;
    private AutoCompleteTextView autoComptextView = null;
    private static final int PHONE_NO_LENGTH = 10;
    private ContactsAdapter mContactsAdapter = null;
    private android.view.View mCardBodyInnerView = null;
    private ContactEntry mSelectedContact = null;
    private String args = "1";
    private Handler mHandler = new Handler();

    /**
     * Static accessor so helper classes holding this fragment can read its card; it returns null
     * until onCreateView has run.
     */
    public static CardData getCardData(CallForwardingSave save) {
        return save.cardData;
    }

    /**
     * Static accessor for the contact search field, read by helpers in the same way as the card.
     */
    public static AutoCompleteTextView getAutoCompleteTextView(CallForwardingSave save) {
        return save.autoComptextView;
    }

    /**
     * Stores the raw response JSON under the "response" key; onCreateView parses it from there
     * instead of using the shared ResponseHolder copy.
     */
    public static CallForwardingSave newInstance(final String response) {
        Bundle args = new Bundle();
        args.putString("response", response);
        CallForwardingSave fragment = new CallForwardingSave();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * newInstance Creates the fragment without arguments
     * @return instance to the fragment
     */
    public static CallForwardingSave newInstance() {
        return new CallForwardingSave();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.d(TAG, "onCreateView Call forwarding save");
        String response = null;

        // With no arguments, as from the no-argument newInstance, response stays null and the
        // shared holder is used instead.
        if (getArguments() != null) {
            response = getArguments().getString("response");
        }

        TemplateResponse templateResponse = null;
        if (response != null) {
            // The base view is built with the raw response on this path and without it on the
            // other. Either way templateResponse must end up non-null, since its search term and
            // cards are read unconditionally below.
            super.onCreateView(inflater, container, response, savedInstanceState);
            Gson gson = new Gson();
            templateResponse = gson.fromJson(response, TemplateResponse.class);
        } else {
            super.onCreateView(inflater, container, savedInstanceState);
            templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        }
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView messageText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        messageText.setText(searchTerm);

        // Only the first card is used, so the response must carry at least one card; an empty list
        // throws here.
        cardData = templateResponse.getCardData().get(0);

        LinearLayout cmContent = (LinearLayout) view.findViewById(ViewIds.cardBody);
        // The inner card body is inflated from the forwarding_save layout, and its text views are
        // looked up before it is added to the card body.
        mCardBodyInnerView = ViewInflater.inflateByName(inflater, "forwarding_save");
        TextView typeTV = (TextView) mCardBodyInnerView.findViewById(ViewIds.typename);
        TextView cfMessagettTV = (TextView) mCardBodyInnerView.findViewById(ViewIds.cfmessage);
        TextView caller_mdn = (TextView) mCardBodyInnerView.findViewById(ViewIds.caller_mdn);
        TextView help_text = (TextView) mCardBodyInnerView.findViewById(ViewIds.help_text);
        cmContent.addView(mCardBodyInnerView);
        /**
         * set the user's number.
         */
        caller_mdn.setText(cardData.getUserMdnFormatted());
        /**
         * set Please note text.
         */
        if (cardData.getMsgInfo().get("pleaseNote") != null) {
            // pleaseNote is used only for its length: the bold span ends at pleaseNote.length() -
            // 1, which equals the note's own length, so the span covers exactly the note's
            // characters and the colon never appears. For an 11-character note the span runs from
            // 0 to 11.
            String pleaseNote = cardData.getMsgInfo().get("pleaseNote") + ":";
            SpannableStringBuilder str = new SpannableStringBuilder(cardData.getMsgInfo().get("pleaseNote"));
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, pleaseNote.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str.append(cardData.getMsgInfo().get("chargedMinsForCallForwarded"));
            help_text.setText(str);
        }

        // Get Device Detail List
        DeviceDetailListBean deviceBean = LaunchAppBean.getInstance().getDeviceDetailList();
        // Labels the card with the user's own device: the first device whose MDN equals the card's
        // user MDN and that has a nickname is used. A matching device with a null nickname is
        // skipped and the search goes on, and with no device list the layout's default text stays.
        if (deviceBean != null) {
            ArrayList<DeviceBean> DeviceBeans = deviceBean.getBeanList("deviceList");
            if (DeviceBeans != null) {
                Logger2.d(TAG, "DeviceBeans.size( =  " + DeviceBeans.size());
                for (int i = 0; i < DeviceBeans.size(); i++) {
                    DeviceBean bean = DeviceBeans.get(i);
                    if (bean.getMdn().equals(cardData.getUserMdn())) {
                        String deviceName = bean.getNickName();
                        if (deviceName != null) {

                            cfMessagettTV.setText(deviceName);
                            break;
                        }
                    }
                }
            }

        }
        ImageView tandc = (ImageView) view.findViewById(ViewIds.tandc);
        tandc.setOnClickListener(new TermsClickListener(this));

        // Sub-menu buttons, the spoken prompt and the animation appear only when the card has a
        // non-empty forwarding number and at least one sub-menu option.
        if (cardData.getFwdToMdn() != null && !cardData.getFwdToMdn().isEmpty()) {
            TextView cfPhone = (TextView) view.findViewById(ViewIds.fuserphone);
            cfPhone.setVisibility(View.VISIBLE);
            cfPhone.setText(cardData.getFwdToMdnFormatted());
            if (cardData.getSubMenuOptions().size() > 0) {
                for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
                    SubMenuOption bean = cardData.getSubMenuOptions().get(i);
                    // Each option name is registered through addSubMenusOptionsToIgnore before the
                    // buttons are built from the same list.
                    addSubMenusOptionsToIgnore(bean.getMenuName());

                }
                SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);
                // Speaks the first text-to-speech line and hands this fragment to
                // SpeechDoneCallback for what follows the prompt.
                SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new SpeechDoneCallback(this));
                animateFragmant();

            }
        }

        return view;
    }

    /**
     * Shared click handler for the sub-menu buttons, used both here and in case 103 when the
     * buttons are rebuilt.
     */
    SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickListener(this);

    /**
     * Builds an option whose menu name is also its spoken text, with the given action id and page
     * type.
     */
    private SubMenuOption constructSubMenuOption(String menu, int action, String pageType) {
        SubMenuOption option = new SubMenuOption();
        option.setActionId(action);
        option.setMenuName(menu);
        option.setTextToSpeech(menu);
        option.setPageType(pageType);
        return option;
    }

    /**
     * @see com.cybemex.vva.fragment.BaseFragment#getVoiceRecResponse()
     */
    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    VoiceRecResponse voiceRecListener = new SpeechResultListener(this);

    /**
     * Central dispatcher for spoken and tapped choices alike; an action id with no case here is
     * ignored.
     */
    public void handleAction(int actionType) {
        Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionType);
        switch (actionType) {
            case 102:
                // Save request: forwards calls from the user's own MDN to the chosen contact's
                // number, with add flag "1" and remove flag "0". mSelectedContact must be set
                // before this case runs, because its number is read without a check.
                RequestBody req = new RequestBody(getActivity());
                req.setFwdCallFromNumber0(cardData.getUserMdn());
                req.setFwdCallToNumber0(mSelectedContact.getNumber());
                req.setCallFwdAddNo("1");
                req.setCallFwdRemoveNo("0");
                Logger2.i(TAG, "Server Request" + req.getJSON());
                // Touch is disabled before the async request is sent, so no second choice can be
                // made while it is in flight; the reply is handled as a new fragment.
                disableTouch();
                new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute("vva/saveCallForwarding", req.getJSON());
                break;
            case 103:

                // Returns the card to the contact-selection state: the selection area is shown,
                // the selected-contact and talk-back views are hidden, and the search text is
                // cleared.
                mCardBodyInnerView.findViewById(ViewIds.clselect).setVisibility(View.VISIBLE);
                mCardBodyInnerView.findViewById(ViewIds.cSelected).setVisibility(View.GONE);
                mCardBodyInnerView.findViewById(ViewIds.talkback_text).setVisibility(View.GONE);
                autoComptextView.setText("");

                ((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
                if (cardData.getSubMenuOptions().size() > 0) {
                    SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);
                    SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new RepromptCallback(this));

                }

                break;
            case 121:
                // Checks every option for action 121. For each match the current activity, which
                // must be a VoiceActivity or the cast throws, is finished and that option's page
                // is launched; the loop does not stop after the first match.
                if (cardData.getSubMenuOptions() != null) {
                    for (SubMenuOption subOptionBean : cardData.getSubMenuOptions()) {
                        if (subOptionBean.getActionId() == 121) {
                            VoiceActivity rootActivity = (VoiceActivity) view.getContext();
                            rootActivity.finish();
                            SubMenuBuilder.launchPage(subOptionBean.getLi().getPageInfo(), view.getContext(), null);
                        }
                    }
                }

                break;

            case 1022:

                // Sends a getActivity request whose only speech option is the localized
                // disable-call-forwarding phrase, instead of a direct save call.
                RequestBody req1 = new RequestBody(getActivity());
                ArrayList<String> disablefrds = new ArrayList<String>();
                disablefrds.add(getActivity().getResources().getString(StringIds.disable_callforwarding));
                req1.setSpeechOptions(disablefrds);

                disableTouch();
                new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute("vva/getActivity", req1.getJSON());

                break;

        }

    }

    /**
     * @see com.cybemex.vva.fragment.BaseFragment#onSpeechResults(java.util.List,
     * com.cybemex.vva.pojo.response.TemplateResponse)
     */
    @Override
    protected void onSpeechResults(List<String> matches, TemplateResponse response) {
        Logger2.d(TAG, "speechOptions: " + matches.toString());

        if (matches != null && matches.size() > 0) {
            // Yes is checked before No, and only these exact spellings count, so "YES" falls
            // through to the sub-menu matching below.
            if (matches.contains("Yes") || matches.contains("yes")) {

                handleAction(102);
                return;
            }
            if (matches.contains("No") || matches.contains("no")) {
                handleAction(103);
                return;
            }

            // Sub-menu names are compared case-insensitively against every phrase. Options are
            // tried in list order, the first option with any matching phrase wins, and then both
            // loops stop.
            boolean isMatched = false;
            for (SubMenuOption subOptionBean : cardData.getSubMenuOptions()) {

                for (String speech : matches) {
                    if (subOptionBean.getMenuName().equalsIgnoreCase(speech)) {
                        handleAction(subOptionBean.getActionId());
                        isMatched = true;
                        break;
                    }
                }
                if (isMatched) break;
            }

            if (!isMatched) {
                // Fallback: the first phrase that parses as a number once whitespace is removed
                // replaces the top result. For matches ["call mom", "555 123 4567"], "callmom"
                // fails to parse and "5551234567" parses, so utterance becomes "5551234567"; if no
                // phrase parses, utterance stays "call mom", spaces included.
                utterance = matches.get(0);
                for (String item : matches) {
                    try {
                        // remove all spaces
                        String length = item.replaceAll("\\s", "");
                        Double.parseDouble(length); // Used for parsing the
                        // string to digits
                        utterance = length;
                        break;
                    } catch (NumberFormatException e) {
                    }
                }
                // The spoken number, else the first recognition result, goes into the contact search field.
                setAutoCompleteTextMessage(utterance);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void setAutoCompleteTextMessage(String message) {
        // The delayed runnable is posted 500 ms later even when the message is empty; only
        // non-empty text is written, and the cursor is then moved to its end.
        autoComptextView.postDelayed(new AutoCompleteDelayRunnable(this), 500);
        if (!message.isEmpty()) {
            autoComptextView.setText(message);
            autoComptextView.setSelection(autoComptextView.getText().length());
        }
    }

    /**
     * Maps the home, mobile and work types to labels; any other type gives an empty string,
     * whereas ContactsAdapter.getPhoneType falls back to "home".
     */
    private String getPhoneType(int aType2) {
        String phoneType = "";
        switch (aType2) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                phoneType = "home";
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                phoneType = "mobile";
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                phoneType = "work";
                break;
        }
        return phoneType;
    }

    /**
     * Builds a ContactEntry for the contact row the cursor points at, using only the first phone
     * data row of that contact. It returns null for a null cursor or a null id; if the contact has
     * no phone rows, an entry still comes back with null name, type and number.
     */
    private ContactEntry getContact(Cursor cursor) {
        ContactEntry contact = null;
        if (cursor != null) {

            int id_indx = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(id_indx);

            if (contactId != null) {

                // The contact id is concatenated into the selection, and the MIME type condition
                // limits the rows to phone numbers.
                String dataSelection = ContactsContract.Data.CONTACT_ID + " = " + contactId + " AND "
                        + ContactsContract.Contacts.Data.MIMETYPE + " = '"
                        + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";

                String[] dataItems = { ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, };
                Cursor allNumQuery = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI, dataItems,
                        dataSelection, null, null);

                String displayname = null;
                String phoneNumber = null;

                String phoneType = null;
                if (allNumQuery.moveToFirst()) {
                    int name_indx = allNumQuery.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME);
                    displayname = allNumQuery.getString(name_indx);
                    int no_indx = allNumQuery.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phoneNumber = allNumQuery.getString(no_indx);

                    int type_indx = allNumQuery.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE);
                    phoneType = ContactsAdapter.getPhoneType(allNumQuery.getInt(type_indx));

                }
                // The query cursor is closed before the entry is built, since only the strings
                // read from it are kept.
                allNumQuery.close();
                contact = new ContactEntry(this, displayname, phoneType, phoneNumber);
            }
        }
        return contact;
    }

}
