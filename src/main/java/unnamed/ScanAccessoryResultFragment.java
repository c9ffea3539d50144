/*
 * Displays the result of an accessory scan: the product's color variants with image, prices, stock
 * message, discount badge and order-state link, plus primary and secondary action buttons. The
 * response model comes in through newInstance and is read back from the arguments in
 * loadFragmentArguments. initFragment binds the widgets before setValues fills them. setValues
 * picks the preselected color, builds the picker through bindHeader, and wires the buttons. Picker
 * changes go to onCheckedChanged, which updates the shared selectedIndex and the colors'
 * preselected flags; button taps are routed by page type to the injected presenter or to the event
 * bus.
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
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.visitus.net.tos.scan.AccessoryProductInfo;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetails;
import com.cybemex.mobilefirst.visitus.net.tos.scan.Price;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment ScanAccessoryResultFragment.
 *
 */
public class ScanAccessoryResultFragment extends BaseFragment implements
		RadioGroup.OnCheckedChangeListener {


	public  int visibleCount = 0;
	/**
	 * Index into productInfo.getColors() of the color being shown; set from the preselected flag
	 * in setValues or from the checked button's tag, then read by the price, discount, order-state
	 * and cart steps.
	 */
	int selectedIndex = 0;
	String colorName = "";
	/**
	 * Assigned by ScanAccessoryResultFragmentInjector during injectFragment; it must be set before
	 * any button is tapped.
	 */
	ScanAccessoryPresenter scanPresenter;

	/**
	 * Header text with HTML markup removed, stored by bindHeader and used as the title in
	 * onSetScreenHeading.
	 */
	String screenHeading;

	/**
	 * Extra info of the response model cast to Action; its extra params are passed along on the
	 * cart and quantity-details routes.
	 */
	private Action action;

	/**
	 * The model is kept in two places: in the fields right away, and as a parcelable under
	 * "productColorDetails", which loadFragmentArguments reads again later.
	 */
	public static ScanAccessoryResultFragment newInstance(
			RetailScanDetailsResponseModel retailScanDetailsResponseModel) {
		Bundle args = new Bundle();
		args.putParcelable("productColorDetails", retailScanDetailsResponseModel);
		ScanAccessoryResultFragment fragment = new ScanAccessoryResultFragment();
		fragment.setResponseModel(retailScanDetailsResponseModel);
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Page type of the shown color's "orderStatesButton", recorded by updateOrderStates.
	 */
	String orderStatesPageType=null;

	
	/**
	 * Delegates to the response model, so responseModel must be set before the picker listener,
	 * addColorOptions or analytics branch on it.
	 */
	@Override
	public String getPageType() {

		return  responseModel.getPageType();
	}

	/**
	 * The order matters: the model and productInfo load first, then the widget fields are bound,
	 * and only then written to.
	 */
	@Override
	public void initFragment(View view) {
		loadFragmentArguments();
		bindViews(view);
		setValues();
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.retail_scan_accessory_result;
	}

	/**
	 * The model is replaced only when arguments exist, otherwise the one from setResponseModel
	 * stays; the extra info must be an Action or null for the cast to pass.
	 */
	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			responseModel = getArguments().getParcelable("productColorDetails");
			productInfo = responseModel.getmRetailPage().getAccessoryProductInfo();
			action = (Action) responseModel.getExtraInfo();
		}
	}

	/**
	 * Injection through the application's dependency graph fills scanPresenter.
	 */
	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}


	/**
	 * Selection changes are ignored on the scan pages "accessoryScanPage" and "scanBarCodeRtl",
	 * where addColorOptions also disables the non-preselected buttons.
	 */
	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		if (getPageType().equalsIgnoreCase("accessoryScanPage")  || getPageType().equalsIgnoreCase("scanBarCodeRtl")) {

		} else {
			// Buttons carry their color index as tag (set in addColorOptions); if no view is
			// found, the previous selectedIndex is kept.
			final View radioButton = colorPicker.findViewById(checkedId);
			if (radioButton != null) {
				selectedIndex = (int) radioButton.getTag();
			}
			final ColorDetails currentColor = productInfo
					.getColors().get(selectedIndex);

			// All flags are cleared so that only the new color is marked again below, which
			// findDefaultColorIndex then returns.
			for (final ColorDetails colorDetails : productInfo.getColors()) {
				colorDetails.setPreSelected(false);
			}

			if (productInfo != null && currentColor != null) {
				CommonUtils.loadImage(getContext(),
						currentColor.getImageUrl(), phoneCustomizeImage, 0, 0);
				selectedColor = currentColor.getColorName();
				textView_colorName
						.setText(CommonUtils.notNull(selectedColor));
				subtitleText.setText(CommonUtils.notNull(currentColor
						.getInventoryMsg()));
				setPrices(currentColor.getPriceMap(),
						currentColor.isDiscountFlag());
				customizeQuantity.setText(MessageFormat.format("qty {0}", currentColor.getQty()));


				// The primary button is enabled when the status flag is the string "true" or the
				// color is stocked in neither store nor warehouse; otherwise the out-of-stock text
				// is shown.
				if ((productInfo
						.getColors().get(selectedIndex).getStatusFlag()!=null &&  (productInfo
						.getColors().get(selectedIndex).getStatusFlag().equals("true"))) || (!currentColor.isStockInStore() && !currentColor.isStockInWarehouse())) {
					enablePrimaryButton();
				} else {
					showOutOfStock();
				}

				updateOrderStates(selectedIndex);
				updateDiscount(selectedIndex);
				currentColor.setPreSelected(true);
			}
		}
	}

	/**
	 * The row is shown only when the color has a button map holding "orderStatesButton"; otherwise
	 * it goes INVISIBLE, which keeps its layout space.
	 */
	private void updateOrderStates(final int defaultColorIndex) {

		if (productInfo != null && productInfo.getColors().size() > 0
              && productInfo.getColors().get(defaultColorIndex).getButtonMap() != null
				&& productInfo.getColors().get(defaultColorIndex).getButtonMap().get("orderStatesButton") != null) {


			orderStatesLayout.setVisibility(View.VISIBLE);
			detailsText.setText(CommonUtils.notNull(productInfo.getColors().get(defaultColorIndex).getButtonMap().get("orderStatesButton").getTitle()));
			orderStatesPageType=productInfo.getColors().get(defaultColorIndex).getButtonMap().get("orderStatesButton").getPageType();
		} else {
			orderStatesLayout.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Also refreshes productInfo; with a null model or page, productInfo keeps its previous value.
	 */
	private void setResponseModel(
			RetailScanDetailsResponseModel retailScanDetailsResponseModel) {
		responseModel = retailScanDetailsResponseModel;
		if (responseModel != null && responseModel.getmRetailPage() != null) {
			productInfo = responseModel.getmRetailPage().getAccessoryProductInfo();
		}
	}

	/**
	 * The loop has no break, so the last preselected color wins: flags at indexes 1 and 3 give
	 * selectedIndex 3.
	 */
	public void setValues() {
		final List<ColorDetails> colorDetailsList = responseModel
				.getmRetailPage().getAccessoryProductInfo().getColors();
		for (int i = 0; i < colorDetailsList.size(); i++) {
			final ColorDetails tempColorDetails = colorDetailsList.get(i);
			if (tempColorDetails != null && tempColorDetails.isPreSelected()) {
				selectedIndex = i;
			}
		}
		// bindHeader reaches addColorOptions, which creates the radio buttons, so it has to run
		// before the lookup by tag below.
		updateOrderStates(selectedIndex);
		bindHeader();
		if (colorPicker != null) {
			// selectedIndex is autoboxed to Integer, which equals the Integer tags set by
			// setTag(i).
			final RadioButton btn = (RadioButton) colorPicker
					.findViewWithTag(selectedIndex);
			if (btn != null) {
				btn.setChecked(true);
			}
		}

		bindButtons();
		if (productInfo.getColors() != null && productInfo.getColors().size() > 0) {
			if (productInfo.getColors().get(selectedIndex) != null) {
				colorName = productInfo
						.getColors().get(selectedIndex).getColorName();
			} else {
				colorName = null;
			}

			// Same enabling rule as in onCheckedChanged, but with no out-of-stock branch here.
			if ((productInfo
					.getColors().get(selectedIndex).getStatusFlag()!=null &&  productInfo
					.getColors().get(selectedIndex).getStatusFlag().equals("true")) || (!productInfo
					.getColors().get(selectedIndex).isStockInStore() && !productInfo
					.getColors().get(selectedIndex).isStockInWarehouse())) {
				enablePrimaryButton();
			}
		}
		updateDiscount(selectedIndex);
	}

	/**
	 * Returns the first preselected index, or 0 when there is none or no list; flags [false, true,
	 * true] give 1.
	 */
	private int findDefaultColorIndex() {
		int colorIndex = 0;
		if (productInfo != null && productInfo.getColors() != null) {
			for (int i = 0; i < productInfo.getColors().size(); i++) {
				if (productInfo.getColors().get(i)
						.isPreSelected()) {
					colorIndex = i;
					break;
				}
			}
		}

		return colorIndex;
	}

	/**
	 * Running animations are cleared first, so animations started for an earlier color stop. The
	 * text stays INVISIBLE even when there is a discount and shows only while its animation runs;
	 * each call replaces the click listener.
	 */
	private void updateDiscount(final int defaultColorIndex) {

		discountImage.clearAnimation();
		discountText.clearAnimation();

		if (productInfo.getColors().get(defaultColorIndex)
				.isDiscountFlag()) {
			discountImage.setVisibility(View.VISIBLE);
			discountText.setVisibility(View.INVISIBLE);
			discountText
					.setText(productInfo.getColors().get(
							defaultColorIndex).getDiscountText());
		} else {
			discountImage.setVisibility(View.INVISIBLE);
			discountText.setVisibility(View.INVISIBLE);
		}

		discountImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View view) {
				view.startAnimation(AnimationUtils.loadAnimation(
						view.getContext(),
						AppResources10.Anim.promot_image_animation));
				discountText.startAnimation(createTextAnimation(discountText));
			}
		});

	}

	/**
	 * The target is visible only from animation start to end, so the discount text appears only
	 * for the duration of the animation.
	 */
	private Animation createTextAnimation(final View targetView) {
		final Animation textAnimation = AnimationUtils.loadAnimation(
				targetView.getContext(),
				AppResources10.Anim.promot_text_animation);
		textAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				targetView.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				targetView.setVisibility(View.INVISIBLE);
			}
		});


		return textAnimation;
	}

	/**
	 * Every later method writes to these fields, so this must run before setValues; each cast must
	 * match the widget type in the layout.
	 */
	private void bindViews(final View layout) {

		outOfStockText = (MFTextView) layout
				.findViewById(AppResources10.Id.textView_oos);
		detailsText = (MFTextView) layout
				.findViewById(AppResources10.Id.tv_get_details);

		titleText = (MFTextView) layout
				.findViewById(AppResources10.Id.title);
		subtitleText = (MFTextView) layout
				.findViewById(AppResources10.Id.subtitle);
		colorPicker = (MFColorPicker) layout
				.findViewById(AppResources10.Id.view_colorPicker);
		phoneImage = (ImageView) layout
				.findViewById(AppResources10.Id.imageView_phone);
		phoneCustomizeLayout = (LinearLayout) layout
				.findViewById(AppResources10.Id.imageView_phone_customize_layout);
		 priceQuantityLayout = (LinearLayout) layout
				.findViewById(AppResources10.Id.customize_price_quantity_layout);
		phoneCustomizeImage = (ImageView) layout
				.findViewById(AppResources10.Id.imageView_phone_customize);
		customizePrice = (MFTextView) layout
				.findViewById(AppResources10.Id.customize_price);
		customizePriceStrike = (MFTextView) layout
				.findViewById(AppResources10.Id.customize_price_strike);
		customizeQuantity = (MFTextView) layout
				.findViewById(AppResources10.Id.customize_quantity);
		textView_colorName = (MFTextView) layout
				.findViewById(AppResources10.Id.textView_colorName);
		productName = (MFTextView) layout
				.findViewById(AppResources10.Id.textView_productname);
		columnTwoPrice = (MFTextView) layout
				.findViewById(AppResources10.Id.textView_columnTwoPrice);
		columnTwoStrikePrice = (MFTextView) layout
				.findViewById(AppResources10.Id.textView_columnTwoStrikeOffPrice);
		rightButton = (RoundRectButton) layout
				.findViewById(AppResources10.Id.btn_right);
		leftButton = (RoundRectButton) layout
				.findViewById(AppResources10.Id.btn_left);
		orderStatesLayout = (LinearLayout) layout
				.findViewById(AppResources10.Id.layout_product_order_state);
		 selectedAccessoryLayout = (LinearLayout) layout
				.findViewById(AppResources10.Id.selected_accessory);
		discountText = (TextView) layout
				.findViewById(AppResources10.Id.discount_text);
		discountImage = (ImageView) layout
				.findViewById(AppResources10.Id.discount_image);

		colorPicker.setOnCheckedChangeListener(this);

		pricingColumnThree = (RelativeLayout) layout
				.findViewById(AppResources10.Id.pricingColumnThree);
		pricingFour = (RelativeLayout) layout
				.findViewById(AppResources10.Id.pricingFour);
	}

	/**
	 * Html.fromHtml turns the header into plain text for the heading. Products bind only when
	 * colors exist.
	 */
	private void bindHeader() {
		if (productInfo.getColors().size() > 0) {
			selectedColor = productInfo
					.getColors().get(selectedIndex).getColorName();
		}
		setTitle(CommonUtils.notNull(responseModel.getPageModel().getTitle()));
		setScreenHeading(Html
				.fromHtml(CommonUtils.notNull(responseModel.getHeader()))
				.toString());
		if (productInfo != null && productInfo.getColors() != null && productInfo.getColors().size() > 0) {
			bindProducts();
		}
	}

	/**
	 * The Action is kept as the button's tag and read back on click. The primary button starts in
	 * state 2 until enablePrimaryButton sets 3; a missing button is removed with GONE.
	 */
	private void bindButtons() {
		Action button = (Action) responseModel.getButtonMap().get("PrimaryButton");
		if (button != null) {
			rightButton.setText(CommonUtils.notNull(button.getTitle()));
			rightButton.setButtonState(2);
			rightButton.setTag(button);
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					handleButtonAction((Action) v.getTag());
				}
			});
		} else {
			rightButton.setVisibility(View.GONE);
		}

		button = (Action) responseModel.getButtonMap().get("SecondaryButton");
		if (button != null) {
			leftButton.setText(CommonUtils.notNull(button.getTitle()));
			leftButton.setTag(button);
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

	private void bindProducts() {
		if (productInfo.getColors() != null) {
			bindGreeting();
			addColorOptions();
		}
	}

	/**
	 * The selected color is logged first, then dispatch goes by the action's page type, compared
	 * without case.
	 */
	public void handleButtonAction(final Action actionData) {
		if (productInfo.getColors().size() > 0) {
			logAction(selectedColor);
		}
		if (actionData.getPageType().equalsIgnoreCase("addABagRtl")) {
			scanPresenter.addToBagWithLocation(actionData, "D2284-0");
		} else if (actionData.getPageType().equalsIgnoreCase("accessoryQtyDetails")) {
			// model is the same object as responseModel, so its page type is overwritten in place
			// before the event is posted.
			RetailScanDetailsResponseModel model = responseModel;
			if (model != null && model.getAccessoryQuantityDetails() != null) {
				model.setPageType(responseModel.getAccessoryQuantityDetails().getQuantityDetails().getPageType());
			}
			getEventBus()
					.post(ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AccessoryRouteFactory.create(responseModel.getAccessoryQuantityDetails().getQuantityDetails(),productInfo.getColors().get(findDefaultColorIndex()),(action != null ? action.getExtraParams() : null)), model));
		} else if (actionData.getPageType().equalsIgnoreCase("getPDPBySKURtl")) {
			// The SKU comes from the first preselected color and is also kept in
			// RetailUtils.pendingSku.
			final String defaultSku = productInfo
					.getColors().get(findDefaultColorIndex()).getSkuId();
			scanPresenter.lookupBySku(actionData, defaultSku);
			RetailUtils.pendingSku = defaultSku;
		} else if (actionData.getPageType().equalsIgnoreCase("addToCartRtl") || actionData.getPageType().equalsIgnoreCase("addToSharedCartRtl")|| actionData.getPageType().equalsIgnoreCase("reviewOrderRtl")) {
			// The cart gets one item, the selected color's SKU with quantity 1, and the extra
			// params of the fragment's Action are copied onto the tapped action.
			final CartItem2 cartItem = new CartItem2(productInfo.getColors().get(selectedIndex).getSkuId(),1);
			if (action!=null){
				actionData.setExtraParams(action.getExtraParams());
			}
			List<CartItem2> cartItems = new ArrayList<CartItem2>();
			cartItems.add(cartItem);
			scanPresenter.addCartItemsSimple(actionData,cartItems);
		}
	}

	/**
	 * The link name is sent alone and also appended to the current page name with "|" and
	 * AppConstants.NEXT.
	 */
	private void logAction(final String linkName) {
		final Map<String, Object> data = new HashMap<String, Object>();
		data.put("vzdl.page.linkName", linkName);
		data.put("vzdl.page.pageLinkName",
				getAnalyticsUtil().getCurrentPageName() + "|" + linkName
						+ AppConstants.NEXT);
		getAnalyticsUtil().trackAction(linkName, data);

	}

	/**
	 * The preselected color fills the details and image views and gets a button with margins 5, 0,
	 * 5, 0. Other colors get only a button, the first one with a left margin of 80 when there are
	 * more than five colors. Colors with a null or empty code get no button and cannot be picked.
	 */
	private void addColorOptions() {
		for (int i = 0; i < productInfo.getColors().size(); i++) {
			final ColorDetails colorDetails = productInfo
					.getColors().get(i);

			if (colorDetails != null && colorDetails.isPreSelected()) {
				subtitleText.setText(CommonUtils.notNull(colorDetails
						.getInventoryMsg()));
				setPrices(colorDetails.getPriceMap(),
						colorDetails.isDiscountFlag());
				customizeQuantity.setText(MessageFormat.format("qty {0}", colorDetails.getQty()));
				if (getPageType().equalsIgnoreCase("accessoryScanPage") || getPageType().equalsIgnoreCase("scanBarCodeRtl")) {
					setCustomizeVisibility(false);
					CommonUtils.loadImage(getContext(), colorDetails.getImageUrl(),  phoneImage,0,0);
					productName.setText(Html.fromHtml(CommonUtils.notNull(colorDetails.getDeviceTitle())));
				}
				else if (getPageType().equalsIgnoreCase("accessoryColorDetails") || getPageType().equalsIgnoreCase("accessoryQtyDetails")){
					setCustomizeVisibility(true);
					CommonUtils.loadImage(getContext(), colorDetails.getImageUrl(),  phoneCustomizeImage,0,0);
				}
				if (colorDetails.getColorCode() != null
						&& !colorDetails.getColorCode().equalsIgnoreCase("")) {
					RadioButton radioButton = colorPicker.addRadioButton(
							colorDetails.getColorCode(), "#cd040b", 5, 0, 5,0);
					radioButton.setTag(i);
				}
				textView_colorName.setText(CommonUtils.notNull(colorDetails
						.getColorName()));
			} else if (colorDetails.getColorCode() != null
					&& !colorDetails.getColorCode().equalsIgnoreCase("")) {
				RadioButton radioButton;
				// wider left margin on the first button when there are more than five colors
				if ((i == 0) && (productInfo.getColors().size() > 5)) {
					radioButton = colorPicker.addRadioButton(
							colorDetails.getColorCode(), "#cd040b", 80, 0, 5,0);

				} else {
					radioButton = colorPicker.addRadioButton(
							colorDetails.getColorCode(), "#cd040b", 5, 0, 5,0);
				}
				radioButton.setTag(i);
				
				if ("accessoryScanPage".equalsIgnoreCase(getPageType() ) || "scanBarCodeRtl".equalsIgnoreCase(getPageType() )) {
					radioButton.setEnabled(false);
				} else {
					radioButton.setEnabled(true);
				}
			}
		}
	}
	/**
	 * true shows the customize image and the price/quantity row and hides the selected-accessory
	 * block (INVISIBLE); false does the reverse, with the price row GONE.
	 */
	private void setCustomizeVisibility(final boolean customizeFlag) {
		selectedAccessoryLayout.setVisibility((customizeFlag) ? View.INVISIBLE : View.VISIBLE);
		priceQuantityLayout.setVisibility((customizeFlag) ? View.VISIBLE : View.GONE);
		phoneCustomizeLayout.setVisibility((customizeFlag) ? View.VISIBLE: View.INVISIBLE);
	}
	/**
	 * Missing entries fall back to "0", and a null map leaves the views untouched. With a
	 * discount, original 40 and net 30 give customizePrice "30" and customizePriceStrike "40"
	 * struck through; without one, only the original price is shown.
	 */
	private void setPrices(final Map<String, Price> priceMap,
			final boolean discountFlag) {
		if (priceMap != null) {
			final String defaultString = String.valueOf(0);
			String originalPrice = defaultString;
			String discountPrice = defaultString;
			String netPrice = defaultString;

			if (priceMap.get("originalPrice") != null) {
				originalPrice = priceMap.get("originalPrice")
						.getPrice();
			}
			if (priceMap.get("discountPrice") != null) {
				discountPrice = priceMap.get("discountPrice")
						.getPrice();
			}
			if (priceMap.get("netPrice") != null) {
				netPrice = priceMap.get("netPrice").getPrice();
			}

			if (discountFlag) {
				priceQuantityLayout.setVisibility(View.VISIBLE);
				columnTwoStrikePrice
						.setText(netPrice);
				columnTwoPrice.setVisibility(View.VISIBLE);
				columnTwoPrice
						.setText(originalPrice);
				RetailUtils.strikeThrough(columnTwoPrice);
				customizePrice
						.setText(netPrice);
				customizePriceStrike.setVisibility(View.VISIBLE);
				customizePriceStrike
						.setText(originalPrice);
				RetailUtils.strikeThrough(customizePriceStrike);
			} else {
				columnTwoStrikePrice
						.setText(originalPrice);
				columnTwoPrice.setVisibility(View.GONE);
				customizePrice
						.setText(originalPrice);
				customizePriceStrike.setVisibility(View.GONE);
			}

		}
	}

	private void bindGreeting() {
		titleText.setText(CommonUtils.notNull(responseModel.getUsrGreeting()));
		subtitleText.setText(CommonUtils.notNull(responseModel.getWelcomeMsg()));
	}

	/**
	 * State 3 is the one set after the stock check; bindButtons starts the button in state 2.
	 */
	private void enablePrimaryButton() {
		rightButton.setButtonState(3);
	}

	/**
	 * Puts the button back in state 2, as bindButtons does, and shows the out-of-stock text.
	 */
	private void showOutOfStock() {
		outOfStockText.setVisibility(View.VISIBLE);
		rightButton.setButtonState(2);
	}

	/**
	 * Scan pages name the page from the header; other pages name it from the quantity details'
	 * screen heading, so accessoryQuantityDetails must be non-null there.
	 */
	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		final Map<String, Object> additionalInfo = new HashMap<String, Object>();
		if("accessoryScanPage".equalsIgnoreCase(getPageType())|| "scanBarCodeRtl".equalsIgnoreCase(getPageType())){
			additionalInfo.put("pageName",
					"/mf/in store/accessory/details/"+CommonUtils.notNull(responseModel.getHeader()));
		}else {
			additionalInfo
					.put("pageName",
							"/mf/in store/customize/"+
									CommonUtils.notNull(responseModel
											.getAccessoryQuantityDetails()
											.getQuantityDetails().getScreenHeading())+"/color");
		}

		additionalInfo.put("vzdl.events.flowinitiated", 1);
		additionalInfo.put("vzdl.page.flowName", "accessory only");
		additionalInfo.put("vzdl.page.flowType", "nao");
		return additionalInfo;
	}



	/**
	 * The heading is null until bindHeader has run.
	 */
	@Override
	public void onSetScreenHeading() {
		setTitle(getScreenHeading());
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(final String screenHeading) {
		this.screenHeading = screenHeading;
	}

	/**
	 * Only a scan-details response replaces the model; the views are not bound again here.
	 */
	@Override
	public void onLatestResponse(final BaseResponse response) {

		if (response instanceof RetailScanDetailsResponseModel) {
			setResponseModel((RetailScanDetailsResponseModel) response);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	MFColorPicker colorPicker;
	MFTextView outOfStockText,detailsText;
	TextView productName, customizePrice,customizeQuantity;
	ImageView phoneImage, phoneCustomizeImage;
	TextView textView_colorName, titleText, subtitleText;
	LinearLayout phoneCustomizeLayout,priceQuantityLayout,orderStatesLayout,selectedAccessoryLayout ;
	TextView customizePriceStrike;
	RoundRectButton rightButton, leftButton;
	TextView columnTwoPrice, columnTwoStrikePrice;
	RelativeLayout pricingColumnThree, pricingFour;
	ImageView discountImage;

	TextView discountText;
	/**
	 * Accessory info taken from the model; nearly every method reads it, and both setResponseModel
	 * and loadFragmentArguments refresh it.
	 */
	AccessoryProductInfo productInfo;
	/**
	 * Name of the shown color, used as the analytics link name when a button is tapped.
	 */
	private String selectedColor = null;
	RetailScanDetailsResponseModel responseModel;

	
}
