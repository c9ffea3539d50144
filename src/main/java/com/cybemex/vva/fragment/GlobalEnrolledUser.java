/*
 * Lists the user's enrolled plans and offers follow-up actions. onCreateView reads the shared
 * TemplateResponse and inflates one card row per PlanInfo of the first CardData. It then builds
 * the sub-menu with clickCallBack and speaks the first prompt. Spoken 1 or 2 chooses sub-menu
 * position 0 or 1 when it exists and calls processAction with that position: 0 requests the
 * international service for the session MDN, and 1 broadcasts a NEW_FRAGMENT intent to the cancel
 * flow's step 1 with a trial number of 0. getCardData and findActionIndex expose the card and map
 * action ids to positions for code outside the fragment.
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

import unnamed.SessionManager;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.SpeechCompleteCallback2;
import unnamed.EnrolledClickCallBack;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

public class GlobalEnrolledUser extends BaseFragment {

  public static final String TAG = "GlobalEnrolledUser";

  LinearLayout enrolledUserLayout;

  View contentView;

  /**
   * Set in onCreateView; sendTrialNumIntent reads its status code.
   */
  private TemplateResponse templateResponse;

  /**
   * First card of the response; the row loop, onSpeechResults and findActionIndex read it.
   */
  private CardData cardData;

  private String mdnName = null;

  private String utterance = null;

  // Static access to the card data of the given fragment
  public static CardData getCardData(GlobalEnrolledUser user) {
    // Reads the private field directly; it is null until onCreateView has run on that fragment.
    return user.cardData;
  }

  public static GlobalEnrolledUser newInstance() {
        // Arguments stay empty; content comes from ResponseHolder.
        GlobalEnrolledUser enrolledUser = new GlobalEnrolledUser();
        Bundle args = new Bundle();
        enrolledUser.setArguments(args);
        return enrolledUser;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the lookups below, which use the inherited view field.
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalEnrolledUser onCreateView  start");
        // Get the response object
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView contentTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = templateResponse.getSearchTerm();
        contentTextView.setText(searchTerm);

        LinearLayout cardLayout = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // Only the first card is used; an empty card list makes get(0) throw.
        cardData = templateResponse.getCardData().get(0);

        contentView = ViewInflater.inflate(inflater, "global_enrolled_user");
        Logger2.d(TAG, "aks onCreateView GlobalEnrolledUser cardData.getLayout() = " +cardData.getLayout());
        cardLayout.addView(contentView);

        enrolledUserLayout = (LinearLayout) contentView.findViewById(ViewIds.globalenrolled_user_linearlayout);
        TextView globalHeader = (TextView) contentView.findViewById(ViewIds.globalHeader);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());

        globalHeader.setText(cardData.getHeader());


        // Counts rows so the last one can skip its underline.
        int i=0;
        for(PlanInfo planinfo : cardData.getPlanInfo()){

          // This local view shadows the inherited view field inside the loop only; the sub-menu
          // lookup and the return below use the fragment's view again.
          View view = ViewInflater.inflate(inflater, "global_enrolled_user_card");
          enrolledUserLayout.addView(view);

          TextView planNameTextView = (TextView) view.findViewById(ViewIds.planName);
          TextView planPriceTextView = (TextView) view.findViewById(ViewIds.planPrice);
          TextView accountNameTextView = (TextView) view.findViewById(ViewIds.accountName);
          TextView phoneNumTextView = (TextView) view.findViewById(ViewIds.phone_num);
          LinearLayout underLine = (LinearLayout) view.findViewById(ViewIds.underline);

          accountNameTextView.setText(planinfo.getAccountName());

          // A null MDN clears that row's phone field instead of formatting it as a US number.
          if(planinfo.getMDN() != null) {
            phoneNumTextView.setText(PhoneNumberUtils.formatNumber(planinfo.getMDN(), "US"));
          } else {
            phoneNumTextView.setText(null);
          }

          planNameTextView.setText(planinfo.getPlan());
          planPriceTextView.setText(planinfo.getPlanPrice());

          // True for every row but the last: with three plans, rows 0 and 1 show a line and row 2
          // keeps the layout's own visibility.
          if (cardData.getPlanInfo().size() - 1 > i) {
            // show a line under this plan item
            underLine.setVisibility(View.VISIBLE);
          }

          Logger2.d(TAG, "createMenuItem : " + planinfo.getActionId());
          i++;
        }


        SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
        // Options, the spoken prompt and the animation all depend on this check; when options
        // exist, at least one text-to-speech entry is needed for get(0).
        if (cardData.getSubMenuOptions().size() > 0) {
            SubMenuBuilder
                .addOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack, true);
            // speak the first text-to-speech prompt
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new SpeechCompleteCallback2(this));

            animateFragmant();
        }

        return view;
    }



    @Override

  protected VoiceRecResponse getVoiceRecResponse() {
    return recResponse;
  }


  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  @Override
  protected void onSpeechResults(List<String> speechResults, TemplateResponse templateResponse) {
      Logger2.d(TAG, "aks GlobalEnrolledUser onSpeechResults  start speechOptions = " + speechResults);

      // Matches whole list entries exactly; 1 or one is checked before 2 or two, and the size
      // checks keep the chosen position within the sub-menu.
      if (speechResults.contains("1") || speechResults.contains("one")) {
        if (cardData.getSubMenuOptions().size() > 0) {
          processAction(0);
        }
      } else if (speechResults.contains("2") || speechResults.contains("two")){
        if (cardData.getSubMenuOptions().size() > 1) {
          processAction(1);
        }
      }
      ((VoiceActivity) getActivity()).onSpeechResultsProcessed();
      Logger2.d(TAG, "aks GlobalEnrolledUser onSpeechResults  end " + mdnName);
    }

  /**
   * Built at construction with this fragment and handed to SubMenuBuilder in onCreateView.
   */
  SubMenuOption.ClickCallBack clickCallBack = new EnrolledClickCallBack(this);

  // Returns the number of options when the action id is not found
  public int findActionIndex(int actionId) {
    // Linear scan over the sub-menu options: with action ids 7 and 9, id 9 gives 1 and id 5 gives
    // 2.
    int index=0;
    for (SubMenuOption subMenuOptionItem : cardData.getSubMenuOptions()) {
      if(actionId == subMenuOptionItem.getActionId()){
        return index;
      }
      index++;
    }
    return index;
  }



  /**
   * Sends the same GLOBAL_CANCEL_STEP1 broadcast as step 2's return path, plus a trialNum extra.
   */
  void sendTrialNumIntent(String trialNum){
    Intent intent = new Intent("NEW_FRAGMENT");
    intent.putExtra("fragment", "GLOBAL_CANCEL_STEP1");
    intent.putExtra("statuscode" , templateResponse.getStatusCode());
    intent.putExtra("trialNum" , trialNum);
    LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);

  }

  /**
   * With an empty country the path ends in country=, for example
   * vva/intlService?mdn=5551234567&country=. Touch is disabled before the asynchronous
   * NEW_FRAGMENT request.
   */
  public void sendRequestToServer(String mdn, String country) {
    disableTouch();
    String ACTION = "vva/intlService?mdn=$MDN$&country=$COUNTRY$";
    try {
      ACTION = ACTION.replace("$MDN$", URLEncoder.encode( mdn, "UTF-8"));
      ACTION = ACTION.replace("$COUNTRY$", URLEncoder.encode( country, "UTF-8"));
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this is not expected to run.
      e.printStackTrace();
    }
    RequestBody body = new RequestBody(getActivity());
    body.setSpeechOptions(new ArrayList<String>());
    Logger2.i(TAG, "url: " + ACTION);
    disableTouch();
    new AsyncServerRequestHandler("NEW_FRAGMENT" , getActivity() )
        .execute(ACTION,body.getJSON());
  }

  public void processAction(int actionID) {
    Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID );

      // The ids here are sub-menu positions passed from onSpeechResults; any other value does
      // nothing.
      switch(actionID) {
        case 0:
          // Uses the MDN held by SessionManager, not one from the listed PlanInfo entries.
          Logger2.d(TAG,"aks mdnName " + SessionManager.getInstance().getMdn());
          sendRequestToServer(SessionManager.getInstance().getMdn() , "");
          break;
        case 1:
          sendTrialNumIntent("0");

      }
  }
}
