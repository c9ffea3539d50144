/*
 * Shows a password or security-question card built from the TemplateResponse kept in
 * ResponseHolder, sends the entered value to the server and redraws when the reply arrives.
 * onCreateView inflates the card and calls init, which takes the first CardData and finds the
 * input views. It then sets up the prompt from the login type found in LaunchAppBean, or, for the
 * wifi-challengeQuestion page type, from the card's msgInfo values. Pressing continue disables
 * touch and sends a RequestBody through AsyncServerRequestHandler with this fragment as listener;
 * onResponseReceived reloads the response, shows any error, refreshes the host and re-enables
 * touch. Speech options pass to later cards through the static SpeechOptionsHolder.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IServerResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.SubMenuClickCallback;
import unnamed.SubMenuBuilder;
import unnamed.SpeechOptionsHolder;
import unnamed.Logger2;

public class AuthenticationFragment extends BaseFragment implements TextWatcher,
        View.OnClickListener, IServerResponse {

    public static final String TAG = "LOGIN";
    private LinearLayout cardbody;
    private LinearLayout subMenuOptions, secret_question_linearlayout;
    private TemplateResponse authenticationResponse;
    private TextView confirm_password_label, mobile_number_label, mobile_number_value,
            secret_question_header, secret_question_info,authentication_error_message;
    private EditText confirm_password_value;
    private Button button_continue;
    /**
     * Login type read from LaunchAppBean; it picks the prompt text and is sent with the password.
     */
    private String mLogin_type;
    private String mApiName;
    private CardData cardData;
    LinearLayout errorLayout;
    private String mPageType;
    private String textToSpeechAnsSecretQue;
    /**
     * Set when the first card already carries an error code; it suppresses the spoken prompt and
     * the initial focus request.
     */
    private boolean isLoginError = false;
    /**
     * Selects the challenge-question layout in onCreateView and the challenge-question endpoint in
     * onClick.
     */
    private boolean isPageTypeWifiChallengeQuestion = false;

    public AuthenticationFragment() {
    }

    public static AuthenticationFragment newInstance() {
        AuthenticationFragment fragment = new AuthenticationFragment();
        // The arguments bundle stays empty; all data comes from ResponseHolder when the view is
        // created.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.debug(TAG, "aks AuthenticationFragment onCreateView  start");
        // Reads the latest TemplateResponse from the shared holder rather than from fragment
        // arguments.
        authenticationResponse = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView speakContent = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = authenticationResponse.getSearchTerm();
        speakContent.setText(searchTerm);
        cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        subMenuOptions = (LinearLayout) this.view.findViewById(ViewIds.subMenuOptions);
        View cardView = inflater.inflate(LayoutIds.layout_authentication, null);
        cardbody.addView(cardView);
        // init must run here, because it sets cardData and every view field used in the rest of
        // this method.
        init();
        
        // Any error code other than "0" puts the card in error mode: the message is shown, and the
        // spoken prompt and focus request are skipped below.
        if(!cardData.getErrCd().equalsIgnoreCase("0")){
            isLoginError = true;
            errorLayout.setVisibility(View.VISIBLE);
            authentication_error_message.setText(cardData.getErrMsg());
        }
        
        // The result also stays in mLogin_type, which onClick sends with the password.
        mLogin_type = getLoginType();
        Logger2.debug(TAG, "Switch mLogin_type = " + mLogin_type);
        // This page type is matched exactly and case-sensitively, unlike the error-code check.
        if ("wifi-challengeQuestion".equals(cardData.getMsgInfo().get("pageType"))) {
            isPageTypeWifiChallengeQuestion = true;
        }
        if (!isPageTypeWifiChallengeQuestion) {
            // A null mLogin_type is switched as an empty String, because switching on a null
            // String throws NullPointerException.
            switch (mLogin_type != null ? mLogin_type : "") {
            case "AM":
                confirm_password_label.setText("Please enter Account password");
                confirm_password_value.setHint("Password");
                if(!isLoginError)
                    speakText("Please enter your Account Password using keyboard");
                break;

            case "BPW":
                confirm_password_label.setText("Please enter Billing password");
                confirm_password_value.setHint("Enter Billing Password");
                if(!isLoginError)
                    speakText("Please enter your Billing Password using keyboard");
                break;

            // SSN only relabels the field; the hint keeps its default and nothing is spoken.
            case "SSN":
                confirm_password_label.setText("Please enter SSN");
                break;

            // These types leave the layout's default label and hint and speak nothing.
            case "QWEST":
                break;

            case "MESSAGE":
                break;
                
            case "AUTH-LOCK":
                break;
                
            case "business_user":
                break;    
                
            case "fraud":
                break;
               
            default:
                break;
            }
        } else {
            // The first text-to-speech line is spoken even in error mode, unlike the login-type
            // prompts.
            textToSpeechAnsSecretQue = cardData.getTextToSpeech()
                    .get(0);
            Logger2.debug(TAG,
                    "challengeQst  = "
                            + cardData.getMsgInfo().get("challengeQst"));
            confirm_password_label.setText(cardData.getMsgInfo()
                    .get("challengeQst"));
            confirm_password_value.setHint("Answer");
            secret_question_linearlayout.setVisibility(View.VISIBLE);
            secret_question_header.setText(cardData.getHeader());
            secret_question_info.setText(cardData.getMsgInfo().get(
                    "verifyUserIdMsg"));
            mobile_number_label.setText(cardData.getMsgInfo().get("yourUserIdMsg"));
            mobile_number_value.setText(cardData.getMsgInfo().get("userIdForValidate"));
            speakText(textToSpeechAnsSecretQue);
        }
        // The static holder is replaced only by a non-empty list, so a card without options keeps
        // the ones from an earlier card for later requests.
        if (cardData.getSpeechOptions() != null
                && cardData.getSpeechOptions().size() > 0)
            SpeechOptionsHolder.speechOptions = cardData.getSpeechOptions();
        // Focus goes to the field only when there is no error; after a failed submit,
        // onResponseReceived requests it instead.
        if(!isLoginError){
            confirm_password_value.requestFocus();
            Logger2.debug(TAG, "speechOptionsBeforeError = "
                    + SpeechOptionsHolder.speechOptions.toString());
        }
        showSubMenuOptions(cardData.getSubMenuOptions(), false, null);
        animateFragmant();
        Logger2.debug(TAG, "aks AuthenticationFragment onCreateView  end");
        return view;
    }

    /**
     * Built when the fragment is constructed and reused for every sub-menu rebuild.
     */
    SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickCallback(
            AuthenticationFragment.this);

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {

        return null;
    }

    @Override
    protected void onSpeechResults(List<String> results, TemplateResponse response) {
        // Once speech results arrive the field can no longer take focus; only an error reply in
        // onResponseReceived makes it focusable again.
        confirm_password_value.setFocusable(false);
    }

    @Override
    public void disableTouch() {
        super.disableTouch();
        // The field is assigned in init, so a call made before the view is created finds it null.
        if (confirm_password_value != null)
            confirm_password_value.setCursorVisible(false);
    }

    @Override
    public void enableTouch() {
        super.enableTouch();
        if (confirm_password_value != null)
            confirm_password_value.setCursorVisible(true);
    }

    @Override
    public void onClick(View view) {
        Logger2.debug(TAG, "onClick AuthenticationFragment ");
        if (view.getId() == ViewIds.button_continue) {
            if (SubMenuBuilder.isKeyboardShown(getActivity())) {
                SubMenuBuilder.hideKeyboard(getActivity());
            }
            RequestBody reqBody = new RequestBody(view.getContext());

            // Challenge mode sends the typed answer; speech options come from this card when it
            // has any, else from the shared holder.
            if (isPageTypeWifiChallengeQuestion) {
                reqBody.setChlgQstnAswr(confirm_password_value.getText()
                        .toString());
                if (cardData.getSpeechOptions() != null
                        && cardData.getSpeechOptions().size() > 0)
                    reqBody.setSpeechOptions(cardData.getSpeechOptions());
                else
                    reqBody.setSpeechOptions(SpeechOptionsHolder.speechOptions);
                Logger2.debug(TAG, "Server Request ");
                disableTouch();
                // mdn and tripTo are added as query parameters only when both are present, and
                // each is URL-encoded, so a space becomes '+'; otherwise the bare path is used.
                if (cardData.getMsgInfo().get("mdn") != null
                        && cardData.getMsgInfo().get("tripTo") != null) {
                    String serverUrl = "vva/submitChallengeQuestion";
                    // UTF-8 is a required charset on every Java platform, so this catch is not
                    // reached in practice; if it were, serverUrl would keep the bare path.
                    try {
                        serverUrl = "vva/submitChallengeQuestion?mdn="
                                + URLEncoder.encode(cardData.getMsgInfo().get("mdn"), "UTF-8")
                                + "&country="
                                + URLEncoder.encode(cardData.getMsgInfo().get("tripTo"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The request carries the endpoint and the JSON body, and this fragment is
                    // passed as the IServerResponse listener.
                    new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()
                            .getApplicationContext(), this).execute(new String[] {
                            serverUrl, reqBody.getJSON() });

                } else {
                    new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()
                            .getApplicationContext(), this)
                            .execute(new String[] { "vva/submitChallengeQuestion",
                                    reqBody.getJSON() });
                }
            } else {
                // Password mode sends the typed password, the login type from LaunchAppBean and a
                // secure flag of "Y".
                reqBody.setPassword(confirm_password_value.getText().toString());
                reqBody.setLoginType(mLogin_type);
                reqBody.setIsSecure("Y");
                if (cardData.getSpeechOptions() != null
                        && cardData.getSpeechOptions().size() > 0)
                    reqBody.setSpeechOptions(cardData.getSpeechOptions());
                else
                    reqBody.setSpeechOptions(SpeechOptionsHolder.speechOptions);
                Logger2.debug(TAG, "Server Request Paybill");
                // Touch stays off until onResponseReceived calls enableTouch.
                disableTouch();
                if (cardData.getMsgInfo().get("mdn") != null
                        && cardData.getMsgInfo().get("tripTo") != null) {
                    // The two placeholders are replaced one after the other with the encoded mdn
                    // and tripTo values.
                    String url = "vva/getActivity/internationalPlan?mdn=$MDN$&country=$COUNTRY$";
                    try {
                        url = url.replace("$MDN$", URLEncoder.encode(
                                cardData.getMsgInfo().get("mdn"), "UTF-8"));
                        url = url.replace(
                                "$COUNTRY$",
                                URLEncoder.encode(cardData.getMsgInfo().get("tripTo"),
                                        "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()
                            .getApplicationContext(), this).execute(new String[] { url,
                            reqBody.getJSON() });
                } else {
                    new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()
                            .getApplicationContext(), this)
                            .execute(new String[] { "vva/getActivity",
                                    reqBody.getJSON() });
                }
            }
            // Blocks the field during the request; onResponseReceived makes it focusable again
            // only when the reply carries an error.
            confirm_password_value.setFocusable(false);
        } else if (view.getId() == ViewIds.confirm_password_value) {
            SpeechManager.getInstance().stop();
            SpeechManager.getInstance().startListening(
                    getActivity().getApplicationContext());
        }
    }

    /**
     * Rebuilds the sub-menu into the subMenuOptions container with the shared click callback;
     * helpText is spoken only when it is not null.
     */
    void showSubMenuOptions(List<SubMenuOption> options, boolean isHelpOpen,
            String helpText) {
        SubMenuBuilder.build(options, subMenuOptions, clickCallBack, isHelpOpen);
        if (helpText != null) {
            speakText(helpText);
        }
        animateFragmant();
    }

    void speakText(String speakText) {
        SpeechManager manager = SpeechManager.getInstance();
        // Nothing is spoken when no SpeechManager instance exists.
        if (manager != null)
            manager.speak(speakText);
    }

    /**
     * Needs authenticationResponse and the inherited view set first, and always uses the first
     * CardData entry.
     */
    void init() {
        Logger2.debug(TAG, "AuthenticationFragment init start ");
        cardData = authenticationResponse.getCardData().get(0);
        confirm_password_label = (TextView) view
                .findViewById(ViewIds.confirm_password_label);
        confirm_password_value = (EditText) view
                .findViewById(ViewIds.confirm_password_value);
        confirm_password_value.addTextChangedListener(this);
        button_continue = (Button) view.findViewById(ViewIds.button_continue);
        button_continue.setOnClickListener(this);
        mApiName = cardData.getMsgInfo().get("apiName");
        
        errorLayout = (LinearLayout)view.findViewById(ViewIds.authentication_error_linearlayout);
        authentication_error_message = (TextView)view.findViewById(ViewIds.authentication_error_message);
        Logger2.debug(TAG, "AuthenticationFragment init mApiName =  " + mApiName);
        
        secret_question_linearlayout = (LinearLayout) view
                .findViewById(ViewIds.secret_question_linearlayout);
        secret_question_header = (TextView) view
                .findViewById(ViewIds.secret_question_header);
        secret_question_info = (TextView) view
                .findViewById(ViewIds.secret_question_info);
        mobile_number_label = (TextView) view.findViewById(ViewIds.mobile_number_label);
        mobile_number_value = (TextView) view.findViewById(ViewIds.mobile_number_value);

        Logger2.debug(TAG, "AuthenticationFragment init end ");
    }

    /**
     * Takes the login type of the first link whose page info has a non-blank value. If none
     * matches, the field keeps its previous value, which is null on a new fragment, and that value
     * is returned.
     */
    String getLoginType() {
        LaunchAppBean lab = LaunchAppBean.getInstance();
        for (LinkBean lb : lab.getLinkInfoList()) {
            PageInfoBean pi = lb.getPageInfo();
            if (pi != null && pi.getLoginType() != null
                    && !pi.getLoginType().trim().equalsIgnoreCase("")) {
                mLogin_type = pi.getLoginType();
                Logger2.debug(TAG, "getLoginType  mLogin_type =  " + mLogin_type);
                break;
            }
        }
        Logger2.debug(TAG, "getLoginType  mLogin_type =  " + mLogin_type);
        return mLogin_type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger2.debug(TAG, "beforeTextChanged ");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger2.debug(TAG, "onTextChanged ");
        // Runs on every character change, so each keystroke stops speech and restarts listening.
        SpeechManager.getInstance().stop();
        SpeechManager.getInstance().startListening(
                getActivity().getApplicationContext());
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger2.debug(TAG, "afterTextChanged ");
    }

    /**
     * Replaces cardData with the first card of the newly stored response, so later submits use its
     * msgInfo and speech options.
     */
    @Override
    public void onResponseReceived() {
        Logger2.debug(TAG, "AuthenticationFragment  onResponseReceived start");
        TemplateResponse mAuthenticationResponse = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);
        cardData = mAuthenticationResponse.getCardData().get(0);
        
        // On an error reply, the message is shown and the field is cleared and refocused so the
        // user can try again.
        if(!cardData.getErrCd().equalsIgnoreCase("0") )
        {
            Logger2.debug(TAG, "AuthenticationFragment  onResponseReceived 1");
            errorLayout.setVisibility(View.VISIBLE);
            authentication_error_message.setText(cardData.getErrMsg());
            
            // A card with link page info ends the VoiceActivity and opens that page through
            // SubMenuBuilder with the card's action type; the lines after this block still run
            // afterwards.
            if(cardData.getLi() !=null && cardData.getLi().getPageInfo() !=null)
            {
                ((VoiceActivity) view.getContext()).finish();
                Logger2.debug(TAG, "Account locked and forwarding to MVM login page ");
                SubMenuBuilder.launchPage(cardData.getLi().getPageInfo(), view.getContext(), cardData.getLi().getActionType());
            }
            confirm_password_value.setFocusable(true);
            confirm_password_value.setText("");
            confirm_password_value.setFocusableInTouchMode(true);
            confirm_password_value.requestFocus();
        }

        // The host refresh happens on success and on error, but only while the fragment is
        // attached; enableTouch then undoes the disableTouch from onClick.
        if (getActivity() != null)
            ((FragmentHost) getActivity()).refreshFragment();
        enableTouch();
        Logger2.debug(TAG, "AuthenticationFragment  onResponseReceived end");
    }
}
