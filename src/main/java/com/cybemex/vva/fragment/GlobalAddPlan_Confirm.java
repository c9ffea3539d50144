/*
 * Shows the effective date the user picked for a global plan and asks them to confirm it before
 * the plan is reviewed. The date string arrives through newInstance in MM/dd/yyyy form.
 * onCreateView splits it into month, day and year fields, with a short month name and a full
 * weekday name, and speaks a confirmation string resource followed by the date and the first TTS
 * line. Spoken yes/no answers and sub-menu taps both go to handleAction. Yes sends a review
 * request with the account number from the card's message info, the last plan id and the date. No
 * broadcasts a request to reopen the start-date screen.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.StringIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalAddPlan_Confirm extends BaseFragment {
    public static final String TAG = "GlobalAddPlan_Confirm";

    private TemplateResponse GlobalAddPlan_Confirm;
    View cardView;
    LinearLayout confirmLayout;

    private CardData cardData;
    /**
     * Holds the "effective_date" argument, which splitDate and getDayOfWeek both expect in
     * MM/dd/yyyy form.
     */
    private String date_value = null;
    private String plan_id = null;

    public static GlobalAddPlan_Confirm newInstance(String date_value) {
        GlobalAddPlan_Confirm gloablAddPlan_Confirm = new GlobalAddPlan_Confirm();
        Bundle args = new Bundle();
        args.putString("effective_date", date_value);
        gloablAddPlan_Confirm.setArguments(args);
        return gloablAddPlan_Confirm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Logger2.d(TAG,"aks GlobalAddPlan_Confirm onCreateView  start"
        );
        // Depends on ResponseHolder already holding the TemplateResponse; getStatusCode is read
        // from this field again when navigating back.
        GlobalAddPlan_Confirm = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView utteranceTxt = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = GlobalAddPlan_Confirm.getSearchTerm();
        utteranceTxt.setText(searchTerm);
        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        // Index 1 is the second card, so the response needs at least two CardData entries.
        cardData = GlobalAddPlan_Confirm.getCardData().get(1);
        cardView = ViewInflater.inflate(inflater, "globaladdplan_confirm");
        Logger2.d(TAG,"aks onCreateView GlobalAddPlan_Confirm cardData.getLayout() = "
                + cardData.getLayout());
        cardBody.addView(cardView);

        date_value = getArguments().getString("effective_date");
        Logger2.d(TAG,"date_value = " +date_value);

        // Only the id of the last PlanInfo is kept; an empty list leaves plan_id null for the
        // request.
        for (PlanInfo planInfo : cardData.getPlanInfo()) {
            plan_id = planInfo.getID();
        }

        confirmLayout=(LinearLayout) cardView.findViewById(ViewIds.globalservice_confirm_linearlayout);
        TextView year = (TextView) cardView.findViewById(ViewIds.selected_year);
        TextView month = (TextView) cardView.findViewById(ViewIds.selected_month);
        TextView Todaydate = (TextView) cardView.findViewById(ViewIds.selected_day);
        TextView dayoftheweek = (TextView) cardView.findViewById(ViewIds.selectedDayoftheweek);
        TextView globlaHeaderText_talkback = (TextView) cardView.findViewById(ViewIds.global_talkback_text);

        Logger2.d(TAG,"global_main_header = " + cardData.getHeader());
        globlaHeaderText_talkback.setText((CharSequence) cardData.getMsgInfo().get("global_question"));
        // splitDate is called once per field. For "03/15/2024" the fields are month "03", day "15"
        // and year "2024", and the month text comes from getMonthName("03").
        month.setText(getMonthName(splitDate(date_value)[0]));
        Todaydate.setText(splitDate(date_value)[1]);
        year.setText(splitDate(date_value)[2]);
        dayoftheweek.setText(getDayOfWeek(date_value));
        
        Logger2.d(TAG,"fetchDayOfTheWeek(date_value) " + getDayOfWeek(date_value));
        SpeechManager.getInstance().init(getActivity().getApplicationContext());
        // The spoken prompt, listening and animation only happen when the card has sub-menu
        // options.
        if (cardData.getSubMenuOptions().size() > 0) {
            SubMenuBuilder.build(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions),clickCallBack, false);
            String slash = getResources().getString(StringIds.global_plans_confirm);
            // The confirmation resource text is followed by the raw date string, then by the first
            // TTS line after " , ".
            String helptext = slash + " " + date_value;
            SpeechManager.getInstance().speak(helptext+" , "+cardData.getTextToSpeech().get(0),new OnTtsCompletedListener() {
                @Override
                public void onDone() {
                    SpeechManager.getInstance().startListening(getVoiceRecResponse());
                }
            });
            animateFragmant();

        }
        Logger2.d(TAG,"aks GlobalAddPlan_Confirm onCreateView  end"
        );
        return view;
    }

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
                                   final TemplateResponse GlobalAddPlan_Confirm) {
        Logger2.d(TAG,"aks GlobalAddPlan_Confirm onSpeechResults  start speechOptions = " + speechOptions);
        // Whole-string matching: "Yes"/"yes" or "No"/"no" must be an exact recognised option, and
        // yes takes priority. Listening is stopped afterwards in every case.
        if (speechOptions.contains("Yes") || speechOptions.contains("yes")) {
            handleAction(102);
        } else if (speechOptions.contains("No") || speechOptions.contains("no")) {
            handleAction(103);
        }
        ((VoiceActivity) getActivity()).stopListening();
        Logger2.d(TAG,"aks GlobalAddPlan_Confirm onSpeechResults  end ");


    }

    /**
     * this method used for monthName
     */
    String getMonthName(String month){

        DateFormat destDf;
        // The "M" pattern parses both "3" and "03" as March, and "MMM" formats it as a short name
        // in the default locale, for example "Mar" plus a period.
        SimpleDateFormat dateParseFormat = new SimpleDateFormat("M");
        destDf = new SimpleDateFormat("MMM");
        String formatedDate = "";
        try {
            formatedDate = destDf.format(dateParseFormat.parse(month));
            // Only the exact string "05" skips the period, so "5" still gets one. A month that
            // can't be parsed returns an empty string.
            if(!month.equals("05"))
                formatedDate = formatedDate+".";
        } catch (ParseException e) {
            formatedDate = "";
        }
        Logger2.d(TAG,"month: " + month);
        return formatedDate;
    }

    /**
     * This method used for split string data
     * @return string
     */
    String []splitDate(String date){

        String []splitString= new String[3];
        // Needs at least three slash-separated parts or the copy loop throws, and any parts beyond
        // the third are dropped. A null date throws at split.
        String []splitString1=date.split("/");

        for(int i=0;i<3;i++)
            splitString[i]=splitString1[i];
        return splitString;
    }

    public void sendRequestToServer(String mdn, String planid, String effectivedate) {

        disableTouch();
        // The mdn and plan id are URL-encoded, while the date is inserted as is. If encoding
        // throws, the partly filled URL is still sent.
        String mdnUrl = "vva/reviewMonthlyPlan?mdn=$MDN$&&planId=$PLANID$&effDate=$DATE$";
        try {
            mdnUrl = mdnUrl.replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
            mdnUrl = mdnUrl.replace("$PLANID$", URLEncoder.encode(planid, "UTF-8"));
            mdnUrl = mdnUrl.replace("$DATE$", effectivedate);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = new RequestBody(getActivity());
        requestBody.setSpeechOptions(new ArrayList<String>());
        Logger2.i(TAG, "url: " + mdnUrl);

        disableTouch();
        // Touch is disabled before the request goes out, and the reply is tagged "NEW_FRAGMENT".
        new AsyncServerRequestHandler("NEW_FRAGMENT",getActivity()).execute(new String[]{mdnUrl,requestBody.getJSON()});
    }

    /**This method used for the open next fragment */
    void openStartDate(){
        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment", "GLOBAL_ADDPLAN_STARTDATE");
        // Passes the held response's status code along with the request to open the start-date
        // screen.
        intent.putExtra("statuscode", GlobalAddPlan_Confirm.getStatusCode());
        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    public void handleAction(int actionID) {

        Logger2.d(TAG,"processSpeechResultOrClickedItem actionID  = " + actionID);
        switch (actionID) {
            case 102:
                String id_value = plan_id;
                String date = date_value;
                // The account number for the request comes from the card's message info under
                // "mdn", not from the plan data.
                String mdn = cardData.getMsgInfo().get("mdn");
                Logger2.d(TAG,"mdnName  = " + mdn+" Plan ID"+ id_value+" Date"+ date );
                sendRequestToServer(mdn, id_value, date);

                break;
            case 103:
                // A refusal goes straight back to date selection with no re-prompt.
                openStartDate();

                break;
            default:
                break;

        }
    }

    String getDayOfWeek(String date){

        DateFormat destDf;
        // Parses the full MM/dd/yyyy string and formats the weekday in full ("EEEE") in the
        // default locale. If parsing fails, the date stays null and the format call throws.
        SimpleDateFormat dateParseFormat = new SimpleDateFormat("MM/dd/yyyy");
        destDf = new SimpleDateFormat("EEEE");
        String formatedDate = "";
        Date daySelectedDate = null;
        try {
            daySelectedDate = dateParseFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        formatedDate = destDf.format(daySelectedDate);


        return formatedDate;

    }
}
