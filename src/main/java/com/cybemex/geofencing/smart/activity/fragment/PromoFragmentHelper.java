/*
 * Builds one promo panel of a banner card from the cached OnEntry response. The factory stores a
 * card ID and a content index. onCreateView looks up that content, applies its text colours and
 * alignment, and fills the title, subtitle, description and optional store hours. It then loads
 * the image and adds a button for each "button" linkaway. Taps on the panel go to a
 * LinkawayClickListener holding this fragment. The static showExternalPage and launchWebView let
 * such listeners reach the private methods that show an information dialog or open
 * SmartWebViewActivity.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartWebViewActivity;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.Linkaway;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Textattr;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.ExternalPageClickListener;
import unnamed.LinkawayClickListener;

/**
 * Purpose : Provides fragment for banner card.
 */

public class PromoFragmentHelper extends SMARTAbstractFragment {

	/**
	 * Create new instance of the fragment.
	 * 
	 * @param cardid
	 * @param contentId
	 * @return PromoFragmentHelper instance.
	 */
	public static PromoFragmentHelper newInstance(int cardid, int contentId) {

		PromoFragmentHelper f = new PromoFragmentHelper();
		Bundle args = new Bundle();
		args.putInt("cardid", cardid);
		args.putInt("contentindex", contentId);
		f.setArguments(args);
		return f;
	}

	public PromoFragmentHelper() {

	}

	@Override
	protected String getAnalyticsName() {
		 return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Set from the content's subtitle in onCreateView; getAnalyticsName does not read it and
	 * returns null.
	 */
	public String analyticsName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.promo_layout, container, false);
		TextView displayTitle;
		TextView displaySubtitle;
		TextView displayDescription;
		TextView secondDescription;
		ImageView imageUrl;

		displayTitle = (TextView) v.findViewById(R.id.title1);
		displaySubtitle = (TextView) v.findViewById(R.id.title2);
		displayDescription = (TextView) v.findViewById(R.id.title3);
		secondDescription = (TextView) v.findViewById(R.id.title4);
		imageUrl = (ImageView) v.findViewById(R.id.imagePromo);

		OnEntry onEntry = SMARTResponse.INSTANCE.getResponse(OnEntry.class);
		// With no OnEntry response cached, the fragment returns no view at all.
		if (null == onEntry) {
			return null;

		}

		// The "cardid" card supplies the page name handed to the click listener. With
		// "contentindex" as a list index, it also supplies the content shown; an index past the
		// end of the content list throws.
		final String pageName = onEntry.getResponse().getCardByID(getArguments().getInt("cardid")).getDisplaytitle();
		Content content = onEntry.getResponse()
				.getCardByID(getArguments().getInt("cardid")).getContent().get(getArguments().getInt("contentindex"));
		
		analyticsName = content.getDisplaysubtitle();
		
		Textattr textattr = content.getTextattr();
		if (textattr != null) {
			// All four colours share one try, so the first colour Color.parseColor rejects leaves
			// that view and the rest at their layout defaults; the fourth view reuses the title
			// colour.
			try {
				displayTitle.setTextColor(Color.parseColor(textattr
						.getDisplaytitleFontcolor()));
				displaySubtitle.setTextColor(Color.parseColor(textattr
						.getDisplaysubtitleFontcolor()));
				displayDescription.setTextColor(Color.parseColor(textattr
						.getDisplaydescriptionFontcolor()));
				secondDescription.setTextColor(Color.parseColor(textattr
						.getDisplaytitleFontcolor()));
			} catch (Exception e) {
				SmartLogger.d("PromoFragmentHelper", e.toString());
			}
		}

		// Align 1 gives the left spacer zero width and weight 0.06, so it takes that weight's
		// share of the row's spare width.
		if (textattr != null && textattr.getAlign() == 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			LinearLayout leftpadding = (LinearLayout) v
					.findViewById(R.id.leftpadding);
			params.weight = 0.06f;
			leftpadding.setLayoutParams(params);
		}
		// When store hours exist, the description moves to the fourth text view beside the hours
		// and the third view is hidden, though it still receives the description text below.
		if (content.getStorehourstext() != null) {
			v.findViewById(R.id.storehrslayout).setVisibility(View.VISIBLE);
			TextView displaystorehours = (TextView) v
					.findViewById(R.id.storehrs);
			if (textattr != null) {
				// A color string that Color.parseColor rejects is only logged at debug level.
				try {
					displaystorehours.setTextColor(Color.parseColor(textattr
							.getDisplaytitleFontcolor()));
				} catch (Exception e) {
					SmartLogger.d("PromoFragmentHelper", e.toString());
				}
			}
			secondDescription.setText(content.getDisplaydescription());
			displaystorehours.setText(content.getStorehourstext());
			displayDescription.setVisibility(View.GONE);
		}

		Utils.loadImage(imageUrl, content.getImageurl());
		displayTitle.setText(content.getDisplaytitle());
		// A null or empty subtitle leaves the subtitle view's layout text unchanged.
		if (content.getDisplaysubtitle() != null
				&& content.getDisplaysubtitle().length() > 0)
			displaySubtitle.setText(content.getDisplaysubtitle());
		displayDescription.setText(content.getDisplaydescription());

		if (content.getLinkaway() != null) {
			ViewGroup layout = (ViewGroup) v.findViewById(R.id.buttonHolder);
			for (final Linkaway linkaway : content.getLinkaway()) {

				// Only entries typed "button" produce a view; other types are skipped, and a null
				// type throws here.
				if (linkaway.getType().equals("button")) {
					Button btn = (Button) inflater.inflate(
							R.layout.button_layout, null);
					layout.addView(btn);
					// Align 2 moves the whole button holder to the bottom-right with a 10 px right
					// margin and a small bottom margin; this runs again for every button with the
					// same result.
					if (textattr != null && textattr.getAlign() == 2) {
						LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						para.setMargins(
								0,
								0,
								10,
								getResources()
										.getDimensionPixelSize(
												R.dimen.view_padding_small));
						para.gravity = Gravity.BOTTOM | Gravity.RIGHT;
						layout.setLayoutParams(para);
					}
					LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// These margins and the 160 below are raw pixels, not scaled for screen
					// density.
					para.setMargins(0, 10, 10, 0);
					int height = (int) getResources().getDimension(
							R.dimen.pager_button_height);
					para.height = height;

					// The URL is read from the first linkaway entry for every button, so
					// "URL_TotalProtection" there gives each button a 160 px top margin.
					final String url = content.getLinkaway().get(0).getUrl();
					if(url != null && url.equals("URL_TotalProtection"))	{
						para.setMargins(0, 160, 10, 0);
					}

					btn.setLayoutParams(para);
					btn.setText(linkaway.getValue());
					// The button takes no clicks itself; the listener sits on the whole panel
					// view, and each pass replaces it, so the last "button" entry is the linkaway
					// the listener receives.
					btn.setClickable(false);

					v.setOnClickListener(new LinkawayClickListener(this, url, pageName, linkaway));

				}
			}

		}

		return v;
	}


	/**
	 * Static so code outside this class can reach the private dialog method; forwards the URL and
	 * the page title used for analytics.
	 */
	public static void showExternalPage(PromoFragmentHelper promoFragmentHelper,
			String url,
			String pageTitle) {
		promoFragmentHelper.showExternalPageDialog(url,pageTitle);
	}
	
	public static void launchWebView(PromoFragmentHelper promoFragHelper, String url) {
		promoFragHelper.startWebViewActivity(url);
	}
	
	/**
	 * NewApi is suppressed because the ActivityOptions call is guarded by the JELLY_BEAN check;
	 * older devices start the activity without the slide animation.
	 */
	@SuppressLint("NewApi")
	private void startWebViewActivity(String pageURL) {
		Intent intent = new Intent(getActivity(), SmartWebViewActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// SmartWebViewActivity receives the page address under the "webviewURL" extra.
		intent.putExtra("webviewURL", pageURL);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			ActivityOptions activityOptions = ActivityOptions
					.makeCustomAnimation(getActivity(),
							R.anim.slide_in_left,
							R.anim.slide_out_left);
			Bundle bundle = activityOptions.toBundle();
			getActivity().startActivity(intent, bundle);
		} else
			getActivity().startActivity(intent);
	}
	
	/**
	 * Stops the banner's auto-scroll before the dialog opens, then shows dialog type 6 with the
	 * information title and description. The URL and analytics name go to the
	 * ExternalPageClickListener.
	 */
	private void showExternalPageDialog(final String url, String analyticsPageName) {
		BannerCard.stopAutoScroll();
		
		showGeoFencingDialog(6,
				getResources().getString(R.string.txt_information),
				getResources().getString(R.string.txt_information_desc),
				new ExternalPageClickListener(this, url, analyticsPageName));
	}
}
