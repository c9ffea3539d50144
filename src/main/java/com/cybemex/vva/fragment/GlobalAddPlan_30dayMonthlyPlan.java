/*
 * Shows a global add-plan offer from the first card of the TemplateResponse in ResponseHolder. It
 * fills the header, question, plan name, price, account name, formatted phone number and effective
 * date, taking these from the card's PlanInfo entries. When the card has sub-menu options, it
 * builds them with a PlanClickCallBack and speaks the card's first text-to-speech line through a
 * PlanSpeechCallback. A choice of plan 0 or 1 arrives as spoken "1"/"one" or "2"/"two", or through
 * the static selectPlanAt. That choice is broadcast as a "NEW_FRAGMENT" intent asking for the
 * confirmation fragment, with is_30days set to "true" or "false". Every path reads state that
 * onCreateView sets, so it must run first.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.PlanClickCallBack;
import unnamed.PlanSpeechCallback;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;

public class GlobalAddPlan_30dayMonthlyPlan extends BaseFragment {
    public static final String TAG = "GlobalAddPlan_30dayMonthlyPlan";
    /**
     * Holds the whole response; sendPlanConfirmation reads its status code, so a plan cannot be
     * confirmed before onCreateView.
     */
    private TemplateResponse GlobalAddPlan_30dayMonthlyPlan;
    private CardData cardData;
    View planView;
    LinearLayout step2Layout;
    SubMenuOption.ClickCallBack clickCallBack;
    /**
     * Both are copied from the last PlanInfo entry during onCreateView; they stay null if the list
     * is empty.
     */
    private String plan_id = null;
    private String account_phone_num = null;

    public GlobalAddPlan_30dayMonthlyPlan(){
        clickCallBack = new PlanClickCallBack(this);
    }

    public static CardData getCardData(GlobalAddPlan_30dayMonthlyPlan plan)
    {
        return plan.cardData;
    }

    /**
     * Static entry point that delegates to the private selectedPlan: index 0 confirms the 30-day
     * plan, 1 the other plan, and any other index is ignored.
     */
    public static void selectPlanAt(GlobalAddPlan_30dayMonthlyPlan plan, int index)
    {
        plan.selectedPlan(index);
    }

    /**
     * The response argument is never stored; the fragment always reads its data from
     * ResponseHolder in onCreateView.
     */
    public static GlobalAddPlan_30dayMonthlyPlan newInstance(String response) {
        GlobalAddPlan_30dayMonthlyPlan fragment = new GlobalAddPlan_30dayMonthlyPlan();

        fragment.setArguments(new Bundle());

        return fragment;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Called first so the inherited view exists before any lookups below.
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan onCreateView  start");
        GlobalAddPlan_30dayMonthlyPlan = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);


        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView searchTermTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = GlobalAddPlan_30dayMonthlyPlan.getSearchTerm();
        searchTermTextView.setText(searchTerm);

        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        cardData = GlobalAddPlan_30dayMonthlyPlan.getCardData().get(0);
        // The layout is resolved by name through ViewInflater rather than by a resource id.
        planView = ViewInflater.inflate(inflater, "globaladdplan_monthlyplan");
        Logger2.d(TAG, "aks onCreateView GlobalAddPlan_30dayMonthlyPlan cardData.getLayout() = " + cardData.getLayout());
        cardBody.addView(planView);

        //Add step2 Layout Parameters
        String plan1 = null;
        String planprice1 = null;
        String accountName = null;
        String effectivedate = null;

        // Each iteration overwrites the previous values, so only the last entry is shown. With
        // entries A then B, B's plan, price, name, date, id and number are used.
        for (PlanInfo pi : cardData.getPlanInfo()) {
            plan1 = pi.getPlan();
            planprice1 = pi.getPlanPrice();
            accountName = pi.getAccountName();
            effectivedate = pi.getEffectiveDate();
            plan_id = pi.getID();
            account_phone_num = pi.getMDN();
        }


        step2Layout = (LinearLayout) planView
                .findViewById(ViewIds.globaladdplan_step2_linearlayout);

        // Some fields are looked up from the root view rather than planView; they are still found
        // because planView was already added to cardBody inside view.
        TextView accountNameTV = (TextView) view.findViewById(ViewIds.accountName);
        TextView phoneNumberTV = (TextView) view .findViewById(ViewIds.phoneNumber);
        TextView header = (TextView) planView .findViewById(ViewIds.globalHeader);
        TextView global_question = (TextView) planView .findViewById(ViewIds.global_talkback_text);
        TextView planTV = (TextView) planView .findViewById(ViewIds.selectedPlan);
        TextView planPriceTV = (TextView) planView .findViewById(ViewIds.planPrice);
        TextView effectiveDateTV = (TextView) view .findViewById(ViewIds.effectdate);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

        header.setText(cardData.getHeader());
        // The question text is the msgInfo value under "global_question"; a missing key sets null,
        // which shows as empty text.
        global_question.setText(cardData.getMsgInfo().get("global_question"));
        planTV.setText(plan1);
        planPriceTV.setText(planprice1);
        accountNameTV.setText(accountName);

        // Formats the number in US national style; formatNumber(String, String) requires Lollipop,
        // which matches the TargetApi annotation. A null number clears the field.
        if (account_phone_num != null) {
            phoneNumberTV.setText(PhoneNumberUtils.formatNumber(account_phone_num, "US"));
        }
        else
            phoneNumberTV.setText(null);
        effectiveDateTV.setText(effectivedate);

        SpeechManager speechManager = SpeechManager.getInstance();
        // Initialized with the application context before any speak call below.
        speechManager.init(getActivity().getApplicationContext());

        // With no options, nothing is built, spoken or animated, and the view is returned as is.
        if (cardData.getSubMenuOptions().size() > 0) {
            SubMenuBuilder
                    .build(cardData.getSubMenuOptions(),
                            (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                            clickCallBack, true);
            speechManager.speak(cardData.getTextToSpeech().get(0), new PlanSpeechCallback(this));
            animateFragmant();
        }
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan onCreateView  end");
        return view;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {

        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan onSpeechResults  start " + "speechOptions = " + speechOptions);

        // Matches whole list entries only, and "1"/"one" is checked before "2", so results
        // containing both select plan 0. The size checks skip a plan that has no matching option.
        if (speechOptions.contains("1") || speechOptions.contains("one")) {
            if (cardData.getSubMenuOptions().size() > 0) {
                selectedPlan(0);
            }
        } else if (speechOptions.contains("2") || speechOptions.contains("two")) {
            if (cardData.getSubMenuOptions().size() > 1) {
                selectedPlan(1);
            }
        }

        ((VoiceActivity) getActivity()).onSpeechHandled();
        Logger2.d(TAG, "aks GlobalAddPlan_30dayMonthlyPlan onSpeechResults  end ");
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    /**
     * Same search as in the other fragments: a missing action id yields the option count, not -1.
     */
    public int indexOfActionId(int actionId) {
        int index = 0;
        for (SubMenuOption sm : cardData.getSubMenuOptions()) {
            if (actionId == sm.getActionId()) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Sends the request through LocalBroadcastHelper. The receiver must match the fragment extra
     * exactly as spelled here, and is_30days is passed as a string, not a boolean.
     */
    void sendPlanConfirmation(String is_30days)
    {
        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "GLOBAL_ADDPLAN_30DAY_COFNIRM");
        intent.putExtra("statuscode", GlobalAddPlan_30dayMonthlyPlan.getStatusCode());
        intent.putExtra("is_30days", is_30days);
        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Maps index 0 to "true" and 1 to "false"; no broadcast is sent for any other value.
     */
    private void selectedPlan(int planId) {
        switch (planId) {
            case 0:
                sendPlanConfirmation("true");
                break;
            case 1:
                sendPlanConfirmation("false");
                break;
        }
    }

}
