/*
 * Shows nearby stores, or a zip entry form when no stores came back. onCreateView parses a
 * TemplateResponse from the "response" argument or from ResponseHolder. If the status is 401 or
 * the first card has no stores, it builds the entry card and speaks a prompt. Otherwise it pages
 * the stores through CircleAdapter, one StoreFragmentInner each, and lists the card's sub-menu
 * options. Spoken results and clicks both go to handleAction by action id: 102 submits the entered
 * zip, 103 plays an error prompt, 122 opens the current store in a maps app, and 123 opens the
 * page of the second sub-menu option.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.mobilefirst.support.views.CustomViewPager;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.StoreLocator;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ClickCallBackListener;
import unnamed.ConfirmationSpeechCallback;
import unnamed.ErrorSpeechCallback;
import androidx.fragment.app.FragmentManager;
import unnamed.NearestStoreSpeechCallback;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.SpeechCallback;
import unnamed.SpeechManager;
import unnamed.SpeechOptionsHolder;
import unnamed.StoreEditFocusListener;
import unnamed.StoreEditTextWatcher;
import unnamed.StringIds;
import unnamed.SubMenuBuilder;
import unnamed.VoiceRecResponse;
import unnamed.Logger2;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class StoreLocatorFragment extends BaseFragment {

	private EditText storeEdit;
	private LinearLayout subMenuOptions;
	private TemplateResponse mStoreLocator = null;
	public final static String TAG = StoreLocatorFragment.class.getSimpleName();

	/**
	 * Static, so the field is shared by all instances. onDestroyView clears it only while it is
	 * still bound to this instance's adapter.
	 */
	public static CustomViewPager mCustomeViewPager = null;
	private CircleAdapter mAdapter;
	private View mCardBodyInnner;
	/**
	 * Index into SpeechOptionsHolder.errorPrompts. It is reset when the entry card is built and
	 * advanced by handleErrorScenario, up to 3.
	 */
	private int mErrorIndex = 0;
	CirclePageIndicator mCirclePageIndicator;
	
	/**
	 * One callback, built with this fragment, is passed to every SubMenuBuilder call, so menu
	 * clicks reach handleAction.
	 */
	SubMenuOption.ClickCallBack clickCallBack = new ClickCallBackListener(this);

	public static StoreLocatorFragment newInstance() {
		return new StoreLocatorFragment();
	}
	
	public static StoreLocatorFragment newInstance(String response)
	{
		Bundle bundle = new Bundle();
		bundle.putString("response", response);
		StoreLocatorFragment fragment = new StoreLocatorFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ActivityHelper.setup(getActivity());
		Logger2.d(TAG, "onCreateView start");
		String storeLocatorJsonStr = null;

		if( getArguments() != null){
			storeLocatorJsonStr = getArguments().getString("response");
		}

		// With a JSON argument, the base view is built from that string and the header is hidden.
		// Without one, the response comes from ResponseHolder. In both cases super.onCreateView
		// must run first, because the code below reads view.
		if( storeLocatorJsonStr != null ){

			super.onCreateView(inflater, container, storeLocatorJsonStr, savedInstanceState);
			
			Gson gson = new Gson();
			mStoreLocator = gson.fromJson(storeLocatorJsonStr, TemplateResponse.class);
			view.findViewById(ViewIds.headerlayout).setVisibility(View.GONE);
		}else{

			super.onCreateView(inflater, container, savedInstanceState);
			mStoreLocator = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		}

		LinearLayout cardBody = (LinearLayout)view.findViewById(ViewIds.cardBody);
		TextView searchContent = (TextView)view.findViewById(ViewIds.speak_content_text);
		searchTerm = mStoreLocator.getSearchTerm();
		searchContent.setText(searchTerm);
		// This condition chooses between the entry form and the store pager. onSpeechResults
		// repeats the same check. Both branches read card data index 0, so at least one card is
		// required.
		if( mStoreLocator.getStatusCode() == 401 || mStoreLocator.getCardData().get(0).getStoreLocator().isEmpty() ){

			mErrorIndex = 0;
			// Uses the layout named by the card, and falls back to the layout_store_locator string
			// resource when the card names none.
			if( mStoreLocator.getCardData().get(0).getLayout() != null )
				mCardBodyInnner = ViewInflater.inflate(inflater, mStoreLocator.getCardData().get(0).getLayout());
			else
				mCardBodyInnner = ViewInflater.inflate(inflater, getActivity().getResources().getString(StringIds.layout_store_locator));
			storeEdit = (EditText)mCardBodyInnner.findViewById(ViewIds.storeEdit);
			storeEdit.setOnFocusChangeListener(new StoreEditFocusListener(this));
			storeEdit.addTextChangedListener(new StoreEditTextWatcher(this));
			mCardBodyInnner.findViewById(ViewIds.talkback_text).setVisibility(View.GONE);
			cardBody.addView(mCardBodyInnner);
			// Speaks the first textToSpeech entry of the card as the opening prompt.
			SpeechManager.getInstance().speak(mStoreLocator.getCardData().get(0).getTextToSpeech().get(0), new SpeechCallback(this));
			if(mStoreLocator.getCardData().get(0).getErrMsg() != null ){
				view.findViewById(ViewIds.input_error).setVisibility(View.VISIBLE);
				((TextView)view.findViewById(ViewIds.payment_result_message)).setText(mStoreLocator.getCardData().get(0).getErrMsg());
			}
		}else
		{
			CardData cardData = mStoreLocator.getCardData().get(0);
			View cardBodyInner = ViewInflater.inflate(inflater, cardData.getLayout());

			Logger2.d(TAG, "onCreateView cardData.getLayout() = " + cardData.getLayout());
			cardBody.addView(cardBodyInner);

			// Must run before the loop below, because it creates mAdapter and binds it to the
			// pager and the indicator.
			initCircularView(cardBodyInner);

			int i = 0;
			for(StoreLocator storeLocation : cardData.getStoreLocator() ){

				Logger2.d(TAG, "onCreateView  viewPager i = " + i );
				mAdapter.addFragment(storeLocation);
				i++;
			}
			mAdapter.notifyDataSetChanged();
			// A single page hides the indicator. CircleAdapter.getCount makes it visible again
			// once there is more than one page.
			if (mAdapter.getCount() == 1)
				mCirclePageIndicator.setVisibility(View.GONE);

			subMenuOptions = (LinearLayout)view.findViewById(ViewIds.subMenuOptions);

			// Each option name is passed to addSubMenusOptionsToIgnore before the buttons are
			// built. The store prompt is spoken only when the card has at least one option.
			if( cardData.getSubMenuOptions().size() > 0 ){
				for( int i1 = 0;i1 < cardData.getSubMenuOptions().size();i1++ ){
					addSubMenusOptionsToIgnore(cardData.getSubMenuOptions().get(i1).getMenuName());
				}
				SubMenuBuilder.addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout)view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);
				SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new NearestStoreSpeechCallback(this, cardData));
			}

			final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if( getActivity() != null && getActivity().getCurrentFocus() != null )
				imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),0);
		}
		animateFragmant();
		Logger2.d(TAG, "onCreateView Usage end");
		return view;
	}
	
	@Override
	public void disableTouch()
	{
		super.disableTouch();
		if( storeEdit != null )
			storeEdit.setCursorVisible(false);
	}

	/**
	 * Fills the URL template with the URL-encoded value. For example, "12345" gives
	 * "vva/getActivity?localZip=12345". The request carries the original search term as its only
	 * speech option, and touch is disabled before the request starts.
	 */
	public void sendRequestToServer(String storeNumber){

		clearFocus();

		String storeServiceUrl = "vva/getActivity?localZip=$ZIPCODE$";
		
		// Java always supports UTF-8, so the catch only logs, and on failure the placeholder would
		// stay in the URL.
		try {
			storeServiceUrl = storeServiceUrl.replace("$ZIPCODE$", URLEncoder.encode( storeNumber, "UTF-8"));
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		
		RequestBody request = new RequestBody(getActivity());
		
		List<String> speechOptions = new ArrayList<String>();
		speechOptions.add( mStoreLocator.getSearchTerm() );

		request.setSpeechOptions( speechOptions );
		
		Logger2.i(TAG, "Store locator: "+ storeServiceUrl );

		disableTouch();
		new AsyncServerRequestHandler( "NEW_FRAGMENT", getActivity()).execute( storeServiceUrl, request.getJSON() );
	}

	/**
	 * Hides the soft keyboard and stops the entry field from taking focus again. It needs
	 * storeEdit, which exists only on the entry-form path.
	 */
	private void clearFocus()
	{
		final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if( getActivity() != null && getActivity().getCurrentFocus() != null )
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),0);
		storeEdit.clearFocus();
		storeEdit.setFocusable(false);
	}
	
	public void handleAction( int actionID ){
		
		Logger2.d(TAG, "processSpeechResultOrClickedItem actionID  = " + actionID );
		switch (actionID) {
			case 102:
				
				String storeNumber = storeEdit.getText().toString();
				// Only the length is checked. For example, "1234" shows input_error and empties
				// the field, while any five characters are sent.
				if( storeNumber.length() == 5 )
					sendRequestToServer(storeNumber);
				else{
					mCardBodyInnner.findViewById(ViewIds.input_error).setVisibility(View.VISIBLE);
					storeEdit.setText("");
				}
			break;
			
			case 103:
					
				handleErrorScenario();
				
				break;
				
			case 122:
				
				((VoiceActivity)getActivity()).stopListening();
				SpeechManager.getInstance().speak(getActivity().getResources().getString(StringIds.store_locator_navigating), null);
				// The page on screen selects the store, and the adapter returns its
				// StoreFragmentInner.
				int currentIndex = mCustomeViewPager.getCurrentItem();
				StoreFragmentInner storeFragment = (StoreFragmentInner) mAdapter.getItem(currentIndex);    		

				StoreLocator storeLocator = storeFragment.getData();
				// Latitude and longitude arrive as strings, and a non-numeric value throws
				// NumberFormatException here.
				double lat = Double.parseDouble(storeLocator.getLatitude());
				double longi = Double.parseDouble(storeLocator.getLongitude());
				String storeName = storeLocator.getStoreName();

				String map_mode = "geo:";
				String slat = ""+lat;
				String slong = ""+longi; 
				map_mode = map_mode + slat + "," + slong;
				String labelName = slat+","+slong+"("+storeName+")";
				// For example, latitude 40.5, longitude -74.2 and name "Main" give
				// "geo:40.5,-74.2?q=40.5%2C-74.2(Main)&z=16", a labelled pin at zoom 16.
				String geoAddress = map_mode+ "?q=" + Uri.encode(labelName) + "&z="+16;
				Uri geoLocation = Uri.parse(geoAddress);

				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, geoLocation);
				startActivity(intent);

				break;
			case 123:
				
				// Needs at least two sub-menu options. The hosting activity is finished first,
				// then the page of the option at index 1 is opened.
				if (mStoreLocator.getCardData().get(0).getSubMenuOptions().size() > 1 ) {
					
					((VoiceActivity)view.getContext()).finish();
					SubMenuOption leftBottomOption = mStoreLocator.getCardData().get(0).getSubMenuOptions().get(1);					
					SubMenuBuilder.openPage( leftBottomOption.getLi().getPageInfo(), view.getContext(),
									leftBottomOption.getLi().getActionType());
				}
			default:
				break;
		}
	}


	@Override
	protected VoiceRecResponse getVoiceRecResponse()
	{
		return recResponse;
	}

	@Override
	protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {

		Logger2.d(TAG, "speechOptions: " + speechOptions.toString());

		// The checks run in a fixed order. Yes and No map to 102 and 103, but only when the entry
		// field exists. Next comes a sub-menu name match, and last comes a numeric zip.
		if( speechOptions != null && speechOptions.size() > 0) {
			if(storeEdit != null && (speechOptions.contains(getActivity().getString(StringIds.speech_yes)) ||speechOptions.contains(getActivity().getString(StringIds.speech_Yes)))){
				handleAction( 102 );
				return;
			}else if(storeEdit != null && (speechOptions.contains(getActivity().getString(StringIds.speech_no)) || speechOptions.contains(getActivity().getString(StringIds.speech_No)))){
				handleAction( 103 );
				return;
			}
			else{

				// Names are compared without regard to case. The first option, in menu order, that
				// matches any utterance wins.
				for(SubMenuOption subMenu:mStoreLocator.getCardData().get(0).getSubMenuOptions()){
					for( String speechText : speechOptions ){
						if( subMenu.getMenuName().equalsIgnoreCase(speechText)){
							handleAction( subMenu.getActionId() );
							return;
						}
					}
				}
			}

			// Takes the first utterance that parses as a number once all whitespace is removed.
			// For example, "9 4 1 0 3" becomes "94103".
			String utterance = null;
			for( String speechText : speechOptions){
				try{
					String speech = speechText.replaceAll("\\s", "");
					double d =  Double.parseDouble(speech);
					utterance = speech;
					break;
				}catch( NumberFormatException ex){
					//not a number
				}
			}
			Logger2.d(TAG, "utterance is:"+utterance);
			// Numbers count only on the entry form. A five-character value fills the field and
			// asks for confirmation, and anything else plays an error prompt.
			if( mStoreLocator.getStatusCode() == 401 || mStoreLocator.getCardData().get(0).getStoreLocator().isEmpty() ){

				if( utterance != null && utterance.length() == 5 ){

					storeEdit.setText(utterance);
					showConfirmation();

				}else{
					handleErrorScenario();
				}
			}
		}
		
		((VoiceActivity)getActivity()).stopListening();
	}

	/**
	 * The first three calls speak prompts 0, 1 and 2. From the fourth call on, ttsMsg stays null
	 * and null is passed to speak. Each call also removes the Yes/No options and empties the
	 * field.
	 */
	private void handleErrorScenario() {

		String ttsMsg = null;

		if( mErrorIndex < 3 ){
			ttsMsg = SpeechOptionsHolder.errorPrompts[mErrorIndex++];
		}

		hideConfirmation();
		storeEdit.setText("");
		SpeechManager.getInstance().speak(ttsMsg, new ErrorSpeechCallback(this));
	}
	
	
	/**
	 * Replaces the sub-menu area with Yes (action 102) and No (action 103) buttons, hides the
	 * update button, and asks for confirmation aloud.
	 */
	public void showConfirmation(){

		mCardBodyInnner.findViewById(ViewIds.talkback_text).setVisibility(View.VISIBLE);
		List<SubMenuOption> subMenuOptionList = new ArrayList<SubMenuOption>();
		SubMenuOption yes = constructSubMenuOption("Yes" ,102,getActivity().getResources().getString(StringIds.startnearestStore));
		SubMenuOption no = constructSubMenuOption("No" ,103,getActivity().getResources().getString(StringIds.startnearestStore));

		subMenuOptionList.add(yes);
		subMenuOptionList.add(no);

		((ViewGroup)view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
		view.findViewById(ViewIds.button_update).setVisibility(View.GONE);

		SubMenuBuilder.addSubMenuOptions(subMenuOptionList, (LinearLayout)view.findViewById(ViewIds.subMenuOptions), clickCallBack, false);

		SpeechManager.getInstance().speak(getActivity().getString(StringIds.store_locator_correct), new ConfirmationSpeechCallback(this));
	}

	public void hideConfirmation() {

		mCardBodyInnner.findViewById(ViewIds.talkback_text).setVisibility(View.GONE);
		((ViewGroup)view.findViewById(ViewIds.subMenuOptions)).removeAllViews();
	}

	/**
	 * The text serves as both the menu name and the spoken text, so a spoken "yes" also matches by
	 * name in onSpeechResults.
	 */
	private SubMenuOption constructSubMenuOption(String text,int subMenuId,String chanelId){
		SubMenuOption subMenuOption = new SubMenuOption();
		subMenuOption.setActionId(subMenuId);
		subMenuOption.setMenuName(text);
		subMenuOption.setTextToSpeech(text);
		subMenuOption.setPageType(chanelId);
		return subMenuOption;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the shared static pager only if it still shows this fragment's adapter, so a
		// newer instance's pager is left alone.
		if( mAdapter != null && mCustomeViewPager != null && mCustomeViewPager.getAdapter() == mAdapter )
			mCustomeViewPager = null;
	}

	/**
	 * Initialize the circular view
	 * @param cardBodyInnner 
	 */
	private void initCircularView(View cardBodyInnner) {
		Logger2.d(TAG, "initCircularView start");
		// Pages are hosted by the child fragment manager, and the static pager reference is
		// replaced with this view's pager.
		mAdapter = new CircleAdapter(getChildFragmentManager());

		mCustomeViewPager = (CustomViewPager)cardBodyInnner.findViewById(ViewIds.customViewPager);		
		mCustomeViewPager.setAdapter(mAdapter);
		mCirclePageIndicator = (CirclePageIndicator)cardBodyInnner.findViewById(ViewIds.circlePageIndicator);
		mCirclePageIndicator.setViewPager(mCustomeViewPager);
		Logger2.d(TAG, "initCircularView end");
	}

	/**
	 * View pager adapter holding one page per store
	 * 
	 */
	public class CircleAdapter extends FragmentPagerAdapter {

		public CircleAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Pages are kept in the order addFragment is called, and getItem indexes straight into
		 * this list.
		 */
		List<androidx.fragment.app.Fragment> fragments = new ArrayList<androidx.fragment.app.Fragment>();

		public void addFragment(StoreLocator storeLocator ){

			StoreFragmentInner storeFragmentInner = StoreFragmentInner.getNewInstnace();
			storeFragmentInner.setData(storeLocator);
			fragments.add(storeFragmentInner);
			Logger2.d(TAG, "addFragment end");
		}

		@Override
		public androidx.fragment.app.Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// Reading the count has a side effect: the indicator becomes visible whenever there is
			// more than one page.
			if(fragments.size() > 1){
				mCirclePageIndicator.setVisibility(View.VISIBLE);
			}
			return fragments.size();
		}

	}

	/*
	 * This is inner fragment for viewpage 
	 */
	public static class StoreFragmentInner extends androidx.fragment.app.Fragment {

		/**
		 * The in-memory copy is set by setData. After recreation it is null, and onCreateView
		 * restores it from the JSON argument.
		 */
		StoreLocator locator;

		public static StoreFragmentInner getNewInstnace(){

			return new StoreFragmentInner();
		}

		/**
		 * Keeps the store both as a field and as JSON in the arguments, so the page can rebuild
		 * its data if the fragment is recreated.
		 */
		public void setData(StoreLocator storeLocator){

			locator = storeLocator;
			Bundle args = new Bundle();
			args.putString("locator", new Gson().toJson(storeLocator));
			setArguments(args);

		}

		public StoreLocator getData(){

			return locator;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			Logger2.d(TAG, "StoreFragmentInner onCreateView");
			if( locator == null && getArguments() != null )
				locator = new Gson().fromJson(getArguments().getString("locator"), StoreLocator.class);
			View view = ViewInflater.inflate(inflater, "layout_store_locator");
			((TextView)view.findViewById(ViewIds.fragment_nearest_storeSearch_street_name)).setText(locator.getStoreName());
			((TextView)view.findViewById(ViewIds.fragment_nearest_storeSearch_Address_one)).setText(locator.getAddress());
			((TextView)view.findViewById(ViewIds.fragment_nearest_storeSearch_str_CtyStZip)).setText(locator.getAddress1());
			((TextView)view.findViewById(ViewIds.fragment_nearest_storeSearch_phone_num)).setText(locator.getPhone());
			((TextView)view.findViewById(ViewIds.fragment_nearest_store_miles_Image_TV)).setText(locator.getDistance());
			((TextView)view.findViewById(ViewIds.fragment_nearest_storehours_MtF_Tv)).setText(locator.getStoreHours().get(0));
			((TextView)view.findViewById(ViewIds.fragment_nearest_storehours_day1)).setText(locator.getStoreHours().get(1));
			((TextView)view.findViewById(ViewIds.fragment_nearest_storehours_day2)).setText(locator.getStoreHours().get(2));

			return view;
		}
	}
}
