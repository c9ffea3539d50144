/*
 * Binds server-supplied card models to one interactive card view that sits in a grid of cards.
 * Each set... method fills child views it finds by ID in the layout inside this card. It places
 * the card in the grid row given by the index, using one column for half cards and two otherwise,
 * and colors the text from the card's Textattr. It attaches a click listener only when the card is
 * enabled. The card keeps its own enabled flag, which onTouchEvent reads to swallow touches and to
 * run a press animation. Video and web cards hand this view to listener objects, and static
 * accessors read and write its private state from outside the class.
 */
package com.cybemex.geofencing.smart.activity.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayout;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartHomeFragment;
import com.cybemex.geofencing.smart.comp.view.VZWButton;
import com.cybemex.geofencing.smart.model.Account;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Textattr;
import com.cybemex.geofencing.smart.model.TradeInQuote;
import com.cybemex.geofencing.smart.model.reviews.Reviews;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.HalfCardClickListener;
import unnamed.VideoControlListener;
import unnamed.CardVideoClickListener;
import unnamed.VideoSurfaceTextureListener;
import unnamed.VideoThumbnailClickListener;
import unnamed.WebViewTouchListener;
import unnamed.EdgeVideoClickListener;
import unnamed.StoreMapClickListener;
import unnamed.CardNoHeaderClickListener;
import unnamed.ShopDeviceClickListener;
import unnamed.ServerResponseAdapter;
import unnamed.EdgeWebChromeClient;
import unnamed.DeviceTraderClickListener;
import unnamed.ResponseListener;
import unnamed.ProductFeatureClickListener;
import unnamed.PageCardClickListener;
import unnamed.ProductReviewsClickListener;
import unnamed.PauseCalledListener;
import unnamed.ScrollChangedListener;
import unnamed.PlaybackCallback;
import unnamed.VideoProgressCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
/**
 * Class used to create different type of cards such as in-store card, half
 * card, trade-in card, product cards, video card, web video card, store map
 * and shop device card, which are placed in the card grid to provide an
 * interactive interface to the shopper.
 * 
 */
public class VZWCards extends CardView {

 

	/** Tag Name as established class Name */
	private static final String TAG = VZWCards.class.getSimpleName();

	/** The scroll postion. */
	private int scrollPostion;

	/** The enabled. */
	boolean enabled = true;

	/** The media player. */
	public MediaPlayer mediaPlayer = null;

	/** The call back. */

	public SmartHomeFragment.onPauseCalled callBack = new PauseCalledListener(this);

	/**
	 * Written and read only through the static setCustomView and getCustomView methods.
	 */
	private View mCustomView = null;

	/** The m custom view callback. */
	private WebChromeClient.CustomViewCallback mCustomViewCallback = null;

	/** The playback position. */
	public int playbackPosition = 0;

	/** The server response listener. */
	/* Response handler */
	public ServerRequest.IServerResponse serverResponseListener = new ServerResponseAdapter(
			this);

	/** The response listener. */
	ServerRequest.IServerResponse responseListener = new ServerResponseAdapter(this);

	/**
	 * Instantiates a new vZW cards.
	 * 
	 * @param context
	 *            the context
	 */
	public VZWCards(Context context) {
		// The three constructors only forward to CardView, so every card starts with the field
		// defaults: enabled, playback position 0, no media player.
		super(context);
	}

	/**
	 * Instantiates a new vZW cards.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public VZWCards(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Instantiates a new vZW cards.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public VZWCards(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.ViewGroup#onTouchEvent(android.view.MotionEvent)
	 */
	@TargetApi(12)
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		SmartLogger.i("Card", "onTouch" + ev);
		// A disabled card returns true, which consumes the event before CardView sees it. As a
		// result no press animation runs and no click listener fires.
		if (!enabled)
			return true;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// animate() returns a ViewPropertyAnimator, which needs API 12, so older devices skip
			// the press feedback. The animator starts on its own, which is why no start() call
			// follows.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				// Press feedback shrinks the card to 98% and fades it to 80% opacity over 100 ms.
				animate().scaleX(.98f).scaleY(.98f).alpha(.8f)
						.setDuration(100).setInterpolator(new DecelerateInterpolator()); 

			}

			break;

		case MotionEvent.ACTION_UP:

			// Release restores full size and opacity in 50 ms with a bounce.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				animate()
						.scaleX(1)
						.scaleY(1)
						.alpha(1f)
						.setDuration(50)
						.setInterpolator
						(
								new BounceInterpolator()); 

			}
			// The corner radius is forced to 2 on every release, whatever it was before. A cancel
			// does not touch it.
			setRadius(2f);

			break;
		// A cancelled gesture, as when a scrolling parent takes over the touch, undoes the press
		// animation the same way a release does.
		case MotionEvent.ACTION_CANCEL:
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				animate()
						.scaleX(1)
						.scaleY(1)
						.alpha(1f)
						.setDuration(50)
						.setInterpolator(
								new BounceInterpolator());
			}
			break;
		}
		// Passing the event on lets CardView turn a down/up pair into a click for the listener
		// that the set... methods attach.
		return super.onTouchEvent(ev);

	}

	/**
	 * Sets the in store cards.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 */
	public void setInStoreCards(Card card, int index) {

		// Only the flag is stored here. Unlike most other setters, this one attaches no click
		// listener, so an enabled in-store card still does nothing on click.
		setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		// spec(0, 2) starts at column 0 and spans two columns, so the card takes the full grid
		// width. The row is the index, so index 3 puts the card in the fourth row.
		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		// Left and right margins are HR_MARGIN, top is VR_MARGIN and bottom is 0, so the spacing
		// between stacked cards comes from each card's top margin.
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		setLayoutParams(mainParam);

		setTag(card);

		TextView txtTitle = (TextView) findViewById(R.id.ispu_card_title);
		txtTitle.setText(card.getDisplaytitle());
		// Colors are applied only when Textattr is present. Color.parseColor accepts strings such
		// as "#RRGGBB" and throws IllegalArgumentException on anything it cannot parse, which
		// stops the rest of the binding.
		if (card.getTextattr() != null) {
			txtTitle.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaytitleFontcolor()));
		}
		TextView txtSubTitle = (TextView) findViewById(R.id.ispu_card_content);
		txtSubTitle.setText(card.getDisplaysubtitle());
		if (card.getTextattr() != null) {
			txtSubTitle.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaysubtitleFontcolor()));
		}
		TextView txtDisc = (TextView) findViewById(R.id.ispu_card_description);
		txtDisc.setText(card.getDisplaydescription());
		if (card.getTextattr() != null) {
			txtDisc.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaydescriptionFontcolor()));
		}
	}

	/**
	 * Sets the half card.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param position
	 *            the position
	 */
	@TargetApi(16)
	public void setHalfCard(Card card, int index, final int position) {
		this.setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);
		// Position 0 puts the card in column 0, aligned to START. Any other position, such as 1,
		// uses that column aligned to END, so two half cards sit against opposite grid edges.
		GridLayout.Spec columnSpec = position == 0 ? GridLayout.spec(position,
				GridLayout.START) : GridLayout.spec(position,
						GridLayout.END);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		// The outer margin follows the side: left HR_MARGIN for position 0, right HR_MARGIN
		// otherwise, with VR_MARGIN on top in both cases.
		if(position == 0)
			mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN, 0, 0);
		else
			mainParam.setMargins(0, Utils.VR_MARGIN, Utils.HR_MARGIN, 0);
		TextView textViewTitle = (TextView) findViewById(R.id.card_title_l);
		textViewTitle.setText(card.getDisplaytitle());
		if (card.getTextattr() != null)
			textViewTitle.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaytitleFontcolor()));

		// The right title shows the number of content items, so three items show "3". With null or
		// empty content it keeps whatever visibility the layout gave it.
		if (card.getContent() != null && card.getContent().size() > 0) {
			TextView textViewRtTitle = (TextView) findViewById(R.id.card_title_r);
			textViewRtTitle.setVisibility(View.VISIBLE);
			textViewRtTitle.setText(card.getContent().size() + "");
		}

		if (card.getImage() != null) {
			ImageView cardIcon = (ImageView) findViewById(R.id.card_icon);
			Utils.loadImage(cardIcon, card.getImage());
		}

		setLayoutParams(mainParam);
		setTag(card);

		// Clicks and touch feedback depend on the same flag. A disabled card gets no listener, and
		// onTouchEvent swallows its touches.
		if (card.isEnabled())
			this.setOnClickListener(new HalfCardClickListener(this));



	}

	/**
	 * Sets the device trader in cards.
	 * 
	 * @param card
	 *            the card
	 * @param mActivity
	 *            the m activity
	 * @param index
	 *            the index
	 */
	@TargetApi(8)
	public void setDeviceTraderInCards(Card card,
			final AppCompatActivity mActivity, int index) {
		this.setEnabled(card.isEnabled());

		TextView cardTitle = (TextView) findViewById(R.id.title1);
		cardTitle.setText(card.getDisplaytitle());
		if (card.getTextattr() != null)
			cardTitle.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaytitleFontcolor()));
		// The card's own amount is only a starting value. showquote stays false unless the cached
		// TradeInQuote response has content, so without that response the plain branch below
		// always runs.
		String tradeinQuote = card.getQuoteamount();
		boolean showquote = false;
		TradeInQuote quote = SMARTResponse.INSTANCE
				.getResponse(TradeInQuote.class);

		// The first content entry of the cached quote supplies both the amount and the flag that
		// allows showing it on the home page. getResponse() is dereferenced with no null check.
		if (quote != null && quote.getResponse().getContent().size() > 0) {
			tradeinQuote = quote.getResponse().getContent().get(0).getAmount();
			showquote = quote.getResponse().getContent().get(0)
					.isShowquoteonhomepage();
		}

		// In the quote view an amount of "250" appears as "$250" and the subtitle and description
		// are hidden. The image and device name come from the card's first content item, which
		// must exist in this branch.
		if (tradeinQuote != null && tradeinQuote.length() > 0 && showquote) {
			String price = "$" + tradeinQuote;
			findViewById(R.id.priceLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.tradeInCheck).setVisibility(View.VISIBLE);
			TextView deviceprice = (TextView) findViewById(R.id.devicePrice);
			deviceprice.setText(price);

			String devicename = card.getContent().get(0).getTitle();
			if (devicename != null) {
				TextView mdeviceName = (TextView) findViewById(R.id.deviceName);
				mdeviceName.setVisibility(View.VISIBLE);
				// The device name is parsed as HTML, so markup in the title is rendered rather
				// than shown as literal text.
				mdeviceName.setText(Html.fromHtml(devicename));
				if (card.getTextattr() != null)
					mdeviceName.setTextColor(Color.parseColor(card
							.getTextattr().getDisplaysubtitleFontcolor()));
			}

			TextView sub_desc = (TextView) findViewById(R.id.title2);

			sub_desc.setVisibility(View.GONE);

			TextView desc = (TextView) findViewById(R.id.title3);

			desc.setVisibility(View.GONE);

			ImageView deviceImage = (ImageView) findViewById(R.id.imagePromo);
			Utils.loadImage(deviceImage, card.getContent().get(0).getImageurl());

		} else {
			// The plain view shows the card image, subtitle and description, with the trade-in
			// check hidden.
			ImageView deviceImage = (ImageView) findViewById(R.id.imagePromo);
			Utils.loadImage(deviceImage, card.getImage());
			findViewById(R.id.tradeInCheck).setVisibility(View.GONE);
			TextView sub_desc = (TextView) findViewById(R.id.title2);
			sub_desc.setText(card.getDisplaysubtitle());
			if (card.getTextattr() != null)
				sub_desc.setTextColor(Color.parseColor(card.getTextattr()
						.getDisplaysubtitleFontcolor()));
			TextView desc = (TextView) findViewById(R.id.title3);
			desc.setText(card.getDisplaydescription());
			if (card.getTextattr() != null)
				desc.setTextColor(Color.parseColor(card.getTextattr()
						.getDisplaydescriptionFontcolor()));
		}

		GridLayout.Spec rowSpec = GridLayout.spec(index);
		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		setLayoutParams(mainParam);
		setTag(card);

		if (card.isEnabled())
			this.setOnClickListener(new DeviceTraderClickListener(this, card,
					mActivity));

	}

	/**
	 * Show geo fencing dialog.
	 * 
	 * @param fragManager
	 *            the frag manager
	 * @param iconResource
	 *            the icon resource
	 * @param title
	 *            the title
	 * @param message
	 *            the message
	 * @param listen
	 *            the listen
	 */
	public void showGeoFencingDialog(FragmentManager fragManager,
			int iconResource, String title, String message,
			GeofencingDialog.OnGeofencingFinishDialogListener listen) {
		try {

			FragmentTransaction ft = fragManager.beginTransaction();
			// Any fragment already added under the "GeofencingDialog" tag is removed in the same
			// transaction that adds the new one. This lets the new dialog replace the old one
			// instead of stacking on top of it.
			Fragment prev = fragManager
					.findFragmentByTag("GeofencingDialog");
			if (prev != null) {
				ft.remove(prev);
			}
			GeofencingDialog dialog = GeofencingDialog.newInstance(iconResource,
					title, message, listen);
			ft.add(dialog, "GeofencingDialog");
			// commitAllowingStateLoss lets this run after the activity has saved its state, where
			// commit() would throw IllegalStateException. In that case the change may be lost if
			// the activity is later restored.
			ft.commitAllowingStateLoss();

		} catch (Exception e) {
			// Failures are only logged, so the caller gets no signal that no dialog was shown.
			SmartLogger.e(TAG,
					"Exception in showing Geofencing dialog " + e.toString());
		}

	}

	/**
	 * Sets the product feature.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 */
	public void setProductFeature(Card card, int index, final Activity mActivity) {
		this.setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		// Unlike most full-width cards, this one sets no margins, and its shadow padding is
		// cleared at the end of the method.
		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		setLayoutParams(mainParam);
		TextView view = (TextView) findViewById(R.id.product_text);
		// The title must be non-null because it is upper-cased directly.
		view.setText(card.getDisplaytitle().toUpperCase());
		TextView sub_desc = (TextView) findViewById(R.id.product_short_desc);
		// The description is parsed as HTML and turned back into a string, which keeps the text
		// and drops the markup: "<b>Fast</b> charging" becomes "Fast charging". A null or empty
		// description hides the view.
		if (card.getDisplaydescription() != null
				&& !card.getDisplaydescription().equals("")) {
			sub_desc.setText(Html.fromHtml(card.getDisplaydescription())
					.toString());
		} else
			sub_desc.setVisibility(View.GONE);

		if (card.isEnabled())
			this.setOnClickListener(new ProductFeatureClickListener(this, card,
					mActivity));
		setShadowPadding(0, 0, 0, 0);
	}

	/**
	 * Sets the page card text.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 */
	public void setPageCardText(Card card, int index, final Activity mActivity) {
		this.setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		setLayoutParams(mainParam);
		TextView view = (TextView) findViewById(R.id.product_text);
		view.setText(card.getDisplaytitle());

		// Title padding is cleared on every bind, overriding whatever padding the layout set.
		view.setPadding(0, 0, 0, 0);

		TextView sub_desc = (TextView) findViewById(R.id.product_short_desc);
		// A null or empty subtitle hides the view. Otherwise the subtitle is shown as plain text,
		// not parsed as HTML the way setProductFeature treats its description.
		if (card.getDisplaysubtitle() != null
				&& !card.getDisplaysubtitle().equals("")) {
			sub_desc.setText(card.getDisplaysubtitle());
		} else
			sub_desc.setVisibility(View.GONE);

		if (card.isEnabled())
			this.setOnClickListener(new PageCardClickListener(this, card,
					mActivity));
	}

	/**
	 * Sets the product reviews.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 */
	public void setProductReviews(final Card card, int index,
			final Activity mActivity) {
		this.setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		setLayoutParams(mainParam);

		// Ratings come from the cached reviews response, not from the card. The reviews object,
		// its statistics and the secondary averages must all be non-null.
		Reviews reviews = SMARTResponse.INSTANCE.getReviews();
		// These margins go into the same params object already passed to setLayoutParams above.
		// Top and bottom both get VR_MARGIN.
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, Utils.VR_MARGIN);
		// Each of the four secondary ratings follows one rule. A missing average shows the label
		// plus " N/A" with 0.0, such as "Ease of use N/A". A present one shows the plain label and
		// its average rating.
		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getEaseOfUse() == null) {
			Utils.setReview(findViewById(R.id.ease_of_use_rating),
					"Ease of use N/A", 0.0);
		} else {
			Utils.setReview(findViewById(R.id.ease_of_use_rating),
					"Ease of use",
					 reviews.
							getReviewStatistics().
							getSecondaryRatingsAverages()
							.getEaseOfUse().getAverageRating());

		}

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getDesign() == null)
			Utils.setReview(findViewById(R.id.design_rating),
					"Design N/A", 0.0);
		else
			Utils.setReview(findViewById(R.id.design_rating), "Design",
					 reviews.getReviewStatistics()
					.getSecondaryRatingsAverages().getDesign()
					.getAverageRating());

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getFeatures() == null) {
			Utils.setReview(findViewById(R.id.feature_rating),
					"Features N/A",
					0.0);
		} else {
			Utils.setReview(findViewById(R.id.feature_rating),
					"Features",
					 reviews.
							getReviewStatistics().
							getSecondaryRatingsAverages()
							.getFeatures().getAverageRating());

		}

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getPerformance() == null)
			Utils.setReview(findViewById(R.id.performance_rating),
					"Performance N/A",
					0.0);
		else
			Utils.setReview(findViewById(R.id.performance_rating), "Performance",
					reviews.getReviewStatistics()
					.getSecondaryRatingsAverages().getPerformance()
					.getAverageRating());

		if (card.isEnabled())
			this.setOnClickListener(new ProductReviewsClickListener(this, card,
					mActivity));
	}

	/**
	 * Sets the product video.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 * @param shopCardHolder
	 *            the shop card holder
	 */
	public void setProductVideo(final Card card, int index,
			final Activity mActivity, final ScrollView shopCardHolder) {

		final TextureView texturView = (TextureView) this
				.findViewById(R.id.productVideoView);
		TextView textviewTitle = (TextView) this.findViewById(R.id.videotitle1);
		TextView textviewDescripiton = (TextView) this
				.findViewById(R.id.videotitle2);
		TextView textviewSubDescription = (TextView) this
				.findViewById(R.id.videotitle3);

		setTag(card);
		setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		float ratio = 0;
		try {
			// A null or non-numeric aspect ratio lands in the catch and leaves the ratio at 0.
			// That skips both the resize below and the FIT_CENTER scaling of the thumbnail.
			ratio= Float.parseFloat(card.getAspectRatio());
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception parsing int");
			ratio=0;
		}
		// Only ratios above 2 resize the video: height is screen width divided by the ratio,
		// e.g. 1080 px and "2.5" give 1080 / 2.5 = 432.
		if (ratio > 2) {
			Display display = mActivity.getWindowManager().getDefaultDisplay();
			Point point = new Point();
			display.getSize(point);
			int width = point.x;
			int height = (int) (width / ratio);
			// The texture view gets full width and the computed height. A failure while setting
			// these params is only logged, and the layout's size stays.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, height);
			try {
				texturView.setLayoutParams(params);
			} catch (Exception e) {
				SmartLogger.e(TAG, "Exception settings video Height");
			}

		}
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		TextView view = (TextView) findViewById(R.id.promo_card_title);

		view.setText(card.getDisplaytitle());
		// The title text is set even when it is null. A null title then hides the whole title row.
		if (card.getDisplaytitle() == null) {
			findViewById(R.id.title_layout).setVisibility(View.GONE);
		}
		setLayoutParams(mainParam);

		textviewTitle.setText(card.getDisplaytitle());
		textviewDescripiton.setText(card.getDisplaysubtitle());
		textviewSubDescription.setText(card.getDisplaydescription());

		Textattr textattr = card.getTextattr();

		if (textattr != null) {
			textviewTitle.setTextColor(Color.parseColor(textattr
					.getDisplaytitleFontcolor()));
			textviewDescripiton.setTextColor(Color.parseColor(textattr
					.getDisplaysubtitleFontcolor()));
			textviewSubDescription.setTextColor(Color.parseColor(textattr
					.getDisplaydescriptionFontcolor()));

		}

		if (card.getImage() != null) {
			ImageView image = (ImageView) findViewById(R.id.videoView1);
			// Wide videos (ratio above 2) show the thumbnail with FIT_CENTER, so the whole image
			// fits the shortened frame. Other ratios keep the layout's scale type.
			if (ratio > 2)
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Utils.loadImage(image, card.getImage());
		}
		// Playback is wired only for enabled cards. A disabled video card shows its text and
		// thumbnail but gets none of the listeners below.
		if (card.isEnabled()) {

			final ImageView videoView2 = (ImageView) findViewById(R.id.videoView2);

			// One MediaController is created per bind. It is shared by the scroll listener, the
			// control listener, the surface listener and the thumbnail listener, along with the
			// videoView2 overlay.
			final MediaController mediaController = new MediaController(
					mActivity);

			// A null holder skips scroll tracking. Each bind adds one more listener to the
			// holder's ViewTreeObserver, and nothing here removes it.
			if (shopCardHolder != null) {
				shopCardHolder
						.getViewTreeObserver()
						.addOnScrollChangedListener(
								new ScrollChangedListener(this, shopCardHolder,
										mediaController));
			}

			final VideoProgressCallback callback = new VideoProgressCallback(
					this);

			PlaybackCallback playbackCallback = new PlaybackCallback(this);

			final VideoControlListener videoControlListener = new VideoControlListener(
					this, this, videoView2, mediaController);

			this.setOnClickListener(new CardVideoClickListener(this));

			// The surface listener and the thumbnail click listener both get the same controller,
			// overlay, texture view and activity, so they act on one shared playback setup.
			texturView
					.setSurfaceTextureListener(new VideoSurfaceTextureListener(
							this, card, videoView2, texturView,
							mediaController, playbackCallback, mActivity));

			findViewById(R.id.videoView1).setOnClickListener(
					new VideoThumbnailClickListener(this, card, this, mActivity,
							videoControlListener, callback, texturView,
							mediaController, videoView2));

		}

	}

	/**
	 * Adjust aspect ratio.
	 * 
	 * @param view
	 *            the view
	 * @param videoWidth
	 *            the video width
	 * @param videoHeight
	 *            the video height
	 */
	private void adjustAspectRatio(TextureView view, int videoWidth,
			int videoHeight) {
		// Letterboxes the video inside the texture view. It keeps the video's height-to-width
		// ratio, picks the largest size that fits the view, centers it and applies the result as
		// the view's transform matrix.
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		double aspectRatio = (double) videoHeight / videoWidth;

		int newWidth, newHeight;
		// For example, a 1920x1080 video in a 1080x1080 view gives a ratio of 0.5625. Since 1080 ×
		// 0.5625 = 607 is below 1080, the result is 1080x607 with offsets 0 and (1080 − 607) / 2 =
		// 236.
		if (viewHeight > (int) (viewWidth * aspectRatio)) {
			// limited by narrow width; restrict height
			newWidth = viewWidth;
			newHeight = (int) (viewWidth * aspectRatio);
		} else {
			// limited by short height; restrict width
			newHeight = viewHeight;
			// Otherwise the height stays full and the width shrinks. A 1080x1920 video in a
			// 1080x1080 view gives a width of 1080 / 1.778 = 607 and an x offset of 236.
			newWidth = (int) (viewHeight / aspectRatio);
		}
		int xoff = (viewWidth - newWidth) / 2;
		int yoff = (viewHeight - newHeight) / 2;
		SmartLogger.d(
				TAG,
				"video=" + videoWidth + "x" + videoHeight + " view=" + viewWidth
						+ "x" + viewHeight + " newView=" + newWidth + "x"
						+ newHeight + " off=" + xoff + "," + yoff);

		Matrix txform = new Matrix();
		view.getTransform(txform);
		// setScale replaces whatever getTransform copied in, so any earlier transform is
		// discarded. The factors are relative to the view size, so 607 / 1080 ≈ 0.562 on the
		// shrunk axis.
		txform.setScale((float) newWidth / viewWidth, (float) newHeight
				/ viewHeight);
		// The translation is applied after the scale, so the offsets are in view pixels.
		txform.postTranslate(xoff, yoff);
		view.setTransform(txform);
	}

	/**
	 * Sets the vz edge video.
	 * 
	 * @param context
	 *            the context
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 * @param customViewContainer
	 *            the custom view container
	 * @param videoWebView
	 *            the video web view
	 */
	public void setVzEdgeVideo(final Context context, final Card card,
			int index, final Activity mActivity,
			final FrameLayout customViewContainer, final WebView videoWebView) {
		this.setEnabled(card.isEnabled());

		GridLayout.Spec rowSpec = GridLayout.spec(index);
		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);
		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		setLayoutParams(mainParam);
		// These margins are written into the params object already set above. Top and bottom both
		// get VR_MARGIN, unlike most full-width cards.
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, Utils.VR_MARGIN);
		final WebView mWebView = (WebView) findViewById(R.id.webView1);

		final FrameLayout mContentView = (FrameLayout) findViewById(R.id.main_content);
		ImageView imageview = (ImageView) findViewById(R.id.imageview);
		final ImageView videoView2 = (ImageView) findViewById(R.id.videoView2);

		if (card.getImage() != null) {
			Utils.loadImage(imageview, card.getImage());
		}

		// The touch listener receives the card, the activity, the image view and the videoView2
		// overlay together with this view.
		mWebView.setOnTouchListener(new WebViewTouchListener(this, imageview,
				videoView2, mActivity, card));
		// Javascript inabled on webview
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Setting a WebViewClient keeps page navigation inside this WebView instead of handing
		// URLs to another app.
		mWebView.setWebViewClient(new WebViewClient());

		// The chrome client is given the outer container passed in and this card's main_content
		// frame.
		mWebView.setWebChromeClient(new EdgeWebChromeClient(this, customViewContainer, mContentView));

		// The page address is the first link-away entry, so the card needs at least one. The list
		// is read with no size check.
		String htmlData = card.getLinkaway().get(0).getUrl();
		SmartLogger.i(TAG, "HTML : " + htmlData);
		mWebView.loadUrl(htmlData);
		mWebView.setFocusable(false);

		if (card.isEnabled())
			this.setOnClickListener(new EdgeVideoClickListener(this));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		// Reports the field set by setEnabled, which each set... method copies from its card.
		return enabled;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enable) {
		// super is never called, so View's own enabled state stays unchanged. Only this field
		// controls touch handling and whether the set... methods attach listeners.
		this.enabled = enable;
	}

	/**
	 * Sets the store map.
	 * 
	 * @param card
	 *            the card
	 * @param index
	 *            the index
	 * @param mActivity
	 *            the m activity
	 */
	public void setStoreMap(Card card, int index, final Activity mActivity) {
		this.setEnabled(card.isEnabled());
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		setLayoutParams(mainParam);
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		// The image and the title are each optional. A null one leaves that view as the layout
		// defined it.
		if (card.getImage() != null) {
			ImageView mStoreMap = (ImageView) findViewById(R.id.instoremap);
			Utils.loadImage(mStoreMap, card.getImage());

		}

		if (card.getDisplaytitle() != null) {
			TextView textView_title = (TextView) findViewById(R.id.dest_card_content);
			textView_title.setText(card.getDisplaytitle());
			if (card.getTextattr() != null)
				textView_title.setTextColor(Color.parseColor(card
						.getTextattr().getDisplaytitleFontcolor()));
		}

		if (card.isEnabled())
			this.setOnClickListener(new StoreMapClickListener(this, card,
					mActivity));
	}

	/**
	 * Set Card without Header
	 * 
	 * @param card
	 * @param index
	 */
	public void setCardWithNoHeader(final Card card,
			final AppCompatActivity mActivity, int index) {
		this.setEnabled(card.isEnabled());
		TextView cardTitle = (TextView) findViewById(R.id.txt_card_no_header_title);
		cardTitle.setText(card.getDisplaytitle());
		if (card.getTextattr() != null) {
			cardTitle.setTextColor(Color.parseColor(card
					.getTextattr().getDisplaytitleFontcolor()));
		}

		TextView carddesc = (TextView) findViewById(R.id.txt_card_no_header_subtitle);
		carddesc.setText(card.getDisplaysubtitle());
		if (card.getTextattr() != null) {
			carddesc.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaysubtitleFontcolor()));
		}

		ImageView image = (ImageView) findViewById(R.id.card_no_header_icon);

		// Unlike setStoreMap and setHalfCard, the image is passed to Utils.loadImage with no null
		// check first.
		Utils.loadImage(image, card.getImage());

		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		setLayoutParams(mainParam);

		setTag(card);
		if (card.isEnabled())
			this.setOnClickListener(new CardNoHeaderClickListener(this, card,
					mActivity));

	}

	/**
	 * Sets the shop device cards.
	 * 
	 * @param card
	 *            the card
	 * @param mActivity
	 *            the m activity
	 * @param index
	 *            the index
	 */
	@SuppressLint("NewApi")
	@TargetApi(8)
	public void setShopDeviceCards(Card card,
			final AppCompatActivity mActivity, int index) {
		this.setEnabled(card.isEnabled());
		TextView cardTitle = (TextView) findViewById(R.id.title2);
		cardTitle.setText(card.getDisplaytitle());

		if (card.getTextattr() != null)
			cardTitle.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaytitleFontcolor()));
		TextView desc = (TextView) findViewById(R.id.title3);
		desc.setText(card.getDisplaysubtitle());
		if (card.getTextattr() != null)
			desc.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaysubtitleFontcolor()));
		TextView descpro = (TextView) findViewById(R.id.title4);
		descpro.setText(card.getDisplaydescription());
		if (card.getTextattr() != null)
			descpro.setTextColor(Color.parseColor(card.getTextattr()
					.getDisplaydescriptionFontcolor()));

		ImageView image = (ImageView) findViewById(R.id.image_shop);
		Utils.loadImage(image, card.getImage());
		// The upgrade badge is shown or hidden on every bind, so rebinding with a different card
		// updates it in both directions.
		View hasUpgradAvailable = findViewById(R.id.upgrade_available);
		hasUpgradAvailable
				.setVisibility(card.isUpgradeavailable() ? View.VISIBLE
						: View.GONE);
		GridLayout.Spec rowSpec = GridLayout.spec(index);

		GridLayout.Spec columnSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams mainParam = new GridLayout.LayoutParams(
				rowSpec, columnSpec);
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		setLayoutParams(mainParam);

		setTag(card);

		if (card.isEnabled())
			this.setOnClickListener(new ShopDeviceClickListener(this, card,
					mActivity));

	}

	/**
	 * Begin of DeviceComparison Cards (VAS) Create card for Compare Devices
	 * account
	 * 
	 * @param account
	 * 
	 */
	public void setDeviceCompareAccountItem(Account account,
			final AppCompatActivity mActivity) {

		// Account cards use LinearLayout params (full width, content height) instead of grid
		// specs. They are always enabled and get no click listener.
		LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(mainParam);
		mainParam.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN,
				Utils.HR_MARGIN, 0);
		setEnabled(true);

		if (account.getImageurl() != null) {
			ImageView cardIcon = (ImageView) findViewById(R.id.card_icon);
			Utils.loadImage(cardIcon, account.getImageurl());
		}

		// The name is "First Last" when both parts exist, or the first name alone when the last is
		// null. When the first name is null, nothing is written, even if a last name exists.
		if (account.getFirstname() != null) {
			TextView textViewTitle = (TextView) findViewById(R.id.card_title_l);
			if (account.getLastname() != null)
				textViewTitle.setText(account.getFirstname() + " "
						+ account.getLastname());
			else
				textViewTitle.setText(account.getFirstname());
		}

		if (account.getMdn() != null) {
			TextView textViewTitle = (TextView) findViewById(R.id.card_contact_number);
			// The raw number is passed through PhoneNumberUtils.formatNumber before display.
			textViewTitle.setText(PhoneNumberUtils.formatNumber(account
					.getMdn()));
		}

		/* Show Button if required */
		if (account.getIsupgradeeligible()) {
			// The upgrade button is only ever made visible here. An ineligible account leaves it
			// as the layout defined it.
			VZWButton upgradeAvailableLabel = (VZWButton) findViewById(R.id.btn_upgrade_available);
			upgradeAvailableLabel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * These static helpers give code outside the class read and write access to the private scroll
	 * position, custom view, custom view callback and aspect-ratio routine. Each setter returns
	 * the value it stored.
	 */
	public static int getScrollPostion(VZWCards vzwCards) {
		return vzwCards.scrollPostion;
	}

	public static int setScrollPostion(VZWCards vzwCards,
									   int scrollPostion) {
		vzwCards.scrollPostion = scrollPostion;
		return scrollPostion;
	}

	public static View setCustomView(VZWCards vzwCards,
									 View customView) {
		vzwCards.mCustomView = customView;
		return customView;
	}

	public static WebChromeClient.CustomViewCallback setCustomViewCallback(VZWCards vzwCards,
														   WebChromeClient.CustomViewCallback customViewCallback) {
		vzwCards.mCustomViewCallback = customViewCallback;
		return customViewCallback;
	}

	/**
	 * Forwards to adjustAspectRatio, so the texture view must already have its width and height
	 * for the letterbox math to work.
	 */
	public static void applyAspectRatio(VZWCards vzwCards, 
										TextureView textureView, int width, int height) {
		vzwCards.adjustAspectRatio(textureView, width, height);
	}

	/**
	 * The same tag is used by VZWCards$VideoServerRequest when it logs download results.
	 */
	public static String getLogTag() {
		return TAG;
	}

	public static View getCustomView(VZWCards vzwCards) {
		return vzwCards.mCustomView;
	}

	public static WebChromeClient.CustomViewCallback getCustomViewCallback(
			VZWCards vzwCards) {
		return vzwCards.mCustomViewCallback;
	}

}
