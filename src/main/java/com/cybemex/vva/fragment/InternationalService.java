/*
 * Shows the first international service card from the shared template response and lets the user
 * pick one of its two submenu options by voice or by tap. onCreateView fills the layout from card
 * 0, builds the submenu rows and speaks the card's first prompt. Spoken answers go through
 * onSpeechResults to performAction as list positions, and taps are handed to a
 * ServiceClickListener. Position 0 broadcasts a request for the country screen. Position 1
 * finishes the hosting VoiceActivity and opens the page of the second option.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceClickListener;
import unnamed.ServiceSpeechCallback;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;
import unnamed.VoiceRecResponse;

public class InternationalService extends BaseFragment {

    public static final String TAG = "InternationalService";

    /**
     * Template response read from ResponseHolder on each onCreateView; performAction(0) forwards
     * its status code.
     */
    private TemplateResponse InternationalService;

    /**
     * Card at index 0 of that response. Every later method reads options, speech text or messages
     * from it, so onCreateView must run before any of them.
     */
    private CardData cardData;


    View globalView;
    LinearLayout globalServiceLayout;

    /**
     * Receives taps on the submenu rows built in onCreateView.
     */
    SubMenuOption.ClickCallBack clickCallBack = new ServiceClickListener(this);

    /**
     * Gives static access to the private card field, since the class has no instance getter.
     */
    public static CardData getCardData(InternationalService service) {
        return service.cardData;
    }

    /**
     * The arguments bundle stays empty; all content comes from ResponseHolder instead.
     */
    public static InternationalService newInstance() {
        InternationalService fragment = new InternationalService();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "jdo InternationalService onCreateView  start");
        // Getting the response which has the cards
        InternationalService = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);

        // resultsContainer and searchTerm are inherited fields set here from the activity and the
        // response.
        resultsContainer = (ViewGroup) getActivity().findViewById(
                ViewIds.results);

        TextView speakText = (TextView) view
                .findViewById(ViewIds.speak_content_text);

        searchTerm = InternationalService.getSearchTerm();
        speakText.setText(searchTerm);
        LinearLayout body = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // Only the first card is used, so an empty card list throws here.
        cardData = InternationalService.getCardData().get(0);

        globalView = ViewInflater.inflateLayout(inflater, "global_international_service");

        Logger2.d(TAG, "jdo onCreateView GlobalPlans cardData.getLayout() = "
                + cardData.getLayout());

        body.addView(globalView);

        globalServiceLayout = (LinearLayout) globalView
                .findViewById(ViewIds.globalservice_linearlayout);

        TextView global_main_header = (TextView) globalView
                .findViewById(ViewIds.globalHeader);
        TextView global_question = (TextView) globalView
                .findViewById(ViewIds.global_talkback_text);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

        global_main_header.setText(cardData.getHeader());
        // global_question is rendered as HTML, so markup in the message shows as formatting.
        global_question.setText(Html.fromHtml(cardData.getMsgInfo().get("global_question")));

        // The shared speech manager is initialised with the application context before the prompt
        // below is spoken.
        SpeechManager p = SpeechManager.getInstance();
        p.init(getActivity().getApplicationContext());

        // With no submenu options, no prompt is spoken and no animation runs, but the view is
        // still returned with its header and question filled.
        if (cardData.getSubMenuOptions().size() > 0) {

            SubMenuBuilder.buildSubMenu(cardData.getSubMenuOptions(),
                    (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                    clickCallBack, true);
            // Speaks the first text-to-speech entry, with ServiceSpeechCallback receiving the
            // speech events for this fragment.
            SpeechManager.getInstance().speak(
                    cardData.getTextToSpeech().get(0),
                    new ServiceSpeechCallback(this));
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
        // Matches whole list entries exactly, so the recognizer must return "1" or "one" as its
        // own item. If both a one and a two appear, only this branch runs. Each branch checks the
        // option count so a short list is never indexed past its end.
        if (speechOptions.contains("1") || speechOptions.contains("one")) {
            if (cardData.getSubMenuOptions().size() > 0) {
                performAction(0);
            }
        } else if (speechOptions.contains("2") || speechOptions.contains("two")) {
            if (cardData.getSubMenuOptions().size() > 1) {
                performAction(1);
            }
        }
        ((VoiceActivity) getActivity()).onSpeechResultsHandled();

        Logger2.d(TAG,
                "jdo International Call onSpeechResults  end ");
    }

    /**
     * Returns the index of the sub menu option with the given action id,
     * or the number of options if none matches.
     */
    public int indexOfActionId(int actionId) {

        // The result is a list position, the same numbering performAction switches on. For options
        // with action ids 5 and 7, id 7 gives 1 and id 9 gives 2.
        List<SubMenuOption> options = cardData.getSubMenuOptions();
        int index = 0;
        for (SubMenuOption o : options) {
            if (actionId == o.getActionId()) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * Posts a body with an empty speech-options list to the given URL. The reply is handled
     * asynchronously by an AsyncServerRequestHandler built with the "NEW_FRAGMENT" action.
     */
    public void sendRequestToServer(String urlStr) {
        disableTouch();

        RequestBody request = new RequestBody(getActivity());
        request.setSpeechOptions(new ArrayList<String>());

        String jsonPostData = request.getJSON();

        disableTouch();
        AsyncServerRequestHandler task = new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity());
        task.execute(urlStr, jsonPostData);

    }

    /**
     * actionID here is a list position, not a submenu action id; values other than 0 and 1 do
     * nothing.
     */
    public void performAction(int actionID) {
        Intent intent = new Intent("NEW_FRAGMENT");
        switch (actionID) {
            case 0:
                // Asks the NEW_FRAGMENT receiver for the country screen and passes the current
                // status code along.
                intent.putExtra("fragment", "INTERNATIONAL_SERVICE_COUNTRY");
                intent.putExtra("statuscode",
                        InternationalService.getStatusCode());
                LocalBroadcastHelper.getInstance(
                        getActivity().getApplicationContext()).sendBroadcast(intent);
                break;
            case 1:
                ((VoiceActivity) getContext()).finish();
                SubMenuOption InternationalServiceOption = cardData.getSubMenuOptions().get(1);
                SubMenuBuilder.openPage(InternationalServiceOption.getLi().getPageInfo(),
                        getContext(), InternationalServiceOption.getLi().getActionType());
                break;
            default:
                break;
        }

    }

}
