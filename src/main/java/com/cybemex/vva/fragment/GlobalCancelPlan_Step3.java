/*
 * Shows the closing card of the plan cancellation flow. onCreateView reads the shared
 * TemplateResponse and fills the card from its first CardData and last PlanInfo entry plus the
 * global_message text. It speaks the first prompt if there is one and then animates the fragment
 * in every case. It builds no sub-menu, and speech results lead to no action beyond telling the
 * activity they were processed.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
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
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.Logger2;

public class GlobalCancelPlan_Step3 extends BaseFragment {

  public static final String TAG = "GlobalCancelPlan_Step3";

  LinearLayout step3Layout;

  View contentView;

  private TemplateResponse templateResponse;

  private CardData cardData;

  private String utterance = null;



  public static GlobalCancelPlan_Step3 newInstance() {
        // Arguments stay empty; content comes from ResponseHolder in onCreateView.
        GlobalCancelPlan_Step3 confirmFragment = new GlobalCancelPlan_Step3();
        Bundle args = new Bundle();
        confirmFragment.setArguments(args);
        return confirmFragment;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the lookups below, which use the inherited view field.
        super.onCreateView(inflater, container, savedInstanceState);
      Logger2.d(TAG, "aks GlobalCancelPlan_Step3 onCreateView  start");
        // Get the response object
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView contentTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        contentTextView.setText(searchTerm);

        LinearLayout cardLayout = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // Only the first card is used; an empty card list makes get(0) throw.
        cardData = templateResponse.getCardData().get(0);

        contentView = ViewInflater.inflate(inflater, "global_cancel_step3");
      Logger2.d(TAG, "aks onCreateView GlobalCancelPlan_Step3 cardData.getLayout() = " + cardData.getLayout());
      cardLayout.addView(contentView);

        String accountName = null;
        String mdn = null;
        String plan = null;
        String planPrice = null;

        // The locals end with the last PlanInfo's values; with no entries they stay null and the
        // fields show empty text.
        for(PlanInfo planinfo : cardData.getPlanInfo()){
          plan = planinfo.getPlan();
          planPrice = planinfo.getPlanPrice();
          accountName = planinfo.getAccountName();
          mdn = planinfo.getMDN();
        }

      step3Layout = (LinearLayout) contentView.findViewById(ViewIds.globalcancelplan_step3_linearlayout);

      // Unlike step 2, the account name comes from contentView while the phone number still comes
      // from the outer view.
      TextView accountNameTextView_step3 = (TextView) contentView.findViewById(ViewIds.accountName);
      TextView phoneNumTextView_step3 = (TextView) view.findViewById(ViewIds.phoneNumber);
      TextView planNameTextView_step3 = (TextView) contentView.findViewById(ViewIds.globalHeader);
      TextView cancelPlanName_step3 = (TextView) contentView.findViewById(ViewIds.selectedPlan);
      TextView cancelPlanPrice_step3 = (TextView) contentView.findViewById(ViewIds.planPrice);
      TextView verificationTextView_step3 = (TextView) contentView.findViewById(ViewIds.global_cancel_verification);

      Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

      planNameTextView_step3.setText(cardData.getHeader());
      accountNameTextView_step3.setText(accountName);
      verificationTextView_step3.setText(cardData.getMsgInfo().get("global_message"));

      // A null MDN clears the phone field instead of formatting it as a US number.
      if(mdn != null) {
        phoneNumTextView_step3.setText(PhoneNumberUtils.formatNumber(mdn, "US"));
      } else {
        phoneNumTextView_step3.setText(null);
      }
      cancelPlanName_step3.setText(plan);
      cancelPlanPrice_step3.setText(planPrice);
      SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
      // Guarded here, so a card with no prompts is shown silently.
      if (cardData.getTextToSpeech().size() > 0) {
        // No completion callback, so nothing is triggered when the prompt ends.
        SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), null);
      }
      // Runs whether or not a prompt was spoken.
      animateFragmant();
      Logger2.d(TAG, "aks GlobalAddPlan_Step3 onCreateView  end");
      return view;
    }


  @Override
  protected VoiceRecResponse getVoiceRecResponse() {
    // Returns the inherited recResponse unchanged.
    return recResponse;
  }


  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  @Override
  protected void onSpeechResults(List<String> speechResults, TemplateResponse templateResponse) {
    // Results are only logged; each call then notifies the VoiceActivity that they were processed.
    Logger2.d(TAG, "aks GlobalCancelPlan_Step3 onSpeechResults  start speechOptions = " + speechResults);
    if (!speechResults.isEmpty()){

    }
    ((VoiceActivity) getActivity()).onSpeechResultsProcessed();
    Logger2.d(TAG, "aks GlobalCancelPlan_Step3 onSpeechResults  end ");
  }


  }
