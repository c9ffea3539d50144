/*
 * Shows a confirmation card for a global 30-day or monthly plan and asks the user to confirm it by
 * voice or by tapping. onCreateView reads the shared TemplateResponse from ResponseHolder, fills
 * the card from the second CardData entry, speaks the first prompt and then starts listening.
 * Spoken yes/no answers and sub-menu taps both go to handleAction. Action 102 sends the confirm
 * request with the phone number, plan id and effective date that onCreateView stored in fields.
 * Action 103 uses trialNum_speak to re-prompt once and, on the second refusal, broadcasts a
 * request to open the 30-day plan fragment.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalAddPlan_30dayMonthlyPlan_Confirm extends BaseFragment {
    public static final String TAG = "GlobalAddPlan_30dayMonthlyPlan_Confirm";
    private TemplateResponse GlobalAddPlan_30dayMonthlyPlan_Confirm;
    LinearLayout step2Layout;
    View cardView;
    private CardData cardData;
    /**
     * Holds the "is_30days" argument, and only the exact string "true" makes the end-date row
     * visible.
     */
    private String plan_value = null;
    private String plan_id = null;
    /**
     * Set from the plan data in onCreateView and read back by handleAction(102), so a confirm
     * before onCreateView would send null.
     */
    private String account_phone_num = null;
    String effectDate = null;
    /**
     * Counts refusals (action 103): at 0 the second TTS line is spoken again, at 1 the 30-day plan
     * fragment is opened, and higher counts do nothing but increment.
     */
    private int trialNum_speak = 0;

    /**
     * The value is stored as a string and later compared with equals("true"), so "True" or any
     * other text hides the end date, and a null argument makes onCreateView throw at that
     * comparison.
     */
    public static GlobalAddPlan_30dayMonthlyPlan_Confirm newInstance(String planvalue) {
        GlobalAddPlan_30dayMonthlyPlan_Confirm globalAddPlan_30dayConfirm = new GlobalAddPlan_30dayMonthlyPlan_Confirm();
        Bundle args = new Bundle();
        args.putString("is_30days", planvalue);
        globalAddPlan_30dayConfirm.setArguments(args);
        return globalAddPlan_30dayConfirm;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan_Confirm onCreateView  start");
        // Depends on ResponseHolder already holding a TemplateResponse for this screen; view,
        // resultsContainer and searchTerm are inherited from BaseFragment.
        GlobalAddPlan_30dayMonthlyPlan_Confirm = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView utteranceTxt = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = GlobalAddPlan_30dayMonthlyPlan_Confirm.getSearchTerm();
        utteranceTxt.setText(searchTerm);
        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        // Index 1 is the second card, so the response must carry at least two CardData entries or
        // get throws.
        cardData = GlobalAddPlan_30dayMonthlyPlan_Confirm.getCardData().get(1);
        cardView = ViewInflater.inflate(inflater, "globaladdplan_monthlyplan_confirm");
        Logger2.d(TAG, "aks onCreateView GlobalAddPlan_30dayMonthlyPlan_Confirm cardData.getLayout() = "+ cardData.getLayout());
        cardBody.addView(cardView);
        plan_value = getArguments().getString("is_30days");

        String planNameS = null;
        String planPriceS = null;
        String accNameS = null;
        String effectDateS = null;
        // Each pass overwrites every value, so the last PlanInfo wins; an empty list leaves all of
        // them null, and the text views then show nothing.
        for (PlanInfo planinfo : cardData.getPlanInfo()) {

            planNameS = planinfo.getPlan();
            planPriceS = planinfo.getPlanPrice();
            accNameS = planinfo.getAccountName();
            account_phone_num = planinfo.getMDN();
            plan_id = planinfo.getID();
            effectDate = planinfo.getEffectiveDate();
            effectDateS = planinfo.getEffectiveDate_end();

        }
        step2Layout = (LinearLayout) cardView.findViewById(ViewIds.globaladdplan_step2_linearlayout);
        // accountName, phoneNumber and effectdate are looked up in the fragment's root view, while
        // the other fields come from the inflated card.
        TextView accountName = (TextView) view.findViewById(ViewIds.accountName);
        TextView phoneNumber = (TextView) view.findViewById(ViewIds.phoneNumber);
        TextView globalHeaderText = (TextView) cardView.findViewById(ViewIds.globalHeader);
        TextView globlaHeaderText_talkback = (TextView) cardView.findViewById(ViewIds.global_talkback_text);
        TextView plantypedescription = (TextView) cardView.findViewById(ViewIds.selectedPlan);
        TextView plan_price = (TextView) cardView.findViewById(ViewIds.planPrice);
        TextView effectivedate = (TextView) view.findViewById(ViewIds.effectdate);
        TextView enddate = (TextView) cardView.findViewById(ViewIds.enddate);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        globalHeaderText.setText(cardData.getHeader());
        globlaHeaderText_talkback.setText((CharSequence) cardData.getMsgInfo().get("global_question"));
        plantypedescription.setText(planNameS);
        plan_price.setText(planPriceS);
        TextView currentPlanChargeTxt=(TextView) cardView.findViewById(ViewIds.currentPlanCharge);
        TextView newPlanChargeTxt=(TextView) cardView.findViewById(ViewIds.newPlanCharge);
        TextView currentPlanChargeValTxt=(TextView) cardView.findViewById(ViewIds.currentPlanCharge);
        TextView newPlanChargeValTxt=(TextView) cardView.findViewById(ViewIds.newPlanCharge);

        // The plan comparison row stays in its layout default state unless both the current and
        // new plan labels are present; the label and charge strings are rendered as HTML.
        if(cardData.getMsgInfo().get("current_plan_text")!=null && cardData.getMsgInfo().get("new_plan_text")!=null){
            cardView.findViewById(ViewIds.planCompare_ll).setVisibility(View.VISIBLE);
            currentPlanChargeTxt.setText(Html.fromHtml(cardData.getMsgInfo().get("current_plan_text")));
            currentPlanChargeValTxt.setText(Html.fromHtml(cardData.getMsgInfo().get("current_plan_charges")));
            newPlanChargeTxt.setText(Html.fromHtml(cardData.getMsgInfo().get("new_plan_text")));
            newPlanChargeValTxt.setText(Html.fromHtml(cardData.getMsgInfo().get("new_plan_charges")));
        }

        accountName.setText(accNameS);
        // PhoneNumberUtils formats the raw number with US rules.
        if (account_phone_num != null) {
            phoneNumber.setText(PhoneNumberUtils.formatNumber(account_phone_num, "US"));
        } else
            phoneNumber.setText(null);
        effectivedate.setText(effectDate);
        enddate.setText(effectDateS);
        Logger2.d(TAG, "plan_value = " + plan_value);

        if (plan_value.equals("true")) {//plan = Global 30 day plan
            LinearLayout endDateLl= (LinearLayout) cardView.findViewById(ViewIds.endDatell);
            endDateLl.setVisibility(View.VISIBLE);
        }

        // The speech engine is initialised with the application context before any prompt is
        // spoken here or in handleAction.
        SpeechManager.getInstance().init(getActivity().getApplicationContext());
        // Prompting, listening and the entry animation only happen when the card has sub-menu
        // options; with none, the card is shown silently.
        if (cardData.getSubMenuOptions().size()>0) {
            SubMenuBuilder.build(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions),clickCallBack, false);
            // Listening starts only from the TTS completion callback, so the microphone does not
            // pick up the spoken prompt.
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0),new OnTtsCompletedListener() {
                @Override
                public void onDone() {
                    SpeechManager.getInstance().startListening(getVoiceRecResponse());
                }
            });
            animateFragmant();
        }
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan_Confirm onCreateView  end");
        return view;
    }

    /**
     * Routes sub-menu taps into the same handleAction path as spoken answers, passing only the
     * option's action id.
     */
    SubMenuOption.ClickCallBack clickCallBack = new SubMenuOption.ClickCallBack() {
        @Override
        public void itemClick(String optionText, int actionId) {
            handleAction(actionId);
        }
    };

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions,
                                   final TemplateResponse GlobalAddPlan_30dayMonthlyPlan_Confirm) {
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan_Confirm onSpeechResults  start speechOptions = "+ speechOptions);
        // Matching is on whole recognised strings, so "yes please" or "YES" match neither branch;
        // a list with both yes and no counts as yes. Listening is stopped in every case
        // afterwards.
        if (speechOptions.contains("Yes") || speechOptions.contains("yes")) {
            handleAction(102);
        } else if (speechOptions.contains("No") || speechOptions.contains("no")) {
            handleAction(103);
        }
        ((VoiceActivity) getActivity()).stopListening();
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan_Confirm onSpeechResults  end ");

    }

    /**
     *This method used for the open next fragment
     */
    void openThirtyDayPlan() {
        // Broadcasts a "NEW_FRAGMENT" request naming the 30-day plan screen, along with the status
        // code of the held response.
        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "GLOBAL_ADDPLAN_30DAY");
        intent.putExtra("statuscode", GlobalAddPlan_30dayMonthlyPlan_Confirm.getStatusCode());
        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * The first argument fills the mdn parameter and the second fills planId; handleAction passes
     * the phone number, plan id and effective date in that order.
     */
    public void sendRequestToServer(String accId, String msisdn,String Effdate) {

        disableTouch();
        // The placeholders are replaced in turn. If encoding throws, the stack trace is printed
        // and the partly filled URL is still sent.
        String mdnUrl = "vva/confirm?mdn=$MDN$&planId=$PLANID$&effDate=$DATE$";
        try {
            mdnUrl = mdnUrl.replace("$MDN$", URLEncoder.encode(accId, "UTF-8"));
            mdnUrl = mdnUrl.replace("$PLANID$", URLEncoder.encode(msisdn, "UTF-8"));
            // Unlike the other two values, the date is inserted without URL encoding.
            mdnUrl = mdnUrl.replace("$DATE$", Effdate);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = new RequestBody(getActivity());
        requestBody.setSpeechOptions(new ArrayList<String>());
        Logger2.i(TAG, "url: " + mdnUrl);

        disableTouch();
        // The handler receives the relative URL and a JSON body with an empty speech-options list,
        // and carries the "NEW_FRAGMENT" tag for the reply.
        new AsyncServerRequestHandler("NEW_FRAGMENT",getActivity()).execute(new String[]{mdnUrl,requestBody.getJSON()});
    }

    public void handleAction(int actionID) {

    // Listening is stopped before any action, so a tap during the prompt also ends recognition.
    Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID);
    ((VoiceActivity) getActivity()).stopListening();
    switch (actionID) {
        case 102:

            Logger2.d(TAG,"mdnName  = " + account_phone_num+" Plan ID"+ plan_id+" Date"+ effectDate );
            // Uses the values stored from the last PlanInfo entry in onCreateView.
            sendRequestToServer(account_phone_num,plan_id,effectDate);

            break;
        case 103:
            if (trialNum_speak == 0) {
                SpeechManager.getInstance().init(getActivity().getApplicationContext());
                SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(1),new OnTtsCompletedListener() {
                    @Override
                    public void onDone() {
                        SpeechManager.getInstance().startListening(getVoiceRecResponse());
                    }
                });
            } else if (trialNum_speak == 1) {
                openThirtyDayPlan();
            }
            // Incremented after the branch, so the first "no" re-prompts and the second navigates
            // away.
            trialNum_speak++;

            break;

        default:
            break;
    }
}
}
