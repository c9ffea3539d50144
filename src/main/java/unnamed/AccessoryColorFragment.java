/*
 * Shows one scanned accessory with its color choices, price, stock state, discount badge and two
 * action buttons, and turns button taps into presenter calls or a fragment replacement. The
 * response model arrives through newInstance, which stores it both on the instance and in the
 * arguments bundle; initFragment then reloads it from the bundle, binds views and renders.
 * Rendering runs setValues, which finds the preselected color, fills heading, greeting and prices,
 * adds a radio button for each color with a non-empty code, and sets the button state.
 * selectedColorIndex, tagged on each radio button as the list index, links the picker, the price
 * area and the cart action, while the preSelected flags on the color list keep a second record of
 * the choice.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailScanDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.net.tos.scan.AccessoryProductInfo;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetails;
import com.cybemex.mobilefirst.visitus.net.tos.scan.Price;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessoryColorFragment extends BaseFragment implements
		RadioGroup.OnCheckedChangeListener {

	public int defaultIndex = 0;
	ImageView phoneImage;
	ImageView phoneCustomizeImage;
	ImageView discountImage;
	TextView textView_colorName;
	TextView productNameText;
	TextView titleText;
	TextView subtitleText;
	TextView columnTwoPrice;
	TextView columnTwoStrikeOffPrice;
	TextView customizePrice;
	TextView customizePriceStrike;
	TextView customizeQuantity;
	TextView discountText;
	RelativeLayout pricingColumnThreeLayout;
	RelativeLayout pricingFourLayout;
	LinearLayout selectedAccessoryLayout;
	LinearLayout phoneCustomizeLayout;
	LinearLayout customizePriceQuantityLayout;
	LinearLayout productOrderStateLayout;
	MFTextView getDetailsText;
	MFTextView outOfStockText;
	RoundRectButton leftButton;
	RoundRectButton rightButton;
	MFColorPicker colorPicker;
	String screenHeading;
	RetailScanDetailsResponseModel retailScanDetails;
	AccessoryProductInfo accessoryProductInfo;
	ScanAccessoryPresenter scanAccessoryPresenter;
	private Action extraInfoAction;
	/**
	 * Index into the accessory's color list, not a radio button position; set from the preselected
	 * flag in setValues and from the tapped button's tag in onCheckedChanged, and used for prices,
	 * discount, heading and the cart item.
	 */
	int selectedColorIndex = 0;
	/**
	 * Name of the color shown when the screen is first rendered; null when that list entry is
	 * null.
	 */
	String initialColorName = "";
	/**
	 * Name of the current color, sent as the analytics link name when a button is tapped; it stays
	 * null while the color list is empty.
	 */
	private String selectedColor = null;
	String pendingText = null;

	/**
	 * The model goes both into the arguments, under the key loadFragmentArguments reads, and
	 * straight onto the instance, so getPageType has a model even before initFragment runs.
	 */
	public static AccessoryColorFragment newInstance(
			RetailScanDetailsResponseModel responseModel) {
		Bundle args = new Bundle();
		args.putParcelable("productColorDetails", responseModel);
		AccessoryColorFragment fragment = new AccessoryColorFragment();
		fragment.setRetailScanDetails(responseModel);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public String getPageType() {
		// Requires retailScanDetails to be set; the page type decides which radio buttons are
		// disabled and whether the customize layout is shown.
		return retailScanDetails.getPageType();
	}

	@Override
	public void initFragment(View view) {
		// Order matters: arguments must be loaded before setValues reads the model, and views must
		// be bound before anything is written to them.
		loadFragmentArguments();
		bindViews(view);
		setValues();
	}

	@Override
	public int getLayout() {
		return R.layout.retail_scan_accessory_result;
	}

	@Override
	public void loadFragmentArguments() {
		Bundle bundle = getArguments();
		if (null != bundle) {
			// Replaces the instance set by newInstance with the parceled copy; unlike
			// setRetailScanDetails there is no null check on the retail page here, so the model
			// must carry one.
			retailScanDetails = bundle.getParcelable("productColorDetails");
			accessoryProductInfo = retailScanDetails.getmRetailPage().getAccessoryProductInfo();
			extraInfoAction = (Action) retailScanDetails.getExtraInfo();
		}
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	/**
	 * Runs on each color tap: the checked button's tag gives the list index, and the screen
	 * section for that color is redrawn.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		View rb = colorPicker.findViewById(checkedId);
		// If no view has the checked id, the previous index is kept and that color is redrawn.
		if (null != rb) {
			int tapedColor = (Integer) rb.getTag();
			selectedColorIndex = tapedColor;
		}
		ColorDetails colorDetail = accessoryProductInfo.getColors().get(
				selectedColorIndex);
		// Clearing every preSelected flag and setting it again on the chosen color below keeps
		// getSelectedColorIndex, which handleButtonAction uses for quantity and SKU lookups,
		// pointing at the tapped color.
		for (ColorDetails cD : accessoryProductInfo.getColors()) {
			cD.setPreSelected(false);
		}

		if (accessoryProductInfo != null && colorDetail != null) {
			CommonUtils.loadImage(getContext(), colorDetail.getImageUrl(),
					phoneCustomizeImage, 0, 0);
			selectedColor = colorDetail.getColorName();
			textView_colorName.setText(CommonUtils.notNull(selectedColor));
			subtitleText.setText(CommonUtils.notNull(colorDetail
					.getInventoryMsg()));
			setPrices(colorDetail.getPriceMap(), colorDetail.isDiscountFlag());
			customizeQuantity.setVisibility(View.GONE);
			// When the color is in neither store nor warehouse the right button gets state 3;
			// otherwise showOutOfStock sets it to state 2 and hides the out-of-stock text.
			if (!colorDetail.isStockInStore()
					&& !colorDetail.isStockInWarehouse()) {
				setRightButtonState();
			} else {
				showOutOfStock();
			}
			updateDiscountView(selectedColorIndex);
			colorDetail.setPreSelected(true); // setting selected
		}
	}

	/**
	 * Unlike loadFragmentArguments, tolerates a null model or a null retail page, leaving
	 * accessoryProductInfo unchanged in that case.
	 */
	private void setRetailScanDetails(
			RetailScanDetailsResponseModel retailScanDetailsResponseModel) {
		this.retailScanDetails = retailScanDetailsResponseModel;
		if ((this.retailScanDetails != null)
				&& (this.retailScanDetails.getmRetailPage() != null)) {
			this.accessoryProductInfo = this.retailScanDetails
					.getmRetailPage().getAccessoryProductInfo();
		}
	}

	/**
	 * The loop keeps the last preselected entry, so with colors 1 and 3 flagged the index becomes
	 * 3; with none flagged the index keeps its current value, 0 on a fresh fragment.
	 */
	public void setValues() {
		List<ColorDetails> colors = retailScanDetails.getmRetailPage().getAccessoryProductInfo()
				.getColors();
		for (int i = 0; i < colors.size(); i++) {
			ColorDetails colorDetails = colors.get(i);
			if (null != colorDetails && colorDetails.isPreSelected()) {
				selectedColorIndex = i;
			}
		}
		// setHeading needs selectedColorIndex from the loop above, and it also builds the radio
		// buttons that the lookup below searches.
		setHeading();
		if (null != colorPicker) {
			// Buttons are only added for colors with a non-empty color code, so the button is
			// found by its tag, the list index, rather than by its child position.
			RadioButton selectButton = (RadioButton) colorPicker
					.findViewWithTag(selectedColorIndex);
			if (null != selectButton) {
				selectButton.setChecked(true);
			}
		}
		setButtons();
		// With an empty or null list the initial color, stock state and discount badge are
		// skipped, leaving the right button in the state setButtons gave it.
		if (accessoryProductInfo.getColors() != null
				&& accessoryProductInfo.getColors().size() > 0) {
			initialColorName = accessoryProductInfo.getColors()
					.get(selectedColorIndex) != null ? accessoryProductInfo
					.getColors().get(selectedColorIndex).getColorName() : null;
			// Out of stock in both places gives state 3, the same rule onCheckedChanged applies.
			if (!(accessoryProductInfo.getColors().get(selectedColorIndex)
					.isStockInStore() || accessoryProductInfo.getColors()
					.get(selectedColorIndex).isStockInWarehouse())) {
				setRightButtonState();
			}
			updateDiscountView(selectedColorIndex);
		}
	}

	/**
	 * Reads the choice from the preSelected flags instead of selectedColorIndex; returns the first
	 * flagged index, or 0 when none is flagged or the list is missing.
	 */
	private int getSelectedColorIndex() {
		if (accessoryProductInfo != null
				&& accessoryProductInfo.getColors() != null) {
			for (int i = 0; i < accessoryProductInfo.getColors().size(); i++) {
				if (accessoryProductInfo.getColors().get(i).isPreSelected()) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Running animations are stopped first so a badge animation from the previous color does not
	 * continue after a switch. The discount text is filled but left invisible; it only shows while
	 * its tap animation runs.
	 */
	private void updateDiscountView(int position) {
		discountImage.clearAnimation();
		discountText.clearAnimation();

		if (accessoryProductInfo.getColors().get(position).isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
			discountText.setVisibility(View.INVISIBLE);
			discountText.setText(accessoryProductInfo.getColors()
					.get(position).getDiscountText());
		} else {
			discountImage.setVisibility(View.INVISIBLE);
			discountText.setVisibility(View.INVISIBLE);
		}
		// A new listener replaces the previous one on each call, and it is set even when there is
		// no discount and the image is invisible.
		discountImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(v.getContext(),
						R.anim.promot_image_animation));
				discountText.startAnimation(createTextAnimation(discountText));
			}
		});
	}

	/**
	 * The listener makes the view visible for exactly the length of the animation and hides it
	 * again when it ends.
	 */
	private Animation createTextAnimation(final View view) {
		Animation textAnimation = AnimationUtils.loadAnimation(
				view.getContext(), R.anim.promot_text_animation);
		textAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.INVISIBLE);
			}
		});
		return textAnimation;
	}


	/**
	 * Every field written elsewhere must be found here, since later methods use them without null
	 * checks; registering this fragment on the picker is what routes color taps to
	 * onCheckedChanged.
	 */
	private void bindViews(View view) {
		outOfStockText = (MFTextView) view
				.findViewById(R.id.textView_oos);
		getDetailsText = (MFTextView) view
				.findViewById(R.id.tv_get_details);
		titleText = (MFTextView) view.findViewById(R.id.title);
		subtitleText = (MFTextView) view.findViewById(R.id.subtitle);
		colorPicker = (MFColorPicker) view.findViewById(R.id.view_colorPicker);
		phoneImage = (ImageView) view.findViewById(R.id.imageView_phone);
		phoneCustomizeLayout = (LinearLayout) view
				.findViewById(R.id.imageView_phone_customize_layout);
		customizePriceQuantityLayout = (LinearLayout) view
				.findViewById(R.id.customize_price_quantity_layout);
		phoneCustomizeImage = (ImageView) view
				.findViewById(R.id.imageView_phone_customize);
		customizePrice = (MFTextView) view
				.findViewById(R.id.customize_price);
		customizePriceStrike = (MFTextView) view
				.findViewById(R.id.customize_price_strike);
		customizeQuantity = (MFTextView) view
				.findViewById(R.id.customize_quantity);
		textView_colorName = (MFTextView) view
				.findViewById(R.id.textView_colorName);
		productNameText = (MFTextView) view
				.findViewById(R.id.textView_productname);
		columnTwoPrice = (MFTextView) view
				.findViewById(R.id.textView_columnTwoPrice);
		columnTwoStrikeOffPrice = (MFTextView) view
				.findViewById(R.id.textView_columnTwoStrikeOffPrice);
		rightButton = (RoundRectButton) view
				.findViewById(R.id.btn_right);
		leftButton = (RoundRectButton) view
				.findViewById(R.id.btn_left);
		productOrderStateLayout = (LinearLayout) view
				.findViewById(R.id.layout_product_order_state);
		selectedAccessoryLayout = (LinearLayout) view
				.findViewById(R.id.selected_accessory);
		discountText = (TextView) view.findViewById(R.id.discount_text);
		discountImage = (ImageView) view.findViewById(R.id.discount_image);
		
		colorPicker.setOnCheckedChangeListener(this);
		pricingColumnThreeLayout = (RelativeLayout) view
				.findViewById(R.id.pricingColumnThree);
		pricingFourLayout = (RelativeLayout) view
				.findViewById(R.id.pricingFour);


	}

	/**
	 * Html.fromHtml(...).toString() strips markup from the header, so the title set in
	 * onSetScreenHeading is plain text.
	 */
	private void setHeading() {
		if (this.accessoryProductInfo.getColors().size() > 0) {
			selectedColor = this.accessoryProductInfo.getColors()
					.get(selectedColorIndex).getColorName();
		}
		setScreenHeading(Html.fromHtml(
				CommonUtils.notNull(retailScanDetails.getHeader())).toString());

		// Greeting and picker are filled only for a non-empty color list, so an empty list leaves
		// the picker without buttons.
		if (accessoryProductInfo != null
				&& accessoryProductInfo.getColors() != null
				&& accessoryProductInfo.getColors().size() > 0) {
			populateContent();
		}
	}

	/**
	 * Each button keeps its Action in its tag and the click handler reads it back from there; a
	 * missing map entry hides the button.
	 */
	private void setButtons() {
		Action primaryAction = retailScanDetails.getButtonMap().get(
				"PrimaryButton");
		if (primaryAction != null) {
			rightButton.setText(CommonUtils.notNull(primaryAction.getTitle()));
			// State 2 is the starting state; setValues may move it to 3 when the initial color is
			// out of stock.
			rightButton.setButtonState(2);
			rightButton.setTag(primaryAction);
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleButtonAction((Action) v.getTag());
				}
			});
		} else {
			rightButton.setVisibility(View.GONE);
		}
		Action secondaryAction = retailScanDetails.getButtonMap().get(
				"SecondaryButton");
		if (secondaryAction != null) {
			leftButton
					.setText(CommonUtils.notNull(secondaryAction.getTitle()));
			leftButton.setTag(secondaryAction);
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleButtonAction((Action) v.getTag());
				}
			});
		} else {
			leftButton.setVisibility(View.GONE);
		}
	}

	private void populateContent() {
		if (null != accessoryProductInfo.getColors()) {

			setGreeting();
			populateColorPicker();
		}

	}


	/**
	 * Matches the action's page type case-insensitively against four branches and does nothing for
	 * any other type; the page type must be non-null.
	 */
	public void handleButtonAction(Action action) {
		if((accessoryProductInfo.getColors().size() > 0)){
			logAction(selectedColor);
		}
		if (action.getPageType().equalsIgnoreCase("addABagRtl")) {
			scanAccessoryPresenter.addToBagWithLocation(action, "D2284-0");
		}else if(action.getPageType().equalsIgnoreCase("accessoryQtyDetails")){

			if (retailScanDetails != null && retailScanDetails.getAccessoryQuantityDetails() != null
					&& retailScanDetails.getAccessoryQuantityDetails().getQuantityDetails() != null){
				// Overwrites the model's page type, so getPageType on this fragment returns the
				// quantity page's type from then on.
				retailScanDetails.setPageType(retailScanDetails.getAccessoryQuantityDetails().getQuantityDetails().getPageType());

				// The replacement route gets the quantity details, the color chosen through the
				// preSelected flags and the extra params, if any; the event keeps this fragment on
				// the back stack.
				getEventBus().post(ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AccessoryRouteFactory.create(retailScanDetails.getAccessoryQuantityDetails().getQuantityDetails(),  accessoryProductInfo.getColors().get(getSelectedColorIndex()), extraInfoAction != null ? extraInfoAction.getExtraParams() : null),retailScanDetails));
			}

		}else if(action.getPageType().equalsIgnoreCase("getPDPBySKURtl")){
			String sku = accessoryProductInfo.getColors().get(getSelectedColorIndex()).getSkuId();
			scanAccessoryPresenter.lookupBySku(action, sku);
			// The SKU is also kept in the static RetailUtils.pendingSku, outside this fragment.
			RetailUtils.pendingSku = sku;
		}else if(action.getPageType().equalsIgnoreCase("addToCartRtl")
				|| action.getPageType().equalsIgnoreCase("addToSharedCartRtl")
				|| action.getPageType().equalsIgnoreCase("reviewOrderRtl")){
			// The cart gets one item of quantity 1 for the color at selectedColorIndex, and the
			// action inherits the extra params from the model's extra info.
			CartItem2 cartItem = new CartItem2(accessoryProductInfo.getColors().get(selectedColorIndex).getSkuId(), 1);
			if(extraInfoAction != null){
				action.setExtraParams(extraInfoAction.getExtraParams());
			}
			List<CartItem2> listCartItems = new ArrayList<CartItem2>();
			listCartItems.add(cartItem);
			scanAccessoryPresenter.addCartItemsSimple(action, listCartItems);
		}
	}

	private void logAction(String selectedColor) {
		Map<String, Object> analyticsData = new HashMap<String, Object>();
		analyticsData.put("vzdl.page.linkName", selectedColor );
		// Example: page name "Cases" and color "Black" give "Cases|Black" followed by
		// AppConstants.NEXT.
		analyticsData.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName()+"|"+selectedColor+AppConstants.NEXT);
		getAnalyticsUtil().trackAction(selectedColor, analyticsData);
	}

	/**
	 * Populates the color radio buttons.
	 */
	private void populateColorPicker() {

		// Buttons are added in list order; the preselected color also fills the subtitle, prices
		// and color name, while each other color goes through addColorRadioButton.
		for (int i = 0; i < accessoryProductInfo.getColors().size(); i++) {
			ColorDetails colorDetails = accessoryProductInfo.getColors().get(i);
			if (null != colorDetails && (colorDetails.isPreSelected()) ) {
				subtitleText.setText(CommonUtils.notNull(colorDetails
						.getInventoryMsg()));
				setPrices(colorDetails.getPriceMap(),
						colorDetails.isDiscountFlag());
				customizeQuantity.setVisibility(View.GONE);
				// Only these two page types show the customize layout with the color image.
				if(getPageType().equalsIgnoreCase("exploreZoneMoreClrsRtl") || getPageType().equalsIgnoreCase("aomMoreClrsRtl")){
					showCustomizeLayout(true);
					CommonUtils.loadImage(getContext(),colorDetails.getImageUrl(), phoneCustomizeImage,0,0);
				}

				// add the button of the preselected color
				if (colorDetails.getColorCode() != null
						&& !colorDetails.getColorCode().equalsIgnoreCase("")) {
					// The preselected button always gets the leading value 5 and is never
					// disabled, unlike buttons from addColorRadioButton.
					final RadioButton colorButton = colorPicker
							.addRadioButton(colorDetails.getColorCode(),
									"#cd040b", 5, 0, 5, 0);
					colorButton.setTag(i);

				}

				textView_colorName
						.setText(CommonUtils.notNull(colorDetails.getColorName()));

			} else {
				addColorRadioButton(i, colorDetails);

			}
		}
	}

	private void addColorRadioButton(int index, ColorDetails colorDetails) {
		if (colorDetails.getColorCode() != null
				&& !colorDetails.getColorCode().equalsIgnoreCase("")) {

			RadioButton colorButton;
			// extra leading space for the first button when there are more than five colors
			if (index == 0 && accessoryProductInfo.getColors().size() > 5) {
				// With seven colors the first button gets 80 here and the rest 5; with five or
				// fewer, every button gets 5.
				colorButton = colorPicker.addRadioButton(
						colorDetails.getColorCode(), "#cd040b", 80, 0, 5, 0);

			} else {
				colorButton = colorPicker.addRadioButton(
						colorDetails.getColorCode(), "#cd040b", 5, 0, 5, 0);
			}
			colorButton.setTag(index);
			// On the two scan pages the buttons show the choices but cannot be tapped.
			if ("accessoryScanPage"
					.equalsIgnoreCase(getPageType()) || "scanBarCodeRtl".equalsIgnoreCase(getPageType())) {
				colorButton.setEnabled(false);
			} else {
				colorButton.setEnabled(true);
			}
		}
	}

	/**
	 * true shows the customize image and price block and hides the selected accessory block while
	 * keeping its space; false reverses this and removes the price block from layout.
	 */
	private void showCustomizeLayout(boolean show) {
		selectedAccessoryLayout.setVisibility(show ? View.INVISIBLE
				: View.VISIBLE);
		customizePriceQuantityLayout.setVisibility(show ? View.VISIBLE
				: View.GONE);
		phoneCustomizeLayout.setVisibility(show ? View.VISIBLE
				: View.INVISIBLE);
	}

	/**
	 * A null map leaves the price views untouched; a missing entry shows as "0".
	 */
	private void setPrices(Map<String, Price> priceMap, boolean isDiscounted) {
		if (priceMap != null) {
			String originalPrice = String.valueOf(0);
			String discountPrice = String.valueOf(0);
			String netPrice = String.valueOf(0);

			if (priceMap
					.get("originalPrice") != null) {
				originalPrice = priceMap
						.get("originalPrice")
						.getPrice();
			}
			if (priceMap
					.get("discountPrice") != null) {
				discountPrice=priceMap
						.get("discountPrice")
						.getPrice();
			}
			if (priceMap
					.get("netPrice") != null) {
				netPrice = priceMap
						.get("netPrice")
						.getPrice();
			}

			// Example: original 49.99, net 39.99 and a discount give 39.99 as the main price in
			// both areas with 49.99 struck through beside it; without a discount only 49.99 shows.
			if (isDiscounted) {
				// The discounted branch also makes the customize price block visible, whatever
				// showCustomizeLayout set before.
				customizePriceQuantityLayout.setVisibility(View.VISIBLE);
				columnTwoStrikeOffPrice.setText(netPrice);
				columnTwoPrice.setVisibility(View.VISIBLE);
				columnTwoPrice.setText(originalPrice);
				RetailUtils.strikeThrough(columnTwoPrice);

				customizePrice.setText(netPrice);
				customizePriceStrike.setVisibility(View.VISIBLE);
				customizePriceStrike.setText(originalPrice);
				RetailUtils.strikeThrough(customizePriceStrike);
			} else {
				columnTwoStrikeOffPrice.setText(originalPrice);
				columnTwoPrice.setVisibility(View.GONE);

				customizePrice.setText(originalPrice);
				customizePriceStrike.setVisibility(View.GONE);

			}

		}
	}

	/**
	 * The subtitle set here is overwritten by the preselected color's inventory message in
	 * populateColorPicker, which runs right after.
	 */
	private void setGreeting() {
		titleText.setText(CommonUtils
				.notNull(retailScanDetails.getUsrGreeting()));
		subtitleText.setText(CommonUtils.notNull(retailScanDetails
				.getWelcomeMsg()));
	}

	private void setRightButtonState() {
		rightButton.setButtonState(3);
	}

	private void showOutOfStock() {
		outOfStockText.setVisibility(View.INVISIBLE);
		rightButton.setButtonState(2);
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> attrs = new HashMap<String, Object>();
		// Example: header "Cases" gives "/mf/in store/customize/Cases/color"; the page model and
		// its header must be non-null.
		attrs.put(
				"pageName",
				"/mf/in store/customize/"
						+ CommonUtils.notNull(retailScanDetails.getPageModel()
								.getHeader().toString()) + "/color");
		attrs.put("vzdl.events.flowinitiated", 1);
		attrs.put("vzdl.page.flowName", "accessory only");
		attrs.put("vzdl.page.flowType", "nao");
		return attrs;
	}

	@Override
	public void onSetScreenHeading() {
		setTitle(getScreenHeading());
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	@Override
	public void onLatestResponse(BaseResponse response) {
		if (response instanceof RetailScanDetailsResponseModel) {
			setRetailScanDetails(((RetailScanDetailsResponseModel)response));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
