/*
 * Shows the first step of adding a daily plan. onCreateView reads the shared TemplateResponse and
 * takes its first card. It inflates the step layout into the card body and fills in the header,
 * question, plan, price, account and formatted phone number from the card's plan entries. When the
 * card has sub-menu options, it also speaks the first text-to-speech prompt and animates in. A
 * spoken yes or no reaches handleAction, which either broadcasts a request for step two with the
 * effective date saved in onCreateView, or speaks the second prompt and resets voice input.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.Iterator;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.NoteDetailClickListener;
import unnamed.SpeakCallback;
import unnamed.SubMenuClickListener2;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalAddPlan_DailyPlan_Step1 extends BaseFragment
{
  public static final String TAG = "GlobalAddPlan_DailyPlan_Step1";
  private TemplateResponse templateResponse;
  View stepView;
  LinearLayout stepLayout;
  private ToolTipFragment mToolTipFragment;
  /**
   * Effective date of the last plan entry read in onCreateView and the date sent to step two; it
   * stays null if the card has no plan entries.
   */
  private String effectDate;
  private CardData cardData;
  private SubMenuOption subMenu;
  /**
   * Sub-menu click handler built with this fragment and handed to SubMenuBuilder when the card has
   * options.
   */
  SubMenuOption.ClickCallBack clickCallBack = new SubMenuClickListener2(this);
  
  /**
   * Static accessor that returns a given instance's card, which is null until that instance's
   * onCreateView has run.
   */
  public static CardData getCardData(GlobalAddPlan_DailyPlan_Step1 paramGlobalAddPlan_DailyPlan_Step1)
  {
    return paramGlobalAddPlan_DailyPlan_Step1.cardData;
  }
  
  public static GlobalAddPlan_DailyPlan_Step1 newInstance()
  {
    // Arguments are set to an empty Bundle; nothing is read back from them here.
    GlobalAddPlan_DailyPlan_Step1 localGlobalAddPlan_DailyPlan_Step1 = new GlobalAddPlan_DailyPlan_Step1();
    Bundle localBundle = new Bundle();
    localGlobalAddPlan_DailyPlan_Step1.setArguments(localBundle);
    return localGlobalAddPlan_DailyPlan_Step1;
  }
  
  @Override
  @TargetApi(21)
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "aks GlobalAddPlan_DailyPlan_Step1 onCreateView  start");
    // Only the first card of the shared response is used below, so the response needs at least one
    // card.
    this.templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
    this.resultsContainer = ((ViewGroup)getActivity().findViewById(ViewIds.results));
    TextView localTextView = (TextView)this.view.findViewById(ViewIds.speak_content_text);
    this.searchTerm = this.templateResponse.getSearchTerm();
    localTextView.setText(this.searchTerm);
    LinearLayout localLinearLayout = (LinearLayout)this.view.findViewById(ViewIds.cardBody);
    this.cardData = this.templateResponse.getCardData().get(0);
    this.stepView = ViewInflater.inflateLayout(inflater, "globaladdplan_step1");
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "aks onCreateView GlobalAddPlan_DailyPlan_Step1 cardData.getLayout() = " + this.cardData.getLayout());
    localLinearLayout.addView(this.stepView);
    // These stay null when the plan list is empty, which leaves the plan, price and account fields
    // blank and clears the phone field.
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    // The last plan entry wins
    Iterator localIterator = this.cardData.getPlanInfo().iterator();
    while (localIterator.hasNext())
    {
      PlanInfo localPlanInfo = (PlanInfo)localIterator.next();
      str1 = localPlanInfo.getPlan();
      str2 = localPlanInfo.getPlanPrice();
      str3 = localPlanInfo.getAccountName();
      str4 = localPlanInfo.getMDN();
      this.effectDate = localPlanInfo.getEffectiveDate();
    }
    this.stepLayout = ((LinearLayout)this.stepView.findViewById(ViewIds.globaladdplan_step1_linearlayout));
    TextView localTextView1 = (TextView)this.stepView.findViewById(ViewIds.globalHeader);
    TextView localTextView2 = (TextView)this.stepView.findViewById(ViewIds.global_talkback_text);
    TextView localTextView3 = (TextView)this.stepView.findViewById(ViewIds.selectedPlan);
    TextView localTextView4 = (TextView)this.stepView.findViewById(ViewIds.planPrice);
    // Account name and phone number are looked up in the fragment's outer view, not in the
    // inflated step layout.
    TextView localTextView5 = (TextView)this.view.findViewById(ViewIds.accountName);
    TextView localTextView6 = (TextView)this.view.findViewById(ViewIds.phoneNumber);
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "global_main_header = " + this.cardData.getHeader());
    localTextView1.setText(this.cardData.getHeader());
    localTextView2.setText((CharSequence)this.cardData.getMsgInfo().get("global_question"));
    localTextView3.setText(str1);
    localTextView4.setText(str2);
    localTextView5.setText(str3);
    if (str4 != null) {
      // Formats the MDN by US conventions; a null MDN skips formatting and clears the field.
      localTextView6.setText(PhoneNumberUtils.formatNumber(str4, "US"));
    } else {
      localTextView6.setText(null);
    }
    // The note row is made visible and its text is rendered as HTML only when
    // the message map has a "note" entry.
    if (this.cardData.getMsgInfo().get("note") != null)
    {
      this.stepView.findViewById(ViewIds.show_plan_detail).setVisibility(View.VISIBLE);
      ((TextView)this.stepView.findViewById(ViewIds.global_plan_note)).setText(Html.fromHtml(this.cardData.getMsgInfo().get("note")));
      ((ImageView)this.stepView.findViewById(ViewIds.global_plan_note_detail)).setOnClickListener(new NoteDetailClickListener(this));
    }
    SpeechManager.getInstance().init(getActivity().getApplicationContext());
    // Sub-menu buttons, the first spoken prompt and the entry animation all happen only when the
    // card has at least one sub-menu option; otherwise the screen stays silent and is not
    // animated.
    if (this.cardData.getSubMenuOptions().size() > 0)
    {
      SubMenuBuilder.addSubMenuOptions(this.cardData.getSubMenuOptions(), (LinearLayout)this.view.findViewById(ViewIds.subMenuOptions), this.clickCallBack, false);
      SpeechManager.getInstance().speak(this.cardData.getTextToSpeech().get(0), new SpeakCallback(this));
      animateFragmant();
    }
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "aks GlobalAddPlan_DailyPlan_Step1 onCreateView  end");
    return this.view;
  }
  
  @Override
  protected VoiceRecResponse getVoiceRecResponse()
  {
    return this.recResponse;
  }
  
  @Override
  protected void onSpeechResults(List<String> paramList, TemplateResponse paramTemplateResponse)
  {
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "aks GlobalAddPlan_DailyPlan_Step1 onSpeechResults  start speechOptions = " + paramList);
    // Matching is exact and checks yes before no. A result list holding both words opens step two,
    // and other spellings such as all caps match neither and only reset voice input.
    if ((paramList.contains("Yes")) || (paramList.contains("yes"))) {
      handleAction(102);
    } else if ((paramList.contains("No")) || (paramList.contains("no"))) {
      handleAction(103);
    }
    ((VoiceActivity)getActivity()).resetVoiceInput();
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "aks GlobalAddPlan_DailyPlan_Step1 onSpeechResults  end ");
  }
  
  void openStep2(String paramString)
  {
    // Requests the next screen by local broadcast, naming step two and passing the response status
    // code and the effective date.
    Intent localIntent = new Intent("NEW_FRAGMENT");
    localIntent.putExtra("fragment", "GLOBAL_ADDPLAN_STEP2");
    localIntent.putExtra("statuscode", this.templateResponse.getStatusCode());
    localIntent.putExtra("effective_date", paramString);
    LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(localIntent);
  }
  
  public void handleAction(int paramInt)
  {
    Logger2.d("GlobalAddPlan_DailyPlan_Step1", "processSpeechResultOrClickedItem actionID  = " + paramInt);
    // 102 means the user accepted and moves to step two with the saved effective date. 103 means
    // the user declined, so the second prompt is spoken with no callback and voice input is reset.
    // Any other code is ignored.
    switch (paramInt)
    {
    default: 
      return;
    case 102: 
      openStep2(this.effectDate);
      return;
    case 103: 
      SpeechManager.getInstance().init(getActivity().getApplicationContext());
      SpeechManager.getInstance().speak(this.cardData.getTextToSpeech().get(1), null);
      ((VoiceActivity)getActivity()).resetVoiceInput();
      return;
    }
  }
}
