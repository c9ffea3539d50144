/*
 * Shows a store's deals as swipeable product cards in a ViewPager with a circle page indicator.
 * onCreateView inflates the layout, marks the view ready and calls createCards, which reads the
 * Deals response cached in the shared SMARTResponse singleton. If nothing is cached, it sends a
 * getProductsByType request for the DEAL group; the listener caches the reply and calls
 * createCards again if the view still exists. From the first card of the response, every SKU of
 * every item info is flattened into dealsList with a running card index and handed to a new
 * ProductCardAdaptor. An empty response is removed from the cache and an error text is shown, so
 * the next view creation requests the deals again.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Deals;
import com.cybemex.geofencing.smart.model.Iteminfo;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SMARTConstant;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

/**
 * Deals tab fragment. When no deals are cached, a getProductsByType request
 * is sent to load them; the deals are shown as swipeable product cards.
 * getNewInstance is used to create the fragment.
 */
public class SmartDealsActivityFragment extends SMARTAbstractFragment {

	public View rootView;
	TextView zoneTextView;
	/**
	 * Flattened SKUs of the first card; cleared and refilled on each successful build and passed
	 * to the adapter.
	 */
	private List<Sku> dealsList = new ArrayList<Sku>();
	/**
	 * Null until createCards first builds it, so onCreateView sets a null adapter on a fresh
	 * pager; on a recreated view it still holds the adapter from the previous build.
	 */
	private ProductCardAdaptor mAdaptor;
	private CirclePageIndicator mIndicator;
	private ViewPager mPager;
	/**
	 * Set once the views exist and cleared in onDestroyView. The server listener checks it so that a
	 * response arriving before onCreateView or after the view is gone does not call createCards.
	 */
	boolean viewReady;
	/**
	 * Set only through getNewInstance and not kept in the arguments bundle, so a fragment
	 * recreated through the empty constructor has none; createCards checks for null before calling
	 * it.
	 */
	private SmartDealsActivityFragment.ILoadCallback mLoadCallBack;
	
	/**
	 * Android recreates fragments through a public no-argument constructor; callers should use
	 * getNewInstance instead.
	 */
	public SmartDealsActivityFragment() {

	}	

	/**
	 * @param mLoadCallBack the mLoadCallBack to set
	 */
	public void setmLoadCallBack(ILoadCallback mLoadCallBack) {
		this.mLoadCallBack = mLoadCallBack;
	}
	private static final String TAG = "SmartDealsActivityFragment";
	
	/**
	 * The animate flag and zone id are stored in the arguments under "animate" and "zoneid" so
	 * they survive recreation; the callback is held only in the field.
	 */
	public static SmartDealsActivityFragment getNewInstance(String zoneString,boolean animLocal,SmartDealsActivityFragment.ILoadCallback callback ) {
		SmartLogger.i(TAG, "getNewInstance");
		SmartDealsActivityFragment happeningFragment = new SmartDealsActivityFragment();
		Bundle args = new Bundle();

		args.putBoolean("animate", animLocal);
		args.putString("zoneid", zoneString);
		happeningFragment.setArguments(args);
		happeningFragment.setmLoadCallBack(callback);
		return happeningFragment;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.i(TAG,"SmartDealsActivityFragment onCreate" + savedInstanceState);


		// Spinner, pager and indicator containers all start visible; createCards later hides the
		// spinner once data is present or an error is shown.
		rootView = inflater.inflate(R.layout.swipe_card_fragment, null);
		rootView.findViewById(R.id.spin_loding_animation)
				.setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.card_container_pager_indicator)
				.setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.card_container_pager)
				.setVisibility(View.VISIBLE);
		zoneTextView = (TextView) rootView.findViewById(R.id.zoneStr);
		zoneTextView.setVisibility(View.GONE);
		
		viewReady = true;

		mPager = (ViewPager) rootView.findViewById(R.id.pager);
		mPager.setAdapter(mAdaptor);

		// The horizontal activity margin dimension, in pixels, is truncated to an int and used as
		// the gap between pages.
		float pageMargin = getResources().getDimension(R.dimen.activity_horizontal_margin);
		mPager.setPageMargin((int) pageMargin);

		mIndicator = (CirclePageIndicator) rootView.findViewById(R.id.pagerindicator);

		// Cards are built every time the view is created, including with a saved state.
		createCards();

		return rootView;

	}

	@Override
	public void onDestroyView() {
		viewReady = false;
		super.onDestroyView();
	}

	/**
	 * Builds the pager from the cached response, or starts a request when nothing is cached; the
	 * listener calls this again once the reply is stored.
	 */
	private void createCards()
	{
		SmartLogger.d(TAG,"createCards");
		int cardIndex = 0;
		// Null means the deals were never loaded or the response was removed after an error.
		Deals response = SMARTResponse.INSTANCE.getResponse(Deals.class);
		
		if(response==null)
		{
			getDealsCards();
		}
		else
		{
			// Called with true whenever cached data is found, before the data is checked for
			// errors.
			if(mLoadCallBack!=null)
			{
				mLoadCallBack.onLoad(true);
			}
			
			// Only the first card of the first list is shown. An empty outer or inner list is shown
			// as a loading error.
			if (response.getResponse().getCards().isEmpty()
					|| response.getResponse().getCards().get(0).isEmpty()) {
				SMARTResponse.INSTANCE.removeReponse(Deals.class);
				rootView.findViewById(R.id.spin_loding_animation).setVisibility(View.GONE);
				TextView errorView = (TextView) rootView.findViewById(R.id.card_display_description);
				errorView.setText("Error loading deals, please retry later");
				errorView.setVisibility(View.VISIBLE);
				return;
			}
			Card card = response.getResponse().getCards().get(0).get(0);
			String subTitle = card.getDisplaysubtitle();
			// Server text may hold the literal string "null", which is shown as empty, as is a
			// missing value.
			if (subTitle == null || subTitle.equals("null")) {
				subTitle = "";
			}

			String desc = card.getDisplaydescription();
			if (desc == null || desc.equals("null")) {
				desc = "";
			}

			rootView.findViewById(R.id.spin_loding_animation).setVisibility(
					View.GONE);
			rootView.findViewById(R.id.card_container_pager_indicator)
			.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.card_container_pager).setVisibility(
					View.VISIBLE);
			rootView.findViewById(R.id.card_display_description).setVisibility(
					View.VISIBLE);
			rootView.findViewById(R.id.card_display_subtitle).setVisibility(
					View.VISIBLE);


			// With no item info, the cache is cleared and the error text replaces the description;
			// the pager still gets a new adapter below over dealsList as it stands.
			if((card.getIteminfo()==null || card.getIteminfo().isEmpty()))
			{
				SMARTResponse.INSTANCE.removeReponse(Deals.class);
				TextView tv = (TextView) rootView.findViewById(
						R.id.card_display_description);
				tv.setText("Error loading deals, please retry later");
			}
			else
			{
				List<Iteminfo> infoList = card.getIteminfo();

				dealsList.clear();
				// Card indexes run across all item infos, not per info: two infos with 3 and 2
				// SKUs give indexes 0 to 4 in order. Each SKU uses the product card layout, and a
				// missing rating becomes "0.0000".
				for (Iteminfo infoItem : infoList) {

					List<Sku> skUList = infoItem.getSkus();
					for (Sku skU : skUList) {
						SmartLogger.d("Adding SKU : "+skU.getItemname());
						skU.setCardIndex(cardIndex++);
						skU.setResID(R.layout.product_card_layout);
						if (skU.getRating() == null) {
							skU.setRating("0.0000");
						}
						dealsList.add(skU);

					}

				}

				TextView tv = (TextView) rootView.findViewById(
						R.id.card_display_description);
				tv.setText(desc);
				tv = (TextView) rootView.findViewById(R.id.card_display_subtitle);
				tv.setText(subTitle);
			}


			// A new adapter is built on every call, using the fragment's own FragmentManager to
			// host the product card pages.
			mAdaptor = new ProductCardAdaptor(getFragmentManager(),
					dealsList);
			mPager.setAdapter(mAdaptor);
			mAdaptor.notifyDataSetChanged();

			// The indicator is bound to the pager, styled with a radius of 15 and two theme
			// colours, then bound again after the styling.
			mIndicator.setViewPager(mPager);
			mIndicator.setFillColor(getResources().getColor(
					R.color.grey_text));
			mIndicator.setRadius(15);
			mIndicator.setPageColor(getResources().getColor(
					R.color.card_action_bg));
			mIndicator.setViewPager(mPager);
		
		}
	}
	
	

	/**
	 * Host hook; the only call made in this file is onLoad(true) when cached deals are found.
	 */
	public interface ILoadCallback
	{

		public void onLoad(boolean isLoading);
	}
	
	/**
	 * Builds a getProductsByType request for the current store and group DEAL, serialises it with
	 * Gson and posts it to the doAction endpoint. Store info must already be cached, since its
	 * store id is read without a null check.
	 */
	private void getDealsCards()
	{
		SMARTRequest deals = SMARTRequest.getNewInstance("getProductsByType", getActivity());
		deals.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		deals.getRequest().setGroup("DEAL");
		
		serverRequest = new ServerRequest(serverResponseListener,false,"Deals");
		serverRequest.setCancellable(true); 
		String[] param = new String[] {"https://mobile.example/geofencing/instore/doAction/",(new Gson()).toJson(deals)};

		serverRequest.execute(param);
		
	}
	/**
	 * Holds the latest request; each call to getDealsCards replaces it.
	 */
	public ServerRequest serverRequest = null;
	/**
	 * The reply is cached even when the view is gone, so the next onCreateView finds it and builds
	 * the cards without another request.
	 */
	ServerRequest.IServerResponse serverResponseListener = new ServerRequest.IServerResponse() {
		@Override
		public void onServerResponse(String responseData, boolean success, String tag) {
			// On failure nothing is cached and createCards is not called; the spinner is hidden
			// and an error message is shown instead.
			if (success) {
				SMARTResponse.INSTANCE.putResponse(SMARTConstant.DEALS, responseData);
				if(viewReady)
				{
					createCards();
				}
			} else if (viewReady) {
				rootView.findViewById(R.id.spin_loding_animation).setVisibility(View.GONE);
				TextView errorView = (TextView) rootView.findViewById(R.id.card_display_description);
				errorView.setText("Error loading deals, please retry later");
				errorView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onServerCancel() {

		}
	};

	/**
	 * Removes any existing dialog tagged "GeofencingDialog" and adds the new one in the same
	 * transaction, so only one is shown. commitAllowingStateLoss lets this run after the state is
	 * saved, where commit would throw; any exception is logged and the dialog is dropped.
	 */
	@Override
	public void showGeoFencingDialog(int messageType, String message,
                                     String msgCode, GeofencingDialog.OnGeofencingFinishDialogListener listener) {
		try {
			FragmentTransaction ft = getFragmentManager()
					.beginTransaction();
			Fragment prev = getFragmentManager().findFragmentByTag(
					"GeofencingDialog");
			if (prev != null) {
				ft.remove(prev);
			}

			DialogFragment newFragment = GeofencingDialog.newInstance(
					messageType, message, msgCode, listener);
			ft.add(newFragment, "GeofencingDialog");
			ft.commitAllowingStateLoss();

		} catch (Exception exception) {
			SmartLogger
			.e(TAG,
					"Exception in showing Geofencing dialog "
							+ exception.toString());
		}
	}

	/**
	 * No analytics screen name is reported for this fragment.
	 */
	@Override
	protected String getAnalyticsName() {
		return null;
	}

}
