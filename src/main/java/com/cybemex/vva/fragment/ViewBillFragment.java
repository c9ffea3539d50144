/*
 * Shows the billing card, taken from the first card of a response. That response is either passed
 * as a JSON string in the arguments, which also hides the header, or read from the shared
 * ResponseHolder. A card not paid in full shows its heading, current balance, due date and last
 * payment, while a paid card only inflates a separate layout. Sub menu options that carry a link
 * are registered to be ignored, then all options are built and the first two speech lines are
 * spoken. onSpeechResults compares recognized phrases with the names of linked options and opens
 * the matching linked page.
 */
package com.cybemex.vva.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.BillSpeechCallback;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class ViewBillFragment extends BaseFragment {
	private CardData cardData;
	private View viewBill;
	private boolean isPaidInFull;
	public static final String TAG = "BILLING";
	public static CardData getCardData (ViewBillFragment viewBillFragment) {
		return viewBillFragment.cardData;
	}

	/**
	 * Both factories store templateType; this one also stores the response string, which
	 * onCreateView parses instead of the shared response.
	 */
	public static ViewBillFragment newInstance(int templateType,
	                                           String response) {
		ViewBillFragment fragment = new ViewBillFragment();
		Bundle args = new Bundle();
		args.putInt("templateType", templateType);
		args.putString("response", response);
		fragment.setArguments(args);
		return fragment;
	}

	public static ViewBillFragment newInstance(int templateType) {
		ViewBillFragment fragment = new ViewBillFragment();
		Bundle args = new Bundle();
		args.putInt("templateType", templateType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ActivityHelper.setup(getActivity());
		String strResponse = null;
		if (getArguments() != null) {
			strResponse  = getArguments().getString("response");
		}
		TemplateResponse response;


		if (strResponse != null) {
			super.onCreateView(inflater, container, strResponse, savedInstanceState);
			Gson gson = new Gson();
			response = gson.fromJson(strResponse, TemplateResponse.class);
			View someView = view.findViewById(ViewIds.headerlayout);
			someView.setVisibility(View.GONE);
		} else {
			super.onCreateView(inflater, container, savedInstanceState);
			response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}

		resultsContainer = (ViewGroup)getActivity().findViewById(ViewIds.results);
		TextView speakContent = (TextView) view
				.findViewById(ViewIds.speak_content_text);
		searchTerm = response.getSearchTerm();
		speakContent.setText(searchTerm);
		cardData = response.getCardData().get(0);
		// The paid flag picks the layout; only the unpaid layout has fields to fill.
		isPaidInFull = cardData.getBalanceInfo().isPaidInFull();
		LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
		if(!isPaidInFull) {
			viewBill = inflater.inflate(LayoutIds.layout_view_bill, null);
			cardBody.addView(viewBill);

			// These views are looked up under the card body after the layout has been added to it.
			TextView billOverviewHeading = (TextView) cardBody.findViewById(ViewIds.bill_overview_heading);
			TextView currentBalanceValue = (TextView) cardBody.findViewById(ViewIds.current_balance_value);
			TextView paymentDueValue = (TextView) cardBody.findViewById(ViewIds.payment_due_value);
			TextView lastPaymentValue = (TextView) cardBody.findViewById(ViewIds.last_payment_value);

			billOverviewHeading.setText(cardData.getHeader());
			currentBalanceValue.setText(cardData.getBalanceInfo().getCurrentBalance());

			paymentDueValue.setText(cardData.getBalanceInfo().getPaymentDueDate());
			lastPaymentValue.setText((CharSequence)cardData.getMsgInfo().get("lastPaymentValue"));
		}
		else
		{
			viewBill = inflater.inflate(LayoutIds.layout_view_bill_paidinfull, null);
			cardBody.addView(viewBill);
		}
		if (cardData.getSubMenuOptions().size() > 0) {
			for (int i = 0; i < cardData.getSubMenuOptions().size(); i++) {
				SubMenuOption subMenu = cardData.getSubMenuOptions().get(i);
				// Only options with a link are registered, and they are registered by menu name.
				if (subMenu.getLi() != null) {
					addSubMenusOptionsToIgnore(subMenu.getMenuName());
				}
			}
			SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(),(LinearLayout) view.findViewById(ViewIds.subMenuOptions));
			// The first two speech lines are joined into one utterance with a callback on this
			// fragment, and speech runs only when sub menu options exist.
			SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0) + cardData.getTextToSpeech().get(1), new BillSpeechCallback(this));
		}
		animateFragmant();
    Logger2.d(TAG, "aks ViewBillFragment onCreateView  end");
		return view;
	}

	@Override
	protected VoiceRecResponse getVoiceRecResponse() {
		// Returns the inherited recognition response field as it is.
		return recResponse;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse templateResponse) {
      Logger2.d("BILLING", "aks ViewBillFragment onSpeechResults  start speechOptions = " + speechOptions);
		// A match needs an option with a link and a recognized phrase equal to its menu name,
		// either lower-cased or as written, so menu "Pay Bill" matches "pay bill" or "Pay Bill".
		// The first match ends the loop.
		if (cardData.getSubMenuOptions().size()  >  0) {
			for (SubMenuOption voiceMenuItem : cardData.getSubMenuOptions()) {
				if (voiceMenuItem.getLi() != null) {
					if (speechOptions.contains(voiceMenuItem.getMenuName().toString().toLowerCase()) ||
							speechOptions.contains(voiceMenuItem.getMenuName())) {
        Logger2.d(TAG, "aks ViewBillFragment  launching MVM ");
						// The page info and action type are read before the host activity is
						// finished; the view's context must be a VoiceActivity, and it is then
						// used to launch the linked page.
						Context context = getActivity().getApplicationContext();
						PageInfoBean pageInfoBean = voiceMenuItem.getLi().getPageInfo();
						String  actionType = voiceMenuItem.getLi().getActionType();
						((VoiceActivity)view.getContext()).finish();
						SubMenuBuilder.launchPage(pageInfoBean, view.getContext(), actionType);
						return;
					}
				}
        Logger2.d(TAG, "aks ViewBillFragment NOT  launching MVM ");
			}
		} else {
      Logger2.d(TAG, "aks ViewBillFragment NOT  cardData.getSubMenuOptions().size() == 0 ");
		}

	}
}
