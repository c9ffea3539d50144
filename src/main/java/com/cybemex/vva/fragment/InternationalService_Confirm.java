/*
 * Asks the user to confirm the chosen destination country and, on a yes, sends the international
 * service request for it. The country arrives through the "tripTo" argument and is shown under the
 * header of card 3 from the shared template response. A spoken yes or no goes through
 * onSpeechResults to performAction with codes 102 and 103, and taps are handed to a
 * ConfirmClickListener. Code 102 builds a URL from the session MDN and the country and posts it.
 * Code 103 only removes the option rows.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.SessionManager;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.ConfirmSpeechCallback;
import unnamed.ConfirmClickListener;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;

public class InternationalService_Confirm extends BaseFragment {

    public static final String TAG = "InternationalService";

    /**
     * Template response read from ResponseHolder on each onCreateView.
     */
    private TemplateResponse InternationalService_Confirm;

    /**
     * Card at index 3 of that response, read by onCreateView and performAction alike.
     */
    private CardData cardData;

    LinearLayout globalServiceConfirmLayout;
    View globalView;
    /**
     * Destination country name copied from the arguments in onCreateView. It is sent as the
     * country parameter when the user confirms.
     */
    String tripTo;


    SubMenuOption.ClickCallBack clickCallBack = new ConfirmClickListener(this);

    public static CardData getCardData(InternationalService_Confirm confirm) {
        return confirm.cardData;
    }

    /**
     * tripTo goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static InternationalService_Confirm newInstance(String tripTo) {
        InternationalService_Confirm fragment = new InternationalService_Confirm();
        Bundle args = new Bundle();
        args.putString("tripTo", tripTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "jdo InternationalService onCreateView  start");
        // Getting the response which has the cards
        InternationalService_Confirm = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(
                ViewIds.results);

        TextView speakText = (TextView) view
                .findViewById(ViewIds.speak_content_text);

        searchTerm = InternationalService_Confirm.getSearchTerm();
        speakText.setText(searchTerm);
        LinearLayout body = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // The confirmation uses the card at index 3, so the response must hold at least four
        // cards.
        cardData = InternationalService_Confirm.getCardData().get(3);

        globalView = ViewInflater.inflateLayout(inflater, "global_international_service_confirm");

        Logger2.d(TAG, "jdo onCreateView GlobalPlans cardData.getLayout() = "
                + cardData.getLayout());

        body.addView(globalView);

        // Relies on the bundle set by newInstance. Without it, getArguments returns null and this
        // line throws.
        tripTo = getArguments().getString("tripTo");

        globalServiceConfirmLayout = (LinearLayout) globalView
                .findViewById(ViewIds.globalservice_confirm_linearlayout);

        TextView global_main_header = (TextView) globalView
                .findViewById(ViewIds.globalHeader);
        TextView global_main_content = (TextView) globalView
                .findViewById(ViewIds.selectedCountry);
        TextView global_question = (TextView) globalView
                .findViewById(ViewIds.global_talkback_text);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

        global_main_header.setText(cardData.getHeader());
        // Unlike the other international screens, the question is set as plain text, so any HTML
        // markup in it appears literally.
        global_question.setText(cardData.getMsgInfo().get("global_question"));
        global_main_content.setText(tripTo);

        SpeechManager p = SpeechManager.getInstance();
        p.init(getActivity().getApplicationContext());

        // The prompt and the animation start only when the card has options. The last argument to
        // buildSubMenu is false here, where InternationalService passes true.
        if (cardData.getSubMenuOptions().size() > 0) {

            SubMenuBuilder.buildSubMenu(
                    cardData.getSubMenuOptions(),
                    (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                    clickCallBack, false);

            // ConfirmSpeechCallback receives the speech events for the first text-to-speech entry.
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0),
                    new ConfirmSpeechCallback(this));
            animateFragmant();
        }
        Logger2.d(TAG, "jdo International Call onCreateView  end");
        return view;
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions,
                                   TemplateResponse templateResponse) {

        Logger2.d(TAG,
                "jdo International Call onSpeechResults  start speechOptions = "
                        + speechOptions);

        // Only the exact entries "Yes" or "yes" and "No" or "no" match, so "YES" falls through. If
        // both a yes and a no appear, yes wins.
        if (speechOptions.contains("Yes") || speechOptions.contains("yes")) {
            performAction(102);
        } else if (speechOptions.contains("No") || speechOptions.contains("no")) {

            performAction(103);
        }
        ((VoiceActivity) getActivity()).onSpeechResultsHandled();

        Logger2.d(TAG,
                "jdo InternationalService_Confirm onSpeechResults  end ");
    }

    /**
     * Fills the two placeholders in the relative URL with URL-encoded values. For example, MDN
     * "555 0100" and country "Costa Rica" give mdn=555+0100&country=Costa+Rica. The JVM always
     * supports UTF-8, so the catch is not expected to run; if it did, any unreplaced placeholder
     * would stay in the URL.
     */
    public void sendRequestToServer(String MDN, String countryName) {
        disableTouch();

        String urlStr = "vva/intlService?mdn=$MDN$&country=$COUNTRY$";
        String urlWithParams = urlStr;
        try {
            urlWithParams = urlStr.replace("$MDN$",
                    URLEncoder.encode(MDN, "UTF-8"));

            urlWithParams = urlWithParams.replace("$COUNTRY$",
                    URLEncoder.encode(countryName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The body carries an empty speech-options list; the MDN and country travel only in the
        // query string.
        RequestBody request = new RequestBody(getActivity());
        request.setSpeechOptions(new ArrayList<String>());

        String jsonPostData = request.getJSON();

        Logger2.i(TAG, "url: " + urlWithParams);

        disableTouch();
        AsyncServerRequestHandler task = new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity());
        task.execute(urlWithParams, jsonPostData);

    }

    /**
     * Codes 102 and 103 come from onSpeechResults; any other value is ignored.
     */
    public void performAction(int actionID) {
        Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID);

        switch (actionID) {

            case 102:
                // The MDN comes from the session singleton and the country from tripTo.
                sendRequestToServer(SessionManager.getInstance()
                        .getMdn(), tripTo);
                break;

            case 103:
                // Removing the rows leaves the card on screen with nothing to tap, and no request
                // is sent.
                ViewGroup submenu = (ViewGroup) view.findViewById(ViewIds.subMenuOptions);
                submenu.removeAllViews();
                break;

            default:
                break;

        }

    }


}
