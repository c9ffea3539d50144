/*
 * Shows one card's HTML description in a WebView, taking the card from the cached SMART response
 * chosen by the fragment arguments. The factories store the card index and, optionally, an Edge
 * flag. onCreateView reads them, picks the VZedge or ProductDetails response and adjusts the
 * layout for that mode. It then loads the card's display description as HTML with JavaScript
 * enabled and records an analytics state. Page handling goes to a ProductWebViewClient that holds
 * this fragment, and showGeoFencingDialog shows a single GeofencingDialog as a child fragment.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.vzedge.VZedge;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.AnalyticsTracker;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ProductWebViewClient;

public class ProductWebviewFragment extends Fragment {
	private static final String TAG = "ProductWebviewFragment";
	private Activity mActivity = null;
	/**
	 * Set from the "isVZEdge" argument in onCreateView; true hides the header and strips the
	 * view's margins.
	 */
	private boolean isVZEdge = false;

	/**
	 * This factory does not store "isVZEdge", so getBoolean later returns false and the fragment
	 * uses the ProductDetails response.
	 */
	public static ProductWebviewFragment getNewInstance(int cardID) {
		ProductWebviewFragment f = new ProductWebviewFragment();
		Bundle args = new Bundle();
		args.putInt("cardIndex", cardID);
		f.setArguments(args);
		return f;
	}
	
	/**
	 * Creates an instance for the given card; isVZEdgeDetails selects the Edge response.
	 */
	public static ProductWebviewFragment getNewInstance(int cardID, boolean isVZEdgeDetails) {
		ProductWebviewFragment f = new ProductWebviewFragment();
		Bundle args = new Bundle();
		args.putInt("cardIndex", cardID);
		args.putBoolean("isVZEdge", isVZEdgeDetails);
		f.setArguments(args);
		return f;
	}

	public ProductWebviewFragment(){}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() must be non-null, which holds when the instance came from either factory.
		isVZEdge = getArguments().getBoolean("isVZEdge");
		View v = inflater.inflate(R.layout.product_webview_layout, container, false);
		TextView header = (TextView) v.findViewById(R.id.webviewheader);

		// Get appropriate Card response (Product Details or Edge)
		Card card = null;
		
		if (isVZEdge) {
			// The Edge card is looked up under the same "cardIndex" key as the product path.
			card = SMARTResponse.INSTANCE.getResponse(VZedge.class)
					.getResponse().getCardByID(
							getArguments().getInt("cardIndex"));
			
			// Remove margins
			FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) v.getLayoutParams();
			// The cast requires the container to have given the inflated view
			// FrameLayout.LayoutParams; zero margins let the Edge page fill its container.
			fl.setMargins(0, 0, 0, 0);
			v.setLayoutParams(fl);
			
			header.setVisibility(View.GONE);
		}
		else {
			card = SMARTResponse.INSTANCE.getResponse(ProductDetails.class)
					.getResponse().getCardByID(
							getArguments().getInt("cardIndex"));
			
			// On this path the card must be non-null, since its title is read here and its
			// description below.
			header.setText(card.getDisplaytitle());
		}
		

		// The footer button is looked up in the whole window's view tree, not this fragment's
		// view, and container must be non-null here; Edge mode skips this padding.
		if (!isVZEdge
				&& container.getRootView()
						.findViewById(R.id.footer_btn_addtoCard).getVisibility() == View.VISIBLE) {
			View llWebView = v.findViewById(R.id.webviewll);

			// set footer height to padding
			int padding = container.getRootView()
					.findViewById(R.id.footer_btn_addtoCard).getHeight();
			// Bottom padding equal to the footer's height keeps the end of the page clear of the
			// visible footer; getHeight is 0 if the footer has not been laid out yet.
			llWebView.setPadding(0, 0, 0, padding);
		}

		WebView webView = (WebView) v.findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		String htmlpage = card.getDisplaydescription();
		SmartLogger.i(TAG, "HTML : " + htmlpage);
		webView.setWebViewClient(new ProductWebViewClient(this));

		// With a null base URL, relative links in the description have no base to resolve against.
		webView.loadDataWithBaseURL(null, htmlpage, "text/html", "UTF-8", null);
		// For Analytics
		AnalyticsTracker.getInstance().trackState("ProductWebViewScreen", null, "SmartApp", false);
		return v;
	}

	/**
	 * Shows the dialog as a child fragment under the tag "GeofencingDialog" and removes any
	 * fragment already under that tag in the same transaction, so only one is present.
	 * commitAllowingStateLoss lets this run after the host saved its state, in which case the
	 * dialog is not restored. Any exception is only logged, and no dialog appears.
	 */
	public void showGeoFencingDialog(int dialogType,
			String info_title, String info_left_title,
			final GeofencingDialog.OnGeofencingFinishDialogListener listener) {

		try {
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			Fragment replaceDialog = getChildFragmentManager().findFragmentByTag(
					"GeofencingDialog");
			if (replaceDialog != null)
				ft.remove(replaceDialog);
			GeofencingDialog newDialog = GeofencingDialog.newInstance(
					dialogType, info_title, info_left_title, listener);

			ft.add(newDialog, "GeofencingDialog");
			ft.commitAllowingStateLoss();
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception in showing Geofencing dialog "
					+ e.toString());
		}
	}
}
