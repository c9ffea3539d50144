/*
 * Shows the second step of the global readiness check: a verification card for the number and
 * country chosen earlier, styled as passed or as a notice depending on the msgInfo "available"
 * entry, and speaks its first prompt. The user answers by saying yes or no or by clicking an
 * option through ClickCallBackStep2; both routes reach processSpeechResultOrClickedItem with
 * action id 102 or 103. Id 102 sends an account verification request built from the mdn and tripTo
 * in msgInfo; id 103 plays up to two retry prompts, counted in trialNum_speak. cancelTransaction3
 * returns to the main layout through a local broadcast.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import unnamed.ClickCallBackStep2;
import unnamed.DrawableIds;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.OnSpeakDoneStep2;
import unnamed.OnSpeakRetryStep2;
import unnamed.OnSpeakRetry2Step2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;

public class GlobalReadyCheck_Step2 extends BaseFragment {
    public static final String TAG = "GlobalReadyCheck_Step2";
    /**
     * As in Step1, this field's name hides the class name in expressions such as
     * GlobalReadyCheck_Step2.getCardData().
     */
    private TemplateResponse GlobalReadyCheck_Step2;
    private CardData cardData;
    View globalLayout;
    LinearLayout globalLinearLayout;

    /**
     * Counts "no" answers: 0 plays prompt 1, 1 plays prompt 2, and any higher count plays nothing.
     */
    private int trialNum_speak = 0;

    SubMenuOption.ClickCallBack clickCallBack = new ClickCallBackStep2(this);


    public static GlobalReadyCheck_Step2 newInstance() {
        GlobalReadyCheck_Step2 fragment = new GlobalReadyCheck_Step2();

        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * View.setBackground needs API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalReadyCheck_Step2 onCreateView  start");

        GlobalReadyCheck_Step2 = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView tvSpeakContent = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = GlobalReadyCheck_Step2.getSearchTerm();
        tvSpeakContent.setText(searchTerm);

        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        cardData = GlobalReadyCheck_Step2.getCardData().get(0);
        globalLayout = ViewInflater.inflate(inflater, "global_step2");

        Logger2.d(TAG, "aks onCreateView GlobalReadyCheck_Step2 cardData.getLayout() = " + cardData.getLayout());

        cardBody.addView(globalLayout);
        globalLinearLayout = (LinearLayout) globalLayout.findViewById(ViewIds.globalreadycheck_step2_linearlayout);

        TextView gClose = (TextView) globalLayout.findViewById(ViewIds.globalHeader);
        TextView globalTalkBack = (TextView) globalLayout.findViewById(ViewIds.global_talkback_text);

        TextView VerifyHeader = (TextView) globalLayout.findViewById(ViewIds.global_verification);
        TextView VerifyBody = (TextView) globalLayout.findViewById(ViewIds.global_verification_message);

        LinearLayout verifyPassFailLayout = (LinearLayout) globalLayout.findViewById(ViewIds.verify_passfail);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        gClose.setText(cardData.getHeader());
        globalTalkBack.setText(cardData.getMsgInfo().get("global_question"));
        VerifyHeader.setText(cardData.getMsgInfo().get("global_verify"));
        VerifyBody.setText(cardData.getMsgInfo().get("global_message"));

        // Only the exact value "false" switches to the notice icon, colour and background;
        // anything else keeps the layout's default styling.
        if(cardData.getMsgInfo().get("available").equals("false")){
            ImageView global_imgCheck =(ImageView) globalLayout.findViewById(ViewIds.global_imgCheck);
            global_imgCheck.setImageResource(DrawableIds.notice);
            VerifyHeader.setTextColor(Color.parseColor("#856B00"));
            verifyPassFailLayout.setBackground(getResources().getDrawable(DrawableIds.bg_roundcorner_lightyellow));
        }
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());


        // Options are built only when the card has at least one; otherwise no prompt is spoken.
        if (cardData.getSubMenuOptions().size() > 0) {

            SubMenuBuilder.buildSubMenus(cardData.getSubMenuOptions(),
                    (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                    clickCallBack,false);
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new OnSpeakDoneStep2(GlobalReadyCheck_Step2.this));
            animateFragmant();
        }
        Logger2.d(TAG, "aks GlobalReadyCheck_Step2 onCreateView  end");
        return view;
    }


    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }


    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse host) {
        Logger2.d(TAG, "aks GlobalReadyCheck_Step2 onSpeechResults  start" + " speechOptions = " + speechOptions);
        // contains compares whole list entries, so "yes please" does not match; only "Yes" or
        // "yes" exactly.
        if ((speechOptions.contains("Yes") || speechOptions.contains("yes"))) {
            processSpeechResultOrClickedItem(102);
        } else if ((speechOptions.contains("No") || speechOptions.contains("no"))) {
            processSpeechResultOrClickedItem(103);
        }
        ((VoiceActivity) getActivity()).finishSpeechInput();
        Logger2.d(TAG, "aks International Call onSpeechResults  end ");
    }

    public void cancelTransaction3() {
        Logger2.d(TAG, "cancelTransaction start ");
        // The broadcast asks for the layout_main_without_sub_menu fragment with action 3, after
        // which the voice listener is reset.
        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "layout_main_without_sub_menu");
        intent.putExtra("action", 3);
        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
        ((VoiceActivity) getActivity()).resetVoiceListener();
        Logger2.d(TAG, "cancelTransaction end ");
    }

    public void sendRequestToServer(String mdn, String tripTo) {
        disableTouch();
        // Placeholders are filled with URL-encoded mdn and country, as in Step1's device check
        // request.
        String url = "vva/accVerify?mdn=$MDN$&country=$COUNTRY$";
        try {
            url = url.replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
            url = url.replace("$COUNTRY$", URLEncoder.encode(tripTo, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody body = new RequestBody(getActivity());
        List<String> list = new ArrayList<String>();
        list.add("Travel to " + tripTo);
        body.setSpeechOptions(list);
        Logger2.i(TAG, "url: " + url);
        new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(url, body.getJSON());
    }

    public void processSpeechResultOrClickedItem(int actionId) {
        Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionId);
        ((VoiceActivity) getActivity()).finishSpeechInput();
        // Action ids other than 102 and 103 do nothing beyond ending speech input.
        switch (actionId) {
            case 102:
                sendRequestToServer(cardData.getMsgInfo().get("mdn"), cardData.getMsgInfo().get("tripTo"));
                break;
            case 103:
                // Trace: first "no" speaks text-to-speech entry 1 with OnSpeakRetryStep2; second
                // speaks entry 2 with OnSpeakRetry2Step2; later ones are silent.
                if (trialNum_speak == 0) {
                    SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
                    SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(1), new OnSpeakRetryStep2(GlobalReadyCheck_Step2.this));

                } else if (trialNum_speak == 1) {
                    SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
                    SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(2), new OnSpeakRetry2Step2(GlobalReadyCheck_Step2.this));
                }
                // The counter grows on every 103, including after both retry prompts have been
                // used.
                trialNum_speak++;
                break;
        }
    }
}
