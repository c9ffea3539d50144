/*
 * Shows a confirmation card for cancelling a plan and acts on the answer. onCreateView reads the
 * shared TemplateResponse from ResponseHolder and fills the card from its first CardData and last
 * PlanInfo entry. It then builds the sub-menu with clickCallBack and speaks the first prompt. A
 * spoken yes or no goes through onSpeechResults to processAction: 102 sends a cancelPlan request
 * for the shown plan, and 103 broadcasts a NEW_FRAGMENT intent back to step 1. processAction and
 * sendCancelStep1Intent read cardData and templateResponse, so onCreateView must run before them.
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

import unnamed.Step2ClickCallBack;
import unnamed.SpeechCompleteCallback;
import unnamed.SpeechManager;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalCancelPlan_Step2 extends BaseFragment {

  public static final String TAG = "GlobalCancelPlan_Step2";

  LinearLayout step2Layout;

  View contentView;

  /**
   * Set in onCreateView and read later by sendCancelStep1Intent for its status code.
   */
  private TemplateResponse templateResponse;

  /**
   * The first card of the response; processAction reads its plan list to pick the plan to cancel.
   */
  private CardData cardData;

  /**
   * Both this and planID are filled by processAction case 102 just before the cancel request is
   * sent.
   */
  private String mdnName = null;

  private String planID = null;

  public static GlobalCancelPlan_Step2 newInstance() {
        // Arguments stay empty; all card content comes from ResponseHolder when the view is
        // created.
        GlobalCancelPlan_Step2 addFragment = new GlobalCancelPlan_Step2();
        Bundle args = new Bundle();
        addFragment.setArguments(args);
        return addFragment;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the lookups below, which use the inherited view field.
        super.onCreateView(inflater, container, savedInstanceState);
      Logger2.d(TAG, "aks GlobalCancelPlan_Step2 onCreateView  start");
        // Get the response object
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        // Looked up in the activity's layout, not in this fragment's view.
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView contentTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        contentTextView.setText(searchTerm);

        LinearLayout cardLayout = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // Only the first card is shown; an empty card list makes get(0) throw.
        cardData = templateResponse.getCardData().get(0);

        contentView = ViewInflater.inflate(inflater, "global_cancel_step2");
        Logger2.d(TAG, "aks onCreateView GlobalCancelPlan_Step2 cardData.getLayout() = " + cardData.getLayout());
        cardLayout.addView(contentView);

        String accountName = null;
        String mdn = null;
        String plan = null;
        String planPrice = null;

        // Each pass overwrites the locals, so they end with the last PlanInfo's values, the same
        // entry processAction 102 cancels: with plans A then B, B is shown. With no entries all
        // four stay null.
        for(PlanInfo planinfo : cardData.getPlanInfo()){
          plan = planinfo.getPlan();
          planPrice = planinfo.getPlanPrice();
          accountName = planinfo.getAccountName();
          mdn = planinfo.getMDN();
        }

      step2Layout = (LinearLayout) contentView.findViewById(ViewIds.globalcancelplan_step2_linearlayout);

      // Account name and phone number come from the fragment's outer view, the other fields from
      // the inflated contentView.
      TextView accountNameTextView_step2 = (TextView) view.findViewById(ViewIds.accountName);
      TextView phoneNumTextView_step2 = (TextView) view.findViewById(ViewIds.phoneNumber);
      TextView planNameTextView_step2 = (TextView) contentView.findViewById(ViewIds.globalHeader);
      TextView cancelPlanTalkbackhv_step2 = (TextView) contentView.findViewById(ViewIds.global_talkback_text);
      TextView cancelPlanName_step2 = (TextView) contentView.findViewById(ViewIds.selectedPlan);
      TextView cancelPlanPrice_step2 = (TextView) contentView.findViewById(ViewIds.planPrice);


      Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

      planNameTextView_step2.setText(cardData.getHeader());
      cancelPlanTalkbackhv_step2.setText(cardData.getMsgInfo().get("global_question"));

      accountNameTextView_step2.setText(accountName);
      // A null MDN clears the phone field instead of being formatted as a US number.
      if(mdn != null) {
        phoneNumTextView_step2.setText(PhoneNumberUtils.formatNumber(mdn, "US"));
      } else {
        phoneNumTextView_step2.setText(null);
      }
      cancelPlanName_step2.setText(plan);
      cancelPlanPrice_step2.setText(planPrice);

      SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
      // Options, the spoken prompt and the animation all depend on this check; with no options
      // nothing is spoken, and otherwise at least one text-to-speech entry must exist for get(0).
      if (cardData.getSubMenuOptions().size() > 0) {
        SubMenuBuilder
            .addOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);
        // speak the first text-to-speech prompt
        SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new SpeechCompleteCallback(this));
        animateFragmant();
      }
      Logger2.d(TAG, "aks GlobalCancelPlan_Step2 onCreateView  end");
      return view;
    }

  @Override

  protected VoiceRecResponse getVoiceRecResponse() {
    // Returns the inherited recResponse unchanged.
    return recResponse;
  }


  @Override
  protected void onSpeechResults(List<String> speechResults, TemplateResponse templateResponse) {
    Logger2.d(TAG, "aks GlobalCancelPlan_Step2 onSpeechResults  start speechOptions = " + speechResults);

    // contains matches whole list entries exactly, so only Yes or yes, then No or no, count; when
    // both appear yes wins, and any other result starts no action.
    if (speechResults.contains("Yes") || speechResults.contains("yes")) {
      processAction(102);
    } else if( speechResults.contains("No") || speechResults.contains("no")){
      processAction(103);
    }
    ((VoiceActivity) getActivity()).onSpeechResultsProcessed();
    Logger2.d(TAG, "aks GlobalCancelPlan_Step2 onSpeechResults  end ");
  }

  /**
   * Built at construction with this fragment and handed to SubMenuBuilder in onCreateView.
   */
  SubMenuOption.ClickCallBack clickCallBack = new Step2ClickCallBack(this);





  /**
   * Sends a local NEW_FRAGMENT broadcast naming GLOBAL_CANCEL_STEP1 and carrying the current
   * status code; the fragment switch is left to whatever receives it.
   */
  void sendCancelStep1Intent() {
    Intent intent = new Intent("NEW_FRAGMENT");
    intent.putExtra("fragment", "GLOBAL_CANCEL_STEP1");
    intent.putExtra("statuscode" , templateResponse.getStatusCode());
    LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);

  }

  /**
   * Substitutes URL-encoded values for the placeholders, giving a relative path such as
   * vva/cancelPlan?mdn=5551234567&planId=P1, then posts it with a body whose speech options list
   * is empty. Touch is disabled before the request goes out.
   */
  public void sendRequestToServer(String mdn, String id) {
    disableTouch();
    String ACTION = "vva/cancelPlan?mdn=$MDN$&planId=$PLANID$";
    try {
      ACTION = ACTION.replace("$MDN$", URLEncoder.encode( mdn, "UTF-8"));
      ACTION = ACTION.replace("$PLANID$", URLEncoder.encode( id, "UTF-8"));
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this branch is not expected to
      // run.
      e.printStackTrace();
    }
    RequestBody body = new RequestBody(getActivity());
    body.setSpeechOptions(new ArrayList<String>());
    Logger2.i(TAG, "url: " + ACTION);
    disableTouch();
    // Runs asynchronously under the NEW_FRAGMENT tag; the response is handled by
    // AsyncServerRequestHandler, not here.
    new AsyncServerRequestHandler("NEW_FRAGMENT" , getActivity() )
        .execute(ACTION,body.getJSON());
  }


  public void processAction(int actionID) {
    Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID );

      // 102 cancels the last PlanInfo's plan and 103 returns to step 1; any other id is ignored.
      switch(actionID) {
        // Needs at least one PlanInfo entry, since size() - 1 would otherwise be -1.
        case 102:
          //get last item from cardData, the one shown
          mdnName = cardData.getPlanInfo().get(cardData.getPlanInfo().size() - 1).getMDN();
          planID = cardData.getPlanInfo().get(cardData.getPlanInfo().size() - 1).getID() ;
          sendRequestToServer(mdnName , planID );
          break;
        case 103:
          sendCancelStep1Intent();
      }
  }
}
