/*
 * Shows the second step of a failed global check. The message comes from a string resource,
 * followed by two appended link strings whose spans receive this fragment. onCreateView sets the
 * search term, inflates global_failed_step2 into the card body, builds that message and speaks the
 * first text-to-speech string of the first card. onSpeechResults maps yes and no to codes 102 and
 * 103, and processAction clears the sub-menu options only for 103. dialNumber opens the phone
 * dialer with a given number.
 */
package com.cybemex.vva.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.SpeechManager;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;
import unnamed.Logger2;
import unnamed.FirstCallLinkSpan;
import unnamed.SecondCallLinkSpan;

public class GlobalReadyCheck_Failed_STEP2 extends BaseFragment {

	public static final String TAG="GlobalReadyCheck_Failed_STEP2";

	private CardData cardData;

	private TemplateResponse GlobalReadyCheck_Failed_STEP2;

	View cardView;

	LinearLayout linearLayout;

	/**
	 * Taps on sub-menu options are only logged.
	 */
	SubMenuOption.ClickCallBack clickCallBack=new SubMenuOption.ClickCallBack() {

		@Override
		public void itemClick(String optionText, int actionID) {

			Logger2.i(TAG, "SubMenuOptions onclicked" + actionID);

		}
	};
	public static GlobalReadyCheck_Failed_STEP2 newInstance() {
		final GlobalReadyCheck_Failed_STEP2 frag=new GlobalReadyCheck_Failed_STEP2();

		final Bundle args = new Bundle();
		frag.setArguments(args);
		return frag;
	}


	@Override
	public View onCreateView(final LayoutInflater inflator,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		super.onCreateView(inflator, container, savedInstanceState);

		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onCreateView  start");

		// The response must already be stored in ResponseHolder. Its first card also needs a
		// non-empty text-to-speech list, because the speak call below reads get(0) without a size
		// check.
		GlobalReadyCheck_Failed_STEP2 = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

		final TextView tv= (TextView)view.findViewById(ViewIds.speak_content_text);
		searchTerm = GlobalReadyCheck_Failed_STEP2.getSearchTerm();

		tv.setText(searchTerm);
		LinearLayout baseLayout;
		baseLayout = (LinearLayout)view.findViewById(ViewIds.cardBody);
		cardData = GlobalReadyCheck_Failed_STEP2.getCardData().get(0);
		cardView = 	ViewInflater.inflate( inflator,"global_failed_step2");
		baseLayout.addView(cardView);

		linearLayout = (LinearLayout) cardView.findViewById(ViewIds.globalreadycheck_failed_step2_linearlayout);

		final TextView main_msg = (TextView)cardView.findViewById(ViewIds.global_verification_question_failed_2);
		// The body text is a string resource parsed as HTML, not card msgInfo, so from the server
		// response this screen only uses the search term and the spoken text.
		main_msg.setText(Html.fromHtml(getString(StringIds.global_verification_failed)));

		// clickable link spans appended after the message
		final Spannable span1 = Spannable.Factory.getInstance().newSpannable(getResources().getString(StringIds.call_vzw));
		// The span covers characters 0 to 4 of the first link string, so that string must be at
		// least 4 characters long or setSpan throws IndexOutOfBoundsException.
		span1.setSpan(new FirstCallLinkSpan(this), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// append keeps the span, so the link text follows the HTML message inside the same
		// TextView.
		main_msg.append(span1);
		// LinkMovementMethod lets clickable spans in this TextView react to taps; without it the
		// link text would show but not respond.
		main_msg.setMovementMethod(LinkMovementMethod.getInstance());

		final Spannable span2 = Spannable.Factory.getInstance().newSpannable(getResources().getString(StringIds.call_vzw1));
		// Same pattern for the second link string, whose span covers characters 0 to 15, so that
		// string needs at least 15 characters.
		span2.setSpan(new SecondCallLinkSpan(this), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		main_msg.append(span2);
		main_msg.setMovementMethod(LinkMovementMethod.getInstance());
		SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), null);

		animateFragmant();

		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onCreateView  end");
		return view;
	}


	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		return recResponse;
	}

	@Override
	protected void onSpeechResults(final List<String> speechOptions, final TemplateResponse templateResponse)
	{
		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onSpeechResults  start speechOptions = "+speechOptions);

		// Matching works as in the first step: only exact "Yes"/"yes" and "No"/"no" entries are
		// recognized, and listening is reset after every result.
		if (speechOptions.contains("Yes") || speechOptions.contains("yes"))
		{
			processAction(102);
		}
		else if (speechOptions.contains("No") || speechOptions.contains("no"))
		{
			processAction(103);

		}
		((VoiceActivity) getActivity()).resetListening();
		Logger2.d(TAG, "aks GlobalReadyCheck_Failed onSpeechResults  end ");

	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
	 * call. For example, "5550100" becomes the URI tel:5550100.
	 */
	public void dialNumber(String number)
    {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:" + number));
      
      startActivity(intent);
    }
	/**
	 * There is no case for 102, so a spoken yes falls to default and changes nothing, while 103
	 * clears the sub-menu options container.
	 */
	public  void processAction(final int actionID) {

		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = "+actionID);
		switch (actionID) {


		case 103:
			((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
			break;

		default:
			break;
		}


	}

}
