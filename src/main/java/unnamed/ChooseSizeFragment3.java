/*
 * Shows a purchase step where the user picks one of a device's options from a radio-style picker
 * and sees its pricing, stock badge, order state and discount. The response model arrives through
 * newInstance or the fragment arguments. initFragment binds the views, then setValues renders the
 * default option, and each later picker change runs onCheckedChanged to re-render everything for
 * the new index. selectedIndex and deviceColors are shared by every render and action method, and
 * button taps go through performAction to the injected presenter. Pricing fills header columns one
 * and two, then uses a running strike tally to choose between the column-three and column-four
 * layouts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.cybemex.android.component.ui.ChooseDeviceHeaderView;
import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.size.ChooseSizeResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseSizeFragment3 extends ProgressContainerFragment
		implements RadioGroup.OnCheckedChangeListener {

	ChooseDeviceHeaderView headerView;

	/**
	 * Injected through ChooseSizeFragment_MembersInjector during injectFragment; performAction
	 * needs it set before any button tap.
	 */
	ChoosePricePresenter presenter;

	MFColorPicker colorPicker;
	ImageView productImage, discountImage;
	TextView discountText;
	RelativeLayout pricingColumnThreeLayout;
	RelativeLayout pricingFourLayout;
	LinearLayout orderStateLayout;
	MFTextView orderStateText;

	/**
	 * Header column values read by onCheckedChanged only when non-null; entry selectedIndex goes
	 * to column one and fixed entries 1 and 2 go to columns two and three.
	 */
	ArrayList<String> values;
	ActionMapModel primaryActionMap;
	ActionMapModel secondaryActionMap;

	/**
	 * Running tally that countStrikes adds to; updateColumnThree or updateColumnFour set it back
	 * to 0 once a layout is chosen.
	 */
	public int strikeCount = 0;
	private ChooseSizeResponseModel sizeResponse;
	RoundRectButton primaryButton;
	RoundRectButton secondaryButton;
	List<DeviceColor> deviceColors;

	MFTextView outOfStockText;
	/**
	 * True while the selected option's stock badge is shown; it switches the analytics map from a
	 * page name to the badge text.
	 */
	private boolean outOfStock;
	/**
	 * Holds the selected option's monthly price text, which is used in the action link name and
	 * the analytics page name.
	 */
	private String colorName;
	/**
	 * Index into deviceColors of the shown option; it starts at 0 and is replaced in setValues and
	 * on each picker change.
	 */
	int selectedIndex = 0;
	/**
	 * Set by updateOrderState from the selected option's order-states button and read later by the
	 * order-state click listener, together with orderStateModel.
	 */
	String pageType = null;
	ProductOrderStateModel orderStateModel = null;

	/**
	 * @return instance of the ChooseSizeFragment3.
	 */
	public static ChooseSizeFragment3 newInstance(
			ChooseSizeResponseModel chooseSizeResponseModel) {
		Bundle b = new Bundle();
		// Stored under the same key that loadFragmentArguments reads, so the model can be restored
		// from the arguments as well as from the direct setter.
		b.putParcelable("productSizeDetails", chooseSizeResponseModel);
		ChooseSizeFragment3 fragment = new ChooseSizeFragment3();
		fragment.setSizeResponse(chooseSizeResponseModel);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void initFragment(View v) {
		// The layout is inflated into the given container before bindViews because every later
		// render step uses the bound views.
		View view = getLayout(
				AppResources10.Layout2.fragment_purchasing_choose_size,
				(ViewGroup) v);
		bindViews(view);

		// Without a response model nothing is rendered and the views keep their layout defaults.
		if (this.sizeResponse != null) {
			setValues();
		}
		super.initFragment(v);
	}

	@Override
	protected int getProgressPercentage() {
		// Uses the page model's progress when there is one, otherwise the parent's default.
		if (sizeResponse != null && sizeResponse.getPageModel() != null)
			return sizeResponse.getPageModel().getProgressPercent();
		else
			return super.getProgressPercentage();
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(
				getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void loadFragmentArguments() {
		// Replaces sizeResponse with the parcelable stored under productSizeDetails; with no
		// arguments, any model set by newInstance is kept.
		if (getArguments() != null) {
			this.sizeResponse = (ChooseSizeResponseModel) getArguments()
					.getParcelable("productSizeDetails");
		}
	}

	/**
	 * Tags the action with a link-name entry of the form colorName:title, flags a backorder option
	 * in the session when the selected option has an order-states button, then hands the action to
	 * the presenter. For example, price text "$30/mo" and title "Next" give "$30/mo:Next".
	 */
	public void performAction(ActionMapModel actionMapModel) {
		HashMap<String, String> logMap = new HashMap<>();

		logMap.put("vzdl.page.linkName", colorName + ":"
				+ (actionMapModel.getTitle()));
		actionMapModel.setLogMap(logMap);
		// Uses the same test as updateOrderState, so the backorder flag is added exactly when the
		// order-state link is shown for this option.
		if (deviceColors != null
				&& deviceColors.get(selectedIndex) != null
				&& deviceColors.get(selectedIndex).getButtonMap() != null
				&& deviceColors.get(selectedIndex).getButtonMap()
						.get("orderStatesButton") != null) {
			VisitUsSession.getInstance().addSelectedOption("backorder");
		}
		presenter.handleAction(actionMapModel);
	}

	private void setSizeResponse(ChooseSizeResponseModel sizeResponse) {
		this.sizeResponse = sizeResponse;
	}

	private void bindViews(View view) {
		outOfStockText = (MFTextView) view
				.findViewById(AppResources10.Id.textView_size_oos);
		headerView = (ChooseDeviceHeaderView) view
				.findViewById(AppResources10.Id.headerView_chooseSize);
		colorPicker = (MFColorPicker) view
				.findViewById(AppResources10.Id.view_vertical_color_picker);
		productImage = (ImageView) view
				.findViewById(AppResources10.Id.imageView_chooseSize);
		primaryButton = (RoundRectButton) view
				.findViewById(AppResources10.Id.btn_right);
		orderStateLayout = (LinearLayout) view
				.findViewById(AppResources10.Id.layout_product_order_state);
		orderStateText = (MFTextView) view
				.findViewById(AppResources10.Id.tv_get_details);
		discountText = (TextView) view
				.findViewById(AppResources10.Id.discount_text);
		discountImage = (ImageView) view
				.findViewById(AppResources10.Id.discount_image);
		// Registering here routes every picker selection to onCheckedChanged.
		colorPicker.setOnCheckedChangeListener(this);
		pricingColumnThreeLayout = (RelativeLayout) view
				.findViewById(AppResources10.Id.pricingColumnThree);
		pricingFourLayout = (RelativeLayout) view
				.findViewById(AppResources10.Id.pricingFour);
		secondaryButton = (RoundRectButton) view
				.findViewById(AppResources10.Id.btn_left);
	}

	/*
	 * renders the data if present on view
	 */
	public void setValues() {
		// deviceColors is refreshed only when the whole chain is present; otherwise any earlier
		// list is kept.
		if (sizeResponse != null && sizeResponse.getProductDetails() != null
				&& sizeResponse.getProductDetails().getColorsModel() != null) {
			deviceColors = sizeResponse.getProductDetails().getColorsModel()
					.getDeviceColors();
		}
		if (deviceColors != null && deviceColors.size() > 0) {
			// Trial-eligible sessions restore the index that onCheckedChanged stored through
			// setDownPayment; other sessions start on the first discounted option.
			selectedIndex = VisitUsSession.getInstance().isTrialEligible() ? VisitUsSession
					.getInstance().getDownPayment()
					: findDefaultColorIndex(deviceColors);
			if (deviceColors.get(selectedIndex) != null) {
				colorName = deviceColors.get(selectedIndex)
						.getMonthlyPriceText();
				updatePricing(deviceColors.get(selectedIndex).getPriceMap());
			}
			// Also reprices, loads the product image and adds one picker button per option before
			// checking the selected one.
			setupColorPicker();
			updateOrderState(selectedIndex);
			if (sizeResponse.getPageModel() != null) {
				setTitle(CommonUtils.notNull(sizeResponse.getPageModel()
						.getScreenHeading()));
				headerView.setHeaderText(CommonUtils.notNull(sizeResponse
						.getPageModel().getTitle()));
			}
			// Precondition: the response has a page model, since both button helpers read it
			// without a check.
			setupButtons();
			// A promo text of "true" in any case marks the option out of stock and shows its badge
			// text instead.
			if (deviceColors.get(selectedIndex) != null
					&& "true"
							.equalsIgnoreCase(deviceColors.get(selectedIndex)
									.getPromoText())) {
				showOutOfStock(deviceColors.get(selectedIndex).getBadgeText());
			}
		} else {
			// An empty or missing list hides the stock badge and puts the primary button in state
			// 2.
			hideOutOfStock();
		}
	}

	private void setupButtons() {
		setupPrimaryButton();
		setupSecondaryButton();
	}

	/**
	 * With a PrimaryButton entry, the button shows its title in state 2 and sends taps to
	 * performAction; without one, it is removed from the layout.
	 */
	private void setupPrimaryButton() {
		if (sizeResponse.getPageModel().getButtonByName(
				"PrimaryButton") != null) {
			primaryActionMap = sizeResponse.getPageModel().getButtonByName(
					"PrimaryButton");
			primaryButton.setText(CommonUtils.notNull(sizeResponse
					.getPageModel()
					.getButtonByName("PrimaryButton")
					.getTitle()));
			primaryButton
					.setButtonState(2);
			primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (primaryActionMap != null) {
						performAction(primaryActionMap);
					}
				}
			});
		} else {
			primaryButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Like setupPrimaryButton, but it leaves the button state unchanged.
	 */
	private void setupSecondaryButton() {
		if (sizeResponse.getPageModel().getButtonByName(
				"SecondaryButton") != null) {
			secondaryButton.setText(CommonUtils.notNull(sizeResponse
					.getPageModel()
					.getButtonByName(
							"SecondaryButton")
					.getTitle()));
			secondaryActionMap = sizeResponse
					.getPageModel()
					.getButtonByName("SecondaryButton");
			secondaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (secondaryActionMap != null) {
						performAction(secondaryActionMap);
					}
				}
			});
		} else {
			secondaryButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the first option whose discount is available, or 0 if there is none. For example,
	 * flags false, true, true give 1, and all false gives 0.
	 */
	private int findDefaultColorIndex(List<DeviceColor> deviceColors) {
		for (int i = 0; i < deviceColors.size(); i++) {
			if (deviceColors.get(i).isDiscountAvailable()) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each picker button's tag holds its list index, set in setupColorPicker; if the id finds
		// no view, the previous index is kept.
		View tabLayout = colorPicker.findViewById(checkedId);
		if (tabLayout != null) {
			selectedIndex = (int) tabLayout.getTag();
		}

		Map<String, PriceMapModel> priceMapModels = deviceColors.get(
				selectedIndex).getPriceMap();

		if (priceMapModels != null) {
			updatePricing(priceMapModels);
		}

		// Stores the chosen SKU and index in the session; setValues reads this index back for
		// trial-eligible sessions.
		VisitUsSession.getInstance().setInstallmentPlan(
				deviceColors.get(selectedIndex).getSkuId());
		colorName = deviceColors.get(selectedIndex).getMonthlyPriceText();

		VisitUsSession.getInstance().setDownPayment(selectedIndex);

		if (values != null) {
			headerView
					.setColumnOneValue(CommonUtils.notNull(values
							.get(selectedIndex)));

			if (values.size() > 1) {
				headerView.setColumnTwoValue(CommonUtils.notNull(values.get(1)));
			}

			if (values.size() > 2) {
				headerView
						.setColumnThreeValue(CommonUtils.notNull(values.get(2)));
			}
		}

		// The stock badge is re-evaluated on every change, so moving to an in-stock option hides
		// it and puts the primary button back in state 2.
		if (deviceColors.get(selectedIndex) != null
				&& "true"
						.equalsIgnoreCase(deviceColors.get(selectedIndex)
								.getPromoText())) {
			showOutOfStock(deviceColors.get(selectedIndex).getBadgeText());
		} else {
			hideOutOfStock();
		}
		updateOrderState(selectedIndex);
		updateDiscount(selectedIndex);
	}

	private void updateDiscount(int selectedIndex) {
		// Clears any running animation first so that a previous option's animation stops.
		discountImage.clearAnimation();
		discountText.clearAnimation();
		// With the flag "true", the image shows and the text is filled in but stays invisible
		// until the text animation reveals it. The automatic animation runs only once per SKU,
		// tracked by the session's viewed-product set.
		if (deviceColors.get(selectedIndex).getDiscountFlag() != null
				&& deviceColors.get(selectedIndex).getDiscountFlag()
						.equalsIgnoreCase("true")) {
			discountImage.setVisibility(View.VISIBLE);
			discountText.setVisibility(View.INVISIBLE);
			discountText.setText(deviceColors.get(selectedIndex)
					.getDiscountText());
			if (!VisitUsSession.getInstance().isViewedProduct(
					deviceColors.get(selectedIndex).getSkuId())) {
				animate(discountImage);
				VisitUsSession.getInstance().addViewedProduct(
						deviceColors.get(selectedIndex).getSkuId());
			}
		} else {
			discountImage.setVisibility(View.INVISIBLE);
			discountText.setVisibility(View.INVISIBLE);
			discountImage.clearAnimation();
			discountText.clearAnimation();
		}
		// Set in both branches, so a tap on the discount image always replays the animation.
		discountImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				animate(v);
			}
		});
	}

	/**
	 * Starts the image animation on target and the text animation on discountText together,
	 * whatever view is passed.
	 */
	private void animate(View target) {
		target.startAnimation(AnimationUtils.loadAnimation(target.getContext(),
				AppResources10.Anim.promot_image_animation));
		discountText.startAnimation(createTextAnimation(discountText));
	}

	/**
	 * The listener makes target visible only while the animation runs and hides it again at the
	 * end.
	 */
	private Animation createTextAnimation(final View target) {
		Animation animation = AnimationUtils.loadAnimation(target.getContext(),
				AppResources10.Anim.promot_text_animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				target.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				target.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		return animation;
	}

	/**
	 * With an order-states button, shows its title and picks the back-order or pre-order model
	 * from the response by page type, then writes the option's stock text into it. A page type
	 * matching neither keeps the model from an earlier call.
	 */
	private void updateOrderState(int selectedIndex) {
		if (deviceColors != null
				&& deviceColors.get(selectedIndex) != null
				&& deviceColors.get(selectedIndex).getButtonMap() != null
				&& deviceColors.get(selectedIndex).getButtonMap()
						.get("orderStatesButton") != null) {
			orderStateLayout.setVisibility(View.VISIBLE);
			orderStateText.setText(CommonUtils.notNull(deviceColors
					.get(selectedIndex).getButtonMap()
					.get("orderStatesButton").getTitle()));
			pageType = deviceColors.get(selectedIndex).getButtonMap()
					.get("orderStatesButton").getPageType();
			if (sizeResponse != null
					&& "productBackOrderDetails"
							.equalsIgnoreCase(pageType)) {
				orderStateModel = sizeResponse.getBackOrderState();
			} else if (sizeResponse != null
					&& "productPreOrderDetails"
							.equalsIgnoreCase(pageType)) {
				orderStateModel = sizeResponse.getPreOrderState();
			}

			if (orderStateModel != null) {
				orderStateModel.setOrderState(CommonUtils
						.notNull(deviceColors.get(selectedIndex)
								.getStockText()));
			}
			// On tap, stores the page type on the response and posts an event that replaces this
			// fragment with the order-state screen built from orderStateModel.
			orderStateText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sizeResponse.setPageType(pageType);
					getEventBus()
							.post(ResponseHandlingEvent
									.createEventToReplaceFragment(ProductOrderStateFragment2
											.newInstance(orderStateModel),
											sizeResponse));

				}
			});
		} else {
			orderStateLayout.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Used to load and show Image on ImageView.
	 */
	public void loadProductImage(String imageUrl, final ImageView imageView) {
		// Volley fetches the image without resizing (0 for both maximum sizes) as ARGB_8888 and
		// delivers it on the main thread, where the cropped bitmap is set. Errors are only
		// printed.
		ImageRequest imgReq = new ImageRequest(imageUrl,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
						if (response != null) {
							imageView.setImageBitmap(cropBitmap(response));
						}
					}
				}, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
					}
				});

		// A new request queue is created on each call.
		RequestQueue requestQueue = Volley.newRequestQueue(getContext());
		requestQueue.add(imgReq);
	}

	/**
	 * Sets the color picker to the values of the response model.
	 */
	private void setupColorPicker() {
		// Renders the selected option's pricing, image, session SKU and colorName before the
		// picker buttons are built.
		if (deviceColors != null) {
			if (deviceColors.get(selectedIndex) != null) {
				Map<String, PriceMapModel> priceMapModels = deviceColors.get(
						selectedIndex).getPriceMap();
				if (priceMapModels != null) {
					updatePricing(priceMapModels);
				}
				loadProductImage(deviceColors.get(selectedIndex).getImageUrl(),
						productImage);
				VisitUsSession.getInstance().setInstallmentPlan(
						deviceColors.get(selectedIndex).getSkuId());
				colorName = deviceColors.get(selectedIndex)
						.getMonthlyPriceText();
			}

			// Adds one button per non-null option, labelled with its monthly price text and tagged
			// with its list index for onCheckedChanged.
			for (int index = 0; index < deviceColors.size(); index++) {
				if (deviceColors.get(index) != null) {
					RadioButton radioButton = colorPicker.addRadioButton(
							"#cd040b",
							"#767676",
							deviceColors.get(index).getMonthlyPriceText(), 15,
							15, 0, 15);
					radioButton.setTag(index);
				}
			}
			((RadioButton) colorPicker.getChildAt(selectedIndex))
					.setChecked(true);
		}
	}

	/**
	 * Always refreshes the header text from the page model; with a null map, that refresh is the
	 * only effect.
	 */
	private void updatePricing(Map<String, PriceMapModel> priceMap) {
		if (sizeResponse != null && sizeResponse.getPageModel() != null) {
			headerView.setHeaderText(CommonUtils.notNull(sizeResponse
					.getPageModel().getTitle()));
		}
		if (priceMap != null) {
			updatePriceColumnOne(priceMap);
			updatePriceColumnTwo(priceMap);
			updatePriceColumnsThreeAndFour(priceMap);
		}
	}

	/**
	 * Without a full retail price, column three is hidden and no strikes are counted. Otherwise a
	 * tally above 2 picks column four. For example, a monthly strike, a two-year suffix and a
	 * full-retail suffix give 3, so column four shows; a full-retail suffix alone gives 1, so
	 * column three shows.
	 */
	private void updatePriceColumnsThreeAndFour(
			Map<String, PriceMapModel> priceMap) {
		if (priceMap
				.get("fullRetailPrice") != null) {

			countStrikes(priceMap);

			if (getStrikeCount() > 2) {
				updateColumnFour(priceMap);
				pricingColumnThreeLayout.setVisibility(View.GONE);
				pricingFourLayout.setVisibility(View.VISIBLE);

			} else {
				updateColumnThree(priceMap);
				pricingColumnThreeLayout.setVisibility(View.VISIBLE);
				pricingFourLayout.setVisibility(View.GONE);
			}

		} else {
			headerView.setColumnThreeVisibility(View.GONE);
		}
	}

	/**
	 * Bold label from the price suffix, value from the price, and strike-off shown only when
	 * strike text exists. Without the entry, column two and its separator are hidden.
	 */
	private void updatePriceColumnTwo(Map<String, PriceMapModel> priceMap) {
		if (priceMap
				.get("pricePer2yrCtr") != null) {

			String htmlData = CommonUtils.toHtmlBold(priceMap
					.get("pricePer2yrCtr")
					.getPriceSuffix());

			if (htmlData != null) {
				headerView.setColumnTwoLabel(Html.fromHtml(htmlData));
			}
			headerView.setColumnTwoValue(CommonUtils.notNull((priceMap.get(
					"pricePer2yrCtr")
					.getPrice())));

			if (priceMap.get(
					"pricePer2yrCtr")
					.getStrikeText() != null) {
				headerView.setColumnTwoStrikeOff((priceMap.get(
						"pricePer2yrCtr")
						.getStrikeText()));
				headerView.setColumnTwoStrikeOffVisibility(View.VISIBLE);
			} else
				headerView.setColumnTwoStrikeOffVisibility(View.GONE);

		} else {
			headerView.setColumnTwoVisibility(View.GONE);
			headerView.setSeparatorTwoVisibility(View.GONE);
		}
	}

	/**
	 * Fills column one from the monthly entry in the same way as column two, but passes the price
	 * without the notNull wrapper.
	 */
	private void updatePriceColumnOne(Map<String, PriceMapModel> priceMap) {
		if (priceMap
				.get("pricePerMonth") != null) {

			String htmlData = CommonUtils
					.toHtmlBold(priceMap.get(
							"pricePerMonth")
							.getPriceSuffix());

			if (htmlData != null) {
				headerView.setColumnOneLabel(Html.fromHtml(htmlData));
			}
			headerView
					.setColumnOneValue(priceMap
							.get("pricePerMonth")
							.getPrice());

			if (priceMap.get(
					"pricePerMonth")
					.getStrikeText() != null) {
				headerView.setColumnOnStrikeOff((priceMap
						.get("pricePerMonth")
						.getStrikeText()));
				headerView.setColumnOnStrikeOffVisibility(View.VISIBLE);
			} else
				headerView.setColumnOnStrikeOffVisibility(View.GONE);

		} else {
			headerView.setColumnOneVisibility(View.GONE);
			headerView.setSeparatorOneVisibility(View.GONE);
		}
	}

	/**
	 * Adds to the current strikeCount rather than starting from 0: one for the monthly strike text
	 * and one each for a present strike text or suffix on the two-year and full-retail entries, so
	 * at most 5 per call.
	 */
	private void countStrikes(Map<String, PriceMapModel> priceMap) {
		if ((priceMap
				.get("pricePerMonth") != null)
				&& (priceMap
						.get("pricePerMonth")
						.getStrikeText() != null)) {
			setStrikeCount(getStrikeCount() + 1);
		}

		if (priceMap
				.get("pricePer2yrCtr") != null) {
			if (priceMap
					.get("pricePer2yrCtr")
					.getStrikeText() != null) {
				setStrikeCount(getStrikeCount() + 1);
			}
			if (priceMap
					.get("pricePer2yrCtr")
					.getPriceSuffix() != null) {
				setStrikeCount(getStrikeCount() + 1);
			}
		}

		if (priceMap
				.get("fullRetailPrice") != null) {
			if (priceMap
					.get("fullRetailPrice")
					.getStrikeText() != null) {
				setStrikeCount(getStrikeCount() + 1);
			}
			if (priceMap
					.get("fullRetailPrice")
					.getPriceSuffix() != null) {
				setStrikeCount(getStrikeCount() + 1);
			}
		}
	}

	/**
	 * Setting strikeCount to 0 at the end lets the next count start fresh. With no strike text,
	 * any earlier strike-off value and visibility are left as they were.
	 */
	private void updateColumnThree(Map<String, PriceMapModel> priceMap) {
		if (priceMap
				.get("fullRetailPrice") != null) {

			if (priceMap
					.get("fullRetailPrice")
					.getPriceSuffix() != null) {
				String htmlData = CommonUtils
						.toHtmlBold(priceMap.get(
								"fullRetailPrice")
								.getPriceSuffix());

				headerView.setColumnThreeLabel(Html.fromHtml(htmlData));
			}
			headerView
					.setColumnThreeValue(priceMap
							.get("fullRetailPrice")
							.getPrice());

			headerView.setColumnThreeVisibility(View.VISIBLE);

			if (priceMap
					.get("fullRetailPrice")
					.getStrikeText() != null) {
				headerView.setColumnThreeStrikeOff((priceMap
						.get("fullRetailPrice")
						.getStrikeText()));
				headerView.setColumnThreeStrikeOffVisibility(View.VISIBLE);
			}

			this.setStrikeCount(0);
		}
	}
	
	/**
	 * Mirrors updateColumnThree for the four-column layout and also resets strikeCount.
	 */
	private void updateColumnFour(Map<String, PriceMapModel> priceMap) {
		if (priceMap
				.get("fullRetailPrice") != null) {

			if (priceMap
					.get("fullRetailPrice")
					.getPriceSuffix() != null) {
				String htmlData = CommonUtils
						.toHtmlBold(priceMap.get(
								"fullRetailPrice")
								.getPriceSuffix());

				headerView.setColumnFourLabel(Html.fromHtml(htmlData));
			}
			headerView
					.setColumnFourValue(priceMap
							.get("fullRetailPrice")
							.getPrice());

			headerView.setColumnFourVisibility(View.VISIBLE);

			if (priceMap
					.get("fullRetailPrice")
					.getStrikeText() != null) {
				headerView.setColumnFourStrikeOff((priceMap
						.get("fullRetailPrice")
						.getStrikeText()));
				headerView.setColumnFourStrikeOffVisibility(View.VISIBLE);
			}

			this.setStrikeCount(0);
		}
	}

	/**
	 * Keeps the left part of the image at full height; the width is divided by 100 before the
	 * multiply, so 1080 px gives 10*75 = 750 and 250 px gives 2*75 = 150.
	 */
	private Bitmap cropBitmap(Bitmap original) {
		if (original != null) {
			return Bitmap.createBitmap(original, 0, 0, original.getWidth() / 100 * 75,
					original.getHeight(), null, false);
		}
		return null;
	}

	/**
	 * Shows the badge text, sets outOfStock and puts the primary button in state 3; hideOutOfStock
	 * reverses all three with state 2.
	 */
	private void showOutOfStock(final String title) {
		outOfStockText.setVisibility(View.VISIBLE);
		outOfStockText.setText(CommonUtils.notNull(title));
		this.setOutOfStock(true);
		primaryButton
				.setButtonState(3);
	}

	private void hideOutOfStock() {
		this.setOutOfStock(false);
		outOfStockText.setVisibility(View.INVISIBLE);
		primaryButton
				.setButtonState(2);
	}

	/**
	 * When in stock, reports a page name built from colorName. When out of stock, reports the
	 * selected option's badge text under an error key, or an empty map if it has none.
	 */
	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> prop = new HashMap<>();
		if (!outOfStock) {
			prop.put("pageName", "/mf/shop/customize/" + colorName + "/size");
		} else {
			if (deviceColors != null && deviceColors.get(selectedIndex).getBadgeText()!=null) {
				prop.put("vzwi.app.Error",
						deviceColors.get(selectedIndex).getBadgeText());
			}
		}
		return prop;
	}

	@Override
	public String getPageType() {
		return "productSizeDetails";
	}

	/**
	 * Only stores a ChooseSizeResponseModel; nothing is re-rendered here.
	 */
	@Override
	public void onLatestResponse(BaseResponse response) {
		// update block should go here, on response received from backend
		if (response instanceof ChooseSizeResponseModel) {
			setSizeResponse((ChooseSizeResponseModel) response);
		}

	}

	/**
	 * @return the strikeCount
	 */
	public int getStrikeCount() {
		return strikeCount;
	}

	/**
	 * @param strikeCount
	 *            the strikeCount to set
	 */
	public void setStrikeCount(int strikeCount) {
		this.strikeCount = strikeCount;
	}

	/**
	 * @param outOfStock
	 *            the outOfStock to set
	 */
	public void setOutOfStock(boolean outOfStock) {
		this.outOfStock = outOfStock;
	}

}
