/*
 * Turns a product response into ViewPager pages, one page for each device feature. The constructor
 * takes the feature list from the purchasing modules, injects dependencies and registers on the
 * event bus. instantiateItem chooses a page builder from the feature's description string. Each
 * builder inflates a layout, binds text, images and prices, adds the page to the container and
 * returns the view as the page key. Taps on parts of a page set the response's page type and post
 * a fragment-replacement event that carries the response. The builders share the current feature,
 * the price key chosen by a PriceKeyEvent, and a static flag that limits the hand-swipe hint to
 * one hero page.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingModules;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.DeviceFeatures;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.DiscountItem;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturePriceItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page views also serve as page keys: every builder returns the inflated view itself. This is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
public class ProductDetailPagerAdapter2 extends PagerAdapter {

	/**
	 * Source of every page. Its page type is set to a fixed string just before each replacement
	 * event posts it.
	 */
	private AccessoryProductDetailsResponseModel productResponse;
	/**
	 * One entry per page. getCount returns its size, and each builder indexes it by position.
	 */
	List<DeviceFeatures> features;
	/**
	 * Used only to record tracking actions. Nothing in this class assigns it.
	 */
	BasePresenter basePresenter;
	/**
	 * Read in the constructor right after net.inject(this), and nothing in this class assigns it.
	 * It carries the outgoing navigation events and the incoming PriceKeyEvent.
	 */
	protected EventBus2 eventBus;
	private Context mContext;
	/**
	 * Static, so all adapter instances share it. The constructor sets it to true. The first hero
	 * page built on an adapter with more than one page clears it, which stops the hint from
	 * playing again until another adapter is constructed.
	 */
	private static boolean handSwipeShown = true;
	/**
	 * Link label sent with read-more tracking.
	 */
	private String readMoreText = "Read More";
	/**
	 * Hold the price views of the hero page bound most recently. Each bindPrice call overwrites
	 * both fields.
	 */
	private MFTextView priceView;
	private MFTextView priceSuffixView;
	/**
	 * Set from the first feature's orderStatesButton when a hero page is built while order-state
	 * data is present.
	 */
	ActionMapModel orderStatesAction;
	/**
	 * Price map key taken from a PriceKeyEvent. It stays null until such an event arrives, and
	 * while null the hero price falls back to a fixed order of keys.
	 */
	private String selectedPriceKey = null;
	/**
	 * Written by instantiateItem and by each builder for the page being built. Listeners capture
	 * their own final copies because this field changes as neighbouring pages are created.
	 */
	private DeviceFeatures currentFeature;

	private PurchasingModules purchasingModules;

	/**
	 * Assumes the response, its purchasing modules and its features list are all non-null. A null
	 * at any of these steps throws before the adapter is usable.
	 */
	public ProductDetailPagerAdapter2(Context context,
									  AccessoryProductDetailsResponseModel response) {
		this.mContext = context;
		productResponse = response;
		purchasingModules = productResponse.getPurchasingModules();
		features = purchasingModules.getFeaturesList().getDeviceFeatures();
		MobileFirstComponent net = MobileFirstApplication.dependencyGraphOf(mContext
				.getApplicationContext());
		handSwipeShown = true;
		// Injection has to run before the eventBus check below, because that check dereferences
		// the injected field.
		net.inject(this);

		// The isRegistered guard keeps this adapter from being registered twice with the bus.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
	}

	/**
	 * Delegates to the PagerAdapter default, which reports every page as unchanged. As a result,
	 * notifyDataSetChanged does not rebuild pages that already exist.
	 */
	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	/**
	 * Chooses the builder by a case-insensitive match on the feature description. A null or
	 * unknown description falls back to the hero layout. For example, the description
	 * "pdppromotion" routes to createPromotionView.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Map<String, Object> logMap = new HashMap();
		logMap.put("vzdl.page.screenSwipeIndex", String.valueOf(position));
		currentFeature = features.get(position);
		Object view = null;
		if ("PDPHero".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createHeroView(container, position);
		} else if ("PDPPromotion".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createPromotionView(container, position);
		} else if ("PDPFeatureImageBottom".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createFeatureImageBottomView(container, position);
		} else if ("PDPTaglineHeaderBody".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createTaglineHeaderBodyView(container, position);
		} else if ("PDPLongFormCopy".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createLongFormCopyView(container, position);
		} else if ("AccessoryPDPHero".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createAccessoryHeroView(container, position);
		} else if ("AccessoryPDPHeroNonHtml".equalsIgnoreCase(currentFeature.getDescription())) {
			view = createAccessoryHeroNonHtmlView(container, position);
		} else {
			view = createHeroView(container, position);
		}
		
		return view;
	}

	/**
	 * Builds an accessory page whose HTML description sits in a WebView. It assumes the price map
	 * holds discountPrice, originalPrice and netPrice entries; reading the price of a missing
	 * entry throws.
	 */
	private Object createAccessoryHeroView(ViewGroup container, int position) {
		currentFeature = features.get(position);
		final ViewGroup view = (ViewGroup) LayoutInflater.from(mContext)
				.inflate(R.layout.item_product_detail_page_view_tmpl9,
						container, false);

		ImageView image = (ImageView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_ivDeviceImage);
		TextView title = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvTitle);
		TextView price = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvPrice);
		TextView price_strikeoff = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvPrice_strikeoff);
		WebView description = (WebView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvDescription);
		String url = currentFeature.getImageUrl();

		CommonUtils.loadImage(mContext, url, image, 0, 0);
		title.setText(Html.fromHtml(CommonUtils.notNull(currentFeature.getTitle())));
		String discountedPrice = (currentFeature.getPriceItemMap().get("discountPrice")).getPrice();
		String originalPrice = (currentFeature.getPriceItemMap().get("originalPrice")).getPrice();
		String netPrice = (currentFeature.getPriceItemMap().get("netPrice")).getPrice();

		String price_finalPriceSuffix = String.valueOf(0);
		String originalPriceSuffix = (currentFeature.getPriceItemMap().get("originalPrice")).getPriceSuffix();

		// With the discount flag set, netPrice is shown and originalPrice is struck through beside
		// it. Without the flag, only originalPrice is shown and the struck line is collapsed.
		if(currentFeature.isDiscountFlag()){
			price.setText(CommonUtils.notNull(netPrice));
			price_strikeoff.setVisibility(View.VISIBLE);
			price_strikeoff.setText(CommonUtils.notNull(originalPrice ) );
			RetailUtils.strikeThrough(price_strikeoff);
		}else{
			price_strikeoff.setVisibility(View.GONE);
			price.setText(CommonUtils.notNull(originalPrice));
		}

		// The subtitle is loaded as an HTML document with an explicit UTF-8 charset so that
		// non-ASCII text renders. With no subtitle, the WebView stays empty.
		if(currentFeature.getSubTitle() != null){
			description.getSettings().setDefaultTextEncodingName("UTF-8");
			description.loadData(currentFeature.getSubTitle(), "text/html; charset=utf-8", "UTF-8");
		}

		// Final copy for the listener, because currentFeature is overwritten when other pages are
		// built.
		final DeviceFeatures tappedFeature = currentFeature;
		description.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {

				// Only the initial press navigates, so one tap posts a single event instead of one
				// per move or up event.
				if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){

					productResponse.setPageType("AccessoryDetailsDescription");


					// The event carries a page built from the header, the tapped feature's title
					// and subtitle and the AccessoryPDPHero template name, together with the
					// response whose page type was just set.
					eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(ProductPageFactory.newInstance(productResponse.getHeader(),
							tappedFeature.getTitle(), tappedFeature.getSubTitle(),
							"AccessoryPDPHero"),productResponse));

				}

				// Returning false leaves the event unconsumed, so the WebView still handles
				// scrolling and the rest of the gesture.
				return false;
			}
		});


		container.addView(view);


		return view;
	}

	/**
	 * Same binding as createAccessoryHeroView, except that the description is parsed from HTML
	 * into a styled text view instead of a WebView. The posted event names the
	 * AccessoryPDPHeroNonHtml template.
	 */
	private Object createAccessoryHeroNonHtmlView(ViewGroup container, int position) {
		currentFeature = features.get(position);
		final ViewGroup view = (ViewGroup) LayoutInflater.from(mContext)
				.inflate(R.layout.item_product_detail_page_view_tmpl10,
						container, false);

		ImageView image = (ImageView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_ivDeviceImage);
		TextView title = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvTitle);
		TextView price = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvPrice);
		TextView price_strikeoff = (TextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvPrice_strikeoff);
		MFTextView description = (MFTextView) view
				.findViewById(R.id.item_accessory_product_detail_page_view_container_tmp1_tvDescription_nonhtml);
		String url = currentFeature.getImageUrl();

		CommonUtils.loadImage(mContext, url, image, 0, 0);
		title.setText(Html.fromHtml(CommonUtils.notNull(currentFeature.getTitle())));
		String discountedPrice = (currentFeature.getPriceItemMap().get("discountPrice")).getPrice();
		String originalPrice = (currentFeature.getPriceItemMap().get("originalPrice")).getPrice();
		String netPrice = (currentFeature.getPriceItemMap().get("netPrice")).getPrice();

		String price_finalPriceSuffix = String.valueOf(0);
		String originalPriceSuffix = (currentFeature.getPriceItemMap().get("originalPrice")).getPriceSuffix();

		if(currentFeature.isDiscountFlag()){
			price.setText(CommonUtils.notNull(netPrice));
			price_strikeoff.setVisibility(View.VISIBLE);
			price_strikeoff.setText(CommonUtils.notNull(originalPrice ) );
			RetailUtils.strikeThrough(price_strikeoff);
		}else{
			price_strikeoff.setVisibility(View.GONE);
			price.setText(CommonUtils.notNull(originalPrice));
		}

		if(currentFeature.getSubTitle() != null){

			// The subtitle is parsed as HTML. A null subtitle leaves the layout's default text in
			// place.
			description.setText(Html.fromHtml(currentFeature.getSubTitle()));
		}
		final DeviceFeatures tappedFeature = currentFeature;



		description.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {

				if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){

					productResponse.setPageType("AccessoryDetailsDescription");


					eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(ProductPageFactory.newInstance(productResponse.getHeader(),
							tappedFeature.getTitle(), tappedFeature.getSubTitle(),
							"AccessoryPDPHeroNonHtml"),productResponse));

				}

				return false;
			}
		});


		container.addView(view);


		return view;
	}

	/**
	 * Builds the main device page: the image, order-state and down-payment links, title, discount
	 * banner, price, a description with a read-more fade, the pricing link and the hand-swipe
	 * hint. Several parts read the first feature instead of the one at position, so they show the
	 * same data on every hero page.
	 */
	private Object createHeroView(ViewGroup container, final int position) {
		currentFeature = features.get(position);
		final ViewGroup view = (ViewGroup) LayoutInflater.from(mContext)
				.inflate(R.layout.item_product_detail_page_view_tmpl1,
						container, false);
		
		ImageView image = (ImageView) view
				.findViewById(R.id.item_product_detail_page_view_container_tmp1_ivDeviceImage);
		String url = currentFeature.getImageUrl();
		// The URL is cut at its first '$', and request parameters are then appended; a URL with no
		// '$' is used whole. The URL must be non-null. Height and crop rectangle are dp converted
		// to pixels, so at density 2.0 the request carries hei=768 and rect=0,0,320,768.
		int index = url.indexOf("$");

		if (index != -1
				&& url.contains("$")) {
			url = url.substring(0,
					url.indexOf("$"));
		}

		url = url
				+ "fmt=png-alpha&"
				+ "hei="
				+ Math.round(DisplayUtils.convertDIPToPixels(mContext, 384))
				+ "&"
				+ "flip=lr&"
				+ "rect="
				+ Math.round(DisplayUtils.convertDIPToPixels(mContext, 0))
				+ ","
				+ String.valueOf(Math.round(DisplayUtils.convertDIPToPixels(mContext, 0)))
				+ ","
				+ String.valueOf(Math
						.round(DisplayUtils.convertDIPToPixels(mContext, 160)))
				+ ","
				+ String.valueOf(Math
						.round(DisplayUtils.convertDIPToPixels(mContext, 384)));

		// The loaded image fades in with this animation.
		Animation fade = AnimationUtils.loadAnimation(mContext,
				R.anim.fade_in);
		CommonUtils.loadAnimatedImage(mContext, url, image, 0, 0, fade, true);

		TextView textView_oos = (TextView) view.findViewById(R.id.textView_oos);

		// Promo and order-state data come from the first feature, not from the one at position.
		DeviceFeatures currentfeature = features.get(0);

		// textThree is compared with the exact string "true". When it matches, textFour is shown,
		// stored as the session's alternate code, and a PromoAppliedEvent is posted. Otherwise the
		// session's promo state is cleared. Every hero page that gets built repeats this step.
		if (currentfeature.getTextThree() != null && currentfeature.getTextThree().equals("true")) {
			textView_oos.setText(currentfeature.getTextFour());
			textView_oos.setVisibility(View.VISIBLE);
			VisitUsSession.getInstance().setPromoApplied(true);
			VisitUsSession.getInstance().setAlternateCode(
					currentfeature.getTextFour());
			eventBus.post(new PromoAppliedEvent());

		} else {
			textView_oos.setVisibility(View.INVISIBLE);
			VisitUsSession.getInstance().setAlternateCode(null);
			VisitUsSession.getInstance().setPromoApplied(false);
		}

		TextView tv_ship_by = (TextView) view
				.findViewById(R.id.tv_ships_by_date);

		// The ship-by link needs both order-state data and an orderStatesButton. With order state
		// but no button, the view keeps the visibility set in its layout.
		if (productResponse.getPurchasingModules().getProductOrderState() != null) {
			if (currentfeature.getButtonMap() != null
					&& currentfeature.getButtonMap().get("orderStatesButton") != null) {
				orderStatesAction = currentfeature.getButtonMap().get("orderStatesButton");
				tv_ship_by.setText(CommonUtils.notNull(currentfeature.getButtonMap().get("orderStatesButton").getTitle()));

				tv_ship_by.setVisibility(View.VISIBLE);

				// A tap opens the order-state page built from the response's order state.
				tv_ship_by.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						productResponse.setPageType("productOrderState");

						eventBus.post(
								ResponseHandlingEvent.createEventToReplaceFragment(
										ProductOrderStateFragment2.newInstance(productResponse.getPurchasingModules().getProductOrderState()),productResponse)
						);
					}
				});

			}
		} else {
			tv_ship_by.setVisibility(View.GONE);

		}

		bindDownPayment(view, currentfeature);
		
		

		
		((TextView) view
				.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvTitle))
				.setText(Html.fromHtml(CommonUtils.notNull(currentFeature.getTitle())));
		// setupDiscount and bindPrice both read selectedPriceKey. A page built before any
		// PriceKeyEvent therefore gets the fallback price order.
		setupDiscount(view, container);
		
		bindPrice(currentFeature, view);
		final TextView description = (TextView) view
				.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvDescription);

		// Line trimming waits for a global layout pass because line counts exist only after the
		// text has been laid out.
		if (!TextUtils.isEmpty(currentFeature.getSubTitle())) {

			description.setText(currentFeature.getSubTitle());
			ViewTreeObserver vto = description.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@SuppressLint ("NewApi")
				public void onGlobalLayout() {
					// The listener is removed on its first call so that trimming runs once. Below
					// API 16 the older removal method is used, because the newer one does not
					// exist there.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						view.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					} else {
						view.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);
					}

					final TextView tvTitle = (TextView) view
							.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvTitle);
					final TextView tvDescription = (TextView) view
							.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvDescription);

					// Description lines are reduced by the title's line count, with a floor of 0.
					// For example, if TextViewCompat.getMaxLines returns 5 and the title wraps to 2 lines,
					// the description is set to 3 lines. This only applies when the description
					// already has at least that many lines.
					if(tvTitle.getLineCount() >= 1  && tvDescription.getLineCount() >= TextViewCompat.getMaxLines(tvDescription)){
						if((TextViewCompat.getMaxLines(tvDescription) - tvTitle.getLineCount()) >= 0){
							tvDescription.setMaxLines(TextViewCompat.getMaxLines(tvDescription) -
									tvTitle.getLineCount());
						}else{
							tvDescription.setMaxLines(0);
						}

					}

					// getLayout is null until the text has been laid out. bindViewMore reads the
					// layout directly, so it is called only once a layout exists.
					if(tvDescription.getLayout() != null){
						bindViewMore(tvDescription, view, position, currentfeature);
					}
				}
			});

		}

		container.addView(view);

		// Without pricing data, the dropdown arrow is hidden and the pricing area gets no click
		// handler.
		ImageView arrow = (ImageView) view.findViewById(R.id.dropdown_arrow);
         LinearLayout pricingLayout = (LinearLayout)view.findViewById(R.id.layout_product_pricing);
		if (productResponse.getPurchasingModules().getProductPricing() != null) {
			pricingLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trackPricingAction(currentfeature);
					// trackPricingAction runs before the page type is set and the navigation event
					// is posted, so the tap is recorded first.
					productResponse.setPageType("pricing");
					eventBus.post(
							ResponseHandlingEvent.createEventToReplaceFragment(
									PricingFragment.newInstance(productResponse.getPurchasingModules().getProductPricing(),""),productResponse));
				}
			});
		} else {
			arrow.setVisibility(View.GONE);
		}
		GifAnimationView handSwipeAnimation = (GifAnimationView) view
				.findViewById(R.id.item_product_detail_page_view_handswipe);
		// The hint plays only on the first hero page built while the flag is set, and only when
		// there is more than one page to swipe to. Later hero pages hide it.
		if (handSwipeShown && getCount() > 1) {
			handSwipeAnimation
					.setHtmlURL("file:///android_asset/htmls/handswipe.html");
			handSwipeAnimation.playAnimation();			
			handSwipeShown = false;
		} else {
			handSwipeAnimation.setVisibility(View.GONE);
		}

		return view;
	}

	
	
	/**
	 * Shows the discount banner when the first feature's price entry for selectedPriceKey exists
	 * and its discount flag equals "true", ignoring case. The text starts invisible and appears
	 * only during its fade animation. The automatic intro waits until the banner is on screen.
	 * Tapping the image replays the animations at any time.
	 */
	private void setupDiscount(final ViewGroup view, final ViewGroup container) {
		final View discountFrame = view.findViewById(R.id.discount_parent);
		final TextView discountText = ((TextView) view
				.findViewById(R.id.discount_text));
		final ImageView discountImage = (ImageView) view
				.findViewById(R.id.discount_image);
		if (productResponse.getPurchasingModules().getFeaturesList()
				.getDeviceFeatures().get(0).getPriceItemMap()
				.get(selectedPriceKey) != null
				&& "true".equalsIgnoreCase(productResponse
						.getPurchasingModules().getFeaturesList().getDeviceFeatures()
						.get(0).getPriceItemMap().get(selectedPriceKey)
						.getDiscountFlag())) {
			discountText.setVisibility(View.INVISIBLE);
			discountImage.setVisibility(View.VISIBLE);
			discountFrame.setVisibility(View.VISIBLE);
			final View mainView = (View) container.getParent();
			discountText
					.setText(productResponse.getPurchasingModules()
							.getFeaturesList().getDeviceFeatures().get(0)
							.getPriceItemMap().get(selectedPriceKey)
							.getDiscountText());

			// The automatic intro is scheduled only for a device id not yet marked as dismissed.
			// animateDiscountOnLayout marks the id once the intro has run.
			if (!VisitUsSession.getInstance().isDismissedBanner(
                    productResponse.getPurchasingModules().getFeaturesList()
					    .getDeviceId())) {
				// The listener stays attached across layout passes until the image is actually
				// visible inside the page. It then starts the intro and removes itself.
				discountImage
						.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ViewTreeObserver.OnGlobalLayoutListener() {

									@SuppressLint ("NewApi")
									@Override
									public void onGlobalLayout() {
										if (isViewVisible(view, discountImage)) {
											animateDiscountOnLayout(
													discountImage, view,
													container, discountText);
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
												discountImage
														.getViewTreeObserver()
														.removeGlobalOnLayoutListener(
																this);
											} else {
												discountImage
														.getViewTreeObserver()
														.removeOnGlobalLayoutListener(
																this);
											}
										}
									}
								});
			}
		} else {
			// Without a discount, the frame collapses and any animation running on the banner
			// image or text is cancelled.
			discountText.setVisibility(View.INVISIBLE);
			discountImage.setVisibility(View.INVISIBLE);
			discountFrame.setVisibility(View.GONE);

			discountImage.clearAnimation();
			discountText.clearAnimation();
			final View mainView = (View) container.getParent();
			// The indicator strip is looked up in the container's parent, so it lies outside the
			// page. If it is absent, this step is skipped.
			LinearLayout indicatorContainer = (LinearLayout) mainView
					.findViewById(R.id.product_detail_page_indicatorContainer);
			if (indicatorContainer != null) {
				indicatorContainer.clearAnimation();

				final LinearLayout iContainer = indicatorContainer;
				indicatorContainer.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ViewTreeObserver.OnGlobalLayoutListener() {

									@SuppressLint ("NewApi")
									@Override
									public void onGlobalLayout() {
										if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
											iContainer.getViewTreeObserver()
													.removeGlobalOnLayoutListener(
															this);
										} else {
											iContainer.getViewTreeObserver()
													.removeOnGlobalLayoutListener(
															this);
										}
									}
								});
			}
		}

		// Tapping the image replays the banner animations on demand.
		discountImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startPromoAnimations(v, view, container, discountText);
			}
		});

	}
	
	/**
	 * Runs the promo sequence. The page's left and right containers and, if present, the pager's
	 * indicator strip share one views animation. The discount text fades in and back out, and the
	 * tapped image runs its own animation.
	 */
	private void startPromoAnimations(View animatedView, ViewGroup rootView,
			final ViewGroup container, TextView discountText) {
		Animation imageAnimation = AnimationUtils.loadAnimation(
				mContext,
				R.anim.promot_image_animation);
		Animation viewsAnimation = AnimationUtils.loadAnimation(
				mContext,
				R.anim.promot_views_animation);

		// Each target's animation is cleared first, so a repeated tap restarts the animation from
		// the beginning.
		LinearLayout rightContainer = (LinearLayout) rootView.findViewById(
				R.id.rightContainer);
		rightContainer.clearAnimation();
		rightContainer.startAnimation(viewsAnimation);

		LinearLayout leftContainer = (LinearLayout) rootView.findViewById(
				R.id.leftContainer);
		leftContainer.clearAnimation();
		leftContainer.startAnimation(viewsAnimation);

		final View mainView = (View) container.getParent();
		LinearLayout indicatorContainer = (LinearLayout) mainView.findViewById(
				R.id.product_detail_page_indicatorContainer);
		if (indicatorContainer != null) {
			indicatorContainer.clearAnimation();
			indicatorContainer.startAnimation(viewsAnimation);
		}

		Animation textAnimation = createTextFadeAnimation(discountText);
		discountText.startAnimation(textAnimation);

		animatedView.startAnimation(imageAnimation);
	}
	
	/**
	 * Tracks a pricing tap with the pricingButton action from the button map. The link name is a
	 * fixed prefix plus the HTML-parsed, lower-cased title. When a button map exists, it assumes
	 * the map holds that button and that the title is non-null.
	 */
	private void trackPricingAction(DeviceFeatures currentfeature) {
		if (currentfeature.getButtonMap() != null) {
			Action action = (Action) currentfeature.getButtonMap().get("pricingButton");
			Map<String, String> params = new HashMap<String, String>();
			params.put("vzdl.page.linkName",
					"view device pricing:"
							+ Html.fromHtml(currentfeature.getTitle().toLowerCase()));
			action.setLogMap(params);
			basePresenter.trackAction(action);
		}
		
	}
	
	/**
	 * Makes the view visible only while the animation runs: it is shown at the start and hidden
	 * again at the end. Each call loads a fresh animation with its own listener.
	 */
	private Animation createTextFadeAnimation(final View textView) {

		Animation fadeAnimation = AnimationUtils.loadAnimation(
				mContext,
				R.anim.promot_text_animation);

		fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				textView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				textView.setVisibility(View.INVISIBLE);
			}
		});

		return fadeAnimation;
	}

	/**
	 * Shows the down-payment link only when the selected key is pricePerMonth (in any case) and
	 * down-payment data exists; otherwise the link is hidden. The key is null until a
	 * PriceKeyEvent arrives, so pages built before then always hide the link.
	 */
	private void bindDownPayment(final ViewGroup view, final DeviceFeatures currentfeature) {
		TextView tv_downpayment = (TextView) view.findViewById(R.id.tv_link_down_payment);
		if ("pricePerMonth".equalsIgnoreCase(selectedPriceKey) && productResponse.getPurchasingModules().getDownPayment() != null) {
			// Without a downPayment button, the link keeps its layout text but is still wired to
			// open the down-payment page.
			if (currentfeature.getButtonMap() != null && currentfeature.getButtonMap().get("downPayment") != null) {
				tv_downpayment.setText(CommonUtils.notNull(currentfeature.getButtonMap().get("downPayment").getTitle()));
			}
			tv_downpayment.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					productResponse.setPageType("downPayment");

					eventBus.post(
							ResponseHandlingEvent.createEventToReplaceFragment(
									DownPaymentFragment.newInstance(productResponse.getPurchasingModules().getDownPayment()),productResponse));

				}

			});

		} else {
			tv_downpayment.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Plain title-and-body page. The discount image follows the feature's discount flag. The
	 * indicator strip's animation is cancelled before the page is added.
	 */
	private Object createLongFormCopyView(ViewGroup container, int position) {
		DeviceFeatures currentfeature = features.get(position);
		ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_product_detail_page_view_tmpl4, container, false);
		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp4_tvTitle)).setText(currentfeature.getTitle());
		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp4_tvDescription)).setText(currentfeature.getSubTitle());
		ImageView discountImage = (ImageView) view.findViewById(R.id.discount_image);
		if (currentfeature.isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
		} else {
			discountImage.setVisibility(View.GONE);
		}
		clearIndicatorAnimation(container);
		container.addView(view);
		return view;
	}
	
	/**
	 * Promotion page with an HTML top line, the discount text as heading, and one inflated row per
	 * discount item.
	 */
	private Object createPromotionView(ViewGroup container, int position) {
		DeviceFeatures currentfeature = features.get(position);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.item_product_detail_page_view_tmpl7,
						container, false);

		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp7_tvTopText)).setText(Html.fromHtml(currentfeature.getTitle()));
		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp7_tvTitle)).setText(currentfeature.getDiscountText());
		LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.item_product_detail_page_view_container_tmp7_llContainer);
		// A null discount item list leaves the row container empty.
		if (currentfeature.getDiscountItems() != null) {
			for (DiscountItem currentItem : currentfeature.getDiscountItems()) {

				// Rows are inflated against llContainer with attach set to false, so they get its
				// layout params, and are then added explicitly.
				ViewGroup discountItemsView = (ViewGroup) inflater.inflate(
						R.layout.item_pdp_discount, llContainer, false);
				((TextView) discountItemsView.findViewById(R.id.item_pdp_discount_tvTitle))
						.setText(currentItem.getTitle());
				TextView tvDesc = (TextView) discountItemsView.findViewById(R.id.item_pdp_discount_tvDesc);
				// The SPANNABLE buffer type makes getText return a Spannable, and the cast below
				// depends on that.
				tvDesc.setText(currentItem.getSubTitle(), TextView.BufferType.SPANNABLE);
				// Strikes through the first occurrence of the feature's strike text in the row
				// subtitle. For subtitle "Was $10 now $5" and strike text "$10", start is 4 and
				// the span covers 4 to 7. end holds the strike length, so the span ends at start
				// plus end.
				if (tvDesc != null && currentItem.getSubTitle() != null && currentfeature.getStrikeText() != null
						&& currentItem.getSubTitle().contains(currentfeature.getStrikeText())) {
					Spannable spannable = (Spannable) tvDesc.getText();
					int start = currentItem.getSubTitle().indexOf(currentfeature.getStrikeText());
					int end = currentfeature.getStrikeText().length();
					spannable.setSpan(
							new StrikethroughSpan(), start,
							start + end,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				llContainer.addView(discountItemsView);
			}
		}
		ImageView discountImage = (ImageView) view.findViewById(R.id.discount_image);
		if (currentfeature.isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
		} else {
			discountImage.setVisibility(View.GONE);
		}
		clearIndicatorAnimation(container);
		container.addView(view);
		return view;
	}
	
	/**
	 * Tagline page with an HTML top line, the default price note as title, and a description that
	 * gains a trailing tappable link when the feature has a button map.
	 */
	private Object createTaglineHeaderBodyView(ViewGroup container, int position) {
		DeviceFeatures currentfeature = features.get(position);
		ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(
						R.layout.item_product_detail_page_view_tmpl8,
						container, false);
		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvTopText)).setText(Html.fromHtml(currentfeature.getTitle()));
		((TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvTitle)).setText(currentfeature.getDefaultPriceNote());
		TextView descriptionTV = (TextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvDescription);
		if (currentfeature.getButtonMap() != null) {
			// Whenever a button map exists, it must contain an AnnualAgreementLink entry. That
			// entry's title is appended after a space and made clickable.
			ActionMapModel link = currentfeature.getButtonMap().get("AnnualAgreementLink");
			setClickableLink(link, currentfeature.getSubTitle() + " "+link.getTitle(), descriptionTV, link.getTitle());
		} else {
			descriptionTV.setText(currentfeature.getSubTitle());
		}
		ImageView discountImage = (ImageView) view.findViewById(R.id.discount_image);
		if (currentfeature.isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
		} else {
			discountImage.setVisibility(View.GONE);
		}
		clearIndicatorAnimation(container);
		container.addView(view);
		return view;
	}

	/**
	 * Turns the first occurrence of linkTxt in description into a clickable span. For "Terms
	 * apply. See details" with linkTxt "See details", the span covers 13 to 24. linkTxt must occur
	 * in description; otherwise indexOf returns -1 and setSpan rejects the range.
	 */
	private void setClickableLink(final Action action, String description,
			TextView descriptionTV, final String linkTxt) {
		SpannableString ss = new SpannableString(description);
		ClickableSpan clickSpan = new ClickableSpan() {
			@Override
			public void onClick(View textView) {
				// Tracking is skipped when there is no action or no link text, but navigation to
				// the upgrade terms page always happens. Unlike the other navigations here, this
				// one is added to the back stack.
				if(action != null && linkTxt != null){
				    Map<String, String> params = new HashMap<String, String>();
				    params.put("vzdl.page.linkName", linkTxt);
				    action.setLogMap(params);
				    basePresenter.trackAction(action);
				}
				
				productResponse.setPageType("upgradeProgramTermsConditions");
				eventBus.post(
						ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
								PageFragmentFactory.getFragmentInstance(purchasingModules.getUpgradeProgramTerms(), purchasingModules.getUpgradeProgramTerms().getPageType()),productResponse));

			}

			@Override
			public void updateDrawState(TextPaint ds) {// override updateDrawState
				// super first applies the default link styling, and the next two lines then
				// override it with a fixed colour and no underline.
				super.updateDrawState(ds);
				ds.setUnderlineText(false); // set to false to remove underline
				ds.setColor(Color.parseColor("#0066cc"));
			}
		};
		ss.setSpan(clickSpan, description.indexOf(linkTxt), description.indexOf(linkTxt) + linkTxt.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		descriptionTV.setText(ss);
		// LinkMovementMethod is what lets the span receive taps.
		descriptionTV.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public int getCount() {
		return features.size();
	}

	/**
	 * Removes the page view its builder added. Pages are not cached for reuse.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Receives PriceKeyEvent from the bus this adapter registered with. A null key is ignored, so
	 * the previous selection stays. Only pages built after the event use the new key; existing
	 * pages are not rebound because getItemPosition reports them unchanged.
	 */
	public void onEventMainThread(PriceKeyEvent event) {

		if (event.getPriceKey()!= null) {
			selectedPriceKey = event.getPriceKey();
			VisitUsSession.getInstance().setNetworkType(event.getPriceKey());
		}
	}

	/**
	 * Adds read-more behaviour to a hero description. getEllipsisCount never returns a negative
	 * value, so the branch below runs whenever the text has at least one line. viewMore is hidden
	 * in every branch. The description itself becomes the tap target that opens the more-features
	 * page.
	 */
	private void bindViewMore(final TextView description, final ViewGroup parent, final int position, final DeviceFeatures currentfeature ){

		final TextView viewMore = (TextView)parent.findViewById(R.id.item_product_detail_page_view_container_tmp1_view_more);

		final Layout layout = description.getLayout();
		final int lineCount = layout.getLineCount();

		if(lineCount > 0){
			// check if ellipsize
			final int ellipsisCount = layout.getEllipsisCount(lineCount-1);

			if (ellipsisCount >= 0) {


				// The fading shader is applied only when the laid-out text has more lines than the
				// maximum line count.
				if(lineCount > TextViewCompat.getMaxLines(description)){

					// This gradient runs from the top of the text to the bottom of line
					// TextViewCompat.getMaxLines. The text is solid black up to 40% of that height, fades
					// through light grey at 60%, and is transparent from 80% on. CLAMP keeps the
					// end colours beyond the range.
					description.getPaint().setShader(new LinearGradient(
							0,
							0,
							0,
							description.getLayout().getLineBottom(TextViewCompat.getMaxLines(description)),
							new int[]{
									Color.BLACK,
									Color.LTGRAY,
									Color.TRANSPARENT,
									Color.TRANSPARENT
							},

							new float[]{
									0.4f,
									0.6f,
									0.8f,
									1.0f
							},
							Shader.TileMode.CLAMP));

				}
				viewMore.setVisibility(View.GONE);
				description.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						trackReadMore();
						productResponse.setPageType("moreFeatures");

						eventBus.post(
								ResponseHandlingEvent.createEventToReplaceFragment(MoreFeaturesPageFactory.newInstance(productResponse), productResponse));

					}
				});
				// invalidate redraws the text so the newly set shader takes effect.
				description.invalidate();
			}else{
				viewMore.setVisibility(View.GONE);
			}
		} else {
			viewMore.setVisibility(View.GONE);
		}
	}

	/**
	 * Records a read-more tap through a page action labelled with readMoreText. The same label is
	 * also sent as the link name.
	 */
	private void trackReadMore() {
		OpenPageAction action = new OpenPageAction("", readMoreText, "", "", "");
		Map<String, String> params = new HashMap<String, String>();
		params.put("vzdl.page.linkName", readMoreText);
		action.setLogMap(params);
		basePresenter.trackAction(action);
	}

	/**
	 * Binds the hero price block. The textSix label is hidden when null or empty. The price,
	 * suffix and two extra lines are bound through bindPriceForKey with selectedPriceKey. The
	 * price views are stored in fields, replacing those of any earlier hero page.
	 */
	private void bindPrice(DeviceFeatures feature, ViewGroup view){

		// get pricing label
		MFTextView priceLabel = (MFTextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_prefix);
		if (feature.getTextSix() != null && !feature.getTextSix().equals("")) {
			priceLabel.setText(feature.getTextSix());
		} else {
			priceLabel.setVisibility(View.GONE);
		}

		// get price
		priceView = (MFTextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice);

		// get price suffix
		priceSuffixView = (MFTextView) view.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_suffix);

		TextView originalPriceView = (TextView)view.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_textOne);
		TextView originalPriceStrikeView = (TextView)view.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_textTwo);

		bindPriceForKey(priceView, priceSuffixView, originalPriceView, originalPriceStrikeView, feature, selectedPriceKey);
	}

	/**
	 * A null model leaves all four views untouched, so they keep their layout defaults. textOne
	 * and textTwo each hide their view when null or empty. The first occurrence of the strike text
	 * in textTwo is struck through; for example, textTwo "Save $5" with strike text "$5" spans 5
	 * to 7.
	 */
	private void bindPriceModel(TextView priceView, TextView priceSuffixView, TextView priceOneView, TextView priceTwoView, FeaturePriceItemModel finalPrice){


		if (finalPrice != null) {
			priceView.setText(CommonUtils.notNull(finalPrice.getPrice()));
			priceSuffixView.setText(CommonUtils.notNull(finalPrice.getPriceSuffix()));

			if (finalPrice.getTextOne() != null &&
					!finalPrice.getTextOne().equals("")) {
				priceOneView.setText(CommonUtils.notNull(finalPrice.getTextOne()));
			} else {
				priceOneView.setVisibility(View.GONE);
			}

			if (finalPrice.getTextTwo() != null &&
					!finalPrice.getTextTwo().equals("")) {
				// The SPANNABLE buffer type is needed for the Spannable cast in the strike step
				// below.
				priceTwoView.setText(CommonUtils.notNull(finalPrice.getTextTwo()), TextView.BufferType.SPANNABLE);

			} else {
				priceTwoView.setVisibility(View.GONE);
			}

			if (priceTwoView!=null && !TextUtils.isEmpty(finalPrice.getStrikeText())
					&& finalPrice.getTextTwo() != null
					&& finalPrice.getTextTwo().contains(finalPrice.getStrikeText())) {
				Spannable spannableText = (Spannable) priceTwoView.getText();
				int start = finalPrice.getTextTwo().indexOf(finalPrice.getStrikeText());
				int end = finalPrice.getStrikeText().length();
				spannableText.setSpan(new StrikethroughSpan(),
						start, start+end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}
	}

	/**
	 * With a key, only that key's entry is used. Without one, the first present entry among
	 * pricePerMonth, fullRetailPrice and pricePer2yrCtr, checked in that order, is used. For
	 * example, a map holding only fullRetailPrice and pricePer2yrCtr binds fullRetailPrice.
	 */
	private void bindPriceForKey(TextView priceView, TextView priceSuffixView, TextView priceOneView, TextView priceTwoView, DeviceFeatures feature, String key){


		if (key != null) {
			bindPriceByKey(priceView, priceSuffixView, priceOneView, priceTwoView, feature, key);
		} else {
			if (feature.getPriceItemMap() != null) {
				FeaturePriceItemModel finialPrice = null;
				if(feature.getPriceItemMap().get("pricePerMonth") != null){
					finialPrice = feature.getPriceItemMap().get("pricePerMonth");
				} else if(feature.getPriceItemMap().get("fullRetailPrice") != null){
					finialPrice = feature.getPriceItemMap().get("fullRetailPrice");
				} else if(feature.getPriceItemMap().get("pricePer2yrCtr") != null){
					finialPrice = feature.getPriceItemMap().get("pricePer2yrCtr");
				}
				bindPriceModel(priceView, priceSuffixView, priceOneView, priceTwoView, finialPrice);
			}
		}
	}

	/**
	 * Only the three known keys match, and the match is case-sensitive. Any other key leaves the
	 * model null, so bindPriceModel changes nothing. The key must be non-null.
	 */
	private void bindPriceByKey(TextView priceView, TextView priceSuffixView, TextView priceOneView, TextView priceTwoView, DeviceFeatures feature,String key){

		if (feature.getPriceItemMap() != null) {
			FeaturePriceItemModel finialPrice = null;

			if(key.equals("pricePerMonth")){
				finialPrice = feature.getPriceItemMap().get("pricePerMonth");
			} else if(key.equals("fullRetailPrice")){
				finialPrice = feature.getPriceItemMap().get("fullRetailPrice");
			} else if(key.equals("pricePer2yrCtr")){
				finialPrice = feature.getPriceItemMap().get("pricePer2yrCtr");
			}

			bindPriceModel(priceView, priceSuffixView, priceOneView, priceTwoView, finialPrice);
		}
	}

	/*
	 * Tmpl2
	 */
	private Object createFeatureImageBottomView(ViewGroup container, int position) {
		// The image is sized from the page's laid-out width, so sizing and loading wait for the
		// first global layout. The image is made square at that width. The request asks for that
		// width in pixels after cutting the URL at its first '$'; a page 1080 px wide requests
		// wid=1080.
		final DeviceFeatures currentfeature = features.get(position);
		final ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_product_detail_page_view_tmpl2, container, false);
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressWarnings("deprecation")
			@SuppressLint ("NewApi")
			@Override
			public void onGlobalLayout() {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}else{
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
				ImageView image = (ImageView) view
						.findViewById(R.id.item_product_detail_page_view_container_tmp2_ivDeviceImage);
				int width = view.getWidth();

				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
						width, width);
				image.setLayoutParams(imgParams);

				String url = currentfeature.getImageUrl();
				if (url != null
						&& url.contains("$")) {
					url = url.substring(0, url.indexOf("$"));
				}

				url = url + "wid=" + width;

				CommonUtils.loadImage(mContext, url, image, 0, 0);

				// requestLayout applies the new square size to the image.
				view.requestLayout();				

			}
		});

		((TextView) view
				.findViewById(R.id.item_product_detail_page_view_container_tmp2_tvTitle))
				.setText(Html.fromHtml(currentfeature.getTitle()));
		
		((TextView) view
				.findViewById(R.id.item_product_detail_page_view_container_tmp2_tvDescription))
				.setText(currentfeature.getSubTitle());		

		ImageView discountImage = (ImageView) view
				.findViewById(R.id.discount_image);

		if (currentfeature.isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
		}

		discountImage.setVisibility(View.GONE);

		// The indicator strip's animation is cancelled before the page is added.
		clearIndicatorAnimation(container);

		container.addView(view);

		return view;

	}

	/**
	 * Starts the automatic promo sequence only after the indicator strip has gone through several
	 * layout passes. The first two calls just cancel its animation and increment the counter; the
	 * third runs the animations and removes the listener. Returns at once when the container's
	 * parent holds no indicator strip.
	 */
	@SuppressWarnings ("deprecation")
	private void animateDiscountOnLayout(final View animatedView,
			final ViewGroup view, final ViewGroup container, final TextView discountText) {
		final View mainView = (View) container.getParent();
		final LinearLayout indicatorContainer = (LinearLayout) mainView.findViewById(
				R.id.product_detail_page_indicatorContainer);
		if (indicatorContainer == null) {
			return;
		}

		indicatorContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					// Per-listener count of the layout passes seen so far.
					int count = 0;

					@SuppressLint ("NewApi")
					@Override
					public void onGlobalLayout() {
						if (count > 1) {

							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
								indicatorContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								indicatorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}

							Animation photoAnimation = AnimationUtils.loadAnimation(
									mContext,
									R.anim.promot_image_animation);
							Animation leftAnimation = AnimationUtils.loadAnimation(
									mContext,
									R.anim.promot_views_animation);

							LinearLayout rightContainer = (LinearLayout) view
									.findViewById(R.id.rightContainer);
							rightContainer.clearAnimation();
							rightContainer.startAnimation(leftAnimation);

							LinearLayout leftContainer = (LinearLayout) view
									.findViewById(R.id.leftContainer);
							leftContainer.clearAnimation();
							leftContainer.startAnimation(leftAnimation);

							indicatorContainer.clearAnimation();
							indicatorContainer.startAnimation(leftAnimation);

							discountText.startAnimation(createTextFadeAnimation(discountText));
							animatedView.startAnimation(photoAnimation);
							// Records the device id through addDismissedBanner; setupDiscount
							// checks this same id with isDismissedBanner before scheduling the
							// intro.
							VisitUsSession.getInstance().addDismissedBanner(
                                    productResponse.getPurchasingModules().getFeaturesList()
									.getDeviceId());
						} else {
							indicatorContainer.clearAnimation();
							count++;
						}

					}
				});

	}

	/**
	 * getLocalVisibleRect overwrites the rect filled by getDrawingRect. The result therefore
	 * reports only whether any part of the child is visible on screen.
	 */
	private boolean isViewVisible(View parent, View child) {
		Rect rect = new Rect();
		parent.getDrawingRect(rect);
		if (child.getLocalVisibleRect(rect)) {
			return true; // View is visible
		} else {
			return false; // View is not visible
		}
	}

	/**
	 * Cancels any running animation on the pager's indicator strip, looked up through the
	 * container's parent. Nothing happens when the strip is absent.
	 */
	private void clearIndicatorAnimation(final ViewGroup container) {
		final View mainView = (View) container.getParent();
		final LinearLayout indicatorContainer = (LinearLayout) mainView
				.findViewById(R.id.product_detail_page_indicatorContainer);
		if (indicatorContainer != null) {
			indicatorContainer.clearAnimation();

			indicatorContainer.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {

						@SuppressLint ("NewApi")
						@Override
						public void onGlobalLayout() {
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
								indicatorContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								indicatorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}
						}
					});
		}
	}
}
