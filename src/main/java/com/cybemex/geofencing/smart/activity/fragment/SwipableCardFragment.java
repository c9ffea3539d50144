/*
 * Shows a swipeable pager of cards for one store zone, with a page indicator, a zone title line
 * and a wrapper card describing the zone in front of the zone's product cards. getNewInstance
 * stores the zone id and animate flag as arguments; onCreateView reads them, wires the pager and
 * indicator to one productList, and calls createCards. createCards uses zone details cached in
 * SMARTResponse when present; otherwise it shows only the wrapper card and sends an "exploreZone"
 * request whose handler is built around this fragment. The static accessors let that handler reach
 * the load callback, createCards and addWrapper. Every adapter created here wraps the same
 * productList, so cards added earlier are still shown by the next adapter.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Iteminfo;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.model.ZoneDetails;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.SwipableCardResponseHandler;

public class SwipableCardFragment extends SMARTAbstractFragment {
	private static final String TAG = "SwipableCardFragment";
	
	View rootView;
	TextView zoneTextView;
	
	boolean animate;
	private CirclePageIndicator mIndicator;
	private ProductCardAdaptor mAdaptor;
	private ViewPager mPager;
	private String zoneid;
	/**
	 * Backing list for every ProductCardAdaptor built here. As a field it outlives a destroyed
	 * view of the same fragment instance, which lets onCreateView skip rebuilding when it already
	 * holds cards.
	 */
	private List<Sku> productList = new ArrayList<Sku>();
	public ServerRequest serverRequest = null;
	/**
	 * Receives onLoad(true) once cached zone cards are about to be shown. It is set only through
	 * getNewInstance, so a fragment created any other way has null here and the calls are skipped.
	 */
	private ILoadCallback mMapCallback;
	
	/**
	 * The handler is built with the fragment itself so it can call back into it through the static
	 * accessors below.
	 */
	ServerRequest.IServerResponse responseCallback = new SwipableCardResponseHandler(this);
	
	public interface ILoadCallback{
		public void onLoad(boolean isLoad);
	}

	// Accessors used by the server response handler.
	public static ILoadCallback getMapCallback(SwipableCardFragment fragment) {
		return fragment.mMapCallback;
	}

	public static void loadCards(SwipableCardFragment fragment) {
		fragment.createCards();
	}

	public static void showWrapper(SwipableCardFragment fragment) {
		fragment.addWrapper();
	}

	/**
	 * The zone id and animate flag go into the arguments Bundle, while the callback is kept only
	 * in a field and is not part of those arguments.
	 */
	public  static SwipableCardFragment getNewInstance(String zoneId, boolean animate , ILoadCallback callback){
		SmartLogger.i(TAG, "getNewInstance");
		SwipableCardFragment newFragment = new SwipableCardFragment();
		Bundle args = new Bundle();
		args.putBoolean("animate", animate);
		args.putString("zoneid", zoneId);
		newFragment.setArguments(args);
		newFragment.setCardLoadCallBack(callback);
		return newFragment;
	}
	
	private void setCardLoadCallBack(ILoadCallback mCardLoadCallback){
		this.mMapCallback = mCardLoadCallback;
	}
	
	/**
	 * Builds the card list in two passes. With no cached zone details it shows a lone wrapper and
	 * fires getZoneCards; once details exist it appends the summary card's SKUs and rebuilds the
	 * adapter. Nothing happens while the fragment is not attached, since resources are read from
	 * it.
	 */
	private void createCards(){
		mPager = (ViewPager) rootView.findViewById(R.id.pager);
		if (isAdded()) {
			mPager.setPageMargin((int) this.getResources().getDimension(
					R.dimen.activity_horizontal_margin));
			
			// Null here means the zone's cards have not been fetched and cached yet.
			ZoneDetails zoneDetails = SMARTResponse.INSTANCE
					.getZone(zoneid);

			// Check if we have at least one card.
			int index = 0;	
			/**
			 * If we already have cards, no wrapper card is needed.
			 */
			if (productList != null && productList.size() > 0) 
			 index = 0;
			 else {
				// Only reached with an empty list, so the wrapper becomes card 0 and index moves
				// to 1. If productList already holds cards, index stays 0 for the SKUs added
				// below.
				Sku object = getCardWrapper(null);
				if (object != null) {
					object.setCardIndex(index++);
					productList.add(object);
				}
			}
			/*
			 * No zone details yet, so display the wrapper card and request the zone cards.
			 */
			if (zoneDetails == null) {
				// A fresh adapter over the same list, so the pager shows the wrapper while the
				// request runs.
				mAdaptor = new ProductCardAdaptor(getFragmentManager(),productList);
				mPager.setAdapter(mAdaptor);
				mAdaptor.notifyDataSetChanged();
				getZoneCards();
				return;
			}
			/*
			 * Display Zone Summary details, like Action_bar , loading icon ,
			 * pager , indicator
			 */
			List<?> posts = (List<?>) zoneDetails.getResponse().getCards()
					.get(0);
			// An empty first card group ends here without calling the load callback or hiding the
			// spinner.
			if (posts.size() == 0) {
				return;
			}
			if (mMapCallback != null) {
				mMapCallback.onLoad(true);
			}
			// The first card of the first group serves as the zone summary that supplies the
			// title, subtitle and card type.
			Card summary = (Card) ((List<?>) zoneDetails.getResponse().getCards().get(0))
					.get(0);
			String subTitle = summary.getDisplaysubtitle();
			// A subtitle that is null or the literal text "null" becomes empty. For a title
			// "Audio" the label then reads "Audio  zone", with two spaces.
			if (subTitle == null || subTitle.equals("null"))
				subTitle = "";
			zoneTextView.setText(summary.getDisplaytitle() + " " + subTitle
					+ " zone");

			rootView.findViewById(R.id.spin_loding_animation).setVisibility(
					View.GONE);
			rootView.findViewById(R.id.card_container_pager_indicator)
					.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.card_container_pager).setVisibility(
					View.VISIBLE);
					// For a "devicewallfacecard" summary no SKUs are added, and the pager keeps
					// only what productList already held.
					if (!summary.getCardtype().equals("devicewallfacecard")) {
				if (summary.getIteminfo() != null) {
					for (Iteminfo in : summary.getIteminfo()) {
						List<Sku> skus = in.getSkus();
						// Each SKU gets the product card layout and the next index. With a wrapper
						// added just above (index 1) and three SKUs, the SKUs get 1, 2 and 3.
						for (Sku sku : skus) {
							sku.setResID(R.layout.product_card_layout);
							sku.setCardIndex(index++);
							productList.add(sku);
						}
					}
				}
			}
					mAdaptor = new ProductCardAdaptor(getFragmentManager(),productList);
			mPager.setAdapter(mAdaptor);
					mAdaptor.notifyDataSetChanged();
			mIndicator.setFillColor(getResources().getColor(R.color.grey_text));
					mIndicator.setRadius(15);
					mIndicator.setPageColor(getResources().getColor(R.color.card_action_bg));
					mIndicator.setViewPager(mPager);
			// Scrolls to page 1, which is the first SKU when the wrapper is page 0.
			mPager.setCurrentItem(1, true);
		}	
	}
	
	/**
	 * Appends a wrapper card for the on-entry zone and shows it with the indicator. It returns
	 * early when getCardWrapper finds no zone; the zone lookup below repeats the one
	 * getCardWrapper just made.
	 */
	private void addWrapper(){
		Sku object = getCardWrapper(null);
		if (object == null)
			return;
					object.setCardIndex(0);
		Zone zone = SMARTResponse.INSTANCE.getOnEntryZoneById(zoneid);
					zoneTextView.setText("You are in " + zone.getName() + " zone");
					rootView.findViewById(R.id.spin_loding_animation).setVisibility(
							View.GONE);
					rootView.findViewById(R.id.card_container_pager_indicator)
							.setVisibility(View.VISIBLE);
					rootView.findViewById(R.id.card_container_pager).setVisibility(
							View.VISIBLE);
		// Appended at the end of productList, whatever the list already holds.
		productList.add(object);
		mAdaptor = new ProductCardAdaptor(getFragmentManager(),productList);
		mPager.setAdapter(mAdaptor);
		mAdaptor.notifyDataSetChanged();
		mIndicator.setViewPager(mPager);
		mIndicator.setFillColor(getResources().getColor(R.color.grey_text));
		mIndicator.setRadius(15);
		mIndicator.setPageColor(getResources().getColor(R.color.card_action_bg));
		mIndicator.setViewPager(mPager);
	}
	
	/**
	 * Builds a pseudo-SKU describing the zone from its on-entry record. It returns null and shows
	 * a toast when the zone id has no on-entry zone. Both callers here pass null, so the name
	 * fields come from the else branch.
	 */
	private Sku getCardWrapper(Card summary) {
		Zone zone = SMARTResponse.INSTANCE.getOnEntryZoneById(zoneid);
		Sku object = null;
		if (zone != null) {
			object = new Sku();
			int zoneIndex = 0;
			// A null or empty zone id counts as 0. Any other id must parse as an int, or parseInt
			// throws NumberFormatException.
			if (zoneid != null && zoneid.length() > 0) {
				zoneIndex = Integer.parseInt(zoneid);
			}
			/*
			 * Zones up to 50 get the device wall wrapper card, so pass its
			 * resource id and the zone id to the sku.
			 */
			if(zoneIndex<=50){
				object.setZoneId(zoneid);
				object.setResID(R.layout.explore_device_wall_main_card);
			}else{
			// For example, "12" gets the device wall layout plus the zone id, while "51" gets
			// swipe_main_card_inner and no zone id.
			object.setResID(R.layout.swipe_main_card_inner);
			}

			// The zone image URL is the card's only item image.
			List<String> strs = new ArrayList<String>();
			strs.add(zone.getImageurl());
			object.setItemurl(strs);
			if (summary != null) {
				object.setItemname(summary.getDisplaytitle());
				object.setManufacturer(summary.getDisplaysubtitle());
			} else {
				// Without a summary the card reads "You are in" over the zone name.
				object.setItemname("You are in");
				object.setManufacturer(zone.getName());
			}

			object.setProductname(zone.getDisplaydescription());
		} else {
			Toast.makeText(this.getActivity(), "Zone is empty!",
					Toast.LENGTH_SHORT).show();
		}
		return object;
	}
	
	/**
	 * Cards are built on first creation. When the state is restored and productList already holds
	 * cards, createCards is skipped and the pager shows them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.i(TAG,"SwipableCardFragment onCreate" + savedInstanceState);
		MVMViewManager.INSTANCE.setTitle(getResources().getString(
				R.string.page_title));
		rootView = inflater.inflate(R.layout.swipe_card_fragment, null);
		// The indicator stays hidden until createCards or addWrapper has cards to show.
		rootView.findViewById(R.id.spin_loding_animation).setVisibility(
				View.GONE);
		rootView.findViewById(R.id.card_container_pager_indicator)
				.setVisibility(View.GONE);
		rootView.findViewById(R.id.card_container_pager).setVisibility(
				View.VISIBLE);
		zoneTextView = (TextView) rootView.findViewById(R.id.zoneStr);
	
		animate = getArguments().getBoolean("animate");
		zoneid = getArguments().getString("zoneid");
		animate = true;
		mPager = (ViewPager) rootView.findViewById(R.id.pager);
		mPager.setAdapter(mAdaptor);
		mPager.setPageMargin((int) this.getResources().getDimension(
				R.dimen.activity_horizontal_margin));
		mIndicator = (CirclePageIndicator) rootView
				.findViewById(R.id.pagerindicator);
		// The adapter and indicator are wired before createCards, so the pager is usable even when
		// createCards returns early, as it does when the fragment is not attached.
		mAdaptor = new ProductCardAdaptor(getFragmentManager(),productList);
		mPager.setAdapter(mAdaptor);
		mIndicator.setViewPager(mPager);
		mIndicator.setFillColor(getResources().getColor(R.color.grey_text));
		mIndicator.setRadius(15);
		mIndicator.setPageColor(getResources().getColor(R.color.card_action_bg));
		mIndicator.setViewPager(mPager);
	
		
		if (savedInstanceState == null || productList.isEmpty()) {
			createCards();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		SmartLogger.i(TAG, "SwipableCardFragment onResume");
	}

	@Override
	public void onPause() {
		SmartLogger.i(TAG,"SwipableCardFragment onPause");
		super.onPause();
	}
	
	@Override
	public void onStop() {
		SmartLogger.i(TAG, "SwipableCardFragment onStop");
		super.onStop();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("Saved", true);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected String getAnalyticsName() {
		return "";
	}

	/**
	 * Sends an "exploreZone" request for the current store and this zone. The reply goes to
	 * responseCallback, and the ServerRequest is kept in the public field and marked cancellable.
	 */
	private void getZoneCards() {
		SMARTRequest  smartRequest = SMARTRequest.getNewInstance("exploreZone",getActivity());
		smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
			smartRequest.getRequest().setZoneId(zoneid);
			smartRequest.getRequest().setLocation("zone");

		serverRequest = new ServerRequest(responseCallback, false, zoneid);
		serverRequest.setCancellable(true);
		// The request body is the SMARTRequest serialized to JSON by Gson.
		serverRequest.execute("https://smart.example/geofencing/instore/doAction/",new Gson().toJson(smartRequest));
		
	}

	
}
