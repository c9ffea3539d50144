/*
 * Supplies the pages of a ViewPager that shows a product's feature slides, one page per
 * DeviceFeatures entry. instantiateItem picks a builder from each feature's style name. Each
 * builder inflates a layout, fills in text, prices and images, adds the view to the container and
 * returns that same view as the page key; isViewFromObject matches keys by identity and
 * destroyItem removes them. The hero and mobile-second-design builders share state: the first of
 * them to run fixes selectedPriceKey, which later price and discount lookups reuse. Price,
 * discount and hero out-of-stock data come from the first feature in the list. Images whose size
 * depends on the laid-out page load from one-shot global layout listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.ProductDetailsResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingModules;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.DeviceFeatures;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.DiscountItem;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturePriceItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturesList;
import com.cybemex.mobilefirst.prepay_purchasing.views.ShopPriceHeaderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailPagerAdapter extends PagerAdapter {

    /**
     * Used to inflate layouts, read display density and colors, and load images.
     */
    private Context mContext;
    /**
     * The page list; getCount returns its size and every builder indexes it by pager position. The
     * first constructor leaves it unset when the purchasing modules have no features.
     */
    List<DeviceFeatures> features;
    private PurchasingModules purchasingModules;
    private ProductDetailsResponseModel productModel;
    /**
     * Static, so one value is shared by every adapter instance; both constructors set it to true.
     */
    private static boolean hasLoaded = true;
    /**
     * Separates the base image URL from the query parameters appended in createHeroView and
     * buildImageUrl.
     */
    private String QUESTION_MARK = "?";
    /**
     * Filled by injection in the constructors. The second constructor registers this adapter on
     * it, and the View-more click posts a fragment-replace event on it.
     */
    protected EventBus2 eventBus;
    /**
     * Filled by injection; trackMoreFeaturesClick reports the read-more action through it.
     */
    BasePresenter basePresenter;
    /**
     * Used both as the action title and as the link-name log value in trackMoreFeaturesClick.
     */
    private String readMoreLabel = "Read more";
    /**
     * Stays null until the first hero or mobile-second-design page is built. It then keeps that
     * value: the analytics manager's stored key if non-empty, otherwise the first feature's
     * default price. updateDiscount and setupPrice look up price entries with it.
     */
    private String selectedPriceKey = null;
    /**
     * Set only by the first constructor; clicking the discount text calls it with the index of the
     * Promos tab.
     */
    private TabSelectListener tabSelectListener;
    /**
     * Reassigned by every setupPrice call, so it holds the price view of the most recently built
     * hero page.
     */
    private MFTextView       priceView;
    private MFTextView       secondaryPriceView;
    /**
     * Set by setOrderStatesButton when an order-states button title is placed in the inventory
     * text. The page built last wins.
     */
    ActionMapModel           selectedAction;
    /**
     * Invoked by the underlined price span from setClickablePrice; when it is null, tapping the
     * span does nothing.
     */
    View.OnClickListener     priceClickListener;

    /**
     * Lets the host switch tabs. It receives the index, within the purchasing page info tab list,
     * of the first tab titled Promos (case-insensitive).
     */
    public interface TabSelectListener {
	public void selectTab(int position);
    }
    /**
     * Requires a model whose getPurchasingModules() is non-null, because it is read right after
     * the model is stored. Only when features are present does it fill the page list, inject
     * dependencies and set hasLoaded. It never registers with the event bus.
     */
    public ProductDetailPagerAdapter(Context context, ProductDetailsResponseModel productModel, TabSelectListener tabSelectListener) {
	this.mContext = context;
	setProductModel(productModel);
	purchasingModules = this.productModel.getPurchasingModules();
	this.tabSelectListener = tabSelectListener;
	if (null != purchasingModules.getFeatures()) {
	    features = purchasingModules.getFeatures().getDeviceFeatures();
	    InjectorLocator.fromContext(context.getApplicationContext()).inject(this);
	    hasLoaded = true;
	}
    }

    /**
     * The pages come from the given list rather than from the model. Injection must run before the
     * isRegistered check, because eventBus is only filled by injection. The check keeps the
     * adapter from registering twice.
     */
    public ProductDetailPagerAdapter(Context context, ProductDetailsResponseModel productModel, FeaturesList featureList) {
	this.mContext = context;
	setProductModel(productModel);
	purchasingModules = this.productModel.getPurchasingModules();
	features = featureList.getDeviceFeatures();
	InjectorLocator.fromContext(context.getApplicationContext()).inject(this);
	hasLoaded = true;
	if (!eventBus.isRegistered(this)) {
	    eventBus.register(this);
	}
    }

    /**
     * Both constructors set the model through this method.
     */
    private void setProductModel(ProductDetailsResponseModel productModel) {
	this.productModel = productModel;
    }

    // Position of the given page object.
    @Override
    public int getItemPosition(Object object) {
	return super.getItemPosition(object);
    }

    // Builds the page for the given position and adds it to the container.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
	Map<String, String> swipeParams = new HashMap<String, String>();
	swipeParams.put("vzwi.mvmapp.screenSwipeIndex", String.valueOf(position));
	Object obj = null;
	// The pager asks only for positions from 0 to getCount() - 1, so this lookup stays inside the
	// list.
	DeviceFeatures feature = features.get(position);
	// Style names compare ignoring case, so "pdphero" also selects the hero builder. An
	// unrecognised style leaves obj null: no view is added and null is returned as the page key.
	if ("PDPHero".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createHeroView(container, position);
	} else if ("PDPPromotion".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createPromotionView(container, position);
	} else if ("PDPFeatureImageBottom".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createFeatureImageBottomView(container, position);
	} else if ("PDPTaglineHeaderBody".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createTaglineHeaderBodyView(container, position);
	} else if ("PDPLongFormCopy".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createLongFormCopyView(container, position);
	} else if ("MobileSecondDesign".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createMobileSecondDesignView(container, position);
	} else if ("PDPFeatureImageOnly".equalsIgnoreCase(feature.getStyleName())) {
	    obj = createFeatureImageOnlyView(container, position);
	}
	// The tag is the position as text, so the page at position 3 is tagged "3" and can be found
	// with findViewWithTag.
	if (obj instanceof View) {
	    ((View) obj).setTag(Integer.toString(position));
	}
	return obj;
    }

    /**
     * Builds the main price page: image, title, inventory and out-of-stock notes, discount banner,
     * price block and a description that may show a View-more link once it is laid out.
     */
    private Object createHeroView(ViewGroup container, int position) {
	// link to corresponding layout
	DeviceFeatures feature = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);

	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_shop_product_detail_page_view_tmpl1_v2, container, false);

	// Converts 1dp to whole pixels with rounding. At density 2.75 this is 2.75 + 0.5 = 3.25, which
	// truncates to 3 px.
	int lineHeight = (int) (1 * mContext.getResources().getDisplayMetrics().density + 0.5f);
	View line = itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_line);
	ViewGroup.LayoutParams params = line.getLayoutParams();
	params.height = lineHeight;
	line.setLayoutParams(params);

	// Resolves the shared price key only once. A later page keeps whatever the first hero or
	// mobile-second-design page chose.
	if (null == selectedPriceKey) {
	    if (TextUtils.isEmpty(AnalyticsManager2.getInstance().getSelectedPriceKey())) {
		selectedPriceKey = productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0).getDefaultPrice();
	    } else {
		selectedPriceKey = AnalyticsManager2.getInstance().getSelectedPriceKey();
	    }
	}
	// set image
	ImageView titleImage = (ImageView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_ivDeviceImage);
	String imageUrl = feature.getImageUrl();
	// Drops everything from the first "$" onward, so "img/phone$preset" becomes "img/phone" before
	// this method adds its own query.
	if (imageUrl.contains("$")) {
	    imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
	}

	View centerShim = itemView.findViewById(R.id.centerShim);
	ConstraintLayout.LayoutParams centerShimLP = (ConstraintLayout.LayoutParams)centerShim.getLayoutParams(); //casting the layout param to (Constraint.LayputParams)
	// The fraction of the width to the right of the centre guideline. A guidePercent of 0.4 gives
	// a factor of 0.6.
	float factor = 1 - centerShimLP.guidePercent;
	int IMAGE_HEIGHT_DP = 340;
	// The image width is that fraction of the screen width in dip, converted to pixels. For a
	// 360dip-wide screen and a factor of 0.6 it is 216dip before conversion.
	int imageWidth = Math.round(ImageUtils4.convertDIPToPixels(mContext, (ImageUtils4.getScreenDimensionsInDIP(mContext).x * (factor))));
	int IMAGE_HEIGHT = Math.round(ImageUtils4.convertDIPToPixels(mContext, IMAGE_HEIGHT_DP));
	// Both crop offsets are zero, so the requested rectangle starts at the image's top-left
	// corner.
	int x = Math.round(ImageUtils4.convertDIPToPixels(mContext, 0));
	int y = Math.round(ImageUtils4.convertDIPToPixels(mContext, 0));
	// With a converted width of 648 and height of 1020, the URL ends
	// "?fmt=png-alpha&hei=1020&rect=0,0,648,1020".
	String url = imageUrl + QUESTION_MARK + "fmt=png-alpha&hei=" + IMAGE_HEIGHT + "&rect=" + x + "," + y + "," + imageWidth + "," + IMAGE_HEIGHT;
	MfViewHelper.loadImageAnimated(mContext, url, titleImage, 0, 0,
		AnimationUtils.loadAnimation(mContext, R.anim.pr_shop_fade_in), false);
	TextView outOfStockTextView = (TextView)itemView.findViewById(R.id.textView_oos);

	// The out-of-stock flag and the order-states button always come from the first feature,
	// whatever this page's position. The status text shown still comes from this page's feature.
	DeviceFeatures purchasingFeatures = features.get(0);
	MFTextView inventoryStatusView = (MFTextView)itemView.findViewById(R.id.item_product_detail_page__view_container_tmp1_inventory_status);
	// Must run before setOrderStatesButton, which appends the button title to whatever text this
	// call leaves in the view.
	setInventoryStatus(inventoryStatusView, feature);

	setOutOfStockText(outOfStockTextView, purchasingFeatures, feature);
	setOrderStatesButton(inventoryStatusView, purchasingFeatures, false);
	// set title
	TextView title = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvTitle);
	title.setText(feature.getTitle());
	TextView ivViewMore = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_view_more);
	// Hidden at first. The layout listener below shows it only if the description turns out to be
	// truncated.
	ivViewMore.setVisibility(View.GONE);

	// Reads selectedPriceKey, so it has to run after the key is resolved above.
	updateDiscount(itemView, container);

	setupPrice(feature, itemView);

	// set description
	final TextView description = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvDescription);

	if (!TextUtils.isEmpty(feature.getDetailedText())) {
	    description.setText(feature.getDetailedText());

	    // Line and ellipsis counts exist only after layout, so the View-more check waits for the
	    // first global layout pass. The description's layout is null before that pass.
	    description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		@SuppressWarnings("deprecation")
		@Override
		public void onGlobalLayout() {
		    // Removing the listener on its first call makes it one-shot.
		    // removeOnGlobalLayoutListener exists from API 16; older versions use the deprecated
		    // name.
		    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		    } else {
			itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		    }

		    final TextView title_ = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvTitle);
		    final TextView description_ = (TextView) itemView
			    .findViewById(R.id.item_product_detail_page_view_container_tmp1_tvDescription);
		    description_.setMaxLines(TextViewCompat.getMaxLines(description_));

		    if (description_.getLayout() != null) {
			ProductDetailPagerAdapter.this.setViewMoreVisibility(description_, itemView);

		    }
		}
	    });

	}
	TextView viewMoreView = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_view_more);
	// The link label is set even when the link stays hidden, so it is ready if
	// setViewMoreVisibility reveals it.
	viewMoreView.setText(feature.getDetailLinkText());

	// A PagerAdapter must add the page itself. The same view is returned as the key that
	// isViewFromObject and destroyItem expect.
	container.addView(itemView);
	container.invalidate();
	return itemView;

    }

    /**
     * The view is shown only when the status text is non-null and non-empty. A missing or empty
     * color falls back to black, and a malformed color string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private void setInventoryStatus(MFTextView inventoryStatusView, DeviceFeatures feature) {
	if (feature.getInventoryStatusText() != null && !MfViewHelper.notNull(feature.getInventoryStatusText()).isEmpty()){
	    int textColor;
	    if (feature.getInventoryStatusColor() == null || MfViewHelper.notNull(feature.getInventoryStatusColor()).isEmpty()) {
		textColor = Color.parseColor("#000000");
	    } else {
		textColor = Color.parseColor(feature.getInventoryStatusColor());
	    }
	    inventoryStatusView.setVisibility(View.VISIBLE);
	    inventoryStatusView.setText(MfViewHelper.notNull(feature.getInventoryStatusText()));
	    inventoryStatusView.setTextColor(textColor);
	} else {
	    inventoryStatusView.setVisibility(View.GONE);
	}
    }

    /**
     * Only the exact, case-sensitive string "true" in the source feature shows the note. The
     * result is also stored in the analytics manager singleton, so the page built last decides
     * what it holds.
     */
    private void setOutOfStockText(TextView outOfStockTextView, DeviceFeatures outOfStockSourceFeature, DeviceFeatures featureToShow) {
	if (outOfStockSourceFeature.getStatusFlag()!= null && outOfStockSourceFeature.getStatusFlag().equals("true")){
	    outOfStockTextView.setText(featureToShow.getStatusText());
	    outOfStockTextView.setVisibility(View.VISIBLE);
	    AnalyticsManager2.getInstance().setOutOfStock(true);
	    AnalyticsManager2.getInstance().setOutOfStockText(featureToShow.getStatusText());
	} else {
	    outOfStockTextView.setVisibility(View.GONE);
	    AnalyticsManager2.getInstance().setOutOfStockText(null);
	    AnalyticsManager2.getInstance().setOutOfStock(false);
	}
    }

    /**
     * With a non-null order state and an orderStatesButton entry, the button title is appended to
     * the existing text: after a space when firstSpaceFlag is set (mobile-second-design) and after
     * a newline otherwise (hero). For example, "Ships soon" and "Track order" become "Ships
     * soon\nTrack order". With a null order state the view is hidden, even if setInventoryStatus
     * had just shown it. With no button the view is left as it was.
     */
    private void setOrderStatesButton(TextView inventoryTextView, DeviceFeatures  purchasingFeature, boolean firstSpaceFlag){
	if (productModel.getPurchasingModules().getOrderState() != null){
	    if (purchasingFeature.getButtonMap() != null && purchasingFeature.getButtonMap().get("orderStatesButton") != null) {
		String title = MfViewHelper.notNull(purchasingFeature.getButtonMap().get("orderStatesButton").getTitle());
		// the button title follows any text already shown
		String combineText =  StringUtils2.isNotBlank(inventoryTextView.getText()) ? inventoryTextView.getText() + (firstSpaceFlag?" ":"\n") + title : title;
		SpannableString ss = new SpannableString(combineText);
		// indexOf returns the first match, which can fall inside the inventory text if that text
		// already contains the title.
		int startIndex = combineText.indexOf(title);
		if (startIndex >= 0) {
		    selectedAction = purchasingFeature.getButtonMap().get("orderStatesButton");
		    ContextCompat.getColor(mContext, R.color.mf_black);
		    inventoryTextView.setClickable(true);
		    inventoryTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		inventoryTextView.setText(ss);
		inventoryTextView.setVisibility(View.VISIBLE);

	    }
	} else {
	    inventoryTextView.setVisibility(View.GONE);
	}
    }

    /**
     * Shows or hides the discount banner from the first feature's price entry for
     * selectedPriceKey. The banner shows only when that entry exists and its discount flag equals
     * "true" ignoring case. The null chain still expects at least one device feature, because
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private void updateDiscount(ViewGroup itemView, ViewGroup container) {
	View discount_parent = itemView.findViewById(R.id.discount_parent);
	TextView discountTextView = (TextView) itemView.findViewById(R.id.discount_text);
	if (productModel != null
		&& productModel.getPurchasingModules() != null
		&& productModel.getPurchasingModules().getFeatures() != null
		&& productModel.getPurchasingModules().getFeatures().getDeviceFeatures() != null
		&& productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0) != null
		&& productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0).getPriceItemMap() != null) {

	    if (productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0).getPriceItemMap().get(selectedPriceKey)
		    != null && "true".equalsIgnoreCase((productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0)).getPriceItemMap().get(selectedPriceKey).getDiscountFlag()) ) {
		if (discountTextView != null) {
		    discountTextView.setVisibility(View.VISIBLE);
		}
		if (discount_parent != null) {
		    discount_parent.setVisibility(View.VISIBLE);
		}
		View parent = (View) container.getParent();
		// The plain discount text is set first. When the entry also has a viewOfferDetailsButton,
		// setDiscountText replaces it with the formatted, clickable version.
		discountTextView.setText((this.productModel.getPurchasingModules().getFeatures()
			.getDeviceFeatures().get(0)).getPriceItemMap().get(this.selectedPriceKey).getDiscountText());
		FeaturePriceItemModel feature = this.productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0).getPriceItemMap().get(this.selectedPriceKey);
		if (feature.getButtonMap() != null && feature.getButtonMap().get("viewOfferDetailsButton") != null) {
		    setDiscountText(discountTextView, feature.getDiscountText(), feature.getButtonMap().get("viewOfferDetailsButton"));
		}
	    } else {
		if (discountTextView != null) {
		    // INVISIBLE keeps the text's space in the layout, while its parent is collapsed with
		    // GONE.
		    discountTextView.setVisibility(View.INVISIBLE);
		    discountTextView.clearAnimation();
		}
		if (discount_parent != null){
		    discount_parent.setVisibility(View.GONE);
		}
		// The container must have a parent view. The page indicator is looked up there, as in
		// clearIndicatorAnimation.
		View contViewMoreFeatures = (View) container.getParent();
		final View indicatorContainer = contViewMoreFeatures.findViewById(R.id.product_detail_page_indicatorContainer);
		if (indicatorContainer != null) {
		    indicatorContainer.clearAnimation();
		    // The listener only removes itself on the first layout pass, so the lasting effect of
		    // this branch is the cleared animation.
		    indicatorContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
			    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				indicatorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(
					this);
			    } else {
				indicatorContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			    }

			}
		    });
		}
	    }
	}
    }

    /**
     * Decides from the last laid-out line whether the description was cut off. With three max
     * lines and text needing five, the third line reports a positive ellipsis count and the link
     * is shown. Zero lines or no ellipsis hide it.
     */
    private void setViewMoreVisibility(TextView description_, final ViewGroup itemView) {
	TextView viewMoreView_ = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_view_more);
	int lineCounts = description_.getLayout().getLineCount();
	if (lineCounts > 0) {
	    int ellipsisCount = description_.getLayout().getEllipsisCount(lineCounts - 1);
	    if (ellipsisCount > 0) {
		viewMoreView_.setVisibility(View.VISIBLE);
		viewMoreView_.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			// The click is tracked first. The page type is then set on the shared model before a
			// fragment is created from that model and posted as a replace event.
			trackMoreFeaturesClick();
			productModel.setPageType("moreFeaturesPR");
			eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(
				NavigationHelper.createFragment(productModel), productModel));
		    }
		});
		viewMoreView_.invalidate();
	    } else {
		viewMoreView_.setVisibility(View.GONE);
	    }
	} else {
	    viewMoreView_.setVisibility(View.GONE);
	}
    }
    /**
     * Needs basePresenter to have been injected. The action carries the label as its title and the
     * link-name log entry; its other fields are empty.
     */
    private void trackMoreFeaturesClick() {
	OpenPageAction action = new OpenPageAction("", readMoreLabel, "", "", "");
	Map<String, String> map = new HashMap<String, String>();
	map.put("vzwi.mvmapp.LinkName", readMoreLabel);
	action.setLogMap(map);
	basePresenter.trackAction(action);
    }

    /**
     * Stores the price view in the field and enables link movement so the underlined span reacts
     * to taps. A null strike view is passed, so hideStrikePriceIfNull has nothing to hide here.
     */
    private void setupPrice(DeviceFeatures feature, ViewGroup itemView) {
	priceView = (MFTextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_price);
	priceView.setClickable(true);
	priceView.setMovementMethod(LinkMovementMethod.getInstance());
	TextView textOneTextView = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_textOne);
	TextView textTwoTextView = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvPrice_textTwo);
	bindPrices(priceView, secondaryPriceView, textOneTextView, textTwoTextView, feature, selectedPriceKey, null);
    }

    /**
     * Underlines the part of the price wrapped in the first "{" and the next "}" and removes both
     * braces. "$29.99/mo {details}" has start 10 and end 18; after removal the text is "$29.99/mo
     * details" and end becomes 17, so the span covers "details" at 10 to 16. The price must be
     * non-null.
     */
    public static void setClickablePrice(TextView priceView, FeaturePriceItemModel item,
	    View.OnClickListener priceClickListener, boolean isLinkMovement) {
	if (null != priceView) {
	    if (item != null) {
		String text = item.getPrice();
		int startIndex = text.indexOf("{");
		int endIndex = text.indexOf("}", startIndex);

		// A missing "{", or a "}" that does not follow it, leaves the text unchanged. indexOf
		// returns -1 for the missing brace, which fails this test.
		if (((startIndex < 0) || (endIndex < startIndex))) {
		} else {
		    text = text.substring(0, startIndex) + text.substring(startIndex + 1, endIndex) + text.substring(endIndex + 1);
		    endIndex--;
		}
		SpannableString ss = new SpannableString(text);

		if ((startIndex < 0) || (endIndex < startIndex)) {
		    // Without a brace pair the view is made non-clickable and any earlier listener is
		    // cleared, because views can be reused for other prices.
		    priceView.setClickable(false);
		    priceView.setOnClickListener(null);
		} else {
		    ClickableSpan c = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
			    if (null != priceClickListener) {
				priceClickListener.onClick(widget);
			    }
			}

			@Override
			public void updateDrawState(TextPaint ds) {
			    ds.setUnderlineText(true);
			}
		    };
		    ss.setSpan(c, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		    // With link movement only taps on the span run its onClick. Otherwise the whole view
		    // gets the listener, and the span just draws the underline.
		    if (isLinkMovement) {
			priceView.setMovementMethod(LinkMovementMethod.getInstance());
		    } else {
			priceView.setOnClickListener(priceClickListener);
		    }
		    priceView.setClickable(true);
		}
		priceView.setText(ss);
		priceView.setVisibility(View.VISIBLE);
	    } else {
		priceView.setVisibility(View.GONE);
	    }
	}
    }

    /**
     * A null item changes nothing, so the views keep their inflated state. Text one and text two
     * are hidden when null or empty.
     */
    private void bindPriceItem(TextView priceView, TextView secondaryPriceView, TextView textOneTextView, TextView textTwoTextView, FeaturePriceItemModel item, TextView strikePriceView) {
	if (item != null) {
	    setClickablePrice(priceView, item, priceClickListener, true);
	    if (item.getTextOne() == null || item.getTextOne().equals("")) {
		textOneTextView.setVisibility(View.GONE);
	    } else {
		textOneTextView.setText(MfViewHelper.notNull(item.getTextOne()));
		textOneTextView.setVisibility(View.VISIBLE);
	    }

	    if (item.getTextTwo() == null || item.getTextTwo().equals("")) {
		textTwoTextView.setVisibility(View.GONE);
	    } else {
		// SPANNABLE storage lets the strike-through step below cast getText() to Spannable.
		textTwoTextView.setText(MfViewHelper.notNull(item.getTextTwo()), TextView.BufferType.SPANNABLE);
		textTwoTextView.setVisibility(View.VISIBLE);
	    }
	    hideStrikePriceIfNull(item, strikePriceView);
	    if (null != textTwoTextView && !TextUtils.isEmpty(item.getStrikeText())
		    && !TextUtils.isEmpty(item.getTextTwo()) && item.getTextTwo().contains(item.getStrikeText())) {
		Spannable spannable = (Spannable) textTwoTextView.getText();
		// The strike text must occur inside textTwo. For example, "Was $999 now $799" with strike
		// text "$999" gives start 4 and stop 8. The span is applied only when textTwo is non-empty
		// and contains the strike text.
		int startIndex = item.getTextTwo().indexOf(item.getStrikeText());
		int stopIndex = startIndex + item.getStrikeText().length();
		spannable.setSpan(new StrikethroughSpan(), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    }

	}
    }

    /**
     * Hides the strike view only when the item has no strike price and a view was passed;
     * otherwise the view is left alone.
     */
    private void hideStrikePriceIfNull(FeaturePriceItemModel item, TextView strikePriceView2) {
	if (item.getStrikePrice() == null && strikePriceView2 != null)
	    strikePriceView2.setVisibility(View.GONE);

    }

	/**
	 * With no key, the first present entry among pricePerMonth, fullRetailPrice and pricePer2yrCtr
	 * is used, in that order. If none is present, the item is null and nothing is bound. A
	 * non-null key goes through bindPriceByKey.
	 */
	private void bindPrices(TextView priceView, TextView secondaryPriceView, TextView textOneTextView, TextView textTwoTextView, DeviceFeatures feature, String selectedPriceKey2, TextView strikePriceView) {
	if (selectedPriceKey2 == null) {
	    if (feature.getPriceItemMap() != null) {
		FeaturePriceItemModel item = null;
		if (feature.getPriceItemMap().get("pricePerMonth") != null) {
		    item = feature.getPriceItemMap().get("pricePerMonth");
		} else if (feature.getPriceItemMap().get("fullRetailPrice") != null) {
		    item = feature.getPriceItemMap().get("fullRetailPrice");
		} else if (feature.getPriceItemMap().get("pricePer2yrCtr") != null) {
		    item = feature.getPriceItemMap().get("pricePer2yrCtr");
		}
		bindPriceItem(priceView, secondaryPriceView, textOneTextView, textTwoTextView, item, strikePriceView);
	    }
	} else {
	    bindPriceByKey(priceView, secondaryPriceView, textOneTextView, textTwoTextView, feature, selectedPriceKey2, strikePriceView);
	}
    }

    /**
     * Text is set at once. The image loads after the first layout pass, with the "$" suffix
     * removed and zero width and height passed to the loader.
     */
    private Object createFeatureImageBottomView(ViewGroup container, int position) {
	// link to corresponding layout
	final DeviceFeatures mFeatures = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_mf2_item_shop_product_detail_page_view_tmpl2, container, false);
	ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {

	    @SuppressWarnings("deprecation")
	    @Override
	    public void onGlobalLayout() {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
		    itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}

		ImageView titleImage = (ImageView) itemView
			.findViewById(R.id.item_product_detail_page_view_container_tmp2_ivDeviceImage);
		int imageHeight = 0;
		int imageWidth = 0;
		String imageUrl = mFeatures.getImageUrl();
		if (imageUrl != null && imageUrl.contains("$")) {
		    imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
		}

		MfViewHelper.loadImage(mContext, imageUrl, titleImage, imageWidth,
			imageHeight);

		// Asks for another layout pass after the image load starts.
		itemView.requestLayout();

	    }
	};
	itemView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

	TextView title = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp2_tvTitle);
	title.setText(mFeatures.getTitle());
	final TextView description = (TextView) itemView
		.findViewById(R.id.item_product_detail_page_view_container_tmp2_tvDescription);
	description.setText(mFeatures.getDetailedText());
	// Clears the indicator animation before the page is added, as every non-hero builder does.
	clearIndicatorAnimation(container);
	container.addView(itemView);
	return itemView;
    }

    /**
     * After the first layout pass the image is sized to half the page width and its full height. A
     * 1080x1600 page gets a 540x1600 image and a URL ending "?wid=540&hei=1600".
     */
    private Object createFeatureImageOnlyView(ViewGroup container, int position) {
	// link to corresponding layout
	final DeviceFeatures mFeatures = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_shop_product_detail_page_view_tmpl3, container, false);
	final ImageView titleImage = (ImageView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp3_ivDeviceImage);

	ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
	    @SuppressWarnings("deprecation")
	    @Override
	    public void onGlobalLayout() {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
		    itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
		int imageWidth = itemView.getWidth() / 2;
		int imageHeight = itemView.getHeight();

		// The new params are RelativeLayout params, so the image's parent in this layout has to be
		// a RelativeLayout.
		RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
		titleImage.setLayoutParams(relativeParam);

		String imageUrl = buildImageUrl(imageWidth, imageHeight, mFeatures.getImageUrl());
		MfViewHelper.loadImage(mContext, imageUrl, titleImage, 0, 0);

	    }
	};
	itemView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
	clearIndicatorAnimation(container);

	container.addView(itemView);
	return itemView;

    }

    /**
     * A text-only page: title and long description, with no images or listeners.
     */
    private Object createLongFormCopyView(ViewGroup container, int position) {
	// link to corresponding layout
	DeviceFeatures mFeatures = features.get(position);

	LayoutInflater inflater = LayoutInflater.from(mContext);

	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_shop_product_detail_page_view_tmpl4, container, false);

	TextView title = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp4_tvTitle);
	title.setText(mFeatures.getTitle());
	final TextView description = (TextView) itemView
		.findViewById(R.id.item_product_detail_page_view_container_tmp4_tvDescription);
	description.setText(mFeatures.getDetailedText());
	clearIndicatorAnimation(container);

	container.addView(itemView);
	return itemView;
    }

    /**
     * Shows a title, the discount text and one row per discount item. Rows are skipped when the
     * item list is null.
     */
    private Object createPromotionView(ViewGroup container, int position) {
	DeviceFeatures mFeatures = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_shop_product_detail_page_view_tmpl7, container,
		false);
	TextView textView1 = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp7_tvTopText);
	textView1.setText(mFeatures.getTitle());
	TextView textView2 = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp7_tvTitle);
	textView2.setText(mFeatures.getDiscountText());

	LinearLayout linearLayout = (LinearLayout) itemView
		.findViewById(R.id.item_product_detail_page_view_container_tmp7_llContainer);
	if (mFeatures.getDiscountItems() != null) {
	    for (DiscountItem discountItem : mFeatures.getDiscountItems()) {
		// Inflating with the list as parent but without attaching gives the row the list's layout
		// params; it is added explicitly after its spans are set.
		ViewGroup item = (ViewGroup) inflater.inflate(R.layout.prs_item_pdp_discount_v2, linearLayout, false);
		TextView title = (TextView) item.findViewById(R.id.item_pdp_discount_tvTitle);
		title.setText(discountItem.getTitle());
		TextView tvDesc = (TextView) item.findViewById(R.id.item_pdp_discount_tvDesc);
		tvDesc.setText(discountItem.getSubTitle(), TextView.BufferType.SPANNABLE);

		if (null != tvDesc && null != discountItem.getSubTitle() && null != mFeatures.getStrikeText()
			&& discountItem.getSubTitle().contains(mFeatures.getStrikeText())) {
		    Spannable spannable = (Spannable) tvDesc.getText();
		    // The contains() check above guarantees a non-negative start here, like the strike
		    // handling in bindPriceItem.
		    int startIndex = discountItem.getSubTitle().indexOf(mFeatures.getStrikeText());
		    int stopIndex = startIndex + mFeatures.getStrikeText().length();
		    spannable.setSpan(new StrikethroughSpan(), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		linearLayout.addView(item);
	    }
	}

	clearIndicatorAnimation(container);
	container.addView(itemView);
	return itemView;

    }

    /**
     * A text page with top text and header. The description is set only when the feature has no
     * button map; otherwise the layout's own text stays.
     */
    private Object createTaglineHeaderBodyView(ViewGroup container, int position) {
	DeviceFeatures mFeatures = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_shop_product_detail_page_view_tmpl8, container, false);
	TextView textView1 = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvTopText);
	textView1.setText(mFeatures.getTitle());
	TextView textView2 = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvTitle);
	textView2.setText(mFeatures.getHeader());
	final TextView textView3 = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp8_tvDescription);
	if (mFeatures.getButtonMap() != null) {
	    ActionMapModel linkActionModel = mFeatures.getButtonMap().get("AnnualAgreementLink");
	} else {
	    textView3.setText(mFeatures.getDetailedText());
	}
	clearIndicatorAnimation(container);
	container.addView(itemView);
	return itemView;
    }

    /**
     * Turns braces into black font tags, so "Save {See details}" becomes "Save <font
     * color=\"#000000\">See details</font>" before Html.fromHtml renders it. The discount text
     * must be non-null.
     */
    private void setDiscountText(TextView discountTextView, String discountText, final ActionMapModel data) {
	discountText = discountText.replace("{", "<font color=\"#000000\">");
	discountText = discountText.replace("}", "</font>");
	discountTextView.setText(Html.fromHtml(discountText));

	discountTextView.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// The tab list is read at click time, so it reflects the model as it is then. Only the
		// first Promos match is selected.
		List<ActionMapModel> tabs = productModel.getPurchasingModules().getFeatures().getPurchasingPageInfo().getTabs();
		if (null != tabs && tabs.size() > 0) {
		    for (int i = 0; i < tabs.size(); i++) {
			if ("Promos".equalsIgnoreCase(tabs.get(i).getTitle())) {
                            tabSelectListener.selectTab(i);
                            break;
                        }
		    }
		}
	    }
	});
	discountTextView.setMovementMethod(LinkMovementMethod.getInstance());
	// A transparent highlight hides the background that link movement draws on a pressed link.
	discountTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Builds the alternate product page. It resolves the shared price key like the hero page, but
     * its inventory, out-of-stock and order-states data come from its own feature, and the button
     * title follows a space.
     */
    private Object createMobileSecondDesignView(ViewGroup container, int position) {
	DeviceFeatures mFeatures = features.get(position);
	LayoutInflater inflater = LayoutInflater.from(mContext);
	final ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.prs_item_pdp_template9_mf2, container, false);
	if (null == selectedPriceKey) {
	    if (TextUtils.isEmpty(AnalyticsManager2.getInstance().getSelectedPriceKey())) {
		selectedPriceKey = productModel.getPurchasingModules().getFeatures().getDeviceFeatures().get(0).getDefaultPrice();
	    } else {
		selectedPriceKey = AnalyticsManager2.getInstance().getSelectedPriceKey();
	    }
	}

	if (mFeatures != null) {
	    final ImageView imageView = (ImageView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp9_ivDeviceImage);
	    final TextView descTextView = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp9_description);
	    final ShopPriceHeaderView priceHeaderView = (ShopPriceHeaderView) itemView.findViewById(R.id.item_product_detail_page_view_container_tmp9_header);
	    priceHeaderView.deviceTitleView.setText(MfViewHelper.notNull(mFeatures.getTitle()));

	    // At density 3, onePixel is 3 and param20Pixel is 15 * 3 + 0.5 = 45.5, truncated to 45, so
	    // the margins are 15dp.
	    float dans = mContext.getResources().getDisplayMetrics().density;
	    final int onePixel = (int)(1 * dans + 0.5f);
	    final int param20Pixel = (int)(15 * dans + 0.5f);
	    ViewGroup.LayoutParams params = priceHeaderView.dividerView.getLayoutParams();
	    params.height = onePixel;
	    priceHeaderView.dividerView.setLayoutParams(params);
	    // A full retail price entry replaces the header's text-one and label views with the price,
	    // and puts its strike text into text two.
	    if (null != mFeatures.getPriceItemMap() && null != mFeatures.getPriceItemMap().get("fullRetailPrice")) {
		priceHeaderView.textOneView.setVisibility(View.GONE);
		priceHeaderView.priceLabelView.setVisibility(View.GONE);
		priceHeaderView.priceView.setVisibility(View.VISIBLE);
		priceHeaderView.priceView.setText(MfViewHelper.notNull(mFeatures.getPriceItemMap().get("fullRetailPrice").getPrice()));
		if (mFeatures.getPriceItemMap().get("fullRetailPrice").getStrikeText() != null) {
		    priceHeaderView.textTwoView.setText(MfViewHelper.notNull(mFeatures.getPriceItemMap().get("fullRetailPrice").getStrikeText()));
		}
	    }

	    TextView ivViewMore = (TextView) itemView.findViewById(R.id.item_product_detail_page_view_container_view_more);
	    ivViewMore.setText(mFeatures.getDetailLinkText());
	    ivViewMore.setVisibility(View.VISIBLE);

	    if (mFeatures.getDetailedText() != null) {
		descTextView.setText(MfViewHelper.notNull(mFeatures.getDetailedText()));


	    }

	    itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		@SuppressWarnings("deprecation")
		@Override
		public void onGlobalLayout() {
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		    } else {
			itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		    }

		    // After the first layout the image takes half the page width and a third of its
		    // height. A 1080x1800 page gives 540x600, centred with 15dp margins above and below.
		    int imageWidth = itemView.getWidth() / 2;
		    int imageHeight = itemView.getHeight() / 3;

		    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
		    params.gravity = Gravity.CENTER_HORIZONTAL;
		    params.setMargins(0, param20Pixel, 0, param20Pixel);
		    imageView.setLayoutParams(params);

		    String imageUrl = mFeatures.getImageUrl();
		    imageUrl = buildImageUrl(imageWidth, imageHeight, imageUrl);
		    MfViewHelper.loadImage(mContext, imageUrl, imageView, 0,
			    0);

		    itemView.requestLayout();
		}
	    });
	}

	MFTextView inventoryStatusView = (MFTextView)itemView.findViewById(R.id.item_product_detail_page__view_container_tmp1_inventory_status);
	TextView outOfStockTextView = (TextView)itemView.findViewById(R.id.textView_oos);

	DeviceFeatures purchasingFeature = mFeatures;

	setInventoryStatus(inventoryStatusView, purchasingFeature);
	setOutOfStockText(outOfStockTextView, purchasingFeature, purchasingFeature);
	setOrderStatesButton(inventoryStatusView, purchasingFeature, true);
	// Runs after the price key is resolved at the top of this method.
	updateDiscount(itemView, container);

	container.addView(itemView);
	return itemView;

    }

    /**
     * Removes any "$" suffix and appends size parameters. Width 540 and height 600 give
     * "?wid=540&hei=600".
     */
    private String buildImageUrl(int imageWidth, int imageHeight, String imageUrl) {
	if (null != imageUrl && imageUrl.contains("$")) {
	    imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
	}
	imageUrl = imageUrl + QUESTION_MARK + "wid=" + imageWidth + "&hei=" + imageHeight;
	return imageUrl;
    }

    @Override
    public int getCount() {
	// Reads the page list, so that list must be set before the pager asks for the count.
	return features.size();
    }


    // Removes the page view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
	// The object is the view that instantiateItem added, so removing it undoes that add.
	container.removeView((View) object);
    }

    // Whether the page view belongs to the given page object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
	// instantiateItem returns the page view itself as the key, so identity is the match.
	return view == object;
    }

    private void bindPriceByKey(TextView priceView, TextView secondaryPriceView, TextView textOneTextView, TextView textTwoTextView, DeviceFeatures feature, String priceKey, TextView strikePriceView) {
	if (feature.getPriceItemMap() != null){
	    FeaturePriceItemModel item = null;
	    if (priceKey.equals("pricePerMonth")){
		item = feature.getPriceItemMap().get("pricePerMonth");
	    } else if (priceKey.equals("fullRetailPrice")){
		item = feature.getPriceItemMap().get("fullRetailPrice");
	    } else if (priceKey.equals("pricePer2yrCtr")){
		item = feature.getPriceItemMap().get("pricePer2yrCtr");
	    }
	    if (item == null) {
		item = feature.getPriceItemMap().get(feature.getDefaultPrice());
	    }
	    bindPriceItem(priceView, secondaryPriceView, textOneTextView, textTwoTextView, item, strikePriceView);
	}
    }

    /**
     * The container must have a parent view. It clears any running animation on the page
     * indicator, and the layout listener only removes itself after one pass.
     */
    private void clearIndicatorAnimation(ViewGroup container) {
	View contViewMoreFeatures = (View) container.getParent();
	final View indicatorContainer = contViewMoreFeatures.findViewById(R.id.product_detail_page_indicatorContainer);
	if (indicatorContainer != null) {
	    indicatorContainer.clearAnimation();
	    indicatorContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
		    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			indicatorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(
				this);
		    } else {
			indicatorContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		    }

		}
	    });
	}
    }

}
