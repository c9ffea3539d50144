/*
 * Runs the last step of a bill payment: it shows the amount, date and method, and asks the user to
 * accept the terms and then submit. The termsAndConditionAccepted flag drives a two-stage flow.
 * The first "accept" ticks the checkbox and switches the question. The second builds a RequestBody
 * and hands it to PaymentSpeechListener while the "processing" prompt is spoken. Input arrives by
 * voice (onSpeechResults), by sub-menu action IDs (onSubMenuSelected), or by the click listeners,
 * which reach private state through the static accessors. Prompts come from the third card's
 * msgInfo and textToSpeech lists.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.BalanceInfo;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.Iterator;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.PayBillClickCallBack;
import unnamed.PaymentSpeechListener;
import unnamed.PromptSpeechListener;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.SubMenuSpeechListener;
import unnamed.TermsImageClickListener;
import unnamed.TermsLabelClickListener;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;

public class PayBillAcceptTermsConditionFragment extends BaseFragment
{
  public static final String TAG = "PAYMENT";
  private TemplateResponse payBillResponse;
  private String mCurrentDate;
  private String mPayment_method_value;
  private String mAmount_to_pay;
  private String mCard_name_value;
  private BalanceInfo balanceInfo;
  private ImageView terms_and_condition_image;
  TextView termsAndConditionLabel;
  private TextView question;
  LinearLayout subMenuOptions;
  /**
   * Starts false. acceptTerms sets it on the first acceptance, and the listener classes can also
   * change it through setTermsAndConditionAccepted.
   */
  private boolean termsAndConditionAccepted = false;
  private CardData cardData;
  /**
   * Question text shown before acceptance; taken from msgInfo "willAcceptTandC".
   */
  private String queAcceptTermsAndCondition;
  /**
   * Question text shown after acceptance; taken from msgInfo "wouldSubmitPayment".
   */
  private String queSubmitYourPayment;
  private String mAccountType;
  private String speakqueAcceptTermsAndCondition;
  private String speakquequeSubmitYourPayment;
  private String speakProcessingYourPayment;
  /**
   * Spoken when the user declines before accepting.
   */
  private String speakNoToTnC;
  /**
   * Spoken when the user declines after already accepting.
   */
  private String speakNoProcessPayment;
  SubMenuOption.ClickCallBack clickCallBack = new PayBillClickCallBack(this);

  // Accessors used by the listener classes
  public static boolean isTermsAndConditionAccepted(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.termsAndConditionAccepted;
  }

  /**
   * Returns the value just assigned, so the call can be used as an expression.
   */
  public static boolean setTermsAndConditionAccepted(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment, boolean paramBoolean)
  {
    paramPayBillAcceptTermsConditionFragment.termsAndConditionAccepted = paramBoolean;
    return paramBoolean;
  }

  public static ImageView getTermsAndConditionImage(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.terms_and_condition_image;
  }

  public static String getQueAcceptTermsAndCondition(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.queAcceptTermsAndCondition;
  }

  public static TextView getQuestion(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.question;
  }

  public static String getQueSubmitYourPayment(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.queSubmitYourPayment;
  }

  public static TemplateResponse getPayBillResponse(PayBillAcceptTermsConditionFragment paramPayBillAcceptTermsConditionFragment)
  {
    return paramPayBillAcceptTermsConditionFragment.payBillResponse;
  }

  /**
   * The parameters are, in order: payment method, card name, amount, and account type. The
   * "account type" key, space included, must match the key read in onCreateView.
   */
  public static PayBillAcceptTermsConditionFragment newInstance(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    PayBillAcceptTermsConditionFragment localPayBillAcceptTermsConditionFragment = new PayBillAcceptTermsConditionFragment();
    Bundle localBundle = new Bundle();
    localBundle.putString("payment_method_value", paramString1);
    localBundle.putString("card_name_value", paramString2);
    localBundle.putString("amount_to_pay", paramString3);
    localBundle.putString("account type", paramString4);
    localPayBillAcceptTermsConditionFragment.setArguments(localBundle);
    return localPayBillAcceptTermsConditionFragment;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    Logger2.d("PAYMENT", "aks PayBillAcceptTermsConditionFragment onCreateView  start");
    this.mPayment_method_value = getArguments().getString("payment_method_value");
    this.mAmount_to_pay = getArguments().getString("amount_to_pay");
    this.mCard_name_value = getArguments().getString("card_name_value");
    this.mAccountType = getArguments().getString("account type");
    this.payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
    this.resultsContainer = ((ViewGroup)getActivity().findViewById(ViewIds.results));
    TextView localTextView = (TextView)this.view.findViewById(ViewIds.speak_content_text);
    this.searchTerm = this.payBillResponse.getSearchTerm();
    localTextView.setText(this.searchTerm);
    LinearLayout localLinearLayout = (LinearLayout)this.view.findViewById(ViewIds.cardBody);
    this.subMenuOptions = ((LinearLayout)this.view.findViewById(ViewIds.subMenuOptions));
    // The balance comes from the first card and is used only when no amount was passed in.
    this.balanceInfo = this.payBillResponse.getCardData().get(0).getBalanceInfo();
    View localView = inflater.inflate(LayoutIds.layout_paybill_terms_and_condition_accept, null);
    localLinearLayout.addView(localView);
    // The third card supplies the labels, questions, spoken prompts and sub-menu.
    this.cardData = this.payBillResponse.getCardData().get(2);
    // This date is both displayed and sent in the payment request.
    this.mCurrentDate = this.cardData.getMsgInfo().get("currentDate");
    this.terms_and_condition_image = ((ImageView)localLinearLayout.findViewById(ViewIds.terms_and_condition_image));
    // Starts unchecked, which matches termsAndConditionAccepted being false.
    this.terms_and_condition_image.setImageResource(DrawableIds.check_noselected);
    this.termsAndConditionLabel = ((TextView)localLinearLayout.findViewById(ViewIds.terms_and_condition_label));
    TextView localTextView1 = (TextView)localLinearLayout.findViewById(ViewIds.amount_to_pay_label);
    TextView localTextView2 = (TextView)localLinearLayout.findViewById(ViewIds.payment_date_label);
    TextView localTextView3 = (TextView)localLinearLayout.findViewById(ViewIds.payment_method_label);
    TextView localTextView4 = (TextView)localLinearLayout.findViewById(ViewIds.i_accept_label);
    ImageView localImageView1 = (ImageView)localLinearLayout.findViewById(ViewIds.step1);
    ImageView localImageView2 = (ImageView)localLinearLayout.findViewById(ViewIds.step2);
    ImageView localImageView3 = (ImageView)localLinearLayout.findViewById(ViewIds.step3);
    // Steps 1 and 2 are shown as complete, and step 3 as the current step.
    localImageView1.setImageResource(DrawableIds.s1_complete);
    localImageView2.setImageResource(DrawableIds.s2_complete);
    localImageView3.setImageResource(DrawableIds.step3);
    localTextView1.setText((CharSequence)this.cardData.getMsgInfo().get("amountToPay"));
    localTextView2.setText((CharSequence)this.cardData.getMsgInfo().get("paymentDate"));
    localTextView3.setText((CharSequence)this.cardData.getMsgInfo().get("paymentMethod"));
    localTextView4.setText((CharSequence)this.cardData.getMsgInfo().get("iAccept"));
    this.termsAndConditionLabel.setText((CharSequence)this.cardData.getMsgInfo().get("termsAndConsitions"));
    TextView localTextView5 = (TextView)localLinearLayout.findViewById(ViewIds.amount_to_pay_value);
    TextView localTextView6 = (TextView)localLinearLayout.findViewById(ViewIds.payment_date_value);
    TextView localTextView7 = (TextView)localLinearLayout.findViewById(ViewIds.payment_method_value);
    this.question = ((TextView)localLinearLayout.findViewById(ViewIds.question));
    String str6;
    // A "$" is prefixed only when missing: "42.50" becomes "$42.50", while "$42.50" stays as it
    // is. Only the displayed text gets the prefix; mAmount_to_pay keeps the raw value sent to the
    // server.
    if (this.mAmount_to_pay != null)
    {
      if (!this.mAmount_to_pay.contains("$"))
        str6 = "$" + this.mAmount_to_pay;
      else
        str6 = this.mAmount_to_pay;
      localTextView5.setText(str6);
    }
    else
    {
      // No amount passed in: fall back to the current balance
      this.mAmount_to_pay = this.balanceInfo.getCurrentBalance();
      if (!this.mAmount_to_pay.contains("$"))
        str6 = "$" + this.mAmount_to_pay;
      else
        str6 = this.mAmount_to_pay;
      localTextView5.setText(str6);
    }
    // A null method leaves the layout's default text in place.
    if (this.mPayment_method_value != null)
      localTextView7.setText(this.mPayment_method_value);
    localTextView6.setText(this.mCurrentDate);
    if (this.cardData.getMsgInfo() != null)
    {
      this.queAcceptTermsAndCondition = this.cardData.getMsgInfo().get("willAcceptTandC");
      this.queSubmitYourPayment = this.cardData.getMsgInfo().get("wouldSubmitPayment");
      this.question.setText(this.queAcceptTermsAndCondition);
    }
    this.terms_and_condition_image.setOnClickListener(new TermsImageClickListener(this));
    this.termsAndConditionLabel.setOnClickListener(new TermsLabelClickListener(this));
    SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
    // textToSpeech must hold at least three entries: the accept prompt, the submit prompt, and the
    // processing prompt.
    this.speakqueAcceptTermsAndCondition = this.cardData.getTextToSpeech().get(0);
    this.speakquequeSubmitYourPayment = this.cardData.getTextToSpeech().get(1);
    this.speakProcessingYourPayment = this.cardData.getTextToSpeech().get(2);
    this.speakNoToTnC = "Payments cannot be processed until terms and conditions are accepted. Do you accept the terms and conditions ?";
    this.speakNoProcessPayment = "Seems like you need some more time to review , go ahead and select or say yes , when ready";
    if (this.cardData.getSubMenuOptions().size() > 0)
    {
      // Each option name is registered to be ignored before the menu is built.
      for (int i = 0; i < this.cardData.getSubMenuOptions().size(); i++)
        addSubMenusOptionsToIgnore(this.cardData.getSubMenuOptions().get(i).getMenuName());
      // Builds the menu and speaks the accept question.
      setupSubMenu(this.cardData.getSubMenuOptions(), false, this.speakqueAcceptTermsAndCondition);
    }
    Logger2.d("PAYMENT", "aks PayBillAcceptTermsConditionFragment onCreateView  end");
    return this.view;
  }

  protected VoiceRecResponse getVoiceRecResponse()
  {
    return recResponse;
  }

  /**
   * Matches whole phrases with List.contains, so a result counts only when it equals "yes", "no",
   * "cancel" or "cancel payment" exactly, case included. "yes" is checked first, so it wins when
   * several appear.
   */
  protected void onSpeechResults(List<String> paramList, TemplateResponse paramTemplateResponse)
  {
    Logger2.d("PAYMENT", " aks PayBillAcceptTermsConditionFragment onSpeechResults start speechOptions = " + paramList);
    if ((paramList != null) && (paramList.size() > 0))
    {
      if (paramList.contains("yes"))
      {
        Logger2.d("PAYMENT", " aks PayBillAcceptTermsConditionFragment onResponseReceived inside yes");
        acceptTerms();
      }
      else if (paramList.contains("no"))
      {
        declineTerms();
        Logger2.d("PAYMENT", " aks PayBillAcceptTermsConditionFragment onResponseReceived inside no");
      }
      else if ((paramList.contains("cancel")) || (paramList.contains("cancel payment")))
      {
        Logger2.d("PAYMENT", " aks PayBillPayInFullFragment onResponseReceived inside cancel");
        cancelTransaction("Your transaction has been canceled.");
      }
    }
    else
    {
      Logger2.d("PAYMENT", " aks PayBillAcceptTermsConditionFragment speechOptions = NULL ");
    }
    ((VoiceActivity)getActivity()).onSpeechResultsHandled();
    Logger2.d("PAYMENT", " aks PayBillAcceptTermsConditionFragment onSpeechResults  end");
  }

  /**
   * Does nothing if the SpeechManager instance is null; otherwise it speaks with a
   * PromptSpeechListener bound to this fragment.
   */
  void speakPrompt(String paramString)
  {
    SpeechManager localSpeechManager = SpeechManager.getInstance();
    if (localSpeechManager != null)
      localSpeechManager.speak(paramString, new PromptSpeechListener(this));
  }

  /**
   * The boolean is passed straight to SubMenuBuilder. The menu is always built, but speech and the
   * fragment animation run only when a prompt is given.
   */
  void setupSubMenu(List<SubMenuOption> paramList, boolean paramBoolean, String paramString)
  {
    SubMenuBuilder.buildSubMenu(paramList, this.subMenuOptions, this.clickCallBack, paramBoolean);
    if (paramString != null)
    {
      SpeechManager.getInstance().speak(paramString, new SubMenuSpeechListener(this));
      animateFragmant();
    }
  }

  /**
   * paramInt is a position in the sub-menu list, and an out-of-range value makes the list lookup
   * fail. Action 102 accepts, 103 declines, and 108 cancels; any other ID is ignored.
   */
  public void onSubMenuSelected(int paramInt)
  {
    int i = this.cardData.getSubMenuOptions().get(paramInt).getActionId();
    Logger2.d("PAYMENT", "actionID  = " + i);
    switch (i)
    {
    case 102:
      acceptTerms();
      break;
    case 103:
      declineTerms();
      break;
    case 108:
      cancelTransaction("Your transaction has been canceled.");
      break;
    default:
      break;
    }
  }

  /**
   * Returns the position of the first option with the given action ID, or the option count when
   * none matches. For example, with IDs [102, 103, 108], input 108 returns 2 and input 999 returns
   * 3.
   */
  public int indexOfActionId(int paramInt)
  {
    int i = 0;
    Iterator localIterator = this.cardData.getSubMenuOptions().iterator();
    do
    {
      if ((!localIterator.hasNext()) || (paramInt == ((SubMenuOption)localIterator.next()).getActionId()))
        return i;
      i++;
    }
    while (true);
  }

  /**
   * Listening stops first. After acceptance, the "more time" hint is spoken with no callback;
   * before acceptance, the refusal prompt goes through speakPrompt and its listener.
   */
  void declineTerms()
  {
    stopListening();
    if (this.termsAndConditionAccepted)
    {
      SpeechManager.getInstance().speakWithoutCallback(this.speakNoProcessPayment);
      return;
    }
    speakPrompt(this.speakNoToTnC);
  }

  /**
   * The second call, made after acceptance, builds and submits the payment. The first call only
   * ticks the box, switches the question, and asks for submission.
   */
  void acceptTerms()
  {
    if (this.termsAndConditionAccepted)
    {
      disableTouch();
      RequestBody localRequestBody = new RequestBody(getActivity());
      localRequestBody.setAcctLast4(this.mPayment_method_value);
      localRequestBody.setCurrentDate(this.mCurrentDate);
      localRequestBody.setAmountToPay(this.mAmount_to_pay);
      localRequestBody.setCardName(this.mCard_name_value);
      localRequestBody.setAccountType(this.mAccountType);
      // ACH accounts, compared without regard to case, also get a source ID.
      if ((this.mAccountType != null) && (this.mAccountType.equalsIgnoreCase("ach")))
        localRequestBody.setSourceID("mvmrc");
      Logger2.i("PAYMENT", "Server Request Paybill" + localRequestBody.getJSON());
      disableTouch();
      SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
      // The request body goes to PaymentSpeechListener along with the processing prompt; it is not
      // sent directly from here.
      SpeechManager.getInstance().speak(this.speakProcessingYourPayment, new PaymentSpeechListener(this, localRequestBody));
      return;
    }
    // First stage: the checkbox image and the flag change together, so the UI and state stay in
    // step.
    this.terms_and_condition_image.setImageResource(DrawableIds.check_selected);
    this.termsAndConditionAccepted = true;
    this.question.setText(this.queSubmitYourPayment);
    speakPrompt(this.speakquequeSubmitYourPayment);
  }
}
