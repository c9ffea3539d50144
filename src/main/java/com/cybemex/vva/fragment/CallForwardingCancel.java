/*
 * Shows a call-forwarding-disabled card. It builds the base template, shows the search term,
 * inflates the forwarding_cancel body, and adds the disabled message, sub-menu and spoken text
 * when present, then runs the card animation. The template comes from the response argument when
 * newInstance(String) supplied one, or from ResponseHolder otherwise. Recognition uses the base
 * recResponse, and recognized phrases that are not activity switches are dropped.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.SpeechDoneCallback;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;
import unnamed.Logger2;

/**
 * Class CallForwardingCancel.
 */
public class CallForwardingCancel extends BaseFragment {

    /**
     * The static constant TAG used for logging.
     */
    public static final String TAG = CallForwardingCancel.class.getSimpleName();

    /**
     * Inflated forwarding_cancel view that is added into the card body.
     */
    private View mCardBodyInnerView = null;

    /**
     * The card data shown by this fragment.
     */
    private CardData cardData = null;

    /**
     * Method that is used to get a new instance of the fragment.
     */
    public static CallForwardingCancel newInstance(String response) {
        // The JSON is stored in the fragment arguments so it is available again when the fragment
        // is recreated; the no-argument factory leaves the arguments null, so the holder is used
        // instead.
        Bundle args = new Bundle();
        args.putString("response", response);
        CallForwardingCancel fragment = new CallForwardingCancel();
        fragment.setArguments(args);
        return fragment;
    }

    public static CallForwardingCancel newInstance() {
        return new CallForwardingCancel();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cybemex.vva.fragment.BaseFragment#onCreateView(android.view.
     * LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The host is prepared before the base class inflates the template.
        ActivityHelper.prepareActivity(getActivity());
        Logger2.debug(TAG, "onCreateView Call forwarding save");

        // This gets the arguments.
        String response = null;
        if (getArguments() != null) {
            response = getArguments().getString("response");
        }

        TemplateResponse templateResponse = null;
        // use the response passed in the arguments if there is one.
       if (response != null) {
            // The base call inflates from the string and sets view but does not return its parsed
            // response, so the JSON is parsed a second time here.
            super.onCreateView(inflater, container, response, savedInstanceState);
            templateResponse = new Gson().fromJson(response,
                    TemplateResponse.class);
        } else {
           super.onCreateView(inflater, container, savedInstanceState);
           templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        }

        // This initializes the references need and sets the properties the
        // views need.
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        // speak_content_text is looked up in this fragment's view, not the activity's, and shows
        // the search term.
        TextView speechText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        speechText.setText(searchTerm);

        // Only the first CardData entry is shown.
        cardData = templateResponse.getCardData().get(0);
        // card body
        LinearLayout cardBody = (LinearLayout) this.view.findViewById(ViewIds.cardBody);
        mCardBodyInnerView = ViewInflater.inflate(inflater,
                "forwarding_cancel");
        TextView disablemsg = (TextView) mCardBodyInnerView.findViewById(ViewIds.call_disabled);
        // The default text of call_disabled is replaced only when msgInfo holds a
        // callForwardingDisabled entry.
        if (cardData.getMsgInfo().get("callForwardingDisabled") != null) {
            disablemsg.setText(cardData.getMsgInfo().get("callForwardingDisabled"));
        }


        // adding inner layout to card body
        cardBody.addView(mCardBodyInnerView);

        // adding sub menu...
        if (cardData.getSubMenuOptions().size() > 0) {
            // Options are built into the template's subMenuOptions container only when the list is
            // non-empty.
            SubMenuBuilder.buildSubMenu(cardData.getSubMenuOptions(),
                    (LinearLayout) this.view.findViewById(ViewIds.subMenuOptions), null, false);
        }

        // adding speech text to speaker
        if ((cardData.getTextToSpeech() != null)
                && !cardData.getTextToSpeech().isEmpty()
                && (cardData.getTextToSpeech().get(0) != null)) {
            // Only the first text-to-speech entry is spoken, and only if the list exists, is
            // non-empty and that entry is non-null; SpeechDoneCallback receives this fragment.
            SpeechManager.getInstance().speak(
                    cardData.getTextToSpeech().get(0), new SpeechDoneCallback(this));

        }

        // simple animation...
        animateFragmant();

        return this.view;

    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        // Returns the base listener, so results pass through checkActivity.
        return recResponse;
    }

    /**
     * Phrases the server does not treat as an activity are ignored on this card.
     */
    @Override
    protected void onSpeechResults(List<String> result, TemplateResponse templateResponse) {
    }
}
